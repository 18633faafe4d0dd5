package com.p76.rpo.gui.components.renderers;

/**
 * TAK/NIE cell, as in SharedComponents.getTakNieCombo().
 */
public class TakNieRenderer extends ComboBoxRenderer {

	private static final long serialVersionUID = 1L;

	public TakNieRenderer() {
		super("TAK", "NIE");
	}
}
