/*
 * Table model for a twelve month plan of eligible expenses, with one row per month counted from
 * startDate. setListaWydatkow fits the given list to exactly twelve entries and sets the first
 * month; until it is called the table has no rows.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class HarmonogramNaKolejneMiesiaceTableModel extends AbstractTableModel {

	public static final String[] COLUMN_NAMES = {
			"Data RRRR-MM", "Planowane wydatki kwalifikowalne" 
	}; 
	
	private static final long serialVersionUID = 9047892945987854458L;
	
	private List<BigDecimal> listaWydatkow = new ArrayList<BigDecimal>();

	private final static int SIZE = 12;
	
	private Date startDate = CalendarUtils.CURRENT;
	
	private volatile boolean enabled = true; 
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}	
	
	@Override
	public int getRowCount() {
		return listaWydatkow.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// Row 0 shows the month of startDate and row 3 the month three later, formatted as
			// year and month.
			Date displayedDate = CalendarUtils.addMonths(startDate, rowIndex);
			return CalendarUtils.DATE_YYYY_MM.format(displayedDate);
		} else if (columnIndex == 1) {
			return FormatUtils.getFormattedNumberGroup(listaWydatkow.get(rowIndex));
		}
		return "";
	}	
	
	
	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return enabled && columnIndex == 1;
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 1) {
			listaWydatkow.set(rowIndex, FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
		}
	}

	public List<BigDecimal> getListaWydatkow() {
		return listaWydatkow;
	}

	public void setListaWydatkow(List<BigDecimal> listaWydatkow, Date startDate) {
		this.listaWydatkow = listaWydatkow;
		if (this.listaWydatkow.size() > SIZE) {
			// subList returns a view backed by the passed list rather than a copy, so the two stay
			// linked.
			this.listaWydatkow = this.listaWydatkow.subList(0, SIZE);
		} else if (this.listaWydatkow.size() < SIZE) {
			// Example: a list of 10 entries gets two zeros appended, and they go into the caller's
			// own list.
			int length = SIZE - this.listaWydatkow.size();
			for (int i = 0; i < length; i++)	{
				this.listaWydatkow.add(BigDecimal.ZERO);				
			}
		}
		this.startDate = startDate;
		fireTableDataChanged();
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// Disabling sets every month to zero, and isCellEditable then blocks editing.
		if (!this.enabled) {
			for(int i=0; i < listaWydatkow.size(); i++) {
				listaWydatkow.set(i, BigDecimal.ZERO);
			}
		}
	}

}
