/*
 * A modal dialog that wraps the payment-date panel in a JOptionPane with a single finishing
 * button. Clicking that button or closing the window gives the option pane a value. The resulting
 * property change resets that value and hides the dialog, so a caller's blocking setVisible(true)
 * returns. The panel is built once and takes keyboard focus when the dialog is shown.
 */
package com.p76.rpo.gwparp.gui.components.dialogs;

import com.p76.rpo.gwparp.gui.components.panels.DataZaplatyPanel;
import com.p76.rpo.pomerania.vo.DataZaplaty;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DataZaplatyDialog extends JDialog implements ActionListener,
		PropertyChangeListener {

	private static final long serialVersionUID = -5862150274694967743L;
	private DataZaplatyPanel dataZaplatyPanel = null;
	private JOptionPane optionPane;
	private String btnString1 = "Zakończ";

	public DataZaplatyDialog(List<DataZaplaty> dataZaplaty, Frame aFrame, Date daneDataDo) {
		super(aFrame, true);
		setSize(250, 350);
		setTitle("Wprowadź daty zapłaty");

		// The panel is passed as the option pane's message, so it is shown above the button row.
		Object[] array = { getDataZaplatyPanel(dataZaplaty, daneDataDo) };
		Object[] options = { btnString1 };

		// Because a custom options array is given, the pane shows only the single button from
		// options instead of the YES/NO pair, and that button is the default.
		optionPane = new JOptionPane(array, JOptionPane.PLAIN_MESSAGE,
				JOptionPane.YES_NO_OPTION, null, // icon nie potrzebujemy
				options, options[0]);

		setContentPane(optionPane);

		// The window closes only through the listener below, which sets CLOSED_OPTION and so takes
		// the same hide path as the button.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
			}
		});

		addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent ce) {
				dataZaplatyPanel.requestFocusInWindow();
			}
		});

		optionPane.addPropertyChangeListener(this);
	}

	/**
	 * Builds the panel on the first call only and pins its minimum, preferred and maximum size to
	 * 100x65 so the layout cannot stretch or shrink it.
	 */
	private Object getDataZaplatyPanel(List<DataZaplaty> dataZaplaty, Date daneDataDo) {
		if (dataZaplatyPanel == null) {
			dataZaplatyPanel = new DataZaplatyPanel(dataZaplaty, daneDataDo);
			dataZaplatyPanel.setMaximumSize(new Dimension(100, 65));
			dataZaplatyPanel.setPreferredSize(new Dimension(100, 65));
			dataZaplatyPanel.setMinimumSize(new Dimension(100, 65));
		}
		return dataZaplatyPanel;
	}

	/**
	 * Sets the button label as the value, which triggers the same hide path as a button click.
	 */
	public void actionPerformed(ActionEvent e) {
		optionPane.setValue(btnString1);
	}

	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();

		// Only value changes from this pane while the dialog is visible are handled, so the reset
		// below, which fires its own event, does not hide the dialog again.
		if (isVisible() && (e.getSource() == optionPane)
				&& (JOptionPane.VALUE_PROPERTY.equals(prop) || JOptionPane.INPUT_VALUE_PROPERTY
						.equals(prop))) {
			Object value = optionPane.getValue();

			if (value == JOptionPane.UNINITIALIZED_VALUE) {
				// ignore reset
				return;
			}

			// Reset the JOptionPane's value.
			// If you don't do this, then if the user
			// presses the same button next time, no
			// property change event will be fired.
			optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
			clearAndHide();
		}
	}

	/**
	 * Hides the dialog without disposing it, and the caller remains responsible for dispose().
	 */
	public void clearAndHide() {
		setVisible(false);
	}

}
