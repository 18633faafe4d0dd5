/*
 * A panel for editing a list of payment dates. It stacks a row with add and remove buttons, a red
 * reminder label, and a scrolling table. The table's model is created once by DataModelFactory
 * from the given list and date, and the same instance is shared by the table, its mouse listener
 * and both buttons. All components are built in initialize, so the model exists before any button
 * can be clicked.
 */
package com.p76.rpo.gwparp.gui.components.panels;

import com.p76.rpo.gwparp.gui.components.DataZaplatyTable;
import com.p76.rpo.gwparp.gui.components.listeners.DataZaplatyListener;
import com.p76.rpo.gwparp.pomerania.model.DataModelFactory;
import com.p76.rpo.gwparp.pomerania.model.DataZaplatyTableModel;
import com.p76.rpo.pomerania.vo.DataZaplaty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class DataZaplatyPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel dodajUsunDateZaplatyPanel = null;
	private JButton dodajDateZaplatyButton = null;
	private JButton usundateZaplatyButton = null;
	private JScrollPane dataZaplatyScrollPane = null;
	private JTable dataZaplatyTable = null;
	private DataZaplatyTableModel dataZaplatyModel = null;
	/**
	 * The list of dates handed to the model factory.
	 */
	private List<DataZaplaty> dataZaplaty;
	private JLabel pomocLabel = null;
	private JLabel messageLabel = null;
	/**
	 * The date passed to the model factory together with the list.
	 */
	private Date daneDataDo;

	/**
	 * Konstruktor ze wszystkimi zaleznosciami.
	 */
	public DataZaplatyPanel(List<DataZaplaty> dataZaplaty, Date daneDataDo) {
		this.dataZaplaty = dataZaplaty;
		this.daneDataDo = daneDataDo;
		initialize();
	}

	private void initialize() {

		// The reminder label sits in grid row 1, between the buttons in row 0 and the table in row
		// 2.
		GridBagConstraints messageLabelConstraints = new GridBagConstraints();
		messageLabelConstraints.gridx = 0;
		messageLabelConstraints.anchor = GridBagConstraints.WEST;
		messageLabelConstraints.insets = new Insets(3, 5, 3, 5);
		messageLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		messageLabelConstraints.gridy = 1;

		messageLabel = new JLabel();
		// The br tag inside the HTML breaks the reminder onto two lines within the narrow panel.
		messageLabel
				.setText("<html>Pamiętaj, aby zatwierdzić datę wpisaną <br/>z klawiatury enterem.</html>");
		messageLabel.setForeground(new Color(255, 38, 38));

		GridBagConstraints pomocLabelConstraints = new GridBagConstraints();
		pomocLabelConstraints.gridx = 0;
		pomocLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		pomocLabelConstraints.insets = new Insets(3, 5, 3, 5);
		pomocLabelConstraints.anchor = GridBagConstraints.WEST;
		pomocLabelConstraints.gridy = 1;

		pomocLabel = new JLabel();
		pomocLabel
				.setText("Kliknij prawym klawiszem myszki na wierszu, aby przełączyć jedna data zapłaty/przedział dat.");

		// Only the table has weights, and with BOTH fill it receives all extra space in the panel.
		GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
		scrollPaneConstraints.anchor = GridBagConstraints.WEST;
		scrollPaneConstraints.insets = new Insets(3, 5, 3, 5);
		scrollPaneConstraints.gridx = 0;
		scrollPaneConstraints.gridy = 2;
		scrollPaneConstraints.weightx = 1.0;
		scrollPaneConstraints.weighty = 1.0;
		scrollPaneConstraints.fill = GridBagConstraints.BOTH;

		GridBagConstraints buttonsPanelConstraints = new GridBagConstraints();
		buttonsPanelConstraints.gridx = 0;
		buttonsPanelConstraints.anchor = GridBagConstraints.WEST;
		buttonsPanelConstraints.insets = new Insets(3, 5, 3, 5);
		buttonsPanelConstraints.gridy = 0;

		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		this.add(getDodajUsunDateZaplatyPanel(), buttonsPanelConstraints);
		this.add(getDataZaplatyScrollPane(), scrollPaneConstraints);
		this.add(messageLabel, messageLabelConstraints);
	}

	/**
	 * Places "Dodaj" at column 0 and "Usuń" at column 1 of a nested grid.
	 */
	private JPanel getDodajUsunDateZaplatyPanel() {
		if (dodajUsunDateZaplatyPanel == null) {
			GridBagConstraints removeButtonConstraints = new GridBagConstraints();
			removeButtonConstraints.gridx = 1;
			removeButtonConstraints.gridy = 0;

			GridBagConstraints addButtonConstraints = new GridBagConstraints();
			addButtonConstraints.gridx = 0;
			addButtonConstraints.gridy = 0;

			dodajUsunDateZaplatyPanel = new JPanel();
			dodajUsunDateZaplatyPanel.setLayout(new GridBagLayout());
			dodajUsunDateZaplatyPanel.add(getDodajDateZaplatyButton(),
					addButtonConstraints);
			dodajUsunDateZaplatyPanel.add(getUsundateZaplatyButton(),
					removeButtonConstraints);
		}
		return dodajUsunDateZaplatyPanel;
	}

	private JButton getDodajDateZaplatyButton() {
		if (dodajDateZaplatyButton == null) {
			dodajDateZaplatyButton = new JButton();
			dodajDateZaplatyButton.setText("Dodaj");
			dodajDateZaplatyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reads the field at click time rather than at construction, and by then
					// getDataZaplatyTable has created the model.
					dataZaplatyModel.addRow();
				}
			});
		}
		return dodajDateZaplatyButton;
	}

	private JButton getUsundateZaplatyButton() {
		if (usundateZaplatyButton == null) {
			usundateZaplatyButton = new JButton();
			usundateZaplatyButton.setText("Usuń");
			usundateZaplatyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// When no row is selected, getSelectedRow returns -1, and that value is passed
					// to removeRow as is.
					dataZaplatyModel.removeRow(dataZaplatyTable
							.getSelectedRow());
				}
			});
		}
		return usundateZaplatyButton;
	}

	private JScrollPane getDataZaplatyScrollPane() {
		if (dataZaplatyScrollPane == null) {
			dataZaplatyScrollPane = new JScrollPane();
			// The minimum, preferred and maximum sizes are all set to 100x69, which holds the
			// scroll pane at that size.
			dataZaplatyScrollPane.setMaximumSize(new Dimension(100, 69));
			dataZaplatyScrollPane.setPreferredSize(new Dimension(100, 69));
			dataZaplatyScrollPane.setViewportView(getDataZaplatyTable());
			dataZaplatyScrollPane.setMinimumSize(new Dimension(100, 69));
		}
		return dataZaplatyScrollPane;
	}

	private JTable getDataZaplatyTable() {
		if (dataZaplatyTable == null) {
			// The model is fetched first, so the listener and the table receive the same instance.
			DataZaplatyTableModel dataZaplatyTableModel = getDataZaplatyModel();
			dataZaplatyTable = new DataZaplatyTable();
			dataZaplatyTable.addMouseListener(new DataZaplatyListener(
					dataZaplatyTableModel));
			dataZaplatyTable.setModel(dataZaplatyTableModel);
		}
		return dataZaplatyTable;
	}

	/**
	 * Calls the factory only once and returns the same model on later calls.
	 */
	private DataZaplatyTableModel getDataZaplatyModel() {
		if (dataZaplatyModel == null) {
			dataZaplatyModel = DataModelFactory.getDataZaplatyModel(
					dataZaplaty, daneDataDo);
		}
		return dataZaplatyModel;
	}

}
