package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.algorithms.GWPWskRezultatAlgorithm;
import com.p76.rpo.pomerania.vo.GWPWskRezultat;
import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for result indicators, with the same row-0 layout. When disabled it shows only row 0
 * and refuses edits. Enabling makes sure the two job rows lead the list.
 */
public class RezultatyTableModel extends AbstractTableModel implements CrudTable {

	public static final String[] COLUMN_NAMES = {
		"<html><body><center>Nazwa wskaźnika<br/>&nbsp;</center></body></html>",
		"<html><body><center>Jednostka miary<br/>wskaźnika</center></body></html>",
		"<html><body><center>Wartość bazowa<br/>wskaźnika mierzona<br/>przed rozpoczęciem realizacji<br/>projektu</center></body></html>",
		"<html><body><center>Wartość docelowa<br/>wskaźnika określona<br/>w umowie o dofinansowanie<br/>projektu</center></body></html>",
		"<html><body><center>Wartość wskaźnika<br/>osiągnięta w wyniku<br/>zrealizowania projektu</center></body></html>",
		"<html><body><center>Stopień realizacji<br/>wskaźnika [%]</center></body></html>"
	};
	
	/**
	 * Column 6 is derived as (5-3)/(4-3)*100. For example, baseline 10, target 30 and achieved 20
	 * give (20-10)/(30-10)*100 = 50.
	 */
	public static final String[] ROW_0 = {
		"1", "2", "3", "4", "5", "6=[(5-3)/(4-3)]*100" // UWAGA: nawiasy to prostokątne
	};

	public static final String MIEJSCA_PRACY_NAZWA_MEZCZYZNI = "Liczba bezpośrednio utworzonych miejsc pracy (mężczyźni)";
	public static final String MIEJSCA_PRACY_NAZWA_KOBIETY = "Liczba bezpośrednio utworzonych miejsc pracy (kobiety)";
	public static final String MIEJSCA_PRACY_JEDNOSTKA = "etat";
	
	private static final long serialVersionUID = 2467187886249758775L;

	private volatile List<GWPWskRezultat> rezultaty = new ArrayList<GWPWskRezultat>();
	
	// wlaczone/wylaczone
	private volatile boolean enabled = true;
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		// W przypadku enabled = false zeruję liczbe wierszy...
		return (enabled ? rezultaty.size() : 0)  + 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// ladujemy tylko dane z modelu; ogarniczanie danych w "disabled" jest brzydko obsługiwane w getRowCount()
		if (rowIndex == 0) { // wiersze o "indeksach kolumn"
			return ROW_0[columnIndex];
		} else {
			GWPWskRezultat rezultat = rezultaty.get(rowIndex - 1);
			if (columnIndex == 0) { // nazwa
				return rezultat.getRezultat();
			} else if (columnIndex == 1) { // jm
				return rezultat.getRezultat().getRezultatJed();
			} else if (columnIndex == 2) { // wartosc bazowa
				return FormatUtils.getFormattedNumberGroup(rezultat.getWartoscBazowa());
			} else if (columnIndex == 3) { // wartosc docelowa
				return FormatUtils.getFormattedNumberGroup(rezultat.getWartoscDocelowa());
			} else if (columnIndex == 4) { // wartosc osiagnieta po realizacji
				return FormatUtils.getFormattedNumberGroup(rezultat.getWartoscOsiagnietaWWynikuRealizacji());
			} else if (columnIndex == 5) { // stopien realizacji
				return FormatUtils.getFormattedPercent(rezultat.getStopienRealizacji());
			}
		}
		return "";
	}

	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// kolumna ze stopniem realizacji jest kalkulowana, kolumna pierwsza z etykietami
		// UWAGA: ze wzgledu na zaciemnienie przy disabled - takze jest "nieedytowalne"
		return enabled && columnIndex > 1  && rowIndex !=0 && columnIndex < 5;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// pierwszy wiersz to "indeksy kolumn" - nie zmieniamy go nigdy
		if (rowIndex != 0) {
			GWPWskRezultat rezultat = rezultaty.get(rowIndex - 1);
			if (columnIndex == 0) { // nazwa
				rezultat.setRezultat((WskRezultat) aValue);
			} else if (columnIndex == 1) { // jm
				rezultat.getRezultat().setRezultatJed((String) aValue);
			} else if (columnIndex == 2) { // wartosc bazowa
				rezultat.setWartoscBazowa(FormatUtils.getParsedBigDecimalNE((String) aValue));
			} else if (columnIndex == 3) { // wartosc docelowa
				rezultat.setWartoscDocelowa(FormatUtils.getParsedBigDecimalNE((String) aValue));
			} else if (columnIndex == 4) { // wartosc osiagnieta po realizacji
				rezultat.setWartoscOsiagnietaWWynikuRealizacji(FormatUtils.getParsedBigDecimalNE((String) aValue));
			} else if (columnIndex == 5) { // stopien realizacji
				rezultat.setStopienRealizacji(FormatUtils.getParsedPercentBigDecimalNE((String) aValue));
			}
			
			// ponowne przeliczenie algorytmu
			GWPWskRezultatAlgorithm.calculate(rezultat);
			
			// powiadomienie modelu o zmianie
			fireTableDataChanged();
		}
	}

	public List<GWPWskRezultat> getRezultaty() {
		return rezultaty;
	}

	public void setRezultaty(List<GWPWskRezultat> rezultaty) {
		this.rezultaty = rezultaty;
		fireTableDataChanged();
	}

	@Override
	public void addRow() {
		rezultaty.add(new GWPWskRezultat());
		fireTableDataChanged();
	}

	@Override
	public void removeRow(int row) {
		if (rezultaty.size() > 0) {
			if (row == -1) {
				// jeżeli nie zaznaczono żadnego ostatni przypisujemy
				row = rezultaty.size() - 1;
			}
			rezultaty.remove(row);
			fireTableDataChanged();
		}
	}
	
	// metoda do włączania/wyłączania tabeli
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		try {
			// w przypadku enabled = true zapewniamy, by
			// tabela zawierała wskaźniki dot. miejsc pracy
			if (this.enabled) {
				if (rezultaty.size() > 0) {
					GWPWskRezultat result = rezultaty.get(0);
					if (!MIEJSCA_PRACY_NAZWA_MEZCZYZNI.equalsIgnoreCase(result.getRezultat().getRezultat())) {
						// dodajemy na pierwsze miejsce
						dodajMiejscaPracyMezczyzni();
					}
				} else {
					dodajMiejscaPracyMezczyzni();
				}
				if (rezultaty.size() > 1) {
					GWPWskRezultat result = rezultaty.get(1);
					if (!MIEJSCA_PRACY_NAZWA_KOBIETY.equalsIgnoreCase(result.getRezultat().getRezultat())) {
						// dodajemy na drugie miejsce
						dodajMiejscaPracyKobiety();
					}
				} else {
					dodajMiejscaPracyKobiety();
				}
			}
		} catch (Exception e) {
			// Any exception is swallowed so the table is still refreshed below. Rows inserted
			// before the failure stay in the list.
			System.out.println("Nie udało sie ustawić wskaźników miejsca pracy");
		}
		fireTableDataChanged();
	}
	
	// dodaje na pierwsze miejsce wiersz "miejsca pracy - mężczyźni"
	private void dodajMiejscaPracyMezczyzni () {
		GWPWskRezultat rezultat = new GWPWskRezultat();
		// Fixed negative id of the men job row. The women row uses -999998.
		rezultat.setId(-999999L);
		// The indicator object comes from the new row and is filled in place. setRezultat then
		// assigns that same object back.
		WskRezultat wsk = rezultat.getRezultat();
		wsk.setId(-999999L);
		wsk.setRezultat(MIEJSCA_PRACY_NAZWA_MEZCZYZNI);
		wsk.setRezultatJed(MIEJSCA_PRACY_JEDNOSTKA);
		rezultat.setRezultat(wsk);
		rezultaty.add(0, rezultat);
	}
	
	// dodaje na drugie miejsce wiersz "miejsca pracy - kobiety"
	private void dodajMiejscaPracyKobiety () {
		GWPWskRezultat rezultat = new GWPWskRezultat();
		rezultat.setId(-999998L);
		WskRezultat wsk = rezultat.getRezultat();
		wsk.setId(-999998L);
		wsk.setRezultat(MIEJSCA_PRACY_NAZWA_KOBIETY);
		wsk.setRezultatJed(MIEJSCA_PRACY_JEDNOSTKA);
		rezultat.setRezultat(wsk);
		// Index 1 needs at least one element in the list. setEnabled always ensures the men row
		// first.
		rezultaty.add(1, rezultat);
	}
}
