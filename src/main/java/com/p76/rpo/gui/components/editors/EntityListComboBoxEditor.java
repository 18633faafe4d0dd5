package com.p76.rpo.gui.components.editors;

import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.vo.IEntity;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Combo editor over a list of entities; the value is the selected entity.
 */
public class EntityListComboBoxEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	private final JComboBox combo;

	public EntityListComboBoxEditor(JComboBox combo, List<? extends IEntity> items) {
		super(combo);
		this.combo = combo;
		reinit(items);
	}

	/**
	 * Swaps the items. A new model fires no action event, so an edit in progress is not ended.
	 */
	public void reinit(List<? extends IEntity> items) {
		combo.setModel(new DefaultComboBoxModel(items.toArray()));
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		Component result = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		EntityListComboBoxRenderer.select(combo, value);
		return result;
	}
}
