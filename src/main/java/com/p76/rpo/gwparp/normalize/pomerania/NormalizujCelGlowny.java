/*
 * Turns two CSV files of "code;name" lines into two lists of CelGlowny. Each list is saved to its
 * own XML file under res. The constructor reads both files and then writes both outputs.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujCelGlowny extends NormalizeDataBase {

	private List<CelGlowny> cele = new ArrayList<CelGlowny>();
	private List<CelGlowny> celeRisp = new ArrayList<CelGlowny>();

	public NormalizujCelGlowny() {
		wczytajDane();
		zapiszXMLa();
	}

	private void zapiszXMLa() {
		saveXML(cele, "res/cele.xml");
		saveXML(celeRisp, "res/cele_risp.xml");
	}

	private void wczytajDane() {
		wczytajCele();
	}

	private void wczytajCele() {
		List<String> formy = readFile("docs/resources/cele.csv", true);
		// Ids follow line order from 1 and restart for the second file, so the same id appears in
		// both outputs.
		long id = 1;
		for (String forma : formy) {
			StringTokenizer st = new StringTokenizer(forma, ";");
			// Only the first two tokens are read and extra columns are ignored. A line with fewer
			// than two tokens throws NoSuchElementException.
			String kod = st.nextToken();
			String nazwa = st.nextToken();
			CelGlowny cel = new CelGlowny();
			cel.setId(id);
			cel.setKod(kod);
			cel.setNazwa(nazwa);
			cele.add(cel);
			id++;
		}

		List<String> formy2 = readFile("docs/resources/cele_risp.csv", true);
		id = 1;
		for (String forma : formy2) {
			StringTokenizer st = new StringTokenizer(forma, ";");
			String kod = st.nextToken();
			String nazwa = st.nextToken();
			CelGlowny cel = new CelGlowny();
			cel.setId(id);
			cel.setKod(kod);
			cel.setNazwa(nazwa);
			celeRisp.add(cel);
			id++;
		}
	}

	public static void main(String[] args) {
		new NormalizujCelGlowny();
	}

}
