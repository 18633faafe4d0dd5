/*
 * Backs a Swing table of non-public procurement entries. Row 0 holds column numbers from ROW_0,
 * and table row n shows list element n-1, with column 0 giving n as the ordinal. Data-row cells in
 * columns 1–4 are editable, and each edit is cast or parsed into the entry. Each setValueAt call
 * and each successful removal fires a full data-changed event.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.pomerania.vo.StanRealizacjiNiePubliczny;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class StanNiePubliczneTableModel extends AbstractTableModel implements CrudTable {

	/*
	 * Model tabeli zadania niepubliczne.
	 */
	public static final String[] COLUMN_NAMES = {
		"L.p.",
		"Przedmiot zamówienia",
		"Status zamówienia",
		"<html><body><center>Data podpisania<br/>umowy</center></body></html>",
		"Wartość podpisanej umowy"
	};
	
	/**
	 * The first entry is empty because the L.p. column carries no number.
	 */
	public static final String[] ROW_0 = {
		"", "1", "2", "3", "4"
	};
	
	private static final long serialVersionUID = -6772652882065282084L;

	private List<StanRealizacjiNiePubliczny> niepubliczne = new ArrayList<StanRealizacjiNiePubliczny>(); 
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}
	
	@Override
	public int getRowCount() {
		// Adds the column-number row; an empty list gives 1 row.
		return niepubliczne.size() + 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) { // wiersze o "indeksach kolumn"
			return ROW_0[columnIndex];
		} else {
			StanRealizacjiNiePubliczny stanRealizacji = niepubliczne.get(rowIndex - 1);
			if (columnIndex == 0) { // l.p.
				// The ordinal is the table row index itself, so entries renumber after any
				// removal.
				return rowIndex;
			} else if (columnIndex == 1) { // przedmiot
				return stanRealizacji.getPrzedmiotZamowienia();
			} else if (columnIndex == 2) { // status zamowienia
				return stanRealizacji.getStatusZamowienia();
			} else if (columnIndex == 3 && isCellEditable(rowIndex, columnIndex)) { // data podpisania umowy
				return stanRealizacji.getDataPodpisaniaUmowy();
			} else if (columnIndex == 4) { // wartosc podpisanej umowy
				return FormatUtils.getFormattedNumberGroup(stanRealizacji.getWartoscUmowy());
			}
		}
		// Reached for a column index outside 0–4 on a data row.
		return "";
	}

	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (rowIndex != 0) {
			StanRealizacjiNiePubliczny stanRealizacji = niepubliczne.get(rowIndex - 1);
			if (columnIndex == 1) {
				stanRealizacji.setPrzedmiotZamowienia((String) aValue);
			} else if (columnIndex == 2) {
				stanRealizacji.setStatusZamowienia((StatusZamowienia) aValue);
			} else if (columnIndex == 3) { // data podpisania umowy
				stanRealizacji.setDataPodpisaniaUmowy((Date) aValue);
			} else if (columnIndex == 4) { // wartosc podpisanej umowy
				// The text is parsed by getParsedBigDecimalNEGE0 before being stored.
				stanRealizacji.setWartoscUmowy(FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
			}
		}
		// Fires even when rowIndex is 0 and nothing was stored.
		fireTableDataChanged();
	}

	@Override
	public void addRow() {
		niepubliczne.add(new StanRealizacjiNiePubliczny());
		fireTableDataChanged(); // bo model się zmienił
	}

	@Override
	public void removeRow(int row) {
		// Table row 3 maps to list index 2; -1 maps to the last element.
		int realRow = -1; // indeks w liscie danych
		if (row == -1) {
			realRow = niepubliczne.size() - 1; // brak zaznaczenia - usuwamy ostatni element
		} else { // wiersz 0 w tabeli to "indeksy kolumn", stad przesuniecie o 1
			realRow = row - 1;
		}
		// Rejects row 0 (index -1), -1 on an empty list, and indexes past the end, leaving the
		// list unchanged and firing no event.
		if (realRow >= 0 && niepubliczne.size() > realRow) {
			niepubliczne.remove(realRow);
			fireTableDataChanged(); // bo model się zmienił
		}
	}

	public List<StanRealizacjiNiePubliczny> getNiepubliczne() {
		// Returns the live list, not a copy.
		return niepubliczne;
	}

	public void setNiepubliczne(List<StanRealizacjiNiePubliczny> niepubliczne) {
		// Keeps the caller's list reference and refreshes the table.
		this.niepubliczne = niepubliczne;
		fireTableDataChanged();
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		// kolumna L.p. i wiersz z "indeksami kolumn" sa nieedytowalne
		if(column != 0 && row != 0) 
			return true;
		return false;
	}

}
