/*
 * Runs each list normalizer on its shipped CSV and checks the lists it builds. Each test creates
 * an anonymous subclass whose saveXML override hands the list to zapisz, which stores it in the
 * shared LISTY map under the output path. The test then reads the list back with lista. Creating
 * the normalizer is the only call each test makes, so the reading and the saveXML calls must
 * happen while it is being constructed. A path that was never saved gives null from lista, so the
 * test fails on its first use of the list.
 */
package com.p76.rpo.gwparp.normalize.pomerania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.OsCel;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.WskRezultat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Each normalizer runs on its shipped CSV (working dir = repository root). The output paths are
 * fixed in the code, so saveXML is overridden to keep the built list instead of rewriting res/.
 */
public class NormalizujListyTest {

	/**
	 * Static and never cleared, so it lives across all tests; a second save to the same path
	 * replaces the first list, and each test reads only paths its own normalizers write.
	 */
	private static final Map<String, List<?>> LISTY = new HashMap<String, List<?>>();

	/**
	 * Used as the body of every saveXML override; the path argument is the normalizer's fixed
	 * output file and becomes the key.
	 */
	static void zapisz(List<?> list, String path) {
		LISTY.put(path, list);
	}

	/**
	 * The cast is unchecked: the caller picks T, and a wrong choice only fails with
	 * ClassCastException when an element is read.
	 */
	@SuppressWarnings("unchecked")
	private static <T> List<T> lista(String path) {
		return (List<T>) LISTY.get(path);
	}

	@Test
	public void priorytetyZDzialaniamiIPoddzialaniami() {
		// The instance is thrown away at once, because constructing it is what runs the
		// normalization.
		new NormalizujPriorytetyDzialaniaPoddzialania() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		List<Priorytet> priorytety = lista("res/gwparp/priorytety.xml");
		assertEquals(1, priorytety.size());
		assertEquals("1. Rozwój i innowacje w MŚP", priorytety.get(0).toString());
		List<String> kody = new ArrayList<String>();
		Map<String, List<String>> podKody = new HashMap<String, List<String>>();
		// Codes are collected in list order, so the assertions below check the order of measures
		// and submeasures as well as their presence.
		for (Dzialanie d : priorytety.get(0).getDzialania()) {
			kody.add(d.getKodDzialania());
			List<String> pk = new ArrayList<String>();
			for (Poddzialanie pd : d.getPoddzialania())
				pk.add(pd.getKodPoddzialania());
			podKody.put(d.getKodDzialania(), pk);
		}
		assertEquals(Arrays.asList("1.1.", "1.2.", "1.4.", "1.5.", "1.6."), kody);
		// A measure without submeasures must give an empty list, not null, or isEmpty would throw.
		assertTrue(podKody.get("1.1.").isEmpty());
		assertEquals(Arrays.asList("1.5.1.", "1.5.2."), podKody.get("1.5."));
		assertEquals(Arrays.asList("1.6.1.", "1.6.2."), podKody.get("1.6."));
	}

	@Test
	public void trybyZeStatusamiIStatusyNiepubliczne() {
		new NormalizujZamowienia() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		List<TrybZamowienia> tryby = lista("res/gwparp/tryby.xml");
		// No header in these files: the first line is an entry too.
		assertEquals(8, tryby.size());
		// The equality check passes with a null name while the next assertion expects a real name,
		// so StatusZamowienia equality here rests on the id alone.
		for (TrybZamowienia t : tryby) {
			assertEquals(6, t.getStatusy().size());
			assertEquals(new StatusZamowienia(1L, null), t.getStatusy().get(0));
			assertEquals("przygotowanie postępowania", t.getStatusy().get(0).getNazwa());
		}
		List<StatusZamowienia> nie = lista("res/gwparp/status_nie.xml");
		assertEquals(4, nie.size());
		assertEquals("przygotowanie postępowania", nie.get(0).getNazwa());
	}

	@Test
	public void wskaznikiZPrefiksemKSI() {
		new NormalizujWskProdukt() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		new NormalizujWskRezultat() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		List<WskProdukt> produkty = lista("res/gwparp/wsk_produkt.xml");
		List<WskRezultat> rezultaty = lista("res/gwparp/wsk_rezultat.xml");
		assertEquals(3, produkty.size());
		assertEquals(3, rezultaty.size());
		// The prefix is checked with its trailing space; the second product has no prefix and
		// keeps its unit separately.
		assertTrue(produkty.get(0).getProdukt().startsWith("(KSI) "));
		assertFalse(produkty.get(1).getProdukt().startsWith("(KSI)"));
		assertEquals("szt.", produkty.get(1).getProduktJed());
		assertTrue(rezultaty.get(0).getRezultat().startsWith("(KSI) "));
		assertEquals("Wzrost przychodów ze sprzedaży", rezultaty.get(2).getRezultat());
		assertEquals("PLN", rezultaty.get(2).getRezultatJed());
	}

	@Test
	public void listyNieczytanePrzezGenerator() {
		// Unlike the tests above, these four normalizers write under res/ and not res/gwparp/.
		new NormalizujC5() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		new NormalizujCelGlowny() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		new NormalizujDokumentyPomocPubliczna() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };
		new NormalizujOsCel() { protected void saveXML(List<?> l, String p) { zapisz(l, p); } };

		// Levels by the number of dots, each under the last entry above it.
		List<C5Poziom1> c5 = lista("res/c5.xml");
		// Two top-level entries; the first holds two level-2 entries, and its first level-2 entry
		// holds two level-3 entries.
		assertEquals(2, c5.size());
		assertEquals(2, c5.get(0).getPoziom2().size());
		assertEquals(2, c5.get(0).getPoziom2().get(0).getPoziom3().size());
		assertEquals("2.1", c5.get(1).getPoziom2().get(0).getKod());

		List<CelGlowny> cele = lista("res/cele.xml");
		List<CelGlowny> celeRisp = lista("res/cele_risp.xml");
		assertEquals(3, cele.size());
		assertEquals(Long.valueOf(1), celeRisp.get(0).getId());
		assertEquals("Współpraca nauki z gospodarką", celeRisp.get(1).getNazwa());

		// USUNIETE drops the line but its id is still used; NIE flags; kod keeps its first word.
		List<DokumentPomocPubliczna> dok = lista("res/pomoc_dokumenty.xml");
		List<Long> ids = new ArrayList<Long>();
		for (DokumentPomocPubliczna d : dok)
			ids.add(d.getId());
		// Id 3 is skipped, so each id follows the entry's position in the file, not its position
		// in the output list.
		assertEquals(Arrays.asList(1L, 2L, 4L, 5L), ids);
		// The document code "FV" is the first word of its source field.
		assertEquals("FV", dok.get(0).getKod());
		assertFalse(dok.get(0).isNiePodlegaPomocyPublicznej());
		// Index 3 is the entry with id 5, the one flagged NIE.
		assertTrue(dok.get(3).isNiePodlegaPomocyPublicznej());
		List<DokumentPomocPubliczna> dok2 = lista("res/pomoc_dokumenty_2.xml");
		assertEquals(3, dok2.size());
		assertTrue(dok2.get(1).isNiePodlegaPomocyPublicznej());

		List<OsCel> osCel = lista("res/os_cel.xml");
		assertEquals(3, osCel.size());
		// The third entry has id 3, so ids count from 1 in file order.
		assertEquals(Long.valueOf(3), osCel.get(2).getId());
	}
}
