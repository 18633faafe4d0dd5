package com.p76.rpo.gui.components.jtree;

/**
 * User object of a check-box tree node: a text and whether it is ticked.
 */
public class CheckBoxNode {

	private final String text;
	private final boolean selected;

	public CheckBoxNode(String text, boolean selected) {
		this.text = text;
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public String toString() {
		return text;
	}
}
