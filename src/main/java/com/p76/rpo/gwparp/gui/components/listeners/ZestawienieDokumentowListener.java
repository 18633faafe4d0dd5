/*
 * Handles left clicks on a document-summary JTable. A click in column 5 on a data row opens a
 * modal DataZaplatyDialog for that row's expense, and the table is repainted once the dialog
 * closes. The date passed to the dialog comes from setDaneDataDo and stays null until that setter
 * is called.
 */
package com.p76.rpo.gwparp.gui.components.listeners;

import com.p76.rpo.gwparp.gui.components.dialogs.DataZaplatyDialog;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel;
import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class ZestawienieDokumentowListener extends MouseAdapter {

	private ZestawienieDokumentowTableModel zestawienieDokumentowTableModel = null;
	private Date daneDataDo;

	public ZestawienieDokumentowListener(
			ZestawienieDokumentowTableModel zestawienieDokumentowTableModel) {
		this.zestawienieDokumentowTableModel = zestawienieDokumentowTableModel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {

		if (SwingUtilities.isLeftMouseButton(e)) {
			// The listener assumes it is attached to a JTable, because the cast fails for any
			// other source.
			JTable table = (JTable) e.getSource();
			Point p = e.getPoint();
			int row = table.rowAtPoint(p);
			int column = table.columnAtPoint(p);
			// jezeli bylo klikniecie na komorce z klawiatura ustawiajaca daty
			// zaplaty (rows 0 and the last are the number and totals rows)
			if (column == 5 && row > 0 && row < table.getRowCount() - 1) {

				List<DokumentPotwierdzajacyWydatki> wydatki = zestawienieDokumentowTableModel
						.getZestawienieDokumentow().getWydatki();
				// Table row 1 is the first expense, so row - 1 gives the list index. For example,
				// row 3 maps to index 2.
				DokumentPotwierdzajacyWydatki wydatek = wydatki.get(row - 1);
				// Cloned expenses do not open the dialog.
				if (!wydatek.isCloned()) {

					List<DataZaplaty> dataZaplaty = wydatek.getDatyZaplaty();
					DataZaplatyDialog dialog = new DataZaplatyDialog(
							dataZaplaty, MainFrame.mainFrame(), daneDataDo);
					dialog.setLocationRelativeTo(MainFrame.mainFrame());
					// The dialog is modal, so this call blocks until it is hidden. Disposal
					// follows, and the repaint redraws the cells from the model.
					dialog.setVisible(true);
					dialog.dispose();
					table.repaint();
				}
			}
		}
	}

	public void setDaneDataDo(Date daneDataDo) {
		this.daneDataDo = daneDataDo;
	}
}
