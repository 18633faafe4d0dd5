package com.p76.rpo.gui.components.jtable;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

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
		// Columns the table rebuilds after a structure change get their widths as they are added:
		// the model may notify this listener before the table.
		table.getColumnModel().addColumnModelListener(new TableColumnModelListener() {
			public void columnAdded(TableColumnModelEvent e) {
				applyWidth(e.getToIndex());
			}

			public void columnRemoved(TableColumnModelEvent e) {
			}

			public void columnMoved(TableColumnModelEvent e) {
			}

			public void columnMarginChanged(ChangeEvent e) {
			}

			public void columnSelectionChanged(ListSelectionEvent e) {
			}
		});
	}

	public void tableChanged(TableModelEvent e) {
		for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
			applyWidth(i);
		}
	}

	private void applyWidth(int i) {
		if (i < widths.length && widths[i] > 0) {
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setPreferredWidth(widths[i]);
			if (table.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF) {
				column.setMinWidth(widths[i]);
				column.setMaxWidth(widths[i]);
			}
		}
	}
}
