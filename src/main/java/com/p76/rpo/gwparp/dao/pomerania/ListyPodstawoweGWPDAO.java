/*
 * Loads five reference lists from XML files under ./res/gwparp, resolved against the working
 * directory, and hands them out through one lazily created instance. The private constructor reads
 * each file through wczytajDane, sorts the priorities, and puts a blank entry at the front of the
 * product and result indicator lists. The getters then return those same list objects, so a change
 * one caller makes is seen by every other caller.
 */
package com.p76.rpo.gwparp.dao.pomerania;

import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.WskRezultat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class ListyPodstawoweGWPDAO {
	
	/**
	 * Starts as an empty list, but the constructor replaces it with the loaded one.
	 */
	List<Priorytet>				priorytety = new ArrayList<Priorytet>();
	
	List<WskProdukt> 			wskProduktu 	= null;
	List<WskRezultat> 			wskRezultat 	= null;
	List<StatusZamowienia>	statusZamowieniaNiePubliczne = null;
	List<TrybZamowienia>		trybyZamowieniaPubliczne		 = null;

	
	/**
	 * Stays null until a constructor call completes; if any file fails to load, the exception
	 * leaves it null and the next getInstance call reads all files again.
	 */
	private static ListyPodstawoweGWPDAO dao = null;
	
	/**
	 * Reads the file as UTF-8 and unmarshals it with Castor into an ArrayList. Throws
	 * IllegalStateException naming the file, after printing the stack trace, when the file is
	 * missing, cannot be parsed or fails validation.
	 */
	private ArrayList wczytajDane(String fileName){
		ArrayList result = null;
		
		try {
			Reader reader = new BufferedReader( new InputStreamReader(new FileInputStream(fileName), "UTF8"));    
			Unmarshaller unmarshaller = new Unmarshaller( ArrayList.class );
			result = (ArrayList) unmarshaller.unmarshal( reader );
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MarshalException e) {
			e.printStackTrace();
		} catch (ValidationException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (result == null) {
			throw new IllegalStateException("Nie można wczytać listy " + fileName);
		}

		return result;
	}
	
	private ListyPodstawoweGWPDAO(){
		// Collections.sort below needs every loaded element to be mutually comparable; otherwise
		// ClassCastException escapes from the constructor.
		priorytety = wczytajDane("./res/gwparp/priorytety.xml");
		//sortuj priorytety
		Collections.sort(priorytety); 
		
		wskProduktu 	= wczytajDane("./res/gwparp/wsk_produkt.xml");
		wskRezultat 	= wczytajDane("./res/gwparp/wsk_rezultat.xml");

		/* 
    	 * dodanie pustego wskaznika produktu
    	 * dodanie pustego wskaznika rezultatu
    	 */
    	wskProduktu.add(0, new WskProdukt());
    	// After these inserts, index 0 of each list is an empty object, so a file with n entries
    	// yields n+1 and the file's first entry sits at index 1.
    	wskRezultat.add(0, new WskRezultat());

    	
    	this.statusZamowieniaNiePubliczne = wczytajDane("./res/gwparp/status_nie.xml");
    	this.trybyZamowieniaPubliczne     = wczytajDane("./res/gwparp/tryby.xml");
	}
	
	/**
	 * @return - instancja singletona obiektu ListyPodstawoweGWPDAO
	 */
	public static ListyPodstawoweGWPDAO getInstance(){
		if(dao == null)
			dao = new ListyPodstawoweGWPDAO();
		
		return dao;
	}
	
	/**
	 * @return Lista wszystkich możliwych priorytetow obecnego Programu Operacyjnego
	 */
	public List<Priorytet> pobierzPriorytety(){
		return priorytety;
	}
	
	/**
	 * @return Lista wszystkich stawek VAT
	 */
	public List<String> stawkiVAT(){
		// A new list is built on each call, so callers may change it without affecting later
		// calls; it always holds these five strings in this order.
		ArrayList<String> vat = new ArrayList<String>();
		vat.add("0");
		vat.add("7");
		vat.add("22");
		vat.add("zw");
		vat.add("nd");
		return vat;
	}

	public List<WskProdukt> getWskProduktu() {
		return wskProduktu;
	}

	public List<WskRezultat> getWskRezultat() {
		return wskRezultat;
	}

	public List<StatusZamowienia> getStatusZamowieniaNiePubliczne() {
		return statusZamowieniaNiePubliczne;
	}

	public List<TrybZamowienia> getTrybyZamowieniaPubliczne() {
		return trybyZamowieniaPubliczne;
	}

	
	


}
