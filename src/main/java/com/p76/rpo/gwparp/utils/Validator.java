/*
 * Checks form input and records each failure as a ValidationError rather than stopping at the
 * first one. An instance owns one error list, its check methods append to it through the addError
 * overloads, and the caller reads the collected result from getErrors afterwards. Most field
 * messages start with "Pole: " and the field name. The static walidujPesel, walidujDate and
 * walidujFloat throw ValidationException instead, and isValidIban returns a boolean. Date checks
 * turn dates into digit strings with the shared formatters and compare the text, and checksum
 * checks first strip every non-digit with trimInput.
 */
package com.p76.rpo.gwparp.utils;

import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.ValidationError;
import com.p76.rpo.utils.ValidationException;
import com.p76.rpo.vo.IEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
	public static int GREATER_OR_EQUAL = 0;
	public static final String FIRST_SECTION_IS_MISSING = "Należy najpierw wypełnić pola w sekcji A";
	public static final String ERRORS = "Błędy";
	/**
	 * Fixed-width digits make String.compareTo follow date order. Formats and cal are shared by all
	 * instances and must not be used from several threads at once.
	 */
	private static SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM");
	private static SimpleDateFormat yyyyMMdd = new SimpleDateFormat(
			"yyyyMMdd");
	private static SimpleDateFormat OUT_MM_yyyy = new SimpleDateFormat(
			"MM.yyyy");
	private static SimpleDateFormat OUT_yyyy_MM = new SimpleDateFormat(
			"yyyy-MM");
	public static SimpleDateFormat OUT_yyyy_MM_dd = new SimpleDateFormat(
			"yyyy-MM-dd");
	private static Calendar cal = Calendar.getInstance();

	/**
	 * Filled in call order and never cleared; getErrors hands out this same list, so changes the
	 * caller makes to it show up here.
	 */
	ArrayList<ValidationError> validationErrors = null;

	public Validator() {
		super();
		validationErrors = new ArrayList<ValidationError>();
	}

	public List<ValidationError> getErrors() {
		return validationErrors;
	}

	/**
	 * The message follows "Pole: ", the field name and a space; no fatal flag is passed, so that
	 * is left to ValidationError.getError.
	 */
	public void addError(String fieldName, String message) {
		validationErrors.add(ValidationError.getError("Pole: " + fieldName + " "
				+ message));
	}

	public void addError(ValidationError error) {
		validationErrors.add(error);
	}

	public void addError(String message) {
		validationErrors.add(ValidationError.getError(message));
	}

	public void addError(String message, boolean isFatal) {
		validationErrors.add(ValidationError.getError(message, isFatal));
	}

	public void addError(String fieldName, String message, boolean isFatal) {
		validationErrors.add(ValidationError.getError("Pole: " + fieldName + " "
				+ message, isFatal));
	}

	/**
	 * Only the NIP and REGON length errors pass isMessage through this private overload.
	 */
	private void addError(String fieldName, String message, boolean isFatal,
			boolean isMessage) {
		validationErrors.add(ValidationError.getError("Pole: " + fieldName + " "
				+ message, isFatal, isMessage));
	}

	/**
	 * value must be non-null because length() is called on it; a value exactly maxLength long
	 * passes.
	 */
	public void maxLength(String value, String fieldName, int maxLength) {
		if (value.length() > maxLength) {
			addError(fieldName, " może się składać z maksymalnie " + maxLength
					+ " znaków");
		}
	}

	/**
	 * Shorthand that records a length mismatch as fatal.
	 */
	public void length(String value, String fieldName, int length) {
		length(value, fieldName, length, true);
	}

	public void length(String value, String fieldName, int length,
			boolean isFatal) {
		if (value.length() != length) {
			addError(fieldName, " powinno mieć długość " + length + " znaków",
					isFatal);
		}
	}

	/**
	 * A null array is treated like one with too few entries.
	 */
	public void atLeastN(Object[] list, String fieldName, int n) {
		if (list == null || list.length < n) {
			addError("Pole: ", fieldName, " powinna zostać wybrana co najmniej ", n, " wartość");
		}
	}

	/**
	 * Joins the parts with no separators, so "Pole: ", field "X", n = 2 and " wartość" give "Pole:
	 * X powinna zostać wybrana co najmniej 2 wartość". Callers pass "Pole: " themselves as prefix.
	 */
	private void addError(String prefix, String fieldName, String message,
			int n, String ending) {
		validationErrors.add(ValidationError.getError(prefix + fieldName
				+ message+ n + ending));
		
	}

	/**
	 * Only null and the empty string fail; a value made of spaces passes.
	 */
	public void mandatory(String value, String fieldName) {
		if (value == null || "".equals(value)) {
			addError(fieldName, " jest obowiązkowe");
		}
	}

	/**
	 * null is reported like a negative number; the null test short-circuits before unboxing.
	 */
	public void greaterThanOrEqualZero(Double value, String fieldName) {
		if (value == null || value < 0) {
			addError(fieldName, " powinno zawierać liczbę większą lub równą zero");
		}
	}

	public void greaterThanZero(Double value, String fieldName) {
		if (value == null || value <= 0) {
			addError(fieldName, " powinno zawierać liczbę większą niż zero");
		}
	}

	/**
	 * Stripping non-digits first lets dashes or spaces through and guarantees every parsed
	 * character is a digit. Example: "1111111111" gives weighted sum 45, and 45 % 11 = 1 matches
	 * the last digit 1, so it passes.
	 */
	public void walidujNIP(String value, String fieldName, boolean isFatal,
			boolean isMessage) {

		value = trimInput(value);
		int j;
		int nsize = value.length();
		if (nsize != 10) {
			addError(fieldName, "NIP powinien składac sie z 10 cyfr", isFatal,
					isMessage);
			return;
		}

		int[] weights = { 6, 5, 7, 2, 3, 4, 5, 6, 7 }; // NIP
		// weights
		int sum = 0;
		int control = 0;
		// The tenth digit is the check digit; the loop weights only the first nine.
		int csum = new Integer(value.substring(nsize - 1));
		for (int i = 0; i < nsize - 1; i++) { // digits loop

			char c = value.charAt(i);
			j = new Integer(String.valueOf(c));
			sum += j * weights[i];
		} // digits loop

		// A remainder of 10 matches no check digit, so such a number is never valid.
		control = sum % 11;
		if (control != csum) {
			// This error uses the three-argument overload, so unlike the length error it carries
			// no isMessage flag.
			addError(fieldName, "Niepoprawny format", isFatal);
		}
	}

	/**
	 * Static and throwing, so the first failure ends the check. Non-digits are stripped first, and
	 * exactly eleven digits must remain. Example: ten leading ones give weighted sum 44, and 10 -
	 * 4 = 6, so "11111111116" passes.
	 */
	public static void walidujPesel(String pesel) throws ValidationException {
		pesel = trimInput(pesel);
		int j;
		int psize = pesel.length();
		if (psize != 11) {
			throw new ValidationException("Nieprawidłowa długosc numeru PESEL");
		}

		int[] weights = { 1, 3, 7, 9, 1, 3, 7, 9, 1, 3 }; // PESEL
		// weights
		int sum = 0;
		int control = 0;
		int csum = new Integer(pesel.substring(psize - 1));

		for (int i = 0; i < psize - 1; i++) { // digits loop

			char c = pesel.charAt(i);
			j = new Integer(String.valueOf(c));
			sum += j * weights[i];
		} // digits loop

		control = 10 - (sum % 10);
		// A sum ending in 0 gives 10 here; folding it to 0 lets the single check digit 0 match.
		if (control == 10)
			control = 0;
		if (control != csum) {
			throw new ValidationException("Numer PESEL jest błędny");
		}
	}

	/**
	 * Returns false instead of recording an error. The input is upper-cased and stripped of
	 * punctuation and whitespace, so grouped input is accepted; a null argument throws.
	 */
	public static boolean isValidIban(String iban) {
		iban = iban.toUpperCase().replaceAll("[\\p{Punct}\\p{Space}]*", "");
		// Input without PL is treated as a bare 26-digit number. Any other country code becomes
		// "PL" plus letters and then fails the format check.
		if (!iban.startsWith("PL"))
			iban = "PL" + iban;
		// check global format:
		if (!iban.matches("^[A-Z]{2}[0-9]{26}"))
			return false;
		// check values: move the country code and checksum to the end
		iban = iban.substring(4, iban.length()) + iban.substring(0, 4);
		// Each letter becomes its Character.getNumericValue, so P gives 25 and L gives 21, and the
		// 28 characters grow to 30 digits. The loop bound is re-read on every pass, so the index
		// keeps up as the string lengthens.
		for (int i = 0; i < iban.length(); i++) {
			char c = iban.charAt(i);
			if (Character.isUpperCase(c)) {
				int code = Character.getNumericValue(c);
				iban = iban.substring(0, i) + code
						+ iban.substring(i + 1, iban.length());
			}
		}
		int mod = 0;

		int isize = iban.length();

		try {
			// The remainder is carried as a prefix into the next six-digit chunk, so each parsed
			// number has at most eight digits (96 plus six more) and fits an int. Thirty digits
			// make five full chunks, and a final remainder of exactly 1 means the number is valid.
			for (int i = 0; i < isize; i += 6) {
				mod = Integer.parseInt("" + mod + iban.substring(i, i + 6), 10) % 97;
			}
		} catch (java.lang.StringIndexOutOfBoundsException e) {
			return false;
		}
		return mod == 1;
	}

	/**
	 * Throws unless the whole text is a strict yyyy-MM-dd date, and returns normally otherwise.
	 * The formatter is built per call rather than taken from the shared static ones.
	 */
	public static void walidujDate(String data) throws ValidationException {
		try {
			DateFormat formatter;
			formatter = new SimpleDateFormat("yyyy-MM-dd");
			// Strict parsing rejects rolled-over values like month 13, and the whole text must be
			// the date.
			formatter.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			if (formatter.parse(data, position) == null || position.getIndex() != data.length()) {
				throw new ParseException(data, position.getIndex());
			}
		} catch (ParseException e) {
			throw new ValidationException("Nieprawidłowa data");
		}
	}

	/**
	 * Only checks that FormatUtils.getParsedBigDecimal accepts the text. The parsed value is
	 * discarded, and only a ParseException becomes a ValidationException.
	 */
	public static void walidujFloat(String data) throws ValidationException {
		try {
			FormatUtils.getParsedBigDecimal(data);
		} catch (ParseException e) {
			throw new ValidationException("Nieprawidłowa liczba");
		}
	}

	/**
	 * Removes every non-digit, so "12 34-5" becomes "12345"; input must be non-null.
	 */
	public static String trimInput(String input) {
		return input.replaceAll("\\D*", "");
	}

	/**
	 * Compares at day precision. Equal days fail, so the end day must be strictly later. There is
	 * no null guard here, unlike mustBeGreaterOrEqual.
	 */
	public void isLess(Date startDate, Date endDate, String fieldName) {
		String start = yyyyMMdd.format(startDate);
		String end = yyyyMMdd.format(endDate);
		int cmp = start.compareTo(end);
		if (cmp >= 0) {
			addError(fieldName, "data zakończenia "
					+ OUT_yyyy_MM_dd.format(endDate)
					+ " powinna być późniejsza niż data rozpoczęcia "
					+ OUT_yyyy_MM_dd.format(startDate));
		}
	}

	/**
	 * Skips silently when either date is null; an end on the same day passes.
	 */
	public void mustBeGreaterOrEqual(Date startDate, Date endDate,
			String fieldName) {
		if (startDate != null && endDate != null) {
			String start = yyyyMMdd.format(startDate);
			String end = yyyyMMdd.format(endDate);
			int cmp = start.compareTo(end);
			if (cmp > 0) {
				addError(fieldName, "data zakończenia "
						+ OUT_yyyy_MM_dd.format(endDate)
						+ " powinna być późniejsza lub równa dacie rozpoczęcia "
						+ OUT_yyyy_MM_dd.format(startDate));
			}
		}
	}

	/**
	 * Fails when startDate is the earlier day, so it passes only when startDate falls on or after
	 * endDate. field2 appears only in the message.
	 */
	public void mustBeLessOrEqual(Date startDate, Date endDate,
			String fieldName, String field2) {
		if (startDate != null && endDate != null) {
			String start = yyyyMMdd.format(startDate);
			String end = yyyyMMdd.format(endDate);
			int cmp = start.compareTo(end);
			if (cmp < 0) {
				addError(fieldName, "data " + OUT_yyyy_MM_dd.format(endDate)
						+ " powinna być wcześniejsza lub równa dacie "
						+ OUT_yyyy_MM_dd.format(startDate) + " (" + field2
						+ ")");
			}
		}
	}

	public void isLessOrEqual(Date startDate, Date endDate, String fieldName) {
		isLessOrEqual(startDate, endDate, fieldName, true);
	}

	/**
	 * Compares at month precision, so days are ignored: a start on the 20th and an end on the 5th
	 * of the same month pass. Only a later start month fails.
	 */
	public void isLessOrEqual(Date startDate, Date endDate, String fieldName,
			boolean isFatal) {
		String start = yyyyMM.format(startDate);
		String end = yyyyMM.format(endDate);
		int cmp = start.compareTo(end);
		if (cmp > 0) {
			addError(fieldName, "data "
					+ OUT_yyyy_MM_dd.format(startDate)
					+ " powinna być mniejsza lub równa od "
					+ OUT_yyyy_MM_dd.format(endDate),
					isFatal);
		}
	}

	public void isLessOrEqual(Date startDate, Date endDate, String fieldName,
			String fieldName2) {
		isLessOrEqual(startDate, endDate, fieldName, fieldName2, true);
	}

	/**
	 * Unlike the overload above, a start and end in the same month is also reported, because cmp
	 * >= 0 fails. The start must fall in a strictly earlier month.
	 */
	public void isLessOrEqual(Date startDate, Date endDate, String fieldName,
			String fieldName2, boolean isFatal) {
		String start = yyyyMM.format(startDate);
		String end = yyyyMM.format(endDate);
		int cmp = start.compareTo(end);
		if (cmp >= 0) {
			addError(fieldName, "data "
					+ OUT_yyyy_MM_dd.format(startDate)
					+ " powinna być mniejsza od daty<br>w polu " + fieldName2 + " "
					+ OUT_yyyy_MM_dd.format(endDate), isFatal);
		}
	}

	/**
	 * Passes only when both the month and the year, as returned by CalendarUtils, match; the day
	 * is ignored.
	 */
	public void isInMonth(Date checkedDate, Date referenceDate,
			String fieldName, String message) {
		int refMonth = CalendarUtils.getMonth(referenceDate);
		int refYear = CalendarUtils.getYear(referenceDate);
		int checkedMonth = CalendarUtils.getMonth(checkedDate);
		int checkedYear = CalendarUtils.getYear(checkedDate);
		if ((refMonth != checkedMonth) || refYear != checkedYear) {
			addError(fieldName, " musi zawierać się w dacie podanej w punkcie "
					+ message);
		}
	}

	/**
	 * matches() must cover the whole text, so at least one character is needed on each side of
	 * some '@'; "a@b" passes. value must be non-null.
	 */
	public void isEmail(String value, String fieldName) {
		if (!value.matches(".+@.+")) {
			addError(fieldName, " nie jest prawidłowym adresem email");
		}
	}

	/**
	 * Moves baseDate 60 calendar days forward on the shared cal, then compares day strings. A
	 * checkedDate exactly 60 days later passes, and one a day later fails.
	 */
	public void notOlderThan2Months(Date checkedDate, String fieldName,
			Date baseDate) {
		cal.setTime(baseDate);
		cal.add(Calendar.DATE, 60);
		Date baseShifted = cal.getTime();
		String baseShiftedS = yyyyMMdd.format(baseShifted);
		String checkedS = yyyyMMdd.format(checkedDate);
		int cmp = checkedS.compareTo(baseShiftedS);
		if (cmp > 0) {
			addError(fieldName,
					" nie powinien być późniejszy niż 60 dni po Planowanym terminie rzeczowego zakończenia realizacji Projektu (D3.3.)");
		}
	}

	/**
	 * Uses Date.after, so unlike the string-based checks the time of day counts: a later time on
	 * the same day is reported.
	 */
	public void notOlderThan(Date checkedDate, Date referencePoint,
			String checkedfieldName, String referenceFieldName) {
		if (checkedDate.after(referencePoint)) {
			addError(checkedfieldName, " data "
					+ OUT_yyyy_MM_dd.format(checkedDate)
					+ " nie może być późniejsza niż data<br>w polu "
					+ referenceFieldName + " "
					+ OUT_yyyy_MM_dd.format(referencePoint) + "");
		}

	}

	/**
	 * Checks every phase in list order and reports positions counting from 1.
	 */
	public void checkProjectPhases(String label,
			List<EtapProjekt> listaEtapow) {
		EtapProjekt etap;

		for (int i = 0; i < listaEtapow.size(); i++) {
			etap = listaEtapow.get(i);
			checkPhase(i, etap, label);
		}
	}

	private void checkPhase(int i, EtapProjekt etap, String label) {
		if (comparePhases(etap.getRozpoczecieData(), etap.getZakonczenieData())) {
			addError(label, "Na pozycji " + (i + 1)
					+ " wybrano niepoprawny początek lub koniec etapu");
		}
	}

	/**
	 * true means invalid. A start equal to or after the end is flagged, compared to the
	 * millisecond; both dates must be non-null.
	 */
	private boolean comparePhases(Date start, Date end) {// start przed, koniec
														// po
		if (start.before(end)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Puts the text after the first dot before the numeral's digit, so "II.abc" yields "abc2".
	 * Text without a dot throws ArrayIndexOutOfBoundsException.
	 */
	private String toComparableString(String data) {
		String[] czesci = data.split("\\.");
		return czesci[1] + doInta(czesci[0]);
	}

	private String doInta(String string) {
		if (string.equals("I")) {
			return "1";
		}
		if (string.equals("II")) {
			return "2";
		}
		if (string.equals("III")) {
			return "3";
		}
		if (string.equals("IV")) {
			return "4";
		}
		return "";
	}

	/**
	 * Name and role are mandatory for each partner. The amounts are checked only when the flag
	 * equals "TAK" exactly, case included, and their error goes through the message-only overload,
	 * so it has no "Pole: " prefix.
	 */
	public void checkPartners(String label, List<Partner> listaPartnerow) {
		Partner p;
		for (int i = 0; i < listaPartnerow.size(); i++) {
			p = listaPartnerow.get(i);
			mandatory(p.getNazwaPartnera(), label + " Nazwa Partnera na pozycji "
					+ (i + 1));
			mandatory(p.getRolaWProjekcie(), label + " Rola Partnera na pozycji "
					+ (i + 1));
			if ("TAK".equals(p.getCzyZaangazowanieFinansowe())) {
				if (czyZawieraMniejNizZero(p.getZaangazowanieFinansowe())) {
					addError("Lista partnerów na pozycji "
							+ (i + 1)
							+ " zaanagażowanie finansowe zawiera kwotę mniejszą od zero");
				}
			}

		}
	};

	/**
	 * Stops at the first negative value. An empty list gives false, and a null element throws on
	 * unboxing.
	 */
	public boolean czyZawieraMniejNizZero(List<Double> list) {
		for (Double d : list) {
			if (d < 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null list counts as no contracts and records nothing.
	 */
	public void checkContracts(String label, List<Kontrakt> kontrakty) {
		if (kontrakty != null) {
			Kontrakt kontrakt;
			for (int i = 0; i < kontrakty.size(); i++) {
				kontrakt = kontrakty.get(i);
				mandatory(kontrakt.getPrzedmiot(), label
						+ " Przedmiot kontraktu na pozycji " + (i + 1));
				mandatory(kontrakt.getPostepowanie(), label
						+ "  Tryb postępowania na pozycji " + (i + 1));
			}
		}
	}

	/**
	 * Double.valueOf accepts forms like " 12 ", "1e3" or "NaN" but not a decimal comma such as
	 * "1,5". A null value throws inside the try and is reported like any other non-number.
	 */
	public void isNumber(String fieldValue, String fieldName) {
		try {
			Double.valueOf(fieldValue);
		} catch (Exception e) {
			addError(fieldName, fieldValue + " nie jest liczbą");
		}
	}

	/**
	 * Counts the true entries; a null array fails like too few.
	 */
	public void atLeastN(boolean[] checked, String fieldName, int n) {
		if (checked == null || countChecked(checked) < n) {
			addError("Pole: ", fieldName ," powinna zostać wybrana co najmniej ", n, " wartość");
			}
	}

	public void atLeastN(List<? extends IEntity> checked, String fieldName, int n) {
		if (checked == null || checked.size() < n) {
			addError("Pole: ", fieldName ," powinna zostać wybrana co najmniej ", n, " wartość");
			}
	}

	private int countChecked(boolean[] checked) {
		int counter = 0;
		for (boolean value : checked) {
			if (value) {
				counter++;
			}
		}
		return counter;
	}

	/**
	 * Picks the wording from n: n = 1 gives " powinna " and " wartość", while n = 3 gives "
	 * powinny " and " wartości".
	 */
	public void atLeastN(int count, String fieldName, int n) {
		if (count < n) {
			addError("Pole: ", fieldName, (n == 1 ? " powinna " : " powinny ") + "zostać dodana co najmniej ", n, n == 1 ? " wartość" : " wartości");
		}
	}

	/**
	 * Passes once any pattern matches the whole value (matches, not find); an empty pattern array
	 * always records the error.
	 */
	public void format(String fieldValue, String fieldName, String humanDesc,
			boolean isFatal, Pattern[] patterns) {

		for (Pattern p : patterns) {
			Matcher m = p.matcher(fieldValue);
			if (m.matches()) {
				return;
			}
		}
		addError(ValidationError.getError("Pole: " + fieldName + " powinno zostać wpisane w formacie " + humanDesc, isFatal));

	}

	public void checkProjectPhasesNames(String label,
			List<EtapProjekt> listaEtapow) {
		EtapProjekt etap;

		for (int i = 0; i < listaEtapow.size(); i++) {
			etap = listaEtapow.get(i);
			checkPhaseName(i, etap, label);
		}

	}

	/**
	 * Only an exactly empty name fails. A null name throws, and a blank one passes.
	 */
	private void checkPhaseName(int i, EtapProjekt etap, String label) {
		if (etap.getNazwa().equals("")) {
			addError(label, "Na pozycji " + (i + 1) + " nie wpisano nazwy etapu");
		}

	}

	public static void walidujRegon(String regon) throws ValidationException {
	}

	/**
	 * Non-digits are stripped first. The 9- and 14-digit forms use separate weight tables over all
	 * but the last digit. Example: eight ones give 8+9+2+3+4+5+6+7 = 44, and 44 % 11 = 0, so
	 * "111111110" passes.
	 */
	public void walidujREGON(String value, String fieldName, boolean isFatal,
			boolean isMessage) {
		value = trimInput(value);
		int j;
		int rsize = value.length();
		if (!(rsize == 9 || rsize == 14)) {
			addError(fieldName, "Nieprawidłowa długość numeru REGON", isFatal, isMessage);
			return;
		}
		int[] weights = null;	// REGON9 or REGON14 weights
		// The fifth weight is 0, so the fifth digit of a 14-digit number never affects the sum.
		int[] weights14 = { 2, 4, 8, 5, 0, 9, 7, 3, 6, 1, 2, 4, 8  }; // REGON14 
		int sum = 0;
		int control = -2;
		int csum = -1;
				
		if (rsize == 9) {
			int[] weights9 = { 8, 9, 2, 3, 4, 5, 6, 7 }; 
			weights = weights9;
			csum =  new Integer(value.substring(rsize - 1));
			for (int i = 0; i < rsize - 1; i++) { // digits loop
				char c = value.charAt(i);

				j = new Integer(String.valueOf(c));

				sum += j * weights[i];
			} // digits loop
		} else if (rsize == 14) {
			weights = weights14;
			csum =  new Integer(value.substring(rsize - 1));
			for (int i = 0; i < rsize - 1; i++) { // digits loop
				char c = value.charAt(i);

				j = new Integer(String.valueOf(c));

				sum += j * weights[i];
			} // digits loop
		}
		control = sum % 11;
		// Unlike NIP, a remainder of 10 is folded to 0, so such numbers pass with check digit 0.
		if (control == 10) {
			control = 0;
		}
		if (control != csum) {
			addError(fieldName, "Niepoprawny format", isFatal);
		}
		
	}
	
	public static void main(String[] args){
		
	}

	/**
	 * Requires exactly one of the two values to be non-empty; both empty and both filled give the
	 * same message. Only "" counts as empty, so a null value is treated as filled.
	 */
	public void alboAlbo(String pole1Wartosc, String pole1Etykieta, String pole2Wartosc,
			String pole2Etykieta, boolean isFatal) {
		if ("".equals(pole1Wartosc) && "".equals(pole2Wartosc)) {
			addError("Albo pole "+pole1Etykieta+" albo pole "+pole2Etykieta+" powinno zostać wypełnione", isFatal);
		} else if (!"".equals(pole1Wartosc) && !"".equals(pole2Wartosc)) {
			addError("Albo pole "+pole1Etykieta+" albo pole "+pole2Etykieta+" powinno zostać wypełnione", isFatal);
		}
		
	}
	
}
