package com.p76.rpo.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import javax.swing.JOptionPane;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

/**
 * Plik .gwp: lista projektów zapisana jako XML Castora (UTF-8), z sumą kontrolną CRC32 pliku.
 */
public class FileUtils {

	public static void saveAsGWP(List<?> list, File file) throws Exception {
		saveXML(list, file);
	}

	/** Obiekt zapisany jako XML Castora (UTF-8) */
	static void saveXML(Object object, File file) throws Exception {
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			Marshaller marshaller = new Marshaller(writer);
			marshaller.setEncoding("UTF-8");
			marshaller.marshal(object);
		} finally {
			writer.close();
		}
	}

	/**
	 * [0] lista projektów, [1] nieużywane, [2] suma kontrolna CRC32 pliku (Long).
	 */
	public static Object[] importGWPWithCrc(File file) throws Exception {
		byte[] content = Files.readAllBytes(file.toPath());
		CRC32 crc = new CRC32();
		crc.update(content);
		return new Object[] {readXML(content), null, Long.valueOf(crc.getValue())};
	}

	/** Lista zapisana przez Castora; kodowanie z deklaracji XML */
	public static Object readXML(byte[] content) throws Exception {
		Unmarshaller unmarshaller = new Unmarshaller(ArrayList.class);
		return unmarshaller.unmarshal(new InputSource(new ByteArrayInputStream(content)));
	}

	/**
	 * Plik z rozszerzeniem ext (dopisanym, gdy nazwa go nie ma); null, gdy użytkownik nie zgodzi się
	 * nadpisać istniejącego pliku.
	 */
	public static File checkExtension(File file, String ext) {
		if (!file.getName().toLowerCase().endsWith(ext.toLowerCase())) {
			file = new File(file.getPath() + ext);
		}
		if (file.exists()) {
			int answer = JOptionPane.showConfirmDialog(null, "Plik " + file.getName() + " istnieje. Czy nadpisać?",
					"Uwaga", JOptionPane.YES_NO_OPTION);
			if (answer != JOptionPane.YES_OPTION) {
				return null;
			}
		}
		return file;
	}
}
