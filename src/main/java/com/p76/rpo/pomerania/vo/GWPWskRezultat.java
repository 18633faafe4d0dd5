/*
 * Mutable holder pairing a WskRezultat with four BigDecimal figures and an optional Long id. It
 * only stores values, and stopienRealizacji is not derived here from wartoscBazowa,
 * wartoscDocelowa or wartoscOsiagnietaWWynikuRealizacji.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class GWPWskRezultat {

	/**
	 * This is the only field without a default, so it stays null until setId is called.
	 */
	private Long id;
	/**
	 * Non-null defaults: an empty WskRezultat and ZERO for each amount, so reads on a new instance
	 * need no null checks.
	 */
	private WskRezultat rezultat = new WskRezultat();
	private BigDecimal wartoscBazowa = BigDecimal.ZERO;
	private BigDecimal wartoscDocelowa = BigDecimal.ZERO;
	private BigDecimal wartoscOsiagnietaWWynikuRealizacji = BigDecimal.ZERO;
	private BigDecimal stopienRealizacji = BigDecimal.ZERO;

	public GWPWskRezultat() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public WskRezultat getRezultat() {
		return rezultat;
	}

	public void setRezultat(WskRezultat rezultat) {
		this.rezultat = rezultat;
	}

	public BigDecimal getWartoscBazowa() {
		return wartoscBazowa;
	}

	public void setWartoscBazowa(BigDecimal wartoscBazowa) {
		this.wartoscBazowa = wartoscBazowa;
	}

	public BigDecimal getWartoscDocelowa() {
		return wartoscDocelowa;
	}

	public void setWartoscDocelowa(BigDecimal wartoscDocelowa) {
		this.wartoscDocelowa = wartoscDocelowa;
	}

	public BigDecimal getWartoscOsiagnietaWWynikuRealizacji() {
		return wartoscOsiagnietaWWynikuRealizacji;
	}

	public void setWartoscOsiagnietaWWynikuRealizacji(BigDecimal wartoscOsiagnietaWWynikuRealizacji) {
		this.wartoscOsiagnietaWWynikuRealizacji = wartoscOsiagnietaWWynikuRealizacji;
	}

	public BigDecimal getStopienRealizacji() {
		return stopienRealizacji;
	}

	public void setStopienRealizacji(BigDecimal stopienRealizacji) {
		this.stopienRealizacji = stopienRealizacji;
	}
}
