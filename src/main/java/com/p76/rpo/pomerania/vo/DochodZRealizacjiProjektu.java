/*
 * Holds a list of Dochod entries and a suma. suma is stored, not computed, so nothing here keeps
 * it equal to the total of the list; code that changes the list must set suma itself.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DochodZRealizacjiProjektu {

	private List<Dochod> listaDochodow = new ArrayList<Dochod>();
	private BigDecimal suma = BigDecimal.ZERO;

	public DochodZRealizacjiProjektu() {
	}

	public List<Dochod> getListaDochodow() {
		return listaDochodow;
	}

	public void setListaDochodow(List<Dochod> listaDochodow) {
		this.listaDochodow = listaDochodow;
	}

	public BigDecimal getSuma() {
		return suma;
	}

	public void setSuma(BigDecimal suma) {
		this.suma = suma;
	}
}
