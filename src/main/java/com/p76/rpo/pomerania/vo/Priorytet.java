/*
 * IEntity ordered and compared by id alone: compareTo, equals and hashCode all ignore nazwa,
 * kwota, kod, procent and dzialania. toString prints kod and nazwa separated by a space, or an
 * empty string when nazwa is null.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

import java.util.ArrayList;
import java.util.List;

public class Priorytet implements IEntity, Comparable<Priorytet> {

	private Long id;
	private String nazwa;
	private Float kwota;
	private String kod;
	private Float procent;
	/**
	 * Starts empty and is left empty by the five-argument constructor. getDzialania returns this
	 * list itself.
	 */
	private List<Dzialanie> dzialania = new ArrayList<Dzialanie>();

	public Priorytet() {
	}

	public Priorytet(long id, String nazwa, Float kwota, String kod, Float procent) {
		this.id = id;
		this.nazwa = nazwa;
		this.kwota = kwota;
		this.kod = kod;
		this.procent = procent;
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

	public Float getKwota() {
		return kwota;
	}

	public void setKwota(Float kwota) {
		this.kwota = kwota;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public Float getProcent() {
		return procent;
	}

	public void setProcent(Float procent) {
		this.procent = procent;
	}

	public List<Dzialanie> getDzialania() {
		return dzialania;
	}

	public void setDzialania(List<Dzialanie> dzialania) {
		this.dzialania = dzialania;
	}

	/**
	 * Requires non-null ids on both sides, since Long.compareTo is called on id with o.id. For ids
	 * 3 and 7 it returns a negative value, which matches equals whenever ids are set.
	 */
	public int compareTo(Priorytet o) {
		return id.compareTo(o.id);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Priorytet))
			return false;
		Long other = ((Priorytet) o).id;
		return id == null ? other == null : id.equals(other);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		return nazwa == null ? "" : kod + " " + nazwa;
	}
}
