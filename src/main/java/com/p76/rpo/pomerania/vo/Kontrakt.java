/*
 * Read-only pair of strings, przedmiot and postepowanie, with no setters.
 */
package com.p76.rpo.pomerania.vo;

public class Kontrakt {

	private String przedmiot;
	private String postepowanie;

	public String getPrzedmiot() {
		return przedmiot;
	}

	public String getPostepowanie() {
		return postepowanie;
	}
}
