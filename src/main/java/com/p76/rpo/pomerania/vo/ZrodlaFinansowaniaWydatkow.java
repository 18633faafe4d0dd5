/*
 * Pairs two FinansowanieWydatkow objects, one for all expenses and one for eligible expenses.
 */
package com.p76.rpo.pomerania.vo;

public class ZrodlaFinansowaniaWydatkow {

	/**
	 * Both start as new instances, so the getters return non-null objects until a setter stores
	 * null.
	 */
	private FinansowanieWydatkow wydatkiOgolem = new FinansowanieWydatkow();
	private FinansowanieWydatkow wydatkiKwalifikowalne = new FinansowanieWydatkow();

	public ZrodlaFinansowaniaWydatkow() {
	}

	public FinansowanieWydatkow getWydatkiOgolem() {
		return wydatkiOgolem;
	}

	public void setWydatkiOgolem(FinansowanieWydatkow wydatkiOgolem) {
		this.wydatkiOgolem = wydatkiOgolem;
	}

	public FinansowanieWydatkow getWydatkiKwalifikowalne() {
		return wydatkiKwalifikowalne;
	}

	public void setWydatkiKwalifikowalne(FinansowanieWydatkow wydatkiKwalifikowalne) {
		this.wydatkiKwalifikowalne = wydatkiKwalifikowalne;
	}
}
