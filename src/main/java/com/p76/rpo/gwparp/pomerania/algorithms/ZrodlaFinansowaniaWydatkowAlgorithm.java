/*
 * Derives the national-public and total columns of a funding-sources table for its total and
 * eligible rows, then publishes the total row's overall sum as WYDATKI_OGOLEM. setModel must be
 * called before calculate, which otherwise throws IllegalArgumentException.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.FinansowanieWydatkow;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowaniaWydatkow;

import java.math.BigDecimal;

import org.bushe.swing.event.EventBus;

public class ZrodlaFinansowaniaWydatkowAlgorithm implements Algorithm {

	private ZrodlaFinansowaniaWydatkow model = null;

	private BigDecimal sumaKolumny9 = BigDecimal.ZERO;

	public ZrodlaFinansowaniaWydatkow getModel() {
		return model;
	}

	public void setModel(ZrodlaFinansowaniaWydatkow model) {
		this.model = model;
	}

	@Override
	public void calculate() {
		if (model != null) {
			recalculate(model.getWydatkiOgolem());
			recalculate(model.getWydatkiKwalifikowalne());
			EventBus.publish(GWPEvent.WYDATKI_OGOLEM.setValue(model.getWydatkiOgolem().getSumaOgolem(), model));
		} else {
			throw new IllegalArgumentException("Model niezainicjalizowany");
		}
	}

	/**
	 * Order matters: the national sum is stored before being read back for the overall sum.
	 * Example: budget 10, local 5 and other 1 give 16; with EBI 4 and private 2 the overall sum is
	 * 22. The wTym column simply copies EBI.
	 */
	private void recalculate(FinansowanieWydatkow wydatek) {
		BigDecimal suma = wydatek.getBudzetPanstwa();
		suma = suma.add(wydatek.getBudzetJednostekSamorzadu());
		suma = suma.add(wydatek.getInneKrajoweSrodkiPubliczne());
		wydatek.setKrajoweSrodkiPubliczne(suma);
		wydatek.setWTym(wydatek.getEbi());
		BigDecimal sumaOgolem = wydatek.getEbi();
		sumaOgolem = sumaOgolem.add(wydatek.getKrajoweSrodkiPubliczne());
		sumaOgolem = sumaOgolem.add(wydatek.getPrywatne());
		wydatek.setSumaOgolem(sumaOgolem);
	}

	public void setSumaKolumny9(BigDecimal sumaKolumny9) {
		this.sumaKolumny9 = sumaKolumny9;
	}

}
