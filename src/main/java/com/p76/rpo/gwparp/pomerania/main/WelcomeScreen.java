/*
 * Starts the application and shows a logo splash while it gets ready. main reads the shared
 * configuration and, when a proxy is enabled, sets the standard JVM HTTP proxy properties before
 * any window opens. It then shows the undecorated splash centred on screen, installs the Plastic3D
 * look and feel with custom selection colours and Polish file chooser texts, builds MainFrame,
 * hides the splash and shows the frame. MainFrame is created only after the UIManager settings, so
 * its components pick up the new look, while the splash keeps the look it was built with.
 */
package com.p76.rpo.gwparp.pomerania.main;

import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.ConfigurationManager;
import com.p76.rpo.vo.ApplicationConfiguration;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class WelcomeScreen extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel = null;

	public void runGenerator() {
		this.setVisible(false);
	}
	
	public static void main(String[] args) {
		ApplicationConfiguration config = ConfigurationManager.getInstance().getConfig();
		if (config.getProxySet()) {
			System.getProperties().put("proxySet", "true");
			System.getProperties().put("http.proxyHost", config.getHttpProxyHost());
			System.getProperties().put("http.proxyPort", config.getHttpProxyPort());
		}
		WelcomeScreen thisClass = new WelcomeScreen();
		// A null reference component centres the dialog on the screen.
		thisClass.setLocationRelativeTo(null);
		thisClass.setVisible(true);

		// Any exception here is swallowed below, so startup goes on with whatever settings were
		// applied before the failure.
		try {
			UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			UIManager.put("TabbedPane.selected", GwpFormUtils.BLUE);
			UIManager.put("List.selectionBackground", GwpFormUtils.GRAY);

			UIManager.put("FileChooser.openDialogTitleText", "Otwórz");

			UIManager.put("FileChooser.saveDialogTitleText", "Zapisz");
			UIManager.put("FileChooser.lookInLabelText", "Szukaj w:");
			UIManager.put("FileChooser.saveInLabelText", "Zapisz w:");
			UIManager.put("FileChooser.filesOfTypeLabelText", "Typ plików:");
			UIManager.put("FileChooser.upFolderToolTipText", "W górę");
			UIManager.put("FileChooser.fileNameLabelText", "Nazwa pliku:");
			UIManager.put("FileChooser.homeFolderToolTipText", "Katalog domowy");
			UIManager.put("FileChooser.newFolderToolTipText", "Nowy folder");
			UIManager.put("FileChooser.listViewButtonToolTipText", "Lista");
			UIManager.put("FileChooser.detailsViewButtonToolTipText",
					"Szczegóły");
			UIManager.put("FileChooser.saveButtonText", "Zapisz");
			UIManager.put("FileChooser.openButtonText", "Otwórz");
			UIManager.put("FileChooser.cancelButtonText", "Anuluj");
			UIManager.put("FileChooser.updateButtonText", "Uaktualnij");
			UIManager.put("FileChooser.helpButtonText", "Pomoc");
			UIManager.put("FileChooser.saveButtonToolTipText", "Zapisz");
			UIManager.put("FileChooser.openButtonToolTipText", "Otwórz");
			UIManager.put("FileChooser.cancelButtonToolTipText", "Anuluj");
			UIManager.put("FileChooser.updateButtonToolTipText", "Uaktualnij");
			UIManager.put("FileChooser.helpButtonToolTipText", "Pomoc");
		} catch (Exception e) {
		}		
		
		MainFrame mainFrame = new MainFrame();	
		mainFrame.setLocationRelativeTo(null);
		// The close button does nothing by itself; exiting depends on the listeners the frame has.
		mainFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		thisClass.setVisible(false);
		mainFrame.setVisible(true);
		// Runs on the thread running main, after the frame is visible, checking first and then
		// opening a file.
		mainFrame.sprawdzWersje();	
		mainFrame.otworzPlik();
	}

	public WelcomeScreen() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(465, 274);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		// setUndecorated is allowed only while the dialog is not displayable, which holds because
		// this runs from the constructor before setVisible.
		this.setUndecorated(true);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel = new JLabel();
			// The relative path resolves against the working directory, so the logo appears only
			// when the program starts from the folder holding res.
			jLabel.setIcon(new ImageIcon("res/gwparp/logo_pomerania.png"));
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(jLabel, BorderLayout.CENTER);
		}
		return jContentPane;
	}

}
