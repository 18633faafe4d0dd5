/*
 * Gives dictionary converters two steps: read the non-blank lines of a UTF-8 text file, then write
 * a list as Castor XML through FileUtils.saveAsGWP. I/O and marshalling failures are rethrown as
 * RuntimeException with the path in the message.
 */
package com.p76.rpo.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Baza konwerterów słowników: CSV (UTF-8, ';') na XML Castora czytany przez ListyPodstawoweGWPDAO.
 */
public abstract class NormalizeDataBase {

	/**
	 * Niepuste wiersze pliku; header - pierwszy wiersz jest nagłówkiem i jest pomijany.
	 */
	protected List<String> readFile(String path, boolean header) {
		List<String> result = new ArrayList<String>();
		try {
			List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
			// With header set, index 0 is skipped even if that line is blank.
			for (int i = header ? 1 : 0; i < lines.size(); i++) {
				// Removes the BOM character wherever it appears, so the first field of a file
				// saved with a BOM compares correctly.
				String line = lines.get(i).replace("\uFEFF", "");
				// Whitespace-only lines are dropped; kept lines are not trimmed.
				if (!line.trim().isEmpty()) {
					result.add(line);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Nie można odczytać pliku " + path, e);
		}
		return result;
	}

	protected void saveXML(List<?> list, String path) {
		try {
			File file = new File(path);
			// Creates missing parent folders first, so writing to a new output folder does not
			// fail.
			if (file.getAbsoluteFile().getParentFile() != null) {
				file.getAbsoluteFile().getParentFile().mkdirs();
			}
			FileUtils.saveAsGWP(list, file);
		} catch (Exception e) {
			throw new RuntimeException("Nie można zapisać pliku " + path, e);
		}
	}
}
