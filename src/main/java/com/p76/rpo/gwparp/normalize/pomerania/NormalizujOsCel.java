/*
 * Reads "id;description" lines from a CSV into OsCel objects, keeping the file's own ids, and
 * saves them as res/os_cel.xml.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.OsCel;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujOsCel extends NormalizeDataBase {

	private List<OsCel> osCelForm = new ArrayList<OsCel>();

	public NormalizujOsCel() {
		wczytajDane();
		zapiszXMLa();
	}

	private void zapiszXMLa() {
		saveXML(osCelForm, "res/os_cel.xml");
	}

	private void wczytajDane() {
		wczytajOsCel();
	}

	private void wczytajOsCel() {
		List<String> formy = readFile("zrodlowe_resource/os_cel.csv", true);
		for (String forma : formy) {
			StringTokenizer st = new StringTokenizer(forma, ";");
			// The id comes from the first column. A non-numeric value throws NumberFormatException
			// and stops the run.
			long id = Long.parseLong(st.nextToken());
			String opis = st.nextToken();
			OsCel f = new OsCel();
			f.setId(id);
			f.setNazwa(opis);
			osCelForm.add(f);
		}
	}

	public static void main(String[] args) {
		new NormalizujOsCel();
	}

}
