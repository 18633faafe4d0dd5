/*
 * Table model for a list of payment dates whose rows are either a single payment date or a start
 * and end date pair. isCellEditable decides per row which of three columns applies, and getValueAt
 * and setValueAt read or write a cell only when it is editable, so each row exposes only the
 * fields of its kind. For versions 11 and 12, entering a single date later than daneDataDo shows a
 * warning.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.gui.OptionPaneFactory;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.DataZaplaty;

import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DataZaplatyTableModel extends AbstractTableModel implements CrudTable {

	/**
	 * Only one header is declared, so a JTable shows column 0 alone; columns 1 and 2 are served
	 * only to callers that ask for them directly.
	 */
	public String[] COLUMN_NAMES = {
			"Data zapłaty", 
	};

	private static final long serialVersionUID = 5868879896576885822L;
	private List<DataZaplaty> dataZaplaty = null;
	private Date daneDataDo = new Date();
	

	public DataZaplatyTableModel(List<DataZaplaty> dataZaplaty, Date daneDataDo) {
		this.dataZaplaty = dataZaplaty;
		this.daneDataDo = daneDataDo;
	}
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return dataZaplaty.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		DataZaplaty dataZaplaty = this.dataZaplaty.get(rowIndex);
		// Example: a single date row returns its date for column 0, while a range row returns ""
		// there because column 0 is not editable for it.
		if (columnIndex == 0 && isCellEditable(rowIndex, columnIndex)) {
			return dataZaplaty.getDataZaplatyPunkt();
		} else if (columnIndex == 1 && isCellEditable(rowIndex, columnIndex)) {
			return dataZaplaty.getDataStart();
		} else if (columnIndex == 2 && isCellEditable(rowIndex, columnIndex)) {
			return dataZaplaty.getDataEnd();
		} 
		return "";
	}
	

	@Override
	public void addRow() {
		dataZaplaty.add(new DataZaplaty());
		fireTableDataChanged();	
	}	

	@Override
	public void removeRow(int row) {
		if (dataZaplaty.size() > 0) {
		    // -1 means no row was selected and removes the last one; an empty list makes the call
		    // do nothing.
		    if(row == -1) row = dataZaplaty.size()-1;
		    dataZaplaty.remove(row);
		    fireTableDataChanged();
		}
	}	
	
	
	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		DataZaplaty dataZaplaty = this.dataZaplaty.get(rowIndex);
		if (dataZaplaty.isJednaDataZaplaty()) {
			if (columnIndex == 0) {
				return true;
			}
			return false;
		}
		if (columnIndex == 0) {
			return false;
		}
		return true;
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		DataZaplaty dataZaplaty = this.dataZaplaty.get(rowIndex);
		if (columnIndex == 0 && isCellEditable(rowIndex, columnIndex)) {
			dataZaplaty.setDataZaplatyPunkt((Date) aValue);
			// The date is stored before this check, so the warning only informs and does not
			// reject the value.
			if ((GwpVersionUtils.is11() || GwpVersionUtils.is12()) && daneDataDo.before((Date) aValue)) {
				OptionPaneFactory.showAcceptMessage(
						"Wpisana data jest późniejsza od daty zakończenia realizacji projektu w sekcji Dane "
						+ Validator.OUT_yyyy_MM_dd.format(daneDataDo) , null);
			}
		} else  if (columnIndex == 1 && isCellEditable(rowIndex, columnIndex)) {
			dataZaplaty.setDataStart((Date) aValue);
		} else  if (columnIndex == 2 && isCellEditable(rowIndex, columnIndex)) {
			dataZaplaty.setDataEnd((Date) aValue);
		}
	}

	public List<DataZaplaty> getDataZaplaty() {
		return dataZaplaty;
	}
	
	public void setDaneDataDo(Date daneDo) {
		this.daneDataDo = daneDo;
	}

}
