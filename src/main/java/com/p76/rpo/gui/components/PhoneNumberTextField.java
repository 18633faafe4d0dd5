package com.p76.rpo.gui.components;

/**
 * Text field for phone numbers: digits, spaces and + - ( ), at most maxLength characters.
 */
public class PhoneNumberTextField extends NumberAndSpaceTextField {

	private static final long serialVersionUID = 1L;

	@Override
	protected boolean accepts(String text) {
		return text.matches("[0-9 +()\\-]*");
	}
}
