package com.p76.rpo.gwparp.pomerania.main;

import com.p76.rpo.gwparp.gui.Controller;
import com.p76.rpo.gwparp.gui.FormsContainer;
import com.p76.rpo.gwparp.gui.OptionPaneFactory;
import com.p76.rpo.gwparp.gui.ToolBar;
import com.p76.rpo.gwparp.gui.UpdateUtils;
import com.p76.rpo.gwparp.gui.Wniosek;
import com.p76.rpo.gwparp.pomerania.events.MainWindowResizedEvent;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.bushe.swing.event.EventBus;

/**
 * Main window: the toolbar and the four forms in Wniosek tabs, joined through one Controller.
 */
public class MainFrame extends JFrame implements ActionListener, ChangeListener {

	private static final long serialVersionUID = 1L;

	private static MainFrame instance;

	private FormsContainer forms;
	private Controller controller;
	private ToolBar toolBar;
	/** null until all tabs exist: AInformacjeOgolne calls back while it is being built */
	private Wniosek wniosek;
	/** Checksum of the file last opened or saved, 0 for a claim never saved */
	private long checksum = 0;
	/** Section B is off until A.2 is switched to "NIE" */
	private boolean sekcjaFinansowa = false;

	public static MainFrame mainFrame() {
		return instance;
	}

	public MainFrame() {
		instance = this;
		forms = new FormsContainer(this);
		controller = new Controller(forms);
		// Wniosek makes a new arrow button for every tab, so they are joined as they are made.
		Wniosek tabs = new Wniosek() {
			private static final long serialVersionUID = 1L;

			public JButton getBtsNastepny() {
				return arrow(super.getBtsNastepny(), "next");
			}

			public JButton getBtsPoprzedni() {
				return arrow(super.getBtsPoprzedni(), "prev");
			}
		};
		for (int i = 0; i < forms.size(); i++) {
			tabs.addTab(forms.getShortName(i), (JPanel) forms.getForm(i));
		}
		forms.setSelectedIndex(0);
		tabs.addChangeListener(this);
		wniosek = tabs;

		toolBar = new ToolBar(GwpFormUtils.getInstance());
		JButton[] buttons = { toolBar.getOpenButton(), toolBar.getSaveButton(), toolBar.getSaveAsButton(),
				toolBar.getPdfButton(), toolBar.getChecksumButton(), toolBar.getValidityButton(),
				toolBar.getAboutButton(), toolBar.getHomepageButton() };
		for (JButton button : buttons) {
			button.addActionListener(this);
		}
		getContentPane().add(toolBar, BorderLayout.WEST);
		getContentPane().add(wniosek, BorderLayout.CENTER);

		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				MainWindowResizedEvent event = MainWindowResizedEvent.getInstance();
				event.setWidth(getWidth());
				event.setHeight(getHeight());
				event.setSource(MainFrame.this);
				event.setWniosek(wniosek);
				EventBus.publish(event);
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				System.exit(0);
			}
		});
		setMinimumSize(new Dimension(800, 600));
		setSize(1024, 768);
		setTitle(controller.getFileName());
	}

	private JButton arrow(JButton button, String command) {
		button.setActionCommand(command);
		button.addActionListener(this);
		return button;
	}

	public void sprawdzWersje() {
		UpdateUtils.sprawdzWersje(GwpFormUtils.getInstance().getVersion());
	}

	public void otworzPlik() {
		File file = OptionPaneFactory.openFileDialog(this);
		if (file == null) {
			controller.newProject(wniosek);
			checksum = 0;
		} else {
			try {
				checksum = controller.load(file);
			} catch (Exception e) {
				OptionPaneFactory.showException(e.toString());
			}
		}
		setTitle(controller.getFileName());
		wniosek.setSelectedIndex(0);
		toolBar.setValidityIcon(false);
		checkIfFirstIsValid();
	}

	/**
	 * The tabs after section A are open only while A has no errors; B also needs A.2 = "NIE".
	 */
	public void checkIfFirstIsValid() {
		if (wniosek == null) {
			return;
		}
		boolean valid = controller.firstIsValid();
		wniosek.setEnabledAt(2, valid && sekcjaFinansowa);
		wniosek.setEnabledAt(3, valid);
	}

	public void sekcjaFinansowaEnabled(boolean enabled) {
		sekcjaFinansowa = enabled;
		checkIfFirstIsValid();
	}

	/**
	 * A tab picked by hand: moving forward is refused while section A has fatal errors. The data
	 * entered goes to the model first (Dane's sends the grant figures on), as with the arrows.
	 */
	public void stateChanged(ChangeEvent e) {
		int requested = wniosek.getSelectedIndex();
		controller.viewToModel();
		int selected = controller.selectForm(forms.getSelectedIndex(), requested, true);
		if (selected != requested) {
			wniosek.setSelectedIndex(selected);
		}
	}

	/** The arrows step through the Controller over the tabs that are switched off. */
	private void krok(boolean naprzod) {
		int step = naprzod ? 1 : -1;
		int target = forms.getSelectedIndex() + step;
		while (target > 0 && target < forms.size() && !wniosek.isEnabledAt(target)) {
			target += step;
		}
		if (target < 0 || target >= forms.size()) {
			if (naprzod) {
				controller.testFirstForm();
			}
			return;
		}
		while (forms.getSelectedIndex() != target && (naprzod ? controller.nextForm(true) : controller.prevForm(true))) {
		}
		wniosek.setSelectedIndex(forms.getSelectedIndex());
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		try {
			if ("next".equals(e.getActionCommand())) {
				krok(true);
			} else if ("prev".equals(e.getActionCommand())) {
				krok(false);
			} else if (source == toolBar.getOpenButton()) {
				otworzPlik();
			} else if (source == toolBar.getSaveButton() && controller.getFile() != null) {
				controller.save();
				checksum = zapisanaSuma(controller.getFile());
			} else if (source == toolBar.getSaveButton() || source == toolBar.getSaveAsButton()) {
				File file = wybierz(OptionPaneFactory.saveFileDialog("Zapisz jako"), ".gwp");
				if (file != null) {
					controller.save(file);
					checksum = zapisanaSuma(file);
					setTitle(controller.getFileName());
				}
			} else if (source == toolBar.getPdfButton()) {
				File file = wybierz(OptionPaneFactory.savePdfFileDialog("Zapisz jako PDF"), ".pdf");
				if (file != null) {
					controller.generatePdf(file, checksum, controller.validateAll(false));
				}
			} else if (source == toolBar.getChecksumButton()) {
				OptionPaneFactory.showMessage("Suma kontrolna: " + checksum);
			} else if (source == toolBar.getValidityButton()) {
				toolBar.setValidityIcon(controller.validateAll(true));
			} else if (source == toolBar.getAboutButton()) {
				OptionPaneFactory.getAboutDialog();
			} else if (source == toolBar.getHomepageButton()) {
				UpdateUtils.otworzStroneDomowa(UpdateUtils.findGeneratorInfo());
			}
		} catch (Exception ex) {
			OptionPaneFactory.showException(source == toolBar.getHomepageButton() ? UpdateUtils.getMessage("update.failed") : ex.toString());
		}
	}

	/** The chosen file with the extension added, or null when cancelled or not to be overwritten */
	private File wybierz(File file, String extension) {
		return file == null ? null : FileUtils.checkExtension(file, extension);
	}

	private long zapisanaSuma(File file) throws Exception {
		return (Long) FileUtils.importGWPWithCrc(file)[2];
	}
}
