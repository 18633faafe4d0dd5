/*
 * Groups a nazwaEtapuZadania, a stanRealizacji text and one WydatkiZwiazneZPostepem object. Both
 * strings start empty and the linked object is created up front.
 */
package com.p76.rpo.pomerania.vo;

public class EtapPostepuRzeczowoFinansowego {

	private String nazwaEtapuZadania = "";
	private String stanRealizacji = "";
	/**
	 * Created eagerly so that getWydatkiPowiazane is non-null on a new instance; a later setter
	 * call with null removes that guarantee.
	 */
	private WydatkiZwiazneZPostepem wydatkiPowiazane = new WydatkiZwiazneZPostepem();

	public EtapPostepuRzeczowoFinansowego() {
	}

	public String getNazwaEtapuZadania() {
		return nazwaEtapuZadania;
	}

	public void setNazwaEtapuZadania(String nazwaEtapuZadania) {
		this.nazwaEtapuZadania = nazwaEtapuZadania;
	}

	public String getStanRealizacji() {
		return stanRealizacji;
	}

	public void setStanRealizacji(String stanRealizacji) {
		this.stanRealizacji = stanRealizacji;
	}

	public WydatkiZwiazneZPostepem getWydatkiPowiazane() {
		return wydatkiPowiazane;
	}

	public void setWydatkiPowiazane(WydatkiZwiazneZPostepem wydatkiPowiazane) {
		this.wydatkiPowiazane = wydatkiPowiazane;
	}
}
