/*
 * Renders a table cell as a TrybPostepowaniaCombo, letting FormUtils.selectEntity choose the entry
 * that matches the value's string form. The value must not be null because toString is called on
 * it.
 */
package com.p76.rpo.gwparp.gui.components.renderers;

import com.p76.rpo.gwparp.gui.components.TrybPostepowaniaCombo;
import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TrybPostepowaniaRenderer extends TrybPostepowaniaCombo implements TableCellRenderer {

	private static final long serialVersionUID = 1071668623091477733L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, value.toString());
		return this;
	}
	
}
