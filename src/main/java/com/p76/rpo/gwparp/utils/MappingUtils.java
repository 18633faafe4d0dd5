/*
 * Narrows a list of entities to those whose ids a Properties mapping assigns to the selected
 * podzialanie code, falling back to the dzialanie code. Mapping values are comma-separated id
 * lists, parsed by getIds and matched by contains.
 */
package com.p76.rpo.gwparp.utils;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.vo.IEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public abstract class MappingUtils {
		
	@SuppressWarnings("unchecked")	
	public static List<? extends IEntity> getFilteredListOfEntities(Dzialanie dzialanie, Poddzialanie poddzialanie, Properties mapping, List<? extends IEntity> entities) {
		
		List<IEntity> result = new ArrayList<IEntity>();
		String kodPoddzialnia = poddzialanie.getKodPoddzialania();
		String kodDzialnia = dzialanie.getKodDzialania();
		// The podzialanie key wins over the dzialanie key; when neither is mapped, the same input
		// list object is returned unfiltered.
		if (mapping.containsKey(kodPoddzialnia)) {
			long [] ids = getIds(mapping.getProperty(kodPoddzialnia));
			int i = 0;
			for (IEntity e : entities) {
				if (contains(ids, e.getId())) {
					result.add(e);
					i++;
					// Stops once as many entities have matched as there are mapped ids, e.g. ids
					// 3,7 end the scan at the second match; result keeps the order of entities.
					if (i >= ids.length)
						return result;
				}				
			}
		} else if (mapping.containsKey(kodDzialnia)) {
			long [] ids = getIds(mapping.getProperty(kodDzialnia));
			int i = 0;
			for (IEntity e : entities) {
				if (contains(ids, e.getId())) {
					result.add(e);
					i++;
					if (i >= ids.length)
						return result;
				}				
			}
		} else
			result = (List<IEntity>) entities;

		return result;
	}


	/**
	 * The mapped ids may come in any order, so each entity is looked up among all of them.
	 */
	private static boolean contains(long[] ids, Long id) {
		for (long mapped : ids) {
			// A null entity id never matches.
			if (id != null && mapped == id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Trims each comma-separated piece, e.g. "3, 7" gives [3, 7]; a non-numeric piece throws
	 * NumberFormatException.
	 */
	private static long[] getIds(String list) {
		String [] ids = list.split(",");
		long [] result = new long[ids.length];
		int i = 0;
		for (String s : ids) {
			result[i++] = Long.valueOf(s.trim());
		}
		return result;
	}
}
