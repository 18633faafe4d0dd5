/*
 * Holds a list of DokumentPotwierdzajacyWydatki together with BigDecimal totals: eligible
 * expenses, the VAT within them, and the amounts under public-aid rules, for cross-financing, for
 * land purchase and for indirect general costs. The totals are plain fields and are not derived
 * from the list here. A caller that changes the documents must also set the matching totals. A new
 * instance has an empty list and zero totals.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZestawienieDokumentow {

	/**
	 * Starts as an empty ArrayList, so getWydatki() can be added to at once; setWydatki replaces
	 * the reference itself, and a null argument is stored as null.
	 */
	private List<DokumentPotwierdzajacyWydatki> wydatki = new ArrayList<DokumentPotwierdzajacyWydatki>();
	/**
	 * This total and the ones below start at zero and change only through their setters; adding
	 * documents to the list does not update them.
	 */
	private BigDecimal sumaWydatkowKwalifikowalnych = BigDecimal.ZERO;
	private BigDecimal sumaWTymVat = BigDecimal.ZERO;
	private BigDecimal sumaKwotPodlegajacaZasadomPomocyPublicznej = BigDecimal.ZERO;
	private BigDecimal sumaKwotWydatkowCrossFinancing = BigDecimal.ZERO;
	private BigDecimal sumaKwotWydatkowNaZakupGruntow = BigDecimal.ZERO;
	private BigDecimal sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = BigDecimal.ZERO;

	public ZestawienieDokumentow() {
	}

	public List<DokumentPotwierdzajacyWydatki> getWydatki() {
		return wydatki;
	}

	public void setWydatki(List<DokumentPotwierdzajacyWydatki> wydatki) {
		this.wydatki = wydatki;
	}

	public BigDecimal getSumaWydatkowKwalifikowalnych() {
		return sumaWydatkowKwalifikowalnych;
	}

	public void setSumaWydatkowKwalifikowalnych(BigDecimal sumaWydatkowKwalifikowalnych) {
		this.sumaWydatkowKwalifikowalnych = sumaWydatkowKwalifikowalnych;
	}

	public BigDecimal getSumaWTymVat() {
		return sumaWTymVat;
	}

	public void setSumaWTymVat(BigDecimal sumaWTymVat) {
		this.sumaWTymVat = sumaWTymVat;
	}

	public BigDecimal getSumaKwotPodlegajacaZasadomPomocyPublicznej() {
		return sumaKwotPodlegajacaZasadomPomocyPublicznej;
	}

	public void setSumaKwotPodlegajacaZasadomPomocyPublicznej(BigDecimal sumaKwotPodlegajacaZasadomPomocyPublicznej) {
		this.sumaKwotPodlegajacaZasadomPomocyPublicznej = sumaKwotPodlegajacaZasadomPomocyPublicznej;
	}

	public BigDecimal getSumaKwotWydatkowCrossFinancing() {
		return sumaKwotWydatkowCrossFinancing;
	}

	public void setSumaKwotWydatkowCrossFinancing(BigDecimal sumaKwotWydatkowCrossFinancing) {
		this.sumaKwotWydatkowCrossFinancing = sumaKwotWydatkowCrossFinancing;
	}

	public BigDecimal getSumaKwotWydatkowNaZakupGruntow() {
		return sumaKwotWydatkowNaZakupGruntow;
	}

	public void setSumaKwotWydatkowNaZakupGruntow(BigDecimal sumaKwotWydatkowNaZakupGruntow) {
		this.sumaKwotWydatkowNaZakupGruntow = sumaKwotWydatkowNaZakupGruntow;
	}

	public BigDecimal getSumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi() {
		return sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi;
	}

	public void setSumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(BigDecimal sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi) {
		this.sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = sumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi;
	}
}
