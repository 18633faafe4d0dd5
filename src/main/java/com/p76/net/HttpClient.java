/*
 * Fetches a URL with an HTTP GET and returns the body decoded as UTF-8. It goes through an HTTP
 * proxy when the http.proxyHost system property is set. Any status other than 200, and any
 * failure, reaches the caller as an HttpClientException.
 */
package com.p76.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Zapytanie HTTP GET; proxy z właściwości systemowych http.proxyHost/http.proxyPort (ustawianych przez
 * WelcomeScreen i UpdateUtils).
 */
public class HttpClient {

	private final String url;

	public HttpClient(String url) {
		this.url = url;
	}

	/** Zwraca treść odpowiedzi serwera (UTF-8) */
	public String sendRequest(String request) throws HttpClientException {
		try {
			String host = System.getProperty("http.proxyHost");
			String port = System.getProperty("http.proxyPort");
			URL u = new URL(url);
			// The proxy properties are read on every call, so a change takes effect on the next
			// request. A blank port means 80. A non-numeric port throws here and is reported as no
			// connection.
			HttpURLConnection connection = (HttpURLConnection) (host == null || host.isEmpty() ? u.openConnection()
					: u.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host,
							port == null || port.isEmpty() ? 80 : Integer.parseInt(port.trim())))));
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			// Only 200 counts as success. For example, a 404 gives a message ending in 404 with no
			// cause.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new HttpClientException("Odpowiedź serwera: " + connection.getResponseCode(), null);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// The loop reads 4 KB chunks until end of stream. All bytes are decoded together at
			// the end, so a multi-byte UTF-8 character split across two chunks stays intact.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return new String(body.toByteArray(), StandardCharsets.UTF_8);
		} catch (HttpClientException e) {
			throw e;
		} catch (Exception e) {
			throw new HttpClientException("Brak połączenia z " + url, e);
		}
	}
}
