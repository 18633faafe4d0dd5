package com.p76.rpo.gui.components.renderers;

/**
 * Stan realizacji of a stage, as in SharedComponents.getStanRealizacjiProjektuCombo().
 */
public class StanRealizacjiRenderer extends ComboBoxRenderer {

	private static final long serialVersionUID = 1L;

	public StanRealizacjiRenderer() {
		super("Nierozpocz\u0119te", "Rozpocz\u0119te", "Kontynuowane", "Zako\u0144czone");
	}
}
