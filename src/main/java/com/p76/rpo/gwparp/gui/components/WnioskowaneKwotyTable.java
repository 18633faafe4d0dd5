/*
 * A JTable whose constructors all pass their arguments to JTable and then run init, so every
 * instance gets the same setup: edits end when focus leaves, rows are 20 pixels high, four column
 * alignments feed the default renderer and columns cannot be dragged. getCellEditor then gives
 * column 2 an editor built on the text field from the other package's getLimitedTextField(32),
 * while every other column falls back to JTable's choice.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class WnioskowaneKwotyTable extends JTable{
	private static final long serialVersionUID = -6036590480727944025L;
	/**
	 * Built once in init, so one editor instance serves every row of column 2.
	 */
	private TableCellEditor limitedEditor;
	public WnioskowaneKwotyTable() {
        super();
        init();
	}
	public WnioskowaneKwotyTable(int numRows, int numColumns){
        super(numRows,numColumns);
        init();
	}
	public WnioskowaneKwotyTable(Object[][] rowData, Object[] columnNames) {
        super(rowData,columnNames);
        init();
    }
	public WnioskowaneKwotyTable(TableModel dm, TableColumnModel cm,ListSelectionModel sm) {
		super(dm,cm,sm);
        init();
	}
	public WnioskowaneKwotyTable(TableModel dm, TableColumnModel cm) {
		super(dm,cm);
        init();
	}
	public WnioskowaneKwotyTable(TableModel dm){
		super(dm);
        init();
	}
	public WnioskowaneKwotyTable(Vector rowData,Vector columnNames){
		super(rowData,columnNames);
        init();
	}
	private void init(){
		// With this JTable client property an edit in progress ends when the table loses focus
		// instead of staying open.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    	this.setRowHeight(20);
    	this.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer(GwpFormUtils.getInstance(),AlignmentUtil.getTableAlignment(new int[]{
    			SwingConstants.RIGHT,
    			SwingConstants.LEFT,
    			SwingConstants.LEFT,
    			SwingConstants.RIGHT}),true));
    	this.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
    	// A fixed column order keeps view column 2, tested in getCellEditor, on the same column.
    	this.getTableHeader().setReorderingAllowed(false);
    	limitedEditor=new DefaultCellEditor(com.p76.rpo.gui.components.SharedComponents.getLimitedTextField(32));
	}
    public  TableCellEditor getCellEditor(int row, int column){
		   // The row is ignored, so every row of this column, editable or not, is offered the
		   // limited editor.
		   if(column==2){
			   return limitedEditor;
		   }
		   else{
			   return super.getCellEditor(row,column);			   
		   }
	}

}
