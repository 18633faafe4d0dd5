/*
 * IEntity identified by id alone: equals and hashCode use only id, while toString joins
 * kodPoddzialania and nazwa with a space.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class Poddzialanie implements IEntity {

	private Long id;
	private String nazwa;
	private String kodPoddzialania;

	public Poddzialanie() {
	}

	/**
	 * The id parameter is a primitive long, so this constructor always sets a non-null id.
	 */
	public Poddzialanie(long id, String nazwa, String kod) {
		this.id = id;
		this.nazwa = nazwa;
		this.kodPoddzialania = kod;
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

	public String getKodPoddzialania() {
		return kodPoddzialania;
	}

	public void setKodPoddzialania(String kodPoddzialania) {
		this.kodPoddzialania = kodPoddzialania;
	}

	/**
	 * Two instances with null ids are equal, and hashCode gives 0 for both, which keeps the
	 * equals/hashCode contract.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Poddzialanie))
			return false;
		Long other = ((Poddzialanie) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		return nazwa == null ? "" : kodPoddzialania + " " + nazwa;
	}
}
