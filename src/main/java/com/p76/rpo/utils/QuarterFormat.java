/*
 * A DateFormat for quarter labels such as "III.2010". Formatting goes through
 * CalendarUtils.getQuarter. Parsing gives midnight on the first day of that quarter.
 */
package com.p76.rpo.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kwartał w postaci "III.2010"; parsowanie daje pierwszy dzień kwartału.
 */
public class QuarterFormat extends DateFormat {

	private static final long serialVersionUID = 1L;

	private static final List<String> QUARTERS = Arrays.asList("I", "II", "III", "IV");

	/**
	 * Longer numerals are tried first, so "III" is not cut short as "I".
	 */
	private static final Pattern PATTERN = Pattern.compile("(IV|III|II|I)\\.(\\d{4})");

	public QuarterFormat() {
		// DateFormat keeps calendar and numberFormat fields; parse clones this calendar.
		calendar = Calendar.getInstance();
		numberFormat = NumberFormat.getIntegerInstance();
	}

	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
		return toAppendTo.append(CalendarUtils.getQuarter(date));
	}

	@Override
	public Date parse(String source, ParsePosition pos) {
		Matcher m = PATTERN.matcher(source);
		// Matching starts at the ParsePosition index. lookingAt anchors only at that start, so
		// trailing text is allowed and pos is moved to the end of the match.
		m.region(pos.getIndex(), source.length());
		if (!m.lookingAt()) {
			pos.setErrorIndex(pos.getIndex());
			return null;
		}
		// A cleared clone leaves the shared calendar untouched and zeroes the time fields.
		Calendar c = (Calendar) calendar.clone();
		c.clear();
		// For "III.2010", index 2 × 3 = month 6 (July), giving 1 July 2010.
		c.set(Integer.parseInt(m.group(2)), QUARTERS.indexOf(m.group(1)) * 3, 1);
		pos.setIndex(m.end());
		return c.getTime();
	}
}
