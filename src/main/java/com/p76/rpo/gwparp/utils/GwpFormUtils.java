package com.p76.rpo.gwparp.utils;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.utils.FormUtils;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Singleton instance; INSTANCE is created eagerly when the class loads.
 */
public class GwpFormUtils extends FormUtils {

	/** Wersja aplikacji */
	private static final String VERSION = "v1.51";

	/** Label wyświetlający wersję */
	private static final JLabel VERSION_LABEL = new JLabel("<html><h4 style=\"font-family:Verdana,Arial,Helvetica,sans-serif;font-weight:bold; font-size: 10pt; color:black;\">"+VERSION+"</h4></html>");
	
	/** Instancja singletonu */
	private static final GwpFormUtils INSTANCE = new GwpFormUtils();
	
	/**
	 * Equals the last item of the status combo, so compare selections against this constant.
	 */
	public static final String REALIZACJA_UMOWY = "realizacja umowy";
	
	/**
	 * Equals the first item of the status combo.
	 */
	public static final String PRZYGOTOWANIE_POSTEPOWIANIA = "przygotowanie postępowania";

	/** Kolory aplikacji */
	public static final Color BLUE = new Color(156, 198, 222);
	public static final Color GRAY = new Color(160, 160, 160);
	public static final Color VERY_LIGHT_GRAY = new Color(238, 235, 219);

	/** Tytuł */
	public static final String TITLE = "Generator Wniosków o Płatność";

	public static final String NO_TITLE = "Bez tytułu";
	
	/** Separator w tytule */
	public static final String TITLE_SEPARATOR = " - ";
	
	/** Szerokość wskaźnika przewijania */
	public static final int SCROLL_SIZE = 20;
	
	/** Prywatny konstruktor singletonu */
	private GwpFormUtils() {
	}
	
	/** Getter do instancji singletonu */
	public static final GwpFormUtils getInstance() {
		return INSTANCE;
	}
    
    /**
     * Tworzy i zwraca informację o aplikacji
     */
    public static Object getTechnicalInformation() { 
    	// This returns the StringBuilder itself, not a String. Its toString gives the HTML.
    	StringBuilder result = new StringBuilder("<html>");
    	result.append("<b>Wersja aplikacji:</b> ").append(GwpFormUtils.VERSION).append("<br>");
    	result.append("<b>Język programowania:</b> ").append("Java SE 6").append("<br>");
    	result.append("<b>Wymagania techniczne:</b><br>");
    	result.append("- zainstalowane Java Runtime Environment (JRE) wersja 6<br>");
    	result.append("- rozdzielczość ekranu 1024 x 768<br>");
    	result.append("</html>");
    	return result;
    }
    
    /**
     * Tworzy i zwraca listę stanów realizacji projektu
     */
    public static JComboBox getStanRealizacjiProjektuCombo() {
		JComboBox result = new JComboBox();
		result.addItem(PRZYGOTOWANIE_POSTEPOWIANIA);
		result.addItem("wszczęcie postępowania");
		result.addItem("badanie i ocena ofert");
		result.addItem("wybór oferty najkorzystniejszej");
		result.addItem("unieważnienie postępowania");
		result.addItem(REALIZACJA_UMOWY);
		return result;
	}

    /**
     * Tworzy i zwraca etykietę z ikoną informacji
     */
    public static ToolTipLabel getInfoLabel(String toolTip, String fileName) {
    	return new ToolTipLabel(new ImageIcon("res/gwparp/info.png"), fileName, "gwparp");
	}
    
    /**
     * {@inheritDoc}
     */  
	@Override
	public String getVersion() {
		return VERSION;
	}

	/**
     * {@inheritDoc}
     */	
	@Override
	public JLabel getVersionLabel() {
		// The same JLabel is returned on every call. A Swing component has only one parent, so
		// adding it to a second container removes it from the first.
		return VERSION_LABEL;
	}

	/**
     * Zwraca główny kolor aplikacji
     */
	public Color getColor() {		
		return BLUE;
	}
	
	/**
     * Zwraca jasny kolor aplikacji
     */
	public Color getLightColor() {
		return GRAY;
	}
    
}
