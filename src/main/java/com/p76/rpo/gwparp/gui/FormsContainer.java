/*
 * Builds four form panels in a fixed order and keeps them in three lists filled in step, with a
 * short and a full display name for each, so one index addresses the same form in all three. A
 * single selectedIndex marks the current form: nextForm and prevForm move it by one and
 * getSelectedForm reads it, so it must be set before the first read. The container also listens
 * for component events on every panel it adds.
 */
package com.p76.rpo.gwparp.gui;

import com.p76.rpo.gwparp.gui.forms.AInformacjeOgolne;
import com.p76.rpo.gwparp.gui.forms.BCzescFinansowa;
import com.p76.rpo.gwparp.gui.forms.CPrzebiegRealizacjiProjektu;
import com.p76.rpo.gwparp.gui.forms.Dane;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.swing.base.Form;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Wszystkie formy wraz z ich nazwami skróconymi i pełnymi
 */
public class FormsContainer implements ComponentListener{
	
	/**
	 * -1 means nothing is selected; getSelectedForm throws IndexOutOfBoundsException until this is
	 * moved to a valid index.
	 */
	private int selectedIndex = -1;
	
	Dane dane;
	AInformacjeOgolne informacjeOgolne;
	BCzescFinansowa   czescFinansowa;
	CPrzebiegRealizacjiProjektu przebiegRealizacjiProjektu;
	
	MainFrame parent;
	
	
	private ArrayList<Form>  forms          = new ArrayList<Form>();
	private ArrayList<String> shortNames = new ArrayList<String>();
	private ArrayList<String> fullNames  = new ArrayList<String>();

	public FormsContainer(MainFrame main){
		this.parent = main;
		initialize(main);
	}
	
	/**
	 * Tworzy wszystkie formy
	 */
	private void initialize(MainFrame main) {
		// Clearing first lets rebuild replace the forms instead of appending a second set;
		// selectedIndex is not reset here.
		forms.clear();
		shortNames.clear();
		fullNames.clear();
		
		dane				 = new Dane();
		informacjeOgolne = new AInformacjeOgolne(main);
		czescFinansowa   = new BCzescFinansowa();
		przebiegRealizacjiProjektu     = new CPrzebiegRealizacjiProjektu();
		
		// This order fixes the indexes: 0 is Dane, 1 is Sekcja A, 2 is Sekcja B and 3 is Sekcja C.
		addForm(dane,				 "Dane", 	 dane.getFullName());
		addForm(informacjeOgolne, "Sekcja A", informacjeOgolne.getFullName());
		addForm(czescFinansowa,   "Sekcja B", czescFinansowa.getFullName());
		addForm(przebiegRealizacjiProjektu,		 "Sekcja C", 			 przebiegRealizacjiProjektu.getFullName());
		
		
	}
	
	
	public int size(){
		return forms.size();
	}
	
	/**
	 * Zwraca nastepna forme do wyswietlenia
	 * inkrementuje w tym celu wartosc pola selectedIndex
	 */
	public Form nextForm(){
		// There is no bounds check: at the last form the index becomes size() and get throws, with
		// selectedIndex already advanced.
		this.selectedIndex++;
		return forms.get(selectedIndex);
	}
	
	
	/**
	 * Zwraca poprzednia forme do wyswietlenia
	 * dekrementuje w tym celu wartosc pola selectedIndex
	 */
	public Form prevForm(){
		// From index 0 this goes to -1 and get throws, with the index already changed.
		this.selectedIndex--;
		return forms.get(selectedIndex);
	}
	
	
	/**
	 * @returns referencje do wybranej formy
	 */
	public Form getSelectedForm(){
		return forms.get(selectedIndex);
	}
	
	/**
	 * @param index identyfikator formy
	 * @returns references to Form
	 */
	public Form getForm(int index){
		return forms.get(index);
	}
	
	public String getShortName(int index){
		return shortNames.get(index);
	}
	
	public String getFullName(int index){
		return fullNames.get(index);
	}
	
	private void addForm(Form form, String shortName, String fullName){
		// Every form must be a JPanel, or this cast throws ClassCastException before anything is
		// added to the lists.
		JPanel panel = (JPanel) form;
		panel.addComponentListener(this);
		
		forms.add(form);
		shortNames.add(shortName);
		fullNames.add(fullName);
	}


	public AInformacjeOgolne getCzescOgolna() {
		return informacjeOgolne;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public void componentHidden(ComponentEvent e) {
		JOptionPane.showMessageDialog(null, "ComponenetHidden");
	}

	@Override
	public void componentMoved(ComponentEvent e) {}

	@Override
	public void componentResized(ComponentEvent e) {}

	@Override
	public void componentShown(ComponentEvent e) {
		JPanel panel = (JPanel) e.getSource();
		JOptionPane.showMessageDialog(null, "ComponenetShown " +  panel.getName());
	}

	/**
	 * Tworzy od nowa wszystkie formy
	 */
	public void rebuild() {
		initialize(parent);
	}
}
