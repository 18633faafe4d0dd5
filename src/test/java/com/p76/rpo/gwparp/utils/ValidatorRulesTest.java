/*
 * Exercises Validator, which gathers ValidationError entries in a list that persists across calls
 * on the same instance, and its static checks, which throw ValidationException instead. Form rules
 * run first with valid input, leaving the list empty, and then with invalid input. Seven failing
 * calls then give seven errors, so each adds exactly one. Non-fatal errors and headings are shown
 * not to count for containsFatal. Checksum rules for IBAN, NIP, REGON and PESEL and the date and
 * number parsers close the file.
 */
package com.p76.rpo.gwparp.utils;

import static org.junit.Assert.*;

import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.ValidationError;
import com.p76.rpo.utils.ValidationException;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ValidatorRulesTest {

	private static Date d(String s) throws Exception {
		return CalendarUtils.DATE_YYYY_MM_DD.parse(s);
	}

	private static String messages(List<ValidationError> errors) {
		StringBuilder sb = new StringBuilder();
		for (ValidationError e : errors) {
			sb.append(e.getMessage()).append('\n');
		}
		return sb.toString();
	}

	@Test
	public void formRulesCollectBlockingErrors() throws Exception {
		Validator v = new Validator();
		v.mandatory("Firma", "Nazwa");
		v.maxLength("abc", "Tytuł", 3);
		v.isEmail("jan@firma.pl", "E-mail");
		v.mustBeGreaterOrEqual(d("2010-01-01"), d("2010-01-01"), "Okres");
		v.greaterThanZero(0.01, "Zaliczka");
		assertTrue(messages(v.getErrors()), v.getErrors().isEmpty());

		v.mandatory("", "Nazwa");
		v.maxLength("abcd", "Tytuł", 3);
		v.isEmail("jan.firma.pl", "E-mail");
		// Both date-order rules fail here: a start after its end, and a later date given where it
		// must be less or equal.
		v.mustBeGreaterOrEqual(d("2010-02-01"), d("2010-01-31"), "Okres");
		v.mustBeLessOrEqual(d("2010-01-31"), d("2010-02-01"), "Wniosek za okres", "Dane");
		v.greaterThanZero(0d, "Zaliczka");
		v.isLessOrEqual(d("2010-03-01"), d("2010-02-28"), "Data zapłaty");
		List<ValidationError> errors = v.getErrors();
		assertEquals(messages(errors), 7, errors.size());
		assertTrue(ValidationError.containsFatal(errors));
		assertTrue(errors.get(0).getMessage().startsWith("Pole: Nazwa"));
	}

	@Test
	public void nonFatalErrorsAndHeadingsDoNotBlock() {
		Validator v = new Validator();
		v.length("12345", "Kod", 6, false);
		// getErrors returns the live list, since inserting this heading raises the count to 2, and
		// a heading entry is not fatal.
		v.getErrors().add(0, ValidationError.getError("Sekcja A", false, true));
		assertEquals(2, v.getErrors().size());
		assertFalse(ValidationError.containsFatal(v.getErrors()));
		// An error added with a field name and text is fatal, which flips containsFatal.
		v.addError("Pole: Kwota", "jest błędne");
		assertTrue(ValidationError.containsFatal(v.getErrors()));
	}

	@Test
	public void identifiersAndAccountNumbers() throws Exception {
		assertTrue(Validator.isValidIban("61 1090 1014 0000 0712 1981 2874"));
		assertTrue(Validator.isValidIban("PL61109010140000071219812874"));
		assertFalse(Validator.isValidIban("61 1090 1014 0000 0712 1981 2875"));
		assertFalse(Validator.isValidIban("61 1090 1014"));

		Validator v = new Validator();
		// With the NIP weights 6,5,7,2,3,4,5,6,7, the first nine digits sum to 118, and 118 mod 11
		// = 8 matches the final digit, so 123-456-32-19 below fails.
		v.walidujNIP("123-456-32-18", "NIP", true, false);
		// check digit 0: the weighted sum is divisible by 11
		v.walidujNIP("111-111-10-80", "NIP", true, false);
		// The REGON weights 8,9,2,3,4,5,6,7 give 192 for the first eight digits, and 192 mod 11 =
		// 5 matches the ninth digit, so ending in 6 fails.
		v.walidujREGON("123456785", "REGON", true, false);
		assertTrue(messages(v.getErrors()), v.getErrors().isEmpty());
		// remainder 10 matches no check digit
		v.walidujNIP("111-111-10-00", "NIP", true, false);
		v.walidujNIP("123-456-32-19", "NIP", true, false);
		// The only call with false as its third argument produces the third error, which is
		// expected to be non-fatal.
		v.walidujNIP("12345", "NIP", false, false);
		v.walidujREGON("123456786", "REGON", true, false);
		v.walidujREGON("1234", "REGON", true, false);
		assertEquals(messages(v.getErrors()), 5, v.getErrors().size());
		assertFalse(v.getErrors().get(2).isFatal());

		// The PESEL weights 1,3,7,9,1,3,7,9,1,3 give 101, and 10 − 1 = 9 matches the last digit,
		// so ending in 8 throws.
		Validator.walidujPesel("44051401359");
		Validator.walidujDate("2010-02-28");
		// A space as thousands separator and a comma as decimal point are accepted.
		Validator.walidujFloat("1 234,50");
		// Month 13, a day past the end of February and trailing text are all refused, so parsing
		// checks both the ranges and the whole string.
		for (String wrong : new String[] { "2010-13-01", "2010-02-30", "2010-02-28x" }) {
			try {
				Validator.walidujDate(wrong);
				fail(wrong);
			} catch (ValidationException e) {
				assertEquals("Nieprawidłowa data", e.getMessage());
			}
		}
		try {
			Validator.walidujFloat("2010-02-28");
			fail();
		} catch (ValidationException e) {
			assertEquals("Nieprawidłowa liczba", e.getMessage());
		}
		try {
			Validator.walidujPesel("44051401358");
			fail();
		} catch (ValidationException e) {
			assertEquals("Numer PESEL jest błędny", e.getMessage());
		}
	}
}
