/*
 * Holds the amounts of one refund request as BigDecimal values: the total spent, the eligible
 * part, the amounts requested from EFRR and from the state budget, and the advance. Each field can
 * be read and replaced through its getter and setter. A new instance reports zero everywhere, so a
 * caller that sets only some amounts still gets zeros, not null, for the rest.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class WydatkiWnioskowanaRefundacja {

	/**
	 * Zero defaults make an unfilled field read as 0 rather than null; a setter called with null
	 * replaces the zero with null.
	 */
	private BigDecimal calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem = BigDecimal.ZERO;
	private BigDecimal kwotaWydatkowKwalifikowanych = BigDecimal.ZERO;
	private BigDecimal wnioskowanaKwotaEFRR = BigDecimal.ZERO;
	private BigDecimal wnioskowanaKwotaBudzetPanstwa = BigDecimal.ZERO;
	private BigDecimal wnioskowanaKwotaZaliczki = BigDecimal.ZERO;

	/**
	 * One instance shared by every reference to this constant, built by the no-argument
	 * constructor so all five amounts start at zero.
	 */
	public static final WydatkiWnioskowanaRefundacja EMPTY_WYDATKI_WNIOSKOWANA_REFUNDACJA = new WydatkiWnioskowanaRefundacja();

	/**
	 * Leaves every amount at its BigDecimal.ZERO default.
	 */
	public WydatkiWnioskowanaRefundacja() {
	}

	public BigDecimal getCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem() {
		return calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem;
	}

	public void setCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem(BigDecimal calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem) {
		this.calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem = calkowitaKwotaPoniesionychWydatkowObjetychWnioskiem;
	}

	public BigDecimal getKwotaWydatkowKwalifikowanych() {
		return kwotaWydatkowKwalifikowanych;
	}

	public void setKwotaWydatkowKwalifikowanych(BigDecimal kwotaWydatkowKwalifikowanych) {
		this.kwotaWydatkowKwalifikowanych = kwotaWydatkowKwalifikowanych;
	}

	public BigDecimal getWnioskowanaKwotaEFRR() {
		return wnioskowanaKwotaEFRR;
	}

	public void setWnioskowanaKwotaEFRR(BigDecimal wnioskowanaKwotaEFRR) {
		this.wnioskowanaKwotaEFRR = wnioskowanaKwotaEFRR;
	}

	public BigDecimal getWnioskowanaKwotaBudzetPanstwa() {
		return wnioskowanaKwotaBudzetPanstwa;
	}

	public void setWnioskowanaKwotaBudzetPanstwa(BigDecimal wnioskowanaKwotaBudzetPanstwa) {
		this.wnioskowanaKwotaBudzetPanstwa = wnioskowanaKwotaBudzetPanstwa;
	}

	public BigDecimal getWnioskowanaKwotaZaliczki() {
		return wnioskowanaKwotaZaliczki;
	}

	public void setWnioskowanaKwotaZaliczki(BigDecimal wnioskowanaKwotaZaliczki) {
		this.wnioskowanaKwotaZaliczki = wnioskowanaKwotaZaliczki;
	}
}
