package com.p76.rpo.utils;

import com.p76.rpo.vo.IEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Wspólne elementy formularzy; aplikacja dostarcza wersję i kolory.
 */
public abstract class FormUtils {

	/** Rozmiar panelu formularza (okno 800x700) */
	public static final Dimension PANEL_SIZE = new Dimension(200, 570);

	/** Nagłówki tabel: szerokość z zapasem na szerokie tabele, wysokość wg liczby wierszy */
	public static final Dimension HEADER_HEIGHT = new Dimension(5000, 36);
	public static final Dimension HEADER_HEIGHT_X4 = new Dimension(5000, 72);
	public static final Dimension HEADER_HEIGHT_X5 = new Dimension(5000, 88);
	public static final Dimension HEADER_HEIGHT_X6 = new Dimension(5000, 104);

	protected FormUtils() {
	}

	public abstract String getVersion();

	public abstract JLabel getVersionLabel();

	public abstract Color getColor();

	public abstract Color getLightColor();

	/**
	 * Wybiera w liście pozycję równą wartości (equals, potem id encji, potem tekst), tak by zadziałały
	 * listenery listy. Brak wartości lub pozycji nie zmienia wyboru.
	 */
	public static void selectEntity(JComboBox combo, Object value) {
		if (value == null) {
			return;
		}
		int count = combo.getItemCount();
		for (int i = 0; i < count; i++) {
			if (value.equals(combo.getItemAt(i))) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		if (value instanceof IEntity) {
			Object id = ((IEntity) value).getId();
			for (int i = 0; i < count; i++) {
				Object item = combo.getItemAt(i);
				if (id != null && item instanceof IEntity && id.equals(((IEntity) item).getId())) {
					combo.setSelectedIndex(i);
					return;
				}
			}
		}
		for (int i = 0; i < count; i++) {
			Object item = combo.getItemAt(i);
			if (item != null && value.toString().equals(item.toString())) {
				combo.setSelectedIndex(i);
				return;
			}
		}
	}

	/** Tekst etykiety z wzorca, {0} to bieżąca liczba znaków */
	public static void setFormattedText(JLabel label, MessageFormat format, int length, int max) {
		label.setText(format.format(new Object[] {length}));
	}

	/** Skraca tekst do max znaków */
	public static void trimTextField(JTextComponent text, int max) {
		if (text.getText().length() > max) {
			text.setText(text.getText().substring(0, max));
		}
	}
}
