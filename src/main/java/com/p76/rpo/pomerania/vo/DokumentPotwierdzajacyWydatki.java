/*
 * Holds one document's data: text identifiers, a nipWystawcy, an issue date, a list of DataZaplaty
 * entries, a set of BigDecimal amounts, a rodzajWydatku and an odbiorcaDokumentu. Every string
 * starts empty, every amount starts at BigDecimal.ZERO and the issue date starts at today's
 * midnight, so a new instance holds no nulls until a setter stores one. The cloned and hasClones
 * flags are plain stored booleans that change only through their setters.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DokumentPotwierdzajacyWydatki {

	/**
	 * Both flags start false. hasClones is read through getHasClones, while cloned uses an
	 * is-prefixed getter.
	 */
	private boolean cloned;
	private boolean hasClones;
	private String numerDokumentu = "";
	private String numerKsiegowyLubEwidencyjny = "";
	private String nipWystawcy = "";
	/**
	 * Each instance gets its own Date from GWPProject.today(), so two documents never share an
	 * issue-date object at creation.
	 */
	private Date dataWystawieniaDokumentu = GWPProject.today();
	/**
	 * Starts empty. getDatyZaplaty returns this live list, so callers add or remove DataZaplaty
	 * entries on it directly.
	 */
	private List<DataZaplaty> datyZaplaty = new ArrayList<DataZaplaty>();
	private String nazwaTowaruLubUslugi = "";
	/**
	 * The amounts are independent stored values. Nothing here checks that netto plus wTymVat
	 * equals brutto, or that the wTym amounts stay within kwotaWydatkowKwalifikowalnych.
	 */
	private BigDecimal kwotaDokumentuBrutto = BigDecimal.ZERO;
	private BigDecimal kwotaDokumentuNetto = BigDecimal.ZERO;
	private BigDecimal kwotaWydatkowKwalifikowalnych = BigDecimal.ZERO;
	private BigDecimal wTymVat = BigDecimal.ZERO;
	private BigDecimal wTymKwotaPodlegajacaZasadomPomocyPublicznej = BigDecimal.ZERO;
	private BigDecimal wTymKwotaWydatkowCrossFinancing = BigDecimal.ZERO;
	private BigDecimal wTymKwotaWydatkowNaZakupGruntow = BigDecimal.ZERO;
	private BigDecimal wTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = BigDecimal.ZERO;
	private BigDecimal wTymKwotaWydatkowNaMieszkalnictwo = BigDecimal.ZERO;
	private String rodzajWydatku = "";
	private String odbiorcaDokumentu = "";

	public DokumentPotwierdzajacyWydatki() {
	}

	/**
	 * Sets only odbiorcaDokumentu from podmiot. Every other field keeps its initializer, so the
	 * new row already has today's date and zero amounts.
	 */
	public DokumentPotwierdzajacyWydatki(String podmiot) {
		this.odbiorcaDokumentu = podmiot;
	}

	public boolean isCloned() {
		return cloned;
	}

	public void setCloned(boolean cloned) {
		this.cloned = cloned;
	}

	public String getNumerDokumentu() {
		return numerDokumentu;
	}

	public void setNumerDokumentu(String numerDokumentu) {
		this.numerDokumentu = numerDokumentu;
	}

	public String getNumerKsiegowyLubEwidencyjny() {
		return numerKsiegowyLubEwidencyjny;
	}

	public void setNumerKsiegowyLubEwidencyjny(String numerKsiegowyLubEwidencyjny) {
		this.numerKsiegowyLubEwidencyjny = numerKsiegowyLubEwidencyjny;
	}

	public String getNipWystawcy() {
		return nipWystawcy;
	}

	public void setNipWystawcy(String nipWystawcy) {
		this.nipWystawcy = nipWystawcy;
	}

	public Date getDataWystawieniaDokumentu() {
		return dataWystawieniaDokumentu;
	}

	public void setDataWystawieniaDokumentu(Date dataWystawieniaDokumentu) {
		this.dataWystawieniaDokumentu = dataWystawieniaDokumentu;
	}

	public List<DataZaplaty> getDatyZaplaty() {
		return datyZaplaty;
	}

	public void setDatyZaplaty(List<DataZaplaty> datyZaplaty) {
		this.datyZaplaty = datyZaplaty;
	}

	public String getNazwaTowaruLubUslugi() {
		return nazwaTowaruLubUslugi;
	}

	public void setNazwaTowaruLubUslugi(String nazwaTowaruLubUslugi) {
		this.nazwaTowaruLubUslugi = nazwaTowaruLubUslugi;
	}

	public BigDecimal getKwotaDokumentuBrutto() {
		return kwotaDokumentuBrutto;
	}

	public void setKwotaDokumentuBrutto(BigDecimal kwotaDokumentuBrutto) {
		this.kwotaDokumentuBrutto = kwotaDokumentuBrutto;
	}

	public BigDecimal getKwotaDokumentuNetto() {
		return kwotaDokumentuNetto;
	}

	public void setKwotaDokumentuNetto(BigDecimal kwotaDokumentuNetto) {
		this.kwotaDokumentuNetto = kwotaDokumentuNetto;
	}

	public BigDecimal getKwotaWydatkowKwalifikowalnych() {
		return kwotaWydatkowKwalifikowalnych;
	}

	public void setKwotaWydatkowKwalifikowalnych(BigDecimal kwotaWydatkowKwalifikowalnych) {
		this.kwotaWydatkowKwalifikowalnych = kwotaWydatkowKwalifikowalnych;
	}

	/**
	 * Bean introspection names this property WTymVat, not wTymVat, because the first two letters
	 * after get are both capitals.
	 */
	public BigDecimal getWTymVat() {
		return wTymVat;
	}

	public void setWTymVat(BigDecimal wTymVat) {
		this.wTymVat = wTymVat;
	}

	/**
	 * The same capital rule applies to every wTym getter and setter that follows, so each property
	 * name begins with WTym.
	 */
	public BigDecimal getWTymKwotaPodlegajacaZasadomPomocyPublicznej() {
		return wTymKwotaPodlegajacaZasadomPomocyPublicznej;
	}

	public void setWTymKwotaPodlegajacaZasadomPomocyPublicznej(BigDecimal wTymKwotaPodlegajacaZasadomPomocyPublicznej) {
		this.wTymKwotaPodlegajacaZasadomPomocyPublicznej = wTymKwotaPodlegajacaZasadomPomocyPublicznej;
	}

	public BigDecimal getWTymKwotaWydatkowCrossFinancing() {
		return wTymKwotaWydatkowCrossFinancing;
	}

	public void setWTymKwotaWydatkowCrossFinancing(BigDecimal wTymKwotaWydatkowCrossFinancing) {
		this.wTymKwotaWydatkowCrossFinancing = wTymKwotaWydatkowCrossFinancing;
	}

	public BigDecimal getWTymKwotaWydatkowNaZakupGruntow() {
		return wTymKwotaWydatkowNaZakupGruntow;
	}

	public void setWTymKwotaWydatkowNaZakupGruntow(BigDecimal wTymKwotaWydatkowNaZakupGruntow) {
		this.wTymKwotaWydatkowNaZakupGruntow = wTymKwotaWydatkowNaZakupGruntow;
	}

	public BigDecimal getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi() {
		return wTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi;
	}

	public void setWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(BigDecimal wTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi) {
		this.wTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi = wTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi;
	}

	public BigDecimal getWTymKwotaWydatkowNaMieszkalnictwo() {
		return wTymKwotaWydatkowNaMieszkalnictwo;
	}

	public void setWTymKwotaWydatkowNaMieszkalnictwo(BigDecimal wTymKwotaWydatkowNaMieszkalnictwo) {
		this.wTymKwotaWydatkowNaMieszkalnictwo = wTymKwotaWydatkowNaMieszkalnictwo;
	}

	public String getRodzajWydatku() {
		return rodzajWydatku;
	}

	public void setRodzajWydatku(String rodzajWydatku) {
		this.rodzajWydatku = rodzajWydatku;
	}

	public String getOdbiorcaDokumentu() {
		return odbiorcaDokumentu;
	}

	public void setOdbiorcaDokumentu(String odbiorcaDokumentu) {
		this.odbiorcaDokumentu = odbiorcaDokumentu;
	}

	/**
	 * Returns the flag stored by setHasClones; it is false until that setter is called.
	 */
	public boolean getHasClones() {
		return hasClones;
	}

	public void setHasClones(boolean hasClones) {
		this.hasClones = hasClones;
	}
}
