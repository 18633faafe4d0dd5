package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Left-aligned text cell whose tooltip is the whole text, for names longer than the column.
 */
public class LabelWithTooltipRenderer extends NonActiveCellRenderer {

	private static final long serialVersionUID = 1L;

	public LabelWithTooltipRenderer() {
		super(AlignmentUtil.getTableAlignment(new int[] { SwingConstants.LEFT }), true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setToolTipText(value == null || value.toString().isEmpty() ? null : value.toString());
		return this;
	}
}
