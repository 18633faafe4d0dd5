/*
 * Holds an id, nazwa, kodDzialania and a list of Poddzialanie under it. Identity rests on the id
 * alone, so equals and hashCode ignore the name, the code and the list, and toString builds the
 * text shown for it.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

import java.util.ArrayList;
import java.util.List;

public class Dzialanie implements IEntity {

	private Long id;
	private String nazwa;
	private String kodDzialania;
	private List<Poddzialanie> poddzialania = new ArrayList<Poddzialanie>();

	public Dzialanie() {
	}

	public Dzialanie(long id, String nazwa, String kod) {
		this.id = id;
		this.nazwa = nazwa;
		this.kodDzialania = kod;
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

	public String getKodDzialania() {
		return kodDzialania;
	}

	public void setKodDzialania(String kodDzialania) {
		this.kodDzialania = kodDzialania;
	}

	public List<Poddzialanie> getPoddzialania() {
		return poddzialania;
	}

	public void setPoddzialania(List<Poddzialanie> poddzialania) {
		this.poddzialania = poddzialania;
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test also rejects null, so equals(null) returns false. Two instances with
		// null ids are equal, and ids 5 and 5 match even when their names differ.
		if (!(o instanceof Dzialanie))
			return false;
		Long other = ((Dzialanie) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		// Agrees with equals: a null id hashes to 0 and any other id uses Long.hashCode, so equal
		// objects share a hash.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		// A null nazwa yields an empty string. Otherwise the code and the name are joined by one
		// space, so kod 1.2 with nazwa X gives 1.2 X.
		return nazwa == null ? "" : kodDzialania + " " + nazwa;
	}
}
