package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.pomerania.vo.StanRealizacjiPubliczny;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for public procurement, with the same row-0 and ordinal layout. Columns 6 and 8 can
 * hold a "-" marker instead of a count.
 */
public class StanPubliczneTableModel extends AbstractTableModel implements CrudTable {

	/*
	 * Model tabeli zadania publiczne.
	 */
	
	private static final StatusZamowienia POSTEPOWANIE = new StatusZamowienia(1L, "przygotowanie postępowania");
	
	public static final String[] COLUMN_NAMES = {
		"L.p.",
		"Przedmiot zamówienia",
		"Tryb zamówienia",
		"Status zamówienia",
		"<html><body><center>Data podpisania umowy<br/>podstawowej<br/>z wykonawcą</center></body></html>",
		"<html><body><center>Wartość podpisanej umowy<br/>podstawowej z wykonawcą</center></body></html>",
		"<html><body><center>Liczba podpisanych<br/>aneksów do umowy podstawowej<br/>&nbsp;</center></body></html>",
		"<html><body><center>Czy aneks do<br/>umowy podstawowej<br/>dotyczył zmiany<br/>wartości umowy podstawowej<br/>&nbsp;</center></body></html>",
		"<html><body><center>Liczba podpisanych umów<br/>dodatkowych i uzupełniających do umowy podstawowej<br/>&nbsp;</center></body></html>",
		"<html><body><center>Wartość umów<br/>dodatkowych i uzupełniających<br/>do umowy podstawowej<br/>&nbsp;</center></body></html>"
	};
	
	public static final String[] ROW_0 = {
		"", "1", "2", "3", "4", "5", "6", "7", "8", "9"
	};
	
	private static final long serialVersionUID = -4930303931493036903L;

	private List<StanRealizacjiPubliczny> stanPubliczne = new ArrayList<StanRealizacjiPubliczny>();
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return stanPubliczne.size() + 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) { // wiersze o "indeksach kolumn"
			return ROW_0[columnIndex];
		} else {
			StanRealizacjiPubliczny stanRealizacji = stanPubliczne.get(rowIndex - 1);
			if (columnIndex == 0) { // l.p.
				return rowIndex;
			} else if (columnIndex == 1) { // przedmiot
				return stanRealizacji.getPrzedmiotZamowienia();
			} else if (columnIndex == 2) { // tryb
				return stanRealizacji.getTrybZamowienia();
			} else if (columnIndex == 3) { // status zamowienia
				return stanRealizacji.getStatusZamowienia();
			} else if (columnIndex == 4 && isCellEditable(rowIndex, columnIndex)) { // data podpisania umowy
				return stanRealizacji.getDataPodpisaniaUmowy();
			} else if (columnIndex == 5) { // wartosc podpisanej umowy
				return FormatUtils.getFormattedNumberGroup(stanRealizacji.getWartoscPodpisanejUmowy());
			} else if (columnIndex == 6) { // liczba podpisanych aneksow
				// A non-empty dash string replaces the count in the display. The stored count is
				// then zero.
				String dash =  stanRealizacji.getLiczbaPodpisanychAneksowDash();
				if (dash.isEmpty()) {
					return FormatUtils.getFormattedIntGroup(stanRealizacji.getLiczbaPodpisanychAneksow());
				} else {
					return dash;
				}
			} else if (columnIndex == 7) { // czy aneks dotyczyl zmiany kwoty
				return stanRealizacji.getCzyAnkesDotyczylKwoty();
			} else if (columnIndex == 8) { 
				// dodatkowe umowy
				String dash =  stanRealizacji.getLiczbaDodatkowychUmowDash();
				if (dash.isEmpty()) {
					return FormatUtils.getFormattedIntGroup(stanRealizacji.getLiczbaDodatkowychUmow());
				} else {
					return dash;
				}
			} else if (columnIndex == 9) { // wartosc dodatkowych umow
				return FormatUtils.getFormattedNumberGroup(stanRealizacji.getWartoscDodatkowychUmow());
			}
		}
		return "";
	}

	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (rowIndex != 0) {
			StanRealizacjiPubliczny stanRealizacji = stanPubliczne.get(rowIndex - 1);
			if (columnIndex == 1) {
				stanRealizacji.setPrzedmiotZamowienia((String) aValue);
			} else if (columnIndex == 2) { // tryb zamowienia
				TrybZamowienia tryb = (TrybZamowienia) aValue;
				// A change of mode resets the status to "przygotowanie postępowania" before the
				// new mode is stored. Picking the same mode leaves the status as is.
				if (!tryb.equals(stanRealizacji.getTrybZamowienia())) {
					// jeżeli zmienia się tryb - ustawiamy status na "przygotowanie postępowania"
					stanRealizacji.setStatusZamowienia(POSTEPOWANIE);
				}
				stanRealizacji.setTrybZamowienia(tryb);
			} else if (columnIndex == 3) { // status zamowienia
				stanRealizacji.setStatusZamowienia((StatusZamowienia) aValue);
			} else if (columnIndex == 4) { // data podpisania umowy
				stanRealizacji.setDataPodpisaniaUmowy((Date) aValue);
			} else if (columnIndex == 5) { // wartosc podpisanej umowy
				stanRealizacji.setWartoscPodpisanejUmowy(FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
			} else if (columnIndex == 6) { // liczba podpisanych aneksow
				try {
					// Any text that fails to parse, not only "-", ends in the catch. It is then
					// stored as count 0 with the dash "-".
					stanRealizacji.setLiczbaPodpisanychAneksow(FormatUtils.getParsedBigDecimal((String) aValue, 0));
					stanRealizacji.setLiczbaPodpisanychAneksowDash("");
				} catch (ParseException e) {
					// nastąpiła próba wpisania "-" 
					stanRealizacji.setLiczbaPodpisanychAneksow(BigDecimal.ZERO);
					stanRealizacji.setLiczbaPodpisanychAneksowDash("-");
				}
			} else if (columnIndex == 7) { // czy aneks dotyczyl zmiany kwoty
				stanRealizacji.setCzyAnkesDotyczylKwoty((String) aValue);
			} else if (columnIndex == 8) { // liczba dodatkowych umow
				try {
					// Same rule as column 6: a failed parse stores 0 and the dash "-".
					stanRealizacji.setLiczbaDodatkowychUmow(FormatUtils.getParsedBigDecimal((String) aValue, 0));
					stanRealizacji.setLiczbaDodatkowychUmowDash("");
				} catch (ParseException e) {
					// nastąpiła próba wpisania "-" 
					stanRealizacji.setLiczbaDodatkowychUmow(BigDecimal.ZERO);
					stanRealizacji.setLiczbaDodatkowychUmowDash("-");
				}
			} else if (columnIndex == 9) { // wartosc dodatkowych umow
				stanRealizacji.setWartoscDodatkowychUmow(FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
			}
		}
		// A full refresh is needed because changing the mode in column 2 also rewrites the status
		// in column 3.
		fireTableDataChanged(); // ze wzgledu na mozliwosc zmiany "statusu" tracimy wybór, trudno...
	}

	@Override
	public void addRow() {
		stanPubliczne.add(new StanRealizacjiPubliczny());
		fireTableDataChanged(); // bo się zmienił model
	}

	@Override
	public void removeRow(int row) {
		// Does nothing on an empty list or for the number row 0. -1 removes the last element. Any
		// other table row is shifted down by one to skip the number row.
		if (stanPubliczne.size() > 0 && row != 0) {
			if (row == -1) {
				row = stanPubliczne.size() - 1;
			} else { // wiersz 0 w tabeli to "indeksy kolumn", stad przesuniecie o 1
				row--;
			}
			stanPubliczne.remove(row);
			fireTableDataChanged(); // bo się zmienił model
		}
	}
	
	public List<StanRealizacjiPubliczny> getStanPubliczne() {
		return stanPubliczne;
	}
	
	public void setStanPubliczne(List<StanRealizacjiPubliczny> stanPubliczne) {
		// The given list is kept, not copied.
		this.stanPubliczne = stanPubliczne;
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
