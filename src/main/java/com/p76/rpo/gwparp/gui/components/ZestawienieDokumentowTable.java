/*
 * A JTable whose constructors all defer to JTable and then run init, which sets row and header
 * sizes, locks column order, installs a sixteen-column alignment renderer and builds a yyyy-MM-dd
 * date picker with its renderer and editor. getCellRenderer and getCellEditor swap in the date
 * pair for column 4 and the combo pair for column 15, but only on editable rows that are neither
 * the first nor the last; every other cell keeps JTable's defaults.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.RodzajWydatkuRenderer;
import com.p76.rpo.gwparp.gui.components.renderers.ArpCalendarRenderer;
import com.p76.rpo.gwparp.gui.components.renderers.ZestawienieDokumentowRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.FormUtils;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

public class ZestawienieDokumentowTable extends JTable{
	private static final long serialVersionUID = -6206152084140886265L;
	private JXDatePicker datePicker;
	private ArpCalendarRenderer calendarRenderer;
	private CalendarEditor calendarEditor;
	/**
	 * Field initialisers run after the JTable constructor returns and before init; the single
	 * combo editor below serves all rows of column 15 and starts on its empty item.
	 */
	private TableCellRenderer RODZAJ_RENDERER=new RodzajWydatkuRenderer();
	private DefaultCellEditor RODZAJ_EDITOR=new DefaultCellEditor(SharedComponents.getPusteInwestycyjnyBiezacyCombo());
	public ZestawienieDokumentowTable() {
        super();
        init();
	}
	public ZestawienieDokumentowTable(int numRows, int numColumns){
        super(numRows,numColumns);
        init();
	}
	public ZestawienieDokumentowTable(Object[][] rowData, Object[] columnNames) {
        super(rowData,columnNames);
        init();
    }
	public ZestawienieDokumentowTable(TableModel dm, TableColumnModel cm,ListSelectionModel sm) {
		super(dm,cm,sm);
        init();
	}
	public ZestawienieDokumentowTable(TableModel dm, TableColumnModel cm) {
		super(dm,cm);
        init();
	}
	public ZestawienieDokumentowTable(TableModel dm){
		super(dm);
        init();
	}
	public ZestawienieDokumentowTable(Vector rowData,Vector columnNames){
		super(rowData,columnNames);
        init();
	}
	
	private void init(){
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    	this.setRowHeight(20);
    	this.getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT_X5);
    	this.getTableHeader().setReorderingAllowed(false);
    	// Sixteen entries cover columns 0 to 15, up to the highest column special-cased below.
    	this.setDefaultRenderer(Object.class, new ZestawienieDokumentowRenderer(GwpFormUtils.getInstance(),AlignmentUtil.getTableAlignment(new int[]{
    			SwingConstants.LEFT,
    			SwingConstants.LEFT,
    			SwingConstants.LEFT,
    			SwingConstants.LEFT,
    			SwingConstants.LEFT,
    			SwingConstants.CENTER,
    			SwingConstants.LEFT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT,
    			SwingConstants.RIGHT}, SwingConstants.CENTER),true));
    	this.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
    	// Picker, renderer and editor share the yyyy-MM-dd pattern, so a date reads the same while
    	// shown and while edited; the editor is also given this table.
    	datePicker=com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
    	calendarRenderer=new ArpCalendarRenderer("yyyy-MM-dd");
    	calendarEditor=new CalendarEditor(datePicker,this);
	}
	public  TableCellRenderer getCellRenderer(int row, int column){
		   // Row 0 and the last row are excluded and the cell must be editable: with 5 rows only
		   // rows 1 to 3 of column 4 can qualify, and with 2 rows or fewer none do.
		   if(row!=0 && row!=this.getRowCount()-1 && column==4 && isCellEditable(row,column))
			   return calendarRenderer;
		   // Same row test for column 15; a cell that fails it gets the default renderer even in
		   // that column.
		   if(row!=0 && row!=this.getRowCount()-1 && column==15 && isCellEditable(row,column))
			   return RODZAJ_RENDERER;
		   else{
			   return super.getCellRenderer(row,column);
		   }
	}
	public  TableCellEditor getCellEditor(int row, int column){
		   // Uses the same row and editability test as getCellRenderer, so a cell drawn by
		   // calendarRenderer is edited by calendarEditor.
		   if(row!=0 && row!=this.getRowCount()-1 && column==4 && isCellEditable(row,column)){
			   // The edit must not end when focus moves to the picker's popup. CalendarEditor sets
			   // the property back to TRUE when the date edit ends.
			   this.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
			   return calendarEditor;
		   }
		   else if(row!=0 && row!=this.getRowCount()-1 && column==15 && isCellEditable(row,column)){
			   // One shared combo editor, so the value stored is one of the three strings from
			   // getPusteInwestycyjnyBiezacyCombo.
			   return RODZAJ_EDITOR;
		   }
		   else{
			   return super.getCellEditor(row,column);			   
		   }
	}

}
