/*
 * Mutable record holding nazwaInstytucjiKontrolujacej, two dates and dokumentPokontrolny. The
 * strings default to empty and the dates to GWPProject.today(), so nothing is null until a setter
 * stores null.
 */
package com.p76.rpo.pomerania.vo;

import java.util.Date;

public class Kontrola {

	private String nazwaInstytucjiKontrolujacej = "";
	/**
	 * Each date field calls GWPProject.today() on its own for every new instance. The setters keep
	 * no order between dataRozpoczecia and dataZakonczenia.
	 */
	private Date dataRozpoczecia = GWPProject.today();
	private Date dataZakonczenia = GWPProject.today();
	private String dokumentPokontrolny = "";

	public Kontrola() {
	}

	public String getNazwaInstytucjiKontrolujacej() {
		return nazwaInstytucjiKontrolujacej;
	}

	public void setNazwaInstytucjiKontrolujacej(String nazwaInstytucjiKontrolujacej) {
		this.nazwaInstytucjiKontrolujacej = nazwaInstytucjiKontrolujacej;
	}

	public Date getDataRozpoczecia() {
		return dataRozpoczecia;
	}

	public void setDataRozpoczecia(Date dataRozpoczecia) {
		this.dataRozpoczecia = dataRozpoczecia;
	}

	public Date getDataZakonczenia() {
		return dataZakonczenia;
	}

	public void setDataZakonczenia(Date dataZakonczenia) {
		this.dataZakonczenia = dataZakonczenia;
	}

	public String getDokumentPokontrolny() {
		return dokumentPokontrolny;
	}

	public void setDokumentPokontrolny(String dokumentPokontrolny) {
		this.dokumentPokontrolny = dokumentPokontrolny;
	}
}
