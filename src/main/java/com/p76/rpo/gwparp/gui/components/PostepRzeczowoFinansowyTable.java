/*
 * Configures a Swing table in which column 1 of the middle rows uses a shared
 * StanRealizacjiRenderer and a combo-box editor, while the first two and last four rows, and all
 * other columns, keep JTable's normal renderer and editor lookup. Each constructor hands its
 * arguments to JTable and then runs init. init sets the row height, a fixed-order grouped header,
 * per-column alignment and a selecting editor for Object cells. getCellEditor and getCellRenderer
 * apply the same row bounds, so a status cell is drawn and edited by the matching pair.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.StanRealizacjiRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.FormUtils;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class PostepRzeczowoFinansowyTable extends JTable{
	
	private static final long serialVersionUID = -6553463422062067603L;

	/**
	 * One renderer and one editor serve every status cell; both are created once in init and
	 * returned for each matching cell.
	 */
	private StanRealizacjiRenderer stanRealizacjiRenderer;
	private TableCellEditor stanRealizacjiEditor;

	public PostepRzeczowoFinansowyTable() {
		super();
		init();
	}

	public PostepRzeczowoFinansowyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}

	public PostepRzeczowoFinansowyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}

	public PostepRzeczowoFinansowyTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}

	public PostepRzeczowoFinansowyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}

	public PostepRzeczowoFinansowyTable(TableModel dm) {
		super(dm);
		init();
	}
	
	public PostepRzeczowoFinansowyTable(Vector rowData,	Vector columnNames) {
		super(rowData, columnNames);
		init();
	}
	
		private void init() {
		// With this client property set, JTable stops the current edit when focus leaves the
		// table, instead of leaving the editor open.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setRowHeight(20);
		// Column order is fixed because the alignment array and the column-1 rule below address
		// columns by index.
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT_X5);
		// Seven alignments map to columns 0-6 in order; the nested AlignmentUtil subclass also
		// centres row 1.
		setDefaultRenderer(Object.class,new SelectableNonActiveCellRenderer(
				GwpFormUtils.getInstance(),new AlignmentUtilPostepRzeczowoFinansowyTable(new int[]{
						SwingConstants.LEFT,
						SwingConstants.LEFT,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT}, SwingConstants.CENTER),true));
		setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
		stanRealizacjiRenderer = new StanRealizacjiRenderer();
		stanRealizacjiEditor = new DefaultCellEditor(com.p76.rpo.gui.components.SharedComponents.getStanRealizacjiProjektuCombo());
	}
	
	//kolumna 1 bez dwoch pierwszych i czterech ostatnich wierszy - stan realizacji
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		// Worked case: with 10 rows, getRowCount() - 4 is 6, so rows 2 to 5 get the status editor;
		// with six rows or fewer no row qualifies.
		if(column == 1 && row > 1 && row < getRowCount() - 4)
			return stanRealizacjiEditor;
		else
			return super.getCellEditor(row, column);
	}
	
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Uses the same bounds as getCellEditor, so a cell is drawn with the status renderer
		// exactly when it is edited with the status combo.
		if(column == 1 && row > 1 && row < getRowCount() - 4)
			return stanRealizacjiRenderer;
		else
			return super.getCellRenderer(row, column);
	}
	
	
	/**
	 * JTable calls this while it is being constructed, so the grouped header is already in place
	 * when init sets its size and turns off reordering.
	 */
	protected JTableHeader createDefaultTableHeader() {
		return new GroupableTableHeader(columnModel);
	}
	
	/**
	 * Forces row 1 to 0, which is the value of SwingConstants.CENTER, in every column; all other
	 * rows defer to AlignmentUtil with the given array and first-row value.
	 */
	private static class AlignmentUtilPostepRzeczowoFinansowyTable extends AlignmentUtil {

		public AlignmentUtilPostepRzeczowoFinansowyTable(int[] alignments, int firstRowAlignment) {
			super(alignments, firstRowAlignment);
		}
		
		@Override
		public int getAlignment(int row, int column) {
			if(row == 1)
				return 0;
			return super.getAlignment(row, column);
		}

	}

}
