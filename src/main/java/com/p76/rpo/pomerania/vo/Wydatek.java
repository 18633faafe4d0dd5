/*
 * Holds one expense row: its name, VAT rate and two text flags, a TreeMap of WydatekWRoku entries
 * keyed by string, and net, VAT and gross totals, each with a Kw counterpart. Only getters are
 * declared. The map starts empty and is returned by reference, so callers fill it through
 * getListaWydatkow().
 */
package com.p76.rpo.pomerania.vo;

import java.util.TreeMap;

public class Wydatek {

	private String nazwaWydatku;
	private String stawkaVat;
	private String czyZasadyPomocy;
	private String czyInstrument;
	/**
	 * TreeMap walks keys in String order, compared character by character, so "10" comes before
	 * "9".
	 */
	private TreeMap<String, WydatekWRoku> listaWydatkow = new TreeMap<String, WydatekWRoku>();
	private Double sumaNetto;
	private Double sumaNettoKw;
	private Double sumaVat;
	private Double sumaVatKw;
	private Double sumaBrutto;
	private Double sumaBruttoKw;

	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	public String getStawkaVat() {
		return stawkaVat;
	}

	public String getCzyZasadyPomocy() {
		return czyZasadyPomocy;
	}

	public String getCzyInstrument() {
		return czyInstrument;
	}

	public TreeMap<String, WydatekWRoku> getListaWydatkow() {
		return listaWydatkow;
	}

	public Double getSumaNetto() {
		return sumaNetto;
	}

	public Double getSumaNettoKw() {
		return sumaNettoKw;
	}

	public Double getSumaVat() {
		return sumaVat;
	}

	public Double getSumaVatKw() {
		return sumaVatKw;
	}

	public Double getSumaBrutto() {
		return sumaBrutto;
	}

	public Double getSumaBruttoKw() {
		return sumaBruttoKw;
	}
}
