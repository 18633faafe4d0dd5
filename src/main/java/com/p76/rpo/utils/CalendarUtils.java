/*
 * Provides fixed project date bounds, strict date formats and quarter arithmetic built on
 * java.util.Calendar in the default time zone. Quarters are derived as month / 3, and the same
 * "I".."IV" labels are used by QuarterFormat.
 */
package com.p76.rpo.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

	/**
	 * Calendar months are zero-based, so 0 means January; this is midnight on 1 January 2007.
	 */
	public static final Date PROJECT_START = date(2007, 0, 1, 0, 0, 0, 0);

	/**
	 * Month 5 is June, so this is the last millisecond of 30 June 2020.
	 */
	public static final Date PROJECT_END = date(2020, 5, 30, 23, 59, 59, 999);

	/** Ostatnia chwila ostatniego dopuszczalnego roku */
	public static final Date PROJECT_MAX_YEAR = date(2020, 11, 31, 23, 59, 59, 999);

	/**
	 * Taken once, when the class loads; it does not move forward while the program runs.
	 */
	public static final Date CURRENT = new Date();

	/**
	 * Non-lenient, so a string such as "2010-13-01" is rejected rather than rolled over into the
	 * next year.
	 */
	public static final DateFormat DATE_YYYY_MM_DD = strict("yyyy-MM-dd");

	public static final DateFormat DATE_YYYY_MM = strict("yyyy-MM");

	private static final String[] QUARTERS = {"I", "II", "III", "IV"};

	/**
	 * Calendar.set(y, m, d, h, min, s) leaves milliseconds at the current time's value, so they
	 * are set separately to make the result exact.
	 */
	private static Date date(int y, int m, int d, int h, int min, int s, int ms) {
		Calendar c = Calendar.getInstance();
		c.set(y, m, d, h, min, s);
		c.set(Calendar.MILLISECOND, ms);
		return c.getTime();
	}

	private static DateFormat strict(String pattern) {
		DateFormat f = new SimpleDateFormat(pattern);
		f.setLenient(false);
		return f;
	}

	private static Calendar calendar(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c;
	}

	/** Liczba lat od start do end włącznie */
	public static int howManyYears(int start, int end) {
		// Counts both ends, so 2007 to 2020 gives 20 - 7 + 1 = 14.
		return end - start + 1;
	}

	/** Kwartał daty, np. "III.2010"; null daje "" */
	public static String getQuarter(Date d) {
		if (d == null) {
			return "";
		}
		Calendar c = calendar(d);
		// Zero-based month / 3 picks the label: August is month 7, and 7 / 3 = 2 gives "III", so a
		// date in August 2010 yields "III.2010".
		return QUARTERS[c.get(Calendar.MONTH) / 3] + "." + c.get(Calendar.YEAR);
	}

	/** Pierwszy dzień kwartału następującego po dacie (dla null: po dniu dzisiejszym) */
	public static Date getNextQuartersFirstDay(Date d) {
		Calendar c = calendar(d == null ? new Date() : d);
		int year = c.get(Calendar.YEAR);
		// For November (month 10): 10 / 3 * 3 = 9, and + 3 gives 12. The lenient Calendar turns
		// month 12 into January of the next year.
		int month = (c.get(Calendar.MONTH) / 3) * 3 + 3;
		// clear() zeroes the hour, minute, second and millisecond, so the result is midnight on
		// the first day.
		c.clear();
		c.set(year, month, 1);
		return c.getTime();
	}

	public static Date addMonths(Date d, int n) {
		Calendar c = calendar(d);
		c.add(Calendar.MONTH, n);
		return c.getTime();
	}

	public static int getMonth(Date d) {
		return calendar(d).get(Calendar.MONTH);
	}

	public static int getYear(Date d) {
		return calendar(d).get(Calendar.YEAR);
	}
}
