/*
 * A combo box filled in its constructor with eight fixed procedure names;
 * SharedComponents.getTrybPostepowaniaCombo returns a new one on each call.
 */
package com.p76.rpo.gwparp.gui.components;

import javax.swing.JComboBox;

public class TrybPostepowaniaCombo extends JComboBox{
	
	private static final long serialVersionUID = 6209239510313410256L;
	
    /**
     * Items are added in this order, so the first becomes the initial selection.
     */
    public TrybPostepowaniaCombo() {
        addItem("Przetarg nieograniczony");
        addItem("Przetarg ograniczony");
        addItem("Negocjacje z og\u0142oszeniem");
        addItem("Dialog konkurencyjny");
        addItem("Negocjacje bez og\u0142oszenia");
        addItem("Zam\u00f3wienie z wolnej r\u0119ki");
        addItem("Zapytanie o cen\u0119");
        addItem("Licytacja elektroniczna");
    }
	
}
