/*
 * Holds the proxy settings: a flag for whether a proxy is set, plus the HTTP proxy host and port.
 */
package com.p76.rpo.vo;

public class ApplicationConfiguration {

	private boolean proxySet;
	private String httpProxyHost;
	/**
	 * The port is kept as text, so a caller that needs a number parses it.
	 */
	private String httpProxyPort;

	public boolean getProxySet() {
		return proxySet;
	}

	public void setProxySet(boolean proxySet) {
		this.proxySet = proxySet;
	}

	public String getHttpProxyHost() {
		return httpProxyHost;
	}

	public void setHttpProxyHost(String httpProxyHost) {
		this.httpProxyHost = httpProxyHost;
	}

	public String getHttpProxyPort() {
		return httpProxyPort;
	}

	public void setHttpProxyPort(String httpProxyPort) {
		this.httpProxyPort = httpProxyPort;
	}
}
