/*
 * Two lists of Double amounts, Pln and Kw, created empty and returned by reference so that callers
 * append to them directly.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class WydatekWRoku {

	private List<Double> wydatekPln = new ArrayList<Double>();
	private List<Double> wydatekKw = new ArrayList<Double>();

	public List<Double> getWydatekPln() {
		return wydatekPln;
	}

	public List<Double> getWydatekKw() {
		return wydatekKw;
	}
}
