/*
 * Reads result indicators from a CSV as id;code;name;unit;flag, builds WskRezultat objects, and
 * saves them as res/gwparp/wsk_rezultat.xml. Each raw line is echoed to standard output before it
 * is parsed.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujWskRezultat extends NormalizeDataBase {

	private List<WskRezultat> wskRezultat = new ArrayList<WskRezultat>();

	public NormalizujWskRezultat() {
		wczytajDane();
		zapiszXMLa();
	}

	private void zapiszXMLa() {
		saveXML(wskRezultat, "res/gwparp/wsk_rezultat.xml");
	}

	private void wczytajDane() {
		wczytajWsk();
	}

	private void wczytajWsk() {
		List<String> formy = readFile("docs/resources/gwparp/wsk_rezultat.csv",
				true);
		for (String forma : formy) {
			System.out.println(forma);
			StringTokenizer st = new StringTokenizer(forma, ";");
			Long id = Long.valueOf(st.nextToken());
			String kod = st.nextToken();
			String rezultat = st.nextToken();
			String jednostka = st.nextToken();
			String obowiazkowy = st.nextToken();
			// The flag must be an integer, otherwise NumberFormatException stops the run. Only the
			// value 1 adds the "(KSI) " prefix, so "Udzial" becomes "(KSI) Udzial", while 0 leaves
			// the name as is.
			if (Integer.valueOf(obowiazkowy) == 1) {
				rezultat = "(KSI) " + rezultat;
			}
			WskRezultat wsk = new WskRezultat(id, kod, rezultat, jednostka);
			wskRezultat.add(wsk);
		}
	}

	public static void main(String[] args) {
		new NormalizujWskRezultat();
	}

}
