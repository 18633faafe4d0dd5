/*
 * Keeps two index-parallel lists, BigDecimal values and String dash entries, plus an inne string.
 * get/set and getDash/setDash read and replace entries by position, and set never appends.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ObowiazkiPromocji {

	private List<BigDecimal> values = new ArrayList<BigDecimal>();
	private List<String> valuesDash = new ArrayList<String>();
	private String inne = "";

	public ObowiazkiPromocji() {
	}

	/**
	 * With nowe true, it prefills ten ZERO values, ten empty strings and inne "(Inne)". With
	 * false, as with the no-arg constructor, both lists stay empty and get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public ObowiazkiPromocji(boolean nowe) {
		if (nowe) {
			for (int i = 0; i < 10; i++) {
				values.add(BigDecimal.ZERO);
				valuesDash.add("");
			}
			inne = "(Inne)";
		}
	}

	public BigDecimal get(int i) {
		return values.get(i);
	}

	public void set(int i, BigDecimal value) {
		values.set(i, value);
	}

	public String getDash(int i) {
		return valuesDash.get(i);
	}

	public void setDash(int i, String dash) {
		valuesDash.set(i, dash);
	}

	public List<BigDecimal> getValues() {
		return values;
	}

	public void setValues(List<BigDecimal> values) {
		this.values = values;
	}

	public List<String> getValuesDash() {
		return valuesDash;
	}

	public void setValuesDash(List<String> valuesDash) {
		this.valuesDash = valuesDash;
	}

	public String getInne() {
		return inne;
	}

	public void setInne(String inne) {
		this.inne = inne;
	}
}
