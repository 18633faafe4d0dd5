/*
 * Converts between numbers and Polish-style text: a space groups thousands, a comma marks
 * decimals, and rounding is HALF_UP. Each format call builds a new DecimalFormat. Parsing strips
 * spaces, non-breaking spaces and "%", then turns the comma into a dot before building a
 * BigDecimal. The NE variants turn any parse failure, including null, into zero, and GE0 also
 * raises a negative result to zero. The remaining helpers switch between line breaks and <br>
 * tags, strip HTML tags, format 26-digit account numbers in groups, and quote or unquote CSV
 * fields.
 */
package com.p76.rpo.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

/**
 * Formatowanie i parsowanie liczb i tekstów. Kwoty w stylu polskim: "1 234 567,89".
 * NE - bez wyjątku (zła wartość daje zero), GE0 - wynik nie mniejszy od zera.
 */
public class FormatUtils {

	/**
	 * 34 significant digits with HALF_EVEN rounding.
	 */
	public static final MathContext MATH_CONTEXT_LONG_NUMBER = MathContext.DECIMAL128;

	/**
	 * Same 34-digit precision as MATH_CONTEXT_LONG_NUMBER, but HALF_UP, so 0.5 in the last place
	 * rounds away from zero.
	 */
	public static final MathContext MATH_CONTEXT_LONG_NUMBER_UP = new MathContext(34, RoundingMode.HALF_UP);

	/**
	 * 16 significant digits, HALF_EVEN.
	 */
	public static final MathContext MATH_CONTEXT_NUMBER = MathContext.DECIMAL64;

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	/**
	 * A new instance per call, because DecimalFormat keeps state while formatting.
	 */
	private static DecimalFormat format(String pattern) {
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setGroupingSeparator(' ');
		s.setDecimalSeparator(',');
		s.setMinusSign('-');
		DecimalFormat f = new DecimalFormat(pattern, s);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f;
	}

	private static String format(String pattern, Number n) {
		// Null gives "" rather than "0,00", so empty cells stay empty.
		return n == null ? "" : format(pattern).format(n);
	}

	public static String getFormattedNumberGroup(Number n) {
		// A BigDecimal of 1234567.891 gives "1 234 567,89".
		return format("#,##0.00", n);
	}

	public static String getFormattedNumberGroupInPLN(Number n) {
		return getFormattedNumberGroup(n) + " PLN";
	}

	public static String getFormattedNumber(Number n) {
		return format("0.00", n);
	}

	public static String getFormattedNumberWithEmpty(Number n) {
		return getFormattedNumber(n);
	}

	public static String getFormattedIntGroup(Number n) {
		return format("#,##0", n);
	}

	/** Wartość już w procentach (50 = 50%), bez znaku %: nagłówki kolumn go podają */
	public static String getFormattedPercent(Number n) {
		return format("0.00", n);
	}

	/** Ułamek (0.85) pokazany jako procent z 10 miejscami po przecinku */
	public static String getFormattedPercent10(BigDecimal fraction) {
		// 0.85 × 100 = 85, shown as "85,0000000000 %".
		return fraction == null ? "" : format("0.0000000000", fraction.multiply(HUNDRED)) + " %";
	}

	/** Eksport do CSV: bez grupowania, przecinek dziesiętny */
	public static String getFormattedNumberExcel(BigDecimal n) {
		// Same pattern as getFormattedNumber: a value of 1234.5 becomes "1234,50", with no
		// grouping space.
		return format("0.00", n);
	}

	/** NRB w grupach: "12 3456 7890 1234 5678 9012 3456" */
	public static String getFormattedAccountNumber(String nr) {
		if (nr == null) {
			return "";
		}
		String digits = getParsedAccountNumber(nr);
		// Anything other than exactly 26 digits after removing spaces is returned as it was given.
		if (!digits.matches("[0-9]{26}")) {
			return nr;
		}
		StringBuilder res = new StringBuilder(digits.substring(0, 2));
		// Indexes 2, 6, …, 22 give six groups of four after the first two digits, which accounts
		// for all 26.
		for (int i = 2; i < 26; i += 4) {
			res.append(' ').append(digits, i, i + 4);
		}
		return res.toString();
	}

	public static String getParsedAccountNumber(String nr) {
		return nr == null ? "" : nr.replaceAll("[\\s\\u00A0\\u202F]", "");
	}

	public static BigDecimal getParsedBigDecimal(String s) throws ParseException {
		if (s == null) {
			throw new ParseException("Brak liczby", 0);
		}
		// "1 234,50 %" becomes "1234.50". A dot used for thousands fails, because "1.234,50"
		// becomes "1.234.50".
		String t = s.replaceAll("[\\s\\u00A0\\u202F%]", "").replace(',', '.');
		try {
			return new BigDecimal(t);
		} catch (NumberFormatException e) {
			throw new ParseException("Nieprawidłowa liczba: " + s, 0);
		}
	}

	/** scale - liczba miejsc po przecinku wyniku */
	public static BigDecimal getParsedBigDecimal(String s, int scale) throws ParseException {
		// For example, "2,345" with scale 2 gives 2.35.
		return getParsedBigDecimal(s).setScale(scale, RoundingMode.HALF_UP);
	}

	public static BigDecimal getParsedBigDecimalNE(String s) {
		try {
			return getParsedBigDecimal(s);
		} catch (ParseException e) {
			// Null and malformed text both end here and give 0.
			return BigDecimal.ZERO;
		}
	}

	public static BigDecimal getParsedBigDecimalNEGE0(String s) {
		BigDecimal res = getParsedBigDecimalNE(s);
		// For example, "-5" gives 0, while "5" stays 5.
		return res.signum() < 0 ? BigDecimal.ZERO : res;
	}

	public static BigDecimal getParsedPercentBigDecimalNE(String s) {
		return getParsedBigDecimalNE(s);
	}

	/** Puste pole (np. wyczyszczone w Excelu) daje zero */
	public static BigDecimal getParsedBigDecimalExcel(String s) throws ParseException {
		// Only blank input becomes 0; other bad text still throws.
		if (s == null || s.trim().isEmpty()) {
			return BigDecimal.ZERO;
		}
		return getParsedBigDecimal(s);
	}

	public static String removeHtmlMarkers(String s) {
		// Removes anything from "<" to the next ">", so "<b>a</b>" becomes "a".
		return s == null ? null : s.replaceAll("<[^>]*>", "");
	}

	public static String replaceHtmlBrWithSpace(String s) {
		return s == null ? null : s.replaceAll("(?i)<br\\s*/?>", " ");
	}

	public static String replaceAllNewLineWithBr(String s) {
		// Handles both "\r\n" and "\n"; a lone "\r" is kept.
		return s == null ? null : s.replaceAll("\r?\n", "<br>");
	}

	public static String replaceBrWithNewLine(String s) {
		// Matches <br>, <br/> and <BR /> regardless of case.
		return s == null ? null : s.replaceAll("(?i)<br\\s*/?>", "\n");
	}

	public static String replaceBrWithSpace(String s) {
		return replaceHtmlBrWithSpace(s);
	}

	/** Pole tekstowe CSV w cudzysłowach, wewnętrzne cudzysłowy podwojone */
	public static String wrapToCSV(String s) {
		// Null gives "" with no quotes around it. For example, a"b becomes "a""b".
		return s == null ? "" : "\"" + s.replace("\"", "\"\"") + "\"";
	}

	public static String unwrapFromCSV(String s) {
		if (s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
			// Reverses wrapToCSV: "\"a\"\"b\"" gives a"b. Text that is not wrapped in quotes is
			// returned unchanged.
			return s.substring(1, s.length() - 1).replace("\"\"", "\"");
		}
		return s;
	}
}
