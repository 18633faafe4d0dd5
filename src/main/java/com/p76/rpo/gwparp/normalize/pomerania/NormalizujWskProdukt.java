/*
 * Reads product indicators from a CSV as id;code;name;unit;flag, builds WskProdukt objects, and
 * saves them as res/gwparp/wsk_produkt.xml. Each raw line is printed to standard output first.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujWskProdukt extends NormalizeDataBase {
	
	private List<WskProdukt> wskProdukt = new ArrayList<WskProdukt>();

	public NormalizujWskProdukt() {
		wczytajDane();
		zapiszXMLa();
	}

	private void zapiszXMLa() {
		saveXML(wskProdukt, "res/gwparp/wsk_produkt.xml");
	}

	private void wczytajDane() {
		wczytajWsk();
	}

	private void wczytajWsk() {
		List<String> formy = readFile("docs/resources/gwparp/wsk_produkt.csv", true);
		for (String forma : formy) {
			System.out.println(forma);
			StringTokenizer st = new StringTokenizer(forma, ";");
			Long id = Long.valueOf(st.nextToken());
			String kod = st.nextToken();
			String produkt = st.nextToken();
			String jednostka = st.nextToken();
			String obowiazkowy = st.nextToken();
			// The fifth column must parse as an integer. A value of 1 prefixes the name with
			// "(KSI) ", so "Liczba" becomes "(KSI) Liczba", and any other number leaves the name
			// unchanged.
			if (Integer.valueOf(obowiazkowy) == 1) {
				produkt = "(KSI) " + produkt;
			}
			WskProdukt wsk = new WskProdukt(id, kod, produkt, jednostka);
			wskProdukt.add(wsk);
		}
	}

	public static void main(String[] args) {
		new NormalizujWskProdukt();
	}
	
}
