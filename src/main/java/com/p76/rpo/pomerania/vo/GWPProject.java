/*
 * Root of one report form's data. Its fields are named after the form's sections a, b and c, plus
 * lsi and dane header values. It is a FormVO bean with a getter and a setter per field, and the
 * getters hand out the live lists and nested objects, so forms edit this instance in place. Field
 * initializers give every list, nested part, string and amount a non-null empty value; only the
 * dates, gwp_version, a_10_numer_i_os and a_12_poddzialanie start null. The boolean constructor
 * adds new-document defaults, and today() supplies the midnight dates used by DataZaplaty and
 * DokumentPotwierdzajacyWydatki.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.swing.base.FormVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GWPProject implements FormVO {

	/**
	 * Stays null with both constructors; only setGwp_version fills it.
	 */
	private String gwp_version;
	/**
	 * dane_od and dane_do have no default and stay null until set. a_1_od and a_1_do differ,
	 * because the new-document constructor sets them to today.
	 */
	private Date dane_od;
	private Date dane_do;
	/**
	 * Primitive, so it is false when never set.
	 */
	private boolean dane_w100_z_efrr;
	/**
	 * The six lsi amounts start at BigDecimal.ZERO and are only stored; nothing in this class
	 * derives one from another.
	 */
	private BigDecimal lsi_calkowite_wydatki_kwalifikowalne = BigDecimal.ZERO;
	private BigDecimal lsi_calkowite_dofinansowanie_na_realizacje_projektu = BigDecimal.ZERO;
	private BigDecimal lsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej = BigDecimal.ZERO;
	private BigDecimal lsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa = BigDecimal.ZERO;
	private BigDecimal lsi_wartosc_dofinansowania_ze_srodkow_efrr = BigDecimal.ZERO;
	private BigDecimal lsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna = BigDecimal.ZERO;
	private Date a_1_od;
	private Date a_1_do;
	private String a_2_wylacznie_przebieg_realizacji = "";
	private String a_6_1_nazwa = "";
	/**
	 * Three separate OsobaKontaktowa objects are created for each instance, so editing one contact
	 * never changes the other two.
	 */
	private OsobaKontaktowa a_6_osoba_beneficjent = new OsobaKontaktowa();
	private OsobaKontaktowa a_7_osoba_postep_finansowy = new OsobaKontaktowa();
	private OsobaKontaktowa a_8_przebieg_realizacji = new OsobaKontaktowa();
	private String a_9_program_operacyjny = "";
	/**
	 * a_10_numer_i_os and a_12_poddzialanie start null. a_11_dzialanie starts as an empty
	 * Dzialanie whose null id makes it equal to any other Dzialanie with a null id, and whose null
	 * nazwa makes it print as an empty string.
	 */
	private Priorytet a_10_numer_i_os;
	private Dzialanie a_11_dzialanie = new Dzialanie();
	private Poddzialanie a_12_poddzialanie;
	private String a_13_tytul_projektu = "";
	private String a_14_numer_wniosku = "";
	private String a_15_numer_umowy = "";
	private String b_1_platnosc_koncowa = "";
	/**
	 * Primitive flag stored beside b_2_wydatkiWnioskowanaRefundacja; it is false unless
	 * setB_2_locked is called.
	 */
	private boolean b_2_locked;
	private WydatkiWnioskowanaRefundacja b_2_wydatkiWnioskowanaRefundacja = new WydatkiWnioskowanaRefundacja();
	private String b_3_czy_wydatki_partnerow = "";
	/**
	 * Starts empty. Entries are added through the list that getB_3_1_lista_podmiotow returns, and
	 * nothing here ties the list to the b_3_czy_wydatki_partnerow text.
	 */
	private List<Podmiot> b_3_1_lista_podmiotow = new ArrayList<Podmiot>();
	private DochodZRealizacjiProjektu b_4_dochody_z_realizacji_projektu = new DochodZRealizacjiProjektu();
	private ZestawienieDokumentow b_5_zestawienie_dokumentow_potwierdzajacych_wydatki = new ZestawienieDokumentow();
	private ZrodlaFinansowaniaWydatkow b_6_zrodla_finansowania_wydatkow = new ZrodlaFinansowaniaWydatkow();
	private String c_1_czy_zobowiazany_do_stosowania_ustawy = "";
	/**
	 * Two lists for section c_2 sit side by side. Nothing here clears one when the other is
	 * filled, or ties either of them to c_1_czy_zobowiazany_do_stosowania_ustawy.
	 */
	private List<StanRealizacjiPubliczny> c_2_stan_realizacji_publiczny = new ArrayList<StanRealizacjiPubliczny>();
	private List<StanRealizacjiNiePubliczny> c_2_stan_realizacji_niepubliczny = new ArrayList<StanRealizacjiNiePubliczny>();
	private PostepRzeczowoFinansowyProjektu c_3_postep_rzeczowo_finansowy_projektu = new PostepRzeczowoFinansowyProjektu();
	private List<GWPWskProdukt> c_4_wskazniki_produktu = new ArrayList<GWPWskProdukt>();
	private List<GWPWskRezultat> c_5_wskazniki_rezultatu = new ArrayList<GWPWskRezultat>();
	private String c_6_informacje_o_problemach = "";
	private String c_7_planowany_przebieg_realizacji = "";
	/**
	 * The list holds amounts only, with no date or label on each entry, so what each position
	 * means is fixed by the code that fills and reads it.
	 */
	private List<BigDecimal> c_8_harmonogram_wydatkow = new ArrayList<BigDecimal>();
	private List<Kontrola> c_9_informacje_o_kontrolach = new ArrayList<Kontrola>();
	/**
	 * Built with the no-argument ObowiazkiPromocji constructor; the new-document constructor
	 * replaces it with ObowiazkiPromocji(true).
	 */
	private ObowiazkiPromocji c_10_obowiazki_promocji = new ObowiazkiPromocji();
	/**
	 * The four c_11 strings start empty here and get ZGODNY only from the new-document
	 * constructor.
	 */
	private String c_11_1_polityka_zamowien_publicznych = "";
	private String c_11_2_polityka_pomocy_publicznej = "";
	private String c_11_3_polityka_zrownowazonego_rozwoju = "";
	private String c_11_4_polityka_rownosci_kobiet_i_mezczyzn = "";
	private String c_12_opis_niezgodnosci = "";
	private String c_13_oswiadczenie = "";

	/**
	 * For Castor: parts and lists are there but empty, so loaded values replace or fill them.
	 */
	public GWPProject() {
	}

	/**
	 * The new, empty claim that Controller.newProject shows in all four forms.
	 */
	public GWPProject(boolean nowy) {
		// With false, the result matches the no-argument constructor: the dates stay null and the
		// strings stay empty.
		if (nowy) {
			// Each call builds a fresh Date, so a_1_od and a_1_do are separate objects, and
			// changing one in place does not move the other.
			a_1_od = today();
			a_1_do = today();
			a_2_wylacznie_przebieg_realizacji = "NIE";
			// AInformacjeOgolne.prepareMask needs a number in this form.
			a_14_numer_wniosku = "XXX-RPPM.00.00.00-00-000/00";
			// New-document defaults: pośrednia for b_1, NIE for a_2 and b_3, and TAK for c_1. Any
			// string not listed here keeps its empty initializer.
			b_1_platnosc_koncowa = "pośrednia";
			b_3_czy_wydatki_partnerow = "NIE";
			c_1_czy_zobowiazany_do_stosowania_ustawy = "TAK";
			c_10_obowiazki_promocji = new ObowiazkiPromocji(true);
			c_11_1_polityka_zamowien_publicznych = "ZGODNY";
			c_11_2_polityka_pomocy_publicznej = "ZGODNY";
			c_11_3_polityka_zrownowazonego_rozwoju = "ZGODNY";
			c_11_4_polityka_rownosci_kobiet_i_mezczyzn = "ZGODNY";
		}
	}

	/**
	 * Today at midnight: the default of dates that the PDF prints without a null check.
	 */
	static Date today() {
		// Calendar.getInstance uses the default time zone and locale, so the result is local
		// midnight.
		Calendar c = Calendar.getInstance();
		// Clearing the hour, minute, second and millisecond keeps the calendar day: 14:37:12.500
		// becomes 00:00:00.000 of that same day. HOUR_OF_DAY is the 24-hour field, so afternoon
		// times are cleared as well.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// getTime builds a new Date on each call, so every caller gets its own object.
		return c.getTime();
	}

	public String getGwp_version() {
		return gwp_version;
	}

	public void setGwp_version(String gwp_version) {
		this.gwp_version = gwp_version;
	}

	public Date getDane_od() {
		return dane_od;
	}

	public void setDane_od(Date dane_od) {
		this.dane_od = dane_od;
	}

	public Date getDane_do() {
		return dane_do;
	}

	public void setDane_do(Date dane_do) {
		this.dane_do = dane_do;
	}

	public boolean isDane_w100_z_efrr() {
		return dane_w100_z_efrr;
	}

	public void setDane_w100_z_efrr(boolean dane_w100_z_efrr) {
		this.dane_w100_z_efrr = dane_w100_z_efrr;
	}

	public BigDecimal getLsi_calkowite_wydatki_kwalifikowalne() {
		return lsi_calkowite_wydatki_kwalifikowalne;
	}

	public void setLsi_calkowite_wydatki_kwalifikowalne(BigDecimal lsi_calkowite_wydatki_kwalifikowalne) {
		this.lsi_calkowite_wydatki_kwalifikowalne = lsi_calkowite_wydatki_kwalifikowalne;
	}

	public BigDecimal getLsi_calkowite_dofinansowanie_na_realizacje_projektu() {
		return lsi_calkowite_dofinansowanie_na_realizacje_projektu;
	}

	public void setLsi_calkowite_dofinansowanie_na_realizacje_projektu(BigDecimal lsi_calkowite_dofinansowanie_na_realizacje_projektu) {
		this.lsi_calkowite_dofinansowanie_na_realizacje_projektu = lsi_calkowite_dofinansowanie_na_realizacje_projektu;
	}

	public BigDecimal getLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej() {
		return lsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej;
	}

	public void setLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej(BigDecimal lsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej) {
		this.lsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej = lsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej;
	}

	public BigDecimal getLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa() {
		return lsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa;
	}

	public void setLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa(BigDecimal lsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa) {
		this.lsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa = lsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa;
	}

	public BigDecimal getLsi_wartosc_dofinansowania_ze_srodkow_efrr() {
		return lsi_wartosc_dofinansowania_ze_srodkow_efrr;
	}

	public void setLsi_wartosc_dofinansowania_ze_srodkow_efrr(BigDecimal lsi_wartosc_dofinansowania_ze_srodkow_efrr) {
		this.lsi_wartosc_dofinansowania_ze_srodkow_efrr = lsi_wartosc_dofinansowania_ze_srodkow_efrr;
	}

	public BigDecimal getLsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna() {
		return lsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna;
	}

	public void setLsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna(BigDecimal lsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna) {
		this.lsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna = lsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna;
	}

	public Date getA_1_od() {
		return a_1_od;
	}

	public void setA_1_od(Date a_1_od) {
		this.a_1_od = a_1_od;
	}

	public Date getA_1_do() {
		return a_1_do;
	}

	public void setA_1_do(Date a_1_do) {
		this.a_1_do = a_1_do;
	}

	public String getA_2_wylacznie_przebieg_realizacji() {
		return a_2_wylacznie_przebieg_realizacji;
	}

	public void setA_2_wylacznie_przebieg_realizacji(String a_2_wylacznie_przebieg_realizacji) {
		this.a_2_wylacznie_przebieg_realizacji = a_2_wylacznie_przebieg_realizacji;
	}

	public String getA_6_1_nazwa() {
		return a_6_1_nazwa;
	}

	public void setA_6_1_nazwa(String a_6_1_nazwa) {
		this.a_6_1_nazwa = a_6_1_nazwa;
	}

	public OsobaKontaktowa getA_6_osoba_beneficjent() {
		return a_6_osoba_beneficjent;
	}

	public void setA_6_osoba_beneficjent(OsobaKontaktowa a_6_osoba_beneficjent) {
		this.a_6_osoba_beneficjent = a_6_osoba_beneficjent;
	}

	public OsobaKontaktowa getA_7_osoba_postep_finansowy() {
		return a_7_osoba_postep_finansowy;
	}

	public void setA_7_osoba_postep_finansowy(OsobaKontaktowa a_7_osoba_postep_finansowy) {
		this.a_7_osoba_postep_finansowy = a_7_osoba_postep_finansowy;
	}

	public OsobaKontaktowa getA_8_przebieg_realizacji() {
		return a_8_przebieg_realizacji;
	}

	public void setA_8_przebieg_realizacji(OsobaKontaktowa a_8_przebieg_realizacji) {
		this.a_8_przebieg_realizacji = a_8_przebieg_realizacji;
	}

	public String getA_9_program_operacyjny() {
		return a_9_program_operacyjny;
	}

	public void setA_9_program_operacyjny(String a_9_program_operacyjny) {
		this.a_9_program_operacyjny = a_9_program_operacyjny;
	}

	public Priorytet getA_10_numer_i_os() {
		return a_10_numer_i_os;
	}

	/**
	 * Stored alone; setting the priority does not change a_11_dzialanie or a_12_poddzialanie.
	 */
	public void setA_10_numer_i_os(Priorytet a_10_numer_i_os) {
		this.a_10_numer_i_os = a_10_numer_i_os;
	}

	public Dzialanie getA_11_dzialanie() {
		return a_11_dzialanie;
	}

	/**
	 * Replacing the Dzialanie leaves a_12_poddzialanie as it was, because the two are stored
	 * separately.
	 */
	public void setA_11_dzialanie(Dzialanie a_11_dzialanie) {
		this.a_11_dzialanie = a_11_dzialanie;
	}

	public Poddzialanie getA_12_poddzialanie() {
		return a_12_poddzialanie;
	}

	public void setA_12_poddzialanie(Poddzialanie a_12_poddzialanie) {
		this.a_12_poddzialanie = a_12_poddzialanie;
	}

	public String getA_13_tytul_projektu() {
		return a_13_tytul_projektu;
	}

	public void setA_13_tytul_projektu(String a_13_tytul_projektu) {
		this.a_13_tytul_projektu = a_13_tytul_projektu;
	}

	public String getA_14_numer_wniosku() {
		return a_14_numer_wniosku;
	}

	public void setA_14_numer_wniosku(String a_14_numer_wniosku) {
		this.a_14_numer_wniosku = a_14_numer_wniosku;
	}

	public String getA_15_numer_umowy() {
		return a_15_numer_umowy;
	}

	public void setA_15_numer_umowy(String a_15_numer_umowy) {
		this.a_15_numer_umowy = a_15_numer_umowy;
	}

	public String getB_1_platnosc_koncowa() {
		return b_1_platnosc_koncowa;
	}

	public void setB_1_platnosc_koncowa(String b_1_platnosc_koncowa) {
		this.b_1_platnosc_koncowa = b_1_platnosc_koncowa;
	}

	public boolean isB_2_locked() {
		return b_2_locked;
	}

	public void setB_2_locked(boolean b_2_locked) {
		this.b_2_locked = b_2_locked;
	}

	/**
	 * Returns the live object, not a copy, so changes made through it land directly in this
	 * project.
	 */
	public WydatkiWnioskowanaRefundacja getB_2_wydatkiWnioskowanaRefundacja() {
		return b_2_wydatkiWnioskowanaRefundacja;
	}

	public void setB_2_wydatkiWnioskowanaRefundacja(WydatkiWnioskowanaRefundacja b_2_wydatkiWnioskowanaRefundacja) {
		this.b_2_wydatkiWnioskowanaRefundacja = b_2_wydatkiWnioskowanaRefundacja;
	}

	public String getB_3_czy_wydatki_partnerow() {
		return b_3_czy_wydatki_partnerow;
	}

	public void setB_3_czy_wydatki_partnerow(String b_3_czy_wydatki_partnerow) {
		this.b_3_czy_wydatki_partnerow = b_3_czy_wydatki_partnerow;
	}

	public List<Podmiot> getB_3_1_lista_podmiotow() {
		return b_3_1_lista_podmiotow;
	}

	/**
	 * Accepts any list, null included. After a null, the empty list from the initializer is gone
	 * and later getter callers receive null.
	 */
	public void setB_3_1_lista_podmiotow(List<Podmiot> b_3_1_lista_podmiotow) {
		this.b_3_1_lista_podmiotow = b_3_1_lista_podmiotow;
	}

	public DochodZRealizacjiProjektu getB_4_dochody_z_realizacji_projektu() {
		return b_4_dochody_z_realizacji_projektu;
	}

	public void setB_4_dochody_z_realizacji_projektu(DochodZRealizacjiProjektu b_4_dochody_z_realizacji_projektu) {
		this.b_4_dochody_z_realizacji_projektu = b_4_dochody_z_realizacji_projektu;
	}

	/**
	 * Returns the live ZestawienieDokumentow, so documents added through it belong to this project
	 * at once.
	 */
	public ZestawienieDokumentow getB_5_zestawienie_dokumentow_potwierdzajacych_wydatki() {
		return b_5_zestawienie_dokumentow_potwierdzajacych_wydatki;
	}

	public void setB_5_zestawienie_dokumentow_potwierdzajacych_wydatki(ZestawienieDokumentow b_5_zestawienie_dokumentow_potwierdzajacych_wydatki) {
		this.b_5_zestawienie_dokumentow_potwierdzajacych_wydatki = b_5_zestawienie_dokumentow_potwierdzajacych_wydatki;
	}

	public ZrodlaFinansowaniaWydatkow getB_6_zrodla_finansowania_wydatkow() {
		return b_6_zrodla_finansowania_wydatkow;
	}

	public void setB_6_zrodla_finansowania_wydatkow(ZrodlaFinansowaniaWydatkow b_6_zrodla_finansowania_wydatkow) {
		this.b_6_zrodla_finansowania_wydatkow = b_6_zrodla_finansowania_wydatkow;
	}

	public String getC_1_czy_zobowiazany_do_stosowania_ustawy() {
		return c_1_czy_zobowiazany_do_stosowania_ustawy;
	}

	public void setC_1_czy_zobowiazany_do_stosowania_ustawy(String c_1_czy_zobowiazany_do_stosowania_ustawy) {
		this.c_1_czy_zobowiazany_do_stosowania_ustawy = c_1_czy_zobowiazany_do_stosowania_ustawy;
	}

	public List<StanRealizacjiPubliczny> getC_2_stan_realizacji_publiczny() {
		return c_2_stan_realizacji_publiczny;
	}

	public void setC_2_stan_realizacji_publiczny(List<StanRealizacjiPubliczny> c_2_stan_realizacji_publiczny) {
		this.c_2_stan_realizacji_publiczny = c_2_stan_realizacji_publiczny;
	}

	public List<StanRealizacjiNiePubliczny> getC_2_stan_realizacji_niepubliczny() {
		return c_2_stan_realizacji_niepubliczny;
	}

	public void setC_2_stan_realizacji_niepubliczny(List<StanRealizacjiNiePubliczny> c_2_stan_realizacji_niepubliczny) {
		this.c_2_stan_realizacji_niepubliczny = c_2_stan_realizacji_niepubliczny;
	}

	public PostepRzeczowoFinansowyProjektu getC_3_postep_rzeczowo_finansowy_projektu() {
		return c_3_postep_rzeczowo_finansowy_projektu;
	}

	public void setC_3_postep_rzeczowo_finansowy_projektu(PostepRzeczowoFinansowyProjektu c_3_postep_rzeczowo_finansowy_projektu) {
		this.c_3_postep_rzeczowo_finansowy_projektu = c_3_postep_rzeczowo_finansowy_projektu;
	}

	public List<GWPWskProdukt> getC_4_wskazniki_produktu() {
		return c_4_wskazniki_produktu;
	}

	public void setC_4_wskazniki_produktu(List<GWPWskProdukt> c_4_wskazniki_produktu) {
		this.c_4_wskazniki_produktu = c_4_wskazniki_produktu;
	}

	public List<GWPWskRezultat> getC_5_wskazniki_rezultatu() {
		return c_5_wskazniki_rezultatu;
	}

	public void setC_5_wskazniki_rezultatu(List<GWPWskRezultat> c_5_wskazniki_rezultatu) {
		this.c_5_wskazniki_rezultatu = c_5_wskazniki_rezultatu;
	}

	public String getC_6_informacje_o_problemach() {
		return c_6_informacje_o_problemach;
	}

	public void setC_6_informacje_o_problemach(String c_6_informacje_o_problemach) {
		this.c_6_informacje_o_problemach = c_6_informacje_o_problemach;
	}

	public String getC_7_planowany_przebieg_realizacji() {
		return c_7_planowany_przebieg_realizacji;
	}

	public void setC_7_planowany_przebieg_realizacji(String c_7_planowany_przebieg_realizacji) {
		this.c_7_planowany_przebieg_realizacji = c_7_planowany_przebieg_realizacji;
	}

	/**
	 * Returns the live list; adding or removing amounts through it changes the project's c_8 data
	 * directly.
	 */
	public List<BigDecimal> getC_8_harmonogram_wydatkow() {
		return c_8_harmonogram_wydatkow;
	}

	public void setC_8_harmonogram_wydatkow(List<BigDecimal> c_8_harmonogram_wydatkow) {
		this.c_8_harmonogram_wydatkow = c_8_harmonogram_wydatkow;
	}

	public List<Kontrola> getC_9_informacje_o_kontrolach() {
		return c_9_informacje_o_kontrolach;
	}

	public void setC_9_informacje_o_kontrolach(List<Kontrola> c_9_informacje_o_kontrolach) {
		this.c_9_informacje_o_kontrolach = c_9_informacje_o_kontrolach;
	}

	public ObowiazkiPromocji getC_10_obowiazki_promocji() {
		return c_10_obowiazki_promocji;
	}

	public void setC_10_obowiazki_promocji(ObowiazkiPromocji c_10_obowiazki_promocji) {
		this.c_10_obowiazki_promocji = c_10_obowiazki_promocji;
	}

	public String getC_11_1_polityka_zamowien_publicznych() {
		return c_11_1_polityka_zamowien_publicznych;
	}

	public void setC_11_1_polityka_zamowien_publicznych(String c_11_1_polityka_zamowien_publicznych) {
		this.c_11_1_polityka_zamowien_publicznych = c_11_1_polityka_zamowien_publicznych;
	}

	public String getC_11_2_polityka_pomocy_publicznej() {
		return c_11_2_polityka_pomocy_publicznej;
	}

	public void setC_11_2_polityka_pomocy_publicznej(String c_11_2_polityka_pomocy_publicznej) {
		this.c_11_2_polityka_pomocy_publicznej = c_11_2_polityka_pomocy_publicznej;
	}

	public String getC_11_3_polityka_zrownowazonego_rozwoju() {
		return c_11_3_polityka_zrownowazonego_rozwoju;
	}

	public void setC_11_3_polityka_zrownowazonego_rozwoju(String c_11_3_polityka_zrownowazonego_rozwoju) {
		this.c_11_3_polityka_zrownowazonego_rozwoju = c_11_3_polityka_zrownowazonego_rozwoju;
	}

	public String getC_11_4_polityka_rownosci_kobiet_i_mezczyzn() {
		return c_11_4_polityka_rownosci_kobiet_i_mezczyzn;
	}

	public void setC_11_4_polityka_rownosci_kobiet_i_mezczyzn(String c_11_4_polityka_rownosci_kobiet_i_mezczyzn) {
		this.c_11_4_polityka_rownosci_kobiet_i_mezczyzn = c_11_4_polityka_rownosci_kobiet_i_mezczyzn;
	}

	public String getC_12_opis_niezgodnosci() {
		return c_12_opis_niezgodnosci;
	}

	public void setC_12_opis_niezgodnosci(String c_12_opis_niezgodnosci) {
		this.c_12_opis_niezgodnosci = c_12_opis_niezgodnosci;
	}

	public String getC_13_oswiadczenie() {
		return c_13_oswiadczenie;
	}

	/**
	 * Last field of the form. Like c_12, it starts empty and the new-document constructor gives it
	 * no default.
	 */
	public void setC_13_oswiadczenie(String c_13_oswiadczenie) {
		this.c_13_oswiadczenie = c_13_oswiadczenie;
	}
}
