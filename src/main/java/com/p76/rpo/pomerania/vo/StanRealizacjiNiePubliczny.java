/*
 * Mutable holder of przedmiotZamowienia, a StatusZamowienia, dataPodpisaniaUmowy and a BigDecimal
 * wartoscUmowy. Every field gets a non-null default, so a new instance can be read without null
 * checks.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.Date;

public class StanRealizacjiNiePubliczny {

	private String przedmiotZamowienia = "";
	/**
	 * A fresh StatusZamowienia has a null id and nazwa, so it equals any other id-less
	 * StatusZamowienia and prints as an empty string.
	 */
	private StatusZamowienia statusZamowienia = new StatusZamowienia();
	private Date dataPodpisaniaUmowy = GWPProject.today();
	private BigDecimal wartoscUmowy = BigDecimal.ZERO;

	public StanRealizacjiNiePubliczny() {
	}

	public String getPrzedmiotZamowienia() {
		return przedmiotZamowienia;
	}

	public void setPrzedmiotZamowienia(String przedmiotZamowienia) {
		this.przedmiotZamowienia = przedmiotZamowienia;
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

	public BigDecimal getWartoscUmowy() {
		return wartoscUmowy;
	}

	public void setWartoscUmowy(BigDecimal wartoscUmowy) {
		this.wartoscUmowy = wartoscUmowy;
	}
}
