/*
 * Builds Helvetica fonts with Cp1250 encoding and Font constants in several sizes. It also
 * post-processes finished PDFs with iText. removeBlankPdfPages copies only pages whose raw content
 * stream reaches a byte threshold, and addPageNumbers stamps centred "Strona" labels onto each
 * page. Both read a source path and write to a separate destination path. addVatPercent formats
 * VAT rates for printing.
 */
package com.p76.rpo.utils.pdf;

import java.awt.Color;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

/**
 * Czcionki PDF (Helvetica z kodowaniem Cp1250, by drukowały się polskie litery) i obróbka gotowego
 * pliku: usuwanie pustych stron, numeracja stron.
 */
public class PdfUtils {

	/**
	 * Created when the class loads; NOT_EMBEDDED leaves the font data out of the file.
	 */
	public static final BaseFont BASE_FONT = createFont(BaseFont.HELVETICA);
	private static final BaseFont BASE_FONT_BOLD = createFont(BaseFont.HELVETICA_BOLD);
	private static final BaseFont BASE_FONT_ITALIC = createFont(BaseFont.HELVETICA_OBLIQUE);

	public static final Font FONT_HELVETICA_06 = new Font(BASE_FONT, 6);
	public static final Font FONT_HELVETICA_07 = new Font(BASE_FONT, 7);
	public static final Font FONT_HELVETICA_08 = new Font(BASE_FONT, 8);
	public static final Font FONT_HELVETICA_10 = new Font(BASE_FONT, 10);
	public static final Font FONT_HELVETICA_11 = new Font(BASE_FONT, 11);
	public static final Font FONT_HELVETICA_12 = new Font(BASE_FONT, 12);
	public static final Font FONT_HELVETICA_BOLD_06 = new Font(BASE_FONT_BOLD, 6);
	public static final Font FONT_HELVETICA_BOLD_08 = new Font(BASE_FONT_BOLD, 8);
	public static final Font FONT_HELVETICA_BOLD_12 = new Font(BASE_FONT_BOLD, 12);
	public static final Font FONT_HELVETICA_BOLD_16 = new Font(BASE_FONT_BOLD, 16);
	public static final Font FONT_HELVETICA_BOLD_20 = new Font(BASE_FONT_BOLD, 20);
	public static final Font FONT_HELVETICA_ITALIC_08 = new Font(BASE_FONT_ITALIC, 8);
	public static final Font FONT_HELVETICA_ITALIC_10 = new Font(BASE_FONT_ITALIC, 10);
	public static final Font FONT_HELVETICA_ITALIC_12 = new Font(BASE_FONT_ITALIC, 12);
	public static final Font FOOTER_FONT = new Font(BASE_FONT, 8);
	public static final Font FOOTER_SMALL_FONT = new Font(BASE_FONT, 6);

	public static final Color FONT_COLOR_BLUE = new Color(51, 102, 153);

	private static BaseFont createFont(String name) {
		try {
			return BaseFont.createFont(name, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		} catch (Exception e) {
			// A failure while loading the class makes it unusable, and later uses of PdfUtils
			// fail.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Stawka liczbowa z "%", kody ("zw", "nd", ...) bez zmian */
	public static String addVatPercent(String stawka) {
		if (stawka == null) {
			return "";
		}
		// "23" becomes "23%" and " 8,5 " becomes "8,5%". Any other text, such as "zw", is returned
		// exactly as given, untrimmed.
		return stawka.trim().matches("\\d+([.,]\\d+)?") ? stawka.trim() + "%" : stawka;
	}

	/**
	 * Kopiuje src do dest bez stron, których treść ma mniej niż threshold bajtów. Strona wniosku z samym
	 * nagłówkiem, stopką i znakiem wodnym ma ich około 800-960, strona z samym „NIE DOTYCZY” części
	 * finansowej ponad 1100. Rozmiar i obrót stron zostają.
	 */
	public static void removeBlankPdfPages(String src, String dest, boolean debug, int threshold) throws Exception {
		PdfReader reader = new PdfReader(src);
		// The document starts with page 1's size; each copied page keeps its own size.
		Document document = new Document(reader.getPageSizeWithRotation(1));
		PdfCopy copy = new PdfCopy(document, new FileOutputStream(dest));
		try {
			document.open();
			// iText numbers pages from 1.
			for (int i = 1; i <= reader.getNumberOfPages(); i++) {
				// The size of the page's raw content stream in bytes, not the amount of visible
				// text; only pages of at least threshold bytes are copied.
				int length = reader.getPageContent(i).length;
				if (debug) {
					System.out.println("Strona " + i + ": " + length + " bajtów");
				}
				if (length >= threshold) {
					copy.addPage(copy.getImportedPage(reader, i));
				}
			}
		} finally {
			// Closing the document finishes the copy and writes dest; the reader is closed
			// afterwards.
			document.close();
			reader.close();
		}
	}

	/**
	 * Numer strony na dole, pośrodku, pod stopką; withTotal - "Strona X z N".
	 */
	public static void addPageNumbers(String src, String dest, boolean debug, boolean withTotal) throws Exception {
		PdfReader reader = new PdfReader(src);
		PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(dest));
		try {
			int total = reader.getNumberOfPages();
			for (int i = 1; i <= total; i++) {
				String text = "Strona " + i + (withTotal ? " z " + total : "");
				if (debug) {
					System.out.println(text);
				}
				Rectangle size = reader.getPageSizeWithRotation(i);
				// Over-content is drawn above the page's existing content, so the number is not
				// hidden behind it.
				PdfContentByte cb = stamper.getOverContent(i);
				cb.beginText();
				cb.setFontAndSize(BASE_FONT, 8);
				// The label is centred horizontally and its baseline sits 10 points above the
				// bottom edge. On a page 595 points wide, x is 297.5.
				cb.showTextAligned(Element.ALIGN_CENTER, text, (size.getLeft() + size.getRight()) / 2, size.getBottom() + 10, 0);
				cb.endText();
			}
		} finally {
			// The stamper must close before the reader, because closing it writes dest from the
			// reader's pages.
			stamper.close();
			reader.close();
		}
	}
}
