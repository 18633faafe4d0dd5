/*
 * Builds the scrolling Swing form for section C of a GWPProject and moves data both ways between
 * the project and the form's widgets. toView copies the project into table models, text panels and
 * combos. toModel writes the widget state back, and validateForm collects ValidationErrors from
 * what the widgets currently hold. The field zaliczka is set by both toView and toModel from the
 * project's B_1 payment type, and it decides which checks validateForm runs, so validation follows
 * the project bound most recently. The constructor builds every component through lazy getters,
 * and the stan section swaps between two tables through the paired fields stanTable and
 * stanCrudTable.
 */
package com.p76.rpo.gwparp.gui.forms;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.jtable.WidthsListener;
import com.p76.rpo.gui.components.panels.LabeledTextField;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gwparp.gui.components.KontroleTable;
import com.p76.rpo.gwparp.gui.components.NiepubliczneTable;
import com.p76.rpo.gwparp.gui.components.PostepRzeczowoFinansowyTable;
import com.p76.rpo.gwparp.gui.components.ProduktyTable;
import com.p76.rpo.gwparp.gui.components.PubliczneTable;
import com.p76.rpo.gwparp.gui.components.RezultatyTable;
import com.p76.rpo.gwparp.gui.components.SharedComponents;
import com.p76.rpo.gwparp.pomerania.events.MainWindowResizedEvent;
import com.p76.rpo.gwparp.pomerania.model.CrudTable;
import com.p76.rpo.gwparp.pomerania.model.DataModelFactory;
import com.p76.rpo.gwparp.pomerania.model.HarmonogramNaKolejneMiesiaceTableModel;
import com.p76.rpo.gwparp.pomerania.model.KontroleTableModel;
import com.p76.rpo.gwparp.pomerania.model.ObowiazkiInformacjiPromocjiTableModel;
import com.p76.rpo.gwparp.pomerania.model.PostepRzeczowoFinansowyTableModel;
import com.p76.rpo.gwparp.pomerania.model.ProduktyTableModel;
import com.p76.rpo.gwparp.pomerania.model.RezultatyTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanNiePubliczneTableModel;
import com.p76.rpo.gwparp.pomerania.model.StanPubliczneTableModel;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.EtapPostepuRzeczowoFinansowego;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.pomerania.vo.GWPWskProdukt;
import com.p76.rpo.pomerania.vo.Kontrola;
import com.p76.rpo.pomerania.vo.StanRealizacjiNiePubliczny;
import com.p76.rpo.pomerania.vo.StanRealizacjiPubliczny;
import com.p76.rpo.pomerania.vo.WydatkiZwiazneZPostepem;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.ValidationError;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

/**
 * Sekcja C. Przebieg realizacji projektu
 */
public class CPrzebiegRealizacjiProjektu extends JPanel implements Form, EventSubscriber<MainWindowResizedEvent> {

    private static final long serialVersionUID = -7144420983042593936L;
    private JLabel titleLabel = null;
    private JPanel allPanel = null;
    private JScrollPane allScrollPanel = null;
    private JLabel herbLabel = null;
    private JLabel c1InfoLabel = null;
    private JLabel c3InfoLabel = null;
    private JLabel c4InfoLabel = null;
    private JLabel c5InfoLabel = null;
    private JLabel c6InfoLabel = null;
    private JLabel c7InfoLabel = null;
    private JLabel c8InfoLabel = null;
    private JLabel czyZobowiazanyDoPrawaPublicznegoLabel = null;
    /**
     * Yes/no combo whose selected item picks one of the two stan tables. It decides which table is
     * shown, which stan list toModel and toView touch, and which list validateForm checks. Only an
     * item equal to the string "TAK" selects the public branch; any other item selects the
     * non-public one.
     */
    private JComboBox czyZobowiazanyDoPrawaPublicznegoCombo = null;
    private JLabel stanRealizacjiPostepowanLabel = null;
    private JLabel postepRzeczowoFinansowyLabel = null;
    private JLabel wskaznikiProduktuLabel = null;
    private JLabel wskaznikiRezultatuLabel = null;
    private JLabel informacjeNaTematProblemowLabel = null;
    private JLabel przebiegRealizacjiLabel = null;
    private JLabel harmonogramWydatkowLabel = null;
    private JLabel informacjaOKontrolachLabel = null;
    private JLabel obowiazkiInformacjiPromocjiLabel = null;
    private JLabel zgodnoscZZasadamiPolitykWspolnotowychLabel = null;
    private JLabel politykaZamowienPublicznychLabel = null;
    private JLabel politykaPomocyPublicznejLabel = null;
    private JLabel politykaZrownowazonegoRozwojuLabel = null;
    private JLabel politykaRownosciKobietMezczyznLabel = null;
    private JLabel niezgodnoscZPolitykamiWspolnotowymiLabel = null;
    private JLabel oswiadczeniaBeneficentaLabel = null;
    private JLabel oswiadczamZeLabel = null;
    private JLabel zalacznikiLabel = null;
    private JLabel listaZalacznikowLabel = null;
    private JLabel miejscowoscDataPodpisLabel = null;
    /**
     * The four policy combos share one rule. While any of them has "NIEZGODNY" selected, the
     * description panel is editable and, outside zaliczka, validateForm requires its text with at
     * most 2500 characters.
     */
    private JComboBox politykaZamowienPublicznychCombo = null;
    private JComboBox politykaPomocyPublicznejCombo = null;
    private JComboBox politykaZrownowazonegoRozwojuCombo = null;
    private JComboBox politykaRownosciKobietMezczyznCombo = null;
    private LabeledTextField oswiadczeniePanel = null;
    private LabeledTextField niezgodnoscZPolitykamiWspolnotowymiPanel = null;
    private LabeledTextField informacjeNaTematProblemowiPanel = null;
    private LabeledTextField przebiegRealizacjiPanel = null;
    private JPanel obowiazkiInformacjiPromocjiPanel = null;
    private JScrollPane obowiazkiInformacjiPromocjiScrollPane = null;
    private JTable obowiazkiInformacjiPromocjiTable = null;
    private ObowiazkiInformacjiPromocjiTableModel obowiazkiInformacjiPromocjiModel = null;
    private JPanel dodajUsunKontrolePanel = null;
    private JButton dodajKontroleButton = null;
    private JButton usunKontroleButton = null;
    private JPanel kontrolePanel = null;
    private JScrollPane kontroleScrollPane = null;
    private JTable kontroleTable = null;
    private KontroleTableModel kontroleModel = null;
    private JPanel harmonogramNaKolejneMiesiacePanel = null;
    private JScrollPane harmonogramNaKolejneMiesiaceScrollPane = null;
    private JTable harmonogramNaKolejneMiesiaceTable = null;
    private HarmonogramNaKolejneMiesiaceTableModel harmonogramNaKolejneMiesiaceModel = null;
    private JPanel dodajUsunProduktPanel = null;
    private JButton dodajProduktButton = null;
    private JButton usunProduktButton = null;
    private JPanel dodajUsunRezultatPanel = null;
    private JButton dodajRezultatButton = null;
    private JButton usunRezultatButton = null;
    private JPanel produktyPanel = null;
    private JScrollPane produktyScrollPane = null;
    private JTable produktyTable = null;
    private ProduktyTableModel produktyModel = null;
    private JPanel rezultatyPanel = null;
    private JScrollPane rezultatyScrollPane = null;
    private JTable rezultatyTable = null;
    private RezultatyTableModel rezultatyModel = null;
    private JPanel dodajUsunStanPanel = null;
    private JButton dodajStanButton = null;
    private JButton usunStanButton = null;
    private JPanel stanPanel = null;
    private JScrollPane stanScrollPane = null;
    /**
     * Holds whichever of stanPubliczneTable and stanNiePubliczneTable currently sits in
     * stanScrollPane. The Usuń stan button reads its selected row, so it has to be switched
     * together with stanCrudTable, and every assignment in this class sets the two as a pair.
     */
    private JTable stanTable = null;
    private JTable stanPubliczneTable = null;
    private JTable stanNiePubliczneTable = null;
    private StanPubliczneTableModel stanPubliczneModel = null;
    private StanNiePubliczneTableModel stanNiePubliczneModel = null;
    private JPanel postepPanel = null;
    private JScrollPane postepScrollPane = null;
    private JTable postepTable = null;
    private PostepRzeczowoFinansowyTableModel postepyModel = null;
    private JLabel c9InfoLabel = null;
    private JLabel c10InfoLabel = null;
    private JLabel c11InfoLabel = null;
    private JLabel c11_1InfoLabel = null;
    private JLabel c11_2InfoLabel = null;
    private JLabel c11_3InfoLabel = null;
    private JLabel c11_4InfoLabel = null;
    /**
     * c12InfoLabel and c14InfoLabel are ToolTipLabels because toView renames them with setFileName
     * according to GwpVersionUtils. c2InfoLabel is renamed by the stan combo listener instead.
     */
    private ToolTipLabel c12InfoLabel = null;
    private JLabel c13InfoLabel = null;
    private ToolTipLabel c14InfoLabel = null;
    private JLabel c15InfoLabel = null;
    /**
     * Receives the B_1 payment type string in toView. It is then compared with "końcowa",
     * "pośrednia" and "zaliczka" to enable or disable the rezultaty and harmonogram models.
     */
    private String rodzajPlatnosci = "TAK";
    /**
     * Model behind the stan table on screen, typed as CrudTable so the Dodaj and Usuń stan buttons
     * can add and remove rows without knowing which of the two models is active.
     * getStanPubliczneTable sets it first, and the combo listener re-points it on every selection.
     */
    private CrudTable stanCrudTable = null;
    private JPanel dodajUsunPostepPanel = null;
    private JButton dodajPostepButton = null;
    private JButton usunPostepButton = null;
    private ToolTipLabel c2InfoLabel = null;
    /**
     * True when the project's B_1 payment type equals "zaliczka". It starts false, so if
     * validateForm runs before toView or toModel, every check applies. When it is true, only the
     * two checks on the planned-course text remain.
     */
    private boolean zaliczka = false;

    /**
     * The argument must be a GWPProject or the cast throws ClassCastException. Every combo read
     * here needs a selected item, because toString is called on it directly.
     */
    @Override
    public void toModel(FormVO vo) {
	GWPProject p = (GWPProject)vo;
	// Only one of the two stan lists is written, and this value chooses it. With any item other
	// than "TAK", the public list in the project keeps whatever it held before, and the same holds
	// the other way round.
	String czyZobowiazany = czyZobowiazanyDoPrawaPublicznegoCombo.getSelectedItem().toString();
	p.setC_1_czy_zobowiazany_do_stosowania_ustawy(czyZobowiazany);
	if ("TAK".equals(czyZobowiazany)) {
	    p.setC_2_stan_realizacji_publiczny(stanPubliczneModel.getStanPubliczne());
	} else {
	    p.setC_2_stan_realizacji_niepubliczny(stanNiePubliczneModel.getNiepubliczne());
	}
	// The remaining tables and text panels are copied one to one. The lists come straight from the
	// models' getters, so what the project receives depends on what those getters return.
	p.setC_3_postep_rzeczowo_finansowy_projektu(postepyModel.getPostepProjektu());
	p.setC_4_wskazniki_produktu(produktyModel.getProdukty());
	p.setC_5_wskazniki_rezultatu(rezultatyModel.getRezultaty());
	p.setC_6_informacje_o_problemach(informacjeNaTematProblemowiPanel.getText());
	p.setC_7_planowany_przebieg_realizacji(przebiegRealizacjiPanel.getText());
	p.setC_8_harmonogram_wydatkow(harmonogramNaKolejneMiesiaceModel.getListaWydatkow());
	p.setC_9_informacje_o_kontrolach(kontroleModel.getKontrole());
	p.setC_10_obowiazki_promocji(obowiazkiInformacjiPromocjiModel.getObowiazkiPromocji());
	p.setC_11_1_polityka_zamowien_publicznych(politykaZamowienPublicznychCombo.getSelectedItem().toString());
	p.setC_11_2_polityka_pomocy_publicznej(politykaPomocyPublicznejCombo.getSelectedItem().toString());
	p.setC_11_3_polityka_zrownowazonego_rozwoju(politykaZrownowazonegoRozwojuCombo.getSelectedItem().toString());
	p.setC_11_4_polityka_rownosci_kobiet_i_mezczyzn(politykaRownosciKobietMezczyznCombo.getSelectedItem().toString());
	p.setC_12_opis_niezgodnosci(niezgodnoscZPolitykamiWspolnotowymiPanel.getText());
	p.setC_13_oswiadczenie(oswiadczeniePanel.getText());
	// zaliczka is recomputed after writing, so a following validateForm uses the payment type of
	// the project just written. getB_1_platnosc_koncowa has to return a non-null value here,
	// otherwise calling equals on it throws NullPointerException.
	zaliczka = p.getB_1_platnosc_koncowa().equals("zaliczka");
    }

    /**
     * Fills every widget from the project. zaliczka and rodzajPlatnosci are set first because the
     * enable decisions further down read rodzajPlatnosci.
     */
    @Override
    public void toView(FormVO vo) {
	GWPProject p = (GWPProject)vo;
	zaliczka = p.getB_1_platnosc_koncowa().equals("zaliczka");
	
	// rodzajPlatnosci is overwritten here before any comparison below. Its initial "TAK" is
	// therefore never compared.
	rodzajPlatnosci = p.getB_1_platnosc_koncowa();
	FormUtils.selectEntity(czyZobowiazanyDoPrawaPublicznegoCombo, p.getC_1_czy_zobowiazany_do_stosowania_ustawy());
	// Mirrors toModel: only the list that matches the project's own C_1 answer is loaded. The
	// other stan model keeps the rows it held from an earlier toView or from user edits.
	if ("TAK".equals(p.getC_1_czy_zobowiazany_do_stosowania_ustawy())) {
	    stanPubliczneModel.setStanPubliczne(p.getC_2_stan_realizacji_publiczny());
	} else {
	    stanNiePubliczneModel.setNiepubliczne(p.getC_2_stan_realizacji_niepubliczny());
	}
	postepyModel.setPostepProjektu(p.getC_3_postep_rzeczowo_finansowy_projektu());
	produktyModel.setProdukty(p.getC_4_wskazniki_produktu());
	rezultatyModel.setRezultaty(p.getC_5_wskazniki_rezultatu());
	// Rezultaty are editable only for a payment type of exactly "końcowa". For example,
	// "pośrednia" or "zaliczka" leave the model disabled, and so does a null type, because a
	// literal's equals returns false for null.
	if ("końcowa".equals(rodzajPlatnosci)) {
	    rezultatyModel.setEnabled(true);
	} else {
	    rezultatyModel.setEnabled(false);
	}
	informacjeNaTematProblemowiPanel.setText(p.getC_6_informacje_o_problemach());
	przebiegRealizacjiPanel.setText(p.getC_7_planowany_przebieg_realizacji());
	// The second argument is derived from the section A end date through
	// CalendarUtils.getNextQuartersFirstDay. It is passed to the harmonogram model together with
	// the saved list.
	harmonogramNaKolejneMiesiaceModel
	.setListaWydatkow(p.getC_8_harmonogram_wydatkow(), CalendarUtils.getNextQuartersFirstDay(p.getA_1_do()));
	// For the three payment types compared here, this rule is the reverse of the rezultaty rule
	// above. A "końcowa" payment enables rezultaty and disables the harmonogram, while "pośrednia"
	// or "zaliczka" disable rezultaty and enable the harmonogram.
	harmonogramNaKolejneMiesiaceModel.setEnabled("pośrednia".equals(rodzajPlatnosci) || "zaliczka".equals(rodzajPlatnosci));
	kontroleModel.setKontrole(p.getC_9_informacje_o_kontrolach());
	obowiazkiInformacjiPromocjiModel.setObowiazkiPromocji(p.getC_10_obowiazki_promocji());
	FormUtils.selectEntity(politykaZamowienPublicznychCombo, p.getC_11_1_polityka_zamowien_publicznych());
	FormUtils.selectEntity(politykaPomocyPublicznejCombo, p.getC_11_2_polityka_pomocy_publicznej());
	FormUtils.selectEntity(politykaZrownowazonegoRozwojuCombo, p.getC_11_3_polityka_zrownowazonego_rozwoju());
	FormUtils
	.selectEntity(politykaRownosciKobietMezczyznCombo, p.getC_11_4_polityka_rownosci_kobiet_i_mezczyzn());
	
	niezgodnoscZPolitykamiWspolnotowymiPanel.setText(p.getC_12_opis_niezgodnosci());
	oswiadczeniePanel.setText(p.getC_13_oswiadczenie());

	// The "_A" names apply when is11() or is12() returns true, and the "_B" names apply otherwise.
	// validateForm uses the same version test to decide whether it compares the expenditure
	// summary rows.
	if (GwpVersionUtils.is11() || GwpVersionUtils.is12()) {
	    c12InfoLabel.setFileName("C12_A");
	    c14InfoLabel.setFileName("C14_A");
	} else {
	    c12InfoLabel.setFileName("C12_B");
	    c14InfoLabel.setFileName("C14_B");
	}
    }

    /**
     * Builds one Validator, runs the checks that apply and returns what the validator has
     * collected. Each row is checked whatever earlier rows produced. Messages reuse the section
     * label texts plus a 1-based row number, so row index 0 is reported as "Pozycja 1".
     */
    @Override
    public List<ValidationError> validateForm() {
	Validator validator = new Validator();
	// The stan, postęp, product and version checks are all skipped for a "zaliczka" project. For
	// example, such a project is validated only on the planned-course text.
	if(!zaliczka){
	    // Reads the combo rather than the project, so the list checked is the one currently shown
	    // and edited. The branch is taken only when the selected item equals the String "TAK".
	    if("TAK".equals(czyZobowiazanyDoPrawaPublicznegoCombo.getSelectedItem())){
		List<StanRealizacjiPubliczny> stany = stanPubliczneModel.getStanPubliczne();
		for (int i = 0; i < stany.size(); i++) {
		    StanRealizacjiPubliczny stan = stany.get(i);
		    // The label's HTML markers are stripped, then an HTML break and the row number are
		    // appended. For row index 2, the field name ends in "<br/>Pozycja 3 przedmiot
		    // zamówienia".
		    validator.mandatory(stan.getPrzedmiotZamowienia(), FormatUtils
			    .removeHtmlMarkers(stanRealizacjiPostepowanLabel.getText()) +
			    "<br/>Pozycja " + (i +1) +" przedmiot zamówienia");
		}
	    }else{
		List<StanRealizacjiNiePubliczny> stany = stanNiePubliczneModel.getNiepubliczne();
		for (int i = 0; i < stany.size(); i++) {
		    StanRealizacjiNiePubliczny stan = stany.get(i);
		    validator.mandatory(stan.getPrzedmiotZamowienia(), FormatUtils
			    .removeHtmlMarkers(stanRealizacjiPostepowanLabel.getText()) +
			    "<br/>Pozycja " + (i +1) +" przedmiot zamówienia");
		}
		
	    }
	    // Every stage row needs a name. Unlike the stan messages, these use the raw label text
	    // without stripping markers.
	    List<EtapPostepuRzeczowoFinansowego> postepy = postepyModel.getPostepProjektu().getPostepy();
	    for (int i = 0; i < postepy.size(); i++) {
		EtapPostepuRzeczowoFinansowego postep = postepy.get(i);
		validator.mandatory(postep.getNazwaEtapuZadania(), postepRzeczowoFinansowyLabel.getText()
			+ " Pozycja "+ (i+1) + " nazwa etapu");
	    }
	    // Only when is11() or is12() holds, the getWydatkiOgolem summary row and the
	    // getWydatkiPodlegajaceZasadomPomocyPublicznej summary row must carry equal eligible
	    // amounts in two columns.
	    if (GwpVersionUtils.is11() || GwpVersionUtils.is12()) {
		WydatkiZwiazneZPostepem ogolem = postepyModel.getPostepProjektu().getWydatkiOgolem();
		WydatkiZwiazneZPostepem pp = postepyModel.getPostepProjektu().getWydatkiPodlegajaceZasadomPomocyPublicznej();
		// Compares with != on doubleValue, so only exact equality passes. For example, 1000.00
		// against 999.99 adds an error.
		if(ogolem.getWydatkiAktualneKwalifikowalne().doubleValue() != pp.getWydatkiAktualneKwalifikowalne().doubleValue()){
		    // The column name in the message is COLUMN_NAMES[2] with HTML breaks turned into
		    // spaces and markers removed. A break is then re-inserted after each "umowy".
		    // COLUMN_SUMMARY[0] and COLUMN_SUMMARY[2] name the two rows being compared.
		    validator.addError(postepRzeczowoFinansowyLabel.getText()+" kolumna "
			    +FormatUtils.removeHtmlMarkers(FormatUtils.replaceHtmlBrWithSpace(PostepRzeczowoFinansowyTableModel.COLUMN_NAMES[2]))
			    .replaceAll("umowy", "umowy<br/>"), " wartość w wierszu "+
			    PostepRzeczowoFinansowyTableModel.COLUMN_SUMMARY[0] +" powinna być równa wartości w wierszu "+
			    PostepRzeczowoFinansowyTableModel.COLUMN_SUMMARY[2]);
		}
		// The same comparison for the from-start eligible column at index 4, whose name
		// additionally has its "&nbsp;" entities removed. Columns 2 and 4 are also the first
		// columns of the two header groups that getPostepTable builds.
		if(ogolem.getWydatkiOdPoczatkuKwalifikowalne().doubleValue() != pp.getWydatkiOdPoczatkuKwalifikowalne().doubleValue()){
		    validator.addError(postepRzeczowoFinansowyLabel.getText()+" kolumna "
			    +FormatUtils.removeHtmlMarkers(FormatUtils
				.replaceHtmlBrWithSpace(PostepRzeczowoFinansowyTableModel.COLUMN_NAMES[4]))
				.replaceAll("&nbsp;", ""), " wartość w wierszu "+
			    PostepRzeczowoFinansowyTableModel.COLUMN_SUMMARY[0] +" powinna być równa wartości w wierszu<br/>"+
			    PostepRzeczowoFinansowyTableModel.COLUMN_SUMMARY[2]);
		}
		
	    }
	    List<GWPWskProdukt> produkty = produktyModel.getProdukty();
	    for (int i = 0; i < produkty.size(); i++) {
		GWPWskProdukt produkt = produkty.get(i);
		validator.mandatory(produkt.getProdukt().getProdukt(), wskaznikiProduktuLabel.getText()
			+ " Pozycja "+(i+1)+" nazwa wskaźnika");
		// The target value must be greater than zero. It is read as a double, so a target of 0.00
		// fails, as does any negative value.
		validator.greaterThanZero(produkt.getWartoscDocelowa().doubleValue(), wskaznikiProduktuLabel
			.getText() + " Pozycja "+(i+1)+" wartość docelowa");
		// The since-previous-application value may not exceed the from-start value. With 3 and 5
		// respectively the row passes, with 5 and 3 it adds an error, and equal values pass
		// because the test is <=.
		boolean result = produkt.getWartoscOdPoprzedniegoWniosku().doubleValue() <=produkt.getWartoscOdPoczatku().doubleValue();
		if (!result) {
		    validator
			    .addError(
				    wskaznikiProduktuLabel.getText()
				    + " Pozycja "+(i+1)+" wartość wskaźnika osiągnięta od początku realizacji projektu "
				    + "nie może być niższa od wartości osiągniętej od złożenia poprzedniego wniosku o płatność");
		}
	    }
	}
	// The planned-course text is checked for every payment type, including "zaliczka". It must be
	// present and at most 3000 characters long, the same limit its LabeledTextField is created
	// with.
	validator.mandatory(przebiegRealizacjiPanel.getText(), przebiegRealizacjiLabel.getText());
	validator.maxLength(przebiegRealizacjiPanel.getText(), przebiegRealizacjiLabel.getText(), 3000);
	if (!zaliczka) {
	    // Each control row needs an institution name. Its start date is also passed with its end
	    // date to isLessOrEqual, and any error is reported under the start-date column.
	    List<Kontrola> kontrole = kontroleModel.getKontrole();
	    for (int i = 0; i < kontrole.size(); i++) {
		Kontrola kontrola = kontrole.get(i);
		validator.mandatory(kontrola.getNazwaInstytucjiKontrolujacej(), informacjaOKontrolachLabel.getText() +
			" Pozycja "+(i+1)+" nazwa instytucji");
		validator.isLessOrEqual(kontrola.getDataRozpoczecia(), kontrola.getDataZakonczenia(), 
			informacjaOKontrolachLabel.getText() + " Pozycja "+(i+1)+" data przeprowadzenia kontroli (rozpoczęcie)");
	    }
	    
	    // Uses the same four-combo test as the combo listeners, so the description is required
	    // exactly in the state in which the panel was made editable. The 2500 limit matches the
	    // limit its LabeledTextField is built with.
	    if ("NIEZGODNY".equals(politykaPomocyPublicznejCombo.getSelectedItem())
		    || "NIEZGODNY".equals(politykaRownosciKobietMezczyznCombo.getSelectedItem())
		    || "NIEZGODNY".equals(politykaZamowienPublicznychCombo.getSelectedItem())
		    || "NIEZGODNY".equals(politykaZrownowazonegoRozwojuCombo.getSelectedItem())) {
		validator.mandatory(niezgodnoscZPolitykamiWspolnotowymiPanel.getText(),
			niezgodnoscZPolitykamiWspolnotowymiLabel.getText());
		validator
			.maxLength(niezgodnoscZPolitykamiWspolnotowymiPanel.getText(), niezgodnoscZPolitykamiWspolnotowymiLabel.getText(), 2500);
	    }
	    // The statement text is required, up to 2500 characters, for every non-zaliczka project.
	    validator.mandatory(oswiadczeniePanel.getText(), oswiadczeniaBeneficentaLabel.getText());
	    validator.maxLength(oswiadczeniePanel.getText(), oswiadczeniaBeneficentaLabel.getText(), 2500);
	}
	return validator.getErrors();
    }

    /**
     * Subscribes to MainWindowResizedEvent before building the UI, so resize events are routed to
     * onEvent. initialize then builds the whole component tree, and that creates every table model
     * and text panel that toView, toModel and validateForm read through their fields.
     */
    public CPrzebiegRealizacjiProjektu() {
	EventBus.subscribe(MainWindowResizedEvent.class, this);
	initialize();
    }

    /**
	 * This method initializes this
	 * 
	 * @return void
	 */
    private void initialize() {
	GridBagConstraints unusedConstraintsA = new GridBagConstraints();
	unusedConstraintsA.gridwidth = 2;
	unusedConstraintsA.gridy = 1;
	unusedConstraintsA.insets = new Insets(3, 5, 3, 5);
	unusedConstraintsA.anchor = GridBagConstraints.EAST;
	unusedConstraintsA.gridx = 0;
	// The scroll pane sits in row 2 across three columns with both weights at 1.0. It therefore
	// takes all the space the title row leaves.
	GridBagConstraints allScrollConstraints = new GridBagConstraints();
	allScrollConstraints.fill = GridBagConstraints.BOTH;
	allScrollConstraints.gridy = 2;
	allScrollConstraints.weightx = 1.0;
	allScrollConstraints.weighty = 1.0;
	allScrollConstraints.insets = new Insets(3, 5, 3, 5);
	allScrollConstraints.anchor = GridBagConstraints.WEST;
	allScrollConstraints.gridwidth = 3;
	allScrollConstraints.gridx = 0;
	GridBagConstraints unusedConstraintsB = new GridBagConstraints();
	unusedConstraintsB.gridx = 1;
	unusedConstraintsB.fill = GridBagConstraints.BOTH;
	unusedConstraintsB.insets = new Insets(3, 5, 3, 5);
	unusedConstraintsB.gridy = 3;
	GridBagConstraints unusedConstraintsC = new GridBagConstraints();
	unusedConstraintsC.fill = GridBagConstraints.BOTH;
	unusedConstraintsC.gridy = 5;
	unusedConstraintsC.weightx = 1.0;
	unusedConstraintsC.weighty = 1.0;
	unusedConstraintsC.gridx = 1;
	// Title row: column 1 spanning two columns, anchored NORTH and not stretched. Its weightx of
	// 1.0 only spreads spare width; it does not widen the label.
	GridBagConstraints titleConstraints = new GridBagConstraints();
	titleConstraints.gridx = 1;
	titleConstraints.fill = GridBagConstraints.NONE;
	titleConstraints.insets = new Insets(3, 5, 3, 5);
	titleConstraints.anchor = GridBagConstraints.NORTH;
	titleConstraints.weightx = 1.0;
	titleConstraints.gridwidth = 2;
	titleConstraints.gridy = 1;
	titleLabel = new JLabel();
	titleLabel.setText("Sekcja C. Przebieg realizacji projektu");
	titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
	this.setLayout(new GridBagLayout());
	this.setBackground(GwpFormUtils.BLUE);
	// setSize gives starting bounds. The maximum, minimum and preferred sizes stay pinned to
	// FormUtils.PANEL_SIZE until onEvent replaces all three with the main window's adjusted size.
	this.setSize(new Dimension(1162, 2865));
	this.setMaximumSize(FormUtils.PANEL_SIZE);
	this.setMinimumSize(FormUtils.PANEL_SIZE);
	this.setPreferredSize(FormUtils.PANEL_SIZE);
	this.add(titleLabel, titleConstraints);
	// Adding the scroll pane calls getAllScrollPanel, which builds the entire form. After this
	// line every lazily created field used elsewhere is non-null.
	this.add(getAllScrollPanel(), allScrollConstraints);

    }

    /**
	 * This method initializes allPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getAllPanel() {
	// Built once and cached. All labels and constraint objects are created first, then every
	// component is added to a three-column GridBagLayout. Column 0 holds labels and full-width
	// panels, column 1 the combos, and column 2 the info labels anchored EAST on their section's
	// heading row.
	if (allPanel == null) {
	    // The postęp buttons go in row 5, between the 18 heading in row 4 and the postęp table in
	    // row 6. The same heading, buttons and table pattern is used for stan in rows 1 to 3.
	    GridBagConstraints dodajUsunPostepConstraints = new GridBagConstraints();
	    dodajUsunPostepConstraints.gridx = 0;
	    dodajUsunPostepConstraints.anchor = GridBagConstraints.WEST;
	    dodajUsunPostepConstraints.insets = new Insets(3, 5, 3, 5);
	    dodajUsunPostepConstraints.gridy = 5;
	    GridBagConstraints unusedConstraintsD = new GridBagConstraints();
	    unusedConstraintsD.gridx = 2;
	    unusedConstraintsD.anchor = GridBagConstraints.EAST;
	    unusedConstraintsD.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsD.gridy = 36;
	    GridBagConstraints c14InfoConstraints = new GridBagConstraints();
	    c14InfoConstraints.gridx = 2;
	    c14InfoConstraints.anchor = GridBagConstraints.EAST;
	    c14InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c14InfoConstraints.gridy = 34;
	    // Each info label is made by GwpFormUtils.getInfoLabel from a non-breaking-space HTML text
	    // and a name. c12 and c14 start with the "_A" names, and toView may replace them.
	    c14InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C14_A");
	    GridBagConstraints c13InfoConstraints = new GridBagConstraints();
	    c13InfoConstraints.gridx = 2;
	    c13InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c13InfoConstraints.anchor = GridBagConstraints.EAST;
	    c13InfoConstraints.gridy = 31;
	    c13InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C13");
	    GridBagConstraints c12InfoConstraints = new GridBagConstraints();
	    c12InfoConstraints.gridx = 2;
	    c12InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c12InfoConstraints.anchor = GridBagConstraints.EAST;
	    c12InfoConstraints.gridy = 29;
	    c12InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C12_A");
	    GridBagConstraints unusedConstraintsE = new GridBagConstraints();
	    unusedConstraintsE.gridx = 2;
	    unusedConstraintsE.anchor = GridBagConstraints.EAST;
	    unusedConstraintsE.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsE.gridy = 28;
	    GridBagConstraints unusedConstraintsF = new GridBagConstraints();
	    unusedConstraintsF.gridx = 2;
	    unusedConstraintsF.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsF.anchor = GridBagConstraints.EAST;
	    unusedConstraintsF.gridy = 27;
	    GridBagConstraints unusedConstraintsG = new GridBagConstraints();
	    unusedConstraintsG.gridx = 2;
	    unusedConstraintsG.anchor = GridBagConstraints.EAST;
	    unusedConstraintsG.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsG.gridy = 26;
	    GridBagConstraints unusedConstraintsH = new GridBagConstraints();
	    unusedConstraintsH.gridx = 2;
	    unusedConstraintsH.anchor = GridBagConstraints.EAST;
	    unusedConstraintsH.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsH.gridy = 25;
	    GridBagConstraints c11InfoConstraints = new GridBagConstraints();
	    c11InfoConstraints.gridx = 2;
	    c11InfoConstraints.anchor = GridBagConstraints.EAST;
	    c11InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c11InfoConstraints.gridy = 24;
	    c11InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C11");
	    GridBagConstraints c10InfoConstraints = new GridBagConstraints();
	    c10InfoConstraints.gridx = 2;
	    c10InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c10InfoConstraints.anchor = GridBagConstraints.EAST;
	    c10InfoConstraints.gridy = 22;
	    c10InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C10");
	    GridBagConstraints c9InfoConstraints = new GridBagConstraints();
	    c9InfoConstraints.gridx = 2;
	    c9InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c9InfoConstraints.anchor = GridBagConstraints.EAST;
	    c9InfoConstraints.gridy = 19;
	    c9InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "C9");
	    GridBagConstraints postepPanelConstraints = new GridBagConstraints();
	    postepPanelConstraints.gridx = 0;
	    postepPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    postepPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    postepPanelConstraints.anchor = GridBagConstraints.WEST;
	    postepPanelConstraints.gridwidth = 3;
	    postepPanelConstraints.gridy = 6;
	    GridBagConstraints stanPanelConstraints = new GridBagConstraints();
	    stanPanelConstraints.gridx = 0;
	    stanPanelConstraints.anchor = GridBagConstraints.WEST;
	    stanPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    stanPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    stanPanelConstraints.gridwidth = 3;
	    stanPanelConstraints.gridy = 3;
	    GridBagConstraints dodajUsunStanConstraints = new GridBagConstraints();
	    dodajUsunStanConstraints.gridx = 0;
	    dodajUsunStanConstraints.anchor = GridBagConstraints.WEST;
	    dodajUsunStanConstraints.insets = new Insets(3, 5, 3, 5);
	    dodajUsunStanConstraints.gridy = 2;
	    GridBagConstraints rezultatyPanelConstraints = new GridBagConstraints();
	    rezultatyPanelConstraints.gridx = 0;
	    rezultatyPanelConstraints.anchor = GridBagConstraints.WEST;
	    rezultatyPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    rezultatyPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    rezultatyPanelConstraints.gridwidth = 3;
	    rezultatyPanelConstraints.gridy = 12;
	    GridBagConstraints produktyPanelConstraints = new GridBagConstraints();
	    produktyPanelConstraints.gridx = 0;
	    produktyPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    produktyPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    produktyPanelConstraints.gridwidth = 3;
	    produktyPanelConstraints.anchor = GridBagConstraints.WEST;
	    produktyPanelConstraints.gridy = 9;
	    GridBagConstraints unusedConstraintsI = new GridBagConstraints();
	    unusedConstraintsI.gridx = 0;
	    unusedConstraintsI.anchor = GridBagConstraints.WEST;
	    unusedConstraintsI.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsI.gridy = 11;
	    GridBagConstraints unusedConstraintsJ = new GridBagConstraints();
	    unusedConstraintsJ.gridx = 0;
	    unusedConstraintsJ.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsJ.anchor = GridBagConstraints.WEST;
	    unusedConstraintsJ.gridy = 8;
	    GridBagConstraints harmonogramPanelConstraints = new GridBagConstraints();
	    harmonogramPanelConstraints.gridx = 0;
	    harmonogramPanelConstraints.anchor = GridBagConstraints.WEST;
	    harmonogramPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    harmonogramPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    harmonogramPanelConstraints.gridwidth = 3;
	    harmonogramPanelConstraints.gridy = 18;
	    GridBagConstraints kontrolePanelConstraints = new GridBagConstraints();
	    kontrolePanelConstraints.gridx = 0;
	    kontrolePanelConstraints.anchor = GridBagConstraints.WEST;
	    kontrolePanelConstraints.insets = new Insets(3, 5, 3, 5);
	    kontrolePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    kontrolePanelConstraints.gridwidth = 3;
	    kontrolePanelConstraints.gridy = 21;
	    GridBagConstraints dodajUsunKontroleConstraints = new GridBagConstraints();
	    dodajUsunKontroleConstraints.gridx = 0;
	    dodajUsunKontroleConstraints.anchor = GridBagConstraints.WEST;
	    dodajUsunKontroleConstraints.insets = new Insets(3, 5, 3, 5);
	    dodajUsunKontroleConstraints.gridy = 20;
	    GridBagConstraints obowiazkiPanelConstraints = new GridBagConstraints();
	    obowiazkiPanelConstraints.gridx = 0;
	    obowiazkiPanelConstraints.gridwidth = 3;
	    obowiazkiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    obowiazkiPanelConstraints.anchor = GridBagConstraints.WEST;
	    obowiazkiPanelConstraints.insets = new Insets(3, 5, 3, 5);
	    obowiazkiPanelConstraints.gridy = 23;
	    GridBagConstraints przebiegRealizacjiPanelConstraints = new GridBagConstraints();
	    przebiegRealizacjiPanelConstraints.gridx = 0;
	    przebiegRealizacjiPanelConstraints.anchor = GridBagConstraints.WEST;
	    // The long-text panels use zero top and bottom insets, unlike the 3-pixel insets
	    // elsewhere, so they sit tight under their headings in the row above.
	    przebiegRealizacjiPanelConstraints.insets = new Insets(0, 5, 0, 5);
	    przebiegRealizacjiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    przebiegRealizacjiPanelConstraints.gridwidth = 3;
	    przebiegRealizacjiPanelConstraints.gridy = 16;
	    GridBagConstraints informacjeNaTematProblemowiPanelConstraints = new GridBagConstraints();
	    informacjeNaTematProblemowiPanelConstraints.gridx = 0;
	    informacjeNaTematProblemowiPanelConstraints.anchor = GridBagConstraints.WEST;
	    informacjeNaTematProblemowiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    informacjeNaTematProblemowiPanelConstraints.insets = new Insets(0, 5, 0, 5);
	    informacjeNaTematProblemowiPanelConstraints.gridwidth = 3;
	    informacjeNaTematProblemowiPanelConstraints.gridy = 14;
	    GridBagConstraints niezgodnoscPanelConstraints = new GridBagConstraints();
	    niezgodnoscPanelConstraints.gridx = 0;
	    niezgodnoscPanelConstraints.anchor = GridBagConstraints.WEST;
	    niezgodnoscPanelConstraints.insets = new Insets(0, 5, 0, 5);
	    niezgodnoscPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    niezgodnoscPanelConstraints.gridwidth = 3;
	    niezgodnoscPanelConstraints.gridy = 30;
	    GridBagConstraints oswiadczeniePanelConstraints = new GridBagConstraints();
	    oswiadczeniePanelConstraints.gridx = 0;
	    oswiadczeniePanelConstraints.anchor = GridBagConstraints.WEST;
	    oswiadczeniePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    // The left inset of 60 indents the statement text panel under the statement list in row
	    // 32, instead of aligning it with the headings at 5.
	    oswiadczeniePanelConstraints.insets = new Insets(1, 60, 0, 5);
	    oswiadczeniePanelConstraints.gridwidth = 3;
	    oswiadczeniePanelConstraints.gridy = 33;
	    // The policy combos sit in column 1 with fill NONE and anchor WEST. They keep their
	    // natural width and hug the left edge of the column beside their labels.
	    GridBagConstraints politykaRownosciKobietMezczyznConstraints = new GridBagConstraints();
	    politykaRownosciKobietMezczyznConstraints.fill = GridBagConstraints.NONE;
	    politykaRownosciKobietMezczyznConstraints.gridy = 28;
	    politykaRownosciKobietMezczyznConstraints.weightx = 1.0;
	    politykaRownosciKobietMezczyznConstraints.anchor = GridBagConstraints.WEST;
	    politykaRownosciKobietMezczyznConstraints.insets = new Insets(3, 5, 3, 5);
	    politykaRownosciKobietMezczyznConstraints.gridx = 1;
	    GridBagConstraints politykaZrownowazonegoRozwojuConstraints = new GridBagConstraints();
	    politykaZrownowazonegoRozwojuConstraints.fill = GridBagConstraints.NONE;
	    politykaZrownowazonegoRozwojuConstraints.gridy = 27;
	    politykaZrownowazonegoRozwojuConstraints.weightx = 1.0;
	    politykaZrownowazonegoRozwojuConstraints.insets = new Insets(3, 5, 3, 5);
	    politykaZrownowazonegoRozwojuConstraints.anchor = GridBagConstraints.WEST;
	    politykaZrownowazonegoRozwojuConstraints.gridx = 1;
	    GridBagConstraints politykaPomocyPublicznejConstraints = new GridBagConstraints();
	    politykaPomocyPublicznejConstraints.fill = GridBagConstraints.NONE;
	    politykaPomocyPublicznejConstraints.gridy = 26;
	    politykaPomocyPublicznejConstraints.weightx = 1.0;
	    politykaPomocyPublicznejConstraints.insets = new Insets(3, 5, 3, 5);
	    politykaPomocyPublicznejConstraints.anchor = GridBagConstraints.WEST;
	    politykaPomocyPublicznejConstraints.gridx = 1;
	    GridBagConstraints politykaZamowienPublicznychConstraints = new GridBagConstraints();
	    politykaZamowienPublicznychConstraints.fill = GridBagConstraints.NONE;
	    politykaZamowienPublicznychConstraints.gridy = 25;
	    politykaZamowienPublicznychConstraints.weightx = 1.0;
	    politykaZamowienPublicznychConstraints.insets = new Insets(3, 5, 3, 5);
	    politykaZamowienPublicznychConstraints.anchor = GridBagConstraints.WEST;
	    politykaZamowienPublicznychConstraints.gridx = 1;
	    GridBagConstraints miejscowoscDataPodpisConstraints = new GridBagConstraints();
	    miejscowoscDataPodpisConstraints.gridx = 0;
	    miejscowoscDataPodpisConstraints.insets = new Insets(3, 5, 3, 5);
	    miejscowoscDataPodpisConstraints.fill = GridBagConstraints.HORIZONTAL;
	    miejscowoscDataPodpisConstraints.anchor = GridBagConstraints.WEST;
	    miejscowoscDataPodpisConstraints.gridwidth = 2;
	    miejscowoscDataPodpisConstraints.gridy = 36;
	    miejscowoscDataPodpisLabel = new JLabel();
	    // Fixed signature line in row 36, spanning columns 0 and 1. It holds no data and is not
	    // read by toModel.
	    miejscowoscDataPodpisLabel.setText("Miejscowość: , Data: , Podpis i pieczątka imienna");
	    GridBagConstraints listaZalacznikowConstraints = new GridBagConstraints();
	    listaZalacznikowConstraints.gridx = 0;
	    listaZalacznikowConstraints.fill = GridBagConstraints.HORIZONTAL;
	    listaZalacznikowConstraints.insets = new Insets(3, 10, 3, 5);
	    listaZalacznikowConstraints.anchor = GridBagConstraints.WEST;
	    listaZalacznikowConstraints.gridwidth = 3;
	    listaZalacznikowConstraints.gridy = 35;
	    listaZalacznikowLabel = new JLabel();
	    // Fixed HTML attachment list in row 35, indented by 10 under the 28 heading in row 34.
	    // Like the statement list, it is display only.
	    listaZalacznikowLabel
	    .setText("<html>1. Potwierdzone za zgodność z oryginałem kopie faktur lub dokumentów " +
	    		"księgowych o równoważnej wartości dowodowej,<br/>zgodne z punktem 15 wniosku," +
	    		" wraz z dowodami zapłaty.<br/>2.\tPoświadczone za zgodność z oryginałem kopie " +
	    		"dokumentów potwierdzające odbiór/wykonanie prac.<br/>3.\tInne dokumenty, o ile są" +
	    		" wymagane zgodnie z umową/decyzją o dofinansowanie.</html>");
	    GridBagConstraints zalacznikiConstraints = new GridBagConstraints();
	    zalacznikiConstraints.gridx = 0;
	    zalacznikiConstraints.insets = new Insets(3, 5, 3, 5);
	    zalacznikiConstraints.fill = GridBagConstraints.HORIZONTAL;
	    zalacznikiConstraints.anchor = GridBagConstraints.WEST;
	    zalacznikiConstraints.gridwidth = 2;
	    zalacznikiConstraints.gridy = 34;
	    zalacznikiLabel = new JLabel();
	    zalacznikiLabel.setText("28. Załączniki:");
	    GridBagConstraints oswiadczamZeConstraints = new GridBagConstraints();
	    oswiadczamZeConstraints.gridx = 0;
	    oswiadczamZeConstraints.fill = GridBagConstraints.HORIZONTAL;
	    oswiadczamZeConstraints.insets = new Insets(3, 10, 0, 5);
	    oswiadczamZeConstraints.gridwidth = 3;
	    oswiadczamZeConstraints.gridy = 32;
	    oswiadczamZeLabel = new JLabel();
	    oswiadczamZeLabel
	    .setText("<html>Oświadczam, że:<ul><li>Informacje zawarte we wniosku są zgodne z prawdą, a wydatki " +
	    		"wykazane we wniosku zostały zapłacone.</li><li>Wydatki wykazane do refundacji w ramach niniejszego" +
	    		" wniosku nie zostały wcześniej zrefundowane z " +
	    		"innych źródeł.</li><li>Jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu " +
	    		"karnego, dotyczącej poświadczania<br/> nieprawdy co do okoliczności mającej znaczenie prawne.</li>" +
	    		"<li>Dokumentacja związana z projektem przechowywana jest w niżej wymienionych miejscach:</li></ul></html>");
	    GridBagConstraints oswiadczeniaBeneficentaConstraints = new GridBagConstraints();
	    oswiadczeniaBeneficentaConstraints.gridx = 0;
	    oswiadczeniaBeneficentaConstraints.insets = new Insets(3, 5, 3, 5);
	    oswiadczeniaBeneficentaConstraints.fill = GridBagConstraints.HORIZONTAL;
	    oswiadczeniaBeneficentaConstraints.anchor = GridBagConstraints.WEST;
	    oswiadczeniaBeneficentaConstraints.gridy = 31;
	    oswiadczeniaBeneficentaLabel = new JLabel();
	    oswiadczeniaBeneficentaLabel.setText("27. Oświadczenie beneficjenta");
	    GridBagConstraints niezgodnoscLabelConstraints = new GridBagConstraints();
	    niezgodnoscLabelConstraints.gridx = 0;
	    niezgodnoscLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    niezgodnoscLabelConstraints.anchor = GridBagConstraints.WEST;
	    niezgodnoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    niezgodnoscLabelConstraints.gridwidth = 2;
	    niezgodnoscLabelConstraints.gridy = 29;
	    niezgodnoscZPolitykamiWspolnotowymiLabel = new JLabel();
	    niezgodnoscZPolitykamiWspolnotowymiLabel.setText("26. Opis niezgodności z zasadami polityk wspólnotowych:");
	    GridBagConstraints politykaRownosciLabelConstraints = new GridBagConstraints();
	    politykaRownosciLabelConstraints.gridx = 0;
	    politykaRownosciLabelConstraints.insets = new Insets(3, 10, 3, 5);
	    politykaRownosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    politykaRownosciLabelConstraints.anchor = GridBagConstraints.WEST;
	    politykaRownosciLabelConstraints.gridy = 28;
	    politykaRownosciKobietMezczyznLabel = new JLabel();
	    politykaRownosciKobietMezczyznLabel.setText("Polityka równości kobiet i mężczyzn oraz niedyskryminacji:");
	    GridBagConstraints politykaZrownowazonegoLabelConstraints = new GridBagConstraints();
	    politykaZrownowazonegoLabelConstraints.gridx = 0;
	    politykaZrownowazonegoLabelConstraints.insets = new Insets(3, 10, 3, 5);
	    politykaZrownowazonegoLabelConstraints.anchor = GridBagConstraints.WEST;
	    politykaZrownowazonegoLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    politykaZrownowazonegoLabelConstraints.gridy = 27;
	    politykaZrownowazonegoRozwojuLabel = new JLabel();
	    politykaZrownowazonegoRozwojuLabel.setText("Polityka zrównoważonego rozwoju (ochrony środowiska):");
	    GridBagConstraints politykaPomocyLabelConstraints = new GridBagConstraints();
	    politykaPomocyLabelConstraints.gridx = 0;
	    politykaPomocyLabelConstraints.insets = new Insets(2, 10, 3, 5);
	    politykaPomocyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    politykaPomocyLabelConstraints.anchor = GridBagConstraints.WEST;
	    politykaPomocyLabelConstraints.gridy = 26;
	    politykaPomocyPublicznejLabel = new JLabel();
	    politykaPomocyPublicznejLabel.setText("Polityka pomocy publicznej:");
	    GridBagConstraints politykaZamowienLabelConstraints = new GridBagConstraints();
	    politykaZamowienLabelConstraints.gridx = 0;
	    politykaZamowienLabelConstraints.anchor = GridBagConstraints.WEST;
	    politykaZamowienLabelConstraints.insets = new Insets(3, 10, 3, 5);
	    politykaZamowienLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    politykaZamowienLabelConstraints.gridy = 25;
	    politykaZamowienPublicznychLabel = new JLabel();
	    politykaZamowienPublicznychLabel.setText("Polityka zamówień publicznych:");
	    GridBagConstraints zgodnoscLabelConstraints = new GridBagConstraints();
	    zgodnoscLabelConstraints.gridx = 0;
	    zgodnoscLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    zgodnoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    zgodnoscLabelConstraints.anchor = GridBagConstraints.WEST;
	    zgodnoscLabelConstraints.gridwidth = 2;
	    zgodnoscLabelConstraints.gridy = 24;
	    zgodnoscZZasadamiPolitykWspolnotowychLabel = new JLabel();
	    zgodnoscZZasadamiPolitykWspolnotowychLabel.setText("25. Czy projekt jest realizowany zgodnie z zasadami polityk wspólnotowych?:");
	    GridBagConstraints obowiazkiLabelConstraints = new GridBagConstraints();
	    obowiazkiLabelConstraints.gridx = 0;
	    obowiazkiLabelConstraints.anchor = GridBagConstraints.WEST;
	    obowiazkiLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    obowiazkiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    obowiazkiLabelConstraints.gridwidth = 2;
	    obowiazkiLabelConstraints.gridy = 22;
	    obowiazkiInformacjiPromocjiLabel = new JLabel();
	    obowiazkiInformacjiPromocjiLabel.setText("24. Wypełnienie obowiązków w zakresie informacji i promocji projektu:");
	    GridBagConstraints informacjaOKontrolachLabelConstraints = new GridBagConstraints();
	    informacjaOKontrolachLabelConstraints.gridx = 0;
	    informacjaOKontrolachLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    informacjaOKontrolachLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    informacjaOKontrolachLabelConstraints.anchor = GridBagConstraints.WEST;
	    informacjaOKontrolachLabelConstraints.gridwidth = 2;
	    informacjaOKontrolachLabelConstraints.gridy = 19;
	    informacjaOKontrolachLabel = new JLabel();
	    informacjaOKontrolachLabel.setText("23. Informacja o kontrolach projektu przeprowadzonych przez uprawnione podmioty:");
	    GridBagConstraints harmonogramWydatkowLabelConstraints = new GridBagConstraints();
	    harmonogramWydatkowLabelConstraints.gridx = 0;
	    harmonogramWydatkowLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    harmonogramWydatkowLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    harmonogramWydatkowLabelConstraints.anchor = GridBagConstraints.WEST;
	    harmonogramWydatkowLabelConstraints.gridwidth = 2;
	    harmonogramWydatkowLabelConstraints.gridy = 17;
	    harmonogramWydatkowLabel = new JLabel();
	    harmonogramWydatkowLabel.setText("22. Harmonogram wydatków na kolejne miesiące:");
	    GridBagConstraints przebiegRealizacjiLabelConstraints = new GridBagConstraints();
	    przebiegRealizacjiLabelConstraints.gridx = 0;
	    przebiegRealizacjiLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    przebiegRealizacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    przebiegRealizacjiLabelConstraints.anchor = GridBagConstraints.WEST;
	    przebiegRealizacjiLabelConstraints.gridwidth = 2;
	    przebiegRealizacjiLabelConstraints.gridy = 15;
	    przebiegRealizacjiLabel = new JLabel();
	    przebiegRealizacjiLabel.setText("21. Planowany przebieg realizacji projektu:");
	    GridBagConstraints informacjeNaTematProblemowLabelConstraints = new GridBagConstraints();
	    informacjeNaTematProblemowLabelConstraints.gridx = 0;
	    informacjeNaTematProblemowLabelConstraints.anchor = GridBagConstraints.WEST;
	    informacjeNaTematProblemowLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    informacjeNaTematProblemowLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    informacjeNaTematProblemowLabelConstraints.gridwidth = 2;
	    informacjeNaTematProblemowLabelConstraints.gridy = 13;
	    informacjeNaTematProblemowLabel = new JLabel();
	    informacjeNaTematProblemowLabel.setText("20. Informacja na temat problemów napotkanych w trakcie realizacji projektu:");
	    GridBagConstraints wskaznikiRezultatuLabelConstraints = new GridBagConstraints();
	    wskaznikiRezultatuLabelConstraints.gridx = 0;
	    wskaznikiRezultatuLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    wskaznikiRezultatuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    wskaznikiRezultatuLabelConstraints.anchor = GridBagConstraints.WEST;
	    wskaznikiRezultatuLabelConstraints.gridwidth = 2;
	    wskaznikiRezultatuLabelConstraints.gridy = 10;
	    wskaznikiRezultatuLabel = new JLabel();
	    wskaznikiRezultatuLabel.setText("19B. Wskaźniki rezultatu:");
	    GridBagConstraints wskaznikiProduktuLabelConstraints = new GridBagConstraints();
	    wskaznikiProduktuLabelConstraints.gridx = 0;
	    wskaznikiProduktuLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    wskaznikiProduktuLabelConstraints.anchor = GridBagConstraints.WEST;
	    wskaznikiProduktuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    wskaznikiProduktuLabelConstraints.gridwidth = 2;
	    wskaznikiProduktuLabelConstraints.gridy = 7;
	    wskaznikiProduktuLabel = new JLabel();
	    wskaznikiProduktuLabel.setText("19A. Wskaźniki produktu:");
	    GridBagConstraints postepRzeczowoFinansowyLabelConstraints = new GridBagConstraints();
	    postepRzeczowoFinansowyLabelConstraints.gridx = 0;
	    postepRzeczowoFinansowyLabelConstraints.anchor = GridBagConstraints.WEST;
	    postepRzeczowoFinansowyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    postepRzeczowoFinansowyLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    postepRzeczowoFinansowyLabelConstraints.gridwidth = 2;
	    postepRzeczowoFinansowyLabelConstraints.gridy = 4;
	    postepRzeczowoFinansowyLabel = new JLabel();
	    postepRzeczowoFinansowyLabel.setText("18. Postęp rzeczowo-finansowy w realizacji projektu:");
	    GridBagConstraints stanRealizacjiPostepowanLabelConstraints = new GridBagConstraints();
	    stanRealizacjiPostepowanLabelConstraints.gridx = 0;
	    stanRealizacjiPostepowanLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    stanRealizacjiPostepowanLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    stanRealizacjiPostepowanLabelConstraints.anchor = GridBagConstraints.WEST;
	    stanRealizacjiPostepowanLabelConstraints.gridwidth = 2;
	    stanRealizacjiPostepowanLabelConstraints.gridy = 1;
	    stanRealizacjiPostepowanLabel = new JLabel();
	    stanRealizacjiPostepowanLabel
	    .setText("<html>17A. Stan realizacji postępowań o udzielenie zamówienia publicznego - dotyczy Beneficjentów, którzy są zobowiązani do <br/>stosowania ustawy Prawo zamówień publicznych:</html>");
	    // The C_1 combo sits in row 0, column 1, beside its question label. It is the only combo
	    // above the stan section.
	    GridBagConstraints czyZobowiazanyComboConstraints = new GridBagConstraints();
	    czyZobowiazanyComboConstraints.fill = GridBagConstraints.NONE;
	    czyZobowiazanyComboConstraints.gridy = 0;
	    czyZobowiazanyComboConstraints.weightx = 1.0;
	    czyZobowiazanyComboConstraints.anchor = GridBagConstraints.WEST;
	    czyZobowiazanyComboConstraints.insets = new Insets(3, 5, 3, 5);
	    czyZobowiazanyComboConstraints.gridx = 1;
	    GridBagConstraints czyZobowiazanyLabelConstraints = new GridBagConstraints();
	    czyZobowiazanyLabelConstraints.gridx = 0;
	    czyZobowiazanyLabelConstraints.anchor = GridBagConstraints.WEST;
	    czyZobowiazanyLabelConstraints.insets = new Insets(3, 5, 3, 5);
	    czyZobowiazanyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
	    czyZobowiazanyLabelConstraints.gridy = 0;
	    czyZobowiazanyDoPrawaPublicznegoLabel = new JLabel();
	    czyZobowiazanyDoPrawaPublicznegoLabel.setText("17. Czy beneficjent zobowiązany do stosowania ustawy Prawo zamówień publicznych?:");
	    GridBagConstraints c8InfoConstraints = new GridBagConstraints();
	    c8InfoConstraints.gridx = 2;
	    c8InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c8InfoConstraints.anchor = GridBagConstraints.EAST;
	    c8InfoConstraints.gridy = 17;
	    c8InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C8");
	    GridBagConstraints c7InfoConstraints = new GridBagConstraints();
	    c7InfoConstraints.gridx = 2;
	    c7InfoConstraints.anchor = GridBagConstraints.EAST;
	    c7InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c7InfoConstraints.gridy = 15;
	    c7InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C7");
	    GridBagConstraints unusedConstraintsK = new GridBagConstraints();
	    unusedConstraintsK.gridx = 0;
	    unusedConstraintsK.fill = GridBagConstraints.HORIZONTAL;
	    unusedConstraintsK.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsK.anchor = GridBagConstraints.WEST;
	    unusedConstraintsK.gridwidth = 2;
	    unusedConstraintsK.gridy = 18;
	    GridBagConstraints unusedConstraintsL = new GridBagConstraints();
	    unusedConstraintsL.gridx = 0;
	    unusedConstraintsL.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsL.fill = GridBagConstraints.HORIZONTAL;
	    unusedConstraintsL.anchor = GridBagConstraints.WEST;
	    unusedConstraintsL.gridwidth = 2;
	    unusedConstraintsL.gridy = 17;
	    GridBagConstraints unusedConstraintsM = new GridBagConstraints();
	    unusedConstraintsM.fill = GridBagConstraints.HORIZONTAL;
	    unusedConstraintsM.gridy = 13;
	    unusedConstraintsM.weightx = 1.0;
	    unusedConstraintsM.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsM.gridwidth = 2;
	    unusedConstraintsM.anchor = GridBagConstraints.WEST;
	    unusedConstraintsM.gridx = 0;
	    GridBagConstraints c6InfoConstraints = new GridBagConstraints();
	    c6InfoConstraints.gridx = 2;
	    c6InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c6InfoConstraints.anchor = GridBagConstraints.EAST;
	    c6InfoConstraints.gridy = 13;
	    c6InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C6");
	    GridBagConstraints c5InfoConstraints = new GridBagConstraints();
	    c5InfoConstraints.gridx = 2;
	    c5InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c5InfoConstraints.anchor = GridBagConstraints.EAST;
	    c5InfoConstraints.gridy = 10;
	    c5InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C5");
	    GridBagConstraints c4InfoConstraints = new GridBagConstraints();
	    c4InfoConstraints.gridx = 2;
	    c4InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c4InfoConstraints.anchor = GridBagConstraints.EAST;
	    c4InfoConstraints.gridy = 7;
	    c4InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C4");
	    GridBagConstraints c3InfoConstraints = new GridBagConstraints();
	    c3InfoConstraints.gridx = 2;
	    c3InfoConstraints.anchor = GridBagConstraints.EAST;
	    c3InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c3InfoConstraints.gridy = 4;
	    c3InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C3");
	    GridBagConstraints c2InfoConstraints = new GridBagConstraints();
	    c2InfoConstraints.gridx = 2;
	    c2InfoConstraints.insets = new Insets(3, 5, 3, 5);
	    c2InfoConstraints.anchor = GridBagConstraints.EAST;
	    c2InfoConstraints.gridy = 1;
	    // c2InfoLabel starts with the "C2_A" name, matching the public table that
	    // getStanScrollPane shows first. The combo listener switches it between "C2_A" and "C2_B".
	    c2InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","C2_A");
	    GridBagConstraints unusedConstraintsN = new GridBagConstraints();
	    unusedConstraintsN.gridx = 2;
	    unusedConstraintsN.anchor = GridBagConstraints.EAST;
	    unusedConstraintsN.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsN.gridy = 0;
	    GridBagConstraints unusedConstraintsO = new GridBagConstraints();
	    unusedConstraintsO.fill = GridBagConstraints.BOTH;
	    unusedConstraintsO.gridy = 10;
	    unusedConstraintsO.weightx = 1.0;
	    unusedConstraintsO.insets = new Insets(3, 5, 3, 5);
	    unusedConstraintsO.anchor = GridBagConstraints.WEST;
	    unusedConstraintsO.gridx = 0;
	    // Row map of allPanel: 0 question 17 and its combo, 1 heading 17A or 17B, 2 stan buttons,
	    // 3 stan table, 4 heading 18, 5 postęp buttons, 6 postęp table, 7 heading 19A, 9 products,
	    // 10 heading 19B, 12 results, 13 and 14 problems, 15 and 16 planned course, 17 and 18
	    // schedule, 19 to 21 controls, 22 and 23 promotion, 24 to 28 policies, 29 and 30
	    // non-compliance, 31 to 33 statement, 34 and 35 attachments, 36 signature.
	    allPanel = new JPanel();
	    allPanel.setLayout(new GridBagLayout());
	    allPanel.setBackground(GwpFormUtils.BLUE);
	    allPanel.add(c2InfoLabel, c2InfoConstraints);
	    allPanel.add(c3InfoLabel, c3InfoConstraints);
	    allPanel.add(c4InfoLabel, c4InfoConstraints);
	    allPanel.add(c5InfoLabel, c5InfoConstraints);
	    allPanel.add(c6InfoLabel, c6InfoConstraints);
	    allPanel.add(c7InfoLabel, c7InfoConstraints);
	    allPanel.add(c8InfoLabel, c8InfoConstraints);
	    allPanel.add(czyZobowiazanyDoPrawaPublicznegoLabel, czyZobowiazanyLabelConstraints);
	    // The combo getter also installs the listener that swaps stan tables. The listener runs
	    // only on a selection change, and by then getStanPanel further down has created
	    // stanScrollPane and both tables it uses.
	    allPanel.add(getCzyZobowiazanyDoPrawaPublicznegoCombo(), czyZobowiazanyComboConstraints);
	    allPanel.add(stanRealizacjiPostepowanLabel, stanRealizacjiPostepowanLabelConstraints);
	    allPanel.add(postepRzeczowoFinansowyLabel, postepRzeczowoFinansowyLabelConstraints);
	    allPanel.add(wskaznikiProduktuLabel, wskaznikiProduktuLabelConstraints);
	    allPanel.add(wskaznikiRezultatuLabel, wskaznikiRezultatuLabelConstraints);
	    allPanel.add(informacjeNaTematProblemowLabel, informacjeNaTematProblemowLabelConstraints);
	    allPanel.add(przebiegRealizacjiLabel, przebiegRealizacjiLabelConstraints);
	    allPanel.add(harmonogramWydatkowLabel, harmonogramWydatkowLabelConstraints);
	    allPanel.add(informacjaOKontrolachLabel, informacjaOKontrolachLabelConstraints);
	    allPanel.add(obowiazkiInformacjiPromocjiLabel, obowiazkiLabelConstraints);
	    allPanel.add(zgodnoscZZasadamiPolitykWspolnotowychLabel, zgodnoscLabelConstraints);
	    allPanel.add(politykaZamowienPublicznychLabel, politykaZamowienLabelConstraints);
	    allPanel.add(politykaPomocyPublicznejLabel, politykaPomocyLabelConstraints);
	    allPanel.add(politykaZrownowazonegoRozwojuLabel, politykaZrownowazonegoLabelConstraints);
	    allPanel.add(politykaRownosciKobietMezczyznLabel, politykaRownosciLabelConstraints);
	    allPanel.add(niezgodnoscZPolitykamiWspolnotowymiLabel, niezgodnoscLabelConstraints);
	    allPanel.add(oswiadczeniaBeneficentaLabel, oswiadczeniaBeneficentaConstraints);
	    allPanel.add(oswiadczamZeLabel, oswiadczamZeConstraints);
	    allPanel.add(zalacznikiLabel, zalacznikiConstraints);
	    allPanel.add(listaZalacznikowLabel, listaZalacznikowConstraints);
	    allPanel.add(miejscowoscDataPodpisLabel, miejscowoscDataPodpisConstraints);
	    // The policy combos are created before the non-compliance panel at the next additions.
	    // Their listeners read that panel only when a selection changes, and by then the
	    // constructor has created it.
	    allPanel.add(getPolitykaZamowienPublicznychCombo(), politykaZamowienPublicznychConstraints);
	    allPanel.add(getPolitykaPomocyPublicznejCombo(), politykaPomocyPublicznejConstraints);
	    allPanel.add(getPolitykaZrownowazonegoRozwojuCombo(), politykaZrownowazonegoRozwojuConstraints);
	    allPanel.add(getPolitykaRownosciKobietMezczyznCombo(), politykaRownosciKobietMezczyznConstraints);
	    allPanel.add(getOswiadczeniePanel(), oswiadczeniePanelConstraints);
	    allPanel.add(getNiezgodnoscZPolitykamiWspolnotowymiPanel(), niezgodnoscPanelConstraints);
	    allPanel.add(getInformacjeNaTematProblemowiPanel(), informacjeNaTematProblemowiPanelConstraints);
	    allPanel.add(getPrzebiegRealizacjiPanel(), przebiegRealizacjiPanelConstraints);
	    allPanel.add(getObowiazkiInformacjiPromocjiPanel(), obowiazkiPanelConstraints);
	    allPanel.add(getDodajUsunKontrolePanel(), dodajUsunKontroleConstraints);
	    allPanel.add(getKontrolePanel(), kontrolePanelConstraints);
	    allPanel.add(getHarmonogramNaKolejneMiesiacePanel(), harmonogramPanelConstraints);
	    allPanel.add(getProduktyPanel(), produktyPanelConstraints);
	    allPanel.add(getRezultatyPanel(), rezultatyPanelConstraints);
	    allPanel.add(getDodajUsunStanPanel(), dodajUsunStanConstraints);
	    allPanel.add(getStanPanel(), stanPanelConstraints);
	    allPanel.add(getPostepPanel(), postepPanelConstraints);
	    allPanel.add(c9InfoLabel, c9InfoConstraints);
	    allPanel.add(c10InfoLabel, c10InfoConstraints);
	    allPanel.add(c11InfoLabel, c11InfoConstraints);
	    allPanel.add(c12InfoLabel, c12InfoConstraints);
	    allPanel.add(c13InfoLabel, c13InfoConstraints);
	    allPanel.add(c14InfoLabel, c14InfoConstraints);
	    // The add order does not affect placement, because GridBagLayout positions each component
	    // purely by its constraints. The postęp button panel can therefore come last although it
	    // sits in row 5.
	    allPanel.add(getDodajUsunPostepPanel(), dodajUsunPostepConstraints);
	}
	return allPanel;
    }

    /**
	 * This method initializes allScrollPanel
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getAllScrollPanel() {
	// Creating the scroll pane triggers getAllPanel through setViewportView. The whole form is
	// therefore built inside this first call from initialize.
	if (allScrollPanel == null) {
	    allScrollPanel = new JScrollPane();
	    allScrollPanel.setAutoscrolls(true);
	    allScrollPanel.setViewportView(getAllPanel());
	    // The vertical bar is always shown, so the viewport width does not jump when content
	    // height changes. Both bars scroll by GwpFormUtils.SCROLL_SIZE per unit step.
	    allScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    allScrollPanel.getVerticalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
	    allScrollPanel.getHorizontalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
	}
	return allScrollPanel;
    }

    /*
	 * (non-Javadoc)
	 * 
	 * @see com.p76.swing.base.Form#getFullName()
	 */
    @Override
    public String getFullName() {
	return "C. Przebieg realizacji projektu";
    }

    /**
	 * This method initializes czyZobowiazanyDoPrawaPublicznegoCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
    private JComboBox getCzyZobowiazanyDoPrawaPublicznegoCombo() {
	// The listener added here keeps the stan section in step with the answer: visible table, the
	// stanTable and stanCrudTable pair, c2InfoLabel name and 17A or 17B heading.
	if (czyZobowiazanyDoPrawaPublicznegoCombo == null) {
	    czyZobowiazanyDoPrawaPublicznegoCombo = SharedComponents.getTakNieCombo();
	    czyZobowiazanyDoPrawaPublicznegoCombo.addItemListener(new java.awt.event.ItemListener() {
		@Override
		public void itemStateChanged(java.awt.event.ItemEvent e) {
		    // JComboBox fires DESELECTED for the old item and SELECTED for the new one. Reacting
		    // only to SELECTED runs the switch once per change.
		    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// For "TAK" the public table goes into the viewport, its model reports a structure
			// change, the button pair is re-pointed, c2InfoLabel gets "C2_A" and the 17A heading
			// is shown. Any other item does the same with the non-public table, "C2_B" and the 17B
			// heading.
			if ("TAK".equals(e.getItem().toString())) {
			    stanScrollPane.setViewportView(getStanPubliczneTable());
			    // fireTableStructureChanged notifies every TableModelListener of the model. That
			    // includes the WidthsListener registered when the table was built and the JTable
			    // now shown in the viewport.
			    stanPubliczneModel.fireTableStructureChanged();
			    stanTable = stanPubliczneTable;
			    stanCrudTable = stanPubliczneModel;
			    c2InfoLabel.setFileName("C2_A");
			    stanRealizacjiPostepowanLabel
			    .setText(
			    "<html>17A. Stan realizacji postępowań o udzielenie zamówienia publicznego - dotyczy Beneficjentów, którzy są zobowiązani do <br/>" +
			    "stosowania ustawy Prawo zamówień publicznych:</html>");
			} else {
			    stanScrollPane.setViewportView(getStanNiePubliczneTable());
			    stanNiePubliczneModel.fireTableStructureChanged();
			    stanTable = stanNiePubliczneTable;
			    stanNiePubliczneTable.repaint();
			    stanCrudTable = stanNiePubliczneModel;
			    c2InfoLabel.setFileName("C2_B");
			    stanRealizacjiPostepowanLabel
			    .setText(
			    "<html>17B. Stan realizacji postępowań o udzielenie zamówienia publicznego - dotyczy Beneficjentów, którzy nie są zobowiązani do <br/>" +
			    "stosowania ustawy Prawo zamówień publicznych:</html>");
			}
			// Both models report changed data whichever branch ran. The panel, scroll pane and the
			// now-current table are then repainted.
			stanNiePubliczneModel.fireTableDataChanged();
			stanPubliczneModel.fireTableDataChanged();
			stanPanel.repaint();
			stanScrollPane.repaint();
			stanTable.repaint();
		    }

		}
	    });

	}
	return czyZobowiazanyDoPrawaPublicznegoCombo;
    }

    /**
	 * This method initializes politykaZamowienPublicznychCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
    private JComboBox getPolitykaZamowienPublicznychCombo() {
	if (politykaZamowienPublicznychCombo == null) {
	    politykaZamowienPublicznychCombo = com.p76.rpo.gui.components.SharedComponents
		    .getZgodnyNiezgodnyCombo();
	    politykaZamowienPublicznychCombo.addItemListener(new java.awt.event.ItemListener() {
		@Override
		public void itemStateChanged(java.awt.event.ItemEvent e) {
		    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// Editability is recomputed from all four combos, not just this one. For example,
			// switching this combo back to a compliant value keeps the panel editable while
			// another combo still shows "NIEZGODNY".
			if ("NIEZGODNY".equals(politykaPomocyPublicznejCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaRownosciKobietMezczyznCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZamowienPublicznychCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZrownowazonegoRozwojuCombo.getSelectedItem())) {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(true);
			} else {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(false);

			}

		    }

		}
	    });

	}
	return politykaZamowienPublicznychCombo;
    }

    /**
	 * This method initializes politykaPomocyPublicznejCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
    private JComboBox getPolitykaPomocyPublicznejCombo() {
	if (politykaPomocyPublicznejCombo == null) {
	    politykaPomocyPublicznejCombo = com.p76.rpo.gui.components.SharedComponents
		    .getZgodnyNiezgodnyCombo();
	    politykaPomocyPublicznejCombo.addItemListener(new java.awt.event.ItemListener() {
		@Override
		public void itemStateChanged(java.awt.event.ItemEvent e) {
		    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// Same rule as the zamówień listener. Whichever combo changes, the result depends only
			// on the four current selections, so the four listeners always agree.
			if ("NIEZGODNY".equals(politykaPomocyPublicznejCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaRownosciKobietMezczyznCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZamowienPublicznychCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZrownowazonegoRozwojuCombo.getSelectedItem())) {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(true);
			} else {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(false);
			}

		    }

		}
	    });

	}
	return politykaPomocyPublicznejCombo;
    }

    /**
	 * This method initializes politykaZrownowazonegoRozwojuCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
    private JComboBox getPolitykaZrownowazonegoRozwojuCombo() {
	if (politykaZrownowazonegoRozwojuCombo == null) {
	    politykaZrownowazonegoRozwojuCombo = com.p76.rpo.gui.components.SharedComponents
		    .getZgodnyNiezgodnyCombo();
	    politykaZrownowazonegoRozwojuCombo.addItemListener(new java.awt.event.ItemListener() {
		@Override
		public void itemStateChanged(java.awt.event.ItemEvent e) {
		    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// Only SELECTED events count. The deselection of the previous item therefore never
			// flips editability for an intermediate state in which no item is selected.
			if ("NIEZGODNY".equals(politykaPomocyPublicznejCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaRownosciKobietMezczyznCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZamowienPublicznychCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZrownowazonegoRozwojuCombo.getSelectedItem())) {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(true);
			} else {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(false);
			}

		    }

		}
	    });
	}
	return politykaZrownowazonegoRozwojuCombo;
    }

    /**
	 * This method initializes politykaRownosciKobietMezczyznCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
    private JComboBox getPolitykaRownosciKobietMezczyznCombo() {
	if (politykaRownosciKobietMezczyznCombo == null) {
	    politykaRownosciKobietMezczyznCombo = com.p76.rpo.gui.components.SharedComponents
		    .getZgodnyNiezgodnyCombo();
	    politykaRownosciKobietMezczyznCombo.addItemListener(new java.awt.event.ItemListener() {
		@Override
		public void itemStateChanged(java.awt.event.ItemEvent e) {
		    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			// Turning editing off here does not clear the text. toModel still writes whatever the
			// panel holds, and validateForm skips the description check only while no combo shows
			// "NIEZGODNY".
			if ("NIEZGODNY".equals(politykaPomocyPublicznejCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaRownosciKobietMezczyznCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZamowienPublicznychCombo.getSelectedItem())
				|| "NIEZGODNY".equals(politykaZrownowazonegoRozwojuCombo.getSelectedItem())) {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(true);
			} else {
			    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(false);
			}

		    }

		}
	    });

	}
	return politykaRownosciKobietMezczyznCombo;
    }

    /**
	 * This method initializes oswiadczeniePanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private LabeledTextField getOswiadczeniePanel() {
	if (oswiadczeniePanel == null) {
	    // The 2500 passed here equals the maxLength that validateForm applies to the statement
	    // text. Height is fixed at 150 by equal minimum, preferred and maximum sizes.
	    oswiadczeniePanel = new LabeledTextField(null, 2500, GwpFormUtils.getInstance(), 0);
	    oswiadczeniePanel.setMaximumSize(new Dimension(100, 150));
	    oswiadczeniePanel.setMinimumSize(new Dimension(100, 150));
	    oswiadczeniePanel.setPreferredSize(new Dimension(100, 150));
	}
	return oswiadczeniePanel;
    }

    /**
	 * This method initializes niezgodnoscZPolitykamiWspolnotowymiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private LabeledTextField getNiezgodnoscZPolitykamiWspolnotowymiPanel() {
	if (niezgodnoscZPolitykamiWspolnotowymiPanel == null) {
	    niezgodnoscZPolitykamiWspolnotowymiPanel = new LabeledTextField(null, 2500,
		    GwpFormUtils.getInstance());
	    niezgodnoscZPolitykamiWspolnotowymiPanel.setMaximumSize(new Dimension(100, 150));
	    niezgodnoscZPolitykamiWspolnotowymiPanel.setPreferredSize(new Dimension(100, 150));
	    niezgodnoscZPolitykamiWspolnotowymiPanel.setMinimumSize(new Dimension(100, 150));
	    // Starts non-editable because a fresh policy combo has not reported a "NIEZGODNY"
	    // selection. Only the four policy listeners turn editing on.
	    niezgodnoscZPolitykamiWspolnotowymiPanel.setEditable(false);
	}
	return niezgodnoscZPolitykamiWspolnotowymiPanel;
    }

    /**
	 * This method initializes informacjeNaTematProblemowiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private LabeledTextField getInformacjeNaTematProblemowiPanel() {
	if (informacjeNaTematProblemowiPanel == null) {
	    // Built with 3000 like the planned-course panel, and it is written and read as plain text
	    // by toModel and toView.
	    informacjeNaTematProblemowiPanel = new LabeledTextField(null, 3000,
		    GwpFormUtils.getInstance());
	    informacjeNaTematProblemowiPanel.setMaximumSize(new Dimension(100, 150));
	    informacjeNaTematProblemowiPanel.setPreferredSize(new Dimension(100, 150));
	    informacjeNaTematProblemowiPanel.setMinimumSize(new Dimension(100, 150));
	}
	return informacjeNaTematProblemowiPanel;
    }

    /**
	 * This method initializes przebiegRealizacjiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private LabeledTextField getPrzebiegRealizacjiPanel() {
	if (przebiegRealizacjiPanel == null) {
	    przebiegRealizacjiPanel = new LabeledTextField(null, 3000, GwpFormUtils.getInstance());
	    przebiegRealizacjiPanel.setMaximumSize(new Dimension(100, 150));
	    przebiegRealizacjiPanel.setPreferredSize(new Dimension(100, 150));
	    przebiegRealizacjiPanel.setMinimumSize(new Dimension(100, 150));
	}
	return przebiegRealizacjiPanel;
    }

    /**
	 * This method initializes obowiazkiInformacjiPromocjiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getObowiazkiInformacjiPromocjiPanel() {
	if (obowiazkiInformacjiPromocjiPanel == null) {
	    GridBagConstraints obowiazkiScrollConstraints = new GridBagConstraints();
	    obowiazkiScrollConstraints.anchor = GridBagConstraints.WEST;
	    obowiazkiScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    obowiazkiScrollConstraints.weightx = 1.0;
	    obowiazkiScrollConstraints.weighty = 1.0;
	    obowiazkiScrollConstraints.fill = GridBagConstraints.BOTH;
	    obowiazkiInformacjiPromocjiPanel = new JPanel();
	    obowiazkiInformacjiPromocjiPanel.setLayout(new GridBagLayout());
	    obowiazkiInformacjiPromocjiPanel.setBackground(GwpFormUtils.BLUE);
	    obowiazkiInformacjiPromocjiPanel.add(getObowiazkiInformacjiPromocjiScrollPane(),
		    obowiazkiScrollConstraints);
	}
	return obowiazkiInformacjiPromocjiPanel;
    }

    /**
	 * This method initializes obowiazkiInformacjiPromocjiScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getObowiazkiInformacjiPromocjiScrollPane() {
	if (obowiazkiInformacjiPromocjiScrollPane == null) {
	    obowiazkiInformacjiPromocjiScrollPane = new JScrollPane();
	    // 132 + 49 gives a fixed height of 181 pixels. Equal minimum, preferred and maximum
	    // heights stop GridBagLayout from growing or shrinking the table area, while the enclosing
	    // panel still fills horizontally.
	    obowiazkiInformacjiPromocjiScrollPane.setMaximumSize(new Dimension(100, 132 + 49));
	    obowiazkiInformacjiPromocjiScrollPane.setPreferredSize(new Dimension(100, 132 + 49));
	    obowiazkiInformacjiPromocjiScrollPane.setViewportView(getObowiazkiInformacjiPromocjiTable());
	    obowiazkiInformacjiPromocjiScrollPane.setMinimumSize(new Dimension(100, 132 + 49));
	}
	return obowiazkiInformacjiPromocjiScrollPane;
    }

    /**
	 * This method initializes obowiazkiInformacjiPromocjiTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getObowiazkiInformacjiPromocjiTable() {
	if (obowiazkiInformacjiPromocjiTable == null) {
	    ObowiazkiInformacjiPromocjiTableModel obowiazkiInformacjiPromocjiTableModel = getObowiazkiInformacjiPromocjiModel();
	    obowiazkiInformacjiPromocjiTable = new JTable();
	    // The "terminateEditOnFocusLost" client property makes JTable end cell editing when focus
	    // leaves the table. Without it, a value still in an open editor would not be in the model
	    // when toModel reads it.
	    obowiazkiInformacjiPromocjiTable.putClientProperty("terminateEditOnFocusLost",
		    Boolean.TRUE);
	    // With column reordering off, view column order stays equal to model order. The positional
	    // alignment and width arrays below therefore keep matching the right columns.
	    obowiazkiInformacjiPromocjiTable.getTableHeader().setReorderingAllowed(false);
	    // The WidthsListener is registered on the model, so it is notified of every model event.
	    // It gets the table and one width entry per column, two here.
	    obowiazkiInformacjiPromocjiTableModel.addTableModelListener(new WidthsListener(
		    obowiazkiInformacjiPromocjiTable, new int[] { 0, 100 }));
	    // Alignments are given per column position: left for column 0 and centre for column 1. The
	    // selecting editor from SharedComponents serves every Object cell.
	    obowiazkiInformacjiPromocjiTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer(
		    AlignmentUtil.getTableAlignment(new int[] { SwingConstants.LEFT, SwingConstants.CENTER }), true));
	    obowiazkiInformacjiPromocjiTable.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents
		    .getSelectingEditor());
	    obowiazkiInformacjiPromocjiTable.setModel(obowiazkiInformacjiPromocjiTableModel);

	}
	return obowiazkiInformacjiPromocjiTable;
    }

    /**
	 * This method initializes obowiazkiInformacjiPromocjiModel
	 */
    private ObowiazkiInformacjiPromocjiTableModel getObowiazkiInformacjiPromocjiModel() {
	// Created once through DataModelFactory and cached. toView, toModel and the table code use the
	// field directly, which relies on the constructor having built the form first.
	if (obowiazkiInformacjiPromocjiModel == null) {
	    obowiazkiInformacjiPromocjiModel = DataModelFactory.getObowiazkiInformacjiPromocjiTableModel();
	}
	return obowiazkiInformacjiPromocjiModel;
    }

    /**
	 * This method initializes dodajUsunKontrolePanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getDodajUsunKontrolePanel() {
	if (dodajUsunKontrolePanel == null) {
	    GridBagConstraints usunKontroleConstraints = new GridBagConstraints();
	    usunKontroleConstraints.gridx = 1;
	    usunKontroleConstraints.gridy = 0;
	    GridBagConstraints dodajKontroleConstraints = new GridBagConstraints();
	    dodajKontroleConstraints.gridx = 0;
	    dodajKontroleConstraints.gridy = 0;
	    dodajUsunKontrolePanel = new JPanel();
	    dodajUsunKontrolePanel.setLayout(new GridBagLayout());
	    dodajUsunKontrolePanel.add(getDodajKontroleButton(), dodajKontroleConstraints);
	    dodajUsunKontrolePanel.add(getUsunKontroleButton(), usunKontroleConstraints);
	}
	return dodajUsunKontrolePanel;
    }

    /**
	 * This method initializes dodajKontroleButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getDodajKontroleButton() {
	if (dodajKontroleButton == null) {
	    dodajKontroleButton = new JButton();
	    dodajKontroleButton.setText("Dodaj");
	    dodajKontroleButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Adds a row through the model. The table sees it through the model's own change
		    // events.
		    kontroleModel.addRow();
		}
	    });

	}
	return dodajKontroleButton;
    }

    /**
	 * This method initializes usunKontroleButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getUsunKontroleButton() {
	if (usunKontroleButton == null) {
	    usunKontroleButton = new JButton();
	    usunKontroleButton.setText("Usuń");
	    usunKontroleButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // getSelectedRow returns the first selected row, or -1 when nothing is selected. No
		    // sorter is installed, so the view index equals the model index, and removeRow
		    // receives the value unchanged.
		    kontroleModel.removeRow(kontroleTable.getSelectedRow());
		}
	    });

	}
	return usunKontroleButton;
    }

    /**
	 * This method initializes kontrolePanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getKontrolePanel() {
	if (kontrolePanel == null) {
	    GridBagConstraints kontroleScrollConstraints = new GridBagConstraints();
	    kontroleScrollConstraints.anchor = GridBagConstraints.WEST;
	    kontroleScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    kontroleScrollConstraints.weightx = 1.0;
	    kontroleScrollConstraints.weighty = 1.0;
	    kontroleScrollConstraints.fill = GridBagConstraints.BOTH;
	    kontrolePanel = new JPanel();
	    kontrolePanel.setLayout(new GridBagLayout());
	    kontrolePanel.setBackground(GwpFormUtils.BLUE);
	    kontrolePanel.add(getKontroleScrollPane(), kontroleScrollConstraints);
	}
	return kontrolePanel;
    }

    /**
	 * This method initializes kontroleScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getKontroleScrollPane() {
	if (kontroleScrollPane == null) {
	    kontroleScrollPane = new JScrollPane();
	    // 120 + 30 fixes the control table area at 150 pixels high in all three size hints.
	    kontroleScrollPane.setMaximumSize(new Dimension(100, 120 + 30));
	    kontroleScrollPane.setPreferredSize(new Dimension(100, 120 + 30));
	    kontroleScrollPane.setViewportView(getKontroleTable());
	    kontroleScrollPane.setMinimumSize(new Dimension(100, 120 + 30));
	}
	return kontroleScrollPane;
    }

    /**
	 * This method initializes kontroleTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getKontroleTable() {
	if (kontroleTable == null) {
	    KontroleTableModel kontroleTableModel = getKontroleModel();
	    kontroleTable = new KontroleTable();
	    // One width entry per control column, four in all. The listener is added before setModel,
	    // so it is already attached to the model when the table starts using it.
	    kontroleTableModel.addTableModelListener(new WidthsListener(kontroleTable, new int[] { 0, 130,
		    130, 130 }));
	    kontroleTable.setModel(kontroleTableModel);
	}
	return kontroleTable;
    }

    /**
	 * This method initializes kontroleModel
	 */
    private KontroleTableModel getKontroleModel() {
	// toModel and validateForm read this model through the field, not the getter, so they depend
	// on getKontroleTable having run during construction.
	if (kontroleModel == null) {
	    kontroleModel = DataModelFactory.getKontroleTableModel();
	}
	return kontroleModel;
    }

    /**
	 * This method initializes harmonogramNaKolejneMiesiacePanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getHarmonogramNaKolejneMiesiacePanel() {
	if (harmonogramNaKolejneMiesiacePanel == null) {
	    GridBagConstraints harmonogramScrollConstraints = new GridBagConstraints();
	    harmonogramScrollConstraints.anchor = GridBagConstraints.WEST;
	    harmonogramScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    harmonogramScrollConstraints.weightx = 1.0;
	    harmonogramScrollConstraints.weighty = 1.0;
	    harmonogramScrollConstraints.fill = GridBagConstraints.BOTH;
	    harmonogramNaKolejneMiesiacePanel = new JPanel();
	    harmonogramNaKolejneMiesiacePanel.setLayout(new GridBagLayout());
	    harmonogramNaKolejneMiesiacePanel.setBackground(GwpFormUtils.BLUE);
	    harmonogramNaKolejneMiesiacePanel.add(getHarmonogramNaKolejneMiesiaceScrollPane(),
		    harmonogramScrollConstraints);
	}
	return harmonogramNaKolejneMiesiacePanel;
    }

    /**
	 * This method initializes harmonogramNaKolejneMiesiaceScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getHarmonogramNaKolejneMiesiaceScrollPane() {
	if (harmonogramNaKolejneMiesiaceScrollPane == null) {
	    harmonogramNaKolejneMiesiaceScrollPane = new JScrollPane();
	    // The schedule table area is fixed at 213 pixels high by equal minimum, preferred and
	    // maximum sizes.
	    harmonogramNaKolejneMiesiaceScrollPane.setMaximumSize(new Dimension(100, 213));
	    harmonogramNaKolejneMiesiaceScrollPane.setPreferredSize(new Dimension(100, 213));
	    harmonogramNaKolejneMiesiaceScrollPane.setViewportView(getHarmonogramNaKolejneMiesiaceTable());
	    harmonogramNaKolejneMiesiaceScrollPane.setMinimumSize(new Dimension(100, 213));
	}
	return harmonogramNaKolejneMiesiaceScrollPane;
    }

    /**
	 * This method initializes harmonogramNaKolejneMiesiaceTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getHarmonogramNaKolejneMiesiaceTable() {
	if (harmonogramNaKolejneMiesiaceTable == null) {
	    HarmonogramNaKolejneMiesiaceTableModel harmonogramNaKolejneMiesiaceTableModel = getHarmonogramNaKolejneMiesiaceModel();
	    harmonogramNaKolejneMiesiaceTable = new JTable();
	    harmonogramNaKolejneMiesiaceTable.putClientProperty("terminateEditOnFocusLost",
		    Boolean.TRUE);
	    // Two schedule columns: widths 0 and 200, with the first centred and the second
	    // right-aligned by the renderer below.
	    harmonogramNaKolejneMiesiaceTableModel.addTableModelListener(new WidthsListener(
		    harmonogramNaKolejneMiesiaceTable, new int[] { 0, 200 }));
	    harmonogramNaKolejneMiesiaceTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer(
		    AlignmentUtil.getTableAlignment(new int[] { SwingConstants.CENTER, SwingConstants.RIGHT }), true));
	    harmonogramNaKolejneMiesiaceTable.setDefaultEditor(Object.class, com.p76.rpo.gui.components.SharedComponents
		    .getSelectingEditor());
	    // Reordering is disabled here too, so the centre and right alignment stays on the intended
	    // columns.
	    harmonogramNaKolejneMiesiaceTable.getTableHeader().setReorderingAllowed(false);
	    harmonogramNaKolejneMiesiaceTable.setModel(harmonogramNaKolejneMiesiaceTableModel);

	}
	return harmonogramNaKolejneMiesiaceTable;
    }

    /**
	 * This method initializes harmonogramNaKolejneMiesiaceModel
	 */
    private HarmonogramNaKolejneMiesiaceTableModel getHarmonogramNaKolejneMiesiaceModel() {
	if (harmonogramNaKolejneMiesiaceModel == null) {
	    harmonogramNaKolejneMiesiaceModel = DataModelFactory.getHarmonogramNaKolejneMiesiaceTableModel();
	}
	return harmonogramNaKolejneMiesiaceModel;
    }

    /**
	 * This method initializes dodajUsunProduktPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getDodajUsunProduktPanel() {
	if (dodajUsunProduktPanel == null) {
	    GridBagConstraints usunProduktConstraints = new GridBagConstraints();
	    usunProduktConstraints.gridx = 1;
	    usunProduktConstraints.gridy = 0;
	    GridBagConstraints dodajProduktConstraints = new GridBagConstraints();
	    dodajProduktConstraints.gridx = 0;
	    dodajProduktConstraints.gridy = 0;
	    dodajUsunProduktPanel = new JPanel();
	    dodajUsunProduktPanel.setLayout(new GridBagLayout());
	    dodajUsunProduktPanel.add(getDodajProduktButton(), dodajProduktConstraints);
	    dodajUsunProduktPanel.add(getUsunProduktButton(), usunProduktConstraints);
	}
	return dodajUsunProduktPanel;
    }

    /**
	 * This method initializes dodajProduktButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getDodajProduktButton() {
	if (dodajProduktButton == null) {
	    dodajProduktButton = new JButton();
	    dodajProduktButton.setText("Dodaj");
	    dodajProduktButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Adds a product row through produktyModel. validateForm then requires that row's
		    // name, a target above zero and ordered achieved values.
		    produktyModel.addRow();
		}
	    });

	}
	return dodajProduktButton;
    }

    /**
	 * This method initializes usunProduktButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getUsunProduktButton() {
	if (usunProduktButton == null) {
	    usunProduktButton = new JButton();
	    usunProduktButton.setText("Usuń");
	    usunProduktButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Removes the row selected in produktyTable, passing -1 unchanged when there is no
		    // selection.
		    produktyModel.removeRow(produktyTable.getSelectedRow());
		}
	    });

	}
	return usunProduktButton;
    }

    /**
	 * This method initializes dodajUsunRezultatPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getDodajUsunRezultatPanel() {
	if (dodajUsunRezultatPanel == null) {
	    GridBagConstraints usunRezultatConstraints = new GridBagConstraints();
	    usunRezultatConstraints.gridx = 1;
	    usunRezultatConstraints.gridy = 0;
	    GridBagConstraints dodajRezultatConstraints = new GridBagConstraints();
	    dodajRezultatConstraints.gridx = 0;
	    dodajRezultatConstraints.gridy = 0;
	    dodajUsunRezultatPanel = new JPanel();
	    dodajUsunRezultatPanel.setLayout(new GridBagLayout());
	    dodajUsunRezultatPanel.add(getDodajRezultatButton(), dodajRezultatConstraints);
	    dodajUsunRezultatPanel.add(getUsunRezultatButton(), usunRezultatConstraints);
	}
	return dodajUsunRezultatPanel;
    }

    /**
	 * This method initializes dodajRezultatButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getDodajRezultatButton() {
	if (dodajRezultatButton == null) {
	    dodajRezultatButton = new JButton();
	    dodajRezultatButton.setText("Dodaj");
	    dodajRezultatButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Rows added to rezultaty are subject to the model's enabled flag, which toView sets
		    // true only for "końcowa".
		    rezultatyModel.addRow();
		}
	    });

	}
	return dodajRezultatButton;
    }

    /**
	 * This method initializes usunRezultatButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getUsunRezultatButton() {
	if (usunRezultatButton == null) {
	    usunRezultatButton = new JButton();
	    usunRezultatButton.setText("Usuń");
	    usunRezultatButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Passes rezultatyTable's selected row, which is -1 when none is selected, straight to
		    // removeRow.
		    rezultatyModel.removeRow(rezultatyTable.getSelectedRow());
		}
	    });

	}
	return usunRezultatButton;
    }

    /**
	 * This method initializes produktyPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getProduktyPanel() {
	if (produktyPanel == null) {
	    GridBagConstraints produktyScrollConstraints = new GridBagConstraints();
	    produktyScrollConstraints.anchor = GridBagConstraints.WEST;
	    produktyScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    produktyScrollConstraints.weightx = 1.0;
	    produktyScrollConstraints.weighty = 1.0;
	    produktyScrollConstraints.fill = GridBagConstraints.BOTH;
	    produktyPanel = new JPanel();
	    produktyPanel.setLayout(new GridBagLayout());
	    produktyPanel.setBackground(GwpFormUtils.BLUE);
	    produktyPanel.add(getProduktyScrollPane(), produktyScrollConstraints);
	}
	return produktyPanel;
    }

    /**
	 * This method initializes produktyScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getProduktyScrollPane() {
	if (produktyScrollPane == null) {
	    produktyScrollPane = new JScrollPane();
	    produktyScrollPane.setMaximumSize(new Dimension(100, 190));
	    produktyScrollPane.setPreferredSize(new Dimension(100, 190));
	    produktyScrollPane.setViewportView(getProduktyTable());
	    produktyScrollPane.setMinimumSize(new Dimension(100, 190));
	}
	return produktyScrollPane;
    }

    /**
	 * This method initializes produktyTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getProduktyTable() {
	if (produktyTable == null) {
	    ProduktyTableModel produktyTableModel = getProduktyModel();
	    produktyTable = new ProduktyTable();
	    produktyTableModel.addTableModelListener(new WidthsListener(produktyTable, new int[] { 0, 100,
		    150, 150, 150, 150 }));
	    // With auto-resize off, columns keep their set widths and the table scrolls sideways
	    // inside its 190-pixel-high pane instead of squeezing to fit.
	    produktyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    produktyTable.setModel(produktyTableModel);
	    TableColumnModel columnModel = produktyTable.getColumnModel();
	    // Column 0's preferred width is set after setModel, because the column model is filled
	    // from the model at that point. Calling getColumn(0) earlier would find no column.
	    columnModel.getColumn(0).setPreferredWidth(400);
	}
	return produktyTable;
    }

    /**
	 * This method initializes produktyModel
	 */
    private ProduktyTableModel getProduktyModel() {
	if (produktyModel == null) {
	    produktyModel = DataModelFactory.getProduktyTableModel();
	}
	return produktyModel;
    }

    /**
	 * This method initializes rezultatyPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getRezultatyPanel() {
	if (rezultatyPanel == null) {
	    GridBagConstraints rezultatyScrollConstraints = new GridBagConstraints();
	    rezultatyScrollConstraints.anchor = GridBagConstraints.WEST;
	    rezultatyScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    rezultatyScrollConstraints.weightx = 1.0;
	    rezultatyScrollConstraints.weighty = 1.0;
	    rezultatyScrollConstraints.fill = GridBagConstraints.BOTH;
	    rezultatyPanel = new JPanel();
	    rezultatyPanel.setLayout(new GridBagLayout());
	    rezultatyPanel.setBackground(GwpFormUtils.BLUE);
	    rezultatyPanel.add(getRezultatyScrollPane(), rezultatyScrollConstraints);
	}
	return rezultatyPanel;
    }

    /**
	 * This method initializes rezultatyScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getRezultatyScrollPane() {
	if (rezultatyScrollPane == null) {
	    rezultatyScrollPane = new JScrollPane();
	    rezultatyScrollPane.setMaximumSize(new Dimension(100, 190));
	    rezultatyScrollPane.setPreferredSize(new Dimension(100, 190));
	    rezultatyScrollPane.setViewportView(getRezultatyTable());
	    rezultatyScrollPane.setMinimumSize(new Dimension(100, 190));
	}
	return rezultatyScrollPane;
    }

    /**
	 * This method initializes rezultatyTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getRezultatyTable() {
	if (rezultatyTable == null) {
	    RezultatyTableModel rezultatyTableModel = getRezultatyModel();
	    rezultatyTable = new RezultatyTable();
	    rezultatyTableModel.addTableModelListener(new WidthsListener(rezultatyTable, new int[] { 0,
		    100, 150, 150, 150, 150 }));
	    rezultatyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    rezultatyTable.setModel(rezultatyTableModel);
	    TableColumnModel columnModel = rezultatyTable.getColumnModel();
	    columnModel.getColumn(0).setPreferredWidth(400);
	}
	return rezultatyTable;
    }

    /**
	 * This method initializes rezultatyModel
	 */
    private RezultatyTableModel getRezultatyModel() {
	if (rezultatyModel == null) {
	    rezultatyModel = DataModelFactory.getRezultatyTableModel();
	}
	return rezultatyModel;
    }

    /**
	 * This method initializes dodajUsunStanPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getDodajUsunStanPanel() {
	if (dodajUsunStanPanel == null) {
	    GridBagConstraints usunStanConstraints = new GridBagConstraints();
	    usunStanConstraints.gridx = 1;
	    usunStanConstraints.gridy = 0;
	    GridBagConstraints dodajStanConstraints = new GridBagConstraints();
	    dodajStanConstraints.gridx = 0;
	    dodajStanConstraints.gridy = 0;
	    dodajUsunStanPanel = new JPanel();
	    dodajUsunStanPanel.setLayout(new GridBagLayout());
	    dodajUsunStanPanel.add(getDodajStanButton(), dodajStanConstraints);
	    dodajUsunStanPanel.add(getUsunStanButton(), usunStanConstraints);
	}
	return dodajUsunStanPanel;
    }

    /**
	 * This method initializes dodajStanButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getDodajStanButton() {
	if (dodajStanButton == null) {
	    dodajStanButton = new JButton();
	    dodajStanButton.setText("Dodaj");
	    dodajStanButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Adds to whichever stan model stanCrudTable currently names. With "TAK" selected, the
		    // row goes to the public list; otherwise it goes to the non-public list.
		    stanCrudTable.addRow();
		}
	    });

	}
	return dodajStanButton;
    }

    /**
	 * This method initializes usunStanButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getUsunStanButton() {
	if (usunStanButton == null) {
	    usunStanButton = new JButton();
	    usunStanButton.setText("Usuń");
	    usunStanButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Uses the stanTable and stanCrudTable pair. Because every assignment sets both
		    // together, the selected row index always refers to the model it is passed to.
		    stanCrudTable.removeRow(stanTable.getSelectedRow());
		}
	    });

	}
	return usunStanButton;
    }

    /**
	 * This method initializes stanPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getStanPanel() {
	if (stanPanel == null) {
	    GridBagConstraints stanScrollConstraints = new GridBagConstraints();
	    stanScrollConstraints.anchor = GridBagConstraints.WEST;
	    stanScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    stanScrollConstraints.weightx = 1.0;
	    stanScrollConstraints.weighty = 1.0;
	    stanScrollConstraints.fill = GridBagConstraints.BOTH;
	    stanPanel = new JPanel();
	    stanPanel.setLayout(new GridBagLayout());
	    stanPanel.setBackground(GwpFormUtils.BLUE);
	    stanPanel.add(getStanScrollPane(), stanScrollConstraints);
	}
	return stanPanel;
    }

    /**
	 * This method initializes stanScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getStanScrollPane() {
	if (stanScrollPane == null) {
	    stanScrollPane = new JScrollPane();
	    // both tables are created up front; the public one is shown first
	    getStanNiePubliczneTable();
	    stanScrollPane.setMaximumSize(new Dimension(100, 220));
	    stanScrollPane.setPreferredSize(new Dimension(100, 220));
	    stanScrollPane.setMinimumSize(new Dimension(100, 220));
	    // Calling getStanPubliczneTable last leaves stanTable and stanCrudTable on the public
	    // pair, because getStanNiePubliczneTable does not assign them.
	    stanScrollPane.setViewportView(getStanPubliczneTable());
	}
	return stanScrollPane;
    }

    /**
	 * This method initializes stanPubliczneTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getStanPubliczneTable() {
	if (stanPubliczneTable == null) {
	    StanPubliczneTableModel stanPubliczneTableModel = getStanPubliczneModel();
	    stanPubliczneTable = new PubliczneTable();
	    stanPubliczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    stanPubliczneTable.setModel(stanPubliczneTableModel);
	    // Ten public column widths, the first being 25. Unlike most tables here, this listener is
	    // added after setModel.
	    stanPubliczneTableModel.addTableModelListener(new WidthsListener(stanPubliczneTable, new int[] {
		    25, 260, 175, 175, 100, 150, 150, 120, 150, 150 }));
	    // Initial pair for the stan buttons. The combo listener overwrites both whenever the C_1
	    // selection changes.
	    stanCrudTable = stanPubliczneModel;
	    stanTable = stanPubliczneTable;
	}
	return stanPubliczneTable;
    }

    /**
	 * This method initializes stanNiePubliczneTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getStanNiePubliczneTable() {
	if (stanNiePubliczneTable == null) {
	    StanNiePubliczneTableModel stanNiePubliczneTableModel = getStanNiePubliczneModel();
	    stanNiePubliczneTable = new NiepubliczneTable();
	    stanNiePubliczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    // Five non-public column widths, which share the first three values of the public set (25,
	    // 260, 175).
	    stanNiePubliczneTableModel.addTableModelListener(new WidthsListener(stanNiePubliczneTable,
		    new int[] { 25, 260, 175, 100, 150 }));
	    stanNiePubliczneTable.setModel(stanNiePubliczneTableModel);
	}
	return stanNiePubliczneTable;
    }

    /**
	 * This method initializes stanPubliczneModel
	 */
    private StanPubliczneTableModel getStanPubliczneModel() {
	if (stanPubliczneModel == null) {
	    // Both stan models live for the whole life of the form. Switching the combo only changes
	    // which one is shown and edited; neither is recreated.
	    stanPubliczneModel = DataModelFactory.getStanPubliczneTableModel();
	}
	return stanPubliczneModel;
    }

    /**
	 * This method initializes stanNiePubliczneModel
	 */
    private StanNiePubliczneTableModel getStanNiePubliczneModel() {
	if (stanNiePubliczneModel == null) {
	    stanNiePubliczneModel = DataModelFactory.getStanNiePubliczneTableModel();
	}
	return stanNiePubliczneModel;
    }

    /**
	 * This method initializes postepPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getPostepPanel() {
	if (postepPanel == null) {
	    GridBagConstraints postepScrollConstraints = new GridBagConstraints();
	    postepScrollConstraints.anchor = GridBagConstraints.WEST;
	    postepScrollConstraints.insets = new Insets(3, 5, 3, 5);
	    postepScrollConstraints.weightx = 1.0;
	    postepScrollConstraints.weighty = 1.0;
	    postepScrollConstraints.fill = GridBagConstraints.BOTH;
	    postepPanel = new JPanel();
	    postepPanel.setLayout(new GridBagLayout());
	    postepPanel.setBackground(GwpFormUtils.BLUE);
	    postepPanel.add(getPostepScrollPane(), postepScrollConstraints);
	}
	return postepPanel;
    }

    /**
	 * This method initializes postepScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getPostepScrollPane() {
	if (postepScrollPane == null) {
	    postepScrollPane = new JScrollPane();
	    // The progress table area is fixed at 230 pixels high, the tallest of the fixed tables, to
	    // make room for the two-level header.
	    postepScrollPane.setMaximumSize(new Dimension(100, 230));
	    postepScrollPane.setPreferredSize(new Dimension(100, 230));
	    postepScrollPane.setViewportView(getPostepTable());
	    postepScrollPane.setMinimumSize(new Dimension(100, 230));
	}
	return postepScrollPane;
    }

    /**
	 * This method initializes postepTable
	 * 
	 * @return javax.swing.JTable
	 */
    private JTable getPostepTable() {
	if (postepTable == null) {
	    PostepRzeczowoFinansowyTableModel postepTableModel = getPostepyModel();
	    postepTable = new PostepRzeczowoFinansowyTable();
	    postepTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    postepTable.setModel(postepTableModel);
	    // Seven widths; the first column, with the stage name, is the widest at 330.
	    postepTableModel.addTableModelListener(new WidthsListener(postepTable, new int[] { 330, 150,
		    150, 150, 150, 150, 150 }));
	    // This cast holds only if PostepRzeczowoFinansowyTable installs a GroupableTableHeader;
	    // any other header throws ClassCastException here.
	    GroupableTableHeader header = (GroupableTableHeader) postepTable.getTableHeader();
	    TableColumnModel columnModel = postepTable.getColumnModel();
	    // Clears any groups already on the header before the two groups below are added.
	    header.resetColumnGroups();
	    // i takes the values 2 and 4 and the loop stops at 6. Columns 2 and 3 form one group and
	    // columns 4 and 5 another, each titled with the name of its first column, the same
	    // COLUMN_NAMES[2] and COLUMN_NAMES[4] that validateForm quotes.
	    for (int i = 2; i < 5; i += 2) {
		ColumnGroup group = new ColumnGroup(postepTable.getColumnName(i));
		group.add(columnModel.getColumn(i));
		group.add(columnModel.getColumn(i + 1));
		header.addColumnGroup(group);
	    }
	}
	return postepTable;
    }

    /**
	 * This method initializes postepyModel
	 */
    private PostepRzeczowoFinansowyTableModel getPostepyModel() {
	if (postepyModel == null) {
	    postepyModel = DataModelFactory.getPostepRzeczowoFinansowyTableModel();
	}
	return postepyModel;
    }

    /**
	 * This method initializes dodajUsunPostepPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getDodajUsunPostepPanel() {
	if (dodajUsunPostepPanel == null) {
	    GridBagConstraints usunPostepConstraints = new GridBagConstraints();
	    usunPostepConstraints.gridx = 1;
	    usunPostepConstraints.gridy = 0;
	    GridBagConstraints dodajPostepConstraints = new GridBagConstraints();
	    dodajPostepConstraints.gridx = 0;
	    dodajPostepConstraints.gridy = 0;
	    dodajUsunPostepPanel = new JPanel();
	    dodajUsunPostepPanel.setLayout(new GridBagLayout());
	    dodajUsunPostepPanel.add(getDodajPostepButton(), dodajPostepConstraints);
	    dodajUsunPostepPanel.add(getUsunPostepButton(), usunPostepConstraints);
	}
	return dodajUsunPostepPanel;
    }

    /**
	 * This method initializes dodajPostepButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getDodajPostepButton() {
	if (dodajPostepButton == null) {
	    dodajPostepButton = new JButton();
	    dodajPostepButton.setText("Dodaj");
	    dodajPostepButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // New stage rows enter postepyModel. validateForm requires each row's stage name
		    // unless the project is "zaliczka".
		    postepyModel.addRow();
		}
	    });

	}
	return dodajPostepButton;
    }

    /**
	 * This method initializes usunPostepButton
	 * 
	 * @return javax.swing.JButton
	 */
    private JButton getUsunPostepButton() {
	if (usunPostepButton == null) {
	    usunPostepButton = new JButton();
	    usunPostepButton.setText("Usuń");
	    usunPostepButton.addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Removes the row selected in postepTable. The index comes from the table, and the
		    // model decides what a value of -1 does.
		    postepyModel.removeRow(postepTable.getSelectedRow());
		}
	    });

	}
	return usunPostepButton;
    }

    /**
     * Called by EventBus for each MainWindowResizedEvent, after the constructor's subscription.
     */
    @Override
    public void onEvent(MainWindowResizedEvent event) {
	// All three size hints take the same adjusted size, so the parent layout can neither grow nor
	// shrink the form beyond it.
	setMaximumSize(event.getAdjustedSize());
	setMinimumSize(event.getAdjustedSize());
	setPreferredSize(event.getAdjustedSize());
	// invalidate marks the layout stale, validate lays out the subtree again with the new hints,
	// and repaint redraws the result.
	invalidate();
	validate();
	repaint();
    }

}
