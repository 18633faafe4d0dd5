/*
 * Holds a name with start and end dates and has getters only. With no setters and no constructor
 * that takes them, all three fields stay null unless they are filled by reflection.
 */
package com.p76.rpo.pomerania.vo;

import java.util.Date;

public class EtapProjekt {

	private String nazwa;
	private Date rozpoczecieData;
	private Date zakonczenieData;

	public String getNazwa() {
		return nazwa;
	}

	public Date getRozpoczecieData() {
		return rozpoczecieData;
	}

	public Date getZakonczenieData() {
		return zakonczenieData;
	}
}
