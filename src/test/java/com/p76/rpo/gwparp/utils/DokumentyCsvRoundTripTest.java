/*
 * Round-trips an expense document through DokumentPotwierdzajacyWydatkiUtils: toString writes one
 * semicolon-separated row, and fromString parses it back, using the row number it is given in its
 * error messages. dokument() builds a shared fixture whose values stress the format. One test
 * compares the parsed fields and the rewritten row. Another reads a row in the WERSJA_FORMATU_100
 * layout, which lacks the final column. The last checks that each malformed variant is rejected
 * with the row number in the message.
 */
package com.p76.rpo.gwparp.utils;

import static org.junit.Assert.*;

import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.utils.CalendarUtils;

import java.math.BigDecimal;

import org.junit.Test;

public class DokumentyCsvRoundTripTest {

	private static DokumentPotwierdzajacyWydatki dokument() throws Exception {
		DokumentPotwierdzajacyWydatki d = new DokumentPotwierdzajacyWydatki();
		// Contains the separator and double quotes, so reading it back intact shows that the
		// writer protects such text.
		d.setNumerDokumentu("FV 12;2010 \"A\"");
		d.setNumerKsiegowyLubEwidencyjny("K/1");
		d.setNipWystawcy("123-456-32-18");
		d.setDataWystawieniaDokumentu(CalendarUtils.DATE_YYYY_MM_DD.parse("2010-02-27"));
		for (String data : new String[] {"2010-03-01", "2010-04-15"}) {
			DataZaplaty dz = new DataZaplaty();
			dz.setDataZaplatyPunkt(CalendarUtils.DATE_YYYY_MM_DD.parse(data));
			d.getDatyZaplaty().add(dz);
		}
		d.setNazwaTowaruLubUslugi("Usługa szkoleniowa; część 1");
		// Written into the row with a comma decimal separator as 1234567,89, and the malformed-row
		// test replaces exactly that text.
		d.setKwotaDokumentuBrutto(new BigDecimal("1234567.89"));
		d.setKwotaDokumentuNetto(new BigDecimal("1003713.73"));
		d.setKwotaWydatkowKwalifikowalnych(new BigDecimal("1000"));
		d.setWTymVat(new BigDecimal("-80.5"));
		d.setOdbiorcaDokumentu("Gmina Łęczyce");
		d.setHasClones(true);
		// Empty rather than null, so the round trip must return "" again.
		d.setRodzajWydatku("");
		return d;
	}

	@Test
	public void writtenRowReadsBackTheSame() throws Exception {
		DokumentPotwierdzajacyWydatki d = dokument();
		String line = DokumentPotwierdzajacyWydatkiUtils.toString(d);
		DokumentPotwierdzajacyWydatki r = DokumentPotwierdzajacyWydatkiUtils.fromString(line, 2, null);
		assertEquals(d.getNumerDokumentu(), r.getNumerDokumentu());
		assertEquals(d.getNipWystawcy(), r.getNipWystawcy());
		assertEquals(d.getDataWystawieniaDokumentu(), r.getDataWystawieniaDokumentu());
		assertEquals(2, r.getDatyZaplaty().size());
		assertEquals(d.getDatyZaplaty().get(1).getDataZaplatyPunkt(), r.getDatyZaplaty().get(1).getDataZaplatyPunkt());
		assertEquals(d.getNazwaTowaruLubUslugi(), r.getNazwaTowaruLubUslugi());
		// Uses compareTo, not equals, because BigDecimal.equals also compares scale, so 1000 and
		// 1000.00 would differ.
		assertEquals(0, d.getKwotaDokumentuBrutto().compareTo(r.getKwotaDokumentuBrutto()));
		assertEquals(0, d.getWTymVat().compareTo(r.getWTymVat()));
		assertEquals(d.getOdbiorcaDokumentu(), r.getOdbiorcaDokumentu());
		assertTrue(r.getHasClones());
		assertFalse(r.isCloned());
		assertEquals("", r.getRodzajWydatku());
		// Writing the parsed document again must give the identical row, so no field may be lost
		// or reformatted on the way.
		assertEquals(line, DokumentPotwierdzajacyWydatkiUtils.toString(r));
	}

	@Test
	public void olderFormatWithoutLastColumnIsRead() throws Exception {
		String line = DokumentPotwierdzajacyWydatkiUtils.toString(dokument());
		// The first four characters, the version marker, are swapped for the older one, and
		// everything from the last semicolon on is cut, leaving a row without its final column.
		String v100 = DokumentPotwierdzajacyWydatkiUtils.WERSJA_FORMATU_100 + line.substring(4, line.lastIndexOf(';'));
		assertEquals("Gmina Łęczyce", DokumentPotwierdzajacyWydatkiUtils.fromString(v100, 3, null).getOdbiorcaDokumentu());
	}

	@Test
	public void malformedLinesAreReported() throws Exception {
		String line = DokumentPotwierdzajacyWydatkiUtils.toString(dokument());
		String[] bad = {
			line + ";x",                           // 20 fields
			line.replace("1234567,89", "12x"),     // amount
			line.replace("2010-04-15", "15.04.2010"), // payment date
			line.replace(";1;0;", ";2;0;"),        // flag
			"2.00" + line.substring(4)             // version
		};
		for (String b : bad) {
			try {
				// Row number 7 is passed so that the test can find it in the message as "Linia
				// (7)".
				DokumentPotwierdzajacyWydatkiUtils.fromString(b, 7, null);
				fail(b);
			} catch (RuntimeException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("Linia (7)"));
			}
		}
	}
}
