/*
 * Backs a Swing table of product indicators. Row 0 shows fixed column numbers from ROW_0, and
 * every later table row maps to the list element one position earlier. Edits to columns 2–4 are
 * parsed into BigDecimal values. GWPWskProduktAlgorithm.calculate then recomputes the edited
 * entry, and listeners are told the whole table changed. Rows are added and removed through the
 * CrudTable methods.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.algorithms.GWPWskProduktAlgorithm;
import com.p76.rpo.pomerania.vo.GWPWskProdukt;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ProduktyTableModel extends AbstractTableModel implements CrudTable {

	/**
	 * HTML labels let the header show several centred lines; the array length sets the column
	 * count, so it must stay parallel to ROW_0 and to the branches in getValueAt.
	 */
	public static final String[] COLUMN_NAMES = {
		"<html><body><center>Nazwa wskaźnika<br/>&nbsp;</center></body></html>",
		"<html><body><center>Jednostka miary<br/>wskaźnika</center></body></html>",
		"<html><body><center>Wartość docelowa<br/>wskaźnika określona<br/>w umowie o dofinansowanie<br/>projektu</center></body></html>",
		"<html><body><center>Wartość wskaźnika<br/>osiągnięta od złożenia poprzedniego<br/>wniosku o płatność<br/>przez beneficjenta</center></body></html>",
		"<html><body><center>Wartość wskaźnika<br/>osiągnięta od początku<br/>realizacji projektu</center></body></html>",
		"<html><body><center>Stopień realizacji<br/>wskaźnika [%]</center></body></html>"
	};
	
	/**
	 * Rendered as table row 0; the last entry documents that column 6 is column 5 divided by
	 * column 3, times 100%.
	 */
	public static final String[] ROW_0 = {
		"1", "2", "3", "4", "5", "6=(5/3)*100%"
	};
	
	/**
	 * getProdukty hands out this very list and setProdukty swaps the reference, so outside changes
	 * reach the table only after a data-changed event.
	 */
	private List<GWPWskProdukt> produkty = new ArrayList<GWPWskProdukt>();
	
	private static final long serialVersionUID = -2467338703987103080L;

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		// One extra row for the column-number row, so an empty list still gives 1 row.
		return produkty.size() + 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) { // wiersze o "indeksach kolumn"
			return ROW_0[columnIndex];
		} else {
			// Table row 1 reads list element 0, row 2 reads element 1, and so on.
			GWPWskProdukt produkt = produkty.get(rowIndex - 1);
			if (columnIndex == 0) { // nazwa
				// Returns the WskProdukt object itself, so its text in the cell comes from
				// whatever renderer the table uses for it.
				return produkt.getProdukt();
			} else if (columnIndex == 1) { // jm
				return produkt.getProdukt().getProduktJed();
			} else if (columnIndex == 2) { // wartosc docelowa
				return FormatUtils.getFormattedNumberGroup(produkt.getWartoscDocelowa());
			} else if (columnIndex == 3) { // od poprzedniego
				return FormatUtils.getFormattedNumberGroup(produkt.getWartoscOdPoprzedniegoWniosku());
			} else if (columnIndex == 4) { // od poczatku
				return FormatUtils.getFormattedNumberGroup(produkt.getWartoscOdPoczatku());
			} else if (columnIndex == 5) { // stopien
				return FormatUtils.getFormattedPercent(produkt.getStopienRealizacji());
			}
		}
		// Reached only for a column index outside 0–5 on a data row.
		return "";
	}

	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}
	
	/**
	 * True only for columns 2, 3 and 4 on data rows: row 0 column 3 gives false, row 2 column 5
	 * gives false, row 2 column 3 gives true.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// kolumna ze stopniem realizacji jest kalkulowana, edytowalne sa kolumny 2-4 poza pierwszym wierszem (z indeksami)
		return columnIndex > 1 && rowIndex != 0 && columnIndex < 5; 
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// pierwszy wiersz to "indeksy kolumn" - nie zmieniamy go nigdy
		if (rowIndex != 0) {
			GWPWskProdukt produkt = produkty.get(rowIndex - 1); // tutaj odejmujemy o 1, by pominac pierwszy wiersz
			if (columnIndex == 0) { // nazwa
				// Columns 0, 1 and 5 are refused by isCellEditable, so these branches run only
				// when setValueAt is called directly.
				produkt.setProdukt((WskProdukt) aValue);
			} else if (columnIndex == 1) { // jm
				produkt.getProdukt().setProduktJed((String) aValue);
			} else if (columnIndex == 2) { // wartosc docelowa
				produkt.setWartoscDocelowa(FormatUtils.getParsedBigDecimalNE((String) aValue));
			} else if (columnIndex == 3) { // od poprzedniego
				BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
				// The setter runs only when check accepts the new value paired with the stored
				// from-start value.
				if (check(value, produkt.getWartoscOdPoczatku())) {
					produkt.setWartoscOdPoprzedniegoWniosku(value);
				}
			} else if (columnIndex == 4) { // od poczatku
				BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
				// The new from-start value is paired with the stored since-last-application value
				// before it is stored.
				if (check(produkt.getWartoscOdPoprzedniegoWniosku(), value)) {
					produkt.setWartoscOdPoczatku(value);
				}
			} else if (columnIndex == 5) { // stopien
				produkt.setStopienRealizacji(FormatUtils.getParsedPercentBigDecimalNE((String) aValue));
			}
			
			// ponowne przeliczenie algorytmu
			GWPWskProduktAlgorithm.calculate(produkt);
			
			// powiadomienie modelu o zmianie
			fireTableDataChanged();
		}
	}
	
	/**
	 * Returns true for any arguments, so both guarded setters in setValueAt always run.
	 */
	private boolean check(BigDecimal wartoscOdPoprzedniegoWniosku,
			BigDecimal wartoscOdPoczatku) {
		
		// UWAGA: to do przemyślenia, czy powinniśmy sprawdzać rzeczy w tym miejscu!
		return true;
	}

	public List<GWPWskProdukt> getProdukty() {
		return produkty;
	}

	public void setProdukty(List<GWPWskProdukt> produkty) {
		// Keeps the caller's list reference; the event makes the table re-read getRowCount.
		this.produkty = produkty;
		fireTableDataChanged();
	}

	@Override
	public void addRow() {
		// Appends an empty entry at the end, which becomes the last table row.
		produkty.add(new GWPWskProdukt());
		fireTableDataChanged();
	}

	@Override
	public void removeRow(int row) {
		if (produkty.size() > 0){
			if (row == -1) {
				// -1 means no selection, so the last element is removed.
				row = produkty.size() - 1;
			}
			// Any other value is used as the list index as given; an index outside the list makes
			// List.remove throw IndexOutOfBoundsException.
			produkty.remove(row);
			fireTableDataChanged();
		}
	}
}
