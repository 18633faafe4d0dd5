/*
 * Holds eight BigDecimal amounts for sources of funding, from budzetPanstwa to sumaOgolem, and
 * each one starts at BigDecimal.ZERO. Every amount is only stored: krajoweSrodkiPubliczne and
 * sumaOgolem are not computed from the others here, so code that changes one part must also set
 * any total that depends on it.
 */
package com.p76.rpo.pomerania.vo;

import java.math.BigDecimal;

public class FinansowanieWydatkow {

	private BigDecimal budzetPanstwa = BigDecimal.ZERO;
	private BigDecimal budzetJednostekSamorzadu = BigDecimal.ZERO;
	private BigDecimal inneKrajoweSrodkiPubliczne = BigDecimal.ZERO;
	/**
	 * Stored beside budzetPanstwa, budzetJednostekSamorzadu and inneKrajoweSrodkiPubliczne, with
	 * no link to them in this class.
	 */
	private BigDecimal krajoweSrodkiPubliczne = BigDecimal.ZERO;
	/**
	 * A plain amount. Bean introspection names the property WTym, after getWTym, because of the
	 * two leading capitals.
	 */
	private BigDecimal wTym = BigDecimal.ZERO;
	private BigDecimal ebi = BigDecimal.ZERO;
	private BigDecimal prywatne = BigDecimal.ZERO;
	/**
	 * Stays at zero until setSumaOgolem is called; no method adds up the other seven amounts.
	 */
	private BigDecimal sumaOgolem = BigDecimal.ZERO;

	public FinansowanieWydatkow() {
	}

	public BigDecimal getBudzetPanstwa() {
		return budzetPanstwa;
	}

	public void setBudzetPanstwa(BigDecimal budzetPanstwa) {
		this.budzetPanstwa = budzetPanstwa;
	}

	public BigDecimal getBudzetJednostekSamorzadu() {
		return budzetJednostekSamorzadu;
	}

	public void setBudzetJednostekSamorzadu(BigDecimal budzetJednostekSamorzadu) {
		this.budzetJednostekSamorzadu = budzetJednostekSamorzadu;
	}

	public BigDecimal getInneKrajoweSrodkiPubliczne() {
		return inneKrajoweSrodkiPubliczne;
	}

	public void setInneKrajoweSrodkiPubliczne(BigDecimal inneKrajoweSrodkiPubliczne) {
		this.inneKrajoweSrodkiPubliczne = inneKrajoweSrodkiPubliczne;
	}

	public BigDecimal getKrajoweSrodkiPubliczne() {
		return krajoweSrodkiPubliczne;
	}

	public void setKrajoweSrodkiPubliczne(BigDecimal krajoweSrodkiPubliczne) {
		this.krajoweSrodkiPubliczne = krajoweSrodkiPubliczne;
	}

	public BigDecimal getWTym() {
		return wTym;
	}

	public void setWTym(BigDecimal wTym) {
		this.wTym = wTym;
	}

	public BigDecimal getEbi() {
		return ebi;
	}

	public void setEbi(BigDecimal ebi) {
		this.ebi = ebi;
	}

	public BigDecimal getPrywatne() {
		return prywatne;
	}

	public void setPrywatne(BigDecimal prywatne) {
		this.prywatne = prywatne;
	}

	public BigDecimal getSumaOgolem() {
		return sumaOgolem;
	}

	public void setSumaOgolem(BigDecimal sumaOgolem) {
		this.sumaOgolem = sumaOgolem;
	}
}
