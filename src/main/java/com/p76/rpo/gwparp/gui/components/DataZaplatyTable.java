package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.CalendarUtils;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Table whose first three columns, when editable, draw and edit dates through day pickers. Every
 * constructor runs init after the JTable constructor, so the header and default models already
 * exist when init uses them.
 */
public class DataZaplatyTable extends JTable {
    
    private static final long serialVersionUID = -985910123398858087L;
    
    private JXDatePicker datePicker1;
    private CalendarRenderer calendarRenderer1;
    private CalendarEditor calendarEditor1;
    
    private JXDatePicker datePicker2;
    private CalendarRenderer calendarRenderer2;
    private CalendarEditor calendarEditor2;
    
    private JXDatePicker datePicker3;
    private CalendarRenderer calendarRenderer3;
    private CalendarEditor calendarEditor3;

    /**
     * Constructs a default JTable that is initialized with a default
     * data model, a default column model, and a default selection
     * model.
     */
    public DataZaplatyTable() {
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
    public DataZaplatyTable(int numRows, int numColumns) {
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
    public DataZaplatyTable(Object[][] rowData, Object[] columnNames) {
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
    public DataZaplatyTable(Vector rowData, Vector columnNames) {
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
    public DataZaplatyTable(TableModel dm) {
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
    public DataZaplatyTable(TableModel dm, TableColumnModel cm) {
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
    public DataZaplatyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
	super(dm, cm, sm);
	init();
    }
    
    private void init(){
	// Editing is not ended when focus leaves the table, so an open date editor stays active while
	// focus is elsewhere.
	putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
	this.setRowHeight(20);
	// Renderers and editors below are chosen by view column index. With reordering off, dragging a
	// header cannot move other data onto indices 0 to 2.
	this.getTableHeader().setReorderingAllowed(false);
	this.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer(GwpFormUtils.getInstance()));
	this.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
	
	// Each date column gets its own picker, renderer and editor; none are shared between columns.
	// Picker and renderer get the same bounds, PROJECT_START to PROJECT_MAX_YEAR, so the range
	// offered while editing is the range used while drawing.
	datePicker1 = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
	datePicker1.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	datePicker1.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarRenderer1 = new CalendarRenderer("yyyy-MM-dd");
	calendarRenderer1.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	calendarRenderer1.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarEditor1 = new CalendarEditor(datePicker1, null);
	
	datePicker2 = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
	datePicker2.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	datePicker2.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarRenderer2 = new CalendarRenderer("yyyy-MM-dd");
	calendarRenderer2.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	calendarRenderer2.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarEditor2 = new CalendarEditor(datePicker2, null);
	
	// Same setup as columns 0 and 1. Keep all three blocks in step when the format or the bounds
	// change.
	datePicker3 = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
	datePicker3.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	datePicker3.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarRenderer3 = new CalendarRenderer("yyyy-MM-dd");
	calendarRenderer3.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
	calendarRenderer3.getMonthView().setUpperBound(CalendarUtils.PROJECT_MAX_YEAR);
	calendarEditor3 = new CalendarEditor(datePicker3, null);
    }

    /* (non-Javadoc)
     * @see javax.swing.JTable#getCellRenderer(int, int)
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        // The date renderer is used only for editable cells. A read-only cell in columns 0 to 2
        // falls back to JTable's usual lookup: the column's own renderer, then the default for the
        // column class.
        if(column == 0 && this.isCellEditable(row, column)){
            return calendarRenderer1;
        } else if(column == 1 && this.isCellEditable(row, column)){
            return calendarRenderer2;
        } else if(column == 2 && this.isCellEditable(row, column)){
            return calendarRenderer3;
        } else {
            return super.getCellRenderer(row, column);
        }
    }
    
    @Override
    public TableCellEditor getCellEditor(int row, int column) {
	// Mirrors getCellRenderer. Keep the column and editability tests of both methods in step so a
	// cell is never edited with a different component than the one that draws it.
	if(column == 0 && this.isCellEditable(row, column)){
	    return calendarEditor1;
	} else if(column == 1 && this.isCellEditable(row, column)){
	    return calendarEditor2;
	} else if(column == 2 && this.isCellEditable(row, column)){
	    return calendarEditor3;
	} else {
	    return super.getCellEditor(row, column);
	}
    }

}
