/*
 * A mouse listener that stores the payment-date table model it is given. Its click handler is
 * empty, so clicks on that table trigger nothing here.
 */
package com.p76.rpo.gwparp.gui.components.listeners;

import com.p76.rpo.gwparp.pomerania.model.DataZaplatyTableModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class DataZaplatyListener extends MouseAdapter {

	private DataZaplatyTableModel dataZaplatyTableModel = null;

	public DataZaplatyListener(DataZaplatyTableModel dataZaplatyTableModel) {
		this.dataZaplatyTableModel = dataZaplatyTableModel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {

	}
}
