/*
 * Mutable holder pairing a WskProdukt with four BigDecimal figures: wartoscDocelowa,
 * wartoscOdPoprzedniegoWniosku, wartoscOdPoczatku and stopienRealizacji. Nothing here computes any
 * figure from another, so callers set each one through its setter.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class GWPWskProdukt {

	/**
	 * Starts with an empty WskProdukt rather than null, and every BigDecimal starts at ZERO, so a
	 * fresh instance can be read without null checks; a setter given null stores null and ends
	 * that guarantee.
	 */
	private WskProdukt produkt = new WskProdukt();
	private BigDecimal wartoscDocelowa = BigDecimal.ZERO;
	private BigDecimal wartoscOdPoprzedniegoWniosku = BigDecimal.ZERO;
	private BigDecimal wartoscOdPoczatku = BigDecimal.ZERO;
	private BigDecimal stopienRealizacji = BigDecimal.ZERO;

	public GWPWskProdukt() {
	}

	public WskProdukt getProdukt() {
		return produkt;
	}

	public void setProdukt(WskProdukt produkt) {
		this.produkt = produkt;
	}

	public BigDecimal getWartoscDocelowa() {
		return wartoscDocelowa;
	}

	public void setWartoscDocelowa(BigDecimal wartoscDocelowa) {
		this.wartoscDocelowa = wartoscDocelowa;
	}

	public BigDecimal getWartoscOdPoprzedniegoWniosku() {
		return wartoscOdPoprzedniegoWniosku;
	}

	public void setWartoscOdPoprzedniegoWniosku(BigDecimal wartoscOdPoprzedniegoWniosku) {
		this.wartoscOdPoprzedniegoWniosku = wartoscOdPoprzedniegoWniosku;
	}

	public BigDecimal getWartoscOdPoczatku() {
		return wartoscOdPoczatku;
	}

	public void setWartoscOdPoczatku(BigDecimal wartoscOdPoczatku) {
		this.wartoscOdPoczatku = wartoscOdPoczatku;
	}

	public BigDecimal getStopienRealizacji() {
		return stopienRealizacji;
	}

	public void setStopienRealizacji(BigDecimal stopienRealizacji) {
		this.stopienRealizacji = stopienRealizacji;
	}
}
