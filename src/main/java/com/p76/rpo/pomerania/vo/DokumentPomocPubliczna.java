/*
 * An IEntity with id, kod and nazwa plus a niePodlegaPomocyPublicznej flag. Only the default
 * constructor exists, so id, kod and nazwa start null.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.IEntity;

public class DokumentPomocPubliczna implements IEntity {

	private Long id;
	private String kod;
	private String nazwa;
	/**
	 * Primitive boolean, so a value that was never set reads as false rather than null.
	 */
	private boolean niePodlegaPomocyPublicznej;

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

	public boolean isNiePodlegaPomocyPublicznej() {
		return niePodlegaPomocyPublicznej;
	}

	public void setNiePodlegaPomocyPublicznej(boolean niePodlegaPomocyPublicznej) {
		this.niePodlegaPomocyPublicznej = niePodlegaPomocyPublicznej;
	}
}
