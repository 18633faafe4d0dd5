package com.p76.rpo.gui.components.jtable;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Applies the column widths on every change of the model. A width of 0 leaves that column alone.
 * While the table resizes its columns, the others absorb the difference.
 */
public class WidthsListener implements TableModelListener {

	private final JTable table;
	private final int[] widths;

	public WidthsListener(JTable table, int[] widths) {
		this.table = table;
		this.widths = widths;
	}

	public void tableChanged(TableModelEvent e) {
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			// The table may not have rebuilt its columns yet: it can be notified after this listener.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					applyWidths();
				}
			});
		} else {
			applyWidths();
		}
	}

	private void applyWidths() {
		TableColumnModel columnModel = table.getColumnModel();
		for (int i = 0; i < widths.length && i < columnModel.getColumnCount(); i++) {
			if (widths[i] > 0) {
				TableColumn column = columnModel.getColumn(i);
				column.setPreferredWidth(widths[i]);
				if (table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) {
					column.setMinWidth(widths[i]);
					column.setMaxWidth(widths[i]);
				}
			}
		}
	}
}
