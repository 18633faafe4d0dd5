/*
 * Reads "code;name" lines from a CSV and nests them into a three-level tree according to how many
 * dots each code contains. It then saves the list of top-level nodes as res/c5.xml through
 * saveXML. The constructor runs the whole job in order: read, convert (which does nothing), save.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujC5 extends NormalizeDataBase {

	private List<C5Poziom1> poziom1 = new ArrayList<C5Poziom1>();

	public NormalizujC5() {
		wczytajDane();
		skonwertuj();
		zapiszXMLa();
	}

	private void skonwertuj() {
	}

	private void zapiszXMLa() {
		saveXML(poziom1, "res/c5.xml");
	}

	private void wczytajDane() {
		List<String> linia = readFile("zrodlowe_resource/listy_C5.csv", false);
		// The line position, starting at 1, serves as the id at every level. It advances even for
		// lines with an unknown level.
		int counter = 1;
		for (String poziomx : linia) {
			StringTokenizer st = new StringTokenizer(poziomx, ";");
			String kod = st.nextToken();
			String nazwa = st.nextToken();
			// The dot count picks the level. "A" has 0 dots and becomes a top node, "A.1" attaches
			// to the last top node, and "A.1.2" attaches to the last level-2 node. A parent line
			// must therefore come before its children.
			int poziom = sprawdzPoziom(kod);
			if (poziom == 0) {
				C5Poziom1 p1 = new C5Poziom1(counter, kod, nazwa);
				poziom1.add(p1);
			} else if (poziom == 1) {
				C5Poziom2 p2 = new C5Poziom2(counter, kod, nazwa);
				C5Poziom1 poziom1 = this.poziom1.get(this.poziom1.size() - 1);
				poziom1.getPoziom2().add(p2);
			} else if (poziom == 2) {
				C5Poziom3 p3 = new C5Poziom3(counter, kod, nazwa);
				List<C5Poziom2> poziom2List = this.poziom1.get(
						this.poziom1.size() - 1).getPoziom2();
				poziom2List.get(poziom2List.size() - 1).getPoziom3().add(p3);
			} else {
				System.out.println("Nieznany poziom: " + poziomx);
			}
			counter++;
		}
	}

	/**
	 * Returns the number of '.' characters in the code, or -1 for a null code.
	 */
	private int sprawdzPoziom(String kod) {
		int result = -1;
		if (kod != null) {
			int ileKropek = 0;
			for (int i = 0; i < kod.length(); i++) {
				if (kod.charAt(i) == '.') {
					ileKropek++;
				}
			}
			result = ileKropek;
		}
		return result;
	}

	public static void main(String[] args) {
		new NormalizujC5();
	}

}
