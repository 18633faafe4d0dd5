/*
 * Presents a list of expense documents as a Swing table that has an extra numbered header row at
 * index 0 and a totals row after the last document, so a document's list index is its table row
 * minus HEADER. Cell edits go through setValueAt, which writes into the document object, checks
 * some amount limits, then reruns the shared calculation object and refreshes the table. Add,
 * remove, clone, move, import and disable change the same document list and then rebuild the lp
 * labels so column 0 stays aligned with the rows. The model subscribes to the event bus for two
 * amounts used in the limit checks and publishes the column 9 total.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.gwparp.gui.OptionPaneFactory;
import com.p76.rpo.gwparp.pomerania.algorithms.ZestawienieDokumentowAlgorithm;
import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.gwparp.utils.ZestawienieDokumentowUtils;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.ZestawienieDokumentow;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

public class ZestawienieDokumentowTableModel extends AbstractTableModel implements CrudTable, PortableModel,
		EventSubscriber<GWPEvent> {

	/**
	 * Offset between table rows and list indices, since one header row comes first; for example,
	 * table row 3 reads wydatki.get(2).
	 */
	public static final int HEADER = 1;
	private static final long serialVersionUID = -6209890247611543897L;

	/**
	 * Data behind the table. The calculation object is given this same instance and is repointed
	 * whenever setZestawienieDokumentow replaces it.
	 */
	private ZestawienieDokumentow zestawienieDokumentow = new ZestawienieDokumentow();
	private ZestawienieDokumentowAlgorithm zestawienieDokumentowAlgorithm = null;

	/**
	 * Set from UMOWA_WYDATKI_KWALIFIKOWALNE events and used as the base for the 10% column 13
	 * limit; it stays zero until such an event arrives.
	 */
	private BigDecimal kwotaWydatkowKwalifikowalnych = BigDecimal.ZERO;

	/**
	 * Set from WYDATKI_OGOLEM events; in this class it appears only in the MESSAGE_9 text.
	 */
	private BigDecimal wydatkiOgolem = BigDecimal.ZERO;
	
	/**
	 * Column 0 labels, one per table row, so its size is wydatki.size()+2 like getRowCount; it
	 * must be rebuilt after every change to the document list.
	 */
	private List<String> lp = new ArrayList<String>();
	
	public ZestawienieDokumentowTableModel() {
		EventBus.subscribe(GWPEvent.class, this);
		zestawienieDokumentowAlgorithm = new ZestawienieDokumentowAlgorithm(zestawienieDokumentow);
		createLp(zestawienieDokumentow);
	}

	/**
	 * Numbers only documents that are not clones. For example, documents [A, clone of A, B] give
	 * ["", "1", "", "2", "Suma"], where the first and last entries belong to the header and totals
	 * rows.
	 */
	private void createLp(ZestawienieDokumentow zestawienieDokumentow) {
		lp.clear();
		lp.add("");
		int counter = 1;
		List<DokumentPotwierdzajacyWydatki> dokumenty = zestawienieDokumentow.getWydatki();
		for(DokumentPotwierdzajacyWydatki d : dokumenty) {
			if(!d.isCloned()) {
				lp.add(String.valueOf(counter++));
			} else {
				lp.add("");
			}
		}
		lp.add("Suma");
	}

	/**
	 * Position in this array is the column index used throughout the model, and the header row
	 * shows those indices as the column numbers that the messages refer to.
	 */
	public static String[] COLUMN_NAMES = { 
		"<html><body><center>l.p.<br/>&nbsp;</center></body></html>", 
		"<html><body><center>nr dokumentu<br/>&nbsp;</center></body></html>", 
		"<html><body><center>numer księgowy<br/>lub ewidencyjny<br/>&nbsp;<br/>&nbsp;</center></body></html>", 
		"<html><body><center>NIP wystawcy<br/>dokumentu</center></body></html>", 
		"<html><body><center>data wystawienia<br/>dokumentu</center></body></html>", 
		"<html><body><center>data<br/>zapłaty</center></body></html>", 
		"<html><body><center>nazwa towaru<br/>lub usługi</center></body></html>", 
		"<html><body><center>kwota dokumentu<br/>brutto</center></body></html>", 
		"<html><body><center>kwota dokumentu<br/>netto</center></body></html>", 
		"<html><body><center>kwota wydatków<br/>kwalifikowalnych<br/>ogółem</center></body></html>", 
		"<html><body><center>w tym: VAT</center></body></html>", 
		"<html><body><center>w tym: kwota<br/>wydatków podlegających<br/>zasadom pomocy publicznej</center></body></html>", 
		"<html><body><center>w tym: kwota<br/>wydatków na cross-financing</center></body></html>", 
		"<html><body><center>w tym: kwota<br/>wydatków na zakup<br/>gruntów</center></body></html>", 
		"<html><body><center>w tym: kwota<br/>wydatków związana z<br/>kosztami pośrednimi,<br/>ogólnymi, rozliczanymi<br/>ryczałtowo</center></body></html>", 
		"<html><body><center>Rodzaj wydatku<br/>(inwestycyjny/<br/>bieżący</center></body></html>", 
		"<html><body><center>Nazwa Partnera,<br/>którego dotyczy<br/>wydatek objęty wnioskiem</center></body></html>" };

	/**
	 * Shown when the absolute value of an amount in columns 10 to 14 exceeds the absolute value of
	 * the row's column 9 amount.
	 */
	public static final String MESSAGE = "Dla każdego wiersza kwota w kolumnie 9 musi być większa lub równa wartości w kolumnach 10-14";
	
	/**
	 * {0} is the cached sum9 and {1} is wydatkiOgolem, both formatted with number grouping.
	 */
	public static final MessageFormat MESSAGE_9 = new MessageFormat("Suma kolumny 9 (\"{0}\") nie może przekraczać kwoty wydatków ogółem objętych wnioskiem (\"{1}\")");
	/**
	 * {0} is the cached sum13 and {1} is tenPercent, as computed by the latest isSum13Valid call.
	 */
	public static final MessageFormat MESSAGE_13 = new MessageFormat("Suma kolumny 13 (\"{0}\") nie może przekroczać 10% całkowitych wydatków kwalifikowanych projektu (\"{1}\")");
	
	/**
	 * Cached by isSum9Valid and isSum13Valid so that setValueAt can put them in error messages
	 * after the check; getSum9 exposes the last column 9 total.
	 */
	double sum9 = 0.0;
	double sum13 = 0.0;
	double tenPercent = 0.0;
	
	/**
	 * When false, every cell is read-only. setEnabled(false) also empties the document list.
	 */
	private boolean enabled = true;
	
	/**
	 * Compared with issue dates entered in column 4; until setDaneDataDo is called it holds the
	 * time the model was created.
	 */
	private Date daneDataDo = new Date();
	
	private boolean showMessage = false;
	
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * The two extra rows are the header and the totals row, so an empty list still shows 2 rows.
	 */
	public int getRowCount() {
		return zestawienieDokumentow.getWydatki().size()+2;
	}

	/**
	 * Row 0 returns the column number as an Integer, and the last row returns "Suma" plus the
	 * formatted totals for columns 9 to 14. A clone row blanks the document fields (columns 1 to
	 * 5, 7, 8 and 16), while a non-clone row that has clones blanks the split fields (columns 6
	 * and 9 to 15). Any other case falls through to "".
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if(rowIndex == 0) {
			if(columnIndex > 0) {
				return columnIndex;
			}
		} else {
			// SUMA
			if(rowIndex == zestawienieDokumentow.getWydatki().size()+1) {
				if(columnIndex == 0) {
					return "Suma";
				}
				if(columnIndex == 9) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaWydatkowKwalifikowalnych());
				}
				if(columnIndex == 10) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaWTymVat());
				}
				if(columnIndex == 11) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotPodlegajacaZasadomPomocyPublicznej());
				}
				if(columnIndex == 12) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowCrossFinancing());
				}
				if(columnIndex == 13) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowNaZakupGruntow());
				}
				if(columnIndex == 14) {
					return FormatUtils.getFormattedNumberGroup(zestawienieDokumentow.getSumaKwotWydatkowZwiazanaZKosztamiPosrednimiOgolnymi());
				}
			} else {
				if(columnIndex == 0) {
					// lp is indexed by the table row itself, not by rowIndex - HEADER, because its
					// first entry already belongs to the header row.
					return lp.get(rowIndex);
				}
				DokumentPotwierdzajacyWydatki wydatek = zestawienieDokumentow.getWydatki().get(rowIndex - HEADER);
				if(columnIndex == 1) {
					if(!wydatek.isCloned()) {
						return wydatek.getNumerDokumentu();
					} 
				} else if(columnIndex == 2) {
					if(!wydatek.isCloned()) {
						return wydatek.getNumerKsiegowyLubEwidencyjny();
					}
				} else if(columnIndex == 3) {
					if(!wydatek.isCloned()) {
						return wydatek.getNipWystawcy();
					}
				} else if(columnIndex == 4) {
					if(!wydatek.isCloned()) {
						return wydatek.getDataWystawieniaDokumentu();
					}					
				} else if(columnIndex == 5) {
					if(!wydatek.isCloned()) {
						// Column 5 shows this fixed text for non-clone rows; setValueAt stores
						// nothing for it and isCellEditable keeps it read-only.
						return "...";
					}
				} else if(columnIndex == 6) {
					// A parent row that has clones returns "" here and in columns 9 to 15, so
					// these values are shown only on rows without clones and on clone rows.
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return wydatek.getNazwaTowaruLubUslugi();
					}
				} else if(columnIndex == 7) {
					if(!wydatek.isCloned()) {
						return FormatUtils.getFormattedNumberGroup(wydatek.getKwotaDokumentuBrutto());
					}	
				} else if(columnIndex == 8) {
					if(!wydatek.isCloned()) {
						return FormatUtils.getFormattedNumberGroup(wydatek.getKwotaDokumentuNetto());
					}	
				} else if(columnIndex == 9) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getKwotaWydatkowKwalifikowalnych());
					}						
				} else if(columnIndex == 10) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getWTymVat());
					}
				} else if(columnIndex == 11) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getWTymKwotaPodlegajacaZasadomPomocyPublicznej());
					}
				} else if(columnIndex == 12) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getWTymKwotaWydatkowCrossFinancing());
					}
				} else if(columnIndex == 13) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getWTymKwotaWydatkowNaZakupGruntow());
					}
				} else if(columnIndex == 14) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {
					} else {
						return FormatUtils.getFormattedNumberGroup(wydatek.getWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi());
					}
				} else if(columnIndex == 15) {
					if(!wydatek.isCloned() && wydatek.getHasClones()) {						
					} else {
						return wydatek.getRodzajWydatku();
					}
				} else if(columnIndex == 16) {
					if(!wydatek.isCloned()) {
						return wydatek.getOdbiorcaDokumentu();
					}
				}
			}
		}
		return "";
	}

	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	/**
	 * Header, totals, column 0 and column 5 are never editable. For example, a parent with clones
	 * can edit column 7 but not column 10, a clone row can edit column 10 but not column 3, and a
	 * plain row can edit every other column.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (enabled && !(rowIndex == 0 || rowIndex == zestawienieDokumentow.getWydatki().size()+1 || columnIndex == 0 || columnIndex == 5)) {
			if(rowIndex > 0 && rowIndex <= zestawienieDokumentow.getWydatki().size()) {
				DokumentPotwierdzajacyWydatki dokument = zestawienieDokumentow.getWydatki().get(rowIndex - HEADER);
				if(dokument.getHasClones() && !dokument.isCloned()) {
					if(columnIndex == 6 || columnIndex == 15 || (columnIndex >= 9 && columnIndex <= 14)) {
						return false;	
					} else {
						return true;
					}
				} else {
					if(dokument.isCloned()) {
						if(columnIndex <= 5 || columnIndex == 7 || columnIndex == 8 || columnIndex == 16) {						
							return false;
						}
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Text and amount columns expect a String and column 4 expects a Date, because the casts would
	 * throw for other types. Header, totals and column 0 are ignored. A rejected amount is not
	 * stored, but the recalculation and refresh at the end still run.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (rowIndex == 0 || rowIndex == zestawienieDokumentow.getWydatki().size()+1|| columnIndex == 0) {
			return;
		}
		DokumentPotwierdzajacyWydatki wydatek = zestawienieDokumentow.getWydatki().get(rowIndex - HEADER);
		if (columnIndex == 1) {
			wydatek.setNumerDokumentu((String)aValue);
		} else if (columnIndex == 2) {
			wydatek.setNumerKsiegowyLubEwidencyjny((String)aValue);
		} else if (columnIndex == 3) {
			wydatek.setNipWystawcy((String) aValue);
		} else if (columnIndex == 4) {
			wydatek.setDataWystawieniaDokumentu((Date) aValue);
			// The warning is checked only for the versions reported by GwpVersionUtils.is11/is12.
			// It is posted with invokeLater so it shows after the edit completes, and the late
			// date is stored anyway.
			if((GwpVersionUtils.is11() || GwpVersionUtils.is12()) && daneDataDo.before((Date) aValue)) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						OptionPaneFactory.showAcceptMessage("Wpisana data jest późniejsza od daty zakończenia realizacji projektu w sekcji Dane " +Validator.OUT_yyyy_MM_dd.format(daneDataDo), null);

					}
				});
			}
		} else if (columnIndex == 5) {
		} else if (columnIndex == 6) {
			wydatek.setNazwaTowaruLubUslugi((String) aValue);
		} else if (columnIndex == 7) {
			wydatek.setKwotaDokumentuBrutto(FormatUtils.getParsedBigDecimalNE((String) aValue));
		} else if (columnIndex == 8) {
			wydatek.setKwotaDokumentuNetto(FormatUtils.getParsedBigDecimalNE((String) aValue));
		} else if (columnIndex == 9) {
			// isSum9Valid builds the column total with this row's old amount replaced by the new
			// one, publishes it and caches it in sum9 for MESSAGE_9.
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			boolean isValid_11_14 = true;
			if(isSum9Valid(value, rowIndex - HEADER,  zestawienieDokumentow.getWydatki())) { 
				if(isValid_11_14) {
					wydatek.setKwotaWydatkowKwalifikowalnych(value);
				} else {
					OptionPaneFactory.showErrorsPane(MESSAGE); 
				}
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE_9.format(
						new Object[] { FormatUtils.getFormattedNumberGroup(sum9), FormatUtils.getFormattedNumberGroup(wydatkiOgolem)}));
			}
		} else if (columnIndex == 10) {
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			// Magnitudes are compared, so a negative correction passes when its size fits. For
			// example, with column 9 at 100.00, -23.00 is accepted and 150.00 is rejected.
			boolean isValid_11_14 = (Math.abs(value.doubleValue()) <= Math.abs(wydatek.getKwotaWydatkowKwalifikowalnych().doubleValue()));
			if(isValid_11_14) {
				wydatek.setWTymVat(value);
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE);
			}
		} else if (columnIndex == 11) {
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			boolean isValid_11_14 = (Math.abs(value.doubleValue()) <= Math.abs(wydatek.getKwotaWydatkowKwalifikowalnych().doubleValue()));
			if(isValid_11_14) {
				wydatek.setWTymKwotaPodlegajacaZasadomPomocyPublicznej(value);
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE);
			}
		} else if (columnIndex == 12) {
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			boolean isValid_11_14 = (Math.abs(value.doubleValue()) <= Math.abs(wydatek.getKwotaWydatkowKwalifikowalnych().doubleValue()));
			if(isValid_11_14) {
				wydatek.setWTymKwotaWydatkowCrossFinancing(value);
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE);
			}
		} else if (columnIndex == 13) {
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			boolean isValid_11_14 = (Math.abs(value.doubleValue()) <= Math.abs(wydatek.getKwotaWydatkowKwalifikowalnych().doubleValue()));
			// Column 13 must pass both the 10% total limit and the per-row limit against column 9,
			// and the total limit is reported first.
			if(isSum13Valid(value, rowIndex - HEADER,  zestawienieDokumentow.getWydatki())) { 
				if(isValid_11_14) {
					wydatek.setWTymKwotaWydatkowNaZakupGruntow(value);
				} else {
					OptionPaneFactory.showErrorsPane(MESSAGE);
				}
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE_13.format(
						new Object[] { FormatUtils.getFormattedNumberGroup(sum13), FormatUtils.getFormattedNumberGroup(tenPercent)}));
			}
		} else if (columnIndex == 14) {
			BigDecimal value = FormatUtils.getParsedBigDecimalNE((String) aValue);
			boolean isValid_11_14 = (Math.abs(value.doubleValue()) <= Math.abs(wydatek.getKwotaWydatkowKwalifikowalnych().doubleValue()));
			if(isValid_11_14) {
				wydatek.setWTymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi(value);
			} else {
				OptionPaneFactory.showErrorsPane(MESSAGE);
			}
		} else if (columnIndex == 15) {
			wydatek.setRodzajWydatku((String) aValue);
		} else if (columnIndex == 16) {
			wydatek.setOdbiorcaDokumentu((String) aValue);
		}
		
		// Runs after every edit, whether accepted or rejected, so the totals row and the
		// calculated fields are refreshed before the full-table repaint.
		zestawienieDokumentowAlgorithm.calculate();
		fireTableDataChanged();
	}

	/**
	 * Sums column 9 over all rows, with index's amount replaced by value. For example, amounts
	 * [100, 200, 50] with index 1 and value 300 give 450. Passing index -1 with ZERO yields the
	 * current total, which is how the structural operations republish it as SUMA_KOLUMNA_9.
	 */
	private boolean isSum9Valid(BigDecimal value, int index, List<DokumentPotwierdzajacyWydatki> wydatki) {
		BigDecimal sum = new BigDecimal(value.doubleValue());
		for(int i = 0; i <wydatki.size(); ++i) {
			if(i != index) {
				sum = sum.add(wydatki.get(i).getKwotaWydatkowKwalifikowalnych());
			}
		}
		EventBus.publish(GWPEvent.SUMA_KOLUMNA_9.setValue(sum, this));
		sum9 = sum.doubleValue();
		return true;
	}
	
	/**
	 * Uses the same replacement sum for column 13, and the total may equal 10% of the eligible
	 * amount. For example, a base of 50,000 gives a limit of 5,000, so other rows at 3,000 plus a
	 * new 2,500 (5,500) are rejected. With no base event received, the limit is zero and any
	 * positive total fails.
	 */
	private boolean isSum13Valid(BigDecimal value, int index, List<DokumentPotwierdzajacyWydatki> wydatki) {
		BigDecimal sum = new BigDecimal(value.doubleValue());
		for(int i = 0; i <wydatki.size(); ++i) {
			if(i != index) {
				sum = sum.add(wydatki.get(i).getWTymKwotaWydatkowNaZakupGruntow());
			}
		}
		sum13 = sum.doubleValue();
		tenPercent = kwotaWydatkowKwalifikowalnych.multiply(new BigDecimal(0.10), FormatUtils.MATH_CONTEXT_LONG_NUMBER).doubleValue();
		return (sum13 <= tenPercent);
	}
	
	/**
	 * Returns true for any arguments.
	 */
	private boolean isValid(BigDecimal kwotaWydatkowKwalifikowalnych, BigDecimal tymKwotaPodlegajacaZasadomPomocyPublicznej, BigDecimal tymKwotaWydatkowCrossFinancing, BigDecimal tymKwotaWydatkowNaZakupGruntow, BigDecimal tymKwotaWydatkowZwiazanaZKosztamiPosrednimiOgolnymi) {
		boolean result = true;
		return result;
	}
	
	public ZestawienieDokumentow getZestawienieDokumentow() {
		return zestawienieDokumentow;
	}

	/**
	 * The order matters: the calculation object is repointed and lp is rebuilt before the refresh,
	 * so column 0 labels match the new list when the table repaints. The column 9 total is
	 * republished, but calculate is not run here.
	 */
	public void setZestawienieDokumentow(ZestawienieDokumentow zestawienieDokumentow) {
		this.zestawienieDokumentow = zestawienieDokumentow;
		zestawienieDokumentowAlgorithm.setZestawienieDokumentow(zestawienieDokumentow);
		isSum9Valid(BigDecimal.ZERO, -1,  zestawienieDokumentow.getWydatki());
		createLp(zestawienieDokumentow);
		fireTableDataChanged();
	}

	/**
	 * The blank document is appended at the end of the list, so it appears just above the totals
	 * row.
	 */
	public void addRow() {
		zestawienieDokumentow.getWydatki().add(new DokumentPotwierdzajacyWydatki());
		zestawienieDokumentowAlgorithm.calculate();
		isSum9Valid(BigDecimal.ZERO, -1,  zestawienieDokumentow.getWydatki());
		createLp(zestawienieDokumentow);
		fireTableDataChanged();
	}

	/**
	 * Row -1 means no selection and removes the last document. Otherwise the table row is
	 * converted to a list index, so the header row (-1) and the totals row (size) fall outside the
	 * range and nothing happens.
	 */
	public void removeRow(int row) {
		int size = zestawienieDokumentow.getWydatki().size();
		if (size > 0) {
			int realRow = -1;
			if (row == -1) {
				realRow = zestawienieDokumentow.getWydatki().size() - 1;
			} else {
				realRow = row - HEADER;
			}
			if (realRow >= 0 && realRow < size) {
				ZestawienieDokumentowUtils.removeRow(zestawienieDokumentow, realRow);
				zestawienieDokumentowAlgorithm.calculate();
				isSum9Valid(BigDecimal.ZERO, -1, zestawienieDokumentow.getWydatki());
				createLp(zestawienieDokumentow);
				fireTableDataChanged();
			}
		}
	}

	/**
	 * Only these two events change state here, and any other GWPEvent is ignored.
	 */
	public void onEvent(GWPEvent event) {
		if (event.equals(GWPEvent.UMOWA_WYDATKI_KWALIFIKOWALNE)) {
			kwotaWydatkowKwalifikowalnych = event.getValue();
		} else if(event.equals(GWPEvent.WYDATKI_OGOLEM)) {
			wydatkiOgolem = event.getValue();
		}
	}

	public double getSum9() {
		return sum9;
	}

	/**
	 * Returns the table row to select afterwards and fires no table event itself. Row -1 maps to
	 * 0, and the header and totals rows are returned unchanged. The selected row's block moves as
	 * a whole to the start of the block above it. For example, a block at indices [3,4], with
	 * table row 5 selected and the previous block at [1,2], gives newPosition 1 and a shift of 1,
	 * so the result is 1+1+1 = 3.
	 */
	public int moveUp(int selectedRow) {
		int result = selectedRow;
		List<DokumentPotwierdzajacyWydatki> wydatki = zestawienieDokumentow.getWydatki();
		int size = wydatki.size();
		if(selectedRow == -1 || selectedRow == 0 || selectedRow == size+1) {
			return (result == -1) ? 0 : result;
		}
		int realRow = selectedRow - HEADER;
		int[] selectedPackage = ZestawienieDokumentowUtils.getSelectedRows(selectedRow, this, -1);
		if (realRow >= 0 && realRow < wydatki.size()) {
				// selectedPackage holds list indices: HEADER turns the first one into a table row, and
				// -1 steps to the row above it.
				int [] previousItem = ZestawienieDokumentowUtils.getSelectedRows(selectedPackage[0] - 1 + HEADER, this, -1);
				if(previousItem != null) {
				int newPosition = previousItem[0];
				List<DokumentPotwierdzajacyWydatki> tmpList = new ArrayList<DokumentPotwierdzajacyWydatki>();
				for(int i = 0; i < selectedPackage.length; ++i) {
					tmpList.add(wydatki.get(selectedPackage[i]));
				}
				wydatki.removeAll(tmpList);
				wydatki.addAll(newPosition, tmpList);
				// Arrays.binarySearch needs selectedPackage in ascending order; it gives the
				// selected row's offset inside the moved block.
				int selectedRowShift = Arrays.binarySearch(selectedPackage, realRow);
				result = newPosition + selectedRowShift + HEADER;
				createLp(zestawienieDokumentow);
			}
		}
		return result;
	}

	/**
	 * Mirrors moveUp and likewise fires no table event. The block moves to where it would start
	 * once the next block sits before it. For example, with block [1,2] and next block [3,4,5],
	 * newPosition is 5+1-2 = 4; after removing the block from a six-item list, inserting at 4
	 * leaves it at indices 4 and 5.
	 */
	public int moveDown(int selectedRow) {
		int result = selectedRow;
		List<DokumentPotwierdzajacyWydatki> wydatki = zestawienieDokumentow.getWydatki();
		int size = wydatki.size();
		if(selectedRow == -1 || selectedRow == 0 || selectedRow == size+1) {
			return (result == -1) ? 0 : result;
		}
		int realRow = selectedRow - HEADER;
		int[] selectedPackage = ZestawienieDokumentowUtils.getSelectedRows(selectedRow, this, -1);
		if (realRow >= 0 && realRow < wydatki.size()) {
				// The last list index of the block +1 is the next list index, and adding HEADER
				// makes it a table row.
				int [] nextItem = ZestawienieDokumentowUtils.getSelectedRows(selectedPackage[selectedPackage.length - 1] + 1 + HEADER, this, -1);
				if(nextItem != null) {
					int newPosition = nextItem[nextItem.length - 1] + 1 - selectedPackage.length;
					if(newPosition == size) {
						return result;
					}
					List<DokumentPotwierdzajacyWydatki> tmpList = new ArrayList<DokumentPotwierdzajacyWydatki>();
					for(int i = 0; i < selectedPackage.length; ++i) {
						tmpList.add(wydatki.get(selectedPackage[i]));
					}
					wydatki.removeAll(tmpList);
					wydatki.addAll(newPosition, tmpList);
					int selectedRowShift = Arrays.binarySearch(selectedPackage, realRow);
					result = newPosition + selectedRowShift + HEADER;
					createLp(zestawienieDokumentow);
				}
			}
		return result;
	}

	/**
	 * Disabling deletes every document, recalculates, and republishes a zero column 9 total, while
	 * enabling keeps the current list. Both paths rebuild lp and refresh.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if(!this.enabled) {
			zestawienieDokumentow.getWydatki().clear();
			zestawienieDokumentowAlgorithm.calculate();
			isSum9Valid(BigDecimal.ZERO, -1,  zestawienieDokumentow.getWydatki());
		}
		createLp(zestawienieDokumentow);
		fireTableDataChanged();
	}

	/**
	 * Resolves the row like removeRow and returns the argument unchanged.
	 */
	public int cloneRow(int selectedRow) {
		int size = zestawienieDokumentow.getWydatki().size();
		if (size > 0) {
			int realRow = -1;
			if (selectedRow == -1) {
				realRow = zestawienieDokumentow.getWydatki().size() - 1;
			} else {
				realRow = selectedRow - HEADER;
			}
			if (realRow >= 0 && realRow < size) {
				ZestawienieDokumentowUtils.cloneRow(zestawienieDokumentow, realRow);
				zestawienieDokumentowAlgorithm.calculate();
				isSum9Valid(BigDecimal.ZERO, -1, zestawienieDokumentow.getWydatki());
				createLp(zestawienieDokumentow);
				fireTableDataChanged();
			}
		}
		return selectedRow;
	}

	public void exportModel() {
		ZestawienieDokumentowUtils.exportModel(zestawienieDokumentow);
	}

	/**
	 * The import fills the existing object in place, and passing it back through
	 * setZestawienieDokumentow reruns the refresh steps.
	 */
	public void importModel() {
		ZestawienieDokumentowUtils.importModel(zestawienieDokumentow);
		setZestawienieDokumentow(zestawienieDokumentow);
	}

	/**
	 * This is the live list; createLp refills it in place, so holders of the reference see later
	 * rebuilds.
	 */
	public List<String> getLp() {
		return lp;
	}

	/**
	 * An empty selection removes the last document. Indices are bounded by the size taken before
	 * any removal. For example, selected table rows [2,4] remove list indices 3 and then 1.
	 */
	public void removeRows(int[] selectedRows) {
		int size = zestawienieDokumentow.getWydatki().size();
		if (size > 0) {
			int realRow = -1;
			if(selectedRows.length == 0) {
				realRow = zestawienieDokumentow.getWydatki().size() - 1;
				ZestawienieDokumentowUtils.removeRow(zestawienieDokumentow, realRow);
				zestawienieDokumentowAlgorithm.calculate();
				isSum9Valid(BigDecimal.ZERO, -1, zestawienieDokumentow.getWydatki());
				createLp(zestawienieDokumentow);
				fireTableDataChanged();
			} else {
				// removed from the end so earlier indices stay valid
				for(int i = selectedRows.length - 1; i >= 0; --i) {
					int index = selectedRows[i] - HEADER;
					if(index >= 0 && index < size) {
						ZestawienieDokumentowUtils.removeRow(zestawienieDokumentow, index);
					}
				}
			zestawienieDokumentowAlgorithm.calculate();
			isSum9Valid(BigDecimal.ZERO, -1, zestawienieDokumentow.getWydatki());
			createLp(zestawienieDokumentow);
			fireTableDataChanged();
			}
		}
	}
	
	
	public void setDaneDataDo(Date daneDo) {
		this.daneDataDo = daneDo;
	}

}
