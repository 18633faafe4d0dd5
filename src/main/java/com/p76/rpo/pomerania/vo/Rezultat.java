/*
 * Read-only holder of a WskRezultat, zrodloDanych, a Double wartoscBazowa and a Double list. Only
 * the list has a default, and its getter returns the list itself.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class Rezultat {

	private WskRezultat wskRezultat;
	private String zrodloDanych;
	private Double wartoscBazowa;
	private List<Double> values = new ArrayList<Double>();

	public WskRezultat getWskRezultat() {
		return wskRezultat;
	}

	public String getZrodloDanych() {
		return zrodloDanych;
	}

	public Double getWartoscBazowa() {
		return wartoscBazowa;
	}

	public List<Double> getValues() {
		return values;
	}
}
