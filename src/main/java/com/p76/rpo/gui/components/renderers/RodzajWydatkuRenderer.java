package com.p76.rpo.gui.components.renderers;

/**
 * Rodzaj wydatku cell: empty, inwestycyjny or bieżący.
 */
public class RodzajWydatkuRenderer extends ComboBoxRenderer {

	private static final long serialVersionUID = 1L;

	public RodzajWydatkuRenderer() {
		super("", "inwestycyjny", "bie\u017c\u0105cy");
	}
}
