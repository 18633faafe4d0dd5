/*
 * Exercises the shared Swing components in isolation: length limits of text fields, the start year
 * of the date spinners, column alignment, column widths kept across a model change, id-based
 * matching in an entity combo renderer, and tooltips loaded from help files.
 */
package com.p76.rpo.gui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.p76.rpo.gui.components.jtable.WidthsListener;
import com.p76.rpo.gui.components.panels.LabeledTextField;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.StatusZamowienia;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.junit.Test;

public class GuiComponentsTest {

	@Test
	public void limitedFieldsKeepTheirLimits() throws Exception {
		JTextField field = SharedComponents.getLimitedTextField(5);
		// Text past the limit of 5 is cut, so only "abcde" is kept.
		field.setText("abcdefgh");
		assertEquals("abcde", field.getText());
		// An insert that would exceed the limit is dropped entirely, not shortened.
		field.getDocument().insertString(2, "XY", null);
		assertEquals("abcde", field.getText());
		field.select(1, 3);
		// Replacing 2 selected characters leaves room for 2, so only "12" of "1234" goes in.
		field.replaceSelection("1234");
		assertEquals("a12de", field.getText());

		// C's long texts: the limit counts characters typed; line breaks come back as <br>.
		LabeledTextField text = new LabeledTextField(null, 10, GwpFormUtils.getInstance(), 0);
		text.setText("ab<br>cdefghijkl");
		// The line break counts as one character: "ab", one break and seven letters make 10.
		assertEquals("ab<br>cdefghi", text.getText());
	}

	@Test
	public void dateSpinnersStartWithinTheProgrammePeriod() {
		JSpinner[] spinners = { com.p76.rpo.gwparp.gui.components.SharedComponents.getMonthYearSpinner(),
				com.p76.rpo.gwparp.gui.components.SharedComponents.getDayMonthYearSpinner() };
		for (JSpinner spinner : spinners) {
			Calendar value = Calendar.getInstance();
			value.setTime((Date) spinner.getValue());
			// Both spinners open on a date in 2013.
			assertEquals(2013, value.get(Calendar.YEAR));
		}
	}

	@Test
	public void alignmentGivesRowZeroItsOwnAndDefaultsBeyondTheArray() {
		AlignmentUtil withFirstRow = AlignmentUtil.getTableAlignment(new int[] { 2, 4 }, 0);
		// SwingConstants.LEFT is 2 and RIGHT is 4, so column 1 maps to RIGHT. The extra argument 0
		// gives row 0 CENTER instead.
		assertEquals(SwingConstants.CENTER, withFirstRow.getAlignment(0, 1));
		assertEquals(SwingConstants.RIGHT, withFirstRow.getAlignment(1, 1));
		// A column past the end of the array falls back to LEFT.
		assertEquals(SwingConstants.LEFT, withFirstRow.getAlignment(1, 16));
		assertEquals(SwingConstants.RIGHT, AlignmentUtil.getTableAlignment(new int[] { 2, 4 }).getAlignment(0, 1));
	}

	@Test
	public void widthsSurviveAStructureChangeAndZeroLeavesAColumnAlone() {
		DefaultTableModel model = new DefaultTableModel(1, 3);
		JTable table = new JTable();
		table.setModel(model);
		// registered after setModel, so it hears the change before the table rebuilds its columns
		model.addTableModelListener(new WidthsListener(table, new int[] { 0, 40, 90, 10 }));
		model.fireTableStructureChanged();
		TableColumnModel columns = table.getColumnModel();
		// A width of 0 leaves column 0 at TableColumn's default preferred width of 75. The fourth
		// array entry has no column to apply to.
		assertEquals(75, columns.getColumn(0).getPreferredWidth());
		assertEquals(40, columns.getColumn(1).getPreferredWidth());
		assertEquals(90, columns.getColumn(2).getMaxWidth());
	}

	@Test
	public void entityRendererMatchesByIdAndNeverSelectsNothing() {
		StatusZamowienia first = new StatusZamowienia(1L, "przygotowanie");
		StatusZamowienia second = new StatusZamowienia(2L, "umowa");
		EntityListComboBoxRenderer renderer = new EntityListComboBoxRenderer(Arrays.asList(first, second));
		JTable table = new JTable(1, 1);
		// A different instance with the same id 2 still selects the list's own second element.
		renderer.getTableCellRendererComponent(table, new StatusZamowienia(2L, "umowa"), false, false, 0, 0);
		assertEquals(second, renderer.getSelectedItem());
		renderer.getTableCellRendererComponent(table, null, false, false, 0, 0);
		// A null value selects the first element rather than clearing the selection.
		assertEquals(first, renderer.getSelectedItem());
	}

	@Test
	public void infoLabelTooltipIsTheHelpFileWhenItExists() throws Exception {
		// The path is relative to the working directory, and the file is created only for this
		// test.
		File file = new File("res/gwparp/tooltips/GuiComponentsTest.html");
		JLabel label = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "GuiComponentsTest_missing");
		// When no help file exists, the label has no tooltip.
		assertNull(label.getToolTipText());
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "<html>Pomoc \u0105</html>".getBytes("UTF-8"));
		try {
			((ToolTipLabel) label).setFileName("GuiComponentsTest");
			assertEquals("<html>Pomoc \u0105</html>", label.getToolTipText());
		} finally {
			// The help file is deleted even if an assertion fails.
			file.delete();
		}
	}
}
