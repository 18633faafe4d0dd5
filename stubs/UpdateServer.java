// STAND-IN, not the maker's update server: a local test double for the version check
// (UpdateUtils, key update.page in update.properties). It answers every GET with the file given
// (default stubs/generator_info.xml: a Castor list of com.p76.rpo.vo.GeneratorInfo).
// Start from the project directory:  java stubs/UpdateServer.java [port=8076] [file]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8076;
		final String file = args.length > 1 ? args[1] : "stubs/generator_info.xml";
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				byte[] body = Files.readAllBytes(Paths.get(file));
				exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.out.println("Update stand-in on http://localhost:" + port + "/ serving " + file);
	}
}
