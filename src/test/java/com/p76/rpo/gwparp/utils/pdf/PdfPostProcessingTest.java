/*
 * Checks PDF pieces and the post-processing steps with iText: empty product and partner tables,
 * and a generated file from which PdfUtils removes the blank page before numbering the rest.
 * Removal runs first, so the page total printed in each footer counts only the kept pages.
 */
package com.p76.rpo.gwparp.utils.pdf;

import static org.junit.Assert.*;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.utils.pdf.PdfUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The steps Controller.generatePdf runs on the generated file. */
public class PdfPostProcessingTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void headerRowsFillEveryColumn() {
		// PdfPTable keeps a row only once all its cells are filled, so a single row from an empty
		// list means the header fills every column.
		assertEquals(1, ((PdfPTable) PdfComponents.createProduktTable(new ArrayList<Produkt>(), 2009, 2010)).getRows().size());
		assertEquals(1, ((PdfPTable) PdfComponents.getPartnerzyTable(new ArrayList<Partner>(), 0, 0)).getRows().size());
	}

	@Test
	public void blankPageIsRemovedAndPagesAreNumbered() throws Exception {
		File src = tmp.newFile("a.pdf"), noBlank = tmp.newFile("b.pdf"), dest = tmp.newFile("c.pdf");
		Document document = new Document(PageSize.A4);
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(src));
		document.open();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 60; i++) {
			text.append("Wniosek o płatność, budżet państwa. ");
		}
		document.add(new Paragraph(text.toString(), PdfUtils.FONT_HELVETICA_12));
		// Marking the page non-empty before newPage makes iText emit it, and the second call
		// forces out page 2 with nothing on it, which gives the blank page to remove.
		writer.setPageEmpty(false);
		document.newPage();
		writer.setPageEmpty(false);
		// The new size applies from the next page, so page 3 is landscape.
		document.setPageSize(PageSize.A4.rotate());
		document.newPage();
		document.add(new Paragraph(text.toString(), PdfUtils.FONT_HELVETICA_12));
		document.close();
		assertEquals(3, new PdfReader(src.getPath()).getNumberOfPages());

		PdfUtils.removeBlankPdfPages(src.getPath(), noBlank.getPath(), false, 1290);
		// Numbering reads the file without the blank page, not the original.
		PdfUtils.addPageNumbers(noBlank.getPath(), dest.getPath(), false, true);

		PdfReader reader = new PdfReader(dest.getPath());
		assertEquals(2, reader.getNumberOfPages());
		// The kept landscape page becomes page 2 and keeps its rotated size.
		assertTrue(reader.getPageSizeWithRotation(2).getWidth() > reader.getPageSizeWithRotation(2).getHeight());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		// Polish letters are kept: Helvetica is used with the Cp1250 encoding.
		assertTrue(new String(reader.getPageContent(1), "Cp1250").contains("budżet państwa"));
		assertTrue(extractor.getTextFromPage(1).contains("Strona 1 z 2"));
		assertTrue(extractor.getTextFromPage(2).contains("Strona 2 z 2"));
		reader.close();
	}
}
