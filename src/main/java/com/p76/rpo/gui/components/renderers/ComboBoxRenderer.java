package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a String cell as a combo of fixed items; a value not among them shows as empty.
 */
class ComboBoxRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	ComboBoxRenderer(String... items) {
		super(items);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		setSelectedIndex(((DefaultComboBoxModel) getModel()).getIndexOf(value));
		return this;
	}
}
