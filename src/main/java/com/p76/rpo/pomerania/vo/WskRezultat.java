/*
 * IEntity with id, kod, rezultat and rezultatJed. equals and hashCode rest on id alone, and
 * toString shows only rezultat.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class WskRezultat implements IEntity {

	private Long id;
	private String kod;
	private String rezultat;
	private String rezultatJed;

	public WskRezultat() {
	}

	/**
	 * The jednostka argument is stored in rezultatJed, and a null id is accepted.
	 */
	public WskRezultat(Long id, String kod, String rezultat, String jednostka) {
		this.id = id;
		this.kod = kod;
		this.rezultat = rezultat;
		this.rezultatJed = jednostka;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public String getRezultat() {
		return rezultat;
	}

	public void setRezultat(String rezultat) {
		this.rezultat = rezultat;
	}

	public String getRezultatJed() {
		return rezultatJed;
	}

	public void setRezultatJed(String rezultatJed) {
		this.rezultatJed = rezultatJed;
	}

	/**
	 * Instances that differ in kod or rezultat but share an id are equal, and two null ids count
	 * as equal. If id changes while the object sits in a hash-based collection, its hash changes
	 * with it.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof WskRezultat))
			return false;
		Long other = ((WskRezultat) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Returns an empty string rather than null when rezultat is unset.
	 */
	@Override
	public String toString() {
		return rezultat == null ? "" : rezultat;
	}
}
