/*
 * Totals the expense documents of a ZestawienieDokumentow and broadcasts the results. calculate
 * sums six amount columns over every document, writes the six totals back into the same object,
 * then publishes three of them as GWPEvents so subscribers, such as the refund calculation, can
 * recompute. It runs in the constructor and again whenever setZestawienieDokumentow replaces the
 * object.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.ZestawienieDokumentow;

import java.math.BigDecimal;
import java.util.List;

import org.bushe.swing.event.EventBus;

public class ZestawienieDokumentowAlgorithm implements Algorithm {

	private ZestawienieDokumentow zestawienieDokumentow = null;

	public ZestawienieDokumentowAlgorithm(ZestawienieDokumentow zestawienieDokumentow) {
		this.zestawienieDokumentow = zestawienieDokumentow;
		calculate();
	}

	@Override
	public void calculate() {
		// Totals start at zero, so an empty document list yields all-zero sums. BigDecimal.add
		// throws NullPointerException on null, so every amount getter of every document must
		// return a value. Example: documents with eligible amounts 100.00 and 50.50 give 150.50.
		BigDecimal sumaWydatkowKwalifikowalnych = new BigDecimal(0);
		BigDecimal sumaWTymVat = new BigDecimal(0);
		BigDecimal sumaKwotPodlegajacaZasadomPomocyPublicznej = new BigDecimal(0);
		BigDecimal sumaKwotWydatkowCrossFinancing = new BigDecimal(0);
		BigDecimal sumaKwotWydatkowNaZakupGruntow = new BigDecimal(0);
		BigDecimal sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = new BigDecimal(0);

		List<DokumentPotwierdzajacyWydatki> dokumenty = zestawienieDokumentow.getWydatki();
		for (DokumentPotwierdzajacyWydatki dokument : dokumenty) {
			sumaWydatkowKwalifikowalnych = sumaWydatkowKwalifikowalnych.add(dokument.getKwotaWydatkowKwalifikowalnych());
			sumaWTymVat = sumaWTymVat.add(dokument.getWTymVat());
			sumaKwotPodlegajacaZasadomPomocyPublicznej = sumaKwotPodlegajacaZasadomPomocyPublicznej.add(dokument
					.getWTymKwotaPodlegajacaZasadomPomocyPublicznej());
			sumaKwotWydatkowCrossFinancing = sumaKwotWydatkowCrossFinancing.add(dokument
					.getWTymKwotaWydatkowCrossFinancing());
			sumaKwotWydatkowNaZakupGruntow = sumaKwotWydatkowNaZakupGruntow.add(dokument
					.getWTymKwotaWydatkowNaZakupGruntow());
			sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi
					.add(dokument.getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi());

		}
		zestawienieDokumentow.setSumaKwotPodlegajacaZasadomPomocyPublicznej(sumaKwotPodlegajacaZasadomPomocyPublicznej);
		zestawienieDokumentow.setSumaWTymVat(sumaWTymVat);
		zestawienieDokumentow.setSumaKwotWydatkowCrossFinancing(sumaKwotWydatkowCrossFinancing);
		zestawienieDokumentow.setSumaKwotWydatkowNaZakupGruntow(sumaKwotWydatkowNaZakupGruntow);
		zestawienieDokumentow
				.setSumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi);
		zestawienieDokumentow.setSumaWydatkowKwalifikowalnych(sumaWydatkowKwalifikowalnych);
		// The public-aid total is what is sent as SUMA_WYDATKOW_PUBLICZNYCH. The VAT,
		// cross-financing and indirect-cost totals are only stored, not published, and the summary
		// object is the event source.
		EventBus.publish(GWPEvent.SUMA_WYDATKOW_PUBLICZNYCH.setValue(sumaKwotPodlegajacaZasadomPomocyPublicznej,
				zestawienieDokumentow));
		EventBus.publish(GWPEvent.SUMA_WYDATKOW_NA_GRUNTY.setValue(sumaKwotWydatkowNaZakupGruntow, zestawienieDokumentow));
		EventBus.publish(GWPEvent.SUMA_WYDATKOW_KWALIFIKOWALNYCH.setValue(sumaWydatkowKwalifikowalnych,
				zestawienieDokumentow));
	}

	/**
	 * Replaces the summary and recomputes at once, so its totals and the published events match
	 * the new object.
	 */
	public void setZestawienieDokumentow(ZestawienieDokumentow zestawienieDokumentow) {
		this.zestawienieDokumentow = zestawienieDokumentow;
		calculate();
	}
}
