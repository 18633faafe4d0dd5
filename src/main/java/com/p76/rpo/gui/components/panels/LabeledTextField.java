package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.FixedSizeFilter;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

/**
 * Scrollable multi-line text of at most maxLength characters, under an optional label. Line
 * breaks are given and taken as &lt;br&gt;, the way the project stores them.
 */
public class LabeledTextField extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextArea text = new JTextArea();

	public LabeledTextField(String label, int maxLength, FormUtils utils) {
		super(new BorderLayout());
		setBackground(utils.getColor());
		if (label != null) {
			add(new JLabel(label), BorderLayout.NORTH);
		}
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		((AbstractDocument) text.getDocument()).setDocumentFilter(new FixedSizeFilter(maxLength));
		add(new JScrollPane(text), BorderLayout.CENTER);
	}

	/**
	 * The last argument has no effect.
	 */
	public LabeledTextField(String label, int maxLength, FormUtils utils, int x) {
		this(label, maxLength, utils);
	}

	public String getText() {
		return FormatUtils.replaceAllNewLineWithBr(text.getText());
	}

	public void setText(String value) {
		text.setText(FormatUtils.replaceBrWithNewLine(value));
		text.setCaretPosition(0);
	}

	public void setEditable(boolean editable) {
		text.setEditable(editable);
	}
}
