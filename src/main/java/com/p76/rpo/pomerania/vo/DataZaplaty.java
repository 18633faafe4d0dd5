/*
 * Holds a payment date point, a start and an end date, and a jednaDataZaplaty flag that starts
 * true. Only the point date gets a default, today at midnight, while start and end start null.
 */
package com.p76.rpo.pomerania.vo;

import java.util.Date;

public class DataZaplaty implements Cloneable {

	private Date dataZaplatyPunkt = GWPProject.today();
	private Date dataStart;
	private Date dataEnd;
	private boolean jednaDataZaplaty = true;

	public DataZaplaty() {
	}

	public Date getDataZaplatyPunkt() {
		return dataZaplatyPunkt;
	}

	public void setDataZaplatyPunkt(Date dataZaplatyPunkt) {
		this.dataZaplatyPunkt = dataZaplatyPunkt;
	}

	public Date getDataStart() {
		return dataStart;
	}

	public void setDataStart(Date dataStart) {
		this.dataStart = dataStart;
	}

	public Date getDataEnd() {
		return dataEnd;
	}

	public void setDataEnd(Date dataEnd) {
		this.dataEnd = dataEnd;
	}

	public boolean isJednaDataZaplaty() {
		return jednaDataZaplaty;
	}

	public void setJednaDataZaplaty(boolean jednaDataZaplaty) {
		this.jednaDataZaplaty = jednaDataZaplaty;
	}

	@Override
	public DataZaplaty clone() throws CloneNotSupportedException {
		// super.clone copies each field as it is, so the copy shares the same Date objects; a
		// setter on either object replaces only its own reference.
		return (DataZaplaty) super.clone();
	}
}
