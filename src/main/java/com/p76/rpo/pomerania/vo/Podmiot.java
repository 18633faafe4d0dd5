/*
 * Mutable holder of nazwaPodmiotu, nrRachunkuBankowego and two BigDecimal amounts,
 * wnioskowanaKwota and wartoscDofinansowaniaDlaPodmiotu. The strings default to empty and the
 * amounts to ZERO, so a new instance holds no nulls.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class Podmiot {

	private String nazwaPodmiotu = "";
	private String nrRachunkuBankowego = "";
	/**
	 * The two amounts are independent fields, and nothing here checks one against the other. A
	 * setter passed null stores null.
	 */
	private BigDecimal wnioskowanaKwota = BigDecimal.ZERO;
	private BigDecimal wartoscDofinansowaniaDlaPodmiotu = BigDecimal.ZERO;

	public Podmiot() {
	}

	public String getNazwaPodmiotu() {
		return nazwaPodmiotu;
	}

	public void setNazwaPodmiotu(String nazwaPodmiotu) {
		this.nazwaPodmiotu = nazwaPodmiotu;
	}

	public String getNrRachunkuBankowego() {
		return nrRachunkuBankowego;
	}

	public void setNrRachunkuBankowego(String nrRachunkuBankowego) {
		this.nrRachunkuBankowego = nrRachunkuBankowego;
	}

	public BigDecimal getWnioskowanaKwota() {
		return wnioskowanaKwota;
	}

	public void setWnioskowanaKwota(BigDecimal wnioskowanaKwota) {
		this.wnioskowanaKwota = wnioskowanaKwota;
	}

	public BigDecimal getWartoscDofinansowaniaDlaPodmiotu() {
		return wartoscDofinansowaniaDlaPodmiotu;
	}

	public void setWartoscDofinansowaniaDlaPodmiotu(BigDecimal wartoscDofinansowaniaDlaPodmiotu) {
		this.wartoscDofinansowaniaDlaPodmiotu = wartoscDofinansowaniaDlaPodmiotu;
	}
}
