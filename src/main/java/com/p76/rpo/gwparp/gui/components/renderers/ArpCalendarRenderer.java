/*
 * Renders a date cell through CalendarRenderer, then outlines a group of rows when the table's
 * model is a ZestawienieDokumentowTableModel. The group is whatever
 * ZestawienieDokumentowUtils.getSelectedRows returns for the currently selected row. Each cell in
 * the group switches the four edges of one shared CustomBorder on or off, so the cells together
 * draw a single black box. Cells outside the group get an empty border. Every cell also gets an
 * empty border when the first or last row is selected, or when nothing is selected.
 */
package com.p76.rpo.gwparp.gui.components.renderers;

import com.p76.rpo.gui.components.CustomBorder;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel;
import com.p76.rpo.gwparp.utils.ZestawienieDokumentowUtils;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class ArpCalendarRenderer extends CalendarRenderer implements
		TableCellRenderer {

	private static final long serialVersionUID = -8070705387918585052L;

	public ArpCalendarRenderer(String format) {
		super(format);
	}

	/**
	 * One border instance serves every cell. Its edge flags are set again on each call before
	 * setBorder, so a flag left over from a previous cell never carries over.
	 */
	private CustomBorder border = new CustomBorder(Color.BLACK);
	private Border EMPTY = BorderFactory.createEmptyBorder();

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);
		TableModel model = table.getModel();
		// For any other model type the border stays as the superclass left it.
		if (model instanceof ZestawienieDokumentowTableModel) {
			ZestawienieDokumentowTableModel zestawienie = (ZestawienieDokumentowTableModel) model;
			int selectedRow = table.getSelectedRow();
			// No outline is drawn when nothing is selected (-1) or when the selection is the first
			// or last row of the model.
			if (selectedRow != 0
					&& selectedRow != zestawienie.getRowCount() - 1
					&& selectedRow != -1) {
				int[] selectedRows = ZestawienieDokumentowUtils.getSelectedRows(
						selectedRow, zestawienie, 0);
				// A non-negative binarySearch result means this row belongs to the group.
				// binarySearch assumes selectedRows is sorted ascending.
				if (Arrays.binarySearch(selectedRows, row) >= 0) {
					if (column == 0) {
						border.showLeft(true);
					} else {
						border.showLeft(false);
					}
					if (column == zestawienie.getColumnCount() - 1) {
						border.showRight(true);
					} else {
						border.showRight(false);
					}
					// The group's first index gets the top edge and its last index the bottom
					// edge. For a group {3,4,5}, row 3 shows top, row 5 shows bottom and row 4
					// shows neither.
					if (Arrays.binarySearch(selectedRows, row) == 0) {
						border.showTop(true);
					} else {
						border.showTop(false);
					}
					if (Arrays.binarySearch(selectedRows, row) == selectedRows.length - 1) {
						border.showBottom(true);
					} else {
						border.showBottom(false);
					}
					setBorder(border);
				} else {
					setBorder(EMPTY);
				}
			} else {
				setBorder(EMPTY);
			}
		}
		return this;
	}

}
