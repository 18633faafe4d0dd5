/*
 * Holds a WskProdukt, zrodloDanych and two Double lists, values and sums. sums is not derived from
 * values here, and the getters return the live lists.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class Produkt {

	private WskProdukt wskProduktu;
	private String zrodloDanych;
	private List<Double> values = new ArrayList<Double>();
	private List<Double> sums = new ArrayList<Double>();

	public WskProdukt getWskProduktu() {
		return wskProduktu;
	}

	public String getZrodloDanych() {
		return zrodloDanych;
	}

	public List<Double> getValues() {
		return values;
	}

	public List<Double> getSums() {
		return sums;
	}
}
