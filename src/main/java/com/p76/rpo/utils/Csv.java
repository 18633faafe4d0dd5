package com.p76.rpo.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dzieli wiersz CSV rozdzielany ';'. Średnik w polu w cudzysłowach nie dzieli pola; pola zostają
 * w postaci z pliku (cudzysłowy zdejmuje FormatUtils.unwrapFromCSV). Puste pola, także końcowe,
 * są liczone.
 */
public class Csv {

	private final char separator = ';';

	private List<String> fields = new ArrayList<String>();

	/** Zwraca liczbę pól */
	public int split(String line) {
		fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"') {
				quoted = !quoted;
			}
			if (c == separator && !quoted) {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return fields.size();
	}

	public List<String> getFields() {
		return fields;
	}
}
