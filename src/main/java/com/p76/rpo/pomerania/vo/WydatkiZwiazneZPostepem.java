/*
 * Holds progress figures for expenses: current and cumulative totals, each as overall and eligible
 * amounts, a progress value, and two text fields with ND in their names. The amounts are
 * BigDecimal and start at zero. The ND text fields start empty, and their getters turn null into
 * "", so readers never see null there. The progress value is stored only as it is set; nothing
 * here computes it from the other amounts.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class WydatkiZwiazneZPostepem {

	/**
	 * Every BigDecimal starts at zero so that an unset amount reads as 0; a setter given null
	 * stores null, and the getters pass it through.
	 */
	private BigDecimal wydatkiAktualneOgolem = BigDecimal.ZERO;
	private BigDecimal wydatkiAktualneKwalifikowalne = BigDecimal.ZERO;
	private BigDecimal wydatkiOdPoczatkuOgolem = BigDecimal.ZERO;
	private BigDecimal wydatkiOdPoczatkuKwalifikowalne = BigDecimal.ZERO;
	/**
	 * Stored as given by setStopienZaawansowania; it is not recomputed when the other amounts
	 * change.
	 */
	private BigDecimal stopienZaawansowania = BigDecimal.ZERO;
	/**
	 * Starts as "" so a fresh object gives the same text as one whose value was cleared to null.
	 */
	private String wydatkiAktualneKwalifikowalneND = "";
	private String wydatkiOdPoczatkuKwalifikowalneND = "";

	public WydatkiZwiazneZPostepem() {
	}

	public BigDecimal getWydatkiAktualneOgolem() {
		return wydatkiAktualneOgolem;
	}

	public void setWydatkiAktualneOgolem(BigDecimal wydatkiAktualneOgolem) {
		this.wydatkiAktualneOgolem = wydatkiAktualneOgolem;
	}

	public BigDecimal getWydatkiAktualneKwalifikowalne() {
		return wydatkiAktualneKwalifikowalne;
	}

	public void setWydatkiAktualneKwalifikowalne(BigDecimal wydatkiAktualneKwalifikowalne) {
		this.wydatkiAktualneKwalifikowalne = wydatkiAktualneKwalifikowalne;
	}

	public BigDecimal getWydatkiOdPoczatkuOgolem() {
		return wydatkiOdPoczatkuOgolem;
	}

	public void setWydatkiOdPoczatkuOgolem(BigDecimal wydatkiOdPoczatkuOgolem) {
		this.wydatkiOdPoczatkuOgolem = wydatkiOdPoczatkuOgolem;
	}

	public BigDecimal getWydatkiOdPoczatkuKwalifikowalne() {
		return wydatkiOdPoczatkuKwalifikowalne;
	}

	public void setWydatkiOdPoczatkuKwalifikowalne(BigDecimal wydatkiOdPoczatkuKwalifikowalne) {
		this.wydatkiOdPoczatkuKwalifikowalne = wydatkiOdPoczatkuKwalifikowalne;
	}

	public BigDecimal getStopienZaawansowania() {
		return stopienZaawansowania;
	}

	public void setStopienZaawansowania(BigDecimal stopienZaawansowania) {
		this.stopienZaawansowania = stopienZaawansowania;
	}

	public String getWydatkiAktualneKwalifikowalneND() {
		// Null is reported as "", so a caller can concatenate or compare the result without a null
		// check.
		return wydatkiAktualneKwalifikowalneND == null ? "" : wydatkiAktualneKwalifikowalneND;
	}

	public void setWydatkiAktualneKwalifikowalneND(String wydatkiAktualneKwalifikowalneND) {
		this.wydatkiAktualneKwalifikowalneND = wydatkiAktualneKwalifikowalneND;
	}

	public String getWydatkiOdPoczatkuKwalifikowalneND() {
		// Same null-to-empty rule as getWydatkiAktualneKwalifikowalneND().
		return wydatkiOdPoczatkuKwalifikowalneND == null ? "" : wydatkiOdPoczatkuKwalifikowalneND;
	}

	public void setWydatkiOdPoczatkuKwalifikowalneND(String wydatkiOdPoczatkuKwalifikowalneND) {
		this.wydatkiOdPoczatkuKwalifikowalneND = wydatkiOdPoczatkuKwalifikowalneND;
	}
}
