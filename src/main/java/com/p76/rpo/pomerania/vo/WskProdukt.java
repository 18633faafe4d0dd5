/*
 * IEntity with id, kod, produkt and produktJed. equals and hashCode rest on id alone, and toString
 * shows only produkt.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class WskProdukt implements IEntity {

	private Long id;
	private String kod;
	private String produkt;
	private String produktJed;

	public WskProdukt() {
	}

	/**
	 * The jednostka argument is stored in produktJed, and id may be passed as null.
	 */
	public WskProdukt(Long id, String kod, String produkt, String jednostka) {
		this.id = id;
		this.kod = kod;
		this.produkt = produkt;
		this.produktJed = jednostka;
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

	public String getProdukt() {
		return produkt;
	}

	public void setProdukt(String produkt) {
		this.produkt = produkt;
	}

	public String getProduktJed() {
		return produktJed;
	}

	public void setProduktJed(String produktJed) {
		this.produktJed = produktJed;
	}

	/**
	 * Instances that differ in kod or produkt but share an id are equal. If id changes while the
	 * object is held in a HashSet or as a HashMap key, its hash changes with it.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof WskProdukt))
			return false;
		Long other = ((WskProdukt) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Returns an empty string rather than null when produkt is unset.
	 */
	@Override
	public String toString() {
		return produkt == null ? "" : produkt;
	}
}
