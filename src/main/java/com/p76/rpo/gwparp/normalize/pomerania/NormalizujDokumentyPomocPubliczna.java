/*
 * Converts two CSV lists of documents into DokumentPomocPubliczna objects and saves each to its
 * own XML file. An optional third column carries flags. In the first file those flags can also
 * drop a row.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujDokumentyPomocPubliczna extends NormalizeDataBase {

	private List<DokumentPomocPubliczna> dokumenty1 = new ArrayList<DokumentPomocPubliczna>();
	private List<DokumentPomocPubliczna> dokumenty2 = new ArrayList<DokumentPomocPubliczna>();

	public NormalizujDokumentyPomocPubliczna() {
		wczytajDane();
		zapiszXMLa();
	}

	private void zapiszXMLa() {
		saveXML(dokumenty1, "res/pomoc_dokumenty.xml");
		saveXML(dokumenty2, "res/pomoc_dokumenty_2.xml");
	}

	private void wczytajDane() {
		wczytajDokumenty();
	}

	private void wczytajDokumenty() {
		List<String> dok1 = readFile("docs/resources/pomoc_dokumenty.csv",
				true);
		long id = 1;
		for (String forma : dok1) {
			StringTokenizer st = new StringTokenizer(forma, ";");
			String kod = st.nextToken();
			String nazwa = st.nextToken();
			// If the third token contains "NIE", the document is marked as not subject to the
			// flag. If it contains "USUNIETE", the row is skipped. A line such as
			// "X;Name;USUNIETE" is therefore dropped.
			boolean czyNiePodlega = false;
			boolean dodaj = true;
			if (st.hasMoreTokens()) {
				String czyNiePodlegaStr = st.nextToken();
				czyNiePodlega = czyNiePodlegaStr.contains("NIE");
				dodaj = !czyNiePodlegaStr.contains("USUNIETE");
			}
			if (dodaj) {
				DokumentPomocPubliczna dok = new DokumentPomocPubliczna();
				dok.setId(id);
				// Only the text before the first space is kept as the code, so "A1 opis" becomes
				// "A1".
				dok.setKod(kod.split(" ")[0]);
				dok.setNazwa(nazwa);
				dok.setNiePodlegaPomocyPublicznej(czyNiePodlega);
				dokumenty1.add(dok);
			}
			// The id advances for dropped rows too, so ids keep the line position and leave gaps.
			// For example, if the second line is dropped the ids run 1, 3.
			id++;
		}

		List<String> dok2 = readFile("docs/resources/pomoc_dokumenty_2.csv",
				true);
		id = 1;
		for (String forma : dok2) {
			StringTokenizer st = new StringTokenizer(forma, ";");
			String kod = st.nextToken();
			String nazwa = st.nextToken();
			boolean czyNiePodlega = false;
			// The second file has no "USUNIETE" filter, so every one of its lines is kept.
			if (st.hasMoreTokens()) {
				String czyNiePodlegaStr = st.nextToken();
				czyNiePodlega = czyNiePodlegaStr.contains("NIE");
			}
			DokumentPomocPubliczna dok = new DokumentPomocPubliczna();
			dok.setId(id);
			dok.setKod(kod.split(" ")[0]);
			dok.setNazwa(nazwa);
			dok.setNiePodlegaPomocyPublicznej(czyNiePodlega);
			dokumenty2.add(dok);
			id++;
		}
	}

	public static void main(String[] args) {
		new NormalizujDokumentyPomocPubliczna();
	}

}
