/*
 * Static helpers that edit, export, import and select rows of a ZestawienieDokumentow expense
 * list. Rows form groups: a base row (not cloned, hasClones set) followed by adjacent rows marked
 * cloned. cloneRow, removeRow and getSelectedRows all find a group by list position, so its rows
 * must stay next to each other. Export and import use Swing file choosers and
 * DokumentPotwierdzajacyWydatkiUtils, which turns one row into one CSV line and back; import
 * replaces the list only once the whole file has parsed.
 */
package com.p76.rpo.gwparp.utils;

import com.p76.rpo.gwparp.gui.OptionPaneFactory;
import com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel;
import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.ZestawienieDokumentow;
import com.p76.rpo.utils.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

public class ZestawienieDokumentowUtils {
	
	/**
	 * Builds the row that cloneRow inserts: a new document whose number, accounting number, issuer
	 * NIP, recipient and expense type are empty strings and whose gross and net amounts are zero;
	 * no values are read from the argument.
	 */
	public static DokumentPotwierdzajacyWydatki cloneDokument(DokumentPotwierdzajacyWydatki dokument) {
		DokumentPotwierdzajacyWydatki cloned = new DokumentPotwierdzajacyWydatki();
		
		cloned.setNumerDokumentu("");
		cloned.setNumerKsiegowyLubEwidencyjny("");
		cloned.setNipWystawcy("");
		cloned.setKwotaDokumentuBrutto(BigDecimal.ZERO);
		cloned.setKwotaDokumentuNetto(BigDecimal.ZERO);
		cloned.setOdbiorcaDokumentu("");
		cloned.setRodzajWydatku("");
		
		return cloned;
	}
	
	/**
	 * Copies each payment date through its clone method into a new ArrayList, in order; an element
	 * whose clone throws CloneNotSupportedException is printed and left out, so the copy can be
	 * shorter than the input.
	 */
	public static List<DataZaplaty> cloneDataZaplatyList(List<DataZaplaty> dataZaplaty) {
		List<DataZaplaty> cloned = new ArrayList<DataZaplaty>();
		
		for (DataZaplaty data: dataZaplaty) {
			try {
				cloned.add(data.clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		
		return cloned;
	}

	/*
	 * ************************************************************************************************
	 * operacje na tabeli
	 * ************************************************************************************************
	 */
	public static void addRow(ZestawienieDokumentow zestawienieDokumentow, String podmiot) {
		zestawienieDokumentow.getWydatki().add(new DokumentPotwierdzajacyWydatki(podmiot));
	}

	/**
	 * Removes the row at list index realRow and repairs the group flags around it; an invalid
	 * index throws IndexOutOfBoundsException from get.
	 */
	public static void removeRow(ZestawienieDokumentow zestawienieDokumentow, int realRow) {
		List<DokumentPotwierdzajacyWydatki> dokumenty = zestawienieDokumentow.getWydatki();

		DokumentPotwierdzajacyWydatki removedRow = dokumenty.get(realRow);

		DokumentPotwierdzajacyWydatki previousRow = null;
		DokumentPotwierdzajacyWydatki nextRow = null;
		if (realRow > 0) {
			previousRow = dokumenty.get(realRow - 1);
		}

		if (realRow < dokumenty.size() - 1) {
			nextRow = dokumenty.get(realRow + 1);
		}

		/*
		 * przypadek, gdy usuwamy podstawowy wiersz i ma on skopiowane
		 * pochodne
		 */
		if (removedRow.getHasClones() && !removedRow.isCloned()) {

			/*
			 * sprawdzamy, czy mamy wiersz lecący niżej i czy to jest
			 * wiersz pochodny
			 */
			if (nextRow != null && nextRow.isCloned()) {
				/*
				 * oznaczamy go jako niepochodny
				 */
				nextRow.setCloned(false);

				/*
				 * oznaczamy go jako podstawowy
				 */
				nextRow.setNumerDokumentu(removedRow.getNumerDokumentu());
				nextRow.setNumerKsiegowyLubEwidencyjny(removedRow.getNumerKsiegowyLubEwidencyjny());
				nextRow.setNipWystawcy(removedRow.getNipWystawcy());
				nextRow.setDataWystawieniaDokumentu(removedRow.getDataWystawieniaDokumentu());
				nextRow.setDatyZaplaty(removedRow.getDatyZaplaty());
				nextRow.setKwotaDokumentuBrutto(removedRow.getKwotaDokumentuBrutto());
				nextRow.setKwotaDokumentuNetto(removedRow.getKwotaDokumentuNetto());
				nextRow.setRodzajWydatku(removedRow.getRodzajWydatku());
				nextRow.setOdbiorcaDokumentu(removedRow.getOdbiorcaDokumentu());

				/*
				 * i usuwamy z niego dane pochodne
				 */
				nextRow.setKwotaWydatkowKwalifikowalnych(BigDecimal.ZERO);
				nextRow.setWTymVat(BigDecimal.ZERO);
				nextRow.setWTymKwotaPodlegajacaZasadomPomocyPublicznej(BigDecimal.ZERO);
				nextRow.setWTymKwotaWydatkowCrossFinancing(BigDecimal.ZERO);
				nextRow.setWTymKwotaWydatkowNaMieszkalnictwo(BigDecimal.ZERO);
				nextRow.setWTymKwotaWydatkowNaZakupGruntow(BigDecimal.ZERO);
				nextRow.setWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(BigDecimal.ZERO);

				/*
				 * przypadek gdy mamy za wierszem kolejny wiersz pochodny
				 */
				if (realRow < dokumenty.size() - 2) {
					// The promoted row keeps hasClones only if another clone follows it. Example:
					// with [A base, B clone, C clone], removing A at 0: size is 3 and 0 < 1, so
					// index 2 is read, C is cloned, and B becomes a base with hasClones.
					DokumentPotwierdzajacyWydatki next2 = dokumenty.get(realRow + 2);

					if (next2 != null && next2.isCloned()) {
						nextRow.setHasClones(true);
					}
				}
			}
		}

		/*
		 * przypadek, gdy usuwamy pochodny wiersz i następny wiersz nie
		 * jest pochodny lub nie istnieje. W takim wypadku musimy
		 * poprawić poprzedni wiersz i zdjąć mu flagę: "ma wiersze
		 * pochodne".
		 */
		if (removedRow.isCloned() && (nextRow == null || !nextRow.isCloned())) {
			// Example: with [A base, B clone], removing B at 1: nextRow is null, so A loses
			// hasClones and becomes a plain row. Only the row directly before is changed.
			if (previousRow != null) {
				previousRow.setHasClones(false);
			}
		}

		// The removal comes last, so the indices read above still match the list while the flags
		// are repaired.
		zestawienieDokumentow.getWydatki().remove(realRow);
	}
	
	/**
	 * Splits the row at realRow by inserting a blank cloned row right after it and setting
	 * hasClones on the source. When the source is a base row, its goods name and all
	 * qualified-expense amounts are cleared, leaving it as the group header. A source that is
	 * itself a clone keeps its amounts and also gets hasClones.
	 */
	public static void cloneRow(ZestawienieDokumentow zestawienieDokumentow, int realRow) {
		DokumentPotwierdzajacyWydatki dok = zestawienieDokumentow.getWydatki().get(realRow);

		dok.setHasClones(true);
		DokumentPotwierdzajacyWydatki cloned = ZestawienieDokumentowUtils.cloneDokument(dok);

		/*
		 * jeśli oryginał nie jest klonem, to zerujemy jego nazwę
		 * towaru i kwoty.
		 */
		if (!dok.isCloned()) {

			dok.setNazwaTowaruLubUslugi("");
			dok.setKwotaWydatkowKwalifikowalnych(BigDecimal.ZERO);
			dok.setWTymVat(BigDecimal.ZERO);
			dok.setWTymKwotaPodlegajacaZasadomPomocyPublicznej(BigDecimal.ZERO);
			dok.setWTymKwotaWydatkowCrossFinancing(BigDecimal.ZERO);
			dok.setWTymKwotaWydatkowNaMieszkalnictwo(BigDecimal.ZERO);
			dok.setWTymKwotaWydatkowNaZakupGruntow(BigDecimal.ZERO);
			dok.setWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(BigDecimal.ZERO);

		}

		cloned.setCloned(true);
		// Inserting at realRow + 1 keeps the group contiguous, which removeRow and getSelectedRows
		// rely on.
		zestawienieDokumentow.getWydatki().add(realRow + 1, cloned);
	}
	
	/*
	 * *****************************************************************************************
	 * operacje na tabeli
	 * *****************************************************************************************
	 */
	/**
	 * eksportuje tabele do pliku
	 */
	public static void exportModel(ZestawienieDokumentow zestawienieDokumentow) {
		JFileChooser jfc = OptionPaneFactory.getOpenFileDialog(".csv");
		int exitCode = jfc.showSaveDialog(null);
		if (exitCode == JFileChooser.APPROVE_OPTION) {
			File exportFile = jfc.getSelectedFile();
			exportFile = FileUtils.checkExtension(exportFile, ".csv");

			/*
			 * jeśli świadomie nie przerwal operacji (np. nie wybral
			 * pliku o zlym rozszerzeniu), to exportFile nie jest null
			 */
			if (exportFile != null) {
				// Any exception from writing, including IOException, is shown in an error dialog
				// and is not thrown further.
				try {
					exportModel(exportFile, zestawienieDokumentow.getWydatki());
					OptionPaneFactory.showMessage("Dane z tabeli pomyślnie wyeksportowano do pliku "
							+ exportFile.getName());
				} catch (Exception e) {
					OptionPaneFactory.showException("Błąd zapisu danych: " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Writes the header line and then one line per row, in list order, in the platform default
	 * charset, overwriting an existing file; finally closes the writer even when a write fails.
	 */
	private static void exportModel(File exportFile, List<DokumentPotwierdzajacyWydatki> wydatki) throws IOException {
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(exportFile)));
		try {
			writer.write(DokumentPotwierdzajacyWydatkiUtils.getHeader());
			writer.newLine();

			for (int i = 0; i < wydatki.size(); i++) {
				writer.write(DokumentPotwierdzajacyWydatkiUtils.toString(wydatki.get(i)));
				writer.newLine();
			}
		} finally {
			writer.close();
		}
	}
	
	/**
	 * importuje dane z pliku i wrzuca je do obecnej tabeli, usuwajac przy tym jej dotychczasową zawartość
	 */
	public static void importModel(ZestawienieDokumentow zestawienieDokumentow) {
		JFileChooser jfc = OptionPaneFactory.getOpenFileDialog(".csv");
		int exitCode = jfc.showOpenDialog(null);
		if (exitCode == JFileChooser.APPROVE_OPTION) {
			File importFile = jfc.getSelectedFile();
			if (importFile != null) {
				try {
					importModel(importFile, zestawienieDokumentow.getWydatki());
					OptionPaneFactory.showMessage("Dane z tabeli pomyślnie zaimportowano z pliku "
							+ importFile.getName());
				} catch (Exception e) {
					OptionPaneFactory.showException("Błąd odczytu danych: " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Parses the whole file into a temporary list before touching wydatki, so an exception from
	 * fromString leaves the current table unchanged. The first line is skipped as a header, so a
	 * file that is empty or has only a header clears the table.
	 */
	private static void importModel(File importFile, List<DokumentPotwierdzajacyWydatki> wydatki) throws Exception {

		List<DokumentPotwierdzajacyWydatki> tmpList = new ArrayList<DokumentPotwierdzajacyWydatki>();

		/*
		 * tworzymy reader w bloku try-catch, zeby w przypadku bledu dokonac poprawnego zamkniecia streama
		 */
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(importFile)));
			int conuter = 0;
			String line = null;
	
			/*
			 * pomijamy nagłówek
			 */
			line = reader.readLine();
			conuter++;
	
			DokumentPotwierdzajacyWydatki previous = null;
			while ((line = reader.readLine()) != null) {
				conuter++;
	
				DokumentPotwierdzajacyWydatki current = DokumentPotwierdzajacyWydatkiUtils.fromString(line, conuter, previous);

				/*
				 * jeżeli wiersz nie ma podanej daty wystawienia, to spróbuj ją wyciągnąć z wiersza nadrzędnego, o ile ten istnieje
				 */
				if (previous != null && current.getDataWystawieniaDokumentu() == null) {
					// Because previous has already inherited its date, every row in a run of rows
					// without an issue date takes the date of the nearest row above that had one.
					current.setDataWystawieniaDokumentu(previous.getDataWystawieniaDokumentu());
				}
				
				tmpList.add(current);
				previous = current;
			}
		} catch (Exception e) {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
					/*
					 * ignorujemy blad zamkniecia
					 */
				}
			}
			
			throw e;
		}

		try {
			reader.close();
		} catch (IOException ioe) {
			/*
			 * ignorujemy blad zamkniecia
			 */
		}

		/*
		 * jesli doszlismy tu bez exceptiona, znaczy to, że mamy poprawnie zaimportowaną nową tabele a więc mozemy czyscic tabele
		 * i zapełnić ją nowymi danymi
		 */
		wydatki.clear();
		wydatki.addAll(tmpList);

	}
	
	/**
	 * Returns the view row numbers to highlight for a selection, or null when selectedRow - 1 is
	 * not a list index. selectedRow is the list index plus one, and shift is added to each result.
	 * A plain row gives only itself, a base row gives itself and the clones after it, and a clone
	 * gives its whole group starting at the base.
	 */
	public static int[] getSelectedRows(int selectedRow, ZestawienieDokumentowTableModel zestawienie, int shift) {
		int realRow = selectedRow - 1;
		int[] result = null;
		List<DokumentPotwierdzajacyWydatki> dokumenty = zestawienie.getZestawienieDokumentow().getWydatki();

		if (realRow >= 0 && realRow < dokumenty.size()) {
			DokumentPotwierdzajacyWydatki zaznaczony = dokumenty.get(realRow);

			if (zaznaczony.isCloned() || zaznaczony.getHasClones()) {
				if (!zaznaczony.isCloned() && zaznaczony.getHasClones()) {

					// podświetlamy wiersz podstawowy i wszystko co po nim jest pochodne
					int counter;
					// counter ends as the size of the run from the selected row, stopping at the
					// first non-cloned row or the list end. Example: with [A base, B clone, C
					// clone, D plain] and selectedRow 1, B and C pass, D breaks at counter 3,
					// giving 1, 2, 3 plus shift.
					for (counter = 1; counter + realRow < dokumenty.size(); counter++) {
						DokumentPotwierdzajacyWydatki next = dokumenty.get(realRow + counter);
						if (!next.isCloned()) {

							break;
						}

					}
					
					result = new int[counter];
					for (int i = 0; i < counter; i++) {
						result[i] = i + selectedRow + shift;
					}

				} else {
					// podświetlamy całą grupę od startowego niepochodnego do
					// ostatniego pochodnego

					int counter;
					for (counter = 1; counter + realRow < dokumenty.size(); counter++) {
						DokumentPotwierdzajacyWydatki next = dokumenty.get(realRow + counter);
						if (!next.isCloned()) {

							break;
						}

					}

					int startingPosition;
					// Walks back to the base row, adding one to counter for each row passed, the
					// base included. Example: same list, selecting C (selectedRow 3, realRow 2):
					// the forward loop stops at D with counter 1, then B and A raise it to 3 and
					// startingPosition stops at 0, giving 1, 2, 3 plus shift. If no base is found,
					// startingPosition ends at -1 and every earlier row is included.
					for (startingPosition = realRow - 1; startingPosition >= 0; startingPosition--) {
						DokumentPotwierdzajacyWydatki previous = dokumenty.get(startingPosition);
						counter++;
						if (!previous.isCloned() && previous.getHasClones()) {
							break;
						}

					}

					result = new int[counter];
					for (int i = 0; i < counter; i++) {
						// Adding 1 to startingPosition turns the base's list index back into
						// selected-row numbering.
						result[i] = i + startingPosition + 1 + shift;
					}
				}
			} else {
				result = new int[1];
				result[0] = selectedRow + shift;
			}
		}
		
		return result;
	}	
	
}
