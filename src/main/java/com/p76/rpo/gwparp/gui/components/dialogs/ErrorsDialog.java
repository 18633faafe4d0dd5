/*
 * A modal error window that shows a message in a scrollable label, with an OK button that hides
 * the window. The constructor builds the whole component tree, so setText can be called any time
 * after construction. The fixed 950x320 size from initialize replaces the size computed by pack().
 */
package com.p76.rpo.gwparp.gui.components.dialogs;

import com.p76.rpo.gwparp.utils.GwpFormUtils;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ErrorsDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton okButton = null;
	private JScrollPane messageScrollPane = null;
	private JLabel messageLabel = null;

	public ErrorsDialog(Frame owner) {
		super(owner, true);
		pack();
		setLocationRelativeTo(null);
		setBackground(GwpFormUtils.BLUE);
		// This creates messageLabel through getJContentPane, and setText depends on that label
		// already existing.
		initialize();
	}

	private void initialize() {
		setSize(950, 320);
		setBackground(GwpFormUtils.BLUE);
		setTitle("Błędy");
		setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(GwpFormUtils.BLUE);
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getOkButton(), BorderLayout.SOUTH);
			jContentPane.add(getMessageScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText("OK");
			okButton.setBackground(GwpFormUtils.BLUE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The dialog is hidden but not disposed, so it can be shown again with new
					// text.
					ErrorsDialog.this.setVisible(false);
				}
			});
		}
		return okButton;
	}

	/**
	 * JLabel renders text that starts with html as HTML, so callers can pass multi-line markup.
	 */
	public void setText(String message) {
		messageLabel.setText(message);
	}

	/**
	 * Creates the label together with the scroll pane. The label is made opaque so that its blue
	 * background is painted instead of showing through.
	 */
	private JScrollPane getMessageScrollPane() {
		if (messageScrollPane == null) {
			messageLabel = new JLabel();
			messageLabel.setText("JLabel");
			messageLabel.setBackground(GwpFormUtils.BLUE);
			messageLabel.setOpaque(true);
			messageScrollPane = new JScrollPane();
			messageScrollPane.setBackground(GwpFormUtils.BLUE);
			messageScrollPane.setViewportView(messageLabel);
		}
		return messageScrollPane;
	}

}
