/*
 * Mutable holder built around przedmiotZamowienia, a TrybZamowienia, a StatusZamowienia, a signing
 * date, and counts and values of signed aneksy and additional agreements. Every field starts
 * non-null: empty strings, ZERO amounts, new empty entities and a date from GWPProject.today().
 * The setters store values as given, and nothing here ties the two entity fields together or keeps
 * each count in step with its Dash string.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.Date;

public class StanRealizacjiPubliczny {

	private String przedmiotZamowienia = "";
	/**
	 * A new TrybZamowienia has a null id and an empty statusy list, and the StatusZamowienia below
	 * is not checked against that list.
	 */
	private TrybZamowienia trybZamowienia = new TrybZamowienia();
	private StatusZamowienia statusZamowienia = new StatusZamowienia();
	private Date dataPodpisaniaUmowy = GWPProject.today();
	private BigDecimal wartoscPodpisanejUmowy = BigDecimal.ZERO;
	/**
	 * Counts are held as BigDecimal and start at ZERO, so nothing here limits them to whole or
	 * non-negative numbers.
	 */
	private BigDecimal liczbaPodpisanychAneksow = BigDecimal.ZERO;
	/**
	 * Each Dash string sits beside its BigDecimal count: liczbaPodpisanychAneksowDash with
	 * liczbaPodpisanychAneksow, and liczbaDodatkowychUmowDash with liczbaDodatkowychUmow. This
	 * mirrors how ObowiazkiPromocji pairs values with dashes, and both strings start empty.
	 */
	private String liczbaPodpisanychAneksowDash = "";
	/**
	 * Stored as free text that starts empty, not as a boolean, so any string is accepted.
	 */
	private String czyAnkesDotyczylKwoty = "";
	private BigDecimal liczbaDodatkowychUmow = BigDecimal.ZERO;
	private String liczbaDodatkowychUmowDash = "";
	private BigDecimal wartoscDodatkowychUmow = BigDecimal.ZERO;

	public StanRealizacjiPubliczny() {
	}

	public String getPrzedmiotZamowienia() {
		return przedmiotZamowienia;
	}

	public void setPrzedmiotZamowienia(String przedmiotZamowienia) {
		this.przedmiotZamowienia = przedmiotZamowienia;
	}

	public TrybZamowienia getTrybZamowienia() {
		return trybZamowienia;
	}

	public void setTrybZamowienia(TrybZamowienia trybZamowienia) {
		this.trybZamowienia = trybZamowienia;
	}

	public StatusZamowienia getStatusZamowienia() {
		return statusZamowienia;
	}

	public void setStatusZamowienia(StatusZamowienia statusZamowienia) {
		this.statusZamowienia = statusZamowienia;
	}

	public Date getDataPodpisaniaUmowy() {
		return dataPodpisaniaUmowy;
	}

	public void setDataPodpisaniaUmowy(Date dataPodpisaniaUmowy) {
		this.dataPodpisaniaUmowy = dataPodpisaniaUmowy;
	}

	public BigDecimal getWartoscPodpisanejUmowy() {
		return wartoscPodpisanejUmowy;
	}

	public void setWartoscPodpisanejUmowy(BigDecimal wartoscPodpisanejUmowy) {
		this.wartoscPodpisanejUmowy = wartoscPodpisanejUmowy;
	}

	public BigDecimal getLiczbaPodpisanychAneksow() {
		return liczbaPodpisanychAneksow;
	}

	public void setLiczbaPodpisanychAneksow(BigDecimal liczbaPodpisanychAneksow) {
		this.liczbaPodpisanychAneksow = liczbaPodpisanychAneksow;
	}

	public String getLiczbaPodpisanychAneksowDash() {
		return liczbaPodpisanychAneksowDash;
	}

	public void setLiczbaPodpisanychAneksowDash(String liczbaPodpisanychAneksowDash) {
		this.liczbaPodpisanychAneksowDash = liczbaPodpisanychAneksowDash;
	}

	public String getCzyAnkesDotyczylKwoty() {
		return czyAnkesDotyczylKwoty;
	}

	public void setCzyAnkesDotyczylKwoty(String czyAnkesDotyczylKwoty) {
		this.czyAnkesDotyczylKwoty = czyAnkesDotyczylKwoty;
	}

	public BigDecimal getLiczbaDodatkowychUmow() {
		return liczbaDodatkowychUmow;
	}

	public void setLiczbaDodatkowychUmow(BigDecimal liczbaDodatkowychUmow) {
		this.liczbaDodatkowychUmow = liczbaDodatkowychUmow;
	}

	public String getLiczbaDodatkowychUmowDash() {
		return liczbaDodatkowychUmowDash;
	}

	public void setLiczbaDodatkowychUmowDash(String liczbaDodatkowychUmowDash) {
		this.liczbaDodatkowychUmowDash = liczbaDodatkowychUmowDash;
	}

	public BigDecimal getWartoscDodatkowychUmow() {
		return wartoscDodatkowychUmow;
	}

	public void setWartoscDodatkowychUmow(BigDecimal wartoscDodatkowychUmow) {
		this.wartoscDodatkowychUmow = wartoscDodatkowychUmow;
	}
}
