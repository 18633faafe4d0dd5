/*
 * Read-only holder of a zrodloDanych string, three Double base values and three Double lists, with
 * getters only. Nothing here computes sums or links list positions.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class MiejscaPracyRezultat {

	private String zrodloDanych;
	private Double wartoscBazowa;
	private Double wartoscBazowaMezczyzni;
	private Double sumaWartosciBazowych;
	/**
	 * The lists start empty, and the getters return the list objects themselves, so callers fill
	 * or change them in place.
	 */
	private List<Double> values = new ArrayList<Double>();
	private List<Double> valuesMezczyzni = new ArrayList<Double>();
	private List<Double> sums = new ArrayList<Double>();

	public String getZrodloDanych() {
		return zrodloDanych;
	}

	public Double getWartoscBazowa() {
		return wartoscBazowa;
	}

	public Double getWartoscBazowaMezczyzni() {
		return wartoscBazowaMezczyzni;
	}

	public Double getSumaWartosciBazowych() {
		return sumaWartosciBazowych;
	}

	public List<Double> getValues() {
		return values;
	}

	public List<Double> getValuesMezczyzni() {
		return valuesMezczyzni;
	}

	public List<Double> getSums() {
		return sums;
	}
}
