/*
 * Mutable contact record of four strings, imieNazwisko, telefon, faks and email. Each defaults to
 * an empty string, so a new instance returns no null until a setter stores one, and no format is
 * checked.
 */
package com.p76.rpo.pomerania.vo;

public class OsobaKontaktowa {

	private String imieNazwisko = "";
	private String telefon = "";
	private String faks = "";
	private String email = "";

	public OsobaKontaktowa() {
	}

	public String getImieNazwisko() {
		return imieNazwisko;
	}

	public void setImieNazwisko(String imieNazwisko) {
		this.imieNazwisko = imieNazwisko;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getFaks() {
		return faks;
	}

	public void setFaks(String faks) {
		this.faks = faks;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
