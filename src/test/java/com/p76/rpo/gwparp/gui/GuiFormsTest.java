/*
 * Opens the main window on a new claim once and then, on its four tabs, fills fields and table
 * cells, copies them to the model with toModel and checks validateForm messages. Every test shares
 * one frame, one set of forms and one project, so values left by one test are seen by the others.
 * Private fields are reached by reflection through get, and modal dialogs are answered by a timer
 * in answering.
 */
package com.p76.rpo.gwparp.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.panels.LabeledTextField;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.rpo.gwparp.pomerania.main.MainFrameJobsTest;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.swing.base.Form;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.ValidationError;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The four tabs of the main window on a new claim: toView, a field and a table cell edited,
 * toModel, validateForm. Needs a display (xvfb-run).
 */
public class GuiFormsTest {

	/**
	 * Set once in newClaim and shared by every test; close clears frame and forms but keeps
	 * projekt.
	 */
	private static MainFrame frame;
	private static FormsContainer forms;
	private static GWPProject projekt;

	@BeforeClass
	public static void newClaim() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame = new MainFrame();
				// controller and wniosek are private fields of MainFrame, read here by reflection.
				Controller controller = get(frame, "controller");
				controller.newProject(get(frame, "wniosek"));
				forms = controller.getForms();
				projekt = controller.projekt;
			}
		});
	}

	@AfterClass
	public static void close() {
		frame.dispose();
		frame = null;
		forms = null;
	}

	@Test
	public void dane() throws Exception {
		Form dane = forms.getForm(0);
		JTextField wydatki = get(dane, "calkowitaKwotaWydatkowKwalifikowanychTextField");
		// The amount is entered in the form's grouped display format; compareTo ignores scale,
		// which BigDecimal.equals would not.
		wydatki.setText(FormatUtils.getFormattedNumberGroup(new BigDecimal("1234.50")));
		dane.toModel(projekt);
		assertEquals(0, new BigDecimal("1234.50").compareTo(projekt.getLsi_calkowite_wydatki_kwalifikowalne()));

		// the period must not end before it starts
		JXDatePicker od = get(dane, "dataOd");
		((JXDatePicker) get(dane, "dataDo")).setDate(new GregorianCalendar(2010, 0, 31).getTime());
		od.setDate(new GregorianCalendar(2010, 1, 1).getTime());
		// GregorianCalendar months start at 0, so an end date of January 31 with a start of
		// February 1 gives one error, and a start of January 1 gives none.
		assertEquals(1, dane.validateForm().size());
		od.setDate(new GregorianCalendar(2010, 0, 1).getTime());
		assertEquals(0, dane.validateForm().size());

		// measure 1.1: EFRR takes 85 % of the grant and BP the rest, or all of it at 100 % EFRR
		GwpVersionUtils.setKod("1.1.");
		JCheckBox w100 = get(dane, "w100procentachCheckBox");
		MainFrameJobsTest.type(dane, "kwotaDofinansowaniaTextField", "1000");
		// A grant of 1000 splits into 850 (85 %) and 150.
		assertEquals("850 150", efrrBp(dane));
		w100.setSelected(true);
		assertEquals("1000 0", efrrBp(dane));
		MainFrameJobsTest.type(dane, "kwotaDofinansowaniaTextField", "2000");
		// With the 100 % box ticked, a new amount goes entirely to the first share.
		assertEquals("2000 0", efrrBp(dane));
		w100.setSelected(false);
		GwpVersionUtils.setKod(projekt.getA_11_dzialanie().getKodDzialania());
	}

	private static String efrrBp(Form dane) {
		dane.toModel(projekt);
		// Stripping trailing zeros turns "850.00" into "850", so the comparison does not depend on
		// scale.
		return projekt.getLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej().stripTrailingZeros().toPlainString() + " "
				+ projekt.getLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa().stripTrailingZeros().toPlainString();
	}

	@Test
	public void sekcjaA() {
		Form a = forms.getForm(1);
		String label = ((JLabel) get(a, "nazwaBeneficjentaLabel")).getText();
		// A required field's label text appears among the messages while the field is empty.
		assertTrue(messages(a).contains(label));
		((JTextComponent) get(a, "nazwaBeneficjentaText")).setText("Gmina Testowa");
		assertFalse(messages(a).contains(label));
		a.toModel(projekt);
		assertEquals("Gmina Testowa", projekt.getA_6_1_nazwa());
	}

	@Test
	public void sekcjaB() {
		Form b = forms.getForm(2);
		b.toView(projekt);
		click(b, "dodajDochodButton");
		// The new income row starts with an empty kind, which is reported for position 1.
		assertTrue(messages(b).contains("Pozycja 1 rodzaj dochodu"));
		JTable dochody = get(b, "dochodZRealizacjiProjektuTable");
		edit(dochody, 0, 1, "odsetki");
		assertFalse(messages(b).contains("rodzaj dochodu"));
		b.toModel(projekt);
		assertEquals("odsetki", projekt.getB_4_dochody_z_realizacji_projektu().getListaDochodow().get(0).getRodzajDochodu());
		// Painting checks only that every renderer runs without throwing.
		paint(b);
	}

	@Test
	public void sekcjaC() {
		Form c = forms.getForm(3);
		c.toView(projekt);
		click(c, "dodajPostepButton");
		click(c, "dodajStanButton");
		click(c, "dodajKontroleButton");
		// Each add button adds one row; the empty stage name is reported for position 1.
		assertTrue(messages(c).contains("Pozycja 1 nazwa etapu"));
		// the column-number row selected: Usuń removes nothing
		JTable stan = get(c, "stanPubliczneTable");
		stan.setRowSelectionInterval(0, 0);
		click(c, "usunStanButton");
		// Row 0 holds the column numbers, so the count stays at that row plus the added one.
		assertEquals(2, stan.getRowCount());
		JTable postep = get(c, "postepTable");
		// Table row 2 of this table is the first entry of getPostepy().
		edit(postep, 2, 0, "Roboty budowlane");
		assertTrue(postep.editCellAt(2, 1));
		((JComboBox) postep.getEditorComponent()).setSelectedItem("Rozpocz\u0119te");
		LabeledTextField przebieg = get(c, "przebiegRealizacjiPanel");
		String label = ((JLabel) get(c, "przebiegRealizacjiLabel")).getText();
		assertTrue(messages(c).contains(label));
		// The text with <br> reaches the model unchanged, as the later assertion shows.
		przebieg.setText("etap 1<br>etap 2");
		assertFalse(messages(c).contains(label) || messages(c).contains("nazwa etapu"));

		c.toModel(projekt);
		assertEquals("Roboty budowlane", projekt.getC_3_postep_rzeczowo_finansowy_projektu().getPostepy().get(0).getNazwaEtapuZadania());
		assertEquals("Rozpocz\u0119te", projekt.getC_3_postep_rzeczowo_finansowy_projektu().getPostepy().get(0).getStanRealizacji());
		assertEquals("etap 1<br>etap 2", projekt.getC_7_planowany_przebieg_realizacji());
		paint(c);
		GroupableTableHeader header = (GroupableTableHeader) postep.getTableHeader();
		header.setSize(1200, 88);
		// The grouped header is painted on an offscreen image to run its painting code at a wide
		// size.
		header.paint(new BufferedImage(1200, 88, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	public void sekcjaBDocumentList() throws Exception {
		Form b = forms.getForm(2);
		b.toView(projekt);
		final Object model = get(b, "zestawienieDokumentowModel");
		List<DokumentPotwierdzajacyWydatki> wydatki = ((com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel) model)
				.getZestawienieDokumentow().getWydatki();
		// The reflectively read list is emptied so that the documents added below are the only
		// ones.
		wydatki.clear();
		JTable table = get(b, "zestawienieDokumentowTable");
		click(b, "dodajZestawienieDokumentowButton");
		click(b, "dodajZestawienieDokumentowButton");
		// Table rows 1 and 2 hold the first and second documents, because row 0 holds the column
		// numbers.
		edit(table, 1, 1, "FV/1");
		edit(table, 2, 1, "FV/2");
		table.setRowSelectionInterval(1, 1);
		// Copying row 1 inserts its clone right after it, shown as "*".
		click(b, "kopiujButton");
		assertEquals("FV/1 * FV/2", numbers(wydatki));

		// the split document moves with its part
		table.setRowSelectionInterval(3, 3);
		click(b, "goraButton");
		assertEquals("FV/2 FV/1 *", numbers(wydatki));
		assertEquals(1, table.getSelectedRow());
		click(b, "dolButton");
		assertEquals("FV/1 * FV/2", numbers(wydatki));

		File csv = File.createTempFile("zestawienie", ".csv");
		// Only the unique name is kept, so the export creates the file itself.
		csv.delete();
		try {
			assertTrue(answering(csv, get(b, "exportButton")).get(0).contains(csv.getName()));
			click(b, "dodajZestawienieDokumentowButton");
			// The import replaces the empty row added just before with the three exported
			// documents.
			assertTrue(answering(csv, get(b, "importButton")).get(0).contains("zaimportowano"));
			assertEquals("FV/1 * FV/2", numbers(wydatki));
			assertEquals(5, table.getRowCount());
		} finally {
			csv.delete();
		}
	}

	private static String numbers(List<DokumentPotwierdzajacyWydatki> wydatki) {
		StringBuilder result = new StringBuilder();
		for (DokumentPotwierdzajacyWydatki d : wydatki) {
			// Documents are joined by single spaces, and each clone is written as "*" instead of
			// its number.
			result.append(result.length() > 0 ? " " : "").append(d.isCloned() ? "*" : d.getNumerDokumentu());
		}
		return result.toString();
	}

	private static String messages(Form form) {
		StringBuilder result = new StringBuilder();
		for (ValidationError error : form.validateForm()) {
			// Messages end with a newline, so callers test for substrings across all errors.
			result.append(error.getMessage()).append('\n');
		}
		return result.toString();
	}

	private static void click(Object form, String button) {
		((AbstractButton) get(form, button)).doClick();
	}

	/** Types a text into a cell through the table's own editor. */
	private static void edit(JTable table, int row, int column, String text) {
		assertTrue(table.editCellAt(row, column));
		((JTextField) table.getEditorComponent()).setText(text);
		// Stopping the edit writes the typed text to the model.
		table.getCellEditor().stopCellEditing();
	}

	/** Lays the form out and paints it with every renderer its tables use. */
	private static void paint(Object form) {
		Component c = (Component) form;
		c.setSize(1000, 2600);
		layOut(c);
		layOut(c);
		// The image is the same size as the component, so everything is drawn without a screen.
		c.paint(new BufferedImage(1000, 2600, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	private static void layOut(Component c) {
		if (c instanceof Container) {
			((Container) c).doLayout();
			for (Component child : ((Container) c).getComponents()) {
				layOut(child);
			}
		}
	}

	/**
	 * Clicks the button on the event thread and answers the modal dialogs it opens: a file chooser
	 * gets the file, a message is closed. Returns the messages.
	 */
	private static List<String> answering(final File file, final AbstractButton button) throws Exception {
		final List<String> messages = new ArrayList<String>();
		// The timer fires on the event thread every 100 ms, including while the modal dialog's
		// nested event loop runs, so it can answer dialogs that block the click.
		Timer timer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (Window w : Window.getWindows()) {
					JFileChooser chooser = w.isShowing() && w instanceof JDialog ? find(w, JFileChooser.class) : null;
					JOptionPane pane = w.isShowing() && w instanceof JDialog ? find(w, JOptionPane.class) : null;
					if (chooser != null) {
						chooser.setSelectedFile(file);
						chooser.approveSelection();
					} else if (pane != null) {
						messages.add(String.valueOf(pane.getMessage()));
						// Setting a value on the pane closes its dialog, which lets the click
						// return.
						pane.setValue(JOptionPane.OK_OPTION);
					}
				}
			}
		});
		timer.start();
		try {
			// invokeAndWait returns only after the click and every dialog it opened have finished;
			// the finally block stops the timer even when the click throws.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					button.doClick();
				}
			});
		} finally {
			timer.stop();
		}
		return messages;
	}

	private static <T> T find(Component c, Class<T> type) {
		// The search is depth-first and checks the component itself before its children; it
		// returns null when nothing matches.
		if (type.isInstance(c)) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Object o, String name) {
		try {
			// Only fields declared on the object's own class are found, not inherited ones.
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (Exception e) {
			// Reflection failures surface as IllegalStateException. A wrong T shows up as a
			// ClassCastException where the caller assigns the result.
			throw new IllegalStateException(e);
		}
	}
}
