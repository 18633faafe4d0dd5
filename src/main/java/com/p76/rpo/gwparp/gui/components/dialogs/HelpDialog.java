/*
 * A single shared frame shows the HTML help page res/gwparp/tooltips/pomoc.html, resolved against
 * the process working directory, in a read-only editor pane. The constructor builds content pane,
 * scroll pane and editor pane in that order. Creating the editor pane loads the page, and
 * showAllHelp reloads it and restores the default size.
 */
package com.p76.rpo.gwparp.gui.components.dialogs;

import com.p76.rpo.gwparp.utils.GwpFormUtils;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class HelpDialog extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;

	private static HelpDialog instance;

	private HelpDialog() {
		initialize();
	}

	/**
	 * Creates the frame on the first call. Because closing disposes the frame but leaves the field
	 * set, later calls return that same object.
	 */
	public static HelpDialog getInstance() {
		if (instance == null) {
			instance = new HelpDialog();
			instance.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		}

		return instance;
	}

	private void initialize() {
		setSize(604, 440);
		setTitle("Pomoc GW RPO 2007-2013");
		setBackground(GwpFormUtils.BLUE);
		setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBackground(GwpFormUtils.BLUE);
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			jEditorPane.setEditable(false);

			// This runs only after jEditorPane has been assigned, because showAllHelp uses the
			// field directly.
			showAllHelp();
		}
		return jEditorPane;
	}

	/**
	 * An IOException from resolving the path or loading the page is only printed, and the pane
	 * keeps whatever it showed before.
	 */
	public void showAllHelp() {
		try {
			setSize(604, 440);
			// Here "." is the working directory, so the page is found only when the program is
			// started from the directory that contains res.
			File baseDir = new File(".");
			String pathToHelp = baseDir.getCanonicalPath()
					+ "/res/gwparp/tooltips/pomoc.html";

			jEditorPane.setContentType("text/html; charset=UTF-8");
			jEditorPane.setPage("file:///" + pathToHelp);
			jEditorPane.setBackground(GwpFormUtils.BLUE);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
