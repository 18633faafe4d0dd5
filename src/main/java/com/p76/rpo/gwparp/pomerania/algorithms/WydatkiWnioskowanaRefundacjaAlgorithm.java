/*
 * Keeps the requested refund amounts in step with figures broadcast on the EventBus. Each handled
 * GWPEvent stores its value in a field and triggers calculate. calculate feeds the stored sums and
 * income into an EFRR/BP algorithm picked by the w100procentach flag, writes the three results
 * into the refund object taken from the table model, republishes BP and EFRR, and refreshes the
 * table. While lock is true calculate does nothing, though incoming values are still stored for
 * the next unlocked run.
 */
package com.p76.rpo.gwparp.pomerania.algorithms;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.gwparp.pomerania.model.WydatkiWnioskowanaRefundacjaTableModel;
import com.p76.rpo.pomerania.vo.WydatkiWnioskowanaRefundacja;

import java.math.BigDecimal;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

public class WydatkiWnioskowanaRefundacjaAlgorithm implements EventSubscriber<GWPEvent>, Algorithm {

	private WydatkiWnioskowanaRefundacjaTableModel wydatkiWnioskowanaRefundacjaModel = null;
	private WydatkiWnioskowanaRefundacja wydatkiWnioskowanaRefundacja = null;
	private BigDecimal kwotaWydatkow = BigDecimal.ZERO;
	private BigDecimal dochod = BigDecimal.ZERO;
	private BigDecimal bp = BigDecimal.ZERO;
	private BigDecimal efrr = BigDecimal.ZERO;

	private BigDecimal sumaWydatkowKwalifikowalnych = BigDecimal.ZERO;
	private BigDecimal sumaWydatkowPublicznych = BigDecimal.ZERO;

	private BigDecimal umowaWydatkiKwalifikowalne = BigDecimal.ZERO;
	private BigDecimal umowaDofinansowanieCalkowite = BigDecimal.ZERO;
	private BigDecimal umowaDofinansowanieWydatkowPublicznych = BigDecimal.ZERO;
	private BigDecimal umowaDofinansowanieEfrr = BigDecimal.ZERO;

	private boolean w100procentach = false;
	private volatile boolean lock = false;

	public WydatkiWnioskowanaRefundacjaAlgorithm(WydatkiWnioskowanaRefundacjaTableModel model, boolean w100procentach,
			boolean lock) {
		// The lock flag is set before the model because setWydatkiWnioskowanaRefundacja calls
		// calculate at once, and that first run must already honour it.
		this.lock = lock;
		this.w100procentach = w100procentach;
		setWydatkiWnioskowanaRefundacja(model);
		EventBus.subscribe(GWPEvent.class, this);
	}

	public void setWydatkiWnioskowanaRefundacja(WydatkiWnioskowanaRefundacjaTableModel wydatkiWnioskowanaRefundacjaModel){
		this.wydatkiWnioskowanaRefundacjaModel = wydatkiWnioskowanaRefundacjaModel;
		wydatkiWnioskowanaRefundacja = this.wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja();
		calculate();
	}
	
	@Override
	public void onEvent(GWPEvent event) {
		// Each recognised event type copies its value into the matching field and recomputes. BP
		// and EFRR, which calculate itself publishes, match no branch, so those publications do
		// not loop back here.
		if (event.equals(GWPEvent.SUMA_WYDATKOW_KWALIFIKOWALNYCH)) {
			sumaWydatkowKwalifikowalnych = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.DOCHOD)) {
			dochod = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.SUMA_WYDATKOW_PUBLICZNYCH)) {
			sumaWydatkowPublicznych = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.DOCHOD)) {
			dochod = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.UMOWA_WYDATKI_KWALIFIKOWALNE)) {
			umowaWydatkiKwalifikowalne = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.UMOWA_DOFINANSOWANIE_CALKOWITE)) {
			umowaDofinansowanieCalkowite = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.UMOWA_DOFINANSOWANIE_WYDATKOW_PUBLICZNYCH)) {
			umowaDofinansowanieWydatkowPublicznych = event.getValue();
			calculate();
		} else if (event.equals(GWPEvent.UMOWA_DOFINANSOWANIE_EFRR)) {
			umowaDofinansowanieEfrr = event.getValue();
			calculate();
		}
	}

	@Override
	public void calculate() {
		if (!lock) {
			// The variant is chosen by w100procentach on every run, so a flag changed through
			// setParameters takes effect at once. setUpAlgorithm must come before the three
			// getters.
			EFRRBPAlgorithmProvider.EFRRBPAlgorithm algorithm = EFRRBPAlgorithmProvider.getAlgorithm(w100procentach);
			algorithm.setUpAlgorithm(sumaWydatkowKwalifikowalnych, sumaWydatkowPublicznych, umowaWydatkiKwalifikowalne,
					umowaDofinansowanieCalkowite, dochod);
			kwotaWydatkow = algorithm.getKwotaWydatkow();
			efrr = algorithm.getEFRR();
			bp = algorithm.getBP();
			wydatkiWnioskowanaRefundacja.setKwotaWydatkowKwalifikowanych(kwotaWydatkow);
			wydatkiWnioskowanaRefundacja.setWnioskowanaKwotaEFRR(efrr);
			wydatkiWnioskowanaRefundacja.setWnioskowanaKwotaBudzetPanstwa(bp);
			EventBus.publish(GWPEvent.BP.setValue(bp, this));
			EventBus.publish(GWPEvent.EFRR.setValue(efrr, this));
			// Fired after the value object is updated so the table reads the new amounts.
			wydatkiWnioskowanaRefundacjaModel.fireTableDataChanged();
		}
	}

	/**
	 * Unlocking does not recompute by itself; the figures catch up on the next event or an
	 * explicit calculate call.
	 */
	public void lock(boolean lock) {
		this.lock = lock;
	}

	public void setParameters(WydatkiWnioskowanaRefundacjaTableModel model, boolean isDaneW100, boolean lock) {
		this.lock = lock;
		this.w100procentach = isDaneW100;
		setWydatkiWnioskowanaRefundacja(model);
		calculate();
	}
}
