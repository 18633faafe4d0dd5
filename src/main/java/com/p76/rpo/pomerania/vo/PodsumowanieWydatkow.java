/*
 * Fieldless class whose static factory just returns a new instance.
 */
package com.p76.rpo.pomerania.vo;

public class PodsumowanieWydatkow {

	public static PodsumowanieWydatkow getPustePodsumowanie() {
		return new PodsumowanieWydatkow();
	}
}
