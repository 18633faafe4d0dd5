/*
 * Configures a Swing table in which column 0 from row 3 down is drawn by a
 * LabelWithTooltipRenderer, while other cells use a shared selectable renderer with per-column
 * alignment and a selecting editor. Each constructor passes its arguments to JTable and then runs
 * init. init also loads the WskRezultat list from ListyPodstawoweGWPDAO and builds a combo
 * renderer and editor over it.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gui.components.renderers.LabelWithTooltipRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.FormUtils;

import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class RezultatyTable extends JTable {
	
	/**
	 * Combo renderer and editor built over one WskRezultat list, so both show the same entries.
	 */
	private EntityListComboBoxRenderer wskRenderer;
	private EntityListComboBoxEditor wskEditor;
	
	/**
	 * Single label renderer shared by column 0 of every row past row 2.
	 */
	private LabelWithTooltipRenderer renderer;
	
	private static final long serialVersionUID = -1050931530520444309L;

	public RezultatyTable() {
		super();
		init();
	}

	public RezultatyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}

	public RezultatyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}

	public RezultatyTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}

	public RezultatyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}

	public RezultatyTable(TableModel dm) {
		super(dm);
		init();
	}
	
	public RezultatyTable(Vector rowData,	Vector columnNames) {
		super(rowData, columnNames);
		init();
	}

	
		private void init() {
		// Makes JTable end an active edit once focus leaves the table.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		renderer = new LabelWithTooltipRenderer();
		setRowHeight(20);
		getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT_X4);
		// Column order is fixed so the index-based alignments and the column-0 rule stay on the
		// intended columns.
		getTableHeader().setReorderingAllowed(false);
		
		// Six alignments map to columns 0-5: column 0 left, columns 1-5 centred.
		setDefaultRenderer(Object.class,new SelectableNonActiveCellRenderer(
			GwpFormUtils.getInstance(),AlignmentUtil.getTableAlignment(new int[]{
					SwingConstants.LEFT,
					SwingConstants.CENTER,
					SwingConstants.CENTER,
					SwingConstants.CENTER,
					SwingConstants.CENTER,
					SwingConstants.CENTER}, SwingConstants.CENTER)
					,true));
		setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
		
		// Fetched once per table; the renderer and editor share this list.
		List<WskRezultat> wskRezultatu = ListyPodstawoweGWPDAO.getInstance().getWskRezultat();
		wskRenderer = new EntityListComboBoxRenderer(wskRezultatu,true);
		wskEditor = new EntityListComboBoxEditor(new JComboBox(),wskRezultatu);
	}
	
	/**
	 * Adds no rule of its own: a cell gets its column's editor, or else the default for its class,
	 * which for Object is the selecting editor from init.
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
			return super.getCellEditor(row, column);
	}
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Rows 0-2 are excluded, so with five rows only rows 3 and 4 of column 0 use the label
		// renderer.
		if(column == 0 && row > 2)
			return renderer;
		else
			return super.getCellRenderer(row, column);
	}
	
}
