/*
 * Static factory for the table models behind the form's tables. Every method builds a new instance
 * on each call, so callers must keep the returned model to keep its data. Only the refund
 * expenditure and payment date models receive data through their constructors.
 */
package com.p76.rpo.gwparp.pomerania.model;

import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.WydatkiWnioskowanaRefundacja;

import java.util.Date;
import java.util.List;

public class DataModelFactory {

	/**
	 * Declared final, unlike the others, which changes nothing for callers because static methods
	 * cannot be overridden.
	 */
	public final static WydatkiWnioskowanaRefundacjaTableModel getWydatkiWnioskowanaRefundacjaTableModel(WydatkiWnioskowanaRefundacja wydatki) {
		return new WydatkiWnioskowanaRefundacjaTableModel(wydatki);
	}

	public static WnioskowanaKwotaRefundacjiNaUczestnikaTableModel getWnioskowanaKwotaRefundacjiNaUczestnika() {
		return new WnioskowanaKwotaRefundacjiNaUczestnikaTableModel();
	}

	public static DochodZRealizacjiProjektuTableModel getDochodZRealizacjiProjektu() {
		return new DochodZRealizacjiProjektuTableModel();
	}

	public static ZestawienieDokumentowTableModel getZestawienieDokumentowTableModel() {
		return new ZestawienieDokumentowTableModel();
	}

	public static ZrodlaFinansowaniaTableModel getZrodlaFinansowaniaTableModel() {
		return new ZrodlaFinansowaniaTableModel();
	}

	public static ObowiazkiInformacjiPromocjiTableModel getObowiazkiInformacjiPromocjiTableModel() {
		return new ObowiazkiInformacjiPromocjiTableModel();
	}

	public static KontroleTableModel getKontroleTableModel() {
		return new KontroleTableModel();
	}

	public static HarmonogramNaKolejneMiesiaceTableModel getHarmonogramNaKolejneMiesiaceTableModel() {
		return new HarmonogramNaKolejneMiesiaceTableModel();
	}

	public static ProduktyTableModel getProduktyTableModel() {
		return new ProduktyTableModel();
	}

	public static RezultatyTableModel getRezultatyTableModel() {
		return new RezultatyTableModel();
	}
	
	public static StanPubliczneTableModel getStanPubliczneTableModel() {
		return new StanPubliczneTableModel();
	}

	public static StanNiePubliczneTableModel getStanNiePubliczneTableModel() {
		return new StanNiePubliczneTableModel();
	}

	public static PostepRzeczowoFinansowyTableModel getPostepRzeczowoFinansowyTableModel() {
		return new PostepRzeczowoFinansowyTableModel();
	}
	
	/**
	 * The list is handed over as is, so rows added or removed in the table change the caller's
	 * list. daneDataDo is the end date that single payment dates are checked against.
	 */
	public static DataZaplatyTableModel getDataZaplatyModel(List<DataZaplaty> dataZaplaty, Date daneDataDo) {
		return new DataZaplatyTableModel(dataZaplaty, daneDataDo);
	}
	
}
