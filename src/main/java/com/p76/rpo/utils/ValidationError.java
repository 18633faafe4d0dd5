/*
 * A validation result with a message, a fatal flag and a header flag. containsFatal reports
 * whether any entry in a list is fatal. getMessage wraps header text in <b>; toString returns the
 * raw text.
 */
package com.p76.rpo.utils;

import java.util.List;

/**
 * Błąd walidacji. Fatalny blokuje przejście dalej; komunikat (isMessage) jest nagłówkiem, nie błędem.
 */
public class ValidationError {

	private final String message;
	private final boolean fatal;
	private final boolean isMessage;

	private ValidationError(String message, boolean fatal, boolean isMessage) {
		this.message = message;
		this.fatal = fatal;
		this.isMessage = isMessage;
	}

	/**
	 * The one-argument form gives a fatal entry that is not a header.
	 */
	public static ValidationError getError(String msg) {
		return getError(msg, true);
	}

	public static ValidationError getError(String msg, boolean isFatal) {
		return getError(msg, isFatal, false);
	}

	public static ValidationError getError(String msg, boolean isFatal, boolean isMessage) {
		return new ValidationError(msg, isFatal, isMessage);
	}

	/**
	 * Goes through the whole list until it finds a fatal entry. An empty list gives false; a null
	 * list throws NullPointerException.
	 */
	public static boolean containsFatal(List<ValidationError> errors) {
		for (ValidationError e : errors) {
			if (e.isFatal()) {
				return true;
			}
		}
		return false;
	}

	public boolean isFatal() {
		return fatal;
	}

	public boolean isMessage() {
		return isMessage;
	}

	/** Fragment HTML; nagłówek jest pogrubiony. */
	public String getMessage() {
		// Header entries come back as <b>text</b>, others as they were given; toString never adds
		// tags.
		return isMessage ? "<b>" + message + "</b>" : message;
	}

	@Override
	public String toString() {
		return message;
	}
}
