/*
 * Read-only holder of nazwaPartnera, rolaWProjekcie, czyZaangazowanieFinansowe, a list of Doubles,
 * a Double sum and a BigDecimal procentZaangazowania. sum and procentZaangazowania are stored
 * values, not computed here from the list, and the list getter returns the list itself.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Partner {

	private String nazwaPartnera;
	private String rolaWProjekcie;
	private String czyZaangazowanieFinansowe;
	private List<Double> zaangazowanieFinansowe = new ArrayList<Double>();
	private Double sum;
	private BigDecimal procentZaangazowania;

	public String getNazwaPartnera() {
		return nazwaPartnera;
	}

	public String getRolaWProjekcie() {
		return rolaWProjekcie;
	}

	public String getCzyZaangazowanieFinansowe() {
		return czyZaangazowanieFinansowe;
	}

	public List<Double> getZaangazowanieFinansowe() {
		return zaangazowanieFinansowe;
	}

	public Double getSum() {
		return sum;
	}

	public BigDecimal getProcentZaangazowania() {
		return procentZaangazowania;
	}
}
