/*
 * Table model for income gained from the project, with one row per Dochod plus a final Suma row.
 * Each change to the list or to a cell reruns the algorithm bound to the same
 * DochodZRealizacjiProjektu and then fires a full table refresh, so the sum row reflects the edit.
 * When a new model object is set, the algorithm is rebound to it before the refresh.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.pomerania.algorithms.DochodZRealizacjiProjektuAlgorithm;
import com.p76.rpo.pomerania.vo.Dochod;
import com.p76.rpo.pomerania.vo.DochodZRealizacjiProjektu;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

public class DochodZRealizacjiProjektuTableModel extends AbstractTableModel implements CrudTable {

	public static final String[] COLUMN_NAMES = {
		"Lp.", "Rodzaj dochodu", "Kwota [PLN]"
	};
	
	private static final long serialVersionUID = -1912342620555380073L;
	private DochodZRealizacjiProjektu dochodZRealizacji = new DochodZRealizacjiProjektu();
	private DochodZRealizacjiProjektuAlgorithm dochodZRealizacjiAlgorithm = null;
	private boolean editable = true;
	
	public DochodZRealizacjiProjektuTableModel() {
		dochodZRealizacjiAlgorithm = new DochodZRealizacjiProjektuAlgorithm();
		dochodZRealizacjiAlgorithm.setModel(dochodZRealizacji);
	}
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}	
	
	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	@Override
	public int getRowCount() {
		// The extra row is the sum row: two incomes give rows 0 and 1 as data and row 2 as Suma.
		return dochodZRealizacji.getListaDochodow().size()+1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// An index equal to the list size is the sum row; its middle column falls through to the
		// empty string.
		if (rowIndex == dochodZRealizacji.getListaDochodow().size()) {
			if (columnIndex == 0) {
				return "Suma";
			} else if (columnIndex == 2) {
				return FormatUtils.getFormattedNumberGroup(dochodZRealizacji.getSuma());
			}
		} else {
			Dochod dochod = dochodZRealizacji.getListaDochodow().get(rowIndex);
			if (columnIndex == 0) {
				return (rowIndex + 1) + ".";
			} else if (columnIndex == 1) {
				return dochod.getRodzajDochodu();
			} else if (columnIndex == 2) {
				return FormatUtils.getFormattedNumberGroup(dochod.getKwota());
			} 
		}
		return "";
	}	
	
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (rowIndex != dochodZRealizacji.getListaDochodow().size()) {
			Dochod dochod = dochodZRealizacji.getListaDochodow().get(rowIndex);
			if (columnIndex == 1) {
				dochod.setRodzajDochodu(value.toString());
			} else if (columnIndex == 2) {
				BigDecimal bdValue = FormatUtils.getParsedBigDecimalNEGE0(value.toString());
				// A negative amount is dropped and the old amount stays, though the algorithm
				// still reruns.
				if (bdValue.doubleValue() >= 0) {
					dochod.setKwota(bdValue);
				}
			}
			dochodZRealizacjiAlgorithm.calculate();
			fireTableDataChanged();			
		}
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (rowIndex == dochodZRealizacji.getListaDochodow().size()) {
			return false;
		} else if (columnIndex == 0) {
			return false;
		}
		return editable;
	}
	

	@Override
	public void addRow() {
		dochodZRealizacji.getListaDochodow().add(new Dochod());
		dochodZRealizacjiAlgorithm.calculate();
		fireTableDataChanged();	
	}	

	@Override
	public void removeRow(int row) {
		// An index equal to the list size points at the sum row and is ignored, and -1 removes the
		// last income.
		if (row != dochodZRealizacji.getListaDochodow().size() && dochodZRealizacji.getListaDochodow().size() > 0) {
		    if(row == -1) row = dochodZRealizacji.getListaDochodow().size()-1;
		    dochodZRealizacji.getListaDochodow().remove(row);
		    dochodZRealizacjiAlgorithm.calculate();
		    fireTableDataChanged();
		}
	}	
	
	public DochodZRealizacjiProjektu getDochodZRealizacji() {
		return dochodZRealizacji;
	}

	public void setDochodZRealizacji(DochodZRealizacjiProjektu dochodZRealizacji) {
		this.dochodZRealizacji = dochodZRealizacji;
		// Without rebinding, calculate would keep working on the previous object.
		dochodZRealizacjiAlgorithm.setModel(this.dochodZRealizacji);
		fireTableDataChanged();
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		// Making the table read-only also discards every income, so the sum is recalculated for an
		// empty list.
		if (!editable) {
			dochodZRealizacji.getListaDochodow().clear();
			dochodZRealizacjiAlgorithm.calculate();
		}
		fireTableDataChanged();
	}

	
}
