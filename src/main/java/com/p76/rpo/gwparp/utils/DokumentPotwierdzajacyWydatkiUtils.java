/*
 * Converts expense documents (DokumentPotwierdzajacyWydatki) to and from semicolon-separated text
 * lines, one document per line, under a header built from POLA. toString always writes format 1.01
 * with 19 fields in POLA order. fromString accepts 1.01 lines and older 1.00 lines, which lack the
 * final rodzaj_wydatku column. fromString is meant to be called line by line in file order, each
 * time with the document parsed just before, because it checks that split documents and their
 * sub-items are adjacent. Each format problem is reported as an InvalidFormatException carrying
 * the line number and the line text.
 */
package com.p76.rpo.gwparp.utils;

import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.Csv;
import com.p76.rpo.utils.FormatUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DokumentPotwierdzajacyWydatkiUtils {
	
	/**
	 * Version written by toString; fromString also accepts WERSJA_FORMATU_100.
	 */
	public static final String WERSJA_FORMATU = "1.01";
	public static final String WERSJA_FORMATU_100 = "1.00";
	/**
	 * A 1.00 line has only the first 18 POLA columns, without rodzaj_wydatku, so such lines are
	 * checked against this count instead of POLA.length (19).
	 */
	public static final int WERSJA_FORMATU_100_LENGTH = 18;
	
	public static final String [] WERSJE_FORMATU = new String [] { WERSJA_FORMATU_100, WERSJA_FORMATU };
	/**
	 * Column names in the order toString writes and fromString reads them; index n here is field n
	 * of a parsed line, and index 0 holds the version.
	 */
	public static final String [] POLA = new String [] {"wersja","numer_dokumentu","numer_ksiegowy_lub_ewidencyjny","nip","data_wystawienia_dokumentu","daty_zaplaty","nazwa_towaru_lub_uslugi","kwota_dokumentu_brutto","kwota_dokumentu_netto","kwota_wydatkow_kwalifikowalnych","w_tym_vat","w_tym_kwota_podlegajaca_zasadom_pomocy_publicznej","w_tym_kwota_wydatkow_cross_financing","w_tym_kwota_wydatkow_na_zakup_gruntow","w_tym_kwota_wydatkow_zwiazana_z_kosztami_posrednimi_ogolnymi","odbiorca_dokumentu","jest_podzielony","podpozycja","rodzaj_wydatku"};

	
	/**
	 * Builds one 1.01 line: text fields go through wrapToCSV, amounts through
	 * getFormattedNumberExcel, and all pieces are joined with ';' in POLA order.
	 */
	public static String toString(DokumentPotwierdzajacyWydatki pw) {
		
		StringBuilder res = new StringBuilder();
		
		res.append(WERSJA_FORMATU);
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getNumerDokumentu()));
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getNumerKsiegowyLubEwidencyjny()));
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getNipWystawcy()));
		res.append(";");
		// A sub-item gets an empty issue date column, which fromString turns back into a null
		// date.
		if (!pw.isCloned())
			res.append(CalendarUtils.DATE_YYYY_MM_DD.format(pw.getDataWystawieniaDokumentu()));
		else
			res.append("");
		res.append(";");
		// All payment dates share one column, separated by commas, so they add no ';' separators.
		res.append(getDatyZaplaty(pw.getDatyZaplaty()));
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getNazwaTowaruLubUslugi()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getKwotaDokumentuBrutto()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getKwotaDokumentuNetto()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getKwotaWydatkowKwalifikowalnych()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getWTymVat()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getWTymKwotaPodlegajacaZasadomPomocyPublicznej()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getWTymKwotaWydatkowCrossFinancing()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getWTymKwotaWydatkowNaZakupGruntow()));
		res.append(";");
		res.append(FormatUtils.getFormattedNumberExcel(pw.getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi()));
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getOdbiorcaDokumentu()));
		res.append(";");
		// The split flag and the sub-item flag are written as 1 or 0, the only values fromString
		// accepts back.
		res.append(pw.getHasClones() ? "1" : "0");
		res.append(";");
		res.append(pw.isCloned() ? "1" : "0");
		res.append(";");
		res.append(FormatUtils.wrapToCSV(pw.getRodzajWydatku()));
		return res.toString();
	}


	/**
	 * Formats each payment date as year-month-day and joins them with commas, e.g. two dates give
	 * 2010-01-05,2010-02-10; an empty list gives an empty string. Only the point date of each
	 * entry is written.
	 */
	private static String getDatyZaplaty(List<DataZaplaty> datyZaplaty) {
		StringBuilder dzw = new StringBuilder();
		for (int i = 0; i < datyZaplaty.size(); i++) {
			dzw.append(CalendarUtils.DATE_YYYY_MM_DD.format((datyZaplaty.get(i)).getDataZaplatyPunkt()));
			if (datyZaplaty.size() != i+1)
				dzw.append(",");
		}
		return dzw.toString();
	}


	/**
	 * Joins the POLA names with ';' and no trailing separator, giving the 19-column header that
	 * matches toString.
	 */
	public static String getHeader() {
		StringBuilder header = new StringBuilder();
		for (int i = 0 ; i < POLA.length ; i++) {
			header.append(POLA[i]);
			if (POLA.length != i+1)
				header.append(";");
		}
		return header.toString();
	}

	
	/**
	 * Parses one line into a new document. prev is the document parsed from the line just before,
	 * or null for the first line; lineNum appears in messages, with lineNum-1 named as the
	 * previous line.
	 */
	@SuppressWarnings("deprecation")
	public static DokumentPotwierdzajacyWydatki fromString(String line, int lineNum, DokumentPotwierdzajacyWydatki prev) {
		// Only the line prefix is checked; the version column is not read again later.
		if (!line.startsWith(WERSJA_FORMATU) && !line.startsWith(WERSJA_FORMATU_100))
			throw new InvalidFormatException("Nieprawidłowa wersja formatu. Wspierane wersje formatu to " + Arrays.toString(WERSJE_FORMATU) + "\nLinia (" + lineNum + "): " + line);
			
		Csv csv = new Csv();
		// The expected count depends on the version prefix: 19 for 1.01 and 18 for 1.00.
		int numberOfFields = csv.split(line);
		
		int expectedFields = line.startsWith(WERSJA_FORMATU) ? POLA.length : WERSJA_FORMATU_100_LENGTH;
		if (numberOfFields != expectedFields)
			throw new InvalidFormatException("Nieprawidłowy format. Nieprawidłowa liczba pól (powinno być " + expectedFields + " a jest "+ numberOfFields +")" + "\nLinia (" + lineNum + "): " + line);
		List<String> fields = csv.getFields();
		DokumentPotwierdzajacyWydatki pw = new DokumentPotwierdzajacyWydatki();
		pw.setNumerDokumentu(FormatUtils.unwrapFromCSV(fields.get(1)));
		pw.setNumerKsiegowyLubEwidencyjny(FormatUtils.unwrapFromCSV(fields.get(2)));
		pw.setNipWystawcy(FormatUtils.unwrapFromCSV(fields.get(3)));
		// A blank or whitespace-only issue date is allowed and stored as null, matching what
		// toString writes for sub-items; anything else must parse as year-month-day.
		if (!fields.get(4).trim().isEmpty()) {
			try {
				pw.setDataWystawieniaDokumentu(CalendarUtils.DATE_YYYY_MM_DD.parse(fields.get(4).trim()));
			} catch (ParseException pe) {
				throw new InvalidFormatException("Nieprawidłowy format. Pole data wystawienia dokumentu (powinno być RRRR-MM-DD)" + "\nLinia (" + lineNum + "): " + line, pe);
			}
		} else {
			pw.setDataWystawieniaDokumentu(null);
		}
		// The payment-date column may be empty, giving an empty list.
		pw.setDatyZaplaty(createDatyZaplaty(fields.get(5), line, lineNum));
		pw.setNazwaTowaruLubUslugi(FormatUtils.unwrapFromCSV(fields.get(6)));
		// Each amount is parsed in its own try block so the message names the failing column; the
		// ParseException is kept as the cause.
		try {
			pw.setKwotaDokumentuBrutto(FormatUtils.getParsedBigDecimalExcel(fields.get(7)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota dokumentu brutto' powinno zawierać liczbę a zawiera '" + fields.get(7) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setKwotaDokumentuNetto(FormatUtils.getParsedBigDecimalExcel(fields.get(8)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota dokumentu netto' powinno zawierać liczbę a zawiera '" + fields.get(8) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setKwotaWydatkowKwalifikowalnych(FormatUtils.getParsedBigDecimalExcel(fields.get(9)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota wydatków kwalifikowalnych' powinno zawierać liczbę a zawiera '" + fields.get(9) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setWTymVat(FormatUtils.getParsedBigDecimalExcel(fields.get(10)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'vat' powinno zawierać liczbę a zawiera '" + fields.get(10) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setWTymKwotaPodlegajacaZasadomPomocyPublicznej(FormatUtils.getParsedBigDecimalExcel(fields.get(11)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota wydatków podlegajacych zasadom pomocy publicznej' powinno zawierać liczbę a zawiera '" + fields.get(11) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setWTymKwotaWydatkowCrossFinancing(FormatUtils.getParsedBigDecimalExcel(fields.get(12)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota wydatków na cross-financing' powinno zawierać liczbę a zawiera '" + fields.get(12) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setWTymKwotaWydatkowNaZakupGruntow(FormatUtils.getParsedBigDecimalExcel(fields.get(13)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota wydatków na zakup gruntów' powinno zawierać liczbę a zawiera '" + fields.get(13) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		try {
			pw.setWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(FormatUtils.getParsedBigDecimalExcel(fields.get(14)));
		} catch (ParseException e) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'kwota wydatków związana z kosztami pośrednimi i ogólnymi' powinno zawierać liczbę a zawiera '" + fields.get(14) + "')" + "\nLinia (" + lineNum + "): " + line, e);
		}
		
		pw.setOdbiorcaDokumentu(FormatUtils.unwrapFromCSV(fields.get(15)));		
		
		// Flags accept exactly 1 or 0 with no trimming; anything else, an empty column included,
		// is rejected.
		if (!(fields.get(16).equals("1") || fields.get(16).equals("0")))
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'jest_podzielony' powinno zawierać '1' lub '0' a zawiera '" + fields.get(16) + "')" + "\nLinia (" + lineNum + "): " + line);
		pw.setHasClones("1".equals(fields.get(16)));


		
		if (!(fields.get(17).equals("1") || fields.get(17).equals("0")))
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'podpozycja' powinno zawierać '1' lub '0' a zawiera '" + fields.get(17) + "')" + "\nLinia (" + lineNum + "): " + line);
		pw.setCloned("1".equals(fields.get(17)));
		
		// Only 1.01 lines have a 19th column; for 1.00 lines rodzaj_wydatku is not set here.
		if (line.startsWith(WERSJA_FORMATU))
			pw.setRodzajWydatku(FormatUtils.unwrapFromCSV(fields.get(18)));
		
		// A split document must be followed directly by a sub-item: after a line with
		// jest_podzielony=1, a line with podpozycja=0 is rejected.
		if (prev != null && prev.getHasClones() && !pw.isCloned())
			throw new InvalidFormatException("Niespójny plik. Dokument z linii " + (lineNum-1) 
			+ " jest podzielony, a dokument z linii " + lineNum+  " nie jest podpozycją.");

		// A sub-item may only follow a split document or another sub-item; e.g. a previous line
		// with both flags 0 followed by podpozycja=1 is rejected. With prev null neither check
		// runs, so the first line passes either way.
		if (prev != null && pw.isCloned() && !prev.isCloned() && !prev.getHasClones())
			throw new InvalidFormatException("Niespójny plik. Dokument z linii " + lineNum
			+ " jest podpozycją, a dokument z linii " + (lineNum-1) +  " nie jest ani podpozycją"
			+ " ani nie jest podzielony.");

		return pw;
	}


	/**
	 * Splits the column on commas and parses each non-empty piece, trimmed, as year-month-day,
	 * marking each entry as a single date. An empty column yields an empty list, and
	 * 2010-01-05,,2010-02-10 yields two entries; the first unparsable piece rejects the whole
	 * column.
	 */
	private static List<DataZaplaty> createDatyZaplaty(String daty, String line, int lineNumber) {
		String [] values = daty.split(",");
		List<DataZaplaty> result = new ArrayList<DataZaplaty>();
		try {
			for (String value : values) {
				if (!value.isEmpty()) {
					DataZaplaty dz = new DataZaplaty();
					dz.setJednaDataZaplaty(true);
					dz.setDataZaplatyPunkt(CalendarUtils.DATE_YYYY_MM_DD.parse(value.trim()));
					result.add(dz);
				}
			}
		} catch (ParseException pe) {
			throw new InvalidFormatException("Nieprawidłowy format. Pole 'daty zapłaty' ma nieprawdiwdłwoy format (powinno być RRRR-MM-DD lub RRRR-MM-DD,...,RRRR-MM-DD)\n" + "Linia (" + lineNumber + "): " + line, pe);
		}
		return result;
	}

	
	/** 
	 * Wyjątek rzucany gdy plik jest niepoprawny.
	 */
	static class InvalidFormatException extends RuntimeException {
		
		private static final long serialVersionUID = 3262667363355798651L;
		
		public InvalidFormatException() {
			super();
		}
		public InvalidFormatException(String msg, Throwable t) {
			super(msg, t);
		}
		public InvalidFormatException(String msg) {
			super(msg);
		}
		public InvalidFormatException(Throwable t) {
			super(t);
		}
	}
}
