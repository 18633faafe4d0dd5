package com.p76.rpo.gui.components.jtree;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * Draws each node as a check box with the node's text, ticked when its user object is a ticked
 * CheckBoxNode.
 */
public class CheckBoxNodeRenderer implements TreeCellRenderer {

	private final JCheckBox checkBox = new JCheckBox();

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		Object node = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : value;
		checkBox.setText(String.valueOf(node));
		checkBox.setSelected(node instanceof CheckBoxNode && ((CheckBoxNode) node).isSelected());
		checkBox.setOpaque(false);
		return checkBox;
	}
}
