package com.p76.rpo.gui.components.jtable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Adjacent columns shown under one header cell with the given text.
 */
public class ColumnGroup {

	final String text;
	final List<TableColumn> columns = new ArrayList<TableColumn>();

	public ColumnGroup(String text) {
		this.text = text;
	}

	public void add(TableColumn column) {
		columns.add(column);
	}

	int getWidth() {
		int width = 0;
		for (TableColumn column : columns) {
			width += column.getWidth();
		}
		return width;
	}
}
