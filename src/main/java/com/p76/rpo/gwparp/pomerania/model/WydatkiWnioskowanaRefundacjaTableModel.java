/*
 * Shows a two-column table of labels and values for total expenses, eligible expenses, EFRR and
 * state-budget refund amounts, plus an advance row used only in advance (zaliczka) mode. Entering
 * an EFRR amount, or a budget amount for a final payment, stores it, sets the locked flag and
 * locks the algorithm. It then publishes GWPEvent.EFRR or GWPEvent.BP on the EventBus for other
 * models. przelicz releases the lock and reruns the algorithm, which was built with this model as
 * its argument. The locked flag is also passed to the algorithm whenever the data object is
 * replaced.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.algorithms.WydatkiWnioskowanaRefundacjaAlgorithm;
import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.WydatkiWnioskowanaRefundacja;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;

//[INPUT]
// 1. calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem [BigDecimal]
// 2. wnioskowanaKwotaZaliczki [BigDecimal]
//[COMPUTED]
// 4. kwotaWydatkowKwalifikowanych [BigDecimal]
// 5. wnioskowanaKwotaEFRR [BigDecimal]
// 6. wnioskowanaKwotaBudzetPanstwa [BigDecimal]
public class WydatkiWnioskowanaRefundacjaTableModel extends AbstractTableModel {

	// Wnioskowana kwota refundacji EFRR i Budzet 
	public static final String ROW_NAMES[] = { "12. Całkowita kwota poniesionych wydatków objętych wnioskiem:",
		"12A. Kwota wydatków kwalifikowalnych objętych wnioskiem",
		"13A. Wnioskowana kwota do refundacji z EFRR",
		"13B. Wnioskowana kwota do refundacji z budżetu państwa",
		"Wnioskowana kwota zaliczki" };
	private static final long serialVersionUID = 1093165350637778412L;

	/**
	 * The constructor overwrites this default with its argument.
	 */
	private WydatkiWnioskowanaRefundacja wnioskowanaRefundacja = WydatkiWnioskowanaRefundacja.EMPTY_WYDATKI_WNIOSKOWANA_REFUNDACJA;
	private WydatkiWnioskowanaRefundacjaAlgorithm wnioskowanaRefundacjaAlgorithm = null;

	private boolean zaliczka = false;
	private boolean isKoncowa = false;
	/**
	 * Set by a manual EFRR/BP entry and cleared by przelicz, unlock and leaving final-payment
	 * mode; it is passed on to the algorithm when the data object is replaced.
	 */
	private boolean locked = false;

	public WydatkiWnioskowanaRefundacjaTableModel(WydatkiWnioskowanaRefundacja wnioskowanaRefundacja) {
		this.wnioskowanaRefundacja = wnioskowanaRefundacja;
		// isDaneW100 = false i locked = false
		wnioskowanaRefundacjaAlgorithm = new WydatkiWnioskowanaRefundacjaAlgorithm(this, false, false);
	}

	@Override
	public int getColumnCount() {
		// Column 0 holds row labels, column 1 the formatted amounts.
		return 2;
	}

	@Override
	public int getRowCount() {
		// The advance row (index 4) is shown only in advance mode.
		return zaliczka ? ROW_NAMES.length : ROW_NAMES.length - 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			return ROW_NAMES[rowIndex];
		} else if (columnIndex == 1) {
			if (rowIndex == 0) {
				return FormatUtils.getFormattedNumberGroup(wnioskowanaRefundacja.getCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem());
			} else if (rowIndex == 1) {
				// In advance mode rows 1-3 show zero, but the stored amounts are not cleared.
				if (! zaliczka) {
					return FormatUtils.getFormattedNumberGroup(wnioskowanaRefundacja.getKwotaWydatkowKwalifikowanych());
				} else {
					return FormatUtils.getFormattedNumberGroup(BigDecimal.ZERO);
				}
			} else if (rowIndex == 2) {
				if (! zaliczka) {
					return FormatUtils.getFormattedNumberGroup(wnioskowanaRefundacja.getWnioskowanaKwotaEFRR());
				} else {
					return FormatUtils.getFormattedNumberGroup(BigDecimal.ZERO);
				}
			} else if (rowIndex == 3) {
				if (! zaliczka) {
					return FormatUtils.getFormattedNumberGroup(wnioskowanaRefundacja.getWnioskowanaKwotaBudzetPanstwa());
				} else {
					return FormatUtils.getFormattedNumberGroup(BigDecimal.ZERO);
				}
			} else if (rowIndex == 4) {
				return FormatUtils.getFormattedNumberGroup(wnioskowanaRefundacja.getWnioskowanaKwotaZaliczki());
			}
		}
		return "";
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Parsing happens before the row checks, so every edit goes through it, and a null value
		// throws a NullPointerException from toString().
		BigDecimal value = FormatUtils.getParsedBigDecimalNEGE0(aValue.toString());
		if (columnIndex == 1 && rowIndex == 0) {
			wnioskowanaRefundacja.setCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem(value);
		} else if (columnIndex == 1 && rowIndex == 4) {
			wnioskowanaRefundacja.setWnioskowanaKwotaZaliczki(value);
		} else if (! zaliczka && columnIndex == 1 && rowIndex == 2) {
			// The entered value is published on GWPEvent.EFRR. The per-entity model stores an
			// EFRR event as efrr and re-sums its total.
			wnioskowanaRefundacja.setWnioskowanaKwotaEFRR(value);
			// calculator -> lock(), publish(EFRR)
			locked = true;
			wnioskowanaRefundacjaAlgorithm.lock(true);
			EventBus.publish(GWPEvent.EFRR.setValue(value, this));
		} else if (! zaliczka && isKoncowa && columnIndex == 1 && rowIndex == 3) {
			wnioskowanaRefundacja.setWnioskowanaKwotaBudzetPanstwa(value);
			// calculator -> lock(), publish(BP)
			locked = true;
			wnioskowanaRefundacjaAlgorithm.lock(true);
			EventBus.publish(GWPEvent.BP.setValue(value, this));
		}
	}

	// BP edytowalne tylko dla platnosci koncowej
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		// Editable cells in column 1 are row 0 and row 2 outside advance mode, row 3 only for a
		// final payment outside advance mode, and row 4 only in advance mode.
		if (columnIndex == 1 && rowIndex == 0 && ! zaliczka) {
			return true;
		} else if (! zaliczka && columnIndex == 1 && (rowIndex == 2 || rowIndex == 3)) {
			if (! isKoncowa && rowIndex == 3) {
				return false;
			}
			return true;
		} else if (zaliczka && columnIndex == 1 && rowIndex == 4) {
			return true;
		}
		return false;
	}

	/**
	 * The current locked flag is passed to the algorithm; no calculation is run here, only a
	 * repaint.
	 */
	public void setWnioskowanaRefundacja(WydatkiWnioskowanaRefundacja wnioskowanaRefundacja, boolean isDaneW100) {
		this.wnioskowanaRefundacja = wnioskowanaRefundacja;
		// locked - podczas rozbloku wartosc pozostaje taka sama
		wnioskowanaRefundacjaAlgorithm.setParameters(this, isDaneW100, locked);
		fireTableDataChanged();
	}

	public WydatkiWnioskowanaRefundacja getWnioskowanaRefundacja() {
		return wnioskowanaRefundacja;
	}

	public void setZaliczka(boolean zaliczka) {
		// Switching mode clears the other mode's input: entering advance mode zeroes total
		// expenses, leaving it zeroes the advance amount.
		if (zaliczka) {
			wnioskowanaRefundacja.setCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem(BigDecimal.ZERO);
		} else {
			wnioskowanaRefundacja.setWnioskowanaKwotaZaliczki(BigDecimal.ZERO);
		}
		this.zaliczka = zaliczka;
		fireTableDataChanged();
	}

	// unlock(), przelicz()
	public void przelicz() {
		// The lock is released on both the model and the algorithm before calculate runs.
		locked = false;
		wnioskowanaRefundacjaAlgorithm.lock(false);
		wnioskowanaRefundacjaAlgorithm.calculate();
	}

	public void setPlatnoscKoncowa(boolean koncowa) {
		isKoncowa = koncowa;
		// Outside final payment row 3 is read-only, so the lock from a manual entry is dropped.
		if (! isKoncowa) {
			locked = false;
			wnioskowanaRefundacjaAlgorithm.lock(false);
		}
		fireTableDataChanged();
	}

	public void unlock() {
		locked = false;
		wnioskowanaRefundacjaAlgorithm.lock(false);
	}

	public boolean isLocked() {
		return locked;
	}

	/**
	 * Changes only the model's flag; the algorithm's lock is untouched until the next
	 * setWnioskowanaRefundacja call.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
