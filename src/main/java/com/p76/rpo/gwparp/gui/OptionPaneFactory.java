/*
 * Static helpers that show the program's Swing dialogs (validation errors, information, exceptions
 * and accept prompts) plus file choosers for .gwp and .pdf files. The list overloads turn their
 * lists into one string and pass it to a string overload, which opens either an ErrorsDialog over
 * the main frame or a JOptionPane. Most choosers are built anew on each call; only
 * openFileDialog(Component) reuses one shared instance.
 */
package com.p76.rpo.gwparp.gui;

import com.p76.rpo.gwparp.gui.components.dialogs.ErrorsDialog;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.ValidationError;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OptionPaneFactory {
	
	/**
	 * Created when the class is loaded and shared across calls, so its filters and selection
	 * persist between uses.
	 */
	private static JFileChooser OPEN_FILE_CHOOSER = new JFileChooser();
	
	/**
	 * Wyświetla okienko z błedami walidacji sekcji A
	 * 
	 * @param errors
	 * @param frame
	 */
	public static void showFirstSectionErrorsPane(List<ValidationError> errors, MainFrame frame){
		StringBuilder message = new StringBuilder();
		
		// Each error is appended through its toString, one per line.
		for (ValidationError error : errors) {
			message.append(error);
			message.append("\n");
		}
		
		showFirstSectionErrorsPane(message.toString(), frame);
	}

	/**
	 * Wyświetla okienko z błedami walidacji sekcji A
	 * 
	 * @param message
	 * @param frame
	 */
	public static void showFirstSectionErrorsPane(String message, MainFrame frame){
		// The dialog is anchored to the frame's content pane and shows an information icon.
		JOptionPane.showMessageDialog(frame.getContentPane(), "Należy najpierw wypełnić pola w sekcji A", "Należy najpierw wypełnić pola w sekcji A", JOptionPane.INFORMATION_MESSAGE);		
	}
	
	public static void showErrorsPane(List<ValidationError> errors, MainFrame frame){
		showErrorsPane(errors, "Błędy", frame);
	}
	
	public static void showErrorsPane(List<ValidationError> errors, String title, MainFrame frame){
		// Messages are joined with <br> inside <html> tags so a Swing component that renders HTML
		// shows one per line; an empty list gives just <html></html>.
		StringBuffer message = new StringBuffer("<html>");
		
		for(ValidationError error : errors){
			message.append(error.getMessage());
			message.append("<br>");
		}
		
		message.append("</html>");
		
		showErrorsPane(message.toString(), title, frame);
	}
	
	public static void showErrorsPane(String message, String title, MainFrame frame){
		ErrorsDialog errors = new ErrorsDialog(frame);
		errors.setText(message);
		errors.setTitle(title);
		
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog horizontally and places it 50 pixels from the top, using its current
		// width; for example, a 1920-pixel screen and a 600-pixel dialog give x = 960 - 300 = 660.
		errors.setLocation(dim.width/2-errors.getWidth()/2, 50);
		errors.setVisible(true);		
		errors.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
	}
	
	public static void showErrorsPane(List<String> errors){
		StringBuffer message = new StringBuffer();
		
		for (String error : errors) {
			message.append(error);
			message.append("\n");
		}
		
		// The lines are joined with newlines and passed through FormatUtils.removeHtmlMarkers
		// before the single-string overload displays them.
		showErrorsPane(FormatUtils.removeHtmlMarkers(message.toString()));
	}

	public static void showErrorsPane(String message){
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message), "Błędy walidacji", JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showMessage(String message){
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message), "Informacja", JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showException(String message){
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message), "Wyjątek", JOptionPane.ERROR_MESSAGE);		
	}
	
	public static void showAcceptMessage(String message, Component parent){
		// A single option button is offered and the return value is ignored, so the call ends the
		// same way however the dialog is closed.
		Object[] options = { "Akceptuj" };
			
		JOptionPane.showOptionDialog(null, FormatUtils.removeHtmlMarkers(message), "Uwaga", JOptionPane.YES_NO_OPTION,
		    JOptionPane.WARNING_MESSAGE, null, options, options[0]);

	}
	
	public static File openFileDialog(){
		// A new chooser is built each time, so no filter or selection carries over from earlier
		// calls; cancel or an error returns null.
		JFileChooser jFileChooser = new JFileChooser();
		jFileChooser.addChoosableFileFilter(new RpoFileFilter(".gwp"));
		
		if (jFileChooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		
		return jFileChooser.getSelectedFile();
	}
	
	/**
	 * @param parent
	 * @return -- wybrany plik
	 */
	public static File openFileDialog(Component parent){
		// The shared chooser keeps its filters, so the one added last time is removed first.
		OPEN_FILE_CHOOSER.resetChoosableFileFilters();
		OPEN_FILE_CHOOSER.addChoosableFileFilter(new RpoFileFilter(".gwp"));
		// Clearing the selection keeps the file picked last time from being offered again; a
		// cancelled dialog returns null.
		OPEN_FILE_CHOOSER.setSelectedFile(null);
		
		if (OPEN_FILE_CHOOSER.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		
		return OPEN_FILE_CHOOSER.getSelectedFile();
	}

	/**
	 * Zwraca okno wyboru pliku z filtrem danego rozszerzenia
	 * 
	 * @return
	 */
	public static JFileChooser getOpenFileDialog(String extension){
		// The chooser is returned without being shown, so the caller opens it and reads the
		// result.
		JFileChooser jFileChooser = new JFileChooser();
		jFileChooser.addChoosableFileFilter(new RpoFileFilter(extension));
		return jFileChooser;
	}
	
	/**
	 * Zwraca okno wyboru pliku z filtrem rozszerzenia .gwp
	 * 
	 * @return
	 */
	public static JFileChooser getOpenFileDialog(){
		return getOpenFileDialog(".gwp");
	}
	
	/**
	 * @param title
	 */
	public static File saveFileDialog(String title){
		// The selected file is returned as chosen; nothing here adds the .gwp extension if it was
		// not typed.
		JFileChooser jFileChooser = new JFileChooser();
		jFileChooser.addChoosableFileFilter(new RpoFileFilter(".gwp"));
		jFileChooser.setDialogTitle(title);
		if (jFileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		
		return jFileChooser.getSelectedFile();
	}
	
	public static File savePdfFileDialog(String title){
		JFileChooser jFileChooser = new JFileChooser();
		jFileChooser.addChoosableFileFilter(new RpoFileFilter(".pdf"));
		jFileChooser.setDialogTitle(title);
		if (jFileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		
		return jFileChooser.getSelectedFile();
	}
	
	/**
	 * Wystwietla informacje techniczne o programie
	 * 
	 */
	public static void getAboutDialog() {
		// Shows the dialog at once with no parent and returns nothing; the text comes from
		// GwpFormUtils.getTechnicalInformation.
		JOptionPane.showMessageDialog(null, GwpFormUtils.getTechnicalInformation(), "Informacje techniczne", JOptionPane.INFORMATION_MESSAGE);
	}
}
