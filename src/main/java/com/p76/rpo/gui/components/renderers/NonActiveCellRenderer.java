package com.p76.rpo.gui.components.renderers;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Text cell aligned by an AlignmentUtil; cells the table does not let the user edit are greyed.
 * Without a border the focused cell is not outlined.
 */
public class NonActiveCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	protected static final Color NON_ACTIVE = new Color(238, 235, 219);

	private final AlignmentUtil alignment;
	private final boolean withBorder;

	public NonActiveCellRenderer(AlignmentUtil alignment, boolean withBorder) {
		this.alignment = alignment;
		this.withBorder = withBorder;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus && withBorder, row, column);
		setHorizontalAlignment(alignment.getAlignment(row, column));
		if (!isSelected) {
			setForeground(table.getForeground());
			setBackground(table.isCellEditable(row, column) ? table.getBackground() : NON_ACTIVE);
		}
		return this;
	}
}
