/*
 * Shows the financing sources of expenses as a fixed grid: row 0 holds column numbers, column 0
 * holds formula labels, and column 1 holds source names. Columns 2 and 3 read from the
 * total-expense and eligible-expense FinansowanieWydatkow objects of one
 * ZrodlaFinansowaniaWydatkow. Only the EBI row (9) shows an amount and only it can be edited. Each
 * accepted edit parses the text, stores it, reruns the algorithm bound to the current data object
 * and repaints. The model subscribes to GWPEvent and forwards SUMA_KOLUMNA_9 values to the
 * algorithm.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.algorithms.ZrodlaFinansowaniaWydatkowAlgorithm;
import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.pomerania.vo.FinansowanieWydatkow;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowaniaWydatkow;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

public class ZrodlaFinansowaniaTableModel extends AbstractTableModel implements EventSubscriber<GWPEvent> {
	
	public static final String COLUMN_NAMES[] = { "Lp.", "Źródło", "Kwota wydatków ogółem", "<html><body>Kwota wydatków<br/>kwalifikowanych</body></html>" };
	public static final String ROW_0[] = { "[1]", "[2]", "[3]", "[4]" };
	/**
	 * Its length, 10, sets the row count, and its indices line up with COLUMN_1.
	 */
	public static final String COLUMN_0[] = { "", "1", "2=3+4+5", "3", "4", "5", "6", "7=1+2+6", "", "8"  };
	public static final String COLUMN_1[] = { "2", "Środki wspólnotowe", "Krajowe środki publiczne:", "- budżet państwa", "- budżet jednostek samorządu terytorialnego", "- inne krajowe środki publiczne", "Prywatne", "suma ogółem:", "w tym:", "-EBI" };
	private static final long serialVersionUID = 4097617117749236146L;

	/**
	 * The algorithm is bound to this object in the constructor and rebound in
	 * setZrodlaFinansowania.
	 */
	private ZrodlaFinansowaniaWydatkow zrodlaFinansowania = new ZrodlaFinansowaniaWydatkow();
	// Algorytm
	private ZrodlaFinansowaniaWydatkowAlgorithm zrodlaFinansowaniaAlgorithm = null;
	
	private boolean enabled = true;

	public ZrodlaFinansowaniaTableModel() {
		EventBus.subscribe(GWPEvent.class, this);
		zrodlaFinansowaniaAlgorithm = new ZrodlaFinansowaniaWydatkowAlgorithm();
		zrodlaFinansowaniaAlgorithm.setModel(this.zrodlaFinansowania);
	}

	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the EBI amounts in columns 2 and 3 are editable, and only while enabled.
		if (enabled && (columnIndex == 2 || columnIndex == 3) && rowIndex == 9) {
			return true;
		}
		return false;
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		FinansowanieWydatkow wydatek = null;
		// Column 2 edits the total amounts and column 3 the eligible ones; any other column leaves
		// wydatek null, so nothing is stored or recalculated.
		if (columnIndex == 2) {
			wydatek = zrodlaFinansowania.getWydatkiOgolem();
		} else if (columnIndex == 3) {
			wydatek = zrodlaFinansowania.getWydatkiKwalifikowalne();
		}
		if (wydatek != null) {
			// Rows 2-5 are handled here although isCellEditable never allows them, so they are
			// reached only by direct calls; text is parsed with getParsedBigDecimalNEGE0.
			if (rowIndex == 2) {
				wydatek.setBudzetPanstwa(FormatUtils.getParsedBigDecimalNEGE0((String)value));
			} else if (rowIndex == 3) {
				wydatek.setBudzetJednostekSamorzadu(FormatUtils.getParsedBigDecimalNEGE0((String)value));
			} else if (rowIndex == 4) {
				wydatek.setInneKrajoweSrodkiPubliczne(FormatUtils.getParsedBigDecimalNEGE0((String)value));
			} else if (rowIndex == 5) {
				wydatek.setPrywatne(FormatUtils.getParsedBigDecimalNEGE0((String)value));
			} else if (rowIndex == 9) {
				wydatek.setEbi(FormatUtils.getParsedBigDecimalNEGE0((String)value));
			}
			// Recalculated after every stored value so dependent figures match before the repaint.
			zrodlaFinansowaniaAlgorithm.calculate();
			fireTableDataChanged();
		}
	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return COLUMN_0.length;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) {
			// Row 0 is indexed by column, e.g. column 2 shows "[3]".
			return ROW_0[columnIndex];
		} else {
			if (columnIndex == 0) {
				return COLUMN_0[rowIndex];		
			} else if (columnIndex == 1) {
				return COLUMN_1[rowIndex];
			} else {
				FinansowanieWydatkow wydatek = null;
				if (columnIndex == 2) {
					wydatek = zrodlaFinansowania.getWydatkiOgolem();
				} else if (columnIndex == 3) {
					wydatek = zrodlaFinansowania.getWydatkiKwalifikowalne();
				}
				if (wydatek != null) {
					// In the amount columns only row 9 returns a value; every other row falls
					// through to an empty string.
					if (rowIndex == 9) {
						return FormatUtils.getFormattedNumberGroup(wydatek.getEbi());
					}
				}
			}
		}
		return "";
	}

	public ZrodlaFinansowaniaWydatkow getZrodlaFinansowania() {
		return zrodlaFinansowania;
	}

	public void setZrodlaFinansowania(ZrodlaFinansowaniaWydatkow zrodlaFinansowania) {
		this.zrodlaFinansowania = zrodlaFinansowania;
		// Rebinding before calculate makes the algorithm compute on the new object.
		zrodlaFinansowaniaAlgorithm.setModel(this.zrodlaFinansowania);
		zrodlaFinansowaniaAlgorithm.calculate();
		fireTableDataChanged();
	}

	@Override
	public void onEvent(GWPEvent event) {
		// Other events are ignored, and this one triggers no recalculation or repaint here.
		if (GWPEvent.SUMA_KOLUMNA_9.equals(event)) {
			zrodlaFinansowaniaAlgorithm.setSumaKolumny9(event.getValue());
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// zeruj EBI przy wylaczonej obsludze
		if (!this.enabled) {
			zrodlaFinansowania.getWydatkiOgolem().setEbi(BigDecimal.ZERO);
			zrodlaFinansowania.getWydatkiKwalifikowalne().setEbi(BigDecimal.ZERO);
		}
		fireTableDataChanged();
	}

}
