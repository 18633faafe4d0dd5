/*
 * Backs a two-column Swing table that lists information and promotion instruments, each with a
 * piece count, and reads and writes everything through one ObowiazkiPromocji object. Row labels
 * come from ROW_NAMES_0 except in the last row, whose label is free text held in that object. Each
 * count is paired with a per-row dash marker that switches the cell between a formatted number and
 * "-".
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.pomerania.vo.ObowiazkiPromocji;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

public class ObowiazkiInformacjiPromocjiTableModel extends AbstractTableModel {
    public static final String[] COLUMN_NAMES = { "Nazwa instrumentu informacji i promocji",
		    "Szt." };
    public static final String[] ROW_NAMES_0 = new String[] { "Tablica informacyjna zewnętrzna",
	    "Tablica informacyjna wewnętrzna", "Plakietka informacyjna", "Tablica pamiątkowa", "Plakaty",
	    "Certyfikaty potwierdzające ukończenie szkolenia", "Publikacje i narzędzia komunikacji audiowizualnej",
	    "Wydarzenia medialne", "Strony internetowe", "(Inne)" };

    /**
     * Shared state for every getter and setter here; setObowiazkiPromocji replaces it wholesale
     * and refreshes the table.
     */
    private ObowiazkiPromocji obowiazkiPromocji = new ObowiazkiPromocji(true);
    
    private static final long serialVersionUID = -5533238010379113861L;

    @Override
    public int getColumnCount() {
	return COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount() {
	return ROW_NAMES_0.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
	// The last row's label comes from the object's free text, so the final ROW_NAMES_0 entry is
	// never displayed and only fixes the row count.
	if (columnIndex == 0 && rowIndex != getRowCount() - 1)
	    return ROW_NAMES_0[rowIndex];
	else if (columnIndex == 0 && rowIndex == getRowCount() - 1)
	    return obowiazkiPromocji.getInne();
	else if (columnIndex == 1) {
	    // A stored "-" marker wins over the number, so a row whose input failed to parse shows "-"
	    // rather than the zero stored beside it.
	    String dash = obowiazkiPromocji.getDash(rowIndex);
	    if ("-".equals(dash)) {
		return dash;
	    } else {
		return FormatUtils.getFormattedIntGroup(obowiazkiPromocji.get(rowIndex));
	    }
	} else
	    return "";
    }

    @Override
    public String getColumnName(int columnIndex) {
	return COLUMN_NAMES[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	// Counts are editable in every row, labels only in the last row.
	if (columnIndex == 1 || rowIndex == getRowCount() - 1)
	    return true;
	else
	    return false;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	if (columnIndex == 1) {
	    try {
		// Any exception thrown here, including a ClassCastException if aValue is not a String,
		// sends the row to the "-" state in the catch block.
		BigDecimal value = FormatUtils.getParsedBigDecimal((String) aValue, 0);
		obowiazkiPromocji.set(rowIndex, value);
		// Clearing the marker after a successful store lets getValueAt show the number again.
		obowiazkiPromocji.setDash(rowIndex, "");
	    } catch (Exception e) {
		obowiazkiPromocji.setDash(rowIndex, "-");
		obowiazkiPromocji.set(rowIndex, BigDecimal.ZERO);
	    }
	} else if (columnIndex == 0 && rowIndex == getRowCount() - 1) {
	    obowiazkiPromocji.setInne((String) aValue);
	}
    }

    public ObowiazkiPromocji getObowiazkiPromocji() {
	return obowiazkiPromocji;
    }

    public void setObowiazkiPromocji(ObowiazkiPromocji obowiazkiPromocji) {
	this.obowiazkiPromocji = obowiazkiPromocji;
	// Appends ten "-" markers whenever the list is shorter than ROW_NAMES_0, so an empty list ends
	// with exactly one marker per row.
	if (this.obowiazkiPromocji.getValuesDash().size() < ROW_NAMES_0.length) {
	    // Kompatybilnosc z poprzednimi wersjami
	    for (int i = 0; i <= 9; i++)
		this.obowiazkiPromocji.getValuesDash().add("-");
	}
	// Without this event a visible JTable keeps rendering the cells of the previous object.
	fireTableDataChanged();
    }
}
