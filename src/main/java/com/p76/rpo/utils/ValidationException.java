/*
 * A checked exception that carries only a validation message.
 */
package com.p76.rpo.utils;

public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}
}
