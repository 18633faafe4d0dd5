/*
 * Text field that drops any edit containing characters refused by accepts(). Accepted text is cut
 * to the maximum length by FixedSizeFilter.
 */
package com.p76.rpo.gui.components;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Text field for account numbers: digits and spaces only, at most maxLength characters.
 */
public class NumberAndSpaceTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * Until this is called, no filter is set and any text is allowed.
	 */
	public void setMaxLength(int maxLength) {
		((AbstractDocument) getDocument()).setDocumentFilter(new FixedSizeFilter(maxLength) {
			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
					throws BadLocationException {
				// A rejected string is dropped whole, not filtered character by character. Null
				// text, as in a deletion, always passes.
				if (text == null || accepts(text)) {
					super.replace(fb, offset, length, text, attrs);
				}
			}
		});
	}

	protected boolean accepts(String text) {
		return text.matches("[0-9 ]*");
	}
}
