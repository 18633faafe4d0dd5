/*
 * Table model for the list of inspections of the project, with four columns mapped onto a
 * Kontrola: inspecting institution, start date, end date and whether a post-inspection document
 * was drawn up. Every cell is editable, addRow appends an empty Kontrola and removeRow deletes one
 * by index.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.pomerania.vo.Kontrola;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KontroleTableModel extends AbstractTableModel implements CrudTable {

	/**
	 * Swing renders headers that start with <html> as HTML, which gives these two-line headings.
	 */
	public static final String[] COLUMN_NAMES = {
		"Nazwa instytucji kontrolującej",
		"<html><body>Data przeprowadzenia<br/>kontroli (rozpoczęcie)</body></html>",
		"<html><body>Data przeprowadzenia<br/>kontroli (zakończenie)</body></html>",
		"<html><body>Czy został sporządzony<br/>dokument pokontrolny?</body></html>"
	};
	
	private static final long serialVersionUID = 3049942100376006995L;
	private List<Kontrola> kontrole = new ArrayList<Kontrola>();
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}	
	
	@Override
	public int getRowCount() {
		return kontrole.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Kontrola kontrola = kontrole.get(rowIndex);
		if (columnIndex == 0) {
			return kontrola.getNazwaInstytucjiKontrolujacej();
		} else if (columnIndex == 1) {
			return kontrola.getDataRozpoczecia();
		} else if (columnIndex == 2) {
			return kontrola.getDataZakonczenia();
		} else if (columnIndex == 3) {
			return kontrola.getDokumentPokontrolny();
		}
		return "";
	}	
	
	
	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		Kontrola kontrola = kontrole.get(rowIndex);
		if (columnIndex == 0) {
			kontrola.setNazwaInstytucjiKontrolujacej((String) aValue);
		} else  if (columnIndex == 1) {
			kontrola.setDataRozpoczecia((Date) aValue);
		} else  if (columnIndex == 2) {
			kontrola.setDataZakonczenia((Date) aValue);
		} else  if (columnIndex == 3) {
			// The document answer is kept as a String, so the editor for this column must supply
			// one or the cast fails.
			kontrola.setDokumentPokontrolny((String) aValue);
		}
	}

	public List<Kontrola> getKontrole() {
		return kontrole;
	}

	public void setKontrole(List<Kontrola> kontrole) {
		// The list is kept by reference, so table edits change the caller's list directly.
		this.kontrole = kontrole;
		fireTableDataChanged();
	}

	@Override
	public void addRow() {
		kontrole.add(new Kontrola());
		fireTableDataChanged();	
	}	

	@Override
	public void removeRow(int row) {
		if (kontrole.size() > 0) {
		    // -1 means no row was selected and removes the last inspection; nothing happens on an
		    // empty list.
		    if(row == -1) row = kontrole.size()-1;
		    kontrole.remove(row);
		    fireTableDataChanged();
		}
	}	

}
