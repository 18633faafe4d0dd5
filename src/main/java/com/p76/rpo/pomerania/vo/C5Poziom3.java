/*
 * Holds the lowest entry of the three-level code tree: an id, kod and nazwa with no child list.
 * The three-argument constructor boxes its long id, so instances built with it never carry a null
 * id.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class C5Poziom3 implements IEntity {

	private Long id;
	private String kod;
	private String nazwa;

	public C5Poziom3() {
	}

	public C5Poziom3(long id, String kod, String nazwa) {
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
}
