package com.p76.rpo.gwparp.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Klasa z najróżniejszymi stałymi parametrami stosowanymi w systemie.
 */
public abstract class GwpConstants {
	
	/** Wersja */
	public static final String VERSION = "v0.01";

	/** Instancja kalendarza */
	public static final Calendar CALENDAR = Calendar.getInstance();

	/** Data rozpoczęcia projektu */
	public static final Date PROJECT_START;
	static {
		// Zapamiętanie bieżącej daty kalendarza
		Date tmp = CALENDAR.getTime();
		
		CALENDAR.set(2007, Calendar.JANUARY, 1, 0, 0, 0);
		CALENDAR.set(Calendar.MILLISECOND, 0);
		PROJECT_START = CALENDAR.getTime();
		
		// Set to the last millisecond of the day so the whole final day is included.
		CALENDAR.set(2020, Calendar.JUNE, 30, 23, 59, 59);
		CALENDAR.set(Calendar.MILLISECOND, 999);
		PROJECT_END = CALENDAR.getTime();

		// Przywrócenie kalendarza do daty sprzed ustawienia stałych
		CALENDAR.setTime(tmp);
	}
	
	/** Data zakończenia projektu */
	public static final Date PROJECT_END;
	
	/** Maksymalny rok */
	public static final int MAX_YEAR = 2020;

	/** Minimalny rok */
	public static final int MIN_YEAR = 2007;
	
}
