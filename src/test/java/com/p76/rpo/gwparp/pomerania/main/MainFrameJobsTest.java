/*
 * Drives the real application window end to end. start() runs WelcomeScreen.main on its own
 * thread, answers the startup modal dialogs from the test thread, and cancels the open chooser to
 * get a blank claim. It then keeps the frame, toolbar and tab pane in static fields that every
 * test shares. Each test presses a button on the Swing event thread through a helper that returns
 * a Future. While that press is held up by a modal dialog, the test thread polls for the dialog,
 * answers it with answer, choose or cancel, and only then waits on the Future. If the order is
 * reversed, get times out. Private form fields are reached by reflection, and typing fires the
 * fields' focusLost listeners as a user leaving the field would.
 */
package com.p76.rpo.gwparp.pomerania.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.p76.rpo.gwparp.gui.ToolBar;
import com.p76.rpo.gwparp.gui.Wniosek;
import com.p76.rpo.gui.components.panels.LabeledTextField;
import com.p76.rpo.gwparp.gui.forms.AInformacjeOgolne;
import com.p76.rpo.gwparp.gui.forms.BCzescFinansowa;
import com.p76.rpo.gwparp.gui.forms.CPrzebiegRealizacjiProjektu;
import com.p76.rpo.gwparp.gui.forms.Dane;
import com.p76.rpo.gwparp.pomerania.model.RezultatyTableModel;
import com.p76.rpo.gwparp.pomerania.model.WnioskowanaKwotaRefundacjiNaUczestnikaTableModel;
import com.p76.rpo.pomerania.vo.Podmiot;
import com.p76.rpo.pomerania.vo.GWPWskRezultat;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.vo.GeneratorInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The toolbar jobs through MainFrame as WelcomeScreen.main builds it (needs a display, e.g. xvfb-run,
 * the project directory as working directory and port 8076 free for the update stand-in).
 */
public class MainFrameJobsTest {

	/**
	 * A fresh empty folder for each test; two tests assert how many files it holds.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Set once in start() and shared by all tests, which is why most tests begin with newClaim or
	 * openPrepared to clear what an earlier test left.
	 */
	static MainFrame frame;
	static ToolBar toolBar;
	static Wniosek wniosek;

	@BeforeClass
	public static void start() throws Exception {
		// main is run off the test thread because it stops at modal dialogs that only the loop
		// below can answer.
		Thread main = new Thread(() -> WelcomeScreen.main(new String[0]));
		main.start();
		// the version check answers whatever it meets, then the open dialog is cancelled: a new claim
		for (Window d = dialog(); find(d, JFileChooser.class) == null; d = dialog()) {
			answer(text(d).contains("[Anuluj]") ? "Anuluj" : "OK");
		}
		choose(null);
		// The join is bounded to 30 s and the test goes on even if main has not returned.
		main.join(30000);
		frame = MainFrame.mainFrame();
		toolBar = find(frame, ToolBar.class);
		wniosek = find(frame, Wniosek.class);
	}

	@Test
	public void newClaimSavedAndOpenedAgainKeepsValuesChecksumAndPath() throws Exception {
		newClaim();
		fill();
		Future<?> save = press(toolBar.getSaveButton());
		// The name is given without an extension, and saving adds .gwp, which the title check
		// below relies on.
		choose(new File(dir.getRoot(), "wniosek"));
		save.get(30, TimeUnit.SECONDS);
		File saved = new File(dir.getRoot(), "wniosek.gwp");
		assertEquals(saved.getAbsolutePath() + " - Generator Wniosków o Płatność", frame.getTitle());
		String checksum = checksum();
		// A checksum of "0" would mean nothing was summed, so it is rejected.
		assertFalse("0".equals(checksum));

		Future<?> cancelled = press(toolBar.getOpenButton());
		cancel(saved);
		cancelled.get(30, TimeUnit.SECONDS);
		// Cancelling the open chooser, even with the saved file selected, leaves a blank claim,
		// exactly like newClaim.
		assertEquals("", text(form(AInformacjeOgolne.class), "nazwaBeneficjentaText"));
		Future<?> open = press(toolBar.getOpenButton());
		choose(saved);
		open.get(30, TimeUnit.SECONDS);
		assertEquals(saved.getAbsolutePath() + " - Generator Wniosków o Płatność", frame.getTitle());
		assertEquals(checksum, checksum());
		AInformacjeOgolne a = form(AInformacjeOgolne.class);
		assertEquals("Beneficjent sp. z o.o.", text(a, "nazwaBeneficjentaText"));
		assertEquals("Jan Kowalski", text(a, "osobaUpowaznionaText"));
		assertEquals("jan@example.com", text(a, "emailBeneficjentText"));
		assertEquals("Anna Nowak", text(field(a, "osobaKontaktFinansowyPanel"), "imieNazwiskoTextField"));
		assertEquals("Tytuł projektu", text(a, "tytulText"));
		assertEquals("UDA-RPPM.00.00.00-00-123/12-00", text(a, "numerUmowyDofinasowanieText"));
		Dane dane = form(Dane.class);
		// date() gives midnight, so the stored date must equal the one set in fillDane to the
		// millisecond.
		assertEquals(date(2009, 0, 1), ((JXDatePicker) field(dane, "dataOd")).getDate());
		// The typed "1000" comes back in Polish format, with a space for thousands and a comma for
		// decimals.
		assertEquals("1 000,00", text(dane, "calkowitaKwotaWydatkowKwalifikowanychTextField"));
	}

	@Test
	public void walidacjaListsErrorsOrShowsTheTick() throws Exception {
		newClaim();
		Future<?> check = press(toolBar.getValidityButton());
		// The validation dialog blocks the press until it is answered, so answer comes before get;
		// the returned text holds the error list.
		String errors = answer("OK");
		check.get(30, TimeUnit.SECONDS);
		assertTrue(errors, errors.contains("A. Informacje ogólne") && errors.contains("Pole: a) Nazwa:  jest obowiązkowe"));
		assertEquals("Walidacja - wniosek niekompletny", toolBar.getValidityButton().getToolTipText());

		fill();
		CPrzebiegRealizacjiProjektu c = form(CPrzebiegRealizacjiProjektu.class);
		// These two text panels in section C are the remaining mandatory fields once fill() has
		// run.
		onEdt(() -> {
			((LabeledTextField) field(c, "przebiegRealizacjiPanel")).setText("Przebieg");
			((LabeledTextField) field(c, "oswiadczeniePanel")).setText("Oświadczenie");
		}).get(30, TimeUnit.SECONDS);
		press(toolBar.getValidityButton()).get(30, TimeUnit.SECONDS);
		assertEquals("Walidacja - wniosek kompletny", toolBar.getValidityButton().getToolTipText());
		// A new claim sets the tooltip back to incomplete without another validation press.
		newClaim();
		assertEquals("Walidacja - wniosek niekompletny", toolBar.getValidityButton().getToolTipText());
	}

	@Test
	public void movingPastSectionAWhileItIsInvalidIsRefused() throws Exception {
		newClaim();
		// Next on tab 0 (Dane) moves to tab 1 (section A) with no dialog.
		press(arrow(0, "go-next.png")).get(30, TimeUnit.SECONDS);
		assertEquals(1, wniosek.getSelectedIndex());
		// Tabs 2 and 3 hold sections B and C and stay disabled while section A is empty.
		assertFalse(wniosek.isEnabledAt(2) || wniosek.isEnabledAt(3));
		// Next from an invalid section A opens a modal message, so it is answered before waiting
		// on the press.
		Future<?> next = press(arrow(1, "go-next.png"));
		assertTrue(answer("OK").contains("Należy najpierw wypełnić pola w sekcji A"));
		next.get(30, TimeUnit.SECONDS);
		assertEquals(1, wniosek.getSelectedIndex());
		// Selecting the tab directly runs the same check and is refused; the selection stays on
		// section A.
		Future<?> tab = onEdt(() -> wniosek.setSelectedIndex(3));
		assertTrue(answer("OK").contains("Pole: a) Nazwa:  jest obowiązkowe"));
		tab.get(30, TimeUnit.SECONDS);
		assertEquals(1, wniosek.getSelectedIndex());

		fill();
		assertTrue(wniosek.isEnabledAt(2) && wniosek.isEnabledAt(3));
		// A.2 "TAK" (only the project's progress) switches section B off: Next goes on to C
		onEdt(() -> ((JComboBox<?>) field(form(AInformacjeOgolne.class), "wylaczniePrzebieguProjektuComboBox")).setSelectedItem("TAK"))
				.get(30, TimeUnit.SECONDS);
		assertFalse(wniosek.isEnabledAt(2));
		// Next skips the disabled tab 2 and lands on tab 3.
		press(arrow(1, "go-next.png")).get(30, TimeUnit.SECONDS);
		assertEquals(3, wniosek.getSelectedIndex());
	}

	@Test
	public void thePreparedClaimOpensSectionsBAndCOnceSectionAIsFilledIn() throws Exception {
		openPrepared();
		assertFalse(wniosek.isEnabledAt(2) || wniosek.isEnabledAt(3));
		// With this contract number section C stays disabled; with the next one both B and C are
		// enabled.
		fillA("UDA-RPPM.01.04.00-22-AB1/10-00");
		assertFalse(wniosek.isEnabledAt(3));
		fillA("UDA-RPPM.01.04.00-22-001/10-00");
		assertTrue(wniosek.isEnabledAt(2) && wniosek.isEnabledAt(3));
		CPrzebiegRealizacjiProjektu c = form(CPrzebiegRealizacjiProjektu.class);
		JTable produkty = (JTable) field(c, "produktyTable");
		// The product rows come from the prepared claim and number three; the third row's first
		// column carries the indicator name.
		assertEquals(3, produkty.getRowCount());
		assertEquals("Liczba zakupionych środków trwałych", produkty.getValueAt(2, 0).toString());
		// 19B lists its rows once the payment is "końcowa"
		List<GWPWskRezultat> rezultaty = ((RezultatyTableModel) field(c, "rezultatyModel")).getRezultaty();
		assertEquals(2, rezultaty.size());
		assertEquals("Liczba nowych produktów lub usług wprowadzonych na rynek", rezultaty.get(1).getRezultat().toString());
	}

	@Test
	public void clickingTheSekcjaBTabCarriesTheGrantFromDaneOn() throws Exception {
		openPrepared();
		// Eligible 200000 and grant 120000 give the 60 % share checked below: 10000 × 0.6 = 6000.
		fillDane("200000", "120000");
		fillA("UDA-RPPM.01.04.00-22-001/10-00");
		onEdt(() -> wniosek.setSelectedIndex(2)).get(30, TimeUnit.SECONDS);
		assertEquals(2, wniosek.getSelectedIndex());
		BCzescFinansowa b = form(BCzescFinansowa.class);
		// After one add the table has three rows: the number row at 0, the new document at 1 and
		// the totals row at 2, so row 1 is edited.
		press((JButton) field(b, "dodajZestawienieDokumentowButton")).get(30, TimeUnit.SECONDS);
		JTable documents = (JTable) field(b, "zestawienieDokumentowTable");
		onEdt(() -> {
			// Columns 7 to 9 of the document row all get 10000; the refund table's first row shows
			// 10 000,00 from them.
			for (int column = 7; column <= 9; column++) {
				documents.setValueAt("10000", 1, column);
			}
		}).get(30, TimeUnit.SECONDS);
		JTable refund = (JTable) field(b, "wydatkiWnioskowanaRefundacjaTable");
		assertEquals("10 000,00", refund.getValueAt(1, 1));
		// measure 1.4: the whole grant share (60 %) from EFRR
		assertEquals("6 000,00", refund.getValueAt(2, 1));
		// The budget row stays at zero for this measure.
		assertEquals("0,00", refund.getValueAt(3, 1));

		// 13A and 13B typed by hand: the beneficiary's 13C amount sums them as EFRR and budget
		List<Podmiot> podmioty = ((WnioskowanaKwotaRefundacjiNaUczestnikaTableModel) field(b, "wnioskowanaKwotaRefundacjiNaUczestnikaModel"))
				.getListaPodmiotow();
		// The later assertions read this very Podmiot, so they hold only if the model works on the
		// list it returned.
		podmioty.add(new Podmiot());
		// 5000 typed into the EFRR row becomes the beneficiary's requested amount, 5000.00.
		onEdt(() -> refund.setValueAt("5000", 2, 1)).get(30, TimeUnit.SECONDS);
		assertEquals("5000.00", podmioty.get(0).getWnioskowanaKwota().toPlainString());
		onEdt(() -> {
			((JComboBox<?>) field(b, "platnoscKoncowaCombo")).setSelectedItem("końcowa");
			refund.setValueAt("1000", 3, 1);
		}).get(30, TimeUnit.SECONDS);
		// With the payment set to końcowa, the 1000 typed into the budget row is added: 5000 +
		// 1000 = 6000.
		assertEquals("6000.00", podmioty.get(0).getWnioskowanaKwota().toPlainString());
	}

	@Test
	public void paymentDatesDialogOpensOverTheMainWindow() throws Exception {
		newClaim();
		press(arrow(0, "go-next.png")).get(30, TimeUnit.SECONDS);
		fill();
		press(arrow(1, "go-next.png")).get(30, TimeUnit.SECONDS);
		BCzescFinansowa b = form(BCzescFinansowa.class);
		press((JButton) field(b, "dodajZestawienieDokumentowButton")).get(30, TimeUnit.SECONDS);
		JTable table = (JTable) field(b, "zestawienieDokumentowTable");
		// Rows 0 and 2 are clicked and waited for first; row 1 comes last because its click opens
		// a modal dialog and must not be waited on.
		for (int row : new int[] { 0, 2, 1 }) {
			Future<?> click = onEdt(() -> {
				Rectangle cell = table.getCellRect(row, 5, true);
				// A synthetic single left click 2 px inside column 5's cell, dispatched straight
				// to the table on the event thread.
				table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
			});
			if (row != 1) {
				// the number row and the totals row: no dialog
				click.get(30, TimeUnit.SECONDS);
			}
		}
		assertSame(frame, dialog().getOwner());
		// Closing the dialog lets the last click job finish; its Future is never read.
		answer("Zakończ");
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		Future<?> about = press(toolBar.getAboutButton());
		assertTrue(answer("OK").contains("v1.51"));
		about.get(30, TimeUnit.SECONDS);
	}

	@Test
	public void pdfOfAnIncompleteClaimIsATrialPrintWithChecksumAndPageNumbers() throws Exception {
		newClaim();
		// Save As is given the name with .gwp already on it.
		Future<?> save = press(toolBar.getSaveAsButton());
		choose(new File(dir.getRoot(), "wniosek.gwp"));
		save.get(30, TimeUnit.SECONDS);
		String checksum = checksum();
		Future<?> pdf = press(toolBar.getPdfButton());
		// The PDF name has no extension, and .pdf is added, as the reader path expects.
		choose(new File(dir.getRoot(), "wniosek"));
		pdf.get(60, TimeUnit.SECONDS);
		PdfReader reader = new PdfReader(new File(dir.getRoot(), "wniosek.pdf").getPath());
		int pages = reader.getNumberOfPages();
		// ISO-8859-1 maps each byte to one char, so the regex works on the raw content stream
		// bytes.
		String last = new String(reader.getPageContent(pages), "ISO-8859-1");
		// the watermark is grey only on a trial print (white on a complete claim)
		assertTrue(last, Pattern.compile("0\\.50196 0\\.50196 0\\.50196 rg[^(]*\\(WYDRUK PRÓBNY\\)").matcher(last).find());
		// The footer on the last page carries the checksum shown earlier and "page N of N".
		assertTrue(last, last.contains("(Suma kontrolna: " + checksum + ")") && last.contains("(Strona " + pages + " z " + pages + ")"));
	}

	@Test
	public void pdfOfACompleteClaimKeepsARowWithoutStatusAndTheNieDotyczyPage() throws Exception {
		newClaim();
		fill();
		CPrzebiegRealizacjiProjektu c = form(CPrzebiegRealizacjiProjektu.class);
		onEdt(() -> {
			((LabeledTextField) field(c, "przebiegRealizacjiPanel")).setText("Przebieg");
			((LabeledTextField) field(c, "oswiadczeniePanel")).setText("Oświadczenie");
			((JComboBox<?>) field(form(AInformacjeOgolne.class), "wylaczniePrzebieguProjektuComboBox")).setSelectedItem("TAK");
			((JComboBox<?>) field(c, "czyZobowiazanyDoPrawaPublicznegoCombo")).setSelectedItem("NIE");
			((JButton) field(c, "dodajStanButton")).doClick();
			((JTable) field(c, "stanNiePubliczneTable")).setValueAt("Dostawa sprzętu", 1, 1);
		}).get(30, TimeUnit.SECONDS);
		press(toolBar.getValidityButton()).get(30, TimeUnit.SECONDS);
		assertEquals("Walidacja - wniosek kompletny", toolBar.getValidityButton().getToolTipText());

		File pdf = new File(dir.getRoot(), "wniosek.pdf");
		Future<?> cancelled = press(toolBar.getPdfButton());
		// Cancelling with a file selected must write nothing, so the folder stays empty.
		cancel(pdf);
		cancelled.get(30, TimeUnit.SECONDS);
		assertEquals(0, dir.getRoot().list().length);

		Future<?> print = press(toolBar.getPdfButton());
		choose(pdf);
		print.get(60, TimeUnit.SECONDS);
		PdfReader reader = new PdfReader(pdf.getPath());
		String pages = "";
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			// Cp1250 lets the Polish letters in the shown strings match; the \f before each page
			// keeps the [^\f]* in the regex from crossing into another page.
			pages += "\f" + new String(reader.getPageContent(i), "Cp1250");
		}
		// The FINANSOWA heading and the NIE DOTYCZY text must be on the same page, in that order.
		assertTrue(pages, Pattern.compile("\f[^\f]*FINANSOWA\\)Tj[^\f]*\\(NIE DOTYCZY\\)Tj").matcher(pages).find());
		assertTrue(pages.contains("(Dostawa sprzętu)Tj"));
		// Only the PDF was written.
		assertEquals(1, dir.getRoot().list().length);
	}

	@Test
	public void versionCheckAgainstTheStandIn() throws Exception {
		// sprawdzWersje runs on its own thread and shows modal dialogs. With no server listening,
		// the check shows two in a row: first answered Anuluj, then OK.
		Future<?> check = onOtherThread(() -> frame.sprawdzWersje());
		assertTrue(answer("Anuluj").contains("Brak połączenia"));
		assertTrue(answer("OK").contains("Nie udało się"));
		check.get(30, TimeUnit.SECONDS);
		// Strona internetowa asks the same update page for the address
		Future<?> homepage = press(toolBar.getHomepageButton());
		assertTrue(answer("Anuluj").contains("Brak połączenia"));
		assertTrue(answer("OK").contains("Nie udało się"));
		homepage.get(30, TimeUnit.SECONDS);

		File info = dir.newFile("info.xml");
		// The server is given a temporary copy, so rewriting it below leaves the stubs file
		// untouched.
		Files.copy(Paths.get("stubs/generator_info.xml"), info.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Starts the JDK's java launcher on the UpdateServer source file, with the port and the
		// info file as arguments.
		Process standIn = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/UpdateServer.java", "8076", info.getPath()).redirectErrorStream(true).start();
		try {
			// Blocks until the server prints its first line, which is taken as the sign it is
			// ready.
			new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
			check = onOtherThread(() -> frame.sprawdzWersje());
			// The served file holds the running version, so the check reports the program as up to
			// date.
			assertTrue(answer("OK").contains("najnowszą wersję programu (v1.51)"));
			check.get(30, TimeUnit.SECONDS);

			GeneratorInfo newer = new GeneratorInfo();
			newer.setName("arp.gwp");
			newer.setActualVersion("v1.60");
			newer.setDownloadPage("http://localhost:8076/");
			ArrayList<GeneratorInfo> list = new ArrayList<GeneratorInfo>();
			list.add(newer);
			// Overwrites the file the server serves, so the next check sees a newer version.
			FileUtils.saveAsGWP(list, info);
			check = onOtherThread(() -> frame.sprawdzWersje());
			// Nie declines the offer to go to the download page.
			assertTrue(answer("Nie").contains("Dostępna jest nowa wersja v1.60"));
			check.get(30, TimeUnit.SECONDS);
		} finally {
			// In finally so the server process ends even when an assertion fails.
			standIn.destroy();
		}
	}

	@Test
	public void resizingTheWindowResizesTheForms() throws Exception {
		// setSize is done on the event thread, like any other Swing change in these tests.
		onEdt(() -> frame.setSize(1100, 800)).get(30, TimeUnit.SECONDS);
		// The empty job joins the end of the event queue, so waiting for it lets the work the
		// resize queued run first.
		onEdt(() -> { }).get(30, TimeUnit.SECONDS);
		assertEquals(new java.awt.Dimension(500, 670), form(Dane.class).getPreferredSize());
	}

	/** Fills Dane and section A as a user types: text, then leaving the field */
	static void fill() throws Exception {
		// Eligible 1000 and grant 850.
		fillDane("1000", "850");
		type(form(AInformacjeOgolne.class), "tytulText", "Tytuł projektu");
		fillA("UDA-RPPM.00.00.00-00-123/12-00");
	}

	/** Dane and the dates of section A */
	static void fillDane(String wydatki, String dofinansowanie) throws Exception {
		Dane dane = form(Dane.class);
		AInformacjeOgolne a = form(AInformacjeOgolne.class);
		// Calendar months count from 0: (2010, 11, 31) is 31 December and (2010, 5, 30) is 30
		// June.
		onEdt(() -> {
			((JXDatePicker) field(dane, "dataOd")).setDate(date(2009, 0, 1));
			((JXDatePicker) field(dane, "dataDo")).setDate(date(2010, 11, 31));
			((JXDatePicker) field(a, "dataOd")).setDate(date(2010, 0, 1));
			((JXDatePicker) field(a, "dataDo")).setDate(date(2010, 5, 30));
		}).get(30, TimeUnit.SECONDS);
		// The amounts are typed after the dates are set.
		type(dane, "calkowitaKwotaWydatkowKwalifikowanychTextField", wydatki);
		type(dane, "kwotaDofinansowaniaTextField", dofinansowanie);
	}

	/** Section A's own fields, the ones a user can type in */
	static void fillA(String umowa) throws Exception {
		AInformacjeOgolne a = form(AInformacjeOgolne.class);
		type(a, "numerUmowyDofinasowanieText", umowa);
		type(a, "nazwaBeneficjentaText", "Beneficjent sp. z o.o.");
		type(a, "osobaUpowaznionaText", "Jan Kowalski");
		type(a, "telefonBeneficjentText", "58 123 45 67");
		type(a, "faxBeneficjentText", "58 123 45 68");
		type(a, "emailBeneficjentText", "jan@example.com");
		// Both contact panels use the same field names, so one loop fills them with the same data.
		for (String panel : new String[] { "osobaKontaktFinansowyPanel", "osobaKontaktRealizacjaPanel" }) {
			Object osoba = field(a, panel);
			type(osoba, "imieNazwiskoTextField", "Anna Nowak");
			type(osoba, "telefonBeneficjentText", "58 000 00 00");
			type(osoba, "faxBeneficjentText", "58 000 00 01");
			type(osoba, "emailBeneficjentText", "anna@example.com");
		}
		// Flushes what the last focusLost calls queued, so tab enabling has happened when fillA
		// returns.
		onEdt(() -> { }).get(30, TimeUnit.SECONDS);
	}

	/** The claim the institution hands out, chosen in the open dialog */
	static void openPrepared() throws Exception {
		Future<?> open = press(toolBar.getOpenButton());
		// Resolved against the working directory, which must be the project root.
		choose(new File("stubs/wniosek_przygotowany.gwp").getAbsoluteFile());
		open.get(30, TimeUnit.SECONDS);
	}

	static void newClaim() throws Exception {
		Future<?> open = press(toolBar.getOpenButton());
		// Cancelling with nothing selected gives a blank claim.
		choose(null);
		open.get(30, TimeUnit.SECONDS);
	}

	static String checksum() throws Exception {
		// The checksum dialog is parsed for its digits; find fails the test if none are shown.
		Future<?> show = press(toolBar.getChecksumButton());
		Matcher m = Pattern.compile("Suma kontrolna: (\\d+)").matcher(answer("OK"));
		show.get(30, TimeUnit.SECONDS);
		assertTrue(m.find());
		return m.group(1);
	}

	static java.util.Date date(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes the time fields, so two calls with the same date give equal Dates.
		c.clear();
		c.set(year, month, day);
		return c.getTime();
	}

	/**
	 * Finds the button on the tab's panel whose ImageIcon description equals the icon file name;
	 * throws AssertionError if there is none.
	 */
	static JButton arrow(int tab, String icon) {
		for (AbstractButton b : all((Container) wniosek.getComponentAt(tab), AbstractButton.class)) {
			if (b.getIcon() instanceof ImageIcon && icon.equals(((ImageIcon) b.getIcon()).getDescription())) {
				return (JButton) b;
			}
		}
		throw new AssertionError(icon);
	}

	static <T> T form(Class<T> kind) {
		return find(wniosek, kind);
	}

	static Object field(Object o, String name) throws Exception {
		// Looks only at fields declared on the object's own class; a field of a superclass gives
		// NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static String text(Object o, String name) throws Exception {
		return ((JTextComponent) field(o, name)).getText();
	}

	/**
	 * Calls focusLost on each listener directly instead of moving the focus, all on the event
	 * thread, and waits up to 30 s.
	 */
	public static void type(Object o, String name, String text) throws Exception {
		JTextComponent c = (JTextComponent) field(o, name);
		onEdt(() -> {
			c.setText(text);
			for (FocusListener l : c.getFocusListeners()) {
				l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
			}
		}).get(30, TimeUnit.SECONDS);
	}

	interface Job {
		void run() throws Exception;
	}

	/**
	 * invokeLater and not invokeAndWait, so the test thread stays free to answer a dialog the job
	 * opens; the job's exceptions come out of get as ExecutionException.
	 */
	static Future<?> onEdt(Job job) {
		FutureTask<Object> task = task(job);
		SwingUtilities.invokeLater(task);
		return task;
	}

	/**
	 * Used for calls that show modal dialogs from a thread other than the event thread.
	 */
	static Future<?> onOtherThread(Job job) {
		FutureTask<Object> task = task(job);
		new Thread(task).start();
		return task;
	}

	/**
	 * A Callable wrapper, so a Job may throw checked exceptions; the result is always null.
	 */
	static FutureTask<Object> task(Job job) {
		return new FutureTask<Object>(() -> {
			job.run();
			return null;
		});
	}

	/**
	 * The Future completes only when the click handler returns, which comes after any modal dialog
	 * it opened has been closed.
	 */
	static Future<?> press(JButton button) {
		return onEdt(() -> button.doClick());
	}

	/** The modal dialog now showing, waited for */
	static Window dialog() throws Exception {
		// Up to 300 polls 100 ms apart, about 30 s; returns the first showing modal JDialog in
		// Window.getWindows order.
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && ((JDialog) w).isModal() && w.isShowing()) {
					return w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog");
	}

	/** Presses the button of the showing dialog and gives back the dialog's texts */
	static String answer(String button) throws Exception {
		Window d = dialog();
		// The text is read before the click, while the dialog is still showing.
		String text = text(d);
		for (AbstractButton b : all(d, AbstractButton.class)) {
			if (button.equals(b.getText())) {
				// The click is queued but not waited for, since it may lead to a further modal
				// dialog; closed() waits only for this one to hide.
				onEdt(() -> b.doClick());
				closed(d);
				return text;
			}
		}
		// The failure message lists the texts that were found.
		throw new AssertionError(button + " not in " + text);
	}

	static void choose(File file) throws Exception {
		Window d = dialog();
		JFileChooser chooser = find(d, JFileChooser.class);
		// Not waited for, because approving may start long work or another dialog on the event
		// thread; only this chooser's closing is awaited.
		onEdt(() -> {
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		closed(d);
	}

	/** Picks the file in the chooser now showing, then presses Anuluj */
	static void cancel(File file) throws Exception {
		Window d = dialog();
		JFileChooser chooser = find(d, JFileChooser.class);
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.cancelSelection();
		});
		closed(d);
	}

	static void closed(Window d) throws Exception {
		// Up to 600 polls 50 ms apart, about 30 s.
		for (int i = 0; d.isShowing(); i++) {
			if (i == 600) {
				throw new AssertionError("dialog still open: " + text(d));
			}
			Thread.sleep(50);
		}
	}

	/**
	 * Labels are joined with '|' and then button texts in brackets, e.g. "Message|[OK][Anuluj]",
	 * the form that start() checks for "[Anuluj]".
	 */
	static String text(Container c) {
		StringBuilder text = new StringBuilder();
		for (JLabel l : all(c, JLabel.class)) {
			text.append(l.getText()).append('|');
		}
		for (AbstractButton b : all(c, AbstractButton.class)) {
			text.append('[').append(b.getText()).append(']');
		}
		return text.toString();
	}

	/**
	 * The first match in the depth-first order of all(), or null when there is none.
	 */
	static <T> T find(Container c, Class<T> kind) {
		ArrayList<T> found = all(c, kind);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * A matching container is added before its own children; every Swing component is a Container,
	 * so the walk reaches the whole tree.
	 */
	static <T> ArrayList<T> all(Container c, Class<T> kind) {
		ArrayList<T> found = new ArrayList<T>();
		for (Component x : c.getComponents()) {
			if (kind.isInstance(x)) {
				found.add(kind.cast(x));
			}
			if (x instanceof Container) {
				found.addAll(all((Container) x, kind));
			}
		}
		return found;
	}
}
