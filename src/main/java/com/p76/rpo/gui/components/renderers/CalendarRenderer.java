package com.p76.rpo.gui.components.renderers;

import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Shows a Date cell as a date picker with the given pattern (null shows empty), so a shown date
 * looks like one being edited.
 */
public class CalendarRenderer extends JXDatePicker implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public CalendarRenderer(String format) {
		setFormats(new String[] { format });
		setLinkPanel(null);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// The text is set directly: setDate would keep the previous cell's date for one outside the
		// month view's bounds.
		getEditor().setText(value instanceof Date ? getFormats()[0].format((Date) value) : "");
		getEditor().setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		return this;
	}
}
