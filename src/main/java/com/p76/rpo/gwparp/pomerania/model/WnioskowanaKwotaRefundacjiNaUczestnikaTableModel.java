/*
 * Shows one row per entity (Podmiot) with its name, bank account and requested refund amount, and
 * keeps that amount tied to refund totals published on the EventBus. The constructor subscribes to
 * GWPEvent, and onEvent stores the latest BP and EFRR values and their sum, rounded to two
 * decimals. When disabled, the table reports no rows and the whole total goes to the first entity,
 * with every other entity zeroed. The list is held by reference, so cell edits change the caller's
 * Podmiot objects directly.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.Podmiot;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

/**
 * Model tabeli Wnioskowana kwota refundacji EFRR i Budzet panstwa na uczestnika
 */
public class WnioskowanaKwotaRefundacjiNaUczestnikaTableModel extends AbstractTableModel implements EventSubscriber<GWPEvent> {

	/** Nazwy kolumn */
	public static final String COLUMN_NAMES[] = { "Lp.", "Nazwa podmiotu", "Nr rachunku bankowego",
			"<html><body>Wnioskowana kwota do<br/>refundacji [PLN]</body></html>" };
	private static final long serialVersionUID = -4414740415342845125L;
	/** Lista podmiotow */
	private List<Podmiot> listaPodmiotow = new ArrayList<>();
	/**
	 * Last EFRR value received; BP alone still yields a total because both start at zero.
	 */
	private BigDecimal efrr = BigDecimal.ZERO;
	private BigDecimal bp = BigDecimal.ZERO;
	/**
	 * bp + efrr at scale 2 with HALF_EVEN, e.g. bp 100.005 and efrr 0 give 100.00; setEnabled and
	 * onEvent write it into the first entity.
	 */
	private BigDecimal total = BigDecimal.ZERO;

	/**
	 * When false, getRowCount returns 0 and no cell is editable, but the list and its amounts stay
	 * in memory.
	 */
	private volatile boolean enabled = true;

	public WnioskowanaKwotaRefundacjiNaUczestnikaTableModel() {
		EventBus.subscribe(GWPEvent.class, this);
	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return enabled ? listaPodmiotow.size() : 0;
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Podmiot podmiot = listaPodmiotow.get(rowIndex);
		if (columnIndex == 0) {
			// Ordinal column is 1-based with a trailing dot, e.g. row 0 shows "1.".
			return rowIndex + 1 + ".";
		} else if (columnIndex == 1) {
			return podmiot.getNazwaPodmiotu();
		} else if (columnIndex == 2) {
			return FormatUtils.getFormattedAccountNumber(podmiot.getNrRachunkuBankowego());
		} else if (columnIndex == 3) {
			return FormatUtils.getFormattedNumberGroup(podmiot.getWnioskowanaKwota());
		}
		return "";
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Only account (2) and amount (3) are stored; the value is cast to String, so the editor
		// must deliver text.
		Podmiot podmiot = listaPodmiotow.get(rowIndex);
		if (columnIndex == 2) {
			podmiot.setNrRachunkuBankowego(FormatUtils.getParsedAccountNumber((String)aValue));
		} else if (columnIndex == 3) {
			podmiot.setWnioskowanaKwota(FormatUtils.getParsedBigDecimalNE((String)aValue));
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Columns 0 and 1 are always read-only.
		return enabled && columnIndex > 1;
	}
	
	public List<Podmiot> getListaPodmiotow() {
		return listaPodmiotow;
	}

	/**
	 * Stores the given list without copying and repaints.
	 */
	public void setListaPodmiotow(List<Podmiot> listaPodmiotow) {
		this.listaPodmiotow = listaPodmiotow;
		fireTableDataChanged();
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// resetuj kwoty przy wylaczonej obsludze
		if (!this.enabled && listaPodmiotow.size() > 0) {
			// Disabling hands the full total to the first entity, e.g. bp 300 and efrr 700 give it
			// 1000.00, and zeroes the rest; an empty list is skipped.
			listaPodmiotow.get(0).setWnioskowanaKwota(total);
			// zerujemy wszystkim pozostalym
			for (int i = 1; i < listaPodmiotow.size(); i ++) {
				Podmiot p = listaPodmiotow.get(i);
				p.setWnioskowanaKwota(BigDecimal.ZERO);
			}
		}
		fireTableDataChanged();
	}

	@Override
	public void onEvent(GWPEvent event) {
		// Any other event type still falls through and recomputes the total from the stored
		// values.
		if (event.equals(GWPEvent.BP)) {
			bp = event.getValue();
		} else if (event.equals(GWPEvent.EFRR)) {
			efrr = event.getValue();
		}
		total = new BigDecimal(0);
		total = bp.add(efrr);
		// zaokraglenie do dwoch miejsc po przecinku
		total = total.setScale(2, RoundingMode.HALF_EVEN);

		// Only the first entity is updated here; the others were already zeroed when the model was
		// disabled.
		if (!enabled && listaPodmiotow.size() > 0) {
			listaPodmiotow.get(0).setWnioskowanaKwota(total);
		}
	}

}
