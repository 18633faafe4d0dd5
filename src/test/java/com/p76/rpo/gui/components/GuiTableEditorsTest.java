/*
 * Drives cell edits through the editors that the tables install themselves, and checks that each
 * edit lands in the model. It covers dates committed from a date picker, text fields that open
 * with their old text selected, combo choices that match entities by id, and status combos whose
 * items follow the edited row's procurement mode.
 */
package com.p76.rpo.gui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.gui.components.KontroleTable;
import com.p76.rpo.gwparp.gui.components.NiepubliczneTable;
import com.p76.rpo.gwparp.gui.components.PubliczneTable;
import com.p76.rpo.gwparp.pomerania.model.DataModelFactory;
import com.p76.rpo.gwparp.pomerania.model.KontroleTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanNiePubliczneTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanPubliczneTableModel;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.pomerania.vo.TrybZamowienia;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.Test;

/**
 * Cell edits through the tables' own editors reach the models.
 */
public class GuiTableEditorsTest {

	@Test
	public void kontroleEditsReachTheModel() throws Exception {
		// The factory's model gets one empty row before the table edits it.
		KontroleTableModel model = DataModelFactory.getKontroleTableModel();
		KontroleTable table = new KontroleTable();
		table.setModel(model);
		model.addRow();

		// a date: typed and committed with Enter, which ends the edit
		assertTrue(table.editCellAt(0, 1));
		// While the date picker edits, this client property is FALSE; committing the edit sets it
		// back to TRUE, as checked below.
		assertEquals(Boolean.FALSE, table.getClientProperty("terminateEditOnFocusLost"));
		JXDatePicker picker = (JXDatePicker) table.getEditorComponent();
		picker.getEditor().setText("2010-05-17");
		// commitEdit alone ends the edit and stores the parsed date in the model.
		picker.commitEdit();
		assertFalse(table.isEditing());
		assertEquals("2010-05-17", new SimpleDateFormat("yyyy-MM-dd").format(model.getKontrole().get(0).getDataRozpoczecia()));
		assertEquals(Boolean.TRUE, table.getClientProperty("terminateEditOnFocusLost"));

		// a text: the old text is selected, so typing replaces it
		model.getKontrole().get(0).setNazwaInstytucjiKontrolujacej("UMWP");
		assertTrue(table.editCellAt(0, 0));
		JTextField field = (JTextField) table.getEditorComponent();
		assertEquals("UMWP", field.getSelectedText());
		field.replaceSelection("IZ RPO");
		// The text reaches the model only when editing stops.
		table.getCellEditor().stopCellEditing();
		assertEquals("IZ RPO", model.getKontrole().get(0).getNazwaInstytucjiKontrolujacej());

		assertTrue(table.editCellAt(0, 3));
		((JComboBox) table.getEditorComponent()).setSelectedItem("NIE");
		assertEquals("NIE", model.getKontrole().get(0).getDokumentPokontrolny());
	}

	@Test
	public void statusChosenInTheComboReachesTheModel() {
		List<StatusZamowienia> statusy = ListyPodstawoweGWPDAO.getInstance().getStatusZamowieniaNiePubliczne();
		StanNiePubliczneTableModel model = DataModelFactory.getStanNiePubliczneTableModel();
		JTable table = new NiepubliczneTable();
		table.setModel(model);
		model.addRow();
		// a status read from a file is a different instance of the same entry
		StatusZamowienia loaded = new StatusZamowienia(statusy.get(1).getId(), "");
		model.getNiepubliczne().get(0).setStatusZamowienia(loaded);

		// Table row 1 shows the first entry of getNiepubliczne().
		assertTrue(table.editCellAt(1, 2));
		JComboBox combo = (JComboBox) table.getEditorComponent();
		// The combo opens on the list's own entry that matches the loaded status.
		assertEquals(statusy.get(1), combo.getSelectedItem());
		combo.setSelectedIndex(2);
		assertFalse(table.isEditing());
		// Picking another item ends the edit and stores that very list instance, which is checked
		// with ==.
		assertTrue(statusy.get(2) == model.getNiepubliczne().get(0).getStatusZamowienia());
	}

	@Test
	public void publicStatusesFollowTheEditedRowsMode() {
		List<TrybZamowienia> tryby = ListyPodstawoweGWPDAO.getInstance().getTrybyZamowieniaPubliczne();
		StanPubliczneTableModel model = DataModelFactory.getStanPubliczneTableModel();
		PubliczneTable table = new PubliczneTable();
		table.setModel(model);
		model.addRow();
		model.addRow();
		// Row 1 uses the first mode and row 2 the seventh, so their status lists are distinct.
		model.setValueAt(tryby.get(0), 1, 2);
		model.setValueAt(tryby.get(6), 2, 2);
		// row 2 painted last, then row 1's status edited and shown
		table.prepareRenderer(table.getCellRenderer(2, 2), 2, 2);
		assertTrue(table.editCellAt(1, 3));
		// The editor lists row 1's statuses even though row 2 was rendered just before.
		assertSame(tryby.get(0).getStatusy().get(0), ((JComboBox) table.getEditorComponent()).getItemAt(0));
		table.getCellEditor().cancelCellEditing();
		table.prepareRenderer(table.getCellRenderer(2, 2), 2, 2);
		// After cancelling and rendering row 2 again, the renderer for row 1 still shows row 1's
		// statuses.
		assertSame(tryby.get(0).getStatusy().get(0), ((JComboBox) table.getCellRenderer(1, 3)).getItemAt(0));
	}
}
