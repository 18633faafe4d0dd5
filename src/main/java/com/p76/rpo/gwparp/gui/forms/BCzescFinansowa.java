/*
 * A Swing panel that edits one section of a GWPProject: a payment-type combo, a refund summary
 * table, a per-participant refund table, an income table, a document list and a funding-sources
 * table, each backed by its own table model. The constructor builds the whole component tree
 * eagerly through lazy getters, so every field used later is set before toView or toModel runs.
 * toView copies project values into the models, stores the limits that validateForm checks later,
 * and enables or disables widgets according to the payment type; toModel copies the models back.
 * The payment-type combo's listener applies the same enable/disable rules when the user changes
 * the type, and toView raises checkDisabled so that its own selection does not open the
 * confirmation dialog. The panel also subscribes to resize events on the EventBus and resizes
 * itself to the adjusted window size.
 */
package com.p76.rpo.gwparp.gui.forms;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.gui.components.jtable.WidthsListener;
import com.p76.rpo.gui.components.renderers.AlignmentUtil;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.gui.components.SharedComponents;
import com.p76.rpo.gwparp.gui.components.WnioskowaneKwotyTable;
import com.p76.rpo.gwparp.gui.components.ZestawienieDokumentowTable;
import com.p76.rpo.gwparp.gui.components.listeners.ZestawienieDokumentowListener;
import com.p76.rpo.gwparp.pomerania.events.MainWindowResizedEvent;
import com.p76.rpo.gwparp.pomerania.model.DataModelFactory;
import com.p76.rpo.gwparp.pomerania.model.DochodZRealizacjiProjektuTableModel;
import com.p76.rpo.gwparp.pomerania.model.WnioskowanaKwotaRefundacjiNaUczestnikaTableModel;
import com.p76.rpo.gwparp.pomerania.model.WydatkiWnioskowanaRefundacjaTableModel;
import com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel;
import com.p76.rpo.gwparp.pomerania.model.ZrodlaFinansowaniaTableModel;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.DataZaplaty;
import com.p76.rpo.pomerania.vo.Dochod;
import com.p76.rpo.pomerania.vo.DochodZRealizacjiProjektu;
import com.p76.rpo.pomerania.vo.DokumentPotwierdzajacyWydatki;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.pomerania.vo.Podmiot;
import com.p76.rpo.pomerania.vo.WydatkiWnioskowanaRefundacja;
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

/**
 * Sekcja B.
 */
public class BCzescFinansowa extends JPanel implements Form, EventSubscriber<MainWindowResizedEvent> {

    /**
     * Multiplier that toView applies to the project's total funding to get
     * calkowiteDofinansowanie_30_procent, the ceiling validateForm places on the requested
     * "zaliczka" amount.
     */
    public static final BigDecimal THIRTY_PERCENT = new BigDecimal("0.3");

    public static final int MAX_NUMER = 10;

    public static final String DESC = "np. '0580000000'";
    private static final boolean IS_FATAL = true;

    private static final long serialVersionUID = -6655331440522414884L;

    /**
     * Label for the payment-type combo. It is created in getPlatnoscKoncowaLabel and placed at row
     * 0, column 0 of allPanel.
     */
    private JLabel platnoscKoncowaLabel = null;
    private JLabel wydatkiWnioskowanaRefundacjaLabel = null;
    /**
     * Its text is reused as the prefix of every document-list message in validateForm, so changing
     * the label also changes those messages.
     */
    private JLabel zestawienieDokumnetowLabel = null;
    private ListyPodstawoweGWPDAO listyPodstawowe = ListyPodstawoweGWPDAO
            .getInstance();
    private JLabel zrodlaLabel = null;
    private JLabel titleLabel = null;
    private JScrollPane allScrollPanel = null;
    private JPanel allPanel = null;
    private JLabel herbLabel = null;
    private JLabel b1InfoLabel = null;
    private JLabel b2InfoLabel = null;
    /**
     * Declared as ToolTipLabel rather than JLabel because toView calls setFileName on it to switch
     * between the "B5_A" and "B5_B" keys.
     */
    private ToolTipLabel b5InfoLabel = null;
    private JLabel b3InfoLabel = null;
    /**
     * Its text prefixes the income-row messages produced by validateForm.
     */
    private JLabel dochodZRealizacjiProjektuLabel = null;
    /**
     * Hidden at start. A model listener on the document table shows it only while the document
     * list has at least one entry.
     */
    private JLabel potwierdzenieLabel = null;
    private JPanel udzialParnterowPanel = null;
    private JPanel daneTeleadresoweDodajUsunPanel = null;
    private JPanel rodzajDzialnosciPanel = null;
    /**
     * Same as b5InfoLabel: toView switches its file key between "B4_A" and "B4_B" depending on the
     * version checks.
     */
    private ToolTipLabel b4InfoLabel = null;
    private JLabel b6InfoLabel = null;
    /**
     * Holds the payment type. Its item listener and toView both compare the selected item's string
     * form with "końcowa" and "zaliczka" to decide which parts of the form are editable.
     */
    private JComboBox platnoscKoncowaCombo = null;
    private JPanel wydatkiWnioskowanaRefundacjaPanel = null;
    private JScrollPane wydatkiWnioskowanaRefundacjaScrollPane = null;
    private JTable wydatkiWnioskowanaRefundacjaTable = null;
    /**
     * Model behind the refund summary table. It holds the lock flag, the "zaliczka" and
     * final-payment flags, and the amounts that validateForm compares against each other.
     */
    private WydatkiWnioskowanaRefundacjaTableModel wydatkiWnioskowanaRefundacjaModel = null;
    private JLabel czyWydatkiPartnerowLabel = null;
    /**
     * "TAK"/"NIE" combo. Its listener enables the per-participant model only while "TAK" is
     * selected.
     */
    private JComboBox czyWydatkiPartnerowCombo = null;
    private JPanel wnioskowanaKwotaRefundacjiNaUczestnikaPanel = null;
    private JScrollPane wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane = null;
    private JTable wnioskowanaKwotaRefundacjiNaUczestnikaTable = null;
    /**
     * Model for the per-participant table. validateForm sums its rows and checks each row's
     * account number when the partner combo reads "TAK".
     */
    private WnioskowanaKwotaRefundacjiNaUczestnikaTableModel wnioskowanaKwotaRefundacjiNaUczestnikaModel = null;
    private JPanel dochodZRealizacjiProjektuPanel = null;
    private JScrollPane dochodZRealizacjiProjektuScrollPane = null;
    private JTable dochodZRealizacjiProjektuTable = null;
    private DochodZRealizacjiProjektuTableModel dochodZRealizacjiProjektuModel = null;
    private JPanel dodajUsunDochodPanel = null;
    private JButton dodajDochodButton = null;
    private JButton usunDochodButton = null;
    private JPanel dodajUsunZestawienieDokumentowPanel = null;
    private JButton dodajZestawienieDokumentowButton = null;
    private JButton usunZestawienieDokumentowButton = null;
    private JPanel zestawienieDokumentowPanel = null;
    private JScrollPane zestawienieDokumentowScrollPane = null;
    private JTable zestawienieDokumentowTable = null;
    /**
     * Model for the document list. toView gives it dane_do, and validateForm walks its entries,
     * including rows cloned by the "Podziel" button.
     */
    private ZestawienieDokumentowTableModel zestawienieDokumentowModel = null;
    private JPanel zrodlaFinansowaniaPanel = null;
    private JScrollPane zrodlaFinansowaniaScrollPane = null;
    private JTable zrodlaFinansowaniaTable = null;
    private ZrodlaFinansowaniaTableModel zrodlaFinansowaniaModel = null;
    private JLabel wnioskowanaKwotaRefundacjiLabel = null;
	/**
	 * Upper bound for single payment dates in validateForm. It keeps the CalendarUtils.PROJECT_END
	 * default until toView replaces it with the project's A_1_do date.
	 */
	private Date projectEnd = CalendarUtils.PROJECT_END;
	private Date projectDaneDataDo = CalendarUtils.PROJECT_END;
	private JPanel goraDolPanel = null;
	private JButton goraButton = null;
	private JButton dolButton = null;
    /**
     * Gate for all checks in validateForm, which runs them only while this equals "NIE". The
     * default "NIE" means the checks run even before any project has been loaded. toView and
     * toModel both refresh it from the project's A_2 field.
     */
    private volatile String wylacznieZPrzebieguRealizacji = "NIE";
    private String dzialanie = "";
    /**
     * Last payment type the user accepted. The combo listener restores it when the "zaliczka"
     * confirmation is refused. It starts as "pośrednia" to match the selection made when the combo
     * is created.
     */
    private String previousRodzajPlatnosci = "pośrednia";
    /**
     * Ceiling for the sum of eligible document amounts in validateForm. It is ZERO until toView
     * runs, so before loading, any positive sum produces an error.
     */
    private BigDecimal calkowitaKwotaKwalifikowanych = BigDecimal.ZERO;
    /**
     * Derived in toView as 0.3 × total funding, floored to 2 decimals. For example, funding
     * 1000.05 gives 300.015, which is stored as 300.01.
     */
    private BigDecimal calkowiteDofinansowanie_30_procent = BigDecimal.ZERO;
	/**
	 * Raised by toView while it selects the payment type, so that the listener skips the
	 * confirmation dialog. With the dialog skipped, result stays 0 and a loaded "zaliczka" is
	 * applied without asking.
	 */
	private volatile boolean checkDisabled = false;
	private JButton kopiujButton = null;
	private JButton importButton = null;
	private JButton exportButton = null;
    /**
     * Mouse listener on the document table, created together with that table. toView passes it the
     * dane_do date, so it must exist before the first toView; the constructor guarantees this.
     */
    private ZestawienieDokumentowListener listner;
	/**
	 * Enabled by the payment-type listener for every type. Its action asks the refund model to
	 * recompute its values.
	 */
	private JButton przeliczButton = null;



	/**
	 * This is the default constructor
	 */
	public BCzescFinansowa() {
		super();
		// Registers this panel for MainWindowResizedEvent, so onEvent is called whenever the main
		// window reports a new size.
		EventBus.subscribe(MainWindowResizedEvent.class, this);
		// initialize reaches every lazy getter through getAllScrollPanel, so all models, tables,
		// combos and buttons exist once the constructor returns.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridwidth = 2;
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.anchor = GridBagConstraints.EAST;
		gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints10.gridx = 0;
		// Constraints for the scroll pane: it sits at column 1, row 1, spans 3 columns and has
		// weight 1 in both directions, so it takes all spare space under the title.
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.fill = GridBagConstraints.BOTH;
		gridBagConstraints8.gridy = 1;
		gridBagConstraints8.weightx = 1.0;
		gridBagConstraints8.weighty = 1.0;
		gridBagConstraints8.gridwidth = 3;
		gridBagConstraints8.gridx = 1;
		// The title is centered at the top of row 0, above the scroll pane, and does not stretch.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.anchor = GridBagConstraints.NORTH;
		gridBagConstraints3.gridwidth = 3;
		gridBagConstraints3.gridy = 0;
		titleLabel = new JLabel();
		titleLabel.setText("Sekcja B. Część finansowa");
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		this.setLayout(new GridBagLayout());
		this.setBounds(new Rectangle(0, 0, 958, 1627));
		this.setBackground(GwpFormUtils.BLUE);
		// Fixes the panel to FormUtils.PANEL_SIZE. onEvent later replaces all three sizes with the
		// adjusted size from each resize event.
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(titleLabel, gridBagConstraints3);
		this.add(getAllScrollPanel(), gridBagConstraints8);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.p76.swing.base.Form#toModel(com.p76.swing.base.FormVO)
	 */
	public void toModel(FormVO vo) {
		// Precondition: vo must be a GWPProject, otherwise the cast throws ClassCastException.
		final GWPProject p = (GWPProject) vo;

		// Reads A_2 back from the project being written, so a validateForm call that follows uses
		// the same gate value the saved project holds.
		wylacznieZPrzebieguRealizacji = p.getA_2_wylacznie_przebieg_realizacji();

		// Uses toString of the current selection, so the combo must have a selected item. The
		// getter selects "pośrednia" on creation, which normally provides one.
		p.setB_1_platnosc_koncowa(platnoscKoncowaCombo.getSelectedItem().toString());
		// The lock flag is saved separately from the amounts, and toView restores it before
		// loading them.
		p.setB_2_locked(wydatkiWnioskowanaRefundacjaModel.isLocked());
		p.setB_2_wydatkiWnioskowanaRefundacja(wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja());
		p.setB_3_czy_wydatki_partnerow(czyWydatkiPartnerowCombo.getSelectedItem().toString());
		// Saves the per-participant rows even when the partner combo reads "NIE". Only
		// validateForm takes that combo into account.
		p.setB_3_1_lista_podmiotow(wnioskowanaKwotaRefundacjiNaUczestnikaModel.getListaPodmiotow());
		p.setB_4_dochody_z_realizacji_projektu(dochodZRealizacjiProjektuModel.getDochodZRealizacji());
		p.setB_5_zestawienie_dokumentow_potwierdzajacych_wydatki(zestawienieDokumentowModel.getZestawienieDokumentow());
		p.setB_6_zrodla_finansowania_wydatkow(zrodlaFinansowaniaModel.getZrodlaFinansowania());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.p76.swing.base.Form#toView(com.p76.swing.base.FormVO)
	 */
	public void toView(FormVO vo) {
		// Same precondition as toModel: vo must be a GWPProject.
		final GWPProject p = (GWPProject) vo;

		// The same dane_do date goes both to the document model and to its mouse listener, so the
		// two stay in step.
		zestawienieDokumentowModel.setDaneDataDo(p.getDane_do());
		listner.setDaneDataDo(p.getDane_do());
		// Computes the "zaliczka" ceiling: THIRTY_PERCENT times the project's total funding, using
		// FormatUtils.MATH_CONTEXT_LONG_NUMBER, then truncated toward negative infinity at 2
		// decimals. For example, 100000.00 gives 30000.00.
		calkowiteDofinansowanie_30_procent = THIRTY_PERCENT.multiply(p.getLsi_calkowite_dofinansowanie_na_realizacje_projektu(), FormatUtils.MATH_CONTEXT_LONG_NUMBER).setScale(2, RoundingMode.FLOOR);

		dzialanie = p.getA_11_dzialanie().getKodDzialania();
		// Stores the eligible-expense ceiling that validateForm compares with the document list's
		// eligible sum.
		calkowitaKwotaKwalifikowanych  = p.getLsi_calkowite_wydatki_kwalifikowalne();

		// Tooltip files depend on the version checks: "B4_B"/"B5_B" when neither is11() nor is12()
		// holds, otherwise "B4_A"/"B5_A".
		if(!GwpVersionUtils.is11() && !GwpVersionUtils.is12()){
			b4InfoLabel.setFileName("B4_B");
			b5InfoLabel.setFileName("B5_B");
		}else{
			b4InfoLabel.setFileName("B4_A");
			b5InfoLabel.setFileName("B5_A");
		}
		
		wylacznieZPrzebieguRealizacji = p.getA_2_wylacznie_przebieg_realizacji();
		// Project end date used by validateForm as the latest allowed single payment date.
		projectEnd = p.getA_1_do();
		projectDaneDataDo = p.getDane_do();
		// The first participant row always takes its name from the project's A_6_1 field. This
		// changes the list before it is handed to the per-participant model below. An empty list
		// is left unchanged.
		List<Podmiot> podmioty = p.getB_3_1_lista_podmiotow();
		if(podmioty.size() > 0){
			podmioty.get(0).setNazwaPodmiotu(p.getA_6_1_nazwa());
		}

		// Raising checkDisabled first makes the payment-type listener skip its dialog, because
		// this selection comes from loaded data, not from the user. The flag is lowered right
		// after, so later user changes are confirmed again.
		checkDisabled = true;
		FormUtils.selectEntity(platnoscKoncowaCombo,
				p.getB_1_platnosc_koncowa());

		checkDisabled = false;

		// The listener may have called unlock while the type was selected above. Setting the lock
		// here, after that selection and before the amounts are loaded, restores the saved flag.
		wydatkiWnioskowanaRefundacjaModel.setLocked(p.isB_2_locked());
		// Loads the refund amounts together with the project's isDane_w100_z_efrr flag, which the
		// model receives alongside the data.
		wydatkiWnioskowanaRefundacjaModel.setWnioskowanaRefundacja(p.getB_2_wydatkiWnioskowanaRefundacja(), p.isDane_w100_z_efrr());
		// The remaining models are loaded only after the payment type is selected, so any changes
		// the listener made during selection are overwritten by the project's data.
		wnioskowanaKwotaRefundacjiNaUczestnikaModel.setListaPodmiotow(p
				.getB_3_1_lista_podmiotow());
		dochodZRealizacjiProjektuModel.setDochodZRealizacji(p
				.getB_4_dochody_z_realizacji_projektu());
		zestawienieDokumentowModel
				.setZestawienieDokumentow(p
						.getB_5_zestawienie_dokumentow_potwierdzajacych_wydatki());
		zrodlaFinansowaniaModel.setZrodlaFinansowania(p
				.getB_6_zrodla_finansowania_wydatkow());

		// Recomputes every widget's state from the final selection. A JComboBox fires no item
		// event when the selected item does not change, so the listener alone would leave stale
		// states after loading a project with the same type.
		if(!platnoscKoncowaCombo.getSelectedItem().toString().equals("zaliczka")){
			wydatkiWnioskowanaRefundacjaModel.setZaliczka(false);
			// Income rows can be edited only when neither is11() nor is12() holds. In those two
			// versions the income table and its buttons stay locked even for non-"zaliczka" types.
			if(!GwpVersionUtils.is11() && !GwpVersionUtils.is12()){
				dochodZRealizacjiProjektuModel.setEditable(true);
				dodajDochodButton.setEnabled(true);
				usunDochodButton.setEnabled(true);
			}else{
				dochodZRealizacjiProjektuModel.setEditable(false);
				dodajDochodButton.setEnabled(false);
				usunDochodButton.setEnabled(false);
			}

			// When is11() holds the partner question is forced to "NIE" and locked. Otherwise the
			// project's answer is restored and the combo is enabled.
			if(GwpVersionUtils.is11()){
				FormUtils.selectEntity(czyWydatkiPartnerowCombo, "NIE");
				czyWydatkiPartnerowCombo.setEnabled(false);
			}else{
				FormUtils.selectEntity(czyWydatkiPartnerowCombo, p.getB_3_czy_wydatki_partnerow());
				czyWydatkiPartnerowCombo.setEnabled(true);
			}
			// Unlocks the document list, its reorder, split, import/export and add/remove buttons,
			// and the funding-sources table.
			zestawienieDokumentowModel.setEnabled(true);
			zrodlaFinansowaniaModel.setEnabled(true);
			goraButton.setEnabled(true);
			dolButton.setEnabled(true);
			kopiujButton.setEnabled(true);
			exportButton.setEnabled(true);
			importButton.setEnabled(true);
			dodajZestawienieDokumentowButton.setEnabled(true);
			usunZestawienieDokumentowButton.setEnabled(true);
		}else{
			// For "zaliczka", every section after the refund summary is disabled. Selecting "NIE"
			// also fires the partner combo's listener, which disables the per-participant model.
			wydatkiWnioskowanaRefundacjaModel.setZaliczka(true);
			dochodZRealizacjiProjektuModel.setEditable(false);
			dodajDochodButton.setEnabled(false);
			usunDochodButton.setEnabled(false);
			czyWydatkiPartnerowCombo.setEnabled(false);
			zestawienieDokumentowModel.setEnabled(false);
			zrodlaFinansowaniaModel.setEnabled(false);
			goraButton.setEnabled(false);
			dolButton.setEnabled(false);
			kopiujButton.setEnabled(false);
			exportButton.setEnabled(false);
			importButton.setEnabled(false);
			dodajZestawienieDokumentowButton.setEnabled(false);
			usunZestawienieDokumentowButton.setEnabled(false);
			FormUtils.selectEntity(czyWydatkiPartnerowCombo, "NIE");
			czyWydatkiPartnerowCombo.setEnabled(false);
		}
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.p76.swing.base.Form#validateForm()
	 */
	public List<ValidationError> validateForm() {
		// Collects errors rather than stopping at the first one, so the returned list reports
		// every problem found in one pass.
		final Validator validator = new Validator();
		// When the A_2 value is anything other than "NIE", no checks run and an empty error list
		// is returned.
		if ("NIE".equals(wylacznieZPrzebieguRealizacji)) {
			if(platnoscKoncowaCombo.getSelectedItem().toString().equals("zaliczka")){
				// For "zaliczka" the requested amount must not exceed the 30% ceiling. For
				// example, with a ceiling of 30000.00, a request of 30000.01 adds an error. Both
				// values are compared as doubles.
				if(wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getWnioskowanaKwotaZaliczki().doubleValue() > calkowiteDofinansowanie_30_procent.doubleValue()){
					validator.addError(WydatkiWnioskowanaRefundacjaTableModel.ROW_NAMES[4], " powinna być mniejsza lub równa 30% wartości kwoty dofinansowania (zakładka Dane)");
				}
				// The requested "zaliczka" amount must also be greater than zero. ROW_NAMES[4]
				// names the field in the message.
				validator.greaterThanZero(wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getWnioskowanaKwotaZaliczki().doubleValue(), WydatkiWnioskowanaRefundacjaTableModel.ROW_NAMES[4]);
			}else{
	            // For the other payment types, the total expenses in the request must be at least
	            // the eligible expenses. For example, 1000 against 1200 eligible adds an error
	            // under ROW_NAMES[0].
	            double calkowitaKwota = wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getCalkowitaKwotaPoniesionychWydatkowObjetychWnioskiem().doubleValue();
	            double kwotaWydatkowKW = wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getKwotaWydatkowKwalifikowanych().doubleValue();
	            if(calkowitaKwota < kwotaWydatkowKW){
	            	validator.addError(WydatkiWnioskowanaRefundacjaTableModel.ROW_NAMES[0], " wartość powinna być większa lub równa wartości w polu "+WydatkiWnioskowanaRefundacjaTableModel.ROW_NAMES[1]);
	            }
			}


            // Participant checks run only when the partner combo's selected item equals "TAK".
            if ("TAK".equals(czyWydatkiPartnerowCombo.getSelectedItem())){
            	List<Podmiot> listaPodmiotow =  wnioskowanaKwotaRefundacjiNaUczestnikaModel.getListaPodmiotow();
            	BigDecimal sumaPodmioty = new BigDecimal(0);
				// Adds up the requested amount of each participant row and checks its account
				// number with Validator.isValidIban. Rows are reported 1-based in messages.
				for(int i=0; i < listaPodmiotow.size(); i++){
					Podmiot podmiot = listaPodmiotow.get(i);
					sumaPodmioty = sumaPodmioty.add(podmiot.getWnioskowanaKwota());

	                String iban = podmiot.getNrRachunkuBankowego();
	                if(!Validator.isValidIban(iban)) {
	                	validator.addError("Pole: " +wnioskowanaKwotaRefundacjiLabel.getText() +" Pozycja "+(i+1)+ " numer konta jest nieprawidłowy");
	                }

				}
				// The state-budget and EFRR amounts from the refund model are summed and must
				// equal the participants' sum exactly, compared as doubles. For example, 700 + 300
				// matches rows of 600 and 400, while rows of 600 and 300 add an error.
				BigDecimal sumaRefundacja = new BigDecimal(0);
				sumaRefundacja = sumaRefundacja.add(wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getWnioskowanaKwotaBudzetPanstwa());
				sumaRefundacja = sumaRefundacja.add(wydatkiWnioskowanaRefundacjaModel.getWnioskowanaRefundacja().getWnioskowanaKwotaEFRR());
				if(sumaRefundacja.doubleValue() != sumaPodmioty.doubleValue()){
	                validator.addError("Pole: " +wnioskowanaKwotaRefundacjiLabel.getText() +
	                		"<br/> suma kolumny 4 (\""+FormatUtils.getFormattedNumberGroup(sumaPodmioty)+"\") jest różna od sumy ("+
	                		"\""+FormatUtils.getFormattedNumberGroup(sumaRefundacja)+"\") wnioskowanej "+
	                				"kwoty do refundacji z EFRR i budżetu państwa.");
				}
            }

			DochodZRealizacjiProjektu dochodZRealizacji = dochodZRealizacjiProjektuModel
					.getDochodZRealizacji();
			List<Dochod> dochody = dochodZRealizacji.getListaDochodow();
			// Each income row must have a type. Positions in messages are 1-based.
			for (int i = 0; i < dochody.size(); i++) {
				Dochod d = dochody.get(i);
				validator
						.mandatory(d.getRodzajDochodu(),
								dochodZRealizacjiProjektuLabel.getText()
										+ " Pozycja " + (i + 1)
										+ " rodzaj dochodu");
			}

			final List<DokumentPotwierdzajacyWydatki> listaDokumentow = zestawienieDokumentowModel
					.getZestawienieDokumentow().getWydatki();
			// pozycja counts main documents (rows that are not clones) and podpozycja counts split
			// parts within the current document. Clone rows are numbered under the closest
			// preceding main row.
			int pozycja = 0;
			int podpozycja = 0;
			for (int i = 0; i < listaDokumentow.size(); i++) {
				DokumentPotwierdzajacyWydatki dokument = listaDokumentow.get(i);
				// Each main row increments pozycja and must carry a document number. Cloned rows
				// share their parent's number, so they skip this check.
				if(!dokument.isCloned()){
					pozycja++;
					validator.mandatory(dokument.getNumerDokumentu(),
							zestawienieDokumnetowLabel.getText() + " Pozycja "
									+ pozycja + " nr dokumentu");
				}
				// Name and expense type are required on each cloned row and on each main row
				// without clones. A main row with clones is checked only through its clones. Trace
				// with rows A (has clones), A1, A2, B (no clones): A needs only a number; A1 and
				// A2 report "Pozycja 1 wydatek 1" and "wydatek 2"; B reports "Pozycja 2" with no
				// suffix.
				if(dokument.isCloned() || !dokument.getHasClones()){
					podpozycja++;
					validator
							.mandatory(dokument.getNazwaTowaruLubUslugi(),
									zestawienieDokumnetowLabel.getText()
											+ " Pozycja " + pozycja + (dokument.isCloned() ? " wydatek "+podpozycja : "")
											+ " nazwa towaru lub usługi");
				}

				if(!dokument.isCloned()){
					List<DataZaplaty> datyZaplaty = dokument.getDatyZaplaty();

					// Payment dates are checked only on main rows and only when neither is11() nor
					// is12() holds. Each entry flagged as a single date must fall on or before
					// projectEnd, and messages give the 1-based row of that date.
					if(!GwpVersionUtils.is11() && !GwpVersionUtils.is12()){
						for (int j = 0; j < datyZaplaty.size(); j++) {
							DataZaplaty dataZaplaty = datyZaplaty.get(j);
							if (dataZaplaty.isJednaDataZaplaty()) {
								validator.isLessOrEqual(dataZaplaty
										.getDataZaplatyPunkt(), projectEnd,
										zestawienieDokumnetowLabel.getText() + " Pozycja "
												+ pozycja + " data zapłaty wiersz "
												+ (j + 1));
							}
						}
					}
				}
				if(dokument.isCloned() || !dokument.getHasClones()){
					validator.mandatory(dokument.getRodzajWydatku(),
							zestawienieDokumnetowLabel.getText() + " Pozycja "
									+ pozycja + (dokument.isCloned() ? " wydatek "+podpozycja : "") + " rodzaj wydatku");
				}
				// A main row resets the sub-counter after its own checks, so the clones that
				// follow number themselves from 1 again.
				if(!dokument.isCloned())
					podpozycja = 0;
			}
			// The eligible total of the whole document list must not exceed the project's eligible
			// amount stored by toView. For example, 120000 against 100000 adds an error.
			BigDecimal sumaWydKw = zestawienieDokumentowModel.getZestawienieDokumentow().getSumaWydatkowKwalifikowalnych();
			if(sumaWydKw.doubleValue() > calkowitaKwotaKwalifikowanych.doubleValue()){
				validator.addError(zestawienieDokumnetowLabel.getText(), "Suma kwot wydatków kwalifikownych (\""+
						FormatUtils.getFormattedNumberGroup(sumaWydKw)+"\")"+
								" jest wyższa niż<br/> przewidzano w projekcie (zakładka Dane - \""+
								FormatUtils.getFormattedNumberGroup(calkowitaKwotaKwalifikowanych)+"\")");
			}
            // Only when is11() holds, the public-aid column total must equal the eligible column
            // total exactly, compared as doubles.
            if(GwpVersionUtils.is11()){
    			BigDecimal pub = zestawienieDokumentowModel.getZestawienieDokumentow().getSumaKwotPodlegajacaZasadomPomocyPublicznej();
    			BigDecimal kw = zestawienieDokumentowModel.getZestawienieDokumentow().getSumaWydatkowKwalifikowalnych();
    			if(pub.doubleValue() != kw.doubleValue()){
    				validator.addError(zestawienieDokumnetowLabel.getText(), "Suma kolumny 11 \"w tym: kwota wydatków podlegających zasadom pomocy publicznej\" <br/> (\""+FormatUtils.getFormattedNumberGroup(pub)+"\") powinna być identyczna z sumą kolumny 9 \"kwota wydatków "+
    						"kwalifikowalnych\" (\""+FormatUtils.getFormattedNumberGroup(kw)+"\")");
    			}
            }
		}
		return validator.getErrors();
	}

	/**
	 * This method initializes platnoscKoncowaLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getPlatnoscKoncowaLabel() {
		// Each get method builds its component on the first call and returns the cached instance
		// afterwards. getAllPanel calls each of them once while laying out the panel.
		if (platnoscKoncowaLabel == null) {
			platnoscKoncowaLabel = new JLabel();
			platnoscKoncowaLabel.setText("11. Rodzaj płatności:");
		}
		return platnoscKoncowaLabel;
	}

	/**
	 * This method initializes wydatkiWnioskowanaRefundacjaLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getWydatkiWnioskowanaRefundacjaLabel() {
		if (wydatkiWnioskowanaRefundacjaLabel == null) {
			wydatkiWnioskowanaRefundacjaLabel = new JLabel();
			wydatkiWnioskowanaRefundacjaLabel
					.setText("Wydatki i wnioskowana refundacja:");
		}
		return wydatkiWnioskowanaRefundacjaLabel;
	}

	/**
	 * This method initializes zestawienieDokumnetowLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getZestawienieDokumnetowLabel() {
		if (zestawienieDokumnetowLabel == null) {
			zestawienieDokumnetowLabel = new JLabel();
			// The label's text also prefixes validateForm messages, so it serves as a heading on
			// screen and as the field name in errors.
			zestawienieDokumnetowLabel
					.setText("15. Zestawienie dokumentów potwierdzających poniesione wydatki objęte wnioskiem:");
		}
		return zestawienieDokumnetowLabel;
	}

	/**
	 * This method initializes zrodlaLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getZrodlaLabel() {
		if (zrodlaLabel == null) {
			zrodlaLabel = new JLabel();
			zrodlaLabel
					.setText("16. Źródła, z których zostały sfinansowane wydatki:");
		}
		return zrodlaLabel;
	}

	/**
	 * This method initializes allScrollPanel
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAllScrollPanel() {
		if (allScrollPanel == null) {
			allScrollPanel = new JScrollPane();
			allScrollPanel.setViewportView(getAllPanel());
			// Both scroll bars move by GwpFormUtils.SCROLL_SIZE per unit step, so wheel and arrow
			// scrolling through the tall panel use the same step.
			allScrollPanel.getVerticalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
			allScrollPanel.getHorizontalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
		}
		return allScrollPanel;
	}

	/**
	 * This method initializes allPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			// Constraints for the Przelicz button: column 3, row 0, on the same row as the
			// payment-type combo.
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 3;
			gridBagConstraints25.gridy = 0;
			// Row 15, column 2, anchored east and spanning 3 columns: the reorder, split and
			// import/export buttons sit to the right of the document add/remove buttons.
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 2;
			gridBagConstraints24.anchor = GridBagConstraints.EAST;
			gridBagConstraints24.fill = GridBagConstraints.NONE;
			gridBagConstraints24.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints24.gridwidth = 3;
			gridBagConstraints24.gridy = 15;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.gridy = 5;
			// This label is created here rather than by a getter, yet validateForm reads its text.
			// The panel must therefore have been laid out, which the constructor ensures.
			wnioskowanaKwotaRefundacjiLabel = new JLabel();
			wnioskowanaKwotaRefundacjiLabel
					.setText("13C. Wnioskowana kwota do refundacji w podziale na uczestników realizacji projektu:");
			// Tables span 4 columns from column 1 with horizontal fill. Information labels sit in
			// column 4, anchored east on the same rows as their headings.
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 1;
			gridBagConstraints22.gridwidth = 4;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.gridy = 19;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 1;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.gridwidth = 4;
			gridBagConstraints19.gridy = 16;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints18.gridy = 15;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints17.gridy = 11;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.gridwidth = 4;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.gridy = 12;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.gridwidth = 4;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.gridy = 6;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.gridy = 4;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.gridx = 2;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints13.fill = GridBagConstraints.NONE;
			gridBagConstraints13.gridwidth = 1;
			gridBagConstraints13.gridy = 4;
			// Partner question label at row 4, column 1, with its combo in column 2 of the same
			// row.
			czyWydatkiPartnerowLabel = new JLabel();
			czyWydatkiPartnerowLabel.setText("Czy wniosek obejmuje wydatki partnerów?");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridwidth = 4;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridy = 3;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.NONE;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.gridx = 2;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.gridwidth = 4;
			gridBagConstraints31.gridy = 25;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 4;
			gridBagConstraints7.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints7.anchor = GridBagConstraints.EAST;
			gridBagConstraints7.gridy = 18;
			// Info labels come from GwpFormUtils with a file key. b4 starts with "B4_A", and
			// toView may switch it to "B4_B".
			b6InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B6");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 4;
			gridBagConstraints6.anchor = GridBagConstraints.EAST;
			gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6.gridy = 10;
			b4InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B4_A");
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.gridy = 35;
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.gridx = 1;
			gridBagConstraints36.anchor = GridBagConstraints.WEST;
			gridBagConstraints36.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints36.gridy = 31;
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 1;
			gridBagConstraints34.anchor = GridBagConstraints.WEST;
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.gridwidth = 2;
			gridBagConstraints34.gridy = 29;
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 1;
			gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.insets = new Insets(3, 5, 5, 3);
			gridBagConstraints35.anchor = GridBagConstraints.WEST;
			gridBagConstraints35.gridwidth = 2;
			gridBagConstraints35.gridy = 17;
			// Starts hidden. The document model listener set up in getZestawienieDokumentowTable
			// decides its visibility from the number of entries.
			potwierdzenieLabel = new JLabel();
			potwierdzenieLabel
					.setText("Potwierdzam ilość załączonych kopii dokumentów oraz dowodów zapłaty z niniejszym zestawieniem.");
			potwierdzenieLabel.setVisible(false);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridy = 10;
			dochodZRealizacjiProjektuLabel = new JLabel();
			dochodZRealizacjiProjektuLabel
					.setText("14. Dochód uzyskany w trakcie realizacji projektu:");
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 4;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.anchor = GridBagConstraints.EAST;
			gridBagConstraints21.gridy = 5;
			b3InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B3");
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 4;
			gridBagConstraints20.anchor = GridBagConstraints.EAST;
			gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints20.gridy = 14;
			b5InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B5");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 4;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.gridy = 2;
			b2InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B2");
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 4;
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.gridy = 0;
			b1InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>","B1");
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints27.gridwidth = 2;
			gridBagConstraints27.gridx = 1;
			gridBagConstraints27.gridy = 18;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.NONE;
			gridBagConstraints12.gridheight = 1;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 14;
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.gridwidth = 2;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			// The components are added in arbitrary order; their grid rows decide the layout:
			// payment type at row 0, refund summary at rows 2–3, partners at rows 4–6, income at
			// rows 10–12, documents at rows 14–17, funding sources at rows 18–19.
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(GwpFormUtils.BLUE);
			allPanel.add(getPlatnoscKoncowaLabel(), gridBagConstraints3);
			allPanel.add(getWydatkiWnioskowanaRefundacjaLabel(),
					gridBagConstraints10);
			allPanel.add(getZestawienieDokumnetowLabel(),
					gridBagConstraints12);
			allPanel.add(getZrodlaLabel(), gridBagConstraints27);
			allPanel.add(b1InfoLabel, gridBagConstraints4);
			allPanel.add(b2InfoLabel, gridBagConstraints5);
			allPanel.add(b5InfoLabel, gridBagConstraints20);
			allPanel.add(b3InfoLabel, gridBagConstraints21);
			allPanel.add(dochodZRealizacjiProjektuLabel, gridBagConstraints);
			allPanel.add(potwierdzenieLabel, gridBagConstraints35);
			allPanel.add(getUdzialParnterowPanel(), gridBagConstraints34);
			allPanel.add(getDaneTeleadresoweDodajUsunPanel(),
					gridBagConstraints36);
			allPanel.add(getRodzajDzialnosciPanel(), gridBagConstraints2);
			allPanel.add(b4InfoLabel, gridBagConstraints6);
			allPanel.add(b6InfoLabel, gridBagConstraints7);
			// The combo is created here, before the tables and buttons its listener refers to.
			// Those fields are still null at this point.
			allPanel.add(getPlatnoscKoncowaCombo(), gridBagConstraints9);
			allPanel.add(getWydatkiWnioskowanaRefundacjaPanel(),
					gridBagConstraints11);
			allPanel.add(czyWydatkiPartnerowLabel, gridBagConstraints13);
			allPanel.add(getCzyWydatkiPartnerowCombo(),
					gridBagConstraints14);
			allPanel.add(getWnioskowanaKwotaRefundacjiNaUczestnikaPanel(),
					gridBagConstraints15);
			allPanel.add(getDochodZRealizacjiProjektuPanel(),
					gridBagConstraints16);
			allPanel.add(getDodajUsunDochodPanel(), gridBagConstraints17);
			allPanel.add(getDodajUsunZestawienieDokumentowPanel(),
					gridBagConstraints18);
			allPanel.add(getZestawienieDokumentowPanel(),
					gridBagConstraints19);
			allPanel.add(getZrodlaFinansowaniaPanel(),
					gridBagConstraints22);
			allPanel
					.add(wnioskowanaKwotaRefundacjiLabel, gridBagConstraints23);
			allPanel.add(getGoraDolPanel(), gridBagConstraints24);
			allPanel.add(getPrzeliczButton(), gridBagConstraints25);
		}
		return allPanel;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.p76.swing.base.Form#getFullName()
	 */
	public String getFullName() {
		return "B. Część finansowa";
	}

	/**
	 * This method initializes udzialParnterowPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getUdzialParnterowPanel() {
		if (udzialParnterowPanel == null) {
			udzialParnterowPanel = new JPanel();
			udzialParnterowPanel.setBackground(GwpFormUtils.BLUE);
			udzialParnterowPanel.setLayout(new GridBagLayout());
		}
		return udzialParnterowPanel;
	}

	/**
	 * This method initializes daneTeleadresoweDodajUsunPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getDaneTeleadresoweDodajUsunPanel() {
		if (daneTeleadresoweDodajUsunPanel == null) {
			daneTeleadresoweDodajUsunPanel = new JPanel();
			daneTeleadresoweDodajUsunPanel.setLayout(new GridBagLayout());
		}
		return daneTeleadresoweDodajUsunPanel;
	}

	/**
	 * This method initializes rodzajDzialnosciPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getRodzajDzialnosciPanel() {
		if (rodzajDzialnosciPanel == null) {
			rodzajDzialnosciPanel = new JPanel();
			rodzajDzialnosciPanel.setLayout(new GridBagLayout());
			rodzajDzialnosciPanel.setBackground(GwpFormUtils.BLUE);
		}
		return rodzajDzialnosciPanel;
	}

	/**
	 * This method initializes platnoscKoncowaCombo
	 *
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPlatnoscKoncowaCombo() {
		if (platnoscKoncowaCombo == null) {
			// The combo and its items come from SharedComponents. The listener below compares
			// their string forms with "końcowa" and "zaliczka".
			platnoscKoncowaCombo = SharedComponents.getPosredniaKoncowaCombo();
			platnoscKoncowaCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Only the SELECTED half of a change is handled, so each change of type runs
					// this block once and the deselection event is ignored.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						try {
							String selectedItem = platnoscKoncowaCombo.getSelectedItem()
									.toString();
							// "końcowa" marks the refund model as final. Any other type clears
							// that flag and unlocks the model. Przelicz stays enabled in both
							// cases.
							if (selectedItem.equals("końcowa")) {
								przeliczButton.setEnabled(true);
								wydatkiWnioskowanaRefundacjaModel.setPlatnoscKoncowa(true);
							} else {
								wydatkiWnioskowanaRefundacjaModel.setPlatnoscKoncowa(false);
								wydatkiWnioskowanaRefundacjaModel.unlock();
								przeliczButton.setEnabled(true);
							}

							// Any type other than "zaliczka" unlocks the later sections. When
							// is11() holds, the partner combo is forced to "NIE" and locked.
							if(!selectedItem.equals("zaliczka")){

								wydatkiWnioskowanaRefundacjaModel.setZaliczka(false);

								// In is11() or is12() versions the income buttons are disabled,
								// while the income model's editability is left unchanged here.
								if(!GwpVersionUtils.is11() && !GwpVersionUtils.is12()){
									dochodZRealizacjiProjektuModel.setEditable(true);
									dodajDochodButton.setEnabled(true);
									usunDochodButton.setEnabled(true);
								}else{
									dodajDochodButton.setEnabled(false);
									usunDochodButton.setEnabled(false);
								}
								if(GwpVersionUtils.is11()){
									czyWydatkiPartnerowCombo.setEnabled(false);
									FormUtils.selectEntity(czyWydatkiPartnerowCombo, "NIE");
								}else{
									czyWydatkiPartnerowCombo.setEnabled(true);
								}
								zestawienieDokumentowModel.setEnabled(true);
								zrodlaFinansowaniaModel.setEnabled(true);
								goraButton.setEnabled(true);
								dolButton.setEnabled(true);
								kopiujButton.setEnabled(true);
								exportButton.setEnabled(true);
								importButton.setEnabled(true);
								dodajZestawienieDokumentowButton.setEnabled(true);
								usunZestawienieDokumentowButton.setEnabled(true);
							}else{
								// Asks the user to confirm, because the change clears and disables
								// sections 13D–16. "Nie" is the default button. result stays 0
								// when checkDisabled is set, so programmatic selections are
								// applied without a dialog.
								Object [] options = {"Tak","Nie"};

								int result = 0;
								if(!checkDisabled) result = JOptionPane.showOptionDialog(null, "<html>Wybór opcji zaliczka powoduje <b>usunięcie danych</b> z punktów 13D - 16 i ich wyłączenie. Kontynuować?</html>",
										  "UWAGA!!!", JOptionPane.YES_NO_OPTION,
														JOptionPane.WARNING_MESSAGE, null, options, options[1]);
								// Only index 0 ("Tak") applies the change. "Nie" (1) and closing
								// the dialog (JOptionPane.CLOSED_OPTION, -1) both fall to the else
								// branch.
								if(result == 0){
									wydatkiWnioskowanaRefundacjaModel.setZaliczka(true);
									dochodZRealizacjiProjektuModel.setEditable(false);
									dodajDochodButton.setEnabled(false);
									usunDochodButton.setEnabled(false);
									zestawienieDokumentowModel.setEnabled(false);
									zrodlaFinansowaniaModel.setEnabled(false);
									goraButton.setEnabled(false);
									dolButton.setEnabled(false);
									kopiujButton.setEnabled(false);
									exportButton.setEnabled(false);
									importButton.setEnabled(false);
									dodajZestawienieDokumentowButton.setEnabled(false);
									usunZestawienieDokumentowButton.setEnabled(false);
									FormUtils.selectEntity(czyWydatkiPartnerowCombo, "NIE");
									czyWydatkiPartnerowCombo.setEnabled(false);
								}else{
									// Reselecting the previous type fires this listener again for
									// that type: it runs the non-"zaliczka" branch and sets
									// previousRodzajPlatnosci before the outer call continues.
									FormUtils.selectEntity(platnoscKoncowaCombo, previousRodzajPlatnosci);
								}

							}
						} catch (Exception ex) {
						}
						// The combo's selection, not the event's item: a refused advance has been
						// put back to the previous type by now.
						previousRodzajPlatnosci = platnoscKoncowaCombo.getSelectedItem().toString();
					}
				}
			});
			// Initial selection, matching the starting value of previousRodzajPlatnosci.
			FormUtils.selectEntity(platnoscKoncowaCombo, "pośrednia");
		}
		return platnoscKoncowaCombo;
	}

	/**
	 * This method initializes wydatkiWnioskowanaRefundacjaPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getWydatkiWnioskowanaRefundacjaPanel() {
		if (wydatkiWnioskowanaRefundacjaPanel == null) {
			// The scroll pane fills the whole panel and gets all extra space in both directions.
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = GridBagConstraints.BOTH;
			gridBagConstraints26.weighty = 1.0;
			gridBagConstraints26.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints26.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.weightx = 1.0;
			wydatkiWnioskowanaRefundacjaPanel = new JPanel();
			wydatkiWnioskowanaRefundacjaPanel.setLayout(new GridBagLayout());
			wydatkiWnioskowanaRefundacjaPanel.setBackground(GwpFormUtils.BLUE);
			wydatkiWnioskowanaRefundacjaPanel.add(
					getWydatkiWnioskowanaRefundacjaScrollPane(),
					gridBagConstraints26);
		}
		return wydatkiWnioskowanaRefundacjaPanel;
	}

	/**
	 * This method initializes wydatkiWnioskowanaRefundacjaScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getWydatkiWnioskowanaRefundacjaScrollPane() {
		if (wydatkiWnioskowanaRefundacjaScrollPane == null) {
			wydatkiWnioskowanaRefundacjaScrollPane = new JScrollPane();
			// The scroll pane's maximum, preferred and minimum sizes are all 100×83, which fixes
			// its height. Its width comes from the horizontal fill in the parent panel.
			wydatkiWnioskowanaRefundacjaScrollPane.setMaximumSize(new Dimension(
					100, 83));
			wydatkiWnioskowanaRefundacjaScrollPane
					.setPreferredSize(new Dimension(100, 83));
			wydatkiWnioskowanaRefundacjaScrollPane
					.setViewportView(getWydatkiWnioskowanaRefundacjaTable());
			wydatkiWnioskowanaRefundacjaScrollPane.setMinimumSize(new Dimension(100,
					83));
		}
		return wydatkiWnioskowanaRefundacjaScrollPane;
	}

	/**
	 * This method initializes wydatkiWnioskowanaRefundacjaTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getWydatkiWnioskowanaRefundacjaTable() {
		if (wydatkiWnioskowanaRefundacjaTable == null) {
			// The model is taken first so the same instance can be set on the table and given the
			// width listener below.
			final WydatkiWnioskowanaRefundacjaTableModel wydatkiWnioskowanaRefundacjaTableModel = getWydatkiWnioskowanaRefundacjaModel();
			wydatkiWnioskowanaRefundacjaTable = new JTable();
			// SharedComponents.getSelectingEditor is the editor for every Object column.
			// "terminateEditOnFocusLost" makes Swing stop the edit in progress when focus leaves
			// the table.
			wydatkiWnioskowanaRefundacjaTable.setDefaultEditor(Object.class,
					com.p76.rpo.gui.components.SharedComponents
							.getSelectingEditor());
			wydatkiWnioskowanaRefundacjaTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			wydatkiWnioskowanaRefundacjaTable.getTableHeader().setReorderingAllowed(false);
			wydatkiWnioskowanaRefundacjaTable.setRowHeight(20);
			// The first column is left-aligned and the second right-aligned. The renderer also
			// receives the GwpFormUtils instance.
			wydatkiWnioskowanaRefundacjaTable
					.setDefaultRenderer(
							Object.class,
							new SelectableNonActiveCellRenderer(
									GwpFormUtils.getInstance(),
									AlignmentUtil.getTableAlignment(new int[] {
											SwingConstants.LEFT,
											SwingConstants.RIGHT }), true));
			// This table has no header, so its rows are described only by the text in the first
			// column.
			wydatkiWnioskowanaRefundacjaTable.setTableHeader(null);
			wydatkiWnioskowanaRefundacjaTable
					.setModel(wydatkiWnioskowanaRefundacjaTableModel);
			// WidthsListener is registered as a model listener with this table and the widths {0,
			// 150}.
			wydatkiWnioskowanaRefundacjaTableModel
					.addTableModelListener(new WidthsListener(
							wydatkiWnioskowanaRefundacjaTable, new int[] { 0,
									150 }));
		}
		return wydatkiWnioskowanaRefundacjaTable;
	}

	/**
	 * This method initializes wydatkiWnioskowanaRefundacjaModel
	 *
	 * @return com.p76.rpo.gwparp.pomerania.model.WydatkiWnioskowanaRefundacjaTableModel
	 */
	private WydatkiWnioskowanaRefundacjaTableModel getWydatkiWnioskowanaRefundacjaModel() {
		if (wydatkiWnioskowanaRefundacjaModel == null) {
			wydatkiWnioskowanaRefundacjaModel = DataModelFactory
					.getWydatkiWnioskowanaRefundacjaTableModel(WydatkiWnioskowanaRefundacja.EMPTY_WYDATKI_WNIOSKOWANA_REFUNDACJA);
		}
		return wydatkiWnioskowanaRefundacjaModel;
	}

	/**
	 * This method initializes czyWydatkiPartnerowCombo
	 *
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getCzyWydatkiPartnerowCombo() {
		if (czyWydatkiPartnerowCombo == null) {
			// The listener also fires on programmatic selections, including those made by toView
			// and by the payment-type listener, so the per-participant model follows every change
			// of answer.
			czyWydatkiPartnerowCombo = SharedComponents.getTakNieCombo();
			czyWydatkiPartnerowCombo
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							if (e.getStateChange() == ItemEvent.SELECTED) {
								// Enables the per-participant model only for "TAK". Any other
								// selected item disables it.
								wnioskowanaKwotaRefundacjiNaUczestnikaModel
										.setEnabled(e.getItem().equals("TAK"));
							}
						}
					});
		}
		return czyWydatkiPartnerowCombo;
	}

	/**
	 * This method initializes wnioskowanaKwotaRefundacjiNaUczestnikaPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getWnioskowanaKwotaRefundacjiNaUczestnikaPanel() {
		if (wnioskowanaKwotaRefundacjiNaUczestnikaPanel == null) {
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints30.weightx = 1.0;
			gridBagConstraints30.weighty = 1.0;
			gridBagConstraints30.fill = GridBagConstraints.BOTH;
			wnioskowanaKwotaRefundacjiNaUczestnikaPanel = new JPanel();
			wnioskowanaKwotaRefundacjiNaUczestnikaPanel
					.setLayout(new GridBagLayout());
			wnioskowanaKwotaRefundacjiNaUczestnikaPanel
					.setBackground(GwpFormUtils.BLUE);
			wnioskowanaKwotaRefundacjiNaUczestnikaPanel.add(
					getWnioskowanaKwotaRefundacjiNaUczestnikaScrollPane(),
					gridBagConstraints30);
		}
		return wnioskowanaKwotaRefundacjiNaUczestnikaPanel;
	}

	/**
	 * This method initializes wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getWnioskowanaKwotaRefundacjiNaUczestnikaScrollPane() {
		if (wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane == null) {
			wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane = new JScrollPane();
			// Maximum, preferred and minimum sizes are all 100×150, which fixes the height of the
			// per-participant table.
			wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane
					.setMaximumSize(new Dimension(100, 150));
			wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane
					.setPreferredSize(new Dimension(100, 150));
			wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane
					.setViewportView(getWnioskowanaKwotaRefundacjiNaUczestnikaTable());
			wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane
					.setMinimumSize(new Dimension(100, 150));
		}
		return wnioskowanaKwotaRefundacjiNaUczestnikaScrollPane;
	}

	/**
	 * This method initializes wnioskowanaKwotaRefundacjiNaUczestnikaTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getWnioskowanaKwotaRefundacjiNaUczestnikaTable() {
		if (wnioskowanaKwotaRefundacjiNaUczestnikaTable == null) {
			final WnioskowanaKwotaRefundacjiNaUczestnikaTableModel wnioskowanaKwotaRefundacjiNaUczestnikaTableModel = getWnioskowanaKwotaRefundacjiNaUczestnikaModel();
			// Uses WnioskowaneKwotyTable instead of a plain JTable. The header height comes from
			// FormUtils.HEADER_HEIGHT.
			wnioskowanaKwotaRefundacjiNaUczestnikaTable = new WnioskowaneKwotyTable();
			wnioskowanaKwotaRefundacjiNaUczestnikaTable
					.setModel(wnioskowanaKwotaRefundacjiNaUczestnikaTableModel);
			wnioskowanaKwotaRefundacjiNaUczestnikaTable.getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT);
			// Four column widths are passed: 25, 0, 250 and 150.
			wnioskowanaKwotaRefundacjiNaUczestnikaTableModel
					.addTableModelListener(new WidthsListener(
							wnioskowanaKwotaRefundacjiNaUczestnikaTable,
							new int[] { 25, 0, 250, 150 }));
		}
		return wnioskowanaKwotaRefundacjiNaUczestnikaTable;
	}

	/**
	 * This method initializes wnioskowanaKwotaRefundacjiNaUczestnikaModel
	 *
	 * @return com.p76.rpo.gwparp.pomerania.model.WnioskowanaKwotaRefundacjiNaUczestnikaTableModel
	 */
	private WnioskowanaKwotaRefundacjiNaUczestnikaTableModel getWnioskowanaKwotaRefundacjiNaUczestnikaModel() {
		if (wnioskowanaKwotaRefundacjiNaUczestnikaModel == null) {
			wnioskowanaKwotaRefundacjiNaUczestnikaModel = DataModelFactory
					.getWnioskowanaKwotaRefundacjiNaUczestnika();
		}
		return wnioskowanaKwotaRefundacjiNaUczestnikaModel;
	}

	/**
	 * This method initializes dochodZRealizacjiProjektuPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getDochodZRealizacjiProjektuPanel() {
		if (dochodZRealizacjiProjektuPanel == null) {
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints29.insets = new java.awt.Insets(3, 5, 3, 5);
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints29.weighty = 1.0;
			gridBagConstraints29.fill = java.awt.GridBagConstraints.BOTH;
			dochodZRealizacjiProjektuPanel = new JPanel();
			dochodZRealizacjiProjektuPanel.setLayout(new GridBagLayout());
			dochodZRealizacjiProjektuPanel.setBackground(GwpFormUtils.BLUE);
			dochodZRealizacjiProjektuPanel.add(
					getDochodZRealizacjiProjektuScrollPane(),
					gridBagConstraints29);
		}
		return dochodZRealizacjiProjektuPanel;
	}

	/**
	 * This method initializes dochodZRealizacjiProjektuScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getDochodZRealizacjiProjektuScrollPane() {
		// The income table's height is fixed at 150 by equal maximum, preferred and minimum sizes.
		if (dochodZRealizacjiProjektuScrollPane == null) {
			dochodZRealizacjiProjektuScrollPane = new JScrollPane();
			dochodZRealizacjiProjektuScrollPane.setMaximumSize(new Dimension(100,
					150));
			dochodZRealizacjiProjektuScrollPane.setPreferredSize(new Dimension(
					100, 150));
			dochodZRealizacjiProjektuScrollPane
					.setViewportView(getDochodZRealizacjiProjektuTable());
			dochodZRealizacjiProjektuScrollPane.setMinimumSize(new Dimension(100,
					150));
		}
		return dochodZRealizacjiProjektuScrollPane;
	}

	/**
	 * This method initializes dochodZRealizacjiProjektuTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getDochodZRealizacjiProjektuTable() {
		if (dochodZRealizacjiProjektuTable == null) {
			final DochodZRealizacjiProjektuTableModel dochodZRealizacjiProjektuTableModel = getDochodZRealizacjiProjektuModel();
			dochodZRealizacjiProjektuTable = new JTable();
			dochodZRealizacjiProjektuTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			dochodZRealizacjiProjektuTable.getTableHeader().setReorderingAllowed(false);
			dochodZRealizacjiProjektuTable.setRowHeight(20);
			// Alignment by column: right, left, right.
			dochodZRealizacjiProjektuTable
					.setDefaultRenderer(
							Object.class,
							new SelectableNonActiveCellRenderer(
									GwpFormUtils.getInstance(),
									AlignmentUtil.getTableAlignment(new int[] {
											SwingConstants.RIGHT,
											SwingConstants.LEFT,
											SwingConstants.RIGHT }), true));
			dochodZRealizacjiProjektuTable.setDefaultEditor(Object.class,
					com.p76.rpo.gui.components.SharedComponents
							.getSelectingEditor());
			dochodZRealizacjiProjektuTable
					.setModel(dochodZRealizacjiProjektuTableModel);
			// Widths 35, 0 and 150 for the three income columns.
			dochodZRealizacjiProjektuTableModel
					.addTableModelListener(new WidthsListener(
							dochodZRealizacjiProjektuTable, new int[] { 35, 0,
									150 }));
		}
		return dochodZRealizacjiProjektuTable;
	}

	/**
	 * This method initializes dochodZRealizacjiProjektuModel
	 *
	 * @return com.p76.rpo.gwparp.pomerania.model.DochodZRealizacjiProjektuTableModel
	 */
	private DochodZRealizacjiProjektuTableModel getDochodZRealizacjiProjektuModel() {
		if (dochodZRealizacjiProjektuModel == null) {
			dochodZRealizacjiProjektuModel = DataModelFactory
					.getDochodZRealizacjiProjektu();
		}
		return dochodZRealizacjiProjektuModel;
	}

	/**
	 * This method initializes dodajUsunDochodPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunDochodPanel() {
		// The add and remove buttons for income rows sit side by side in columns 0 and 1.
		if (dodajUsunDochodPanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			dodajUsunDochodPanel = new JPanel();
			dodajUsunDochodPanel.setLayout(new GridBagLayout());
			dodajUsunDochodPanel.add(getDodajDochodButton(),
					gridBagConstraints1);
			dodajUsunDochodPanel
					.add(getUsunDochodButton(), gridBagConstraints2);
		}
		return dodajUsunDochodPanel;
	}

	/**
	 * This method initializes dodajDochodButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getDodajDochodButton() {
		if (dodajDochodButton == null) {
			dodajDochodButton = new JButton();
			dodajDochodButton.setText("Dodaj");
			dodajDochodButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Adds a row through the model. The table is updated through the model's
					// events, not by this handler.
					dochodZRealizacjiProjektuModel.addRow();
				}
			});
		}
		return dodajDochodButton;
	}

	/**
	 * This method initializes usunDochodButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getUsunDochodButton() {
		if (usunDochodButton == null) {
			usunDochodButton = new JButton();
			usunDochodButton.setText("Usuń");
			usunDochodButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Passes the table's selected row, which is -1 when no row is selected.
					dochodZRealizacjiProjektuModel
							.removeRow(dochodZRealizacjiProjektuTable
									.getSelectedRow());
				}
			});
		}
		return usunDochodButton;
	}

	/**
	 * This method initializes dodajUsunZestawienieDokumentowPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunZestawienieDokumentowPanel() {
		if (dodajUsunZestawienieDokumentowPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			dodajUsunZestawienieDokumentowPanel = new JPanel();
			dodajUsunZestawienieDokumentowPanel
					.setLayout(new GridBagLayout());
			dodajUsunZestawienieDokumentowPanel.add(
					getDodajZestawienieDokumentowButton(), gridBagConstraints3);
			dodajUsunZestawienieDokumentowPanel.add(
					getUsunZestawienieDokumentowButton(), gridBagConstraints4);
		}
		return dodajUsunZestawienieDokumentowPanel;
	}

	/**
	 * This method initializes dodajZestawienieDokumentowButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getDodajZestawienieDokumentowButton() {
		if (dodajZestawienieDokumentowButton == null) {
			dodajZestawienieDokumentowButton = new JButton();
			dodajZestawienieDokumentowButton.setText("Dodaj");
			dodajZestawienieDokumentowButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							zestawienieDokumentowModel.addRow();
						}
					});
		}
		return dodajZestawienieDokumentowButton;
	}

	/**
	 * This method initializes usunZestawienieDokumentowButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getUsunZestawienieDokumentowButton() {
		if (usunZestawienieDokumentowButton == null) {
			usunZestawienieDokumentowButton = new JButton();
			usunZestawienieDokumentowButton.setText("Usuń");
			usunZestawienieDokumentowButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Passes every selected row index, so several documents can be removed
							// in one action.
							zestawienieDokumentowModel
									.removeRows(zestawienieDokumentowTable
											.getSelectedRows());
						}
					});
		}
		return usunZestawienieDokumentowButton;
	}

	/**
	 * This method initializes zestawienieDokumentowPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getZestawienieDokumentowPanel() {
		if (zestawienieDokumentowPanel == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.insets = new java.awt.Insets(3, 5, 3, 5);
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.weighty = 1.0;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
			zestawienieDokumentowPanel = new JPanel();
			zestawienieDokumentowPanel.setLayout(new GridBagLayout());
			zestawienieDokumentowPanel.setBackground(GwpFormUtils.BLUE);
			zestawienieDokumentowPanel.add(getZestawienieDokumentowScrollPane(),
					gridBagConstraints6);
		}
		return zestawienieDokumentowPanel;
	}

	/**
	 * This method initializes zestawienieDokumentowScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getZestawienieDokumentowScrollPane() {
		if (zestawienieDokumentowScrollPane == null) {
			zestawienieDokumentowScrollPane = new JScrollPane();
			// One Dimension serves as maximum, preferred and minimum size, which fixes the
			// document list's height at 410.
			final Dimension d = new Dimension(100, 410);
			zestawienieDokumentowScrollPane.setMaximumSize(d);
			zestawienieDokumentowScrollPane.setPreferredSize(d);
			zestawienieDokumentowScrollPane
					.setViewportView(getZestawienieDokumentowTable());
			zestawienieDokumentowScrollPane.setMinimumSize(d);
		}
		return zestawienieDokumentowScrollPane;
	}

	/**
	 * This method initializes zestawienieDokumentowTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getZestawienieDokumentowTable() {
		if (zestawienieDokumentowTable == null) {
			final ZestawienieDokumentowTableModel zestawienieDokumentowTableModel = getZestawienieDokumentowModel();
			zestawienieDokumentowTable = new ZestawienieDokumentowTable();
			// Repaints the table on each click so that cells whose look depends on the selection
			// are redrawn. Press and release are left empty.
			zestawienieDokumentowTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					((JTable)e.getSource()).repaint();
				}
				public void mouseReleased(MouseEvent e) {
				}
				public void mousePressed(MouseEvent e) {
				}
			});
			// Seventeen column widths, one per entry of the array, passed to WidthsListener.
			zestawienieDokumentowTableModel
					.addTableModelListener(new WidthsListener(
							zestawienieDokumentowTable, new int[] { 35, 0, 0,
									0, 100, 50, 0, 150, 150, 150, 150, 150,
									150, 150, 150, 100, 150 }));
			// Runs on every model change. The confirmation label is shown only while the list
			// holds at least one entry.
			zestawienieDokumentowTableModel.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					if(zestawienieDokumentowTableModel.getZestawienieDokumentow().getWydatki().size() > 0)
						potwierdzenieLabel.setVisible(true);
					else
						potwierdzenieLabel.setVisible(false);
				}
			});
			// With auto-resize off, columns keep their widths, and the scroll pane scrolls
			// horizontally when the total is wider than the view.
			zestawienieDokumentowTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// The mouse listener works on the same model instance. toView passes it dane_do, as it
			// does the model.
			listner = new ZestawienieDokumentowListener(zestawienieDokumentowTableModel);
			zestawienieDokumentowTable.addMouseListener(listner);
			zestawienieDokumentowTable
					.setModel(zestawienieDokumentowTableModel);
			// setModel rebuilds the table's columns from the model, so these preferred widths must
			// be set after it; set earlier, they would be lost.
			TableColumnModel columnModel = zestawienieDokumentowTable.getColumnModel();
			columnModel.getColumn(1).setPreferredWidth(200);
			columnModel.getColumn(2).setPreferredWidth(200);
			columnModel.getColumn(3).setPreferredWidth(200);
			columnModel.getColumn(6).setPreferredWidth(200);
		}
		return zestawienieDokumentowTable;
	}

	/**
	 * This method initializes zestawienieDokumentowModel
	 *
	 * @return com.p76.rpo.gwparp.pomerania.model.ZestawienieDokumentowTableModel
	 */
	private ZestawienieDokumentowTableModel getZestawienieDokumentowModel() {
		if (zestawienieDokumentowModel == null) {
			zestawienieDokumentowModel = DataModelFactory
					.getZestawienieDokumentowTableModel();
		}
		return zestawienieDokumentowModel;
	}

	/**
	 * This method initializes zrodlaFinansowaniaPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getZrodlaFinansowaniaPanel() {
		if (zrodlaFinansowaniaPanel == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8.insets = new java.awt.Insets(3, 5, 3, 5);
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.weighty = 1.0;
			gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
			zrodlaFinansowaniaPanel = new JPanel();
			zrodlaFinansowaniaPanel.setLayout(new GridBagLayout());
			zrodlaFinansowaniaPanel.setBackground(GwpFormUtils.BLUE);
			zrodlaFinansowaniaPanel.add(getZrodlaFinansowaniaScrollPane(),
					gridBagConstraints8);

		}
		return zrodlaFinansowaniaPanel;
	}

	/**
	 * This method initializes zrodlaFinansowaniaScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getZrodlaFinansowaniaScrollPane() {
		if (zrodlaFinansowaniaScrollPane == null) {
			zrodlaFinansowaniaScrollPane = new JScrollPane();
			// Maximum and preferred height are 233, minimum height is 217.
			zrodlaFinansowaniaScrollPane.setMaximumSize(new Dimension(100, 233));
			zrodlaFinansowaniaScrollPane.setPreferredSize(new Dimension(100, 233));
			zrodlaFinansowaniaScrollPane
					.setViewportView(getZrodlaFinansowaniaTable());
			zrodlaFinansowaniaScrollPane.setMinimumSize(new Dimension(100, 217));
		}
		return zrodlaFinansowaniaScrollPane;
	}

	/**
	 * This method initializes zrodlaFinansowaniaTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getZrodlaFinansowaniaTable() {
		if (zrodlaFinansowaniaTable == null) {
			final ZrodlaFinansowaniaTableModel zrodlaFinansowaniaTableModel = getZrodlaFinansowaniaModel();
			zrodlaFinansowaniaTable = new JTable();
			zrodlaFinansowaniaTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			zrodlaFinansowaniaTable.getTableHeader().setReorderingAllowed(false);
			zrodlaFinansowaniaTable.setRowHeight(20);
			// Uses NonActiveCellRenderer with four column alignments (left, left, right, right)
			// and CENTER as the second alignment argument.
			zrodlaFinansowaniaTable
					.setDefaultRenderer(
							Object.class,
							new NonActiveCellRenderer(
									AlignmentUtil.getTableAlignment(new int[] {
											SwingConstants.LEFT,
											SwingConstants.LEFT,
											SwingConstants.RIGHT,
											SwingConstants.RIGHT },
											SwingConstants.CENTER), true));
			zrodlaFinansowaniaTable.setDefaultEditor(Object.class,
					com.p76.rpo.gui.components.SharedComponents
							.getSelectingEditor());
			zrodlaFinansowaniaTable.setModel(zrodlaFinansowaniaTableModel);
			zrodlaFinansowaniaTable.getTableHeader().setPreferredSize(FormUtils.HEADER_HEIGHT);
			// Widths 70, 0, 150 and 150 for the funding-source columns.
			zrodlaFinansowaniaTableModel
					.addTableModelListener(new WidthsListener(
							zrodlaFinansowaniaTable, new int[] { 70, 0, 150,
									150 }));
		}
		return zrodlaFinansowaniaTable;
	}

	/**
	 * This method initializes zrodlaFinansowaniaModel
	 *
	 * @return com.p76.rpo.gwparp.pomerania.model.ZrodlaFinansowaniaTableModel
	 */
	private ZrodlaFinansowaniaTableModel getZrodlaFinansowaniaModel() {
		if (zrodlaFinansowaniaModel == null) {
			zrodlaFinansowaniaModel = DataModelFactory
					.getZrodlaFinansowaniaTableModel();
		}
		return zrodlaFinansowaniaModel;
	}

	/**
	 * Applies the window's adjusted size as maximum, minimum and preferred size, then invalidates,
	 * validates and repaints so the layout is recalculated at once rather than on the next layout
	 * pass.
	 */
	public void onEvent(MainWindowResizedEvent event) {
		setMaximumSize(event.getAdjustedSize());
		setMinimumSize(event.getAdjustedSize());
		setPreferredSize(event.getAdjustedSize());
		invalidate();
		validate();
		repaint();
	}

	/**
	 * This method initializes goraDolPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getGoraDolPanel() {
		if (goraDolPanel == null) {
			// Column order in this row: split button at 2, up at 3, down at 4, import at 5, export
			// at 6.
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 6;
			gridBagConstraints30.gridy = 0;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 5;
			gridBagConstraints29.gridy = 0;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 2;
			gridBagConstraints28.gridy = 0;
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 4;
			gridBagConstraints26.fill = GridBagConstraints.BOTH;
			gridBagConstraints26.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.gridy = 0;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 3;
			gridBagConstraints25.fill = GridBagConstraints.BOTH;
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.gridy = 0;
			goraDolPanel = new JPanel();
			goraDolPanel.setLayout(new GridBagLayout());
			goraDolPanel.setBackground(GwpFormUtils.BLUE);
			goraDolPanel.add(getGoraButton(), gridBagConstraints25);
			goraDolPanel.add(getDolButton(), gridBagConstraints26);
			goraDolPanel.add(getKopiujButton(), gridBagConstraints28);
			goraDolPanel.add(getImportButton(), gridBagConstraints29);
			goraDolPanel.add(getExportButton(), gridBagConstraints30);
		}
		return goraDolPanel;
	}

	/**
	 * This method initializes goraButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getGoraButton() {
		if (goraButton == null) {
			goraButton = new JButton(new ImageIcon("res/gwparp/up.png"));
			goraButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// moveUp returns the row's new index, which is selected again so the selection
					// follows the row that moved.
					int row = zestawienieDokumentowModel.moveUp(zestawienieDokumentowTable
							.getSelectedRow());
					zestawienieDokumentowTable.setRowSelectionInterval(row, row);
					zestawienieDokumentowTable.repaint();
				}
			});
		}
		return goraButton;
	}

	/**
	 * This method initializes dolButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getDolButton() {
		if (dolButton == null) {
			dolButton = new JButton(new ImageIcon("res/gwparp/down.png"));
			dolButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same as the up button: moveDown returns the new index, and the selection
					// follows the moved row.
					int row = zestawienieDokumentowModel.moveDown(zestawienieDokumentowTable
							.getSelectedRow());
					zestawienieDokumentowTable.setRowSelectionInterval(row, row);
					zestawienieDokumentowTable.repaint();
				}
			});
		}
		return dolButton;
	}

	/**
	 * This method initializes kopiujButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getKopiujButton() {
		if (kopiujButton == null) {
			kopiujButton = new JButton("Podziel");
			kopiujButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// "Podziel" asks the model to clone the selected row and selects the index it
					// returns. Rows made this way are the cloned rows that validateForm numbers as
					// "wydatek" parts of the preceding main document.
					int row = zestawienieDokumentowModel.cloneRow(zestawienieDokumentowTable
							.getSelectedRow());
					zestawienieDokumentowTable.setRowSelectionInterval(row, row);
					zestawienieDokumentowTable.repaint();
				}
			});
		}
		return kopiujButton;
	}

	/**
	 * This method initializes importButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getImportButton() {
		if (importButton == null) {
			importButton = new JButton(new ImageIcon("res/invoice-import.png"));
			importButton.setToolTipText("Importuj dane z Excela");
			importButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Import and export are handled entirely by the document model. This button
					// only starts them, and toView disables it for "zaliczka".
					zestawienieDokumentowModel.importModel();
				}
			});
		}
		return importButton;
	}

	/**
	 * This method initializes exportButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getExportButton() {
		if (exportButton == null) {
			exportButton = new JButton(new ImageIcon("res/invoice-export.png"));
			exportButton.setToolTipText("Eksportuj dane do Excela");
			exportButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					zestawienieDokumentowModel.exportModel();
				}
			});
		}
		return exportButton;
	}

	/**
	 * This method initializes przeliczButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getPrzeliczButton() {
		if (przeliczButton == null) {
			przeliczButton = new JButton("Przelicz");
			przeliczButton.setEnabled(true);
			przeliczButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Asks the refund model to recompute its values. The payment-type listener
					// enables this button for every type.
					wydatkiWnioskowanaRefundacjaModel.przelicz();
				}
			});
		}
		return przeliczButton;
	}
}
