/*
 * Reads procurement modes, attaches to each mode the statuses that name it by id, and reads a
 * separate list of statuses tied to no mode. The two results are saved as res/gwparp/tryby.xml and
 * res/gwparp/status_nie.xml. Every raw line is printed to standard output as it is read.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class NormalizujZamowienia extends NormalizeDataBase {

	private List<TrybZamowienia> tryby = new ArrayList<TrybZamowienia>();
	private List<StatusZamowienia> statusyNie = new ArrayList<StatusZamowienia>();

	public NormalizujZamowienia() {
		readData();
		saveData();
	}

	private void saveData() {
		saveXML(tryby, "res/gwparp/tryby.xml");
		saveXML(statusyNie, "res/gwparp/status_nie.xml");
	}

	private void readData() {
		// This local map exists only so statuses can find their mode by id. Its values become the
		// saved mode list at the end.
		Map<Long, TrybZamowienia> trybyMap = new HashMap<Long, TrybZamowienia>();
		List<String> trybyArray = readFile("docs/resources/gwparp/tryb_zamowienia.csv", false);
		for (String tryby : trybyArray) {
			System.out.println(tryby);
			StringTokenizer st = new StringTokenizer(tryby, ";");
			Long id = Long.valueOf(st.nextToken());
			String nazwa = st.nextToken();
			TrybZamowienia tryb = new TrybZamowienia(id, nazwa);
			trybyMap.put(id, tryb);
		}
		List<String> statusy = readFile("docs/resources/gwparp/status_zamowienia.csv", false);
		for (String status : statusy) {
			System.out.println(status);
			StringTokenizer st = new StringTokenizer(status, ";");
			// The first column is parsed and discarded. It must still be numeric, or
			// NumberFormatException ends the run.
			Long.valueOf(st.nextToken()); // nieistotne id
			Long trybId = Long.valueOf(st.nextToken());
			Long statusId = Long.valueOf(st.nextToken());
			String nazwa = st.nextToken();
			StatusZamowienia statusZamowienia = new StatusZamowienia(statusId, nazwa);
			// Each status row must name a mode id loaded above. An unknown id makes get return
			// null, and the NullPointerException stops the run.
			trybyMap.get(trybId).getStatusy().add(statusZamowienia);
		}
		List<String> statusyNie = readFile("docs/resources/gwparp/status_zamowienia_nie.csv", false);
		for (String status : statusyNie) {
			System.out.println(status);
			StringTokenizer st = new StringTokenizer(status, ";");
			Long id = Long.valueOf(st.nextToken());
			String nazwa = st.nextToken();
			StatusZamowienia statusZamowienia = new StatusZamowienia(id, nazwa);
			// These statuses are saved flat, with their own ids from the first column.
			this.statusyNie.add(statusZamowienia);
		}
		// Modes are copied in HashMap value order, which is unspecified, so the output need not
		// follow id order.
		tryby.addAll(trybyMap.values());
	}

	public static void main(String[] args) {
		new NormalizujZamowienia();
	}

}
