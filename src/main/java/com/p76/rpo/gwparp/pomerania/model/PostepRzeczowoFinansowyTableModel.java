/*
 * Shows per-stage expenditure figures as a seven-column Swing table over one
 * PostepRzeczowoFinansowyProjektu, which the PostepRzeczowoFinansowyAlgorithm instance also holds.
 * From top to bottom the rows are two fixed header rows, one row per stage from getPostepy(), and
 * then four tail rows: the total, a "W tym" label, the public-aid amounts and the cross-financing
 * amounts. Edits that pass the guards, along with addRow and removeRow, change the shared object,
 * call calculate and then fire a full data-changed event. For that reason the algorithm must
 * always point at the same object the table reads.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.gui.OptionPaneFactory;
import com.p76.rpo.gwparp.pomerania.algorithms.PostepRzeczowoFinansowyAlgorithm;
import com.p76.rpo.pomerania.vo.EtapPostepuRzeczowoFinansowego;
import com.p76.rpo.pomerania.vo.PostepRzeczowoFinansowyProjektu;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PostepRzeczowoFinansowyTableModel extends AbstractTableModel implements CrudTable {

    /**
     * Fixed rows above the stages: ROW_0 holds the sub-headers and ROW_1 the column numbers, so
     * stage i sits at row i + HEADER.
     */
    public static final int HEADER = 2;
    /**
     * Fixed rows below the stages. They are addressed from the bottom as getRowCount()-4 (total)
     * through getRowCount()-1 (cross-financing).
     */
    public static final int TAIL = 4;

    /**
     * Columns 3 and 5 have empty names, and row 0 tells them apart from columns 2 and 4 as
     * "kwalifikowalne" versus "ogółem".
     */
    public static final String[] COLUMN_NAMES = new String[] {
	    "Nazwa etapu/zadania",
	    "<html><body><center>Stan realizacji<br/>[Nierozpoczęte/Rozpoczęte<br/>/Kontynuowane/Zakończone]</center></body></html>",
	    "<html><body><center>Wydatki przypisane zadaniom<br/>określonym w aktualnym<br/>harmonogramie rzeczowo-finansowym<br/>stanowiącym załącznik do<br/>umowy o dofinansowanie</center></body></html>",
	    "",
	    "<html><body><center>&nbsp;<br/>&nbsp;<br/>&nbsp;<br/>&nbsp;<br/>Wydatki od początku realizacji projektu</center></body></html>",
	    "",
	    "<html><body><center>Stopień zaawansowania realizacji projektu [%]</center></body></html>" };
    public static final String[] ROW_0 = new String[] { "", "", "ogółem", "kwalifikowalne", "ogółem",
	    "kwalifikowalne", "" };
    /**
     * These numbers are 1-based, so a label "n" marks column index n-1. The formula 7=(6/4)*100
     * therefore relates index 6 to indices 5 and 3.
     */
    public static final String[] ROW_1 = new String[] { "1", "2", "3", "4", "5", "6", "7=(6/4)*100" };
    /**
     * Labels for the tail rows, in order from getRowCount()-4 down to getRowCount()-1.
     */
    public static final String[] COLUMN_SUMMARY = new String[] { "OGÓŁEM",
	    "W tym:",
	    "kwota wydatków podlegających zasadom pomocy publicznej",
	    "kwota wydatków na cross-financing" };

    private static final long serialVersionUID = -9063023781211059391L;

    /**
     * Changed in place by every edit. The algorithm holds the same reference and recomputes from
     * it.
     */
    private PostepRzeczowoFinansowyProjektu postepProjektu = new PostepRzeczowoFinansowyProjektu();
    private PostepRzeczowoFinansowyAlgorithm postepRzeczowoFinansowyAlgorithm = null;

    /**
     * Binds the algorithm to the initial project and runs calculate once before any cell is read.
     */
    public PostepRzeczowoFinansowyTableModel() {
	postepRzeczowoFinansowyAlgorithm = new PostepRzeczowoFinansowyAlgorithm();
	postepRzeczowoFinansowyAlgorithm.setPostepRzeczowoFinansowyProjektu(postepProjektu);
	postepRzeczowoFinansowyAlgorithm.calculate();
    }

    @Override
    public int getColumnCount() {
	return COLUMN_NAMES.length;
    }

    @Override
    public int getRowCount() {
	// Example: 3 stages give 9 rows. Stages are rows 2-4, the total is row 5, "W tym" is row 6,
	// public aid is row 7 and cross-financing is row 8.
	return postepProjektu.getPostepy().size() + HEADER + TAIL;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
	// Header rows are checked first, then tail rows from the bottom, and stage rows last. With no
	// stages there are 6 rows, rows 2-5 are all tail rows, and the stage branch is never reached.
	if (rowIndex == 0)
	    return ROW_0[columnIndex];
	else if (rowIndex == 1)
	    return ROW_1[columnIndex];
	else if (rowIndex == getRowCount() - 1) {
	    if (columnIndex == 0)
		return COLUMN_SUMMARY[3];
	    else if (columnIndex == 2)
		return "";
	    else if (columnIndex == 3) {
		// A non-empty ND text replaces the number. setValueAt sets it to "nie dotyczy" when the
		// input fails to parse and clears it on an accepted entry.
		String nd = postepProjektu.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalneND();
		if (nd.isEmpty())
		    return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalne());
		else
		    return nd;
	    } else if (columnIndex == 4)
		return "";
	    else if (columnIndex == 5) {
		String nd = postepProjektu.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalneND();
		if (nd.isEmpty())
		    return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalne());
		else
		    return nd;
	    } else if (columnIndex == 6)
		return FormatUtils
			.getFormattedPercent(postepProjektu.getWydatkiCrossFinancing().getStopienZaawansowania());
	} else if (rowIndex == getRowCount() - 2) {
	    // Same layout as the cross-financing row but for public-aid amounts: columns 2 and 4 are
	    // blank, and columns 3 and 5 show a number or the ND text.
	    if (columnIndex == 0)
		return COLUMN_SUMMARY[2];
	    else if (columnIndex == 2)
		return "";
	    else if (columnIndex == 3) {
		String nd = postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			.getWydatkiAktualneKwalifikowalneND();
		if (nd.isEmpty())
		    return FormatUtils.getFormattedNumberGroup(
			    postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiAktualneKwalifikowalne());
		else
		    return nd;
	    } else if (columnIndex == 4)
		return "";
	    else if (columnIndex == 5) {
		String nd = postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			.getWydatkiOdPoczatkuKwalifikowalneND();
		if (nd.isEmpty())
		    return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			    .getWydatkiOdPoczatkuKwalifikowalne());
		else
		    return nd;
	    } else if (columnIndex == 6)
		return FormatUtils
			.getFormattedPercent(postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().getStopienZaawansowania());
	} else if (rowIndex == getRowCount() - 3) {
	    // Label-only row; every other column falls through to the empty string at the end.
	    if (columnIndex == 0)
		return COLUMN_SUMMARY[1];
	} else if (rowIndex == getRowCount() - 4) {
	    // The total row reads getWydatkiOgolem with no ND override, and no setValueAt path writes
	    // it.
	    if (columnIndex == 0)
		return COLUMN_SUMMARY[0];
	    else if (columnIndex == 2)
		return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiOgolem().getWydatkiAktualneOgolem());
	    else if (columnIndex == 3)
		return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiOgolem().getWydatkiAktualneKwalifikowalne());
	    else if (columnIndex == 4)
		return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiOgolem().getWydatkiOdPoczatkuOgolem());
	    else if (columnIndex == 5)
		return FormatUtils.getFormattedNumberGroup(postepProjektu.getWydatkiOgolem().getWydatkiOdPoczatkuKwalifikowalne());
	    else if (columnIndex == 6)
		return FormatUtils.getFormattedPercent(postepProjektu.getWydatkiOgolem().getStopienZaawansowania());
	} else {
	    // Stage rows start after the HEADER rows.
	    EtapPostepuRzeczowoFinansowego etap = postepProjektu.getPostepy().get(rowIndex - HEADER);
	    // Column 1 returns the stored state text as is. Amount columns go through grouping and
	    // column 6 through percent formatting.
	    if (columnIndex == 0)
		return etap.getNazwaEtapuZadania();
	    else if (columnIndex == 1)
		return etap.getStanRealizacji();
	    else if (columnIndex == 2)
		return FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiAktualneOgolem());
	    else if (columnIndex == 3)
		return FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiAktualneKwalifikowalne());
	    else if (columnIndex == 4)
		return FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiOdPoczatkuOgolem());
	    else if (columnIndex == 5)
		return FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiOdPoczatkuKwalifikowalne());
	    else if (columnIndex == 6)
		return FormatUtils.getFormattedPercent(etap.getWydatkiPowiazane().getStopienZaawansowania());
	}
	// Reached by the "W tym" row's other columns and by tail-row columns without a branch, such as
	// column 1.
	return "";
    }

    @Override
    public String getColumnName(int column) {
	return COLUMN_NAMES[column];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	// Locked cells: column 6, the header rows, the total and "W tym" rows, columns 0-1 of the tail
	// rows, and columns 2 and 4 of the public-aid and cross-financing rows. Those two rows
	// therefore accept only columns 3 and 5.
	if (columnIndex == 6)
	    return false;
	else if (rowIndex < HEADER)
	    return false;
	else if (rowIndex == getRowCount() - 4)
	    return false;
	else if (rowIndex == getRowCount() - 3)
	    return false;
	else if ((columnIndex == 0 || columnIndex == 1) && rowIndex >= getRowCount() - 4)
	    return false;
	else if ((columnIndex == 2 || columnIndex == 4) && (rowIndex == getRowCount() - 1 || rowIndex == getRowCount() - 2))
	    return false;
	else
	    return true;
    }

    /**
     * Column numbers follow the 1-based ROW_1 labels, so "6" is index 5 and "4" is index 3.
     */
    private static final String MESSAGE = "Wartośc w kolumnie 6 nie może być większa niż wartość w kolumnie 4.";

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
	// Repeats the column-6, header, total, "W tym" and name/state locks before any write. The
	// name/state guard can start at getRowCount()-3 because the total row has already returned.
	if (columnIndex == 6)
	    return;
	if (rowIndex <= HEADER - 1)
	    return;
	if (rowIndex == getRowCount() - 4)
	    return;
	if (rowIndex == getRowCount() - 3)
	    return;
	if ((columnIndex == 0 || columnIndex == 1) && rowIndex >= getRowCount() - 3)
	    return;

	if (rowIndex == getRowCount() - 1) {
	    if (columnIndex == 2)
		postepProjektu.getWydatkiCrossFinancing().setWydatkiAktualneOgolem(
			FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 3) {
		// Current qualified (index 3) must be at least since-start qualified (index 5). Example:
		// with since-start at 500, entering 400 shows MESSAGE and leaves the stored amount and ND
		// text unchanged, while 500 is accepted.
		BigDecimal value = BigDecimal.ZERO;
		try {
		    value = FormatUtils.getParsedBigDecimal((String) aValue);
		    if (value.doubleValue() >= postepProjektu.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalne()
			    .doubleValue()) {
			postepProjektu.getWydatkiCrossFinancing().setWydatkiAktualneKwalifikowalne(value);
			postepProjektu.getWydatkiCrossFinancing().setWydatkiAktualneKwalifikowalneND("");
		    } else {
			OptionPaneFactory.showErrorsPane(MESSAGE);
		    }
		} catch (Exception e) {
		    // A parse failure zeroes the amount and marks the cell "nie dotyczy". Later checks
		    // then compare against zero: with current qualified at 0, entering 10 at index 5 is
		    // rejected and 0 is accepted.
		    postepProjektu.getWydatkiCrossFinancing().setWydatkiAktualneKwalifikowalne(BigDecimal.ZERO);
		    postepProjektu.getWydatkiCrossFinancing().setWydatkiAktualneKwalifikowalneND("nie dotyczy");
		}
	    } else if (columnIndex == 4)
		postepProjektu.getWydatkiCrossFinancing().setWydatkiOdPoczatkuOgolem(
			FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 5) {
		// The mirror check: since-start qualified may not exceed the current qualified amount
		// already stored.
		BigDecimal value = BigDecimal.ZERO;
		try {
		    value = FormatUtils.getParsedBigDecimal((String) aValue);
		    if (postepProjektu.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalne().doubleValue() >= value
			    .doubleValue()) {
			postepProjektu.getWydatkiCrossFinancing().setWydatkiOdPoczatkuKwalifikowalne(value);
			postepProjektu.getWydatkiCrossFinancing().setWydatkiOdPoczatkuKwalifikowalneND("");
		    } else {
			OptionPaneFactory.showErrorsPane(MESSAGE);
		    }
		} catch (Exception e) {
		    postepProjektu.getWydatkiCrossFinancing().setWydatkiOdPoczatkuKwalifikowalne(BigDecimal.ZERO);
		    postepProjektu.getWydatkiCrossFinancing().setWydatkiOdPoczatkuKwalifikowalneND("nie dotyczy");
		}
	    }
	} else if (rowIndex == getRowCount() - 2) {
	    // Same rules as the cross-financing branch, applied to the public-aid amounts.
	    if (columnIndex == 2)
		postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiAktualneOgolem(
			FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 3) {
		BigDecimal value = BigDecimal.ZERO;
		try {
		    value = FormatUtils.getParsedBigDecimal((String) aValue);
		    if (value.doubleValue() >= postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			    .getWydatkiOdPoczatkuKwalifikowalne().doubleValue()) {
			postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiAktualneKwalifikowalne(value);
			postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiAktualneKwalifikowalneND("");
		    } else {
			OptionPaneFactory.showErrorsPane(MESSAGE);
		    }
		} catch (Exception e) {
		    postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			    .setWydatkiAktualneKwalifikowalne(BigDecimal.ZERO);
		    postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiAktualneKwalifikowalneND("nie dotyczy");
		}
	    } else if (columnIndex == 4)
		postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiOdPoczatkuOgolem(
			FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 5) {
		BigDecimal value = BigDecimal.ZERO;
		try {
		    value = FormatUtils.getParsedBigDecimal((String) aValue);
		    if (postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiAktualneKwalifikowalne()
			    .doubleValue() >= value.doubleValue()) {
			postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiOdPoczatkuKwalifikowalne(value);
			postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
				.setWydatkiOdPoczatkuKwalifikowalneND("");
		    } else {
			OptionPaneFactory.showErrorsPane(MESSAGE);
		    }
		} catch (Exception e) {
		    postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej().setWydatkiOdPoczatkuKwalifikowalne(BigDecimal.ZERO);
		    postepProjektu.getWydatkiPodlegajaceZasadomPomocyPublicznej()
			    .setWydatkiOdPoczatkuKwalifikowalneND("nie dotyczy");
		}
	    }
	} else {
	    // Stage rows have no ND text. Columns 3 and 5 parse with getParsedBigDecimalNEGE0 outside
	    // any try and apply the same ordering checks as the tail rows.
	    EtapPostepuRzeczowoFinansowego etap = postepProjektu.getPostepy().get(rowIndex - HEADER);
	    if (columnIndex == 0)
		etap.setNazwaEtapuZadania((String) aValue);
	    else if (columnIndex == 1)
		etap.setStanRealizacji((String) aValue);
	    else if (columnIndex == 2)
		etap.getWydatkiPowiazane().setWydatkiAktualneOgolem(FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 3) {
		BigDecimal value = FormatUtils.getParsedBigDecimalNEGE0((String) aValue);
		if (value.doubleValue() >= etap.getWydatkiPowiazane().getWydatkiOdPoczatkuKwalifikowalne().doubleValue())
		    etap.getWydatkiPowiazane().setWydatkiAktualneKwalifikowalne(value);
		else
		    OptionPaneFactory.showErrorsPane(MESSAGE);
	    } else if (columnIndex == 4)
		etap.getWydatkiPowiazane().setWydatkiOdPoczatkuOgolem(FormatUtils.getParsedBigDecimalNEGE0((String) aValue));
	    else if (columnIndex == 5) {
		BigDecimal value = FormatUtils.getParsedBigDecimalNEGE0((String) aValue);
		if (etap.getWydatkiPowiazane().getWydatkiAktualneKwalifikowalne().doubleValue() >= value.doubleValue())
		    etap.getWydatkiPowiazane().setWydatkiOdPoczatkuKwalifikowalne(value);
		else
		    OptionPaneFactory.showErrorsPane(MESSAGE);
	    }
	}

	// Runs even when MESSAGE rejected the edit. Only the early returns above skip the
	// recalculation and the refresh.
	postepRzeczowoFinansowyAlgorithm.calculate();
	fireTableDataChanged();
    }

    @Override
    public void removeRow(int selectedRow) {
	List<EtapPostepuRzeczowoFinansowego> etapy = postepProjektu.getPostepy();
	// Turns the view row into a stage index. No selection (-1), or a row in the tail area, removes
	// the last stage instead. Example with 3 stages: row 3 removes stage 1, and row 6 maps to 4,
	// which is out of range, so stage 2 is removed. Header rows give a negative index and remove
	// nothing, and so does an empty list.
	int calculatedRow = selectedRow - HEADER;
	if (selectedRow == -1 || calculatedRow >= etapy.size()) {
	    calculatedRow = etapy.size() - 1;
	}
	if (calculatedRow >= 0 && etapy.size() > calculatedRow) {
	    etapy.remove(calculatedRow);
	    postepRzeczowoFinansowyAlgorithm.calculate();
	    fireTableDataChanged();
	}
    }

    @Override
    public void addRow() {
	// The new blank stage is appended last, so it appears directly above the total row.
	postepProjektu.getPostepy().add(new EtapPostepuRzeczowoFinansowego());
	postepRzeczowoFinansowyAlgorithm.calculate();
	fireTableDataChanged();
    }

    public PostepRzeczowoFinansowyProjektu getPostepProjektu() {
	return postepProjektu;
    }

    public void setPostepProjektu(PostepRzeczowoFinansowyProjektu postepProjektu) {
	this.postepProjektu = postepProjektu;
	// Rebinding is required. Otherwise calculate keeps updating the previous object while the
	// table reads the new one.
	postepRzeczowoFinansowyAlgorithm.setPostepRzeczowoFinansowyProjektu(postepProjektu);
	postepRzeczowoFinansowyAlgorithm.calculate();
	fireTableDataChanged();
    }

}
