package com.p76.rpo.gui.components.renderers;

import javax.swing.SwingConstants;

/**
 * Horizontal alignment (SwingConstants) of each cell: alignments[column], except row 0, the
 * column-number row, which gets firstRowAlignment when one is given. Columns beyond the array
 * are LEFT.
 */
public class AlignmentUtil {

	private static final int NONE = -1;

	private final int[] alignments;
	private final int firstRowAlignment;

	public AlignmentUtil(int[] alignments, int firstRowAlignment) {
		this.alignments = alignments;
		this.firstRowAlignment = firstRowAlignment;
	}

	public static AlignmentUtil getTableAlignment(int[] alignments) {
		return new AlignmentUtil(alignments, NONE);
	}

	public static AlignmentUtil getTableAlignment(int[] alignments, int firstRowAlignment) {
		return new AlignmentUtil(alignments, firstRowAlignment);
	}

	public int getAlignment(int row, int column) {
		if (row == 0 && firstRowAlignment != NONE) {
			return firstRowAlignment;
		}
		return column < alignments.length ? alignments[column] : SwingConstants.LEFT;
	}
}
