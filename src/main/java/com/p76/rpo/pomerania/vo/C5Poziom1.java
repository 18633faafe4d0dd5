/*
 * Holds one top-level entry of a three-level code tree: an id, kod and nazwa, plus the C5Poziom2
 * entries under it in a list that starts empty rather than null.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

import java.util.ArrayList;
import java.util.List;

public class C5Poziom1 implements IEntity {

	private Long id;
	private String kod;
	private String nazwa;
	private List<C5Poziom2> poziom2 = new ArrayList<C5Poziom2>();

	public C5Poziom1() {
	}

	/**
	 * The long parameter is boxed into the Long field, so an instance built here never has a null
	 * id; the no-argument constructor leaves id, kod and nazwa null.
	 */
	public C5Poziom1(long id, String kod, String nazwa) {
		this.id = id;
		this.kod = kod;
		this.nazwa = nazwa;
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

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public List<C5Poziom2> getPoziom2() {
		return poziom2;
	}

	public void setPoziom2(List<C5Poziom2> poziom2) {
		this.poziom2 = poziom2;
	}
}
