/*
 * IEntity with a Long id, a nazwa and a list of StatusZamowienia. equals and hashCode look only at
 * id and ignore both nazwa and statusy.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

import java.util.ArrayList;
import java.util.List;

public class TrybZamowienia implements IEntity {

	private Long id;
	private String nazwa;
	/**
	 * Starts empty and is left empty by the two-argument constructor. getStatusy returns this list
	 * itself, for in-place changes.
	 */
	private List<StatusZamowienia> statusy = new ArrayList<StatusZamowienia>();

	public TrybZamowienia() {
	}

	public TrybZamowienia(Long id, String nazwa) {
		this.id = id;
		this.nazwa = nazwa;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public List<StatusZamowienia> getStatusy() {
		return statusy;
	}

	public void setStatusy(List<StatusZamowienia> statusy) {
		this.statusy = statusy;
	}

	/**
	 * Two instances with null ids are equal, and both hash to 0.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TrybZamowienia))
			return false;
		Long other = ((TrybZamowienia) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		return nazwa == null ? "" : nazwa;
	}
}
