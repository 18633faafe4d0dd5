/*
 * A plain bean describing a generator: its name, its current version string and the page it is
 * downloaded from.
 */
package com.p76.rpo.vo;

public class GeneratorInfo {

	private String name;
	private String actualVersion;
	private String downloadPage;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getActualVersion() {
		return actualVersion;
	}

	public void setActualVersion(String actualVersion) {
		this.actualVersion = actualVersion;
	}

	public String getDownloadPage() {
		return downloadPage;
	}

	public void setDownloadPage(String downloadPage) {
		this.downloadPage = downloadPage;
	}
}
