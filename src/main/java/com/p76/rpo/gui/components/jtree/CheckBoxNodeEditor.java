package com.p76.rpo.gui.components.jtree;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * A click on a CheckBoxNode toggles its check box; the edited value is a new CheckBoxNode, which
 * the tree model stores as the node's user object.
 */
public class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {

	private static final long serialVersionUID = 1L;

	private final JTree tree;
	private final CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
	private JCheckBox checkBox;
	private final ItemListener stopOnToggle = new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			stopCellEditing();
		}
	};

	public CheckBoxNodeEditor(JTree tree) {
		this.tree = tree;
	}

	@Override
	public boolean isCellEditable(EventObject event) {
		if (!(event instanceof MouseEvent)) {
			return false;
		}
		MouseEvent e = (MouseEvent) event;
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		return path != null && path.getLastPathComponent() instanceof DefaultMutableTreeNode
				&& ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject() instanceof CheckBoxNode;
	}

	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row) {
		// Listened to only after the node's state is loaded, so loading it ends no edit.
		if (checkBox != null) {
			checkBox.removeItemListener(stopOnToggle);
		}
		checkBox = (JCheckBox) renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
		checkBox.addItemListener(stopOnToggle);
		return checkBox;
	}

	public Object getCellEditorValue() {
		return new CheckBoxNode(checkBox.getText(), checkBox.isSelected());
	}
}
