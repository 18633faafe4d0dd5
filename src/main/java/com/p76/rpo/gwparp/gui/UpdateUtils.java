/*
 * Checks whether a newer generator version is published. It fetches an XML list of generator
 * entries over HTTP and compares the entry named arp.gwp with the running version. All user-facing
 * text comes from update.properties, which a static initializer loads once. sprawdzWersje(String)
 * gets the info through findGeneratorInfo and passes it to sprawdzWersje(String, GeneratorInfo),
 * which can open the download page through otworzStroneDomowa. When the request fails,
 * findGeneratorInfo lets the user enter a proxy through ustawProxy, which stores it in the
 * configuration and in JVM system properties before one retry.
 */
package com.p76.rpo.gwparp.gui;

import com.p76.net.HttpClient;
import com.p76.net.HttpClientException;
import com.p76.rpo.utils.ConfigurationManager;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.vo.ApplicationConfiguration;
import com.p76.rpo.vo.GeneratorInfo;

import java.awt.Desktop;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JOptionPane;

public class UpdateUtils
{
	private static Properties props = null;
	
	static
	{
		// The file is read from the classpath. If reading fails, the stack trace is printed and
		// the JVM exits with status 0.
		InputStream in = UpdateUtils.class.getClassLoader().getResourceAsStream("com/p76/rpo/gwparp/gui/update.properties");
		props = new Properties();
		try
		{
			props.load(in);
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			System.exit(0);
		}
	}
	
	public static String getMessage(String key)
	{
		// Properties.get returns null for a key that is not in update.properties.
		return (String)props.get(key);
	}
	
	public static void sprawdzWersje(String version)
	{
		GeneratorInfo info = null;
		try
		{
			info = findGeneratorInfo();
		}
		catch (Exception e2)
		{
			// Any exception from fetching or parsing, including the RuntimeExceptions from
			// findGeneratorInfo, ends here with a failure dialog and no version comparison.
			JOptionPane.showOptionDialog(null, 
					getMessage("update.failed"), getMessage("update.title"),
					JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
					null, OK, OK[0]);
			return;
		}
		sprawdzWersje(version, info);
	}
	
	public static void sprawdzWersje(String version, GeneratorInfo info)
	{

		MessageFormat message1 = new MessageFormat(getMessage("update.message2"));
		MessageFormat message2 = new MessageFormat(getMessage("update.message3"));

		
		// This is plain string inequality, so any difference counts as an available update. For
		// example, running "1.2" against published "1.3" formats update.message3 with {0}=1.2 and
		// {1}=1.3.
		if (!info.getActualVersion().equals(version))
		{
			int result = JOptionPane.showOptionDialog(null, 
					message2.format(new Object[] {version, info.getActualVersion()}), 
					getMessage("update.title"),
					JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
					null, TAK_NIE, TAK_NIE[0]);
			
			// showOptionDialog returns the index of the chosen button, and index 0 ("Tak") equals
			// YES_OPTION.
			if (result == JOptionPane.YES_OPTION)
			{
				otworzStroneDomowa(info);
			}
		}
		else
		{
			JOptionPane.showOptionDialog(null, 
					message1.format(new Object[] {version}), 
					getMessage("update.title"),
					JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
					null, OK, OK[0]);
		}
	}
	
	public static void otworzStroneDomowa(GeneratorInfo info)
	{
		Desktop d = Desktop.getDesktop();

		try
		{
			// A malformed download-page URI or a failed browse shows the same failure dialog.
			d.browse(new URI(info.getDownloadPage()));
		}
		catch (Exception e1)
		{
			JOptionPane.showOptionDialog(null, 
					getMessage("update.failed"), getMessage("update.title"),
					JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
					null, OK, OK[0]);
		}
	}
	
	public static GeneratorInfo findGeneratorInfo() throws HttpClientException
	{
		HttpClient client = new HttpClient(getMessage("update.page"));
		
		String answer = "";
		try
		{
			answer = client.sendRequest("");
		}
		catch (HttpClientException e1)
		{
			int result = JOptionPane.showOptionDialog(null, 
					getMessage("update.brakPolaczeniaZInternetem"), 
					getMessage("update.title"),
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE,
					null, PROXY_CANCEL, PROXY_CANCEL[0]);
			
			// Index 0 is "Ustaw proxy", which equals YES_OPTION. An exception from the single
			// retry propagates to the caller.
			if (result == JOptionPane.YES_OPTION)
			{
				ustawProxy();
				answer = client.sendRequest("");
			}
		}

		ArrayList<GeneratorInfo> infos = null;
		try
		{
			// Any parse failure is wrapped in a RuntimeException.
			infos = (ArrayList<GeneratorInfo>)FileUtils.readXML(answer.getBytes());
		}
		catch (Exception e)
		{
			throw new RuntimeException("Can't parse info file", e);
		}
		
		// The first entry named arp.gwp wins. If none matches, a RuntimeException is thrown.
		for (GeneratorInfo info : infos)
		{
			if ("arp.gwp".equals(info.getName()))
			{
				return info;
			}
		}
		throw new RuntimeException("Cannot find generator info");
	}

	public static void ustawProxy()
	{
		ApplicationConfiguration config = ConfigurationManager.getInstance().getConfig();
		String h = config.getHttpProxyHost();
		String p = config.getHttpProxyPort();
		String msg = "";
		// The input field is pre-filled with the stored host and port, or with a placeholder when
		// no host is stored.
		if (h == null || h.isEmpty())
		{
			msg = "<host>:<port>";
		}
		else
		{
			msg = h + ((p == null || p.isEmpty()) ? "" : ":" + p);
		}
		String proxyInfo = (String)JOptionPane.showInputDialog(null, 
						  getMessage("update.proxy"), 
						  getMessage("update.title"), 
						  JOptionPane.PLAIN_MESSAGE, null, null, msg);

		// A null result means the dialog was cancelled, and then neither the configuration nor the
		// system properties change.
		if (proxyInfo != null)
		{
			String[] tokens = proxyInfo.split(":");
			String host = proxyInfo;
			String port = "80";
			// Only an exact host:port pair is split. For example, "proxy:8080" gives host proxy
			// and port 8080, while "proxy" or "a:b:c" keep the whole text as host with port 80.
			if (tokens.length == 2)
			{
				host = tokens[0];
				port = tokens[1];
			}
			
			config = ConfigurationManager.getInstance().getConfig();
			config.setProxySet(true);
			config.setHttpProxyHost(host);
			config.setHttpProxyPort(port);
			ConfigurationManager.getInstance().saveConfig();
			
			// These standard properties make java.net route later HTTP connections in this JVM
			// through the proxy.
			System.getProperties().put("proxySet", "true");
			System.getProperties().put("http.proxyHost", host);
			System.getProperties().put("http.proxyPort", port);
		}
	}
	
	/**
	 * Button labels for the option dialogs. Their order matters, because callers compare the
	 * returned index with YES_OPTION.
	 */
	private static Object[] TAK_NIE = new Object[] {"Tak", "Nie"};

	private static Object[] OK = new Object[] {"OK"};
	
	private static Object[] PROXY_CANCEL = new Object[] {"Ustaw proxy", "Anuluj"};
}
