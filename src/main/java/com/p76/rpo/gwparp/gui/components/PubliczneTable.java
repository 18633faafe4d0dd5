/*
 * Configures a Swing table in which rows below row 0 pick renderers and editors by column: column
 * 2 chooses a TrybZamowienia, column 3 offers the statuses of the mode chosen in that row, column
 * 4 edits dates through a date picker, and column 7 uses TakNieNieDotyczyDashRenderer, the last
 * two only in editable cells. init loads the modes once and builds every shared renderer and
 * editor, and each constructor runs it after JTable's own setup. The column-3 renderer and editor
 * are reloaded on every lookup from trybyRenderer's selection, so trybyRenderer is state shared by
 * columns 2 and 3.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.editors.CalendarEditor;
import com.p76.rpo.gui.components.editors.EntityListComboBoxEditor;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.CalendarRenderer;
import com.p76.rpo.gui.components.renderers.EntityListComboBoxRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.TakNieNieDotyczyDashRenderer;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.utils.FormUtils;

import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

public class PubliczneTable extends JTable {

	private static final long serialVersionUID = -6036590480727944025L;

	private EntityListComboBoxRenderer statusyRenderer; //renderer listy statusow
	/**
	 * Editor for column 3; its list is replaced with the statuses of the row's mode each time it
	 * is requested.
	 */
	private EntityListComboBoxEditor statusyEditor;
	
	private EntityListComboBoxRenderer trybyRenderer; //tryb zamowienia publicznego
	private EntityListComboBoxEditor trybyEditor;
	
	private TableCellRenderer takNieNieDotyczyRenderer;
	private TableCellEditor takNieNiedotyczyEditor;
	
	private JXDatePicker datePicker;
	private CalendarRenderer calendarRenderer;
	private CalendarEditor calendarEditor;
	
	public PubliczneTable() {
		super();
		init();
	}

	public PubliczneTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}

	public PubliczneTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}

	public PubliczneTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}

	public PubliczneTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}

	public PubliczneTable(TableModel dm) {
		super(dm);
		init();
	}
	
	public PubliczneTable(Vector rowData,	Vector columnNames) {
		super(rowData, columnNames);
		init();
	}
	
		private void init() {
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setRowHeight(20);
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT_X5);
		// Ten alignments map to columns 0-9: columns 5, 6, 8 and 9 right-aligned, column 1 left,
		// the rest centred.
		setDefaultRenderer(Object.class,new SelectableNonActiveCellRenderer(
				GwpFormUtils.getInstance(),AlignmentUtil.getTableAlignment(new int[]{
						SwingConstants.CENTER,
						SwingConstants.LEFT,
						SwingConstants.CENTER,
						SwingConstants.CENTER,
						SwingConstants.CENTER,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT,
						SwingConstants.CENTER,
						SwingConstants.RIGHT,
						SwingConstants.RIGHT}, SwingConstants.CENTER)
				,true));
		setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents.getSelectingEditor());

		// Read once here and must hold at least one entry, since the statuses of its first mode
		// seed the status renderer and editor.
		List<TrybZamowienia> trybyPubliczne = ListyPodstawoweGWPDAO.getInstance().getTrybyZamowieniaPubliczne();

		trybyRenderer = new EntityListComboBoxRenderer(trybyPubliczne);
		trybyEditor = new EntityListComboBoxEditor(new JComboBox(), trybyPubliczne);
		
		// These starting lists are replaced per row in getCellRenderer and getCellEditor before
		// either is used.
		statusyRenderer = new EntityListComboBoxRenderer(trybyPubliczne.get(0).getStatusy());
		statusyEditor = new EntityListComboBoxEditor(new JComboBox(), trybyPubliczne.get(0).getStatusy());

		// Picker and renderer share the yyyy-MM-dd pattern, so a date is shown in the same form in
		// which it is edited.
		datePicker = com.p76.rpo.gui.components.SharedComponents.getDayPicker("yyyy-MM-dd");
		calendarRenderer = new CalendarRenderer("yyyy-MM-dd");
		calendarEditor = new CalendarEditor(datePicker,this);
		
		// Separate instances for drawing and editing, so painting other cells does not reconfigure
		// the component inside an active edit.
		takNieNieDotyczyRenderer = new TakNieNieDotyczyDashRenderer();
		takNieNiedotyczyEditor = new DefaultCellEditor(new TakNieNieDotyczyDashRenderer());
		
	}
	
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Row 0 never matches any rule, so it is always drawn with the default lookup.
		if(row != 0){
			if(column == 2){
				return trybyRenderer;
			}
			else if(column == 3){
					// The status list follows this row's mode, selected in trybyRenderer as column
					// 2 paints it.
					EntityListComboBoxRenderer.select(trybyRenderer, getValueAt(row, 2));
					TrybZamowienia tryb = (TrybZamowienia) trybyRenderer.getSelectedItem();
					// Because reinit runs on every lookup, one statusyRenderer serves all rows,
					// each time loaded with the statuses of the row being painted.
					statusyRenderer.reinit(tryb.getStatusy());
					return statusyRenderer;
				}
			else if(column == 4 && isCellEditable(row, column)){
				// Non-editable date cells skip this branch and fall through to the default
				// renderer.
				return calendarRenderer;
			}
			else if(column == 7 && isCellEditable(row, column)){
				return takNieNieDotyczyRenderer;
			}
		}
		// Reached for row 0, for columns without a rule, and for columns 4 and 7 when the cell is
		// not editable.
		return super.getCellRenderer(row, column);
	}
	
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		if(row != 0){ //warunki brzegowe
			if(column == 2){
				// Column 2 edits the mode itself; the statuses offered in column 3 follow its new
				// value on the next lookup.
				return trybyEditor;
			}
			else if(column == 3){
				// The status list comes from this row's mode, selected in trybyRenderer.
				EntityListComboBoxRenderer.select(trybyRenderer, getValueAt(row, 2));
				TrybZamowienia tryb = (TrybZamowienia) trybyRenderer.getSelectedItem();
				// The list is reset before the editor is returned, so editing row 5 after row 2
				// offers row 5's statuses.
				statusyEditor.reinit(tryb.getStatusy());
				return statusyEditor;
			}
			else if(column == 4 && isCellEditable(row,column)){
				// This turns off ending the edit on focus loss, so moving focus into the date
				// picker does not close the editor. CalendarEditor restores it when the edit ends.
				this.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
				return calendarEditor;
			}
			else if(column == 7 && isCellEditable(row, column)) {
				// Only editable column-7 cells reach this editor; other column-7 cells use the
				// default lookup below.
				return takNieNiedotyczyEditor;
			}
		}
		return super.getCellEditor(row, column);
	}
}
