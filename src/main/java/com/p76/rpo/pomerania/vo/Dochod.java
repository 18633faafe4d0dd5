/*
 * Pairs a rodzajDochodu text with a kwota amount. Both start non-null, as an empty string and
 * BigDecimal.ZERO, and stay so unless a setter passes null.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class Dochod {

	private String rodzajDochodu = "";
	private BigDecimal kwota = BigDecimal.ZERO;

	public Dochod() {
	}

	public String getRodzajDochodu() {
		return rodzajDochodu;
	}

	public void setRodzajDochodu(String rodzajDochodu) {
		this.rodzajDochodu = rodzajDochodu;
	}

	public BigDecimal getKwota() {
		return kwota;
	}

	public void setKwota(BigDecimal kwota) {
		this.kwota = kwota;
	}
}
