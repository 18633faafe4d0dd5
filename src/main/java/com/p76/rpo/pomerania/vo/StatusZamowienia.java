/*
 * IEntity with a Long id and nazwa whose equals and hashCode use only id, so two statuses with the
 * same id but different names are equal.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class StatusZamowienia implements IEntity {

	private Long id;
	private String nazwa;

	public StatusZamowienia() {
	}

	/**
	 * Takes a boxed Long, so id may be null, and all id-less instances are then equal to one
	 * another.
	 */
	public StatusZamowienia(Long id, String nazwa) {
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

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof StatusZamowienia))
			return false;
		Long other = ((StatusZamowienia) o).id;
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
