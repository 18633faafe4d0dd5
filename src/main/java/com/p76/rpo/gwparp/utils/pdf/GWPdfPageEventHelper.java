/*
 * iText page event handler that puts a logo header, a version and checksum footer, and a diagonal
 * test-print watermark on each page of a PDF. init, called once from the constructor, builds the
 * header table and two footer tables; onEndPage then places them from the page size and margins as
 * each page ends. The isValid flag sets the watermark colour, and previousWidth carries the last
 * page width between onEndPage calls to choose a footer.
 */
package com.p76.rpo.gwparp.utils.pdf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.pdf.PdfUtils;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;

public class GWPdfPageEventHelper extends PdfPageEventHelper {

	private PdfWriter writer;
	private Document document;
	private boolean isValid;
	private long checksum;
	
	private PdfPTable 			head;
	private PdfPTable 			foot;
	private PdfPTable 			footNoImage;
	private boolean				writeFootWithImage 	= true;
	private float				previousWidth		= 0;
	private float				previousHeight		= 0;
	
	private FormUtils			formUtils   		= null;

	/**
	 * The tables are built at once, so a missing or unreadable image file makes construction fail
	 * with one of the declared exceptions.
	 */
	public GWPdfPageEventHelper(PdfWriter writer, Document document, boolean isValid, long checksum, FormUtils utils) throws BadElementException, MalformedURLException, IOException {
		formUtils = utils;
		this.writer 	= writer;
		this.document 	= document;
		this.isValid	= isValid;
		this.checksum	= checksum;
		
		init();
	}
	
	private void init() throws BadElementException, MalformedURLException, IOException {
		// Three header columns with relative widths 28.3, 43.3 and 28.3; the images load from
		// paths relative to the working directory.
		head = new PdfPTable(new float[] { 28.3f, 43.3f, 28.3f });
		Image i = Image.getInstance("./res/gwparp/pdf/program_regionaly.png");
		i.scalePercent(40);
		PdfPCell cell = new PdfPCell(i);
		cell.setMinimumHeight(60.0f);
		cell.setBorder(Rectangle.NO_BORDER);
		modifyBorders(cell);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		head.addCell(cell);

		i = Image.getInstance("./res/gwparp/pdf/pomorskie_w_unii.png");
		i.scalePercent(40);
		cell = new PdfPCell(i);
		cell.setMinimumHeight(7.0f);
		cell.setBorder(Rectangle.NO_BORDER);
		modifyBorders(cell);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		head.addCell(cell);

		// The flag sits in a nested one-column table; only the outer cell gets modifyBorders, so
		// the underline matches the other two header cells.
		PdfPTable innerTable = new PdfPTable(1);
		i = Image.getInstance("./res/gwparp/pdf/flaga_unii.png");
		i.scalePercent(60);
		cell = new PdfPCell(i);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		cell.setBorder(Rectangle.NO_BORDER);

		innerTable.addCell(cell);

		cell = new PdfPCell(innerTable);
		cell.setBorder(Rectangle.NO_BORDER);
		modifyBorders(cell);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		head.addCell(cell);

		// foot gets a blank spacer cell made of empty chunks and line breaks ahead of the version
		// line; footNoImage gets only the version line, which spans both columns.
		foot = new PdfPTable(new float[] { 25f, 75f });
		footNoImage = new PdfPTable(new float[] { 25f, 75f });

		Paragraph p = new Paragraph();
		p.add(new Chunk("", PdfUtils.FOOTER_SMALL_FONT));
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		p.add(new Chunk("", PdfUtils.FOOTER_SMALL_FONT));
		p.add(Chunk.NEWLINE);
		p.add(new Chunk("", PdfUtils.FOOTER_SMALL_FONT));
		p.add(Chunk.NEWLINE);
		p.add(new Chunk("", PdfUtils.FOOTER_SMALL_FONT));
		
		cell = new PdfPCell(p);
		cell.setBorder(Rectangle.NO_BORDER);
		foot.addCell(cell);
		
		p = new Paragraph();
		p.add(new Chunk("Wersja: " + formUtils.getVersion(), PdfUtils.FOOTER_FONT));
		p.add(" ");
		p.add(new Chunk("Suma kontrolna: " + checksum, PdfUtils.FOOTER_FONT));
		cell = new PdfPCell(p);
		cell.setColspan(2);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		cell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
		cell.setBorder(Rectangle.NO_BORDER);
		foot.addCell(cell);
		footNoImage.addCell(cell);

	}

	/**
	 * Leaves a single 0.5-point blue bottom edge with zero-width sides and top, so the header
	 * cells read as one underlined band.
	 */
	private void modifyBorders(PdfPCell cell) {
		cell.setBorderWidthRight(0f);
		cell.setBorderWidthLeft(0f);
		cell.setBorderWidthTop(0f);
		cell.setBorderWidthBottom(0.5f);
		cell.setBorderColor(PdfUtils.FONT_COLOR_BLUE);
	}
	
	public void onOpenDocument(PdfWriter writer, Document document) {
	}

	/*---------------------------------------------------------------------------
	 * (non-Javadoc)
	 * 
	 * @see com.lowagie.text.pdf.PdfPageEventHelper#onStartPage(com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
	 */
	public void onStartPage(PdfWriter writer, Document document) {
		// znak wodny rysowany przez writer i dokument podane w konstruktorze
		PdfContentByte cb = this.writer.getDirectContentUnder();
		// The watermark is drawn on the layer under the page content, centred and rotated 45
		// degrees; saveState and restoreState keep its fill colour from reaching later drawing.
		cb.saveState();
		if(!isValid) {
			cb.setColorFill(Color.gray);
		} else {
			cb.setColorFill(Color.white);				
		}
		cb.beginText();
		cb.setFontAndSize(PdfUtils.BASE_FONT, 48);
		cb.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY", this.document.getPageSize().getWidth() / 2, this.document
				.getPageSize().getHeight() / 2, 45);
		cb.endText();
		cb.restoreState();
	}

	// ---------------------------------------------------------------------------
	public void onEndPage(PdfWriter writer, Document document) {
		// logo
		try {
			

			Rectangle page = document.getPageSize();

			float pageWidth = page.getWidth();
			// setTotalWidth must come first, because the total height used for y depends on the
			// width. The header is 50 points wider than the text area and starts 25 points left of
			// the left margin, so it overhangs each margin by 25. Example: width 595 with 36-point
			// margins gives 573 wide at x 11. Its top sits its own height above the top margin
			// line.
			head.setTotalWidth(page.getWidth() - document.leftMargin() - document.rightMargin() + 50f);
			
			head.writeSelectedRows(0, -1, document.leftMargin() - 25f, page.getHeight() - document.topMargin() + head.getTotalHeight(), writer
					.getDirectContent());

			// The full footer is drawn on page 1 or when this page is narrower than the previous
			// one. previousWidth starts at 0, so page 1 relies on the page-number test.
			writeFootWithImage = writer.getPageNumber() == 1 || previousWidth > page.getWidth();
			previousWidth = page.getWidth();
			if (writeFootWithImage) {
				foot.setTotalWidth(page.getWidth() - document.leftMargin() - document.rightMargin());

				foot.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(), writer.getDirectContent());
			} else {
				footNoImage.setTotalWidth(page.getWidth() - document.leftMargin() - document.rightMargin());
				// The version-only footer's top is 40 points below the bottom margin line, where
				// the full footer starts.
				footNoImage.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin() - 40, writer.getDirectContent());
			}
		} catch (Exception e) {
			// Checked exceptions are wrapped in the runtime ExceptionConverter because this event
			// method cannot declare them.
			throw new ExceptionConverter(e);
		}
		
		//watermark
		PdfContentByte cb = writer.getDirectContentUnder();
		// The same watermark is also drawn in onStartPage; here it uses this method's writer and
		// document arguments.
		cb.saveState();
		if(!isValid) {
			cb.setColorFill(Color.gray);
		} else {
			cb.setColorFill(Color.white);				
		}
		cb.beginText();
		cb.setFontAndSize(PdfUtils.BASE_FONT, 48);
		cb.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY", document.getPageSize().getWidth() / 2, document
				.getPageSize().getHeight() / 2, 45);
		cb.endText();
		cb.restoreState(); 
		
	}

	public void onCloseDocument(PdfWriter writer, Document document) {

	}
}
