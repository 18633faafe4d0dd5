/*
 * Text renderer whose selected cells keep the table's normal text colour and take their background
 * from FormUtils. Unselected cells are left as the parent renders them.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JTable;

/**
 * NonActiveCellRenderer that marks the selected row in the application colours: the main colour
 * for editable cells, the light one for the others.
 */
public class SelectableNonActiveCellRenderer extends NonActiveCellRenderer {

	private static final long serialVersionUID = 1L;

	private final FormUtils utils;

	public SelectableNonActiveCellRenderer(FormUtils utils) {
		this(utils, true);
	}

	public SelectableNonActiveCellRenderer(FormUtils utils, boolean withBorder) {
		// An empty alignment array makes every column LEFT, row 0 included, since no first-row
		// alignment is given.
		this(utils, AlignmentUtil.getTableAlignment(new int[0]), withBorder);
	}

	public SelectableNonActiveCellRenderer(FormUtils utils, AlignmentUtil alignment) {
		this(utils, alignment, true);
	}

	public SelectableNonActiveCellRenderer(FormUtils utils, AlignmentUtil tableAlignment, boolean withBorder) {
		super(tableAlignment, withBorder);
		this.utils = utils;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// The parent sets the text, alignment and unselected colours first. Only the selection
		// colours are replaced here.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (isSelected) {
			// Text keeps the table foreground rather than the selection foreground.
			setForeground(table.getForeground());
			setBackground(table.isCellEditable(row, column) ? utils.getColor() : utils.getLightColor());
		}
		return this;
	}
}
