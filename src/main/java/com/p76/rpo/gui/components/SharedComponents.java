/*
 * Builds preconfigured Swing components for the forms: a select-all table text editor, a date
 * picker, fixed-choice combos and length-limited text fields. Each call makes a new instance, so
 * no component ends up in two containers.
 */
package com.p76.rpo.gui.components;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AbstractDocument;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.basic.plaf.WithYearBasicMonthViewUI;
import org.jdesktop.swingx.calendar.JXMonthView;

/**
 * Static factories; each call builds a new component.
 */
public class SharedComponents {

	/**
	 * Text editor that selects the whole cell text when editing starts, so typing replaces it. The
	 * value is the text, a String.
	 */
	public static TableCellEditor getSelectingEditor() {
		final JTextField field = new JTextField();
		return new DefaultCellEditor(field) {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
					int row, int column) {
				Component result = super.getTableCellEditorComponent(table, value, isSelected, row, column);
				// Selecting after super has loaded the cell value into the field means the new
				// text is selected, not the previous cell's.
				field.selectAll();
				return result;
			}
		};
	}

	public static JXDatePicker getDayPicker(String format) {
		JXDatePicker datepicker = new JXDatePicker();
		JXMonthView mw = new JXMonthView();
		mw.setUI(new WithYearBasicMonthViewUI());
		// Lets the user page between months in the popup.
		mw.setTraversable(true);
		datepicker.setMonthView(mw);
		// With a single pattern, that pattern is used both to show dates and to parse typed ones.
		datepicker.setFormats(new String[] { format });
		// With no link panel, the popup shows only the month view.
		datepicker.setLinkPanel(null);
		return datepicker;
	}

	public static JComboBox getTakNieCombo() {
		return getCombo("TAK", "NIE");
	}

	public static JComboBox getStanRealizacjiProjektuCombo() {
		// The Unicode escapes keep the Polish letters independent of the source file's encoding.
		return getCombo("Nierozpocz\u0119te", "Rozpocz\u0119te", "Kontynuowane", "Zako\u0144czone");
	}

	public static JComboBox getZgodnyNiezgodnyCombo() {
		return getCombo("ZGODNY", "NIEZGODNY");
	}

	public static JTextField getLimitedTextField(int length) {
		JTextField result = new JTextField();
		((AbstractDocument) result.getDocument()).setDocumentFilter(new FixedSizeFilter(length));
		return result;
	}

	/**
	 * Items appear in argument order. The first one added to the empty model becomes the selected
	 * item.
	 */
	private static JComboBox getCombo(String... items) {
		JComboBox combo = new JComboBox();
		for (String item : items) {
			combo.addItem(item);
		}
		return combo;
	}
}
