/*
 * Configures a Swing table in which column 0 below row 0 is drawn by a LabelWithTooltipRenderer,
 * while other cells use a shared selectable renderer with per-column alignment and a selecting
 * editor. Each constructor passes its arguments to JTable and then runs init, so the same setup
 * applies however the table is built. init also loads the WskProdukt list from
 * ListyPodstawoweGWPDAO and builds a combo renderer and editor over it.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gui.components.renderers.LabelWithTooltipRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.WskProdukt;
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

public class ProduktyTable extends JTable {
	
	/**
	 * Combo renderer and editor built over one WskProdukt list, so both show the same entries.
	 */
	private EntityListComboBoxRenderer wskRenderer;
	private EntityListComboBoxEditor wskEditor;
	
	/**
	 * Single label renderer shared by column 0 of every row except row 0.
	 */
	private LabelWithTooltipRenderer renderer;
	
	private static final long serialVersionUID = -1050931530520444309L;

	public ProduktyTable() {
		super();
		init();
	}

	public ProduktyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}

	public ProduktyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}

	public ProduktyTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}

	public ProduktyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}

	public ProduktyTable(TableModel dm) {
		super(dm);
		init();
	}
	
	public ProduktyTable(Vector rowData,	Vector columnNames) {
		super(rowData, columnNames);
		init();
	}

	
		private void init() {
		// Makes JTable end an active edit once focus leaves the table.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		renderer = new LabelWithTooltipRenderer();
		setRowHeight(20);
		getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT_X6);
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
		
		// Fetched once per table; the same list instance backs both the renderer and the editor.
		List<WskProdukt> wskProduktu = ListyPodstawoweGWPDAO.getInstance().getWskProduktu();
		wskRenderer = new EntityListComboBoxRenderer(wskProduktu,true);
		wskEditor = new EntityListComboBoxEditor(new JComboBox(),wskProduktu);
	}
	
	/**
	 * Adds no rule of its own: a cell gets its column's editor, or else the default for its class,
	 * which for Object is the selecting editor set in init.
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		return super.getCellEditor(row, column);
	}
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Row 0 is excluded, so with rows 0-3 only rows 1-3 of column 0 use the label renderer.
		if(column == 0 && row != 0)
			return renderer;
		else
			return super.getCellRenderer(row, column);
	}
	
}
