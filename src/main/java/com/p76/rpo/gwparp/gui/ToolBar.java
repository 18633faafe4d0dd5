/*
 * Builds a vertical toolbar of icon buttons for the application window and exposes each button
 * through a public getter that creates it on first call and reuses it afterwards. The constructor
 * stores the FormUtils, then adds the buttons in a fixed top-to-bottom order, followed by that
 * FormUtils' version label. Only the help button wires its own behaviour. It opens a PDF manual
 * chosen through GwpVersionUtils and falls back to the HelpDialog when that fails. The validity
 * button starts in the incomplete state, and setValidityIcon switches its icon and tooltip.
 */
package com.p76.rpo.gwparp.gui;

import com.p76.rpo.gwparp.gui.components.dialogs.HelpDialog;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.utils.FormUtils;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBar extends JToolBar
{
	
	JButton newButton = null;

	JButton openButton = null;
	
	JButton saveButton = null;

	JButton saveAsButton = null;

	JButton validityButton;

	JButton checksumButton = null;

	JButton helpButton = null;

	JButton aboutButton = null;

	private JButton pdfButton = null;

	private JButton homepageButton = null;

	/**
	 * Icons are loaded by paths relative to the process working directory, not the classpath. Both
	 * validity icons are shared by getValidityButton and setValidityIcon.
	 */
	private ImageIcon VALID_ICON = new ImageIcon("./res/tick.png");

	private ImageIcon INVALID_ICON = new ImageIcon("./res/cross.png");

	/**
	 * Polish tooltip texts that pair with VALID_ICON and INVALID_ICON, meaning the application is
	 * complete or incomplete.
	 */
	private String VALID_TOOLTIP = "Walidacja - wniosek kompletny";

	private String INVALID_TOOLTIP = "Walidacja - wniosek niekompletny";

	private FormUtils formUtils;
	
	public ToolBar(FormUtils utils)
	{
		// The toolbar gets a null name and vertical orientation. formUtils must be assigned before
		// initialize runs, because initialize reads its version label.
		super(null, VERTICAL);
		formUtils = utils;
		initialize();
	}
	
	private void initialize()
	{
		
		// The order of these add calls is the on-screen order from top to bottom. Each getter
		// creates its button here, so all added buttons exist once the constructor returns.
		add(getOpenButton());
		add(getSaveButton());
		add(getSaveAsButton());
		add(getPdfButton());
		add(getChecksumButton());
		add(getValidityButton());
		add(getHelpButton());
		add(getAboutButton());
		add(getHomepageButton());
		add(formUtils.getVersionLabel());

		setOrientation(JToolBar.VERTICAL);
		setSize(new Dimension(52, 293));
		setBackground(GwpFormUtils.BLUE);
	}

	/**
	 * Lazy getter: the button is built only while the field is null, so repeated calls return the
	 * same instance and keep any listeners already attached.
	 */
	public JButton getHomepageButton()
	{
		if (homepageButton == null)
		{
			homepageButton =  new JButton(new ImageIcon("./res/homepage.png"));
			homepageButton.setToolTipText("Strona internetowa GWP");
		}
		return homepageButton;
	}

	public JButton getHelpButton()
	{
		if (helpButton == null)
		{
			helpButton = new JButton(new ImageIcon("./res/help.png"));
			helpButton.setToolTipText("Pomoc");
			helpButton.addMouseListener(new MouseAdapter()
			{
				// The tooltip is chosen again each time the pointer enters, so it follows
				// whichever action version GwpVersionUtils reports at that moment.
				public void mouseEntered(MouseEvent e)
				{
					if (GwpVersionUtils.is11() || GwpVersionUtils.is12())
					{
						helpButton.setToolTipText("Pomoc dla Działań 1.1 - 1.2 RPO WP");
					}
					else
					{
						helpButton.setToolTipText("Pomoc dla Działań 1.4 - 1.6 RPO WP");
					}
				}
			});
			helpButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// The PDF path is built from the canonical form of the working directory
						// plus a fixed relative path. Versions 1.1 and 1.2 share one manual, and
						// every other version gets the 1.4 - 1.6 manual.
						Desktop d = Desktop.getDesktop();
						File baseDir = new File(".");

						String pathToHelp = null;
						if (GwpVersionUtils.is11() || GwpVersionUtils.is12())
						{
							pathToHelp = baseDir.getCanonicalPath() + "/res/gwparp/tooltips/pomoc_11_12.pdf";
						}
						else
						{
							pathToHelp = baseDir.getCanonicalPath() + "/res/gwparp/tooltips/pomoc_14_16.pdf";
						}
						File help = new File(pathToHelp);
						d.open(help);
					}
					catch (Exception ex)
					{
						// Any exception from getting the desktop, resolving the path or opening
						// the file lands here. The user sees the error text, then the HTML help
						// dialog opens with all help shown.
						OptionPaneFactory.showErrorsPane("Nie udało się otworzyć pomocy z pliku PDF, otwieram plik HTML. Błąd: " + ex.getMessage());
						HelpDialog dialog = HelpDialog.getInstance();
						dialog.showAllHelp();
						dialog.setVisible(true);
					}
				}
			});
		}
		return helpButton;
	}

	public JButton getNewButton()
	{
		if (newButton == null)
		{
			newButton = new JButton(new ImageIcon("./res/document-new.png"));
			newButton.setToolTipText("Nowy");
		}
		return newButton;
	}

	public JButton getOpenButton()
	{
		if (openButton == null)
		{
			openButton = new JButton(new ImageIcon("./res/document-open.png"));
			openButton.setToolTipText("Otwórz");
		}
		return openButton;
	}

	public JButton getSaveButton()
	{
		if (saveButton == null)
		{
			saveButton = new JButton(new ImageIcon("./res/document-save.png"));
			saveButton.setToolTipText("Zapisz");
		}
		return saveButton;
	}

	public JButton getSaveAsButton()
	{
		if (saveAsButton == null)
		{
			saveAsButton = new JButton(new ImageIcon("./res/document-save-as.png"));
			saveAsButton.setToolTipText("Zapisz jako...");
		}
		return saveAsButton;
	}

	public JButton getPdfButton()
	{
		if (pdfButton == null)
		{
			pdfButton = new JButton(new ImageIcon("./res/pdf.png"));
			pdfButton.setToolTipText("Zapisz jako PDF/Podgląd Wniosku");
		}
		return pdfButton;
	}

	public JButton getAboutButton()
	{
		if (aboutButton == null)
		{
			aboutButton = new JButton(new ImageIcon("./res/about.png"));
			aboutButton.setToolTipText("Informacje o programie");
		}
		return aboutButton;
	}

	public JButton getValidityButton()
	{
		if (validityButton == null)
		{
			// The button starts as incomplete until setValidityIcon is called with true.
			validityButton = new JButton(INVALID_ICON);
			validityButton.setToolTipText(INVALID_TOOLTIP);
		}
		return validityButton;
	}

	public JButton getChecksumButton()
	{
		if (checksumButton == null)
		{
			checksumButton = new JButton(new ImageIcon("./res/checksum.png"));
			checksumButton.setToolTipText("Suma kontrolna");
		}
		return checksumButton;
	}

	/**
	 * This relies on validityButton already existing, which initialize guarantees during
	 * construction. The icon and tooltip are always switched together.
	 */
	public void setValidityIcon(boolean isValid)
	{
		if (isValid)
		{
			validityButton.setIcon(VALID_ICON);
			validityButton.setToolTipText(VALID_TOOLTIP);
		}
		else
		{
			validityButton.setIcon(INVALID_ICON);
			validityButton.setToolTipText(INVALID_TOOLTIP);
		}
		
	}
}
