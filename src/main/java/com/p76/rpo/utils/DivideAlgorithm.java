package com.p76.rpo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DivideAlgorithm {

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	/**
	 * licznik * 100 / mianownik, zaokrąglone do 2 miejsc (HALF_UP). Zerowy lub pusty mianownik daje zero.
	 */
	public static BigDecimal divideAsPercent(BigDecimal licznik, BigDecimal mianownik) {
		if (licznik == null || mianownik == null || mianownik.signum() == 0) {
			return BigDecimal.ZERO;
		}
		return licznik.multiply(HUNDRED).divide(mianownik, 2, RoundingMode.HALF_UP);
	}
}
