/*
 * Checks the calculation code: the refund table, fed by a document list, contract figures sent on
 * the EventBus and income rows; the indicator and progress degrees; and the months of the
 * schedule. Measure-dependent results depend on the static code set by GwpVersionUtils.setKod,
 * which the refund test switches partway through. Because that code is global, it is set back to
 * "1.1." after each test.
 */
package com.p76.rpo.gwparp.pomerania.model;

import static org.junit.Assert.*;

import com.p76.rpo.gwparp.pomerania.algorithms.PostepRzeczowoFinansowyAlgorithm;
import com.p76.rpo.gwparp.pomerania.algorithms.ZestawienieDokumentowAlgorithm;
import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.EtapPostepuRzeczowoFinansowego;
import com.p76.rpo.pomerania.vo.GWPWskProdukt;
import com.p76.rpo.pomerania.vo.PostepRzeczowoFinansowyProjektu;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.WydatkiWnioskowanaRefundacja;
import com.p76.rpo.pomerania.vo.ZestawienieDokumentow;
import com.p76.rpo.utils.CalendarUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.bushe.swing.event.EventBus;
import org.junit.After;
import org.junit.Test;

public class AlgorithmsCalculationTest {

	private static DokumentPotwierdzajacyWydatki dok(String kwalifikowalne, String pomocPubliczna) {
		DokumentPotwierdzajacyWydatki d = new DokumentPotwierdzajacyWydatki();
		d.setKwotaWydatkowKwalifikowalnych(new BigDecimal(kwalifikowalne));
		d.setWTymKwotaPodlegajacaZasadomPomocyPublicznej(new BigDecimal(pomocPubliczna));
		return d;
	}

	/** The event bus delivers on the Swing thread, as in the program. */
	private static void onEdt(final Runnable r) throws Exception {
		final Throwable[] error = new Throwable[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					error[0] = t;
				}
			}
		});
		if (error[0] != null) {
			throw new AssertionError(error[0]);
		}
	}

	@After
	public void defaultVersion() {
		// The measure code is static and changed by the tests, so it is reset or later tests would
		// run with "1.4.".
		GwpVersionUtils.setKod("1.1.");
	}

	@Test
	public void refundFollowsDocumentsContractAndIncome() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				// Created before anything is published; the assertions below only hold if it picks
				// up the values sent afterwards.
				WydatkiWnioskowanaRefundacjaTableModel refundacja = new WydatkiWnioskowanaRefundacjaTableModel(new WydatkiWnioskowanaRefundacja());
				GwpVersionUtils.setKod("1.5.");
				// Dane: contract eligible 800, grant 600, so the ratio is 0.75.
				EventBus.publish(GWPEvent.UMOWA_WYDATKI_KWALIFIKOWALNE.setValue(new BigDecimal("800"), this));
				EventBus.publish(GWPEvent.UMOWA_DOFINANSOWANIE_CALKOWITE.setValue(new BigDecimal("600"), this));
				ZestawienieDokumentow z = new ZestawienieDokumentow();
				z.getWydatki().add(dok("700", "300"));
				z.getWydatki().add(dok("300", "100"));
				// Constructing the algorithm is all it takes for its totals to reach the refund
				// model.
				new ZestawienieDokumentowAlgorithm(z);
				// Eligible 700 + 300 = 1000. The expected rows 2 and 3 add up to 0.75 of it: 705 +
				// 45 = 750.
				assertEquals("1 000,00", refundacja.getValueAt(1, 1));
				assertEquals("705,00", refundacja.getValueAt(2, 1));
				assertEquals("45,00", refundacja.getValueAt(3, 1));

				GwpVersionUtils.setKod("1.4.");
				DochodZRealizacjiProjektuTableModel dochody = new DochodZRealizacjiProjektuTableModel();
				dochody.addRow();
				// Income 100 is typed into row 0. Row 1 shows its total, and the refund base falls
				// to 1000 − 100 = 900, with 630 + 45 = 675 = 0.75 × 900.
				dochody.setValueAt("100,00", 0, 2);
				assertEquals("100,00", dochody.getValueAt(1, 2));
				assertEquals("900,00", refundacja.getValueAt(1, 1));
				assertEquals("630,00", refundacja.getValueAt(2, 1));
				assertEquals("45,00", refundacja.getValueAt(3, 1));
				// Text that is not an amount is taken as zero.
				dochody.setValueAt("sto", 0, 2);
				assertEquals("1 000,00", refundacja.getValueAt(1, 1));

				// an advance: its own row, the only one to edit
				assertEquals(4, refundacja.getRowCount());
				refundacja.setZaliczka(true);
				assertEquals(5, refundacja.getRowCount());
				assertTrue(refundacja.isCellEditable(4, 1));
				refundacja.setValueAt("150", 4, 1);
				assertEquals("150,00", refundacja.getValueAt(4, 1));
			}
		});
	}

	@Test
	public void indicatorDegreeFromTypedValues() {
		ProduktyTableModel model = new ProduktyTableModel();
		GWPWskProdukt produkt = new GWPWskProdukt();
		produkt.setProdukt(new WskProdukt(1L, "P", "Szkolenia", "szt."));
		ArrayList<GWPWskProdukt> produkty = new ArrayList<GWPWskProdukt>();
		produkty.add(produkt);
		model.setProdukty(produkty);
		// With no target typed, the degree shows 0,00.
		assertEquals("0,00", model.getValueAt(1, 5)); // zero target
		model.setValueAt("1 200,50", 1, 2);
		// 300.125 / 1200.50 = 0.25, shown as 25,00.
		model.setValueAt("300,125", 1, 4);
		assertEquals("1 200,50", model.getValueAt(1, 2));
		assertEquals("25,00", model.getValueAt(1, 5));
		// A displayed value edited back in keeps its value.
		model.setValueAt(model.getValueAt(1, 4), 1, 4);
		// The shown 300,13 typed back gives 300.13 / 1200.50, still 25,00 at two decimals.
		assertEquals("300,13", model.getValueAt(1, 4));
		assertEquals("25,00", model.getValueAt(1, 5));
	}

	@Test
	public void progressDegreeComesFromSums() {
		PostepRzeczowoFinansowyProjektu postep = new PostepRzeczowoFinansowyProjektu();
		String[][] etapy = {{"50", "100"}, {"50", "200"}};
		for (String[] e : etapy) {
			EtapPostepuRzeczowoFinansowego etap = new EtapPostepuRzeczowoFinansowego();
			etap.getWydatkiPowiazane().setWydatkiOdPoczatkuKwalifikowalne(new BigDecimal(e[0]));
			etap.getWydatkiPowiazane().setWydatkiAktualneKwalifikowalne(new BigDecimal(e[1]));
			postep.getPostepy().add(etap);
		}
		PostepRzeczowoFinansowyAlgorithm algorithm = new PostepRzeczowoFinansowyAlgorithm();
		algorithm.setPostepRzeczowoFinansowyProjektu(postep);
		algorithm.calculate();
		// Stage 1: 50 / 100 = 50 %. Totals: (50 + 50) / (100 + 200) = 33.33 %. Cross-financing has
		// no amounts and gives zero. compareTo ignores scale.
		assertEquals(0, new BigDecimal("50").compareTo(postep.getPostepy().get(0).getWydatkiPowiazane().getStopienZaawansowania()));
		assertEquals(0, new BigDecimal("33.33").compareTo(postep.getWydatkiOgolem().getStopienZaawansowania()));
		assertEquals(0, BigDecimal.ZERO.compareTo(postep.getWydatkiCrossFinancing().getStopienZaawansowania()));
	}

	@Test
	public void scheduleStartsInTheQuarterAfterThePeriod() throws Exception {
		HarmonogramNaKolejneMiesiaceTableModel model = new HarmonogramNaKolejneMiesiaceTableModel();
		model.setListaWydatkow(new ArrayList<BigDecimal>(),
				CalendarUtils.getNextQuartersFirstDay(CalendarUtils.DATE_YYYY_MM_DD.parse("2010-12-31")));
		// Twelve months are listed even with an empty expense list.
		assertEquals(12, model.getRowCount());
		assertEquals("2011-01", model.getValueAt(0, 0));
		assertEquals("2011-12", model.getValueAt(11, 0));
		model.setListaWydatkow(new ArrayList<BigDecimal>(),
				CalendarUtils.getNextQuartersFirstDay(CalendarUtils.DATE_YYYY_MM_DD.parse("2010-05-15")));
		// 2010-05-15 lies in the second quarter, so the schedule starts with July.
		assertEquals("2010-07", model.getValueAt(0, 0));
	}
}
