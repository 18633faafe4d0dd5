/*
 * Checked exception for failed HTTP requests, carrying a message and an optional cause.
 */
package com.p76.net;

public class HttpClientException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
