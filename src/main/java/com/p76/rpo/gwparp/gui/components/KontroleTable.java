package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.TakNieRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;

import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Table in which every cell is editable. Columns 1 and 2 use a shared date renderer and editor,
 * and column 3 uses the TakNie renderer and editor.
 */
public class KontroleTable extends JTable {

    private static final long serialVersionUID = -4963250423895185696L;
    
    private transient Date start = CalendarUtils.PROJECT_START;
    private transient Date end = CalendarUtils.PROJECT_END;
    
    private JXDatePicker datePicker;
    private CalendarRenderer calenadarRenderer;
    private TakNieRenderer takNieRenderer;
    private TableCellEditor takNieEditor;
    private CalendarEditor calendarEditor;
    
    
    /**
     * Constructs a default JTable that is initialized with a default
     * data model, a default column model, and a default selection
     * model.
     */
    public KontroleTable() {
	super();
	init();
    }

    /**
     * Constructs a JTable with numRows and numColumns of empty
     * cells using DefaultTableModel.  The columns will have
     * names of the form "A", "B", "C", etc.
     *
     * @param numRows           the number of rows the table holds
     * @param numColumns        the number of columns the table holds
     *
     * @see javax.swing.table.DefaultTableModel
     */
    public KontroleTable(int numRows, int numColumns) {
	super(numRows, numColumns);
	init();
    }

    /**
     * Constructs a JTable to display the values in the two dimensional array,
     * rowData, with column names, columnNames.  rowData is an array of
     * rows, so the value of the cell at row 1, column 5 can be obtained
     * with the following code:
     *
     * <pre> rowData[1][5]; </pre>
     * <p>
     * All rows must be of the same length as columnNames.
     *
     * @param rowData the data for the new table
     * @param columnNames names of each column
     */
    public KontroleTable(Object[][] rowData, Object[] columnNames) {
	super(rowData, columnNames);
	init();
    }

    /**
     * Constructs a JTable to display the values in the Vector of Vectors,
     * rowData, with column names, columnNames.  The
     * Vectors contained in rowData
     * should contain the values for that row. In other words,
     * the value of the cell at row 1, column 5 can be obtained with the
     * following code:
     *
     * <pre>((Vector)rowData.elementAt(1)).elementAt(5);</pre>
     *
     * @param rowData the data for the new table
     * @param columnNames names of each column
     */
    public KontroleTable(Vector rowData, Vector columnNames) {
	super(rowData, columnNames);
	init();
    }

    /**
     * Constructs a JTable that is initialized with dm as the data model,
     * a default column model, and a default selection model.
     *
     * @param dm        the data model for the table
     * @see #createDefaultColumnModel
     * @see #createDefaultSelectionModel
     */
    public KontroleTable(TableModel dm) {
	super(dm);
	init();
    }

    /**
     * Constructs a JTable that is initialized with dm as the data model,
     * cm as the column model, and a default selection model.
     *
     * @param dm        the data model for the table
     * @param cm        the column model for the table
     * @see #createDefaultSelectionModel
     */
    public KontroleTable(TableModel dm, TableColumnModel cm) {
	super(dm, cm);
	init();
    }

    /**
     * Constructs a JTable that is initialized with dm as the data model,
     * cm as the column model, and sm as the selection model.
     * If any of the parameters are null this method
     * will initialize the table with the corresponding default model.
     * autoCreateColumnsFromModel is set to false if cm is non-null, otherwise
     * it is set to true.
     *
     * @param dm        the data model for the table
     * @param cm        the column model for the table
     * @param sm        the row selection model for the table
     */
    public KontroleTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
	super(dm, cm, sm);
	init();
    }
    
    private void init(){
	// Edits start out ending when focus leaves the table; getCellEditor turns this off once a date
	// column is edited.
	putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	this.getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT);
	this.setRowHeight(20);
	this.getTableHeader().setReorderingAllowed(false);
	this.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer(GwpFormUtils.getInstance(), true));
	this.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
	// One picker and one editor serve both date columns, which works because JTable edits one cell
	// at a time. No picker bounds are set here; they come only from setStartDate and setEndDate.
	datePicker = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
	calenadarRenderer = new CalendarRenderer("yyyy-MM-dd");
	calendarEditor = new CalendarEditor(datePicker, this);
	takNieRenderer = new TakNieRenderer();
	takNieEditor = new DefaultCellEditor(com.p76.rpo.gui.components.SharedComponents.getTakNieCombo());
    }

    /* (non-Javadoc)
     * @see javax.swing.JTable#getCellRenderer(int, int)
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
	// Columns are matched by view index alone, regardless of row or editability. Header reordering
	// is off in init, so these indices stay on the same data.
	if(column == 1 || column == 2) {
	    return calenadarRenderer;
	} else if (column == 3){
	    return takNieRenderer;
	} else {
	    return super.getCellRenderer(row, column);
	}
    }
    
    @Override
    public TableCellEditor getCellEditor(int row, int column) {
	if(column == 1 || column == 2) {
	    // This property is table-wide; CalendarEditor sets it back to TRUE when the date edit ends.
	    putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
	    return calendarEditor;
	} else if(column == 3){
	    return takNieEditor;
	} else {
	    return super.getCellEditor(row, column); 
	}
	
    }
    
    @Override
    public boolean isCellEditable(int row, int column) {
        // Every cell is editable whatever the model says, so the date and TakNie editors are
        // offered on every row.
        return true;
    }
    
    /**
     * Bounds only the editor's picker; the renderer's month view gets no bound. The date is also
     * kept in start.
     */
    public void setStartDate(Date start) {
	this.datePicker.getMonthView().setLowerBound(start);
	this.start = start;
    }
    
    public void setEndDate(Date end) {
	this.datePicker.getMonthView().setUpperBound(end);
	this.end = end;
    }


}
