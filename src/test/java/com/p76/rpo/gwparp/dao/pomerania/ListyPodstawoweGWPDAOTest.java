/*
 * Loads the shipped lists through the singleton DAO and checks their order, sizes and nesting,
 * then filters indicators through a measure mapping.
 */
package com.p76.rpo.gwparp.dao.pomerania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.StatusZamowienia;
import com.p76.rpo.gwparp.utils.MappingUtils;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.TrybZamowienia;
import com.p76.rpo.pomerania.vo.WskProdukt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** Reads the shipped res/gwparp lists (working dir = repository root). */
public class ListyPodstawoweGWPDAOTest {

	@Test
	public void wczytujeDostarczoneListy() {
		ListyPodstawoweGWPDAO dao = ListyPodstawoweGWPDAO.getInstance();

		List<Priorytet> priorytety = dao.pobierzPriorytety();
		List<Priorytet> posortowane = new ArrayList<Priorytet>(priorytety);
		Collections.sort(posortowane);
		// The priorities come back already in their natural order.
		assertEquals(posortowane, priorytety);
		List<String> kody = new ArrayList<String>();
		for (Dzialanie d : priorytety.get(0).getDzialania())
			kody.add(d.getKodDzialania());
		// These are exactly the codes of the first priority's measures, in this order.
		assertEquals(Arrays.asList("1.1.", "1.2.", "1.4.", "1.5.", "1.6."), kody);
		// Index 4 is measure "1.6.", and its second sub-measure has code "1.6.2.".
		Dzialanie d16 = priorytety.get(0).getDzialania().get(4);
		assertEquals("1.6.2.", d16.getPoddzialania().get(1).getKodPoddzialania());

		assertEquals(4, dao.getWskProduktu().size());
		// Each indicator list holds 4 entries, and its first entry has a null id or a null result.
		assertNull(dao.getWskProduktu().get(0).getId());
		assertEquals(4, dao.getWskRezultat().size());
		assertNull(dao.getWskRezultat().get(0).getRezultat());

		assertEquals(4, dao.getStatusZamowieniaNiePubliczne().size());
		List<TrybZamowienia> tryby = dao.getTrybyZamowieniaPubliczne();
		assertEquals(8, tryby.size());
		assertEquals("Przetarg nieograniczony", tryby.get(0).getNazwa());
		for (TrybZamowienia t : tryby)
			assertEquals(new StatusZamowienia(1L, "przygotowanie postępowania"), t.getStatusy().get(0));

		// a measure's indicators named in any order
		Properties mapping = new Properties();
		mapping.setProperty("1.4.", "3, 1");
		List<WskProdukt> wskazniki = dao.getWskProduktu().subList(1, 4);
		// The mapping names the entries as "3, 1", yet the result keeps the order of the list.
		assertEquals(Arrays.asList(wskazniki.get(0), wskazniki.get(2)), MappingUtils.getFilteredListOfEntities(
				new Dzialanie(4L, "", "1.4."), new Poddzialanie(1L, "", "1.4.1."), mapping, wskazniki));
	}
}
