/*
 * Builds a payment-request PDF from one GWPProject with the com.lowagie PDF API. The constructor
 * binds a shared Document to a PdfWriter on the target file, opens it and registers a page-event
 * helper that receives the validity flag and checksum. generatePDF then appends the general,
 * financial and progress sections to that same document in a fixed order. Section B may switch to
 * landscape pages for its wide document table, and section C switches back to portrait. close()
 * must be called afterwards to finish the file.
 */
package com.p76.rpo.gwparp.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.pdf.PdfUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class PdfGenerator {

	/**
	 * Portrait A4 with margins of 50 points left and right and 85 points top and bottom. Every
	 * generate method appends to this one instance, so the page size or position left by one
	 * section carries over into the next.
	 */
	Document document = new Document(PageSize.A4, 50, 50, 85, 85);
	/**
	 * Stays null until the constructor succeeds. Section A marks its page as non-empty and section
	 * B reads its page number.
	 */
	PdfWriter writer = null;

	/**
	 * Supplies every value printed. Nothing here checks it or its nested objects for null, so a
	 * missing person or action object ends generation with a NullPointerException.
	 */
	GWPProject project = null;

	/**
	 * generateSectionA picks one of these two headings from the action code.
	 */
	public final static String ZALACZNIK_1_1_1_2 = "Załącznik nr 9 do Przewodnika Beneficjenta RPO WP 2007-2013 dla Działań 1.1 - 1.2";
	public final static String ZALACZNIK_1_4_1_6 = "Załącznik nr 11 do Przewodnika Beneficjenta RPO WP 2007-2013 dla Działań 1.4 - 1.6";

	/**
	 * The FileOutputStream is created before the document is opened. A file that cannot be opened
	 * surfaces as the IOException subclass FileNotFoundException, and in that case nothing is
	 * written.
	 */
	public PdfGenerator(GWPProject project, File file, long checksum, boolean isValid) throws DocumentException, IOException {

		try {
			this.project = project;
			this.writer = PdfWriter.getInstance(document, new FileOutputStream(file));
			document.open();
			// The helper is constructed with the writer, the document, the isValid flag, the
			// checksum and the GwpFormUtils instance, and it receives this writer's page events
			// from this point on.
			writer.setPageEvent(new GWPdfPageEventHelper(writer,document, isValid, checksum, GwpFormUtils.getInstance()));
		} catch (DocumentException de) {
			throw de;
		} catch (IOException ioe) {
			throw ioe;
		}
	}

	/**
	 * Writes the general part on the first page: the heading, the title with crest, the period,
	 * the three contact people and the programme, action and agreement identifiers. It uses 3
	 * points of spacing after and 1 point before each item.
	 */
	public void generateSectionA() throws DocumentException, IOException {

		final int spacingAfter = 3;
		final int spacingBefore = 1;
		String tytul = "";
		// Marks the current page as used, so a later newPage() really starts a new page.
		// generateSectionB relies on this to break after page 1.
		writer.setPageEmpty(false);
		// The match is exact and includes the trailing dot. "1.1." and "1.2." get the 1.1–1.2
		// heading, while any other code, including "1.1" without the dot, gets the 1.4–1.6
		// heading. A null code throws here.
		String kod = project.getA_11_dzialanie().getKodDzialania();
		if (kod.equals("1.1.") || kod.equals("1.2.")) {
			tytul = ZALACZNIK_1_1_1_2;
		} else {
			tytul = ZALACZNIK_1_4_1_6;
		}
		document.add(PdfComponents.getSubTitle(tytul));
		document.add(PdfComponents.getTitleAndCrest("WNIOSEK BENEFICJENTA O PŁATNOŚĆ"));

		document.add(PdfComponents.getSectionTitleParagraph("CZĘŚĆ OGÓLNA", 3, 3, true));

		// Both period dates go through the shared YYYY_MM_DD formatter.
		document.add(PdfComponents.getTitleParagraph("1. Okres:  od " + PdfComponents.YYYY_MM_DD.format(project.getA_1_od()) + " do " + PdfComponents.YYYY_MM_DD.format(project.getA_1_do()), spacingAfter,
				spacingBefore));
		document.add(PdfComponents.getTitleParagraph("2. Wniosek dotyczy wyłącznie przebiegu realizacji projektu: " + project.getA_2_wylacznie_przebieg_realizacji(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getFirstPageTable());
		document.add(PdfComponents.getTitleParagraph("3. DANE BENEFICJENTA/PARTNERA WIODĄCEGO:", spacingAfter, spacingBefore));
		// Paragraphs that pass FONT_HELVETICA_12 use the four-argument overload. The numbered
		// headings use the overload without a font.
		document.add(PdfComponents.getTitleParagraph("a) Nazwa: " + project.getA_6_1_nazwa(), spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph(
				"     Imię i Nazwisko: " + project.getA_6_osoba_beneficjent().getImieNazwisko(), spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph(
				"     telefon: " + project.getA_6_osoba_beneficjent().getTelefon() + " faks: " + project.getA_6_osoba_beneficjent().getFaks() + " e-mail: " + project.getA_6_osoba_beneficjent().getEmail(),
				spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("b) Osoba wyznaczona do kontaktu w części dot. postępu finansowego:", spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph(
				"     Imię i Nazwisko: " + project.getA_7_osoba_postep_finansowy().getImieNazwisko(), spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("     telefon: " + project.getA_7_osoba_postep_finansowy().getTelefon() + " faks: " + project.getA_7_osoba_postep_finansowy().getFaks()
				+ " e-mail: " + project.getA_7_osoba_postep_finansowy().getEmail(), spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("c) Osoba wyznaczona do kontaktu w części dot. przebiegu realizacji projektu:", spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("     Imię i Nazwisko: " + project.getA_8_przebieg_realizacji().getImieNazwisko(), spacingAfter, spacingBefore,
				PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("     telefon: " + project.getA_8_przebieg_realizacji().getTelefon() + " faks: " + project.getA_8_przebieg_realizacji().getFaks()
				+ " e-mail: " + project.getA_8_przebieg_realizacji().getEmail(), spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		document.add(PdfComponents.getTitleParagraph("4. Program Operacyjny: ", spacingAfter, spacingBefore));
		// The programme name uses the single-argument overload, so it gets the default spacing of
		// PdfComponents rather than 3 and 1.
		document.add(PdfComponents.getTitleParagraph(project.getA_9_program_operacyjny()));
		document.add(PdfComponents.getTitleParagraph("5. Oś Priorytetowa: " + project.getA_10_numer_i_os(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getTitleParagraph("6. Działanie: " + project.getA_11_dzialanie(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getTitleParagraph("7. Poddziałanie: " + project.getA_12_poddzialanie(), spacingAfter, spacingBefore));
		// Line breaks stored in the title are replaced by spaces, so the title prints as running
		// text.
		document.add(PdfComponents.getTitleParagraph("8. Tytuł Projektu: " + FormatUtils.replaceBrWithSpace(project.getA_13_tytul_projektu()), spacingAfter, spacingBefore));
		document.add(PdfComponents.getTitleParagraph("9. Numer wniosku o dofinansowanie: " + project.getA_14_numer_wniosku(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getTitleParagraph("10. Numer umowy o dofinansowanie: " + project.getA_15_numer_umowy(), spacingAfter, spacingBefore));

	}

	/**
	 * Writes the financial part with 7 points after and 1 point before. It fills in the full
	 * section only when the request is not limited to progress reporting.
	 */
	public void generateSectionB() throws DocumentException {
		final int spacingAfter = 7;
		final int spacingBefore = 1;
		// Section B goes to a new page only while the document is still on page 1. If section A
		// already ran onto page 2, section B continues directly after it.
		if (writer.getCurrentPageNumber() < 2)
			document.newPage();
		document.add(PdfComponents.getSectionTitleParagraph("CZĘŚĆ FINANSOWA", 3, 3, true));
		// The full section is written only for exactly "NIE". Any other value, such as "TAK",
		// prints "NIE DOTYCZY" instead, and a null value throws.
		if (project.getA_2_wylacznie_przebieg_realizacji().equals("NIE")) {
			document.add(PdfComponents.getTitleParagraph("11. Rodzaj płatności: " + project.getB_1_platnosc_koncowa(), spacingAfter, spacingBefore));
			boolean zaliczka = project.getB_1_platnosc_koncowa().equals("zaliczka");
			document.add(
					PdfComponents.getTitleParagraph(
							"12. Całkowita kwota poniesionych wydatków objętych wnioskiem: "
									+ FormatUtils.getFormattedNumberGroup(
											project.getB_2_wydatkiWnioskowanaRefundacja().getCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem()) + " PLN",
							spacingAfter, spacingBefore));
			document.add(PdfComponents.getTitleParagraph(
					"12A. Kwota wydatków kwalifikowalnych objętych wnioskiem: "
							+ (FormatUtils.getFormattedNumberGroup(zaliczka ? BigDecimal.ZERO : project.getB_2_wydatkiWnioskowanaRefundacja().getKwotaWydatkowKwalifikowanych()) + " PLN"),
					spacingAfter, spacingBefore));
			document.add(PdfComponents
					.getTitleParagraph(
							"13A. Wnioskowana kwota do refundacji z EFRR: "
									+ (FormatUtils.getFormattedNumberGroup(zaliczka ? BigDecimal.ZERO : project.getB_2_wydatkiWnioskowanaRefundacja().getWnioskowanaKwotaEFRR()) + " PLN"),
							spacingAfter, spacingBefore));
			document.add(PdfComponents.getTitleParagraph(
					"13B. Wnioskowana kwota do refundacji z budżetu państwa: "
							+ (FormatUtils.getFormattedNumberGroup(zaliczka ? BigDecimal.ZERO : project.getB_2_wydatkiWnioskowanaRefundacja().getWnioskowanaKwotaBudzetPanstwa()) + " PLN"),
					spacingAfter, spacingBefore));
			// Unlike the other calls, the two spacing arguments here are 7 and 8 (spacingAfter +
			// 1).
			document.add(PdfComponents.getPodmiotyTable("13C. Wnioskowana kwota do refundacji w podziale na uczestników realizacji projektu: ", project, spacingAfter, spacingAfter + 1));
			document.add(
					PdfComponents.getDochodyTable("14. Dochód uzyskany w trakcie realizacji projektu: ", project.getB_4_dochody_z_realizacji_projektu(), project.getA_11_dzialanie().getKodDzialania(),
							spacingAfter, spacingBefore));
			// The new size takes effect on the next page, so it must be set before newPage(). The
			// page for item 15 is therefore landscape.
			document.setPageSize(PageSize.A4.rotate());
			document.newPage();
			document.add(PdfComponents.getDokumentyTable("15. Zestawienie dokumentów potwierdzających poniesione wydatki objęte wnioskiem",
					project.getB_5_zestawienie_dokumentow_potwierdzajacych_wydatki(), spacingAfter, spacingBefore));
			// Adds a blank line between the document table and the signature confirmation.
			document.add(Chunk.NEWLINE);
			document.add(PdfComponents.getPodpisPodDokumentem(
					"Potwierdzam liczbę załączonych kopii dokumentów oraz dowodów zapłaty z niniejszym zestawieniem."));
			// This call passes the advance flag and -1 instead of spacingAfter.
			document.add(PdfComponents.getZrodlaTable("16. Źródła, z których zostały sfinansowane wydatki*", project.getB_6_zrodla_finansowania_wydatkow(), zaliczka, -1, spacingBefore));
		} else {
			// Spacing here is 7 - 6 = 1 point both before and after.
			document.add(PdfComponents.getTitleParagraph("NIE DOTYCZY", spacingAfter - 6, spacingAfter - 6));
			// Four empty paragraphs add vertical space under "NIE DOTYCZY".
			document.add(PdfComponents.getTitleParagraph(""));
			document.add(PdfComponents.getTitleParagraph(""));
			document.add(PdfComponents.getTitleParagraph(""));
			document.add(PdfComponents.getTitleParagraph(""));
		}
	}

	/**
	 * Writes the progress part: procurement status, progress, indicators, free-text descriptions,
	 * schedule, inspections, promotion, policy compliance, the declaration and the attachments
	 * list, ending with the signature block.
	 */
	public void generateSectionC() throws DocumentException {

		final int spacingAfter = 7;
		final int spacingBefore = 1;
		// Portrait is restored before the break, so section C always starts on a new portrait
		// page. This holds even when section B took the "NIE DOTYCZY" branch and never rotated.
		document.setPageSize(PageSize.A4);
		document.newPage();
		document.add(PdfComponents.getSectionTitleParagraph("CZĘŚĆ DOTYCZĄCA PRZEBIEGU REALIZACJI PROJEKTU", 3, 3, true));
		// These comparisons are null-safe. A value that is neither "TAK" nor "NIE" prints neither
		// 17A nor 17B, and the section moves straight to item 18.
		if ("TAK".equals(project.getC_1_czy_zobowiazany_do_stosowania_ustawy()))
			document.add(PdfComponents.getStanRealizacjiPubliczneTable(
					"17A. Stan realizacji postępowań o udzielenie zamówienia publicznego - dotyczy Beneficjentów, którzy są zobowiązani do stosowania ustawy Prawo zamówień publicznych",
					project.getC_2_stan_realizacji_publiczny(), spacingAfter, spacingBefore));
		if ("NIE".equals(project.getC_1_czy_zobowiazany_do_stosowania_ustawy()))
			document.add(PdfComponents.getStanRealizacjiNiePubliczneTable(
					"17B. Stan realizacji postępowań o udzielenie zamówienia publicznego - dotyczy Beneficjentów, którzy nie są zobowiązani do stosowania ustawy Prawo zamówień publicznych",
					project.getC_2_stan_realizacji_niepubliczny(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getPostepTable("18. Postęp rzeczowo-finansowy w realizacji projektu", project.getC_3_postep_rzeczowo_finansowy_projektu(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getTitleParagraph("19. Wskaźniki realizacji projektu"));
		document.add(PdfComponents.getWskaznikiProduktuTable("19A. Wskaźniki produktu", project.getC_4_wskazniki_produktu(), spacingAfter, spacingBefore));
		// The result indicators also depend on the payment type, which is passed as the raw
		// string.
		document.add(PdfComponents.getWskaznikiRezultatuTable("19B. Wskaźniki rezultatu", project.getC_5_wskazniki_rezultatu(), project.getB_1_platnosc_koncowa(), spacingAfter, spacingBefore));

		document.add(PdfComponents.getTitleParagraph("20. Informacja na temat problemów napotkanych w trakcie realizacji projektu"));
		document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_6_informacje_o_problemach())));
		document.add(PdfComponents.getTitleParagraph("21. Planowany przebieg realizacji projektu"));
		document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_7_planowany_przebieg_realizacji())));
		// The schedule receives the payment type and a start date that
		// CalendarUtils.getNextQuartersFirstDay derives from the period end date A_1_do.
		document.add(PdfComponents.getHarmonogramTable("22. Harmonogram wydatków na kolejne miesiące", project.getC_8_harmonogram_wydatkow(), project.getB_1_platnosc_koncowa(),
				CalendarUtils.getNextQuartersFirstDay(project.getA_1_do()), spacingAfter, spacingBefore));
		document.add(PdfComponents.getKontroleTable("23. Informacja o kontrolach projektu przeprowadzonych przez uprawnione podmioty", project.getC_9_informacje_o_kontrolach(), spacingAfter,
				spacingBefore));

		document.add(PdfComponents.getPromocjaTable("24. Wypełnienie obowiązków w zakresie informacji i promocji projektu", project.getC_10_obowiazki_promocji(), spacingAfter, spacingBefore));
		document.add(PdfComponents.getZgodnosciTable("25. Informacja o zgodności realizacji projektu z zasadami polityk wspólnotowych", project, spacingAfter, spacingBefore));

		document.add(PdfComponents.getTitleParagraph("26. Opis niezgodności z zasadami polityk wspólnotowych"));
		// If any of the four policies is exactly "NIEZGODNY", the stored description is printed.
		// Otherwise "NIE DOTYCZY" is printed. equals is called on each value, so a null policy
		// throws.
		if (project.getC_11_1_polityka_zamowien_publicznych().equals("NIEZGODNY") || project.getC_11_2_polityka_pomocy_publicznej().equals("NIEZGODNY")
				|| project.getC_11_3_polityka_zrownowazonego_rozwoju().equals("NIEZGODNY")
				|| project.getC_11_4_polityka_rownosci_kobiet_i_mezczyzn().equals("NIEZGODNY"))
			document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_12_opis_niezgodnosci())));
		else
			document.add(PdfComponents.getContentParagraph("NIE DOTYCZY"));
		document.add(PdfComponents.getTitleParagraph("27. Oświadczenie beneficjenta:"));
		document.add(PdfComponents.getTitleParagraph("Ja, niżej podpisany oświadczam, że:", spacingAfter, spacingBefore, PdfUtils.FONT_HELVETICA_12));
		// Unordered list whose item text is indented 10 points from the bullet.
		final List oswiadczenie = new List(List.UNORDERED, 10);
		Phrase p1 = new Phrase(
				"informacje zawarte we wniosku są zgodne z prawdą a wydatki wykazane we wniosku zostały zapłacone,",
				PdfUtils.FONT_HELVETICA_12);
		// Leading equal to the font size keeps the wrapped lines of each statement tightly spaced.
		// The same setting is repeated for p2 to p4.
		p1.setLeading(PdfUtils.FONT_HELVETICA_12.getSize());
		oswiadczenie.add(new ListItem(p1));
		Phrase p2 = new Phrase("wydatki wykazane do refundacji w ramach niniejszego wniosku nie zostały wcześniej zrefundowane z innych źródeł,",
				PdfUtils.FONT_HELVETICA_12);
		p2.setLeading(PdfUtils.FONT_HELVETICA_12.getSize());
		oswiadczenie.add(new ListItem(p2));
		Phrase p3 = new Phrase(
				"jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu karnego, dotyczącej poświadczania nieprawdy co do okoliczności mającej znaczenie prawne,",
				PdfUtils.FONT_HELVETICA_12);
		p3.setLeading(PdfUtils.FONT_HELVETICA_12.getSize());
		oswiadczenie.add(new ListItem(p3));
		Phrase p4 = new Phrase("dokumentacja związana z projektem przechowywana jest w niżej wymienionym/ych miejscu/ach",
				PdfUtils.FONT_HELVETICA_12);
		p4.setLeading(PdfUtils.FONT_HELVETICA_12.getSize());
		oswiadczenie.add(new ListItem(p4));
		document.add(oswiadczenie);

		// The storage locations follow the list, with spacing arguments of 7 - 6 = 1 and 7 - 4 =
		// 3.
		document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_13_oswiadczenie()), spacingAfter - 6, spacingAfter - 4));
		document.add(PdfComponents.getTitleParagraph("28. Załączniki:"));
		// One paragraph holds all three numbered attachments, separated by Chunk.NEWLINE, so they
		// share the 15-point indent, the leading and the spacing set below.
		Paragraph p = new Paragraph(
				"1. Potwierdzone za zgodność z oryginałem kopie faktur lub dokumentów księgowych o równoważnej wartości dowodowej, zgodne z punktem 15 wniosku, wraz z dowodami zapłaty.",
				PdfUtils.FONT_HELVETICA_11);
		p.setLeading(PdfUtils.FONT_HELVETICA_11.getSize());
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.setIndentationLeft(15);
		p.add(Chunk.NEWLINE);
		p.add(new Phrase("2. Poświadczone za zgodność z oryginałem kopie dokumentów potwierdzające odbiór/wykonanie prac.", PdfUtils.FONT_HELVETICA_11));
		p.add(Chunk.NEWLINE);
		p.add(new Phrase("3. Inne dokumenty, o ile są wymagane zgodnie z umową/decyzją o dofinansowanie.", PdfUtils.FONT_HELVETICA_11));
		document.add(p);
		document.add(PdfComponents.getPodpis());
	}

	/**
	 * It has no body, so generatePDF's first step adds nothing to the document.
	 */
	public void generateTitlePage() throws DocumentException, IOException {

	}

	/**
	 * Closing the document ends the last page and writes the finished PDF to the file opened in
	 * the constructor. After this, nothing more can be added.
	 */
	public void close() {
		this.document.close();
	}

	/**
	 * Both catch blocks rethrow the exception unchanged, so the caller learns that generation
	 * failed. A failure in one section also skips the sections after it. This method does not close
	 * the document; close() must still be called.
	 */
	public void generatePDF() throws DocumentException, IOException {
		// The order matters. Section A marks page 1 as used, which section B's page break depends
		// on. Section B may leave the page size landscape, and section C resets it to portrait.
		try {
			generateTitlePage();
			generateSectionA();
			generateSectionB();
			generateSectionC();
		} catch (DocumentException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Empty entry point; it does nothing.
	 */
	public static void main(String[] args) {
	}

}
