/*
 * Wraps a non-null Powiat so toString shows its kod, a space, then its nazwa.
 */
package com.p76.rpo.pomerania.vo;

public class PowiatWrapper {

	private Powiat powiat;

	public PowiatWrapper(Powiat powiat) {
		this.powiat = powiat;
	}

	@Override
	public String toString() {
		return powiat.getKod() + " " + powiat.getNazwa();
	}
}
