/*
 * Column header that merges the columns of each registered ColumnGroup into one cell. The cell
 * spans the group's total width and shows the group text. The header holds the group list. Its own
 * UI walks the column model left to right, painting ungrouped columns normally and each group
 * once, at the x of its first column in view order.
 */
package com.p76.rpo.gui.components.jtable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that paints the columns of each ColumnGroup as one cell, the full header height,
 * with the group's text. Other columns are painted as usual.
 */
public class GroupableTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	private final List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();

	public GroupableTableHeader(TableColumnModel model) {
		super(model);
	}

	@Override
	public void updateUI() {
		super.updateUI();
		// Setting the custom UI after super.updateUI means a look-and-feel change does not leave
		// the default header UI in place.
		setUI(new GroupableTableHeaderUI());
	}

	public void resetColumnGroups() {
		columnGroups.clear();
	}

	public void addColumnGroup(ColumnGroup group) {
		columnGroups.add(group);
	}

	/**
	 * This is a linear search. A column listed in two groups belongs to the one added first.
	 */
	ColumnGroup getColumnGroup(TableColumn column) {
		for (ColumnGroup group : columnGroups) {
			if (group.columns.contains(column)) {
				return group;
			}
		}
		return null;
	}

	private static class GroupableTableHeaderUI extends BasicTableHeaderUI {

		@Override
		public void paint(Graphics g, JComponent c) {
			GroupableTableHeader groupable = (GroupableTableHeader) header;
			TableColumnModel columnModel = header.getColumnModel();
			// Groups already drawn are tracked here, so later columns of the same group paint
			// nothing while x still advances past them.
			List<ColumnGroup> painted = new ArrayList<ColumnGroup>();
			int x = 0;
			for (int i = 0; i < columnModel.getColumnCount(); i++) {
				TableColumn column = columnModel.getColumn(i);
				ColumnGroup group = groupable.getColumnGroup(column);
				if (group == null) {
					paintCell(g, new Rectangle(x, 0, column.getWidth(), header.getHeight()),
							column, column.getHeaderValue(), i);
				} else if (!painted.contains(group)) {
					painted.add(group);
					// The group cell starts at its first column met and spans the summed widths.
					// For example, grouped columns of 50 and 70 met at x 100 give a cell from 100
					// to 220. A group's columns must be adjacent in view order, or the cell covers
					// other columns.
					paintCell(g, new Rectangle(x, 0, group.getWidth(), header.getHeight()), column, group.text, i);
				}
				x += column.getWidth();
			}
		}

		private void paintCell(Graphics g, Rectangle r, TableColumn column, Object value, int index) {
			// Cells outside the clip are skipped, so a partial repaint renders only what it needs.
			if (!r.intersects(g.getClipBounds())) {
				return;
			}
			TableCellRenderer renderer = column.getHeaderRenderer();
			if (renderer == null) {
				renderer = header.getDefaultRenderer();
			}
			// Row -1 marks a header cell. The column index is passed so the renderer can vary by
			// column.
			Component component = renderer.getTableCellRendererComponent(header.getTable(), value, false,
					false, -1, index);
			// Painting through rendererPane keeps the renderer component out of the header's
			// component hierarchy.
			rendererPane.paintComponent(g, component, header, r.x, r.y, r.width, r.height, true);
		}
	}
}
