/*
 * Renders a cell through SelectableNonActiveCellRenderer, then, for a
 * ZestawienieDokumentowTableModel, draws a black outline around the group of rows that
 * ZestawienieDokumentowUtils.getSelectedRows derives from the selected row. Cells inside the group
 * turn individual edges of one shared CustomBorder on or off, so together they form a single box.
 * Every other cell of that model gets an empty border. Under any other model the superclass's
 * border is left unchanged.
 */
package com.p76.rpo.gwparp.gui.components.renderers;

import com.p76.rpo.gui.components.CustomBorder;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel;
import com.p76.rpo.gwparp.utils.ZestawienieDokumentowUtils;
import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableModel;

public class ZestawienieDokumentowRenderer extends SelectableNonActiveCellRenderer {

	/**
	 * Shared by all cells. Each call resets all four edge flags before applying it, so flags from
	 * the previous cell do not leak.
	 */
	private CustomBorder border = new CustomBorder(Color.BLACK);

	private Border EMPTY = BorderFactory.createEmptyBorder();

	private static final long serialVersionUID = -4932275585463447708L;

	/**
	 * All four constructors only forward their arguments to the superclass.
	 */
	public ZestawienieDokumentowRenderer(FormUtils utils, AlignmentUtil tableAlignment, boolean withBorder) {
		super(utils, tableAlignment, withBorder);
	}

	public ZestawienieDokumentowRenderer(FormUtils utils, AlignmentUtil alignment) {
		super(utils, alignment);
	}

	public ZestawienieDokumentowRenderer(FormUtils utils, boolean withBorder) {
		super(utils, withBorder);
	}

	public ZestawienieDokumentowRenderer(FormUtils utils) {
		super(utils);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);
		TableModel model = table.getModel();
		if (model instanceof ZestawienieDokumentowTableModel) {
			ZestawienieDokumentowTableModel zestawienie = (ZestawienieDokumentowTableModel) model;
			int selectedRow = table.getSelectedRow();
			// A selection on the first or last row, or no selection (-1), produces no outline at
			// all.
			if (selectedRow != 0
					&& selectedRow != zestawienie.getRowCount() - 1
					&& selectedRow != -1) {
				int[] selectedRows = ZestawienieDokumentowUtils.getSelectedRows(
						selectedRow, zestawienie, 0);
				// A non-negative result marks the row as a group member. This relies on
				// selectedRows being sorted ascending, as binarySearch requires.
				if (Arrays.binarySearch(selectedRows, row) >= 0) {
					if (column == 0) {
						border.showLeft(true);
					} else {
						border.showLeft(false);
					}
					// Left and right edges appear only on the outermost columns, so inner column
					// boundaries stay unmarked.
					if (column == zestawienie.getColumnCount() - 1) {
						border.showRight(true);
					} else {
						border.showRight(false);
					}
					// Position 0 in the group takes the top edge and the last position takes the
					// bottom edge. For a group {7,8}, row 7 shows top and row 8 shows bottom.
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
