package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.vo.IEntity;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows an entity cell as a combo over the list. The matching item stays selected afterwards,
 * so getSelectedItem() gives the entity of the cell painted last; with no match the first item
 * is selected.
 */
public class EntityListComboBoxRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	private final boolean withTooltip;

	public EntityListComboBoxRenderer(List<? extends IEntity> items) {
		this(items, false);
	}

	/**
	 * @param withTooltip the selected item's text is also the tooltip (for long names)
	 */
	public EntityListComboBoxRenderer(List<? extends IEntity> items, boolean withTooltip) {
		this.withTooltip = withTooltip;
		reinit(items);
	}

	public void reinit(List<? extends IEntity> items) {
		setModel(new DefaultComboBoxModel(items.toArray()));
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		select(this, value);
		if (withTooltip) {
			setToolTipText(value == null ? null : value.toString());
		}
		return this;
	}

	/**
	 * Selects the item equal to value or, for entities read from a file, the item of the same
	 * class with the same id; the first item when none matches.
	 */
	public static void select(JComboBox combo, Object value) {
		int index = 0;
		for (int i = 0; i < combo.getItemCount(); i++) {
			Object item = combo.getItemAt(i);
			if (item.equals(value) || value instanceof IEntity && item.getClass() == value.getClass()
					&& ((IEntity) item).getId() != null && ((IEntity) item).getId().equals(((IEntity) value).getId())) {
				index = i;
				break;
			}
		}
		if (combo.getItemCount() > 0) {
			combo.setSelectedIndex(index);
		}
	}
}
