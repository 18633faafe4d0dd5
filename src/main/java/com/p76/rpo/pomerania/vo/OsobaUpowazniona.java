/*
 * Read-only holder of two strings and a Date, none with a default, exposed through getters only.
 */
package com.p76.rpo.pomerania.vo;

import java.util.Date;

public class OsobaUpowazniona {

	private String imieNazwisko;
	private String stanowisko;
	private Date dataPodpisania;

	public String getImieNazwisko() {
		return imieNazwisko;
	}

	public String getStanowisko() {
		return stanowisko;
	}

	public Date getDataPodpisania() {
		return dataPodpisania;
	}
}
