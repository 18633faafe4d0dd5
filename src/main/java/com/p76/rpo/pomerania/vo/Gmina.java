/*
 * Holds one nazwa, which toString returns as is, null included.
 */
package com.p76.rpo.pomerania.vo;

public class Gmina {

	private String nazwa;

	public String getNazwa() {
		return nazwa;
	}

	@Override
	public String toString() {
		return nazwa;
	}
}
