/*
 * Read-only kod and nazwa; toString returns nazwa alone, without kod.
 */
package com.p76.rpo.pomerania.vo;

public class Powiat {

	private String kod;
	private String nazwa;

	public String getKod() {
		return kod;
	}

	public String getNazwa() {
		return nazwa;
	}

	@Override
	public String toString() {
		return nazwa;
	}
}
