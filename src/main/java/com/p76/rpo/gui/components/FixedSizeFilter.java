/*
 * Document filter that cuts inserted or replacing text so the document does not grow past
 * maxLength characters.
 */
package com.p76.rpo.gui.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps a document at most maxLength characters long: text that does not fit is cut off.
 */
public class FixedSizeFilter extends DocumentFilter {

	private final int maxLength;

	public FixedSizeFilter(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
			throws BadLocationException {
		// Inserts are routed through replace so one length rule covers both.
		replace(fb, offset, 0, text, attr);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
			throws BadLocationException {
		// The replaced characters count as freed room. With maxLength 10, a length of 8 and 2
		// selected, room is 4. Room is 0 when the document is already at or over the limit.
		int room = Math.max(0, maxLength - fb.getDocument().getLength() + length);
		if (text != null && text.length() > room) {
			text = text.substring(0, room);
		}
		fb.replace(offset, length, text, attrs);
	}
}
