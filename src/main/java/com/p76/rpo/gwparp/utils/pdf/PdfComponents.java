package com.p76.rpo.gwparp.utils.pdf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gwparp.pomerania.model.ObowiazkiInformacjiPromocjiTableModel;
import com.p76.rpo.gwparp.pomerania.model.ProduktyTableModel;
import com.p76.rpo.gwparp.pomerania.model.RezultatyTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanNiePubliczneTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanPubliczneTableModel;
import com.p76.rpo.gwparp.pomerania.model.ZrodlaFinansowaniaTableModel;
import com.p76.rpo.gwparp.utils.GwpConstants;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.Dochod;
import com.p76.rpo.pomerania.vo.DochodZRealizacjiProjektu;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.EtapPostepuRzeczowoFinansowego;
import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.FinansowanieWydatkow;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.pomerania.vo.GWPWskProdukt;
import com.p76.rpo.pomerania.vo.GWPWskRezultat;
import com.p76.rpo.pomerania.vo.Gmina;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.Kontrola;
import com.p76.rpo.pomerania.vo.MiejscaPracyRezultat;
import com.p76.rpo.pomerania.vo.ObowiazkiPromocji;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.Podmiot;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomocDeMinis;
import com.p76.rpo.pomerania.vo.PomocPubliczna;
import com.p76.rpo.pomerania.vo.PostepRzeczowoFinansowyProjektu;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.pomerania.vo.Rezultat;
import com.p76.rpo.pomerania.vo.StanRealizacjiNiePubliczny;
import com.p76.rpo.pomerania.vo.StanRealizacjiPubliczny;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZestawienieDokumentow;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowaniaWydatkow;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.pdf.PdfUtils;
import com.p76.rpo.vo.IEntity;

import java.awt.Color;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every member is static. The class is used only through these static builders, which share the
 * date formats declared below and, apart from the private helpers and createWydatekTable, return a
 * fresh element that no other method keeps a reference to.
 */
public abstract class PdfComponents {
	
	public static final Calendar CAL = Calendar.getInstance();
	
    public static final SimpleDateFormat MM_YYYY = new SimpleDateFormat("MM.yyyy");
    /**
     * Together with MM, splits one date into the separate year and month cells of the schedule
     * rows in getHarmonogramTable.
     */
    public static final SimpleDateFormat YYYY = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat MM = new SimpleDateFormat("MM");
    /**
     * Day-first pattern with dashes; getSignersFrame uses it for the signing date of an authorised
     * person.
     */
    public static final SimpleDateFormat DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy");
    
    /**
     * Year-month-day pattern; it formats the issue and payment dates in the document list, the
     * contract signing dates in both procurement tables, and the start and end dates of controls.
     */
    public static final SimpleDateFormat YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd");
    
	/**
	 * Tworzy Paragraph zawierający tytuł sekcji w standardowym formacie PDF.
	 * @param title
	 * @return
	 */
	public static final Paragraph getSectionTitleParagraph(String title) {
		// Defaults: 3 after, 3 before, and a trailing blank line under the title.
		return getSectionTitleParagraph(title, 3f, 3f, true);
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł sekcji w standardowym formacie PDF.
	 * @param title
	 * @param spacingAfter
	 * @param spacingBefore
	 * @param newLine
	 * @return
	 */
	public static final Paragraph getSectionTitleParagraph(String title, float spacingAfter, float spacingBefore, boolean newLine) {
		// Watch the parameter order: spacingAfter comes before spacingBefore here, which is the
		// reverse of getTitleParagraph. Both are floats, so a call with the two values swapped
		// compiles and only moves the gap to the other side of the title.
		Paragraph p = 	new Paragraph(title, 
										PdfUtils.FONT_HELVETICA_BOLD_16);
		// Section titles use bold 16, one step above the bold 12 subsection titles built by
		// getTitleParagraph.
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		// With newLine, Chunk.NEWLINE is appended after the title text, adding one empty line in
		// the title font below the text on top of spacingAfter.
		if(newLine)
			p.add(Chunk.NEWLINE);
		return p;
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł podsekcji w standardowym formacie PDF.
	 * @param title
	 * @return
	 */
	public static final Paragraph getTitleParagraph(String title) {
		// Chain of defaults through the overloads below: no space before, 1 after, bold 12 font,
		// and a blank line after the title.
		return getTitleParagraph(title, 0f);
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł podsekcji w standardowym formacie PDF.
	 * @param title
	 * @param spacingBefore
	 * @return
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore) {
		// spacingAfter defaults to 1, so the line added by Chunk.NEWLINE provides most of the gap
		// under a subsection title.
		return getTitleParagraph(title, spacingBefore, 1f);
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł podsekcji w standardowym formacie PDF.
	 * @param title
	 * @param spacingBefore
	 * @param spacingAfter
	 * @return
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter) {
		// Supplies the standard bold 12 font; getTitleCell calls the font overload directly with
		// its own font.
		return getTitleParagraph(title, spacingBefore, spacingAfter, PdfUtils.FONT_HELVETICA_BOLD_12);
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł podsekcji w standardowym formacie PDF.
	 * @param title
	 * @param spacingBefore
	 * @param spacingAfter
	 * @param font
	 * @return
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter, Font font) {
		// Unlike getOneLineTitleParagraph, both title overloads that build a paragraph end with
		// Chunk.NEWLINE, so the title always takes an extra empty line below its text.
		Paragraph p = 	new Paragraph(title, 
										font);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		return p;
	}
	
	/**
	 * Tworzy Paragraph zawierający tytuł podsekcji w standardowym formacie PDF, z określonym wcięciem.
	 * @param title
	 * @param spacingBefore
	 * @param spacingAfter
	 * @param indent
	 * @return
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter, float indent) {
		// Overload picked when the fourth argument is a number: an int literal such as 20 widens
		// to float and lands here, while a Font argument selects the previous overload. The font
		// here is fixed at bold 12.
		Paragraph p = 	new Paragraph(title, 
										PdfUtils.FONT_HELVETICA_BOLD_12);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		p.setIndentationLeft(indent);
		return p;
	}
	
	/**
	 * Tworzy Paragraph zawierający listę elementów np. Powiatów lub Produktów, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @param newLine
	 * @return
	 */
	public static final Element getListParagraph(List<? extends IEntity> list, int indentation, boolean newLine) {
		// Defaults for the list: 15 before and 15 after, minimum cell height 0 so the cell grows
		// only with its content, and the italic 10 font from the next overload.
		return getListParagraph(list, indentation, newLine, 
								15f, 15f, 
								0);
	}
		
	/**
	 * Tworzy Paragraph zawierający listę elementów np. Powiatów lub Produktów, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @param newLine
	 * @param spacingBefore
	 * @param spacingAfter
	 * @return
	 */
	public static final Element getListParagraph(	List<? extends IEntity> list, 
													int indentation, 
													boolean newLine,
													float spacingBefore, 
													float spacingAfter, 
													int height) {
		// Fills in the italic 10 font; callers that need another font call the seven-argument form
		// directly.
		return getListParagraph(	list, 
									indentation, 
									newLine,
									spacingBefore, 
									spacingAfter, 
									height, 
									PdfUtils.FONT_HELVETICA_ITALIC_10);
	}
	
	/**
	 * Tworzy Paragraph zawierający listę elementów np. Powiatów lub Produktów, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @param newLine
	 * @param spacingBefore
	 * @param spacingAfter
	 * @return
	 */
	public static final Element getListParagraph(	List<? extends IEntity> list, 
													int indentation, 
													boolean newLine,
													float spacingBefore, 
													float spacingAfter, 
													int height,
													Font font) {
		// The list is drawn as one framed cell: a one-column table at full width whose single cell
		// holds the whole paragraph, so the frame surrounds all entries together.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		Paragraph p = 	new Paragraph("", 
					  					font);
		// Indentation applies to the paragraph inside the cell, so entries are indented relative
		// to the cell border, not the page margin.
		p.setIndentationLeft(indentation);
		// With newLine each entity's toString goes on its own line; otherwise entries are joined
		// with a comma and a space, the last one without. Example: entities A, B and C give A, B,
		// C. An empty list gives an empty cell that is only height tall.
		for(int i=0; i<list.size(); i++) {
			final IEntity e = list.get(i);
			if(newLine) {
				p.add(e.toString());
				p.add(Chunk.NEWLINE);
			} else {
				if(i != list.size()-1)
					p.add(e.toString() + ", ");
				else
					p.add(e.toString());
			}
		}
		final PdfPCell cell = new PdfPCell(p);
		// setMinimumHeight keeps a short list at least height tall; longer content still grows the
		// cell past it. A height of 0 leaves the cell sized by its content.
		cell.setMinimumHeight(height);
		result.addCell(cell);
		result.setSpacingAfter(spacingAfter);
		return result;
	}
	
	/**
	 * Tworzy Paragraph zawierający listę powiatów, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @return
	 */
	public static Element getListPowiatWithCodeParagraph(List<Powiat> list, int indentation) {
		// Same single-cell frame as getListParagraph, but each Powiat is printed through new
		// PowiatWrapper(e).toString() instead of its own toString, one per line, with 1 before and
		// 1 after the table.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(1f);
		Paragraph p = 	new Paragraph("", PdfUtils.FONT_HELVETICA_ITALIC_10);
		p.setIndentationLeft(indentation);
		for(Powiat e : list) {
			p.add(new PowiatWrapper(e).toString());
			p.add(Chunk.NEWLINE);
		}
		final PdfPCell cell = new PdfPCell(p);
		result.addCell(cell);
		result.setSpacingAfter(1f);
		return result;
	}
	
	/**
	 * Tworzy Paragraph zawierający listę powiatów, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @return
	 */
	public static final Element getListPowiatParagraph(List<Powiat> list, int indentation) {
		// Like the previous method, but prints each Powiat's own toString and puts no space before
		// the table.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(0);
		Paragraph p = 	new Paragraph("", PdfUtils.FONT_HELVETICA_ITALIC_10);
		p.setIndentationLeft(indentation);
		for(Powiat e : list) {
			p.add(e.toString());
			p.add(Chunk.NEWLINE);
		}
		final PdfPCell cell = new PdfPCell(p);
		result.addCell(cell);
		result.setSpacingAfter(1f);
		return result;
	}
	
	/**
	 * Tworzy Paragraph zawierający listę gmin, z określonym wcięciem tekstu.
	 * @param list
	 * @param indentation
	 * @return
	 */
	public static final Element getListGminaParagraph(List<Gmina> list, int indentation) {
		// Same frame for a list of Gmina entries, in italic 12 rather than the italic 10 used for
		// the district lists above.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(0);
		Paragraph p = 	new Paragraph("", PdfUtils.FONT_HELVETICA_ITALIC_12);
		p.setIndentationLeft(indentation);
		for(Gmina e : list) {
			p.add(e.toString());
			p.add(Chunk.NEWLINE);
		}
		final PdfPCell cell = new PdfPCell(p);
		result.addCell(cell);
		result.setSpacingAfter(1);
		return result;
	}
	
	/**
	 * Tworzy Paragraph zawierający szczegółowy opis produktu (np. nazwa produktu),
	 * z domyślnym wcięciem tekstu.
	 * @param title
	 * @return
	 */
	public static final Paragraph getListElementParagraph(String title) {
		// Default indentation 30, combined with the trailing newline that makes the indentation
		// take effect.
		return getListElementParagraph(title, 30);
	}
	
	/**
	 * Tworzy Paragraph zawierający szczegółowy opis produktu (np. nazwa produktu),
	 * z określonym wcięciem tekstu.
	 * @param title
	 * @param indentation
	 * @return
	 */
	public static final Paragraph getListElementParagraph(String title, int indentation) {
		// newLine defaults to true; the next overload applies the indentation only in that case.
		return getListElementParagraph(title, indentation, true);
	}
	
	/**
	 * Tworzy Paragraph zawierający szczegółowy opis produktu (np. nazwa produktu);
	 * wcięcie stosowane jest tylko razem z nową linią.
	 * @param title
	 * @return
	 */
	public static final Paragraph getListElementParagraph(String title, int indentation, boolean newLine) {
		// Indentation is set only in the newLine branch, so with newLine false the title is
		// neither indented nor followed by a blank line, and the indentation argument is ignored.
		final Paragraph p = 	new Paragraph(title, 
										PdfUtils.FONT_HELVETICA_ITALIC_12);
		if(newLine) {
			p.add(Chunk.NEWLINE);
			p.setIndentationLeft(indentation);
		}
		return p;
	}

	
	/**
	 * Nests each buffered Paragraph inside one outer paragraph, so they all share one framed cell
	 * of a full-width one-column table. Each nested paragraph keeps its own font, spacing and
	 * indentation; an empty buffer gives an empty framed cell.
	 */
	public static Element getCreateListTable(List<Paragraph> buffer) {
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(1f);
		Paragraph p = 	new Paragraph("", PdfUtils.FONT_HELVETICA_ITALIC_12);
		for(Paragraph para : buffer) {
			p.add(para);
		}
		
		final PdfPCell cell = new PdfPCell(p);
		result.addCell(cell);
		result.setSpacingAfter(0f);
		return result;
	}
	
	/**
	 * Tworzy komórkę tabeli z pojedyńczym elementem Paragraph, zawierającym tekst.
	 * @param title
	 * @return
	 */
	public static final Element getContentParagraph(String title) {
		// Defaults: nothing after, 1 before. In the longer overloads the order is after, then
		// before, the opposite of the title builders.
		return getContentParagraph(title, 0f);
	}
	
	/**
	 * Tworzy komórkę tabeli z pojedyńczym elementem Paragraph, zawierającym tekst.
	 * @param title
	 * @return
	 */
	public static final Element getContentParagraph(String title, float after) {
		// before defaults to 1, the small gap that separates the frame from the title above it.
		return getContentParagraph(title, after, 1f);
	}
	
	/**
	 * Tworzy komórkę tabeli z pojedyńczym elementem Paragraph, zawierającym tekst, 
	 * a następnie umieszcza tę komórkę w tabeli.
	 * @param title
	 * @param after
	 * @param before
	 * @return
	 */
	public static final Element getContentParagraph(String title, float after, float before) {
		// Supplies italic 10, the font used for framed content unless a caller passes its own.
		return getContentParagraph(title, after, before, PdfUtils.FONT_HELVETICA_ITALIC_10);
	}
	
	/**
	 * Tworzy komórkę tabeli z pojedyńczym elementem Paragraph, zawierającym tekst, 
	 * a następnie umieszcza tę komórkę w tabeli.
	 * @param title
	 * @param after
	 * @param before
	 * @return
	 */
	public static final Element getContentParagraph(String title, float after, float before, Font font) {
		// The content is shown as one framed cell, indented 30 inside it. setSplitLate(false) lets
		// iText split a long cell on the current page instead of first moving it to the next one,
		// and setKeepTogether(false) allows the table to break across pages.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setSplitLate(false);
		result.setKeepTogether(false);
		result.setWidthPercentage(100f);
		result.setSpacingBefore(before);
		// Null or empty text becomes NIE DOTYCZY, so the frame never renders empty.
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, 
					 								font);
	    p.setIndentationLeft(30f);
		// The trailing newline leaves one empty line inside the frame under the text.
		p.add(Chunk.NEWLINE);
		final PdfPCell cell = new PdfPCell(p);
		result.addCell(cell);
		result.setSpacingAfter(after);
		return result;
	}
	
	/**
	 * Tworzy komórkę tabeli z pojedyńczym elementem Paragraph, zawierającym tekst, 
	 * a następnie umieszcza tę komórkę w tabeli, ustalając minimalną wysokość na podstawie parametru.
	 * @param title
	 * @param after
	 * @param before
	 * @return
	 */
	public static final Element getContentParagraph(String title, float after, float before, Font font, int height) {
		// Same cell as the previous overload plus a minimum height; it does not change the table's
		// split settings, so iText's defaults apply to this variant.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(before);
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, 
											font);
	    p.setIndentationLeft(30f);
		p.add(Chunk.NEWLINE);
		final PdfPCell cell = new PdfPCell(p);
		cell.setMinimumHeight(height);
		result.addCell(cell);
		result.setSpacingAfter(after);
		return result;
	}
	
	
	/**
	 * Tworzy pojedynczy element Paragraph, zawierający tekst.
	 * @param title
	 * @return
	 */
	public static final Element getContentParagraphNoFrame(String title) {
		// No frame: these overloads return a bare Paragraph. Defaults are 15 after and 0 before,
		// in italic 12.
		return getContentParagraphNoFrame(title, 15f);
	}
	
	/**
	 * Tworzy pojedynczy element Paragraph, zawierający tekst.
	 * @param title
	 * @return
	 */
	public static final Element getContentParagraphNoFrame(String title, float after) {
		return getContentParagraphNoFrame(title, after, 0f);
	}
	
	/**
	 * Tworzy pojedynczy element Paragraph, zawierający tekst.
	 * @param title
	 * @return
	 */
	public static final Element getContentParagraphNoFrame(String title, Font font) {
		// This overload fixes the spacing at 15 after and 0 before and lets only the font vary;
		// the indent stays at 30.
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, 
					 								font);
	    p.setIndentationLeft(30f);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(15);
		p.setSpacingBefore(0);
		return p;
	}
	
	/**
	 * Tworzy pojedynczy element Paragraph, zawierający tekst.
	 * @param title
	 * @param after
	 * @param before
	 * @return
	 */
	public static final Element getContentParagraphNoFrame(String title, float after, float before) {
		// Indent fixed at 30 to match the framed content; the next overload takes the indent as an
		// argument.
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, 
					 								PdfUtils.FONT_HELVETICA_ITALIC_12);
	    p.setIndentationLeft(30f);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(after);
		p.setSpacingBefore(before);
		return p;
	}
	
	/**
	 * Tworzy pojedynczy element Paragraph, zawierający tekst, z określonym wcięciem.
	 * @param title
	 * @param after
	 * @param before
	 * @param indent
	 * @return
	 */
	public static final Element getContentParagraphNoFrame(String title, float after, float before, float indent) {
		// Same as the previous overload, with the left indentation taken from indent instead of
		// the fixed 30.
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, 
					 								PdfUtils.FONT_HELVETICA_ITALIC_12);
	    p.setIndentationLeft(indent);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(after);
		p.setSpacingBefore(before);
		return p;
	}
	
	/**
	 * Tworzy Paragraph zawierający tekst, czcionka pogrubiona.
	 * @return
	 */
	public static final Paragraph getOneLineTitleParagraph(String title) {
		// Bold 12 title without the trailing newline that getTitleParagraph adds; default spacing
		// after is 15.
		return getOneLineTitleParagraph(title, 15f);
	}
	
	/**
	 * Tworzy Paragraph zawierający tekst, czcionka pogrubiona.
	 * @return
	 */
	public static final Paragraph getOneLineTitleParagraph(String title, float after) {
		// The title is used as given, without checkIfEmpty, so a blank title leaves only the
		// spacing.
		final Paragraph p = 	new Paragraph(title, PdfUtils.FONT_HELVETICA_BOLD_12);
		p.setSpacingAfter(after);
		return p;
	}
	
	/**
	 * Tworzy Paragraph zawierający krótki tekst, bez tworzenia całej komórki tabeli.
	 * @return
	 */
	public static final Paragraph getOneLineContentParagraph(String title) {
		// Default spacing after is 15, matching getOneLineTitleParagraph so a title and its
		// content line are spaced alike.
		return getOneLineContentParagraph(title, 15f);
	}
	
	/**
	 * Tworzy Paragraph zawierający krótki tekst, bez tworzenia całej komórki tabeli.
	 * @return
	 */
	public static final Paragraph getOneLineContentParagraph(String title, float after) {
		// No indentation here, unlike the NoFrame content paragraphs; empty text still becomes NIE
		// DOTYCZY.
		final String value = checkIfEmpty(title);
		final Paragraph p = 	new Paragraph(value, PdfUtils.FONT_HELVETICA_ITALIC_12);
		p.setSpacingAfter(after);
		return p;
	}
	
	/**
	 * Sprawdza czy parametr jest odpowiedni do umieszczenia w komórce tabeli.
	 * Pusty lub brakujący tekst zastępowany jest napisem NIE DOTYCZY,
	 * aby komórki nie pozostawały puste.
	 * @param title
	 * @return
	 */
	public static String checkIfEmpty(String title) {
		// Only null and the exact empty string are replaced; a string of spaces is kept as given
		// and prints as a blank.
		return (title == null || "".equals(title)) ? "NIE DOTYCZY" : title; 
	}
	
	/**
	 * Zwraca komórkę tabeli, w której narożnik lewy umieszczony jest tytuł komórki,
	 * a narożnik prawy zawiera miejsce na napis.
	 * @param title
	 * @param value
	 * @param spacingAfter
	 * @return
	 */
	public static Element getTitleAndContentParagraph(String title, String value, int spacingAfter) {
		// Default indent 30; the four-argument overload then makes the title bold.
		return getTitleAndContentParagraph(title, value, spacingAfter, 
											30);
	}
	
	/**
	 * Zwraca komórkę tabeli, w której narożnik lewy umieszczony jest tytuł komórki,
	 * a narożnik prawy zawiera miejsce na napis.
	 * @param title
	 * @param value
	 * @param spacingAfter
	 * @param indent
	 * @param isBold
	 * @return
	 */
	public static Element getTitleAndContentParagraph(String title, 
														String value, 
														int spacingAfter,
														int indent,
														boolean isBold) {
		// Only the value is checked; the title is passed to its Paragraph as given.
		final String checkedValue = checkIfEmpty(value);
		Font font = PdfUtils.FONT_HELVETICA_12;
		if(isBold)
			font = PdfUtils.FONT_HELVETICA_BOLD_12;
				
		final Paragraph p = new Paragraph();
		// Two equal columns: the title cell has no border, so only the value cell is framed. The
		// table is wrapped in a Paragraph because indent and spacingAfter are set on the Paragraph
		// and so apply to the whole table.
		final PdfPTable table = new PdfPTable(new float[]{2, 2});
		table.setWidthPercentage(100);
		table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
		PdfPCell cell = new PdfPCell(new Paragraph(title, font));
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		cell = new PdfPCell(new Paragraph(checkedValue, 
					PdfUtils.FONT_HELVETICA_ITALIC_10));
		table.addCell(cell);
		p.add(table);
		p.setIndentationLeft(indent);
		p.setSpacingAfter(spacingAfter);
		return p;
	}
	
	
	
	/**
	 * Zwraca komórkę tabeli, w której narożnik lewy umieszczony jest tytuł komórki,
	 * a narożnik prawy zawiera miejsce na napis.
	 * @param title
	 * @param value
	 * @param spacingAfter
	 * @param indent
	 * @return
	 */
	public static Element getTitleAndContentParagraph(String title, 
													String value, 
													int spacingAfter,
													int indent) {
		// The four-argument form always uses a bold title; call the five-argument form for a plain
		// one.
		return getTitleAndContentParagraph(title, value, spacingAfter, indent, true);
	}
	
	/**
	 * Tworzy tabelę z danymi o wskaźnikach: tabela zawiera tyle kolumn, 
	 * ile lat upłynęło pomiędzy rokiem rozpoczęcia a rokiem zakończenia projektu.
	 * Pierwszy wiersz to nagłówek: kolejne lata, następny wiersz zawiera wartości roczne,
	 * ostatni wiersz zawiera kwoty skumulowane za kolejne lata. 
	 * @param start
	 * @param end
	 * @param values
	 * @param sums
	 * @return
	 */
	public static PdfPTable getWskaznikiTable(int start, int end, List<Double> values, List<Double> sums, int after) {
		// One column per year, both ends included: end = start + 2 gives 3 columns. Cells fill
		// left to right, so the three loops of length cells each produce exactly three rows:
		// years, yearly values and cumulative sums.
		final int length = end - start + 1;
		final PdfPTable result = new PdfPTable(length);
		result.setSpacingBefore(5f);
		
		//wiersz nagłówkowy
		for(int i=0; i<length; i++) {
			final Phrase phrase = new Phrase(	String.valueOf(start + i), 
												PdfUtils.FONT_HELVETICA_08);
			result.addCell(phrase);
		}
		//wiersz kwot rocznych
		for(int i=0; i<length; i++) {
			// values and sums are read from position 0, one entry per year, so each list needs at
			// least end - start + 1 entries. Unlike createProduktTable, no MIN_YEAR offset is
			// applied here.
			final Phrase phrase = new Phrase(	FormatUtils.getFormattedNumber(values.get(i)), 
					 							PdfUtils.FONT_HELVETICA_08);
			result.addCell(phrase);
		}
		//wiersz kwot skumulowanych
		for(int i=0; i<length; i++) {
			final Phrase phrase = new Phrase(	FormatUtils.getFormattedNumber(sums.get(i)), 
					 							PdfUtils.FONT_HELVETICA_08);
			result.addCell(phrase);
		}
		result.setSpacingAfter(after);
		return result;
	}
	
	/**
	 * Tworzy tabelę z danymi o wskaźnikach: tabela zawiera tyle kolumn, 
	 * ile lat upłynęło pomiędzy rokiem rozpoczęcia a rokiem zakończenia projektu.
	 * Pierwszy wiersz to nagłówek: kolejne lata, następny wiersz zawiera wartości roczne,
	 * ostatni wiersz zawiera kwoty skumulowane za kolejne lata. 
	 * @param start
	 * @param end
	 * @param values
	 * @param sums
	 * @return
	 */
	public static PdfPTable getWskaznikiTable(int start, int end, List<Double> values, List<Double> sums) {
		// Default spacing after the table is 10.
		return getWskaznikiTable(start, end, values, sums, 10);
	}

	/**
	 * Zwraca tabelę z listą etapów na podstawie zadanej listy etapów.
	 * @return
	 */
	public static Element getEtapyTable(List<EtapProjekt> etapy) {
		// Four columns and no header row: a 1-based number, the stage name, and the start and end
		// quarters as returned by CalendarUtils.getQuarter for the stage's dates.
		final PdfPTable result = new PdfPTable(new float[]{0.3f, 4f, 1.1f, 1.1f});
		result.setWidthPercentage(95f);
		result.setSpacingBefore(1f);
		
		int counter = 1;
		for(EtapProjekt etap : etapy) {
			result.addCell(new Phrase(counter + ".", PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(etap.getNazwa(), PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(CalendarUtils.getQuarter(etap.getRozpoczecieData()), PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(CalendarUtils.getQuarter(etap.getZakonczenieData()), PdfUtils.FONT_HELVETICA_10));
			counter++;
		}
		result.setSpacingAfter(1f);
		return result;
	}
	
	/**
	 * Zwraca tabelę z listą partnerów na podstawie zadanej listy.
	 * @return
	 */
	public static Element getPartnerzyTable(List<Partner> partnerzy, int start, int end) {
		PdfPCell cell;
		// Four columns weighted 5:20:20:55 at 90 percent width, centered, with one header row;
		// each partner then fills exactly four cells, the last being either a plain answer or a
		// nested table.
		final PdfPTable result = new PdfPTable(new float[]{5f, 20f, 20f, 55f});
		result.setWidthPercentage(90f);
		result.setSpacingBefore(5f);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell = new PdfPCell(new Phrase("Lp.", PdfUtils.FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		// One caption over each of the other three columns.
		for (String naglowek : new String[] { "Nazwa partnera", "Rola w projekcie", "Zaangażowanie finansowe" }) {
			cell = new PdfPCell(new Phrase(naglowek, PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
		}
		
		int counter = 1;
		for(Partner p : partnerzy) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(p.getNazwaPartnera(), PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(p.getRolaWProjekcie(), PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			// equals is called on the result of getCzyZaangazowanieFinansowe, so it must not be
			// null. For TAK the fourth cell holds a two-column table: TAK across both columns,
			// then two captions, then the partner's sum formatted in PLN and its percentage.
			if(p.getCzyZaangazowanieFinansowe().equals("TAK")) {
				PdfPTable innerTable = new PdfPTable(2);
				cell = new PdfPCell(new Phrase(p.getCzyZaangazowanieFinansowe(), PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setColspan(2);
				innerTable.setSpacingAfter(0);
				innerTable.setSpacingBefore(0);
				innerTable.addCell(cell);
				cell = new PdfPCell(new Phrase("Wysokość wkładu finasowego Partnera", PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				innerTable.addCell(cell);
				cell = new PdfPCell(new Phrase("Udział wkładu finansowego Partnera", PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				innerTable.addCell(cell);
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(p.getSum()), PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				innerTable.addCell(cell);
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(p.getProcentZaangazowania()) , PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				innerTable.addCell(cell);
				// The nested table is added as a single cell, so the outer row still has exactly
				// four cells.
				result.addCell(innerTable);
			} else {
				// Any answer other than TAK is printed as plain text, centered, without the
				// amounts.
				cell = new PdfPCell(new Phrase(p.getCzyZaangazowanieFinansowe(), PdfUtils.FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
		}
		result.setSpacingAfter(5f);
		return result;
	}
	
	/**
	 * Zwraca tabelę z listą kontraktów na podstawie zadanej listy kontraktów.
	 * @return
	 */
	public static Element getKontraktyTable(List<Kontrakt> kontrakty) {
		// Three columns and no header row: a 1-based number, the subject and the procedure, one
		// row per contract.
		final PdfPTable result = new PdfPTable(new float[]{0.3f, 1f, 0.8f});
		result.setWidthPercentage(95f);
		result.setSpacingBefore(1f);
		
		int counter = 1;
		for(Kontrakt kontrakt : kontrakty) {
			result.addCell(new Phrase(String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(kontrakt.getPrzedmiot(), PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(kontrakt.getPostepowanie(), PdfUtils.FONT_HELVETICA_10));
		}
		
		result.setSpacingAfter(1f);
		return result;
	}
	
	/**
	 * Zwraca tabelę luk.
	 * @return
	 */
	public static Element getLukiTable(List<Double> luki) {
		final PdfPTable result = new PdfPTable(new float[]{2f, 1f, 0.5f});
		result.setWidthPercentage(95f);
		result.setSpacingBefore(1f);
		
		result.setSpacingAfter(2f);
		return result;
	}
	
	/**
	 * Zwraca tabelę dla pomocy publicznej i de minimis.
	 * @return
	 */
	public static PdfPTable getPomocPublicznaTable(PomocDeMinis pomocDeminis, PomocPubliczna pomocPubliczna, 
								Double wartoscDeminis, Double wartoscPomocPubliczna) {
		final PdfPTable result = new PdfPTable(new float[]{2f, 1f, 0.5f});
		result.setWidthPercentage(95f);
		result.setSpacingBefore(10f);
		result.setSpacingAfter(10f);
		return result;
	}
	
	/**
	 * Zwraca ramkę na podpis i pieczątkę.
	 * @return
	 */
	public static Element getSignatureFrame() {
		// A single cell at 40 percent of the width, aligned to the right edge. Its minimum height
		// of 75 leaves room to sign above the caption, which is aligned to the bottom of the cell.
		final PdfPTable result = new PdfPTable(1);
		result.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.setWidthPercentage(40);
		result.setSpacingBefore(10);
		
		final PdfPCell cell = new PdfPCell(new Phrase("Podpis i pieczątka", PdfUtils.FONT_HELVETICA_12));
		cell.setMinimumHeight(75f);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		result.addCell(cell);
		result.setSpacingAfter(10);
		return result;
	}
	
	/**
	 * Zwraca tabelę z podsumowaniem finansowym dot. projektu.
	 * @param start
	 * @return
	 */
	public static Element getPodsumowanieFinansoweTable(Date start, List<Double> listaKwot) {
		CAL.setTime(start);
		final PdfPTable result = new PdfPTable(2);
		result.setWidthPercentage(60);
		result.setSpacingBefore(0f);
		
		return result;
	}
	
	/**
	 * Metoda obsługująca Wydatki. Tworzy tabelę podsumowującą (sumy w PLN) 
	 * na podstawie obiektu wejściowego.
	 * @param wydatekWRoku
	 * @return
	 */
	public static Element getWydatekTable(Map.Entry<String, WydatekWRoku> wydatekWRoku) {
		// Splits a map entry into its year key and yearly amounts for the two-argument overload.
		return getWydatekTable(wydatekWRoku.getKey(), wydatekWRoku.getValue());
	}
	
	/**
	 * Tworzy graficzne zestawienie wydatków.
	 * @param wydatek
	 * @param document
	 * @param start
	 * @param end
	 * @throws DocumentException
	 */
	public static void createWydatekTable(Wydatek wydatek, Document document, int start, int end, int counter) throws DocumentException {
		//liczba lat wraz z dodatkową parą kolumn "Poniesione do" na początku
		final int yearsCount = end - start + 2;
		//+3 - to komórki pomocnicze (etykieta wiersza i suma);
		//w wersjach 1.1 i 1.2 pomijana jest para kolumn "Poniesione do"
		int howManyCols = yearsCount * 2 + 3 - (GwpVersionUtils.is11() || GwpVersionUtils.is12() ? 2 : 0 );
		
		float[] weights = new float[howManyCols];
		weights[0] = 2;
		for(int i=1; i<howManyCols-2; i++)
			weights[i] = 1.5f;
		weights[howManyCols-2] = 1.5f;
		weights[howManyCols-1] = 1.5f;
		
		final Paragraph p = new Paragraph();
		p.setAlignment(Element.ALIGN_CENTER);
		// Column count example: with end = start + 2 and neither GwpVersionUtils.is11() nor is12()
		// true, yearsCount is 4 and there are 4 * 2 + 3 = 11 columns: the label, the Poniesione do
		// pair, three year pairs and the Suma pair. When either check is true the Poniesione do
		// pair is dropped, giving 9.
		final PdfPTable result = new PdfPTable(howManyCols);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		// setKeepTogether moves the whole table to a new page rather than splitting one expense
		// across pages, when it fits there.
		result.setKeepTogether(true);
		result.setSpacingBefore(15f);
		// Width grows by 7.75 percent per column pair beyond the first: yearsCount 4 gives 30 +
		// 7.75 * 3 = 53.25 percent of the width.
		result.setWidthPercentage(30 + 7.75f*(yearsCount-1));
		
		// Row 1: the caption spans three columns and borderless blank cells fill the rest, so the
		// loop starting at 3 adds howManyCols - 3 cells.
		PdfPCell cell = new PdfPCell(new Phrase("Wydatek nr " + counter, PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(3);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		
		result.addCell(cell);
		
		for(int i=3; i<howManyCols; i++) {
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setBorder(Rectangle.NO_BORDER);
			result.addCell(cell);
		}
		
		
		// Row 2: label, the expense name across six columns, then borderless fillers from column 7
		// onward; with 11 columns that is 1 + 6 + 4 cells.
		result.addCell(new Phrase("Nazwa wydatku:", PdfUtils.FONT_HELVETICA_07));
		
		cell = new PdfPCell(new Phrase(wydatek.getNazwaWydatku(), 
					PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(6);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		for(int i=7; i<howManyCols; i++) {
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setBorder(Rectangle.NO_BORDER);
			result.addCell(cell);
		}
		
		// Row 3: the VAT rate, then two three-column flag cells, again padded from column 7
		// onward.
		result.addCell(new Phrase("Stawka VAT: "+ PdfUtils.addVatPercent(wydatek.getStawkaVat()), 
					PdfUtils.FONT_HELVETICA_08));
		
		cell = new PdfPCell(new Phrase("Wydatek podlegający zasadom Pomocy Publicznej: " 
					+ wydatek.getCzyZasadyPomocy(), 
					PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(3);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Wydatek w ramach instrumentu elastyczności: " 
					+ wydatek.getCzyInstrument(), 
					PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(3);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		for(int i=7; i<howManyCols; i++) {
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setBorder(Rectangle.NO_BORDER);
			result.addCell(cell);
		}
		
		// Row 4 begins with a blank corner. rangeFrom is the first year read from the data: one
		// year before start, which feeds the Poniesione do pair, unless GwpVersionUtils.is11() or
		// is12() is true, in which case the pair is left out and data begin at start.
		result.addCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_06));
		int rangeFrom = start - 1;
		String specialKey = "Poniesione do " + String.valueOf(start);
		if(GwpVersionUtils.is11() || GwpVersionUtils.is12()) {
			rangeFrom = start;
			specialKey = "";
		} else {
			cell = new PdfPCell(new Phrase(specialKey, PdfUtils.FONT_HELVETICA_06));
			cell.setColspan(2);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		// Each year header spans the PLN and kw. cells of its pair.
		for(int i=start; i<=end; i++) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), PdfUtils.FONT_HELVETICA_08));
			cell.setColspan(2);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		weights[howManyCols-2] = 1.5f;
		weights[howManyCols-1] = 1.5f;
		cell = new PdfPCell(new Phrase("Suma", PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(2);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		// This blank is the first cell of row 5, under the label column.
		result.addCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		
		// Column captions: i steps over the odd columns below howManyCols - 2, giving one PLN and
		// kw. caption pair per data pair; with 11 columns i takes 1, 3, 5 and 7, four pairs, and
		// the Suma pair follows.
		for(int i=1; i<howManyCols-2; i+=2) {
			cell = new PdfPCell(new Phrase("Wydatek w PLN", PdfUtils.FONT_HELVETICA_06));
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase("W tym wydatki kw.", PdfUtils.FONT_HELVETICA_06));
			result.addCell(cell);
		}
		weights[howManyCols-2] = 1.5f;
		cell = new PdfPCell(new Phrase("Wydatek w PLN", PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		weights[howManyCols-1] = 1.5f;
		cell = new PdfPCell(new Phrase("W tym wydatki kw.", PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// From here on each row has a label, one pair per year from rangeFrom to end, and the
		// expense's own totals in the Suma pair.
		result.addCell(new Phrase("Wydatek netto:", PdfUtils.FONT_HELVETICA_06));
		
		// The map is keyed by the year as a string. Every year from rangeFrom to end must be
		// present, and in each value the PLN and kw. lists hold netto, VAT and brutto at positions
		// 0, 1 and 2.
		final TreeMap<String, WydatekWRoku> wydatekNaRok = wydatek.getListaWydatkow();
		
		for(int i=rangeFrom; i<=end; i++) {
			WydatekWRoku wRoku = wydatekNaRok.get(String.valueOf(i));
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekPln().get(0)),  PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekKw().get(0)), PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		weights[howManyCols-2] = 2;
		// The Suma pair is taken from the totals stored on the Wydatek, not summed from the yearly
		// cells here, so the two can only agree if the caller keeps them consistent.
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaNetto()),  PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		weights[howManyCols-1] = 2f;
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaNettoKw()), PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// VAT row: position 1 of each year's lists, then the stored VAT totals.
		result.addCell(new Phrase("Wartość VAT:", PdfUtils.FONT_HELVETICA_06));
		for(int i=rangeFrom; i<=end; i++) {
			WydatekWRoku wRoku = wydatekNaRok.get(String.valueOf(i));
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekPln().get(1)),  PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekKw().get(1)), PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		weights[howManyCols-2] = 2;
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaVat()),  PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		weights[howManyCols-1] = 2f;
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaVatKw()), PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// Brutto row: position 2 of each year's lists, then the stored brutto totals.
		result.addCell(new Phrase("Wydatek brutto:", PdfUtils.FONT_HELVETICA_06));
		for(int i=rangeFrom; i<=end; i++) {
			WydatekWRoku wRoku = wydatekNaRok.get(String.valueOf(i));
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekPln().get(2)),  PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getWydatekKw().get(2)), PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		weights[howManyCols-2] = 2;
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaBrutto()),  PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		weights[howManyCols-1] = 2f;
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(wydatek.getSumaBruttoKw()), PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);

		result.setSpacingAfter(35f);
		// The table is wrapped in a centered Paragraph and added straight to the document, so this
		// method writes rather than returns; counter only numbers the caption.
		p.add(result);
		document.add(p);
	}
	
	/**
	 * Metoda obsługująca Wydatki. Tworzy tabelę dla pojedynczego roku, tabelę podsumowującą (sumy w PLN) 
	 * na podstawie obiektu wejściowego.
	 * @param rok
	 * @param wydatek
	 * @return
	 */
	public static Element getWydatekTable(String rok, WydatekWRoku wydatek) {
		// Three columns: row label, amount in PLN and its kw. part. The first row leaves the label
		// cell blank and spans the year over both amount columns.
		final PdfPTable result = new PdfPTable(new float[]{2f, 1f, 1f});
		result.setWidthPercentage(70f);
		result.setSpacingBefore(5f);
		
		result.addCell(" ");
		final PdfPCell cell = new PdfPCell(new Phrase(rok, PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		result.addCell(cell);
		// Second row: a blank under the labels, then the two column captions.
		result.addCell(" ");
		result.addCell(new Phrase("Wydatek w PLN", PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase("W tym wydatki kw.", PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase("Wydatek netto", PdfUtils.FONT_HELVETICA_12));
		// Positions 0, 1 and 2 of each list are netto, VAT and brutto, matching the row labels, so
		// both lists need at least three entries.
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(0)), PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(0)), PdfUtils.FONT_HELVETICA_12));
		
		result.addCell(new Phrase("Wartość VAT", PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(1)), PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(1)), PdfUtils.FONT_HELVETICA_12));
		
		result.addCell(new Phrase("Wydatek brutto:", PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(2)), PdfUtils.FONT_HELVETICA_12));
		result.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(2)), PdfUtils.FONT_HELVETICA_12));
		
		result.setSpacingAfter(10f);
		return result;
	}
	
	/**
	 * Metoda obsługująca podsumowanie wydatków.
	 * @param suma
	 * @return
	 */
	public static Element getPodsumowanieWydatkowTable(PodsumowanieWydatkow suma, PodsumowanieWydatkow niePubliczne, PodsumowanieWydatkow publiczne,
			PodsumowanieWydatkow instrument, LinkedHashMap<String, PodsumowanieWydatkow> wydatkiWLatach, int start, int end) {
		final PdfPTable result = new PdfPTable(new float[]{3.5f, 1.1f, 1.1f, 1.1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(15f);
		result.setKeepTogether(true);
		result.addCell(" ");
		
		PodsumowanieWydatkow wydatek = wydatkiWLatach.get(String.valueOf(start - 1));
		if(wydatek == null)
			wydatek = PodsumowanieWydatkow.getPustePodsumowanie();
		
		result.setSpacingAfter(15f);
		return result;
	}
	
	/**
	 * Tworzy niesparowaną tabelę z produktami. Tabela powinna być sparowana z tabelą
	 * zawierającą rezultaty.
	 * @param produkty
	 * @param start
	 * @param end
	 * @return
	 */
	public static Element createProduktTable(List<Produkt> produkty, int start, int end) {
		// ileKolumn is the year count from CalendarUtils.howManyYears plus the Lp, indicator and
		// data-source columns. Each line below adds end - start + 1 year cells, so rows line up
		// only when that count equals howManyYears.
		int ileKolumn = CalendarUtils.howManyYears(start, end) + 3;
		// Width in percent: 40 for the three text columns plus 7 per year, so three years give 61
		// percent.
		float width = 40f + (CalendarUtils.howManyYears(start, end) * 7f);
		// The relative weights 5, 20 and 15 add up to the 40 used above, and each year column gets
		// weight 7, so the weights match the percentage split.
		float[] widths = new float[ileKolumn];
		widths[0] = 5f;
		widths[1] = 20f;
		widths[2] = 15f;
		for(int i=3; i<widths.length; i++)
			widths[i] = 7f;
		
		final PdfPTable result = new PdfPTable(widths);
		// Allowing splits lets a long product list continue onto the next page instead of being
		// moved whole.
		result.setSplitLate(false);
		result.setKeepTogether(false);
		result.setWidthPercentage(width);
		result.setSpacingBefore(5f);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("dd", PdfUtils.FONT_HELVETICA_BOLD_08));
		// The leading cell spans Lp, name and source, so each year caption sits over its column.
		cell.setColspan(3);
		result.addCell(cell);

		for(int i=start; i<=end; i++) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		int counter = 1;
		// Each product fills two lines: its text columns followed by yearly values, then three
		// blanks under the text columns followed by cumulative sums.
		for(Produkt p : produkty) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			// The indicator is printed through its toString, so getWskProduktu must not be null.
			cell = new PdfPCell(new Phrase(p.getWskProduktu().toString(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(p.getZrodloDanych(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			//wiersz kwot rocznych
			int index = start - GwpConstants.MIN_YEAR;
			// start - MIN_YEAR turns a year into a list position, with year 2007 at position
			// 0. Example: start 2009 and end 2011 read positions 2, 3 and 4, so getValues() and
			// getSums() need at least end - 2006 entries.
			int diff = end - start;
			for(int i=0; i<=diff; i++) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(p.getValues().get(index++)), 
						 							PdfUtils.FONT_HELVETICA_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
			
			// Three blank cells keep the sums line aligned under the year columns.
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			//wiersz kwot skumulowanych
			index = start - GwpConstants.MIN_YEAR;
			diff = end - start;
			for(int i=0; i<=diff; i++) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(p.getSums().get(index++)), 
						 							PdfUtils.FONT_HELVETICA_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
		}
		result.setSpacingAfter(5f);
		return result;
	}
	
	/**
	 * Same layout as createProduktTable with one more fixed column for the base value and 6
	 * percent per year; each result fills one line, base value and yearly values, without a sums
	 * line. The base column shares the year weight 6.
	 */
	public static Element createRezultatTable(List<Rezultat> rezultaty, int start, int end) {
		int ileKolumn = CalendarUtils.howManyYears(start, end) + 4;
		float width = 40f + (CalendarUtils.howManyYears(start, end) * 6f);
		float[] widths = new float[ileKolumn];
		widths[0] = 5f;
		widths[1] = 20f;
		widths[2] = 15f;
		for(int i=3; i<widths.length; i++)
			widths[i] = 6f;
		
		final PdfPTable result = new PdfPTable(widths);
		// Splits are allowed as in the product table, so long result lists break across pages.
		result.setSplitLate(false);
		result.setKeepTogether(false);
		result.setWidthPercentage(width);
		result.setSpacingBefore(5f);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		for(int i=start; i<=end; i++) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		int counter = 2;
		for(Rezultat r : rezultaty) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			// The indicator is printed through its toString, so getWskRezultat must not be null.
			cell = new PdfPCell(new Phrase(r.getWskRezultat().toString(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(r.getZrodloDanych(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			//wiersz baza
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(r.getWartoscBazowa()), 
	   							PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			//wiersz kwot rocznych
			int index = start - GwpConstants.MIN_YEAR;
			// Same MIN_YEAR-based offset as createProduktTable. Each row has Lp, indicator, source and
			// base value, then one cell per year: 4 + (end - start + 1) cells.
			int diff = end - start;
			for(int i=0; i<=diff; i++) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(r.getValues().get(index++)),
						 							PdfUtils.FONT_HELVETICA_06));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
		}
		result.setSpacingAfter(5f);
		return result;
	}
	
	/**
	 * Zwraca ramkę do podpisu dla listy uprawnionych osób.
	 * @param osoba
	 * @return
	 */
	public static Element getSignersFrame(OsobaUpowazniona osoba) {
		// Three columns weighted 0.4, 0.15 and 0.35: right-aligned borderless labels on the left
		// and framed values on the right. The name and position span both value columns.
		final PdfPTable result = new PdfPTable(new float[]{0.4f,0.15f,0.35f});
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.setWidthPercentage(80);
		result.setSpacingBefore(10);
		// Kept together so the person's details and signature box are not split across pages.
		result.setKeepTogether(true);
		
		PdfPCell cell = null;
		cell = new PdfPCell(new Paragraph("Imię i Nazwisko:", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(osoba.getImieNazwisko(), PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Zajmowane stanowisko:", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(
											osoba.getStanowisko(), 
			 								PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Data:", PdfUtils.FONT_HELVETICA_10));
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		// The date takes only the middle column, which leaves the third column of this row for the
		// top of the signature box.
		cell = new PdfPCell(new Paragraph(	DD_MM_YYYY
												.format(osoba
												.getDataPodpisania()),
			 								PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		//górna część ramki na podpis
		cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorderWidthBottom(0);
		result.addCell(cell);
	
		//puste komórki; co trzecia tworzy boczne krawędzie ramki na podpis
		for(int i=0; i<8; i++) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			if(i==2 || i==5) {
				cell.setBorderWidthTop(0);
				cell.setBorderWidthBottom(0);
			}
			else
				cell.setBorder(Rectangle.NO_BORDER);
			result.addCell(cell);
		}
		
		// Bottom of the box: top border removed and caption aligned to the bottom, closing a frame
		// that runs down the third column across four rows.
		cell = new PdfPCell(new Phrase("Podpis i pieczątka", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		cell.setBorderWidthTop(0);
		result.addCell(cell);
		result.setSpacingAfter(10f);
		
		return result;
	}
	
	/**
	 * Zwraca listę załączników.
	 * @param zalcznikiList
	 * @return
	 */
	public static Element getZalacznikiTable(List<String> zalcznikiList, int start) {
		// Two columns, a number and the attachment text, at 60 percent width.
		final PdfPTable result = new PdfPTable(new float[]{0.5f, 3f});
		result.setWidthPercentage(60);
		result.setSpacingBefore(10);
		int counter = 1;
		for(String zalacznik : zalcznikiList) {
			// Numbers carry the start prefix: start 3 gives 3.1., 3.2. and so on, with counter
			// restarting at 1 on each call.
			result.addCell(new Phrase(start + "." + String.valueOf(counter) + ".", PdfUtils.FONT_HELVETICA_12));
			result.addCell(new Phrase(zalacznik, PdfUtils.FONT_HELVETICA_12));
			counter++;
		}
		result.setSpacingAfter(10);
		return result;
	}
	
	/**
	 * Zwraca tabelę z tytułem.
	 * @param title
	 * @return
	 * @throws BadElementException
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	public static Element getTitleAndCrest(String title) throws BadElementException, MalformedURLException, IOException {
		// A borderless centered title in bold 20 inside a full-width one-cell table.
		final PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(2f);
		
		PdfPCell cell = new PdfPCell(new Phrase(title, PdfUtils.FONT_HELVETICA_BOLD_20));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		result.setSpacingAfter(0f);
		return result;
	}
	
	public static Paragraph getFooter(long checksum) throws BadElementException, MalformedURLException, IOException {
		final Paragraph p = new Paragraph();
		
		Image image = Image.getInstance("./res/pdf_footer.png");
		Paragraph p2 = new Paragraph(new Chunk(image, 0, 0));
		
		return p;
	}
	
	/**
	 * Zwraca tabelę rezultatu dotyczącego utworzonych miejsc pracy.
	 * @param r
	 * @param start
	 * @param end
	 * @param counter
	 * @return
	 */
	public static Element createRezultatMiejscaPracyTable(MiejscaPracyRezultat r, int start, int end, int counter) {
		// Five fixed leading columns (Lp, name, source, the sex label and the base value) plus one
		// per year; the table takes 50 percent plus 6 per year of the width.
		int ileKolumn = CalendarUtils.howManyYears(start, end) + 5;
		float width = 50f + (CalendarUtils.howManyYears(start, end) * 6f);
		float[] widths = new float[ileKolumn];
		widths[0] = 5f;
		widths[1] = 20f;
		widths[2] = 15f;
		// The sex-label column gets weight 10; the loop below gives the base-value column and
		// every year column weight 6.
		widths[3] = 10f;
		for(int i=4; i<widths.length; i++)
			widths[i] = 6f;
		
		final PdfPTable result = new PdfPTable(widths);
		// Kept together so the women, men and sum lines of one indicator stay on one page.
		result.setKeepTogether(true);
		result.setWidthPercentage(width);
		result.setSpacingBefore(5f);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		//wiersz 2
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_BOLD_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		for(int i=start; i<=end; i++) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), PdfUtils.FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		//wiersz 3
		cell = new PdfPCell(new Phrase(String.valueOf(counter), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase("Liczba bezpośrednio utworzonych miejsc pracy (etat)", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(r.getZrodloDanych(), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase("kobiety", PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(r.getWartoscBazowa()), 
						PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		// Same MIN_YEAR-based offset; getValues(), getValuesMezczyzni() and getSums() each need
		// entries up to position end - MIN_YEAR.
		int index = start - GwpConstants.MIN_YEAR;
		int diff = end - start;
		for(int i=0; i<=diff; i++) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(r.getValues().get(index++)),
					 							PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		//wiersz 4
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("mężczyźni", PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(r.getWartoscBazowaMezczyzni()), 
				 							PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		index = start - GwpConstants.MIN_YEAR;
		diff = end - start;
		for(int i=0; i<=diff; i++) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(r.getValuesMezczyzni().get(index++)),
					 							PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		//wiersz 5
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(r.getSumaWartosciBazowych()), 
				 	PdfUtils.FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		index = start - GwpConstants.MIN_YEAR;
		diff = end - start;
		for(int i=0; i<=diff; i++) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(r.getSums().get(index++)), 
	 							PdfUtils.FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		result.setSpacingAfter(5f);
		return result;
	}
	
	/**
	 * Zwraca tabelę formatującą wpis lokalizacji.
	 * @param project
	 * @return
	 */
	public static Element getLokalizacjeTable(GWPProject project, int indentation, boolean newLine,
									int spacingAfter, int spacingBefore, int minimumHeight, Font font) {
		// Three equal columns under centered Powiat, Gmina and Miejscowość captions, kept together
		// on one page.
		PdfPTable result = new PdfPTable(new float[]{1f, 1f, 1f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setKeepTogether(true);
		result.setHorizontalAlignment(Element.ALIGN_CENTER);
		
		PdfPCell cell = new PdfPCell(new Phrase("Powiat", font));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Gmina", font));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Miejscowość", font));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		Paragraph p = 	new Paragraph("", 
					  					font);
		cell = new PdfPCell(p);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		p = 	new Paragraph("", 
				  					font);
		cell = new PdfPCell(p);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		result.setSpacingAfter(spacingAfter);
		return result;
	}
	
	/**
	 * Zwraca tabelę z informacjami o wydatkach w ramach instrumentu elastyczności.
	 * @param listaWydatkow
	 * @return
	 */
	public static Element getWydatkiInstrumentTable(List<WydatekInstrumentElastycznosci> listaWydatkow) {
		// Four columns with a header row, then one row of four cells per expense, numbered from 1.
		final PdfPTable result = new PdfPTable(new float[]{0.1f, 0.4f, 0.26f, 0.8f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(1f);
		
		result.addCell(new Phrase("Lp.", PdfUtils.FONT_HELVETICA_10));
		result.addCell(new Phrase("Nazwa wydatku", PdfUtils.FONT_HELVETICA_10));
		result.addCell(new Phrase("Wartość wydatku (PLN)", PdfUtils.FONT_HELVETICA_10));
		result.addCell(new Phrase("Uzasadnienie", PdfUtils.FONT_HELVETICA_10));
		
		int counter = 1;
		for(WydatekInstrumentElastycznosci wydatek : listaWydatkow) {
			result.addCell(new Phrase(String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(wydatek.getNazwaWydatku(), PdfUtils.FONT_HELVETICA_10));
			result.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(wydatek.getWartoscWydatku()), PdfUtils.FONT_HELVETICA_10));
			// The justification goes through FormatUtils.replaceBrWithNewLine before printing; the
			// amount is formatted with digit grouping.
			result.addCell(new Phrase(FormatUtils.replaceBrWithNewLine(wydatek.getUzasadnienie()), PdfUtils.FONT_HELVETICA_10));
		}
		
		result.setSpacingAfter(1f);
		return result;
	}
	
	/**
	 * Zwraca tabelę na pierwszą stronę.
	 * @return
	 */
	public static Element getFirstPageTable() {
		// Three gray borderless one-cell rows, each at least 35 tall with its label centered
		// vertically; the 110 percent width makes the table wider than the text area.
		PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(110f);
		result.setSpacingBefore(5f);
		
		PdfPCell cell = new PdfPCell(new Phrase("Data wpływu wniosku:", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(35f);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Podpis pracownika przyjmującego wniosek:", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(35f);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);
				
		// The number line is a printed template of dots left for filling in by hand.
		cell = new PdfPCell(new Phrase("Numer wniosku o płatność: WNP-RPPM . ..... . ..... . .....-......-......../......-......", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(35f);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);
		
		result.setSpacingAfter(2f);
		return result;
	}
	
	/**
	 * Zwraca tabelę z podmiotami wysyłającymi wnioski, nr rachunków bankowych oraz kwotą do refundacji.
	 * @return
	 */
	public static Element getPodmiotyTable(String title, GWPProject project, int spacingAfter, int spacingBefore) {
		// Four columns: Lp, partner name, account number and requested amount. Rows: the caption
		// across all four, the header, column numbers 1 to 4, then one row per entity.
		final PdfPTable result = new PdfPTable(new float[]{0.05f,0.35f,0.35f,0.25f});
		PdfPCell cell = null;
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		result.addCell(getTitleCell(title, 4));
		
		cell = new PdfPCell(new Paragraph("Lp", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Nazwa partnera", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Numer rachunku bankowego", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Wnioskowana kwota do refundacji w PLN", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("1", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("2", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("3", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("4", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		int counter = 1;
		final String czyPartnerzy = project.getB_3_czy_wydatki_partnerow();
		// Entity rows are listed for any answer other than exactly NIE, null included; NIE leaves
		// only the caption and header rows.
		if(! "NIE".equals(czyPartnerzy)) {
			for(Podmiot p : project.getB_3_1_lista_podmiotow()) {
				cell = new PdfPCell(new Paragraph(String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				result.addCell(cell);
				
				cell = new PdfPCell(new Paragraph(p.getNazwaPodmiotu(), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				result.addCell(cell);
				
				// The account number passes through FormatUtils.getFormattedAccountNumber and the
				// amount through getFormattedNumberGroup, both right or center aligned.
				cell = new PdfPCell(new Paragraph(FormatUtils.getFormattedAccountNumber(p.getNrRachunkuBankowego()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
				
				cell = new PdfPCell(new Paragraph(FormatUtils.getFormattedNumberGroup(p.getWnioskowanaKwota()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				result.addCell(cell);
				
			}
		}
		
		
		return result;
	}
	
	/**
	 * Caption row for a table in bold 12; the next overload does the work.
	 */
	private static PdfPCell getTitleCell(String title, int colspan) {
		return getTitleCell(title, colspan, PdfUtils.FONT_HELVETICA_BOLD_12);
	}
	
	private static PdfPCell getTitleCell(String title, int colspan, Font font) {
		final PdfPCell cell = new PdfPCell(getTitleParagraph(	title, 
																0f, 
																1f, 
																font));
		// The paragraph comes from getTitleParagraph with 0 before and 1 after, so it ends with a
		// newline that adds a blank line under the caption inside the cell; the indent shifts the
		// text 1.75 to the left.
		cell.setIndent(-1.75f);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setBorder(Rectangle.NO_BORDER);
		// Spanning all columns makes the caption a full row of the table, so it moves with the
		// table when the table is kept together.
		cell.setColspan(colspan);
		return cell;
	}

	/**
	 * Zwraca tabelę z dochodami. Dla działań 1.1. i 1.2. lista dochodów jest pomijana,
	 * a suma wynosi zero.
	 * @return
	 */
	public static Element getDochodyTable(String title, DochodZRealizacjiProjektu dochod, String kodDzialania, int spacingAfter, int spacingBefore) {
		// Three columns: Lp, income type and amount, under a caption, a header and a column-number
		// row, kept together on one page.
		final PdfPTable result = new PdfPTable(new float[]{0.05f, 0.7f, 0.3f});
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 3));
		
		cell = new PdfPCell(new Paragraph("Lp", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Rodzaj dochodu", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Kwota w PLN", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("1", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		cell = new PdfPCell(new Paragraph("2", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		cell = new PdfPCell(new Paragraph("3", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// Codes 1.1. and 1.2. are matched as exact strings, trailing dot included; for them no
		// income rows are printed and the total shows 0.0 formatted instead of getSuma().
		boolean isEditable = ! "1.1.".equals(kodDzialania) && ! "1.2.".equals(kodDzialania);
		
		if(isEditable) {
			int counter = 1;
			for(Dochod d : dochod.getListaDochodow()) {
				cell = new PdfPCell(new Paragraph(	String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				result.addCell(cell);
				
				cell = new PdfPCell(new Paragraph(d.getRodzajDochodu(), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				result.addCell(cell);
				
				cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(d.getKwota()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				result.addCell(cell);
			}
		}
		
		// Total row: a borderless blank under Lp, the right-aligned label, then the total in a
		// cell with a thick border of 2 whose top is removed so it joins the row above; minimum
		// height 30.
		cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_10));
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("suma ogółem w PLN:", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(isEditable ? FormatUtils.getFormattedNumberGroup(dochod.getSuma()) : FormatUtils.getFormattedNumberGroup(Double.valueOf(0.0)),PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorderWidth(2f);
		cell.setBorderWidthTop(0);
		cell.setMinimumHeight(30);
		result.addCell(cell);
		
		return result;

	}
	
	/**
	 * Zwraca tabelę z dokumentami wchodzącymi w skład zestawienia.
	 * @return
	 */
	public static Element getDokumentyTable(String title, ZestawienieDokumentow zestawienieDokumentow, int spacingAfter, int spacingBefore) {
		// Seventeen columns at a fixed total width of 816. setLockedWidth makes that width
		// absolute instead of a page percentage, and setting it lets getAbsoluteWidths return each
		// column's real width before any cell is added.
		PdfPTable result = null;
		final int size;
		final float[] zalWidths = new float[]{0.4f,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1.1f,1.5f};
		result = new PdfPTable(zalWidths);
		size = zalWidths.length;
		result.setTotalWidth(816);
		result.setSplitRows(true);
		result.setLockedWidth(true);
		PdfPCell cell = null;
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		result.setSplitLate(false);
		// absoluteWidths[k] is the width of column k; the measuring tables below take the widths
		// of columns 6 and 9 to 15 so their text wraps exactly as it will in the real cells.
		float[] absoluteWidths = result.getAbsoluteWidths();
		
		// One caption per column, in the same order as the cells of each document row; the array
		// length must equal zalWidths.length because the loop reads columns[i] for every column.
		String[] columns = new String[]{
									"l.p.",
									"nr dokumentu",
									"numer księgowy lub\newidencyjny", 
									"NIP wystawcy dokumentu", 
									"data wystawienia\ndokumentu",
									"data zapłaty",
									"nazwa towaru lub usługi", 
									"kwota dokumentu brutto",
									"kwota dokumentu netto",
									"kwota wydatków\nkwalifikowalnych\nogółem",
									"w tym: VAT",
									"w tym: kwota wydatków\npodlegających zasadom\npomocy publicznej",
									"w tym: kwota wydatków\nna cross-financing",
									"w tym: kwota wydatków\nna zakup gruntów",
									"w tym: kwota wydatków\nzwiązana z kosztami\npośrednimi, ogólnymi,\nrozliczanymi ryczałtowo",
									"Rodzaj wydatku\n(inwestycyjny/\nbieżący)",
									"Nazwa Partnera,\n którego dotyczy\n wydatek objęty wnioskiem"};
		
		result.addCell(getTitleCell(title, size));
		
		for(int i=0; i<size; i++) {
			cell = new PdfPCell(new Paragraph(columns[i], PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			// Captions are rotated 90 degrees so long multi-line headings fit the narrow columns.
			cell.setRotation(90);
			result.addCell(cell);
		}
		
		for(int i=0; i<size; i++) {
			// Column-number row: a blank over Lp, then 1 to 16.
			cell = new PdfPCell(new Paragraph(i>0 ? String.valueOf(i) : " ", PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		int counter = 1;
		final List<DokumentPotwierdzajacyWydatki> dokumenty = zestawienieDokumentow.getWydatki();
		
		for(int i=0; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			
			// Clones are skipped here because the column helpers print them as extra lines inside
			// their parent's row; counter therefore numbers only documents that are not clones.
			if(dokument.isCloned()) {
				continue; //klony trafiają do wiersza dokumentu głównego
			}
			
			cell = new PdfPCell(new Paragraph(String.valueOf(counter++) + ".", PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			//tabele pomocnicze bez wysokości (null), służą tylko do pomiaru wierszy
			PdfPTable nazwyTable = null;
			// First pass: each helper builds its column for this document with heights null, only
			// to measure how tall each line wraps at the column's locked width. All eight helpers
			// walk the same entries, so they return the same number of lines.
			nazwyTable = getNazwaTowaruCell(dokumenty, i, null);
	        nazwyTable.setTotalWidth(absoluteWidths[6]);
	        nazwyTable.setLockedWidth(true);
	        nazwyTable.setSplitRows(true);
			PdfPTable kwalTable = null;
			kwalTable = getWydatkiKwalifikowalneCell(dokumenty, i, null);
			kwalTable.setTotalWidth(absoluteWidths[9]);
			kwalTable.setLockedWidth(true);
			
			PdfPTable vatTable = null;
			vatTable = getWTymVatCell(dokumenty, i, null);
			vatTable.setTotalWidth(absoluteWidths[10]);
			vatTable.setLockedWidth(true);
			
			PdfPTable ppTable = null;
			ppTable = getWTymKwotaPodlegajacaZasadomPomocyPublicznejCell
							(dokumenty, i, null);
			ppTable.setTotalWidth(absoluteWidths[11]);
	        ppTable.setLockedWidth(true);
	        
			PdfPTable cfTable = null;
			cfTable = getWTymKwotaWydatkowCrossFinancingCell
							(dokumenty, i, null);
			cfTable.setTotalWidth(absoluteWidths[12]);
			cfTable.setLockedWidth(true);
			
			PdfPTable gruntyTable = null;
			gruntyTable = getWTymKwotaWydatkowNaZakupGruntowCell(dokumenty, i, null);
			gruntyTable.setTotalWidth(absoluteWidths[13]);
			gruntyTable.setLockedWidth(true);
			
			PdfPTable posrTable = null;
			posrTable = getWydatkiZwiazaneZKosztamiPosrednimiOgolnymiCell(dokumenty, i, null);
			posrTable.setTotalWidth(absoluteWidths[14]);
			posrTable.setLockedWidth(true);
			
			PdfPTable rodzajWyd = null;
			rodzajWyd = getRodzajWydatkuCell(dokumenty, i, null);
			rodzajWyd.setTotalWidth(absoluteWidths[15]);
			rodzajWyd.setLockedWidth(true);
			
	        //obliczamy wysokość wierszy jako maksimum z kolumn
			int ileRowow = nazwyTable.getRows().size();
	        float[] heights = new float[ileRowow];
	        for(int z=0; z<nazwyTable.getRows().size(); z++) {
	        	float max = nazwyTable.getRowHeight(z);
	        	
	        	if(kwalTable.getRowHeight(z) > max)
	        		max = kwalTable.getRowHeight(z);
	        	if(vatTable.getRowHeight(z) > max)
	        		max = vatTable.getRowHeight(z);
	        	if(ppTable.getRowHeight(z) > max)
	        		max = ppTable.getRowHeight(z);
	        	if(cfTable.getRowHeight(z) > max)
	        		max = cfTable.getRowHeight(z);
	        	if(gruntyTable.getRowHeight(z) > max)
	        		max = gruntyTable.getRowHeight(z);
	        	if(posrTable.getRowHeight(z) > max)
	        		max = posrTable.getRowHeight(z);
	        	if(rodzajWyd.getRowHeight(z) > max)
	        		max = rodzajWyd.getRowHeight(z);
		        	
	        	heights[z] = max;
	        	//zbyt wysokie wiersze - rezygnujemy z wyrównywania wysokości
	        	if(max > 435) {
	        		heights = null;
	        		break;
	        	}
	        }
	        
			cell = new PdfPCell(new Paragraph(dokument.getNumerDokumentu(),  PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
				
			cell = new PdfPCell(new Paragraph(dokument.getNumerKsiegowyLubEwidencyjny(),  PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			cell = new PdfPCell(new Paragraph(dokument.getNipWystawcy(),  PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			cell = new PdfPCell(new Paragraph(	YYYY_MM_DD.format(dokument.getDataWystawieniaDokumentu()), 
												PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			// All payment dates of the document are stacked in one cell by getDataZaplatyTable.
			cell = new PdfPCell(getDataZaplatyTable(dokument.getDatyZaplaty()));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
				
			// Second pass: the helpers run again with heights, so each line gets its measured
			// minimum height.
			cell = new PdfPCell(getNazwaTowaruCell(dokumenty, i, heights));
			result.addCell(cell);
		
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getKwotaDokumentuBrutto()), 
												PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getKwotaDokumentuNetto()), 
												PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			result.addCell(cell);
			
			cell = new PdfPCell(getWydatkiKwalifikowalneCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);	
				

			cell = new PdfPCell(getWTymVatCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);	
			
			cell = new PdfPCell(getWTymKwotaPodlegajacaZasadomPomocyPublicznejCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			cell = new PdfPCell(getWTymKwotaWydatkowCrossFinancingCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			cell = new PdfPCell(getWTymKwotaWydatkowNaZakupGruntowCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			cell = new PdfPCell(getWydatkiZwiazaneZKosztamiPosrednimiOgolnymiCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			cell = new PdfPCell(getRodzajWydatkuCell(dokumenty, i, heights));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			// Last column: the recipient of the document, under the partner-name heading.
			cell = new PdfPCell(new Paragraph(	dokument.getOdbiorcaDokumentu(), 
												PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			
		}
		
		// Summary row: the label spans columns 0 to 8, six totals fill columns 9 to 14 under the
		// amount headings, and two blanks close columns 15 and 16, 17 cells in all.
		cell = new PdfPCell(new Paragraph("Suma ogółem:", PdfUtils.FONT_HELVETICA_08));
		cell.setColspan(9);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaWydatkowKwalifikowalnych()), 
				PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaWTymVat()), 
											PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotPodlegajacaZasadomPomocyPublicznej()), 
											PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowCrossFinancing()), 
											PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowNaZakupGruntow()), 
											PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi()), 
											PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Paragraph(" ", 
				PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		

		cell = new PdfPCell(new Paragraph(" ", 
				PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		return result;

	}

	/**
	 * Column helper with the same walk as getNazwaTowaruCell, printing the expense kind
	 * left-aligned. The two nested tests are together true only for a cloned entry, so an entry
	 * that has clones but is not one adds nothing and the walk moves on.
	 */
	private static PdfPTable getRodzajWydatkuCell(List<DokumentPotwierdzajacyWydatki> dokumenty,
			int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	dokument.getRodzajWydatku(), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						// index counts the lines added so far, so it matches the measured line
						// positions in heights.
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						// Stop at the list end or at the first following entry that is not a
						// clone, so the run covers only the clones right after the parent.
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	dokument.getRodzajWydatku(), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			// A plain entry is its own single line; the walk ends there.
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the amount tied to indirect, general or lump-sum costs, right-aligned
	 * with digit grouping.
	 */
	private static PdfPTable getWydatkiZwiazaneZKosztamiPosrednimiOgolnymiCell(
			List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the land-purchase amount, right-aligned with digit grouping.
	 */
	private static PdfPTable getWTymKwotaWydatkowNaZakupGruntowCell(List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowNaZakupGruntow()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowNaZakupGruntow()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the cross-financing amount, right-aligned with digit grouping.
	 */
	private static PdfPTable getWTymKwotaWydatkowCrossFinancingCell(List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowCrossFinancing()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaWydatkowCrossFinancing()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the amount subject to public-aid rules, right-aligned with digit
	 * grouping.
	 */
	private static PdfPTable getWTymKwotaPodlegajacaZasadomPomocyPublicznejCell(List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaPodlegajacaZasadomPomocyPublicznej()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymKwotaPodlegajacaZasadomPomocyPublicznej()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the VAT part, right-aligned with digit grouping.
	 */
	private static PdfPTable getWTymVatCell(List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymVat()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getWTymVat()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Same walk, printing the eligible expense amount, right-aligned with digit grouping.
	 */
	private static PdfPTable getWydatkiKwalifikowalneCell(List<DokumentPotwierdzajacyWydatki> dokumenty, int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		
		int index = 0;
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getKwotaWydatkowKwalifikowalnych()), 
								PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(dokument.getKwotaWydatkowKwalifikowalnych()), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Builds a one-column table for the entry at index start. An entry with neither flag gives
	 * one cell and stops. An entry with hasClones adds no cell of its own; the walk moves on and
	 * adds one cell per following cloned entry, stopping after the last clone in the run or at the
	 * end of the list. Each entry's clones must therefore come directly after it in the list. When
	 * heights is not null it must hold one value per cell added, because index advances once per
	 * cell.
	 */
	private static PdfPTable getNazwaTowaruCell(
											List<DokumentPotwierdzajacyWydatki> dokumenty,
											int start, float[] heights) {
		PdfPTable result = new PdfPTable(1);
		result.setSpacingAfter(0f);
		result.setSpacingBefore(0f);
		result.setSplitRows(true);
		result.setSplitLate(false);
		int index = 0;
		// Example: entries P (hasClones), C1 and C2 (cloned), then D. Starting at P, P is skipped,
		// C1 and C2 each add a line, and the walk breaks after C2 because D is not cloned, giving
		// two lines.
		for(int i=start; i<dokumenty.size(); i++) {
			DokumentPotwierdzajacyWydatki dokument = dokumenty.get(i);
			if(dokument.getHasClones() || dokument.isCloned()) {
				if(!dokument.getHasClones() || dokument.isCloned()) { // zawijaj tylko jeśli to klon
					if(dokument.isCloned()) {
						PdfPCell cell = null;
						cell = new PdfPCell(new Paragraph(		dokument.getNazwaTowaruLubUslugi(), 
										PdfUtils.FONT_HELVETICA_08));
						
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
						
						if(heights != null)
							cell.setMinimumHeight(heights[index++]);
	
						result.addCell(cell);
						
						if(i+1 >= dokumenty.size())
							break;
						else {
							DokumentPotwierdzajacyWydatki nastepny = dokumenty.get(i+1);
							if(!nastepny.isCloned())
								break;
						}
					}
				}
				continue; //dokument z klonami pomijamy, dopisujemy kolejne klony
			}
			//zwykła komórka - dokument bez klonów
			PdfPCell cell = null;
			cell = new PdfPCell(new Paragraph(	dokument.getNazwaTowaruLubUslugi(), 
					PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
			
			if(heights != null)
				cell.setMinimumHeight(heights[index++]);
			
			result.addCell(cell);
			break;
			
		}
		
		return result;
	}

	/**
	 * Joins into one Phrase, in 6-point font, the dates of entries marked as single payment dates;
	 * entries without that mark print nothing.
	 */
	private static Phrase getDataZaplatyTable(List<DataZaplaty> datyZaplaty) {
		Phrase result = new Phrase();
		
		for(int i=0; i<datyZaplaty.size(); i++) {
			DataZaplaty dataZaplaty = datyZaplaty.get(i);
			if(dataZaplaty.isJednaDataZaplaty()) {
				result.add(new Phrase(YYYY_MM_DD.format(dataZaplaty.getDataZaplatyPunkt()),
						PdfUtils.FONT_HELVETICA_06));
				// A newline follows a printed date unless its entry is the last in the list.
				if(i != datyZaplaty.size()-1) {
					result.add(new Phrase("\n"));
				}
			}
		}
		
		return result;
	}

	/**
	 * Zwraca szablon tabelki do podpisu pod danym dokumentem.
	 * @return
	 */
	public static Element getPodpisPodDokumentem(String title) {
		// A caption in italic 12 via getTitleCell, then a gray borderless line with dotted blanks
		// for name, date and signature, at least 50 tall and 110 percent wide.
		PdfPTable result = new PdfPTable(new float[]{1f});
		result.setWidthPercentage(110f);
		result.setSpacingBefore(5f);
		
		PdfPCell cell = null;
		cell = getTitleCell(title, 1, PdfUtils.FONT_HELVETICA_ITALIC_12);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Imię i nazwisko: ............................................................ data: ................................. podpis: ...................................", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(50f);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);
		return result;
	}

	/**
	 * Zwraca tabelę ze źródłami finansowania wniosku o płatność.
	 * @return
	 */
	public static Element getZrodlaTable(String title, ZrodlaFinansowaniaWydatkow zrodlaFinansowania, boolean zaliczka, int spacingAfter, int spacingBefore) {
		// Four columns: Lp, source, total expenses and eligible expenses; each of the nine body
		// rows takes its first two cells from ZrodlaFinansowaniaTableModel and its last two from
		// createZrodlaSubTable.
		final PdfPTable result = new PdfPTable(new float[]{0.1f, 0.3f, 0.3f, 0.3f});
		PdfPCell cell = null;
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		result.addCell(getTitleCell(title, 4));

		cell = new PdfPCell(new Phrase("Lp.", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		
		cell = new PdfPCell(new Phrase("Źródło", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Kwota wydatków ogółem", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Kwota wydatków kwalifikowanych", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		//wiersze nagłówkowe
		for(int i=1; i<5; i++) {
			// Numbering row [1] to [4] under the headers, padded at the bottom.
			cell = new PdfPCell(new Paragraph("[" +  String.valueOf(i) + "]", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(Element.ALIGN_TOP);
			cell.setPaddingBottom(4f);
			result.addCell(cell);
		}
		

		// j runs over nine rows; COLUMN_0 and COLUMN_1 are read at j + 1, so both arrays need at
		// least ten entries, and the first one is never printed.
		for(int j=0; j<9; j++) {
			for(int i=0; i<4; i++) {
				if(i==0) {
					cell = new PdfPCell(new Paragraph(	ZrodlaFinansowaniaTableModel.COLUMN_0[j+1], 								
							PdfUtils.FONT_HELVETICA_12));
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					result.addCell(cell);
				}
				else if(i==1) {
					cell = new PdfPCell(new Paragraph(ZrodlaFinansowaniaTableModel.COLUMN_1[j+1],
							PdfUtils.FONT_HELVETICA_12)); 
					
					// The source text of row j 6 is right-aligned; all other rows are
					// left-aligned.
					if(j!=6)
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					else
						cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
					result.addCell(cell);
				}
				else if(i==2) {
					// Columns 3 and 4 use the same helper, fed with the total and the eligible
					// figures respectively.
					createZrodlaSubTable(j, result, zrodlaFinansowania.getWydatkiOgolem(), zaliczka);
	
				}
				else if(i==3) {
					createZrodlaSubTable(j, result, zrodlaFinansowania.getWydatkiKwalifikowalne(), zaliczka);
				}
			}
		}
		
		//przypis pod tabelą
		cell = new PdfPCell(new Phrase("Kwoty wydatków kwalifikowalnych powinny wynikać z kwot wykazanych w kolumnie 9 pkt.15 pomniejszonych o dochód wykazany w pkt.14", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setBorder(Rectangle.NO_BORDER);
		// The footnote spans all four columns as a borderless last row.
		cell.setColspan(4);
		result.addCell(cell);

		return result;
	}
	
	/**
	 * Tworzy podtabelę dla źródeł finansowania.
	 * @param j
	 * @param result
	 * @param finansowanieWydatkow
	 * @param zaliczka
	 */
	private static final void createZrodlaSubTable(int j, PdfPTable result, FinansowanieWydatkow finansowanieWydatkow, boolean zaliczka) {
		// Adds exactly one cell for each j from 0 to 8, keeping every body row at four cells;
		// other values of j add nothing. Rows 0 to 7 are gray blanks with a minimum height of 30.
		PdfPCell cell = null;
		int minHeight = 30;
		if(j==0) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==1) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==2) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==3) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==4) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==5) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==6) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==7) {
			cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			cell.setBackgroundColor(Color.GRAY);
			result.addCell(cell);
		}
		else if(j==8) {
			// Row 8 shows getEbi() with digit grouping, or a gray blank when zaliczka is true;
			// both keep the 30 minimum height.
			if(zaliczka)
			{
				cell = new PdfPCell(new Paragraph(" ", PdfUtils.FONT_HELVETICA_12));
				cell.setBackgroundColor(Color.GRAY);
			}
			else
				cell = new PdfPCell(new Paragraph(	FormatUtils.getFormattedNumberGroup(finansowanieWydatkow.getEbi()), 
						 											PdfUtils.FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell.setMinimumHeight(minHeight);
			result.addCell(cell);
		}
	}

	/**
	 * Zwraca tabelę ze stanem realizacji zamówień - publicznych.
	 * @return
	 */
	public static Element getStanRealizacjiPubliczneTable(String title, List<StanRealizacjiPubliczny> c_2_stan_realizacji_publiczny, int spacingAfter, int spacingBefore) {
		// Ten columns, a narrow Lp and nine equal ones. Rows: the caption, the headers, the ROW_0
		// numbering from StanPubliczneTableModel, then ten cells per contract.
		final PdfPTable result = new PdfPTable(new float[]{0.4f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		final String[] columns = {
									"L.p.",
									"Przedmiot zamówienia",
									"Tryb zamówienia",
									"Status zamówienia",
									"Data podpisania umowy podstawowej z wykonawcą (rrrr-mm-dd)", 
									"Wartość podpisanej umowy podstawowej z wykonawcą",
									"Liczba podpisanych aneksów do umowy podstawowej",
									"Czy aneks do umowy podstawowej dotyczył zmiany wartości umowy podstawowej TAK/NIE",
									"Liczba podpisanych umów dodatkowych i uzupełniających do umowy podstawowej",
									"Wartość umów dodatkowych i uzupełniających do umowy podstawowej"
									};
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 10));
		
		for(String column : columns) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		// ROW_0 must supply ten labels to fill one complete row under the headers.
		for(String column : StanPubliczneTableModel.ROW_0) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_ITALIC_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		int counter = 1;
		for(StanRealizacjiPubliczny stan : c_2_stan_realizacji_publiczny) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(stan.getPrzedmiotZamowienia(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			// Mode and status are printed by name, so both getters must return an object.
			cell = new PdfPCell(new Phrase(stan.getTrybZamowienia().getNazwa(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(stan.getStatusZamowienia().getNazwa(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(YYYY_MM_DD.format(stan.getDataPodpisaniaUmowy()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(stan.getWartoscPodpisanejUmowy()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			// A non-empty dash string replaces the count; only an empty one lets the number be
			// formatted. isEmpty is called on the dash getter, so it must not return null.
			if(stan.getLiczbaPodpisanychAneksowDash().isEmpty()) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedIntGroup(stan.getLiczbaPodpisanychAneksow()), PdfUtils.FONT_HELVETICA_08));
			} else {
				cell = new PdfPCell(new Phrase(stan.getLiczbaPodpisanychAneksowDash(), PdfUtils.FONT_HELVETICA_08));
			}
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(stan.getCzyAnkesDotyczylKwoty(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			if(stan.getLiczbaDodatkowychUmowDash().isEmpty()) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedIntGroup(stan.getLiczbaDodatkowychUmow()), PdfUtils.FONT_HELVETICA_08));
			} else {
				cell = new PdfPCell(new Phrase(stan.getLiczbaDodatkowychUmowDash(), PdfUtils.FONT_HELVETICA_08));
			}
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(stan.getWartoscDodatkowychUmow()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
		}

		return result;
	}
	
	/**
	 * Zwraca tabelę ze stanem realizacji zamówień - niepublicznych.
	 * @return
	 */
	public static Element getStanRealizacjiNiePubliczneTable(String title, List<StanRealizacjiNiePubliczny> c_2_stan_realizacji_niepubliczny, int spacingAfter, int spacingBefore) {
		// Five columns with the same structure as the public table: caption, headers,
		// StanNiePubliczneTableModel.ROW_0 numbering, then five cells per contract.
		final PdfPTable result = new PdfPTable(new float[]{0.2f, 1f, 1f, 1f, 1f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		String[] columns = {
									"L.p.",
									"Przedmiot zamówienia",
									"Status zamówienia",
									"Data podpisania umowy z wykonawcą (rrrr-mm-dd)", 
									"Wartość podpisanej umowy"
									};
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 5));
		
		for(String column : columns) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		for(String column : StanNiePubliczneTableModel.ROW_0) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_ITALIC_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		int counter = 1;
		for(StanRealizacjiNiePubliczny stan : c_2_stan_realizacji_niepubliczny) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(stan.getPrzedmiotZamowienia(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(stan.getStatusZamowienia().getNazwa(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(YYYY_MM_DD.format(stan.getDataPodpisaniaUmowy()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(stan.getWartoscUmowy()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
		}
	
		return result;
	}

	/**
	 * Zwraca tabelę PostępRzeczowoFinansowyProjektu.
	 * @return
	 */
	public static Element getPostepTable(String title, PostepRzeczowoFinansowyProjektu postep, int spacingAfter, int spacingBefore) {
		// Seven equal columns. Header: five captions where the two expense captions each span two
		// columns (1 + 1 + 2 + 2 + 1 = 7), then a sub-header and a numbering row of seven cells
		// each.
		final PdfPTable result = new PdfPTable(7);
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		final String[] columns = {
									"Nazwa etapu/zadania",
									"Stan realizacji",
									"Wydatki przypisane zadaniom określonym w aktualnym harmonogramie rzeczowo-finansowym stanowiącym załącznik do umowy o dofinansowanie",
									"Wydatki od początku realizacji projektu",
									"Stopień zaawansowania realizacji projektu"
									};
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 7));
		
		for(int i=0; i<columns.length; i++) {
			cell = new PdfPCell(new Phrase(columns[i], PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			if(i==2 || i==3)
				cell.setColspan(2);
			
			result.addCell(cell);
		}
		
		//drugi wiersz
		String[] columns2 = {
								"",
								"Nierozpoczęte/ Rozpoczęte/ Kontynuowane/ Zakończone",
								"ogółem",
								"kwalifikowalne",
								"ogółem",
								"kwalifikowalne",
								"w %"
								};
		
		for(int i=0; i<columns2.length; i++) {
			cell = new PdfPCell(new Phrase(columns2[i], PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		//trzeci wiersz
		String[] columns3 = {		"1",
									"2",
									"3",
									"4",
									"5",
									"6",
									"7=(6/4)*100"
		};
		
		for(int i=0; i<columns3.length; i++) {
			cell = new PdfPCell(new Phrase(columns3[i], PdfUtils.FONT_HELVETICA_ITALIC_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		
		// Each stage fills exactly seven cells: name, state, the two current amounts, the two
		// amounts since the start and the completion percentage.
		for(EtapPostepuRzeczowoFinansowego etap : postep.getPostepy()) {
			cell = new PdfPCell(new Phrase(etap.getNazwaEtapuZadania(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(etap.getStanRealizacji(), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiAktualneOgolem()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiAktualneKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiOdPoczatkuOgolem()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(etap.getWydatkiPowiazane().getWydatkiOdPoczatkuKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(etap.getWydatkiPowiazane().getStopienZaawansowania()), PdfUtils.FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		//ogółem
		cell = new PdfPCell(new Phrase("OGÓŁEM\nW tym:", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiOgolem().getWydatkiAktualneOgolem()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiOgolem().getWydatkiAktualneKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiOgolem().getWydatkiOdPoczatkuOgolem()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiOgolem().getWydatkiOdPoczatkuKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(postep.getWydatkiOgolem().getStopienZaawansowania()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);

		
		//pomoc publiczna
		cell = new PdfPCell(new Phrase("kwota wydatków podlegających zasadom pomocy publicznej:", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		result.addCell(cell);

		// In the public-aid and cross-financing rows the two total-expense columns are gray
		// blanks; only the eligible amounts and the percentage are filled in.
		cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);

		// A non-empty ND string is printed as text in place of the number; the number is formatted
		// only when it is empty.
		if(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiAktualneKwalifikowalneND().isEmpty()) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiAktualneKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		}
		else {
			cell = new PdfPCell(new Phrase(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiAktualneKwalifikowalneND(), PdfUtils.FONT_HELVETICA_08));
		}

		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);

		if(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiOdPoczatkuKwalifikowalneND().isEmpty()) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiOdPoczatkuKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		} else {
			cell = new PdfPCell(new Phrase(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getWydatkiOdPoczatkuKwalifikowalneND(), PdfUtils.FONT_HELVETICA_08));
		}
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(postep.getWydatkiPodlegajaceZasadomPomocyPublicznej().getStopienZaawansowania()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);

		
		//cross-financing
		cell = new PdfPCell(new Phrase("kwota wydatków na cross-financing:", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);

		// Same ND rule for the cross-financing amounts, current and since the start.
		if(postep.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalneND().isEmpty()) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		} else {
			cell = new PdfPCell(new Phrase(postep.getWydatkiCrossFinancing().getWydatkiAktualneKwalifikowalneND(), PdfUtils.FONT_HELVETICA_08));
		}
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("", PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBackgroundColor(Color.GRAY);
		result.addCell(cell);

		if(postep.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalneND().isEmpty()) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(postep.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalne()), PdfUtils.FONT_HELVETICA_08));
		}
		else {
			cell = new PdfPCell(new Phrase(postep.getWydatkiCrossFinancing().getWydatkiOdPoczatkuKwalifikowalneND(), PdfUtils.FONT_HELVETICA_08));
		}
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(postep.getWydatkiCrossFinancing().getStopienZaawansowania()), PdfUtils.FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		return result;
	}
	
	/**
	 * Zwraca tabelę ze Wskaźnikami Produktu.
	 * @return
	 */
	public static Element getWskaznikiProduktuTable(String title, List<GWPWskProdukt> c_4_wskazniki_produktu, int spacingAfter, int spacingBefore) {
		// Six columns with the first twice as wide, at 110 percent of the text width. Rows: the
		// caption, the headers, the ProduktyTableModel.ROW_0 numbering, then six cells per
		// indicator.
		final PdfPTable result = new PdfPTable(new float[]{2f, 0.5f, 1f, 1f, 1f, 1f});
		
		result.setWidthPercentage(110f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		final String[] columns = {
									"Nazwa wskaźnika",
									"Jednostka miary wskaźnika",
									"Wartość docelowa wskaźnika określona w umowie o dofinansowanie projektu",
									"Wartość wskaźnika osiągnięta od złożenia poprzedniego wniosku o płatność przez beneficjenta",
									"Wartość wskaźnika osiągnięta od początku realizacji projektu",
									"Stopień realizacji wskaźnika (%)"
									};
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 6));
		
		for(String column : columns) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		for(String column : ProduktyTableModel.ROW_0) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_ITALIC_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		for(GWPWskProdukt wskaznik : c_4_wskazniki_produktu) {
			cell = new PdfPCell(new Phrase(wskaznik.getProdukt().toString(), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(wskaznik.getProdukt().getProduktJed(), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscDocelowa()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscOdPoprzedniegoWniosku()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);

			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscOdPoczatku()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(wskaznik.getStopienRealizacji()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
	
		return result;
	}
	
	/**
	 * Zwraca tabelę ze Wskaźnikami Rezultatu.
	 * @return
	 */
	public static Element getWskaznikiRezultatuTable(String title, List<GWPWskRezultat> c_5_wskazniki_rezultatu, String platnoscKoncowa, int spacingAfter, int spacingBefore) {
		// Same frame as the product table, with base value in place of the value since the
		// previous claim; numbering comes from RezultatyTableModel.ROW_0.
		final PdfPTable result = new PdfPTable(new float[]{2f, 0.5f, 1f, 1f, 1f, 1f});
		
		result.setWidthPercentage(110f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		final String[] columns = {
				"Nazwa wskaźnika",
				"Jednostka miary wskaźnika",
				"Wartość bazowa wskaźnika mierzona przed rozpoczęciem realizacji projektu",
				"Wartość docelowa wskaźnika określona w umowie o dofinansowanie projektu",
				"Wartość wskaźnika osiągnięta w wyniku zrealizowania projektu",
				"Stopień realizacji wskaźnika (%)"
		};
		
		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 6));
		
		for(String column : columns) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		for(String column : RezultatyTableModel.ROW_0) {
			cell = new PdfPCell(new Phrase(column, PdfUtils.FONT_HELVETICA_ITALIC_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		// Result rows are added only for an exact, case-sensitive match with końcowa; otherwise
		// the table keeps just its caption, headers and numbering.
		if("końcowa".equals(platnoscKoncowa)) {
			for(GWPWskRezultat wskaznik : c_5_wskazniki_rezultatu) {
				cell = new PdfPCell(new Phrase(wskaznik.getRezultat().toString(), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
				
				cell = new PdfPCell(new Phrase(wskaznik.getRezultat().getRezultatJed(), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
				
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscBazowa()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);

				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscDocelowa()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);

				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wskaznik.getWartoscOsiagnietaWWynikuRealizacji()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
				
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(wskaznik.getStopienRealizacji()), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
		}
		return result;
	}
	
	/**
	 * Zwraca tabelę z harmonogramem planowanych wydatków w okresie realizacji projektu.
	 * @return
	 */
	public static Element getHarmonogramTable(String title, List<BigDecimal> c_8_harmonogram_wydatkow, String platnoscKoncowa, Date od, int spacingAfter, int spacingBefore) {
		// Three columns: year, month and planned amount. The header's period caption is a nested
		// two-column table spanning the first two columns.
		final PdfPTable result = new PdfPTable(new float[]{0.2f, 0.4f, 0.4f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		
		PdfPCell cell = null;

		
		result.addCell(getTitleCell(title, 3));
		PdfPTable innnerTable = new PdfPTable(new float[]{0.1f, 0.2f});
		
		cell = new PdfPCell(new Phrase("Okres", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		innnerTable.addCell(cell);
		
		cell = new PdfPCell(new Phrase("rok", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable.addCell(cell);

		cell = new PdfPCell(new Phrase("miesiąc", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable.addCell(cell);
		
		cell = new PdfPCell(innnerTable);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Planowane wydatki kwalifikowalne", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// Rows appear only for pośrednia or zaliczka; any other value, null included, leaves just
		// the header.
		if("pośrednia".equals(platnoscKoncowa) || "zaliczka".equals(platnoscKoncowa)) {
			int counter = 0;
			for(BigDecimal kwota : c_8_harmonogram_wydatkow) {
				// Each amount is dated counter months after od: the first at od itself, the third
				// two months later. The date is then split into its year and month cells.
				final Date data = CalendarUtils.addMonths(od, counter++);
				cell = new PdfPCell(new Phrase(YYYY.format(data), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);

				cell = new PdfPCell(new Phrase(MM.format(data), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
				
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(kwota), PdfUtils.FONT_HELVETICA_10));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				result.addCell(cell);
			}
		}
		
		return result;
	}
	
	/**
	 * Zwraca tabelę z informacjami o kontroli.
	 * @return
	 */
	public static Element getKontroleTable(String title, List<Kontrola> c_9_informacje_o_kontrolach, int spacingAfter, int spacingBefore) {
		// Four columns: institution, start date, end date and follow-up document. Two header cells
		// are nested tables: one spans the two date columns, the other stacks the question above
		// TAK/NIE.
		final PdfPTable result = new PdfPTable(new float[]{0.4f, 0.2f, 0.2f, 0.2f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);

		PdfPCell cell = null;
		
		result.addCell(getTitleCell(title, 4));
		
		cell = new PdfPCell(new Phrase("Nazwa instytucji kontrolującej", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		PdfPTable innnerTable = new PdfPTable(new float[]{0.5f, 0.5f});
		
		cell = new PdfPCell(new Phrase("Data przeprowadzenia kontroli", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		innnerTable.addCell(cell);
		
		cell = new PdfPCell(new Phrase("rozpoczęcie", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable.addCell(cell);

		cell = new PdfPCell(new Phrase("zakończenie", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable.addCell(cell);
		
		cell = new PdfPCell(innnerTable);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		result.addCell(cell);
		
		PdfPTable innnerTable2 = new PdfPTable(1);
		
		cell = new PdfPCell(new Phrase("Czy został sporządzony dokument pokontrolny?", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable2.addCell(cell);
		
		cell = new PdfPCell(new Phrase("TAK/NIE", PdfUtils.FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		innnerTable2.addCell(cell);
		
		cell = new PdfPCell(innnerTable2);
		result.addCell(cell);

		
		// Each control fills four cells; both dates go through format, which throws on null, so
		// both must be set.
		for(Kontrola k : c_9_informacje_o_kontrolach) {
			cell = new PdfPCell(new Phrase(k.getNazwaInstytucjiKontrolujacej(), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(YYYY_MM_DD.format(k.getDataRozpoczecia()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(YYYY_MM_DD.format(k.getDataZakonczenia()), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
			
			cell = new PdfPCell(new Phrase(k.getDokumentPokontrolny(), PdfUtils.FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		
	
		return result;
	}
	
	/**
	 * Zwraca tabelę z informacjami o promocji.
	 * @return
	 */
	public static Element getPromocjaTable(String title, ObowiazkiPromocji c_10_obowiazki_promocji, int spacingAfter, int spacingBefore) {
		// Two columns, instrument name and count, under a caption and a header row.
		final PdfPTable result = new PdfPTable(new float[]{0.8f, 0.2f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);

		
		result.addCell(getTitleCell(title, 2));
		
		PdfPCell cell = null;
		
		cell = new PdfPCell(new Phrase("Nazwa instrumentu informacji i promocji", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Szt.", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		// Every row except the last takes its name from ROW_NAMES_0, and position i of the data
		// object belongs to row i. A dash marker prints - instead of a formatted number.
		for(int i=0; i<ObowiazkiInformacjiPromocjiTableModel.ROW_NAMES_0.length-1; i++) {
			cell = new PdfPCell(new Phrase(ObowiazkiInformacjiPromocjiTableModel.ROW_NAMES_0[i], PdfUtils.FONT_HELVETICA_11));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			result.addCell(cell);
			
			if(c_10_obowiazki_promocji.getDash(i).equals("-")) {
				cell = new PdfPCell(new Phrase( "-", PdfUtils.FONT_HELVETICA_11));
			} else {
				cell = new PdfPCell(new Phrase(	FormatUtils.getFormattedIntGroup(c_10_obowiazki_promocji.get(i)), 
											PdfUtils.FONT_HELVETICA_11));
			}
			
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			result.addCell(cell);
		}
		
		// The last row's label is the free text from getInne() rather than the model's last row
		// name; its value sits at the last index.
		cell = new PdfPCell(new Phrase(c_10_obowiazki_promocji.getInne(), PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		if(c_10_obowiazki_promocji.getDash(ObowiazkiInformacjiPromocjiTableModel.ROW_NAMES_0.length-1).equals("-")) {
			cell = new PdfPCell(new Phrase( "-", PdfUtils.FONT_HELVETICA_11));
		} else {
			cell = new PdfPCell(new Phrase(	FormatUtils.getFormattedIntGroup(c_10_obowiazki_promocji.get(ObowiazkiInformacjiPromocjiTableModel.ROW_NAMES_0.length-1)), 
					PdfUtils.FONT_HELVETICA_11));
		}
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
	
		return result;
	}
	
	/**
	 * Zwraca tabelę zgodności projektu z politykami wspólnotowymi.
	 * @return
	 */
	public static Element getZgodnosciTable(String title, GWPProject project, int spacingAfter, int spacingBefore) {
		// Two columns with four fixed policy rows, each answer read from its own project getter
		// and centered.
		final PdfPTable result = new PdfPTable(new float[]{0.7f, 0.3f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(spacingBefore);
		result.setSpacingAfter(spacingAfter);
		result.setKeepTogether(true);
		
		
		result.addCell(getTitleCell(title, 2));
		
		PdfPCell cell = null;
		
		cell = new PdfPCell(new Phrase("Nazwa polityki wspólnotowej.", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Zgodna/ Niezgodna", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Polityka zamówień publicznych", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase(project.getC_11_1_polityka_zamowien_publicznych(), 
										PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Polityka pomocy publicznej", PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase(	project.getC_11_2_polityka_pomocy_publicznej(), 
				PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Polityka zrównoważonego rozwoju (ochrony środowiska)", 
										PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase(	project.getC_11_3_polityka_zrownowazonego_rozwoju(), 
										PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Polityka równości kobiet i mężczyzn oraz niedyskryminacji", 
										PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase(	project.getC_11_4_polityka_rownosci_kobiet_i_mezczyzn(), 
				PdfUtils.FONT_HELVETICA_11));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		result.addCell(cell);


		return result;
	}
	
	/**
	 * Zwraca parafkę. Tabelka 1x3: miejsce, data, podpis.
	 * @return
	 */
	public static Element getPodpis() {
		// Three columns: a row of dotted lines at least 50 tall, then the labels under them; left,
		// center and right alignment keep each label under its line.
		final PdfPTable result = new PdfPTable(new float[]{0.3f,0.3f,0.4f});
		
		result.setWidthPercentage(100f);
		result.setSpacingBefore(5);
		result.setKeepTogether(true);

		PdfPCell cell = null;
		
		cell = new PdfPCell(new Phrase("... ... ... ... ... ... ...", 
						PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(50f);
		result.addCell(cell);

		cell = new PdfPCell(new Phrase("... ... ... ... ... ... ...", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(50f);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("... ... ... ... ... ... ... ... ... ... ... ...", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setMinimumHeight(50f);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Miejscowość:", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Data: ", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Podpis i pieczątka imienna", PdfUtils.FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setBorder(Rectangle.NO_BORDER);
		result.addCell(cell);
		
		return result;
	}
	
	/**
	 * Zwraca podtytuł dla składnia wniosku o płatności.
	 * @param tytul
	 * @return
	 */
	public static Element getSubTitle(String tytul) {
		// A small right-aligned line in 8-point font with no spacing around it.
		final Paragraph p = new Paragraph(tytul, PdfUtils.FONT_HELVETICA_08);
		p.setSpacingBefore(0f);
		p.setSpacingAfter(0f);
		p.setAlignment(Element.ALIGN_RIGHT);
		return p;
	}
}
