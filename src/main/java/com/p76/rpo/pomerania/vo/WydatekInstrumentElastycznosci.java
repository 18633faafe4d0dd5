/*
 * Read-only holder of an expense name, its value as a nullable Double and a text justification; no
 * setters are declared.
 */
package com.p76.rpo.pomerania.vo;

public class WydatekInstrumentElastycznosci {

	private String nazwaWydatku;
	private Double wartoscWydatku;
	private String uzasadnienie;

	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	public Double getWartoscWydatku() {
		return wartoscWydatku;
	}

	public String getUzasadnienie() {
		return uzasadnienie;
	}
}
