package com.p76.rpo.gui.components.editors;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Edits a Date cell with the given picker. Choosing a date or pressing Enter ends the edit, Escape
 * cancels it. The tables turn terminateEditOnFocusLost off while the picker is open; when the edit
 * ends it is switched back on for the given table (if any).
 */
public class CalendarEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final JXDatePicker picker;
	private final JTable table;

	public CalendarEditor(JXDatePicker picker, JTable table) {
		this.picker = picker;
		this.table = table;
		picker.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (JXDatePicker.CANCEL_KEY.equals(e.getActionCommand())) {
					cancelCellEditing();
				} else {
					stopCellEditing();
				}
			}
		});
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		// Cleared first: setDate keeps the previous date when it vetoes the new one.
		picker.setDate(null);
		picker.setDate(value instanceof Date ? (Date) value : null);
		return picker;
	}

	@Override
	public Object getCellEditorValue() {
		return picker.getDate();
	}

	@Override
	public boolean stopCellEditing() {
		try {
			picker.getEditor().commitEdit();
		} catch (ParseException e) {
			// the text typed is not a date: the picker keeps its date
		}
		restoreFocusRule();
		return super.stopCellEditing();
	}

	@Override
	public void cancelCellEditing() {
		restoreFocusRule();
		super.cancelCellEditing();
	}

	private void restoreFocusRule() {
		if (table != null) {
			table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		}
	}
}
