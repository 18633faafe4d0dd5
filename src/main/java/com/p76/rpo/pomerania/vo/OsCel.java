/*
 * IEntity with a Long id and a nazwa. It keeps Object's identity-based equals and hashCode.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class OsCel implements IEntity {

	private Long id;
	private String nazwa;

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
}
