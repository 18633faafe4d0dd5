package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.utils.FormUtils;

import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Table in which rows after row 0 show column 2 through a status combo, and column 3, when
 * editable, through a day picker. Row 0 always uses the default renderer and editor.
 */
public class NiepubliczneTable extends JTable {
    
    private static final long serialVersionUID = -6036590480727944025L;
    
    private EntityListComboBoxRenderer entityRenderer;
    private EntityListComboBoxEditor entityEditor;
    private JXDatePicker datePicker;
    private CalendarRenderer calendarRenderer;
    private CalendarEditor calendarEditor;
    
    /**
     * Constructs a default JTable that is initialized with a default
     * data model, a default column model, and a default selection
     * model.
     */
    public NiepubliczneTable() {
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
    public NiepubliczneTable(int numRows, int numColumns) {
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
    public NiepubliczneTable(Object[][] rowData, Object[] columnNames) {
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
    public NiepubliczneTable(Vector rowData, Vector columnNames) {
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
    public NiepubliczneTable(TableModel dm) {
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
    public NiepubliczneTable(TableModel dm, TableColumnModel cm) {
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
    public NiepubliczneTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
	super(dm, cm, sm);
	init();
    }
    
    private void init(){
	// Edits start out ending when focus leaves the table; getCellEditor turns this off for the
	// date column.
	putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	this.setRowHeight(20);
	JTableHeader header = this.getTableHeader();
	header.setReorderingAllowed(false);
	header.setPreferredSize(FormUtils.HEADER_HEIGHT_X4);
	int[] alignments = new int[]{
			SwingConstants.CENTER,
			SwingConstants.LEFT,
			SwingConstants.CENTER,
			SwingConstants.CENTER,
			SwingConstants.RIGHT};
	TableCellRenderer selectableRenderer = new SelectableNonActiveCellRenderer(GwpFormUtils.getInstance(), AlignmentUtil.getTableAlignment(alignments, SwingConstants.CENTER)
		,true);
	this.setDefaultRenderer(Object.class, selectableRenderer);
	this.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());
	// The status list is fetched from the DAO once, when the table is built, and the DAO is not
	// queried again by this table. Renderer and editor get the same list, so both offer the same
	// entries.
	List<StatusZamowienia> statusyNiePubliczne = ListyPodstawoweGWPDAO.getInstance()
		.getStatusZamowieniaNiePubliczne();
	entityRenderer = new EntityListComboBoxRenderer(statusyNiePubliczne);
	entityEditor = new EntityListComboBoxEditor(new JComboBox<StatusZamowienia>(), statusyNiePubliczne);
	datePicker = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
	calendarRenderer = new CalendarRenderer("yyyy-MM-dd");
	calendarEditor = new CalendarEditor(datePicker, this);
    }

    /* (non-Javadoc)
     * @see javax.swing.JTable#getCellRenderer(int, int)
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
	// Row 0 is excluded in both methods. Column 2 gets the status renderer without an editability
	// test, while column 3 gets the date renderer only when editable.
	if(row!= 0 && column == 2) {
	    return entityRenderer;
	} else if(row!= 0 && column == 3 && isCellEditable(row, column)){
	    return calendarRenderer;
	} else {
	    return super.getCellRenderer(row, column);
	}
    }
    
    @Override
    public TableCellEditor getCellEditor(int row, int column) {
	// Must match getCellRenderer's row, column and editability tests, so an edited cell uses the
	// component that draws it.
	if(row!= 0 && column == 2) {
	    return entityEditor;
	} else if(row!= 0 && column == 3 && isCellEditable(row, column)){
	    // This property is table-wide; CalendarEditor sets it back to TRUE when the date edit ends.
	    putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
	    return calendarEditor;
	} else {
	    return super.getCellEditor(row, column); 
	}
    }
    

}
