/*
 * Builds and drives the Swing panel for section A: the period dates, a yes/no choice, beneficiary
 * and contact-person data, a cascade of priority, action and sub-action combos, the project title,
 * and the application and contract numbers. toView copies a GWPProject into the widgets and,
 * whenever the application number changes, swaps in a new contract-number field whose mask is
 * built from that number. toModel writes the widget values and the three shared OsobaKontaktowa
 * objects back into the project, and validateForm collects errors through a fresh Validator.
 * Widget listeners either call MainFrame.checkIfFirstIsValid directly or publish
 * ValidateFirstEvent, which the inner subscriber forwards to the same method. A
 * MainWindowResizedEvent subscription resizes the panel to the main window.
 */
package com.p76.rpo.gwparp.gui.forms;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.gwparp.dao.pomerania.ListyPodstawoweGWPDAO;
import com.p76.rpo.gwparp.gui.components.OsobaPanel;
import com.p76.rpo.gwparp.gui.components.SharedComponents;
import com.p76.rpo.gwparp.pomerania.events.MainWindowResizedEvent;
import com.p76.rpo.gwparp.pomerania.events.ValidateFirstEvent;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.rpo.gwparp.utils.GwpConstants;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.pomerania.vo.OsobaKontaktowa;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.MaskFormatter;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Adding items to the raw JComboBox fields produces unchecked warnings, and this annotation
 * silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public class AInformacjeOgolne extends JPanel implements Form, EventSubscriber<MainWindowResizedEvent> {

	private static final long serialVersionUID = 1L;

	/**
	 * Created in initialize rather than by a lazy getter. It must therefore exist before
	 * initialize calls getAllScrollPane, because getAllPanel adds it to allPanel directly.
	 */
	private JLabel osobaKontaktFinansowyLabel = null;

	/**
	 * Also created in initialize. getWylaczniePrzebieguProjektuPanel adds it directly, so
	 * initialize must create it before the panels are built.
	 */
	private JLabel wylaczniePrzebiegProjektuLabel = null;

	/**
	 * Its text is used as the field name in the date-range errors that validateForm reports.
	 */
	private JLabel wniosekZaOkresLabel = null;

	/**
	 * Top of the cascade: a change here refills dzialanieCombo, and a change there refills
	 * poddzialanieCombo. All three are disabled, so only code changes their selection.
	 */
	private JComboBox priorytetCombo = null;

	private JComboBox dzialanieCombo = null;

	private JComboBox poddzialanieCombo = null;

	/**
	 * Created in initialize and placed by getAllPanel in row 8 of allPanel, above the beneficiary
	 * name and representative fields.
	 */
	private JLabel daneBeneficjentaLabel = null;

	private JLabel tytulProjektu = null;

	private JLabel numerWnioskuDofinansowanieLabel = null;

	private JLabel numerUmowyDofinasowanieLabel = null;

	/**
	 * Start of the period covered by section A. Its listener clamps the value to
	 * GwpConstants.PROJECT_START..PROJECT_END.
	 */
	private JXDatePicker dataOd = null;

	/**
	 * End of the period. validateForm compares it with dataOd and, in some versions, with
	 * daneDataDo.
	 */
	private JXDatePicker dataDo = null;

	private JPanel dataPanel = null;

	private JPanel rozpoczenieZakonczeniePanel = null;

	private JLabel odLabel = null;

	private JLabel doLabel = null;

	private JScrollPane tytulScroll = null;
	/**
	 * Not read anywhere in this class.
	 */
	public static final int MAX_STRESZCZENIE = 550;
	/**
	 * A single cap used for the beneficiary name, the authorised person and the project title. It
	 * is applied both as the input limit of those widgets and as the limit in validateForm's
	 * maxLength checks.
	 */
	public static final int MAX_TYTUL = 200;
	public static final int MAX_NUMER_UMOWY = 30;
	/**
	 * Used as the input limit of the application-number field and as validateForm's maxLength for
	 * it.
	 */
	public static final int MAX_NUMER_WNIOSKU = 27;
	/**
	 * Minimum and preferred size given to both date pickers, so they keep their width inside
	 * rozpoczenieZakonczeniePanel.
	 */
	private static final Dimension DIM_CALENDAR = new Dimension(100, 20);

	/**
	 * Pattern for the title label. Its {0} receives the current title length: 0 at creation, then
	 * the document length after each edit.
	 */
	private MessageFormat TYTUL_PROJEKTU = new MessageFormat("8. Tytuł Projektu ({0} znaków):");

	private JLabel titleLabel = null;

	private JPanel allPanel = null;

	private JScrollPane allScrollPane = null;

	private JLabel herbLabel = null;

	private ToolTipLabel a1InfoLabel = null;

	private JLabel a2InfoLabel = null;

	private ToolTipLabel a3InfoLabel = null;

	private JLabel a5InfoLabel = null;

	private JLabel a6InfoLabel = null;

	private JLabel a7InfoLabel = null;

	private JLabel a8InfoLabel = null;

	private JLabel a9InfoLabel = null;

	private JLabel a10InfoLabel = null;

	/**
	 * Receives checkIfFirstIsValid calls after edits and sekcjaFinansowaEnabled calls when the
	 * yes/no choice changes.
	 */
	private MainFrame parent;

	private JLabel subTitleLabel = null;

	private JLabel a4InfoLabel = null;

	private JPanel wylaczniePrzebieguProjektuPanel = null;

	private JComboBox wylaczniePrzebieguProjektuComboBox = null;

	private JLabel dataWplywuWnioskuLabel = null;

	private JLabel podpisPieczecPracownikaLabel = null;

	private JLabel numerWnioskuLabel = null;

	private JPanel daneBeneficjentaPanel = null;

	private JLabel nazwaBeneficjentaLabel = null;

	private JLabel osobaUpowaznionaLabel = null;

	private JTextField nazwaBeneficjentaText = null;

	private JTextField osobaUpowaznionaText = null;

	private JPanel kontaktBeneficjentPanel = null;

	private JLabel telefonBeneficjentLabel = null;

	private JLabel faxBeneficjentLabel = null;

	private JTextField telefonBeneficjentText = null;

	private JTextField faxBeneficjentText = null;

	private JLabel emailBeneficjentLabel = null;

	private JTextField emailBeneficjentText = null;

	private JPanel panstwowaJednostaBudzetowaPanel = null;

	/**
	 * Shows the contact person held in osobaFinanse. toView and skopiujDane rebind it with
	 * setOsobaKontaktowa whenever that object is replaced or refilled.
	 */
	private OsobaPanel osobaKontaktFinansowyPanel = null;

	private JLabel osobaKontaktRealizacjaLabel = null;

	/**
	 * Shows the contact person held in osobaPrzebieg, and is rebound the same way as the finance
	 * panel.
	 */
	private OsobaPanel osobaKontaktRealizacjaPanel = null;

	private JLabel programOperacyjnyLabel = null;

	private JLabel a11InfoLabel = null;

	private JTextField programOperacyjnyText = null;

	private JLabel osPriorytetowaLabel = null;

	private JLabel dzilanieLabel = null;

	private JLabel poddzialanieLabel = null;

	private JLabel a12InfoLabel = null;

	private JLabel a13InfoLabel = null;

	private JLabel a14InfoLabel = null;

	private JLabel a15InfoLabel = null;

	/**
	 * toView replaces this reference with a new component when the application number changes.
	 * Code must read the field again each time and must not keep an earlier instance.
	 */
	private JFormattedTextField numerUmowyDofinasowanieText = null;

	private JTextField numerWnioskuDofinansowanieText = null;

	private JTextArea tytulText = null;

	/**
	 * Used only by the constructor to load the priority list.
	 */
	private ListyPodstawoweGWPDAO listyPodstawowe = ListyPodstawoweGWPDAO.getInstance();

	/**
	 * Filled only by zapiszOsobe, from the four beneficiary text fields. toView replaces it with
	 * the project's own object.
	 */
	private OsobaKontaktowa osobaUpowazniona = new OsobaKontaktowa();

	/**
	 * Handed to the finance OsobaPanel and to the project in toModel. toView replaces it with the
	 * project's object, and skopiujDane overwrites its four values.
	 */
	private OsobaKontaktowa osobaFinanse = new OsobaKontaktowa();

	/**
	 * Same role as osobaFinanse, but for the progress-of-implementation contact shown in
	 * osobaKontaktRealizacjaPanel.
	 */
	private OsobaKontaktowa osobaPrzebieg = new OsobaKontaktowa();

	private JLabel numerLabel = null;

	private JButton kopiujBeneficjentaFinanseButton = null;

	private JButton kopiujBeneficjentaKontaktButton = null;
	
	private ToolTipLabel a3InfoLabel1 = null;
	
	/**
	 * The application number the current contract mask was built from.
	 */
	private String previousNumerWniosku = null;
	
	/**
	 * The mask last produced by prepareMask. It stays null until toView first builds one, and
	 * while it is null validateForm skips the per-digit check of the contract number.
	 */
	private String validatorMask = null;

	/**
	 * Bushe EventBus.subscribe holds subscribers by weak reference. This field keeps the inner
	 * subscriber reachable for as long as the panel exists, so ValidateFirstEvent keeps reaching
	 * it.
	 */
	private ValidateFirstEventSubscriber subs = null;
	
	/**
	 * Stored so that toView can put a replacement contract-number field back into the same grid
	 * cell (column 1, row 43, two columns wide).
	 */
	private GridBagConstraints numerUmowyDofinasowanieConstraints = null;

	/**
	 * The project's own end date, refreshed by both toView and toModel. validateForm compares the
	 * chosen end date against it; null disables that check.
	 */
	private Date daneDataDo = null;
	
	public AInformacjeOgolne(MainFrame parent) {
		// The subscriber receives parent as an argument because this.parent is not assigned until
		// the next lines.
		this.subs = new ValidateFirstEventSubscriber(parent);
		// Registers this panel for window-resize events, which onEvent handles.
		EventBus.subscribe(MainWindowResizedEvent.class, this);
		this.parent = parent;
		// initialize must run before the loop below, since it creates the combos through
		// getAllPanel.
		initialize();
		for (Priorytet priorytet : listyPodstawowe.pobierzPriorytety()) {
			// Adding the first item to an empty JComboBox selects it. That selection fires the
			// priority listener, which fills the action combo, whose own first insertion fills the
			// sub-action combo and sets the version codes.
			priorytetCombo.addItem(priorytet);
		}

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Constraints for the outer scroll pane: column 2, row 2, stretched both ways with full
		// weight, so it takes all space left below the titles.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.gridx = 2;
		GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
		gridBagConstraints28.gridx = 2;
		gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints28.gridwidth = 2;
		gridBagConstraints28.anchor = GridBagConstraints.CENTER;
		gridBagConstraints28.gridy = 0;
		subTitleLabel = new JLabel();
		// A bold 22-point subtitle in row 0, spanning two columns above the section title.
		subTitleLabel.setFont(new Font("Dialog", Font.BOLD, 22));
		subTitleLabel.setText("<html><body><center>Generator wniosków płatniczych dla Osi Priorytetowej 1 Działań 1.1-1.6 (bez Działania 1.3) Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013</center></body></html>");
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.anchor = GridBagConstraints.EAST;
		gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints13.gridwidth = 2;
		gridBagConstraints13.gridheight = 2;
		gridBagConstraints13.gridy = 0;
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 2;
		gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints19.fill = GridBagConstraints.NONE;
		gridBagConstraints19.anchor = GridBagConstraints.NORTH;
		gridBagConstraints19.gridwidth = 2;
		gridBagConstraints19.ipadx = 0;
		gridBagConstraints19.gridy = 1;
		titleLabel = new JLabel();
		titleLabel.setText("Sekcja A. Informacje ogólne");
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 1;
		gridBagConstraints15.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints15.gridy = 26;
		daneBeneficjentaLabel = new JLabel();
		// Its text is the visible heading for the beneficiary block.
		daneBeneficjentaLabel.setText("3. Dane beneficjenta/partnera wiodącego::");
		GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
		gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints52.gridy = 1;
		gridBagConstraints52.weightx = 1.0;
		gridBagConstraints52.gridwidth = 2;
		gridBagConstraints52.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints52.gridx = 0;
		// These four labels are created here, before getAllScrollPane runs at the end of this
		// method. getAllPanel and getWylaczniePrzebieguProjektuPanel add them without null checks.
		wniosekZaOkresLabel = new JLabel();
		wniosekZaOkresLabel.setText("1. Wniosek za okres:");
		wylaczniePrzebiegProjektuLabel = new JLabel();
		wylaczniePrzebiegProjektuLabel.setText("2. Wniosek dotyczy wyłącznie przebiegu realizacji projektu:");
		osobaKontaktFinansowyLabel = new JLabel();
		osobaKontaktFinansowyLabel.setText("b) Osoba wyznaczona do kontaktu w części dotyczącej postępu finansowego:");
		// The outer panel uses its own grid. Its rows are 0 for the subtitle, 1 for the title, 2
		// for the scrolling content, and row 26 for the empty dataPanel.
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(634, 1396));
		this.setBackground(GwpFormUtils.BLUE);
		// Minimum, maximum and preferred sizes are pinned to FormUtils.PANEL_SIZE at first.
		// onEvent later replaces all three with the resized window's adjusted size.
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(getDataPanel(), gridBagConstraints15);
		this.add(titleLabel, gridBagConstraints19);
		this.add(subTitleLabel, gridBagConstraints28);
		// Creating the scroll pane builds allPanel and every lazily created child widget. After
		// initialize returns, all component fields that validateForm, toModel and toView use are
		// therefore non-null.
		this.add(getAllScrollPane(), gridBagConstraints3);
	}

	public void wybierzTypy() {

	}

	/**
	 * This method initializes priorytetCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPriorytetCombo() {
		// Each getter of this kind creates its component on the first call and returns the same
		// instance afterwards. All of them are first reached through initialize.
		if (priorytetCombo == null) {
			priorytetCombo = new JComboBox();
			// Shows up to nine priorities in the drop-down before it scrolls.
			priorytetCombo.setMaximumRowCount(9);
			priorytetCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// The listener does not check the state change, so it runs for both
					// deselection and selection. wybierzDzialania reads the current selection, so
					// both calls rebuild the same list.
					wybierzDzialania();
				}
			});
			// Disabled: the priority is shown, not chosen by the user. It changes only through the
			// constructor's loading and toView's selectEntity.
			priorytetCombo.setEnabled(false);
		}
		return priorytetCombo;
	}

	public void wybierzDzialania() {
		// Clearing first keeps actions of the previous priority from remaining. Re-adding into the
		// empty combo selects the first action, which cascades to the sub-actions.
		dzialanieCombo.removeAllItems();
		Priorytet priorytet = (Priorytet) priorytetCombo.getSelectedItem();
		// With no priority selected, the action combo is left empty.
		if (priorytet != null) {
			for (Dzialanie dzialanie : priorytet.getDzialania()) {
				dzialanieCombo.addItem(dzialanie);
			}
		}
	}

	public void wybierzPoddzialania() {
		// Rebuilds the sub-action list from the action currently selected, not from the event's
		// item. When no action is selected, the list stays empty.
		poddzialanieCombo.removeAllItems();
		Dzialanie dzialnie = (Dzialanie) dzialanieCombo.getSelectedItem();
		if (dzialnie != null) {
			for (Poddzialanie poddzialanie : dzialnie.getPoddzialania()) {
				poddzialanieCombo.addItem(poddzialanie);
			}
		}
	}

	/**
	 * This method initializes dzialanieCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getDzialanieCombo() {
		if (dzialanieCombo == null) {
			dzialanieCombo = new JComboBox();
			// Runs on both deselection and selection. For an ordinary change Swing fires the
			// selection last, so GwpVersionUtils ends up holding the newly selected action's code.
			dzialanieCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					wybierzPoddzialania();
					// e.getItem() is dereferenced without a null check here, unlike the sub-action
					// listener below.
					Dzialanie dzialanie = (Dzialanie) e.getItem();
					GwpVersionUtils.setKod(dzialanie.getKodDzialania());
				}
			});
			dzialanieCombo.setEnabled(false);
		}
		return dzialanieCombo;
	}

	/**
	 * This method initializes poddzialanieCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPoddzialanieCombo() {
		if (poddzialanieCombo == null) {
			poddzialanieCombo = new JComboBox();
			poddzialanieCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					Poddzialanie poddzialanie = (Poddzialanie) e.getItem();
					// Skips items that are null, so only real sub-actions update the sub-action
					// code in GwpVersionUtils.
					if (poddzialanie != null) {
						GwpVersionUtils.setPodKod(poddzialanie.getKodPoddzialania());
					}
				}
			});
			poddzialanieCombo.setEnabled(false);
		}
		return poddzialanieCombo;
	}

	@Override
	public List<ValidationError> validateForm() {
		// A new Validator on every call, so errors from earlier validations never carry over into
		// this result.
		Validator validator = new Validator();
		// The check against the project's own end date runs only when such a date is loaded and
		// the version is neither 11 nor 12. The label text is passed along with a second field
		// name for the message.
		if (this.daneDataDo != null && !GwpVersionUtils.is11() && !GwpVersionUtils.is12()) {
			validator.mustBeLessOrEqual(this.daneDataDo, dataDo.getDate(), wniosekZaOkresLabel.getText(), "Dane. Okres realizacji projektu - do");
		}
		// Compares start and end of the chosen period. Both values come from the pickers, whose
		// listeners have already clamped them into the project range.
		validator.mustBeGreaterOrEqual(dataOd.getDate(), dataDo.getDate(), wniosekZaOkresLabel.getText());
		validator.mandatory(nazwaBeneficjentaText.getText(), nazwaBeneficjentaLabel.getText());
		validator.maxLength(nazwaBeneficjentaText.getText(), nazwaBeneficjentaLabel.getText(), MAX_TYTUL);
		validator.mandatory(osobaUpowaznionaText.getText(), osobaUpowaznionaLabel.getText());
		validator.maxLength(osobaUpowaznionaText.getText(), osobaUpowaznionaLabel.getText(), MAX_TYTUL);
		validator.mandatory(telefonBeneficjentText.getText(), telefonBeneficjentLabel.getText());
		validator.mandatory(faxBeneficjentText.getText(), faxBeneficjentLabel.getText());
		validator.mandatory(emailBeneficjentText.getText(), emailBeneficjentLabel.getText());
		// The email format check runs in addition to the mandatory check above, so an empty email
		// is reported by mandatory as well.
		validator.isEmail(emailBeneficjentText.getText(), emailBeneficjentLabel.getText());
		// Each OsobaPanel adds its own errors to the same validator, so the one list returned
		// below also covers both contact persons.
		osobaKontaktFinansowyPanel.validatePanel(validator);
		osobaKontaktRealizacjaPanel.validatePanel(validator);
		validator.mandatory(tytulText.getText(), tytulProjektu.getText());
		validator.maxLength(tytulText.getText(), tytulProjektu.getText(), MAX_TYTUL);
		validator.mandatory(numerWnioskuDofinansowanieText.getText(), numerWnioskuDofinansowanieLabel.getText());
		validator.maxLength(numerWnioskuDofinansowanieText.getText(), numerWnioskuDofinansowanieLabel.getText(), MAX_NUMER_WNIOSKU);
		validator.mandatory(numerUmowyDofinasowanieText.getText(), numerUmowyDofinasowanieLabel.getText());
		validator.maxLength(numerUmowyDofinasowanieText.getText(), numerUmowyDofinasowanieLabel.getText(), MAX_NUMER_UMOWY);
		// Runs only once toView has built a mask from an application number. Before that, only the
		// mandatory and length checks above apply to the contract number.
		if (this.validatorMask != null) {
			boolean result = true;
			String validatorText = numerUmowyDofinasowanieText.getText();
			// The loop stops at the end of either string or at the first failure. With a
			// 32-character mask and a 30-character field, it therefore reads at most the first 30
			// mask positions.
			for (int i = 0; i < validatorMask.length() && result && i < validatorText.length(); i++) {
				// The two quote characters in the mask do not appear in the field, so mask index i
				// corresponds to field index i - 2. Example: the first '*' sits at mask index 23
				// and at field index 21, just after "UDA-RPPM.01.01.02-22-". A space in that slot
				// fails the isDigit test.
				if (validatorMask.charAt(i) == '*' && !Character.isDigit(numerUmowyDofinasowanieText.getText().charAt(i -2))) {
					result = false;
				}
			}
			if (!result) {
				// Reported as a mandatory-field error against the contract-number label whenever
				// any '*' slot holds something other than a digit.
				validator.addError(numerUmowyDofinasowanieLabel.getText(), " jest obowiązkowe");
			}
		}
		return validator.getErrors();
	}

	@Override
	public void toModel(FormVO vo) {
		// The FormVO is cast directly to GWPProject, so this form works only with that project
		// type.
		GWPProject p = (GWPProject) vo;
		// Refreshes the project end date used by validateForm, so the next validation compares
		// against the project just written.
		this.daneDataDo = p.getDane_do();
		p.setA_1_do(dataDo.getDate());
		p.setA_1_od(dataOd.getDate());
		// The yes/no value is stored as the toString of the selected combo item, and toView
		// restores it with FormUtils.selectEntity.
		p.setA_2_wylacznie_przebieg_realizacji(wylaczniePrzebieguProjektuComboBox.getSelectedItem().toString());
		p.setA_6_1_nazwa(nazwaBeneficjentaText.getText());
		// Copies the on-screen beneficiary fields into osobaUpowazniona before that object is
		// handed to the project.
		zapiszOsobe();
		p.setA_6_osoba_beneficjent(osobaUpowazniona);
		// The two contact objects are passed as they are, with no copy from text fields. Their
		// values come from the OsobaPanels they are bound to and from skopiujDane.
		p.setA_7_osoba_postep_finansowy(osobaFinanse);
		p.setA_8_przebieg_realizacji(osobaPrzebieg);
		p.setA_9_program_operacyjny(programOperacyjnyText.getText());
		p.setA_10_numer_i_os((Priorytet) priorytetCombo.getSelectedItem());
		p.setA_11_dzialanie((Dzialanie) dzialanieCombo.getSelectedItem());
		Poddzialanie poddzialanie = (Poddzialanie) poddzialanieCombo.getSelectedItem();
		// When no sub-action is selected (for example, an action without sub-actions), a
		// placeholder Poddzialanie with id -1 is stored instead of null.
		if (poddzialanie == null) {
			poddzialanie = new Poddzialanie();
			poddzialanie.setId(-1l);
		}
		p.setA_12_poddzialanie(poddzialanie);
		// Newlines in the title are converted to br markup for storage. toView converts them back
		// with replaceBrWithNewLine.
		p.setA_13_tytul_projektu(FormatUtils.replaceAllNewLineWithBr(tytulText.getText()));
		p.setA_14_numer_wniosku(numerWnioskuDofinansowanieText.getText());
		p.setA_15_numer_umowy(numerUmowyDofinasowanieText.getText());
	}

	private void zapiszOsobe() {
		// The only place that fills osobaUpowazniona. toModel and skopiujDane both call it first,
		// so they see the current text, not the last saved values.
		osobaUpowazniona.setImieNazwisko(osobaUpowaznionaText.getText());
		osobaUpowazniona.setTelefon(telefonBeneficjentText.getText());
		osobaUpowazniona.setFaks(faxBeneficjentText.getText());
		osobaUpowazniona.setEmail(emailBeneficjentText.getText());
	}

	@Override
	public void toView(FormVO vo) {
		// The same cast as in toModel. Every widget below is overwritten with the project's
		// values.
		GWPProject p = (GWPProject) vo;
		// Set here as well as in toModel, so validateForm uses the loaded project's end date even
		// before the first save.
		this.daneDataDo = p.getDane_do();
		dataDo.setDate(p.getA_1_do());
		dataOd.setDate(p.getA_1_od());
		FormUtils.selectEntity(wylaczniePrzebieguProjektuComboBox, p.getA_2_wylacznie_przebieg_realizacji());
		nazwaBeneficjentaText.setText(p.getA_6_1_nazwa());
		// The object is replaced by the project's own instance. The four beneficiary fields are
		// then filled from it, and zapiszOsobe later writes into that same instance.
		osobaUpowazniona = p.getA_6_osoba_beneficjent();
		osobaUpowaznionaText.setText(osobaUpowazniona.getImieNazwisko());
		telefonBeneficjentText.setText(osobaUpowazniona.getTelefon());
		faxBeneficjentText.setText(osobaUpowazniona.getFaks());
		emailBeneficjentText.setText(osobaUpowazniona.getEmail());
		osobaFinanse = p.getA_7_osoba_postep_finansowy();
		// Rebinds the finance panel to the new object. Without this, the panel would keep showing
		// and editing the object from before the load.
		osobaKontaktFinansowyPanel.setOsobaKontaktowa(osobaFinanse);
		osobaPrzebieg = p.getA_8_przebieg_realizacji();
		osobaKontaktRealizacjaPanel.setOsobaKontaktowa(osobaPrzebieg);
		String a9 = p.getA_9_program_operacyjny();
		// An empty program name falls back to the same default text that getProgramOperacyjnyText
		// starts with.
		if (a9.isEmpty()) {
			a9 = "Regionalny Program Operacyjny dla Województwa Pomorskiego na lata 2007-2013";
		}
		programOperacyjnyText.setText(a9);
		// Selecting index 0 fires the action listener, which refills the sub-actions before the
		// stored values are selected below.
		dzialanieCombo.setSelectedIndex(0); // spowoduje uzupełnienie wartości
											// poddziałań
		FormUtils.selectEntity(priorytetCombo, p.getA_10_numer_i_os());
		FormUtils.selectEntity(dzialanieCombo, p.getA_11_dzialanie());
		FormUtils.selectEntity(poddzialanieCombo, p.getA_12_poddzialanie());
		// The stored title holds br markup, turned back into newlines for the text area. The
		// document listener updates the character counter as a result.
		tytulText.setText(FormatUtils.replaceBrWithNewLine(p.getA_13_tytul_projektu()));
		numerWnioskuDofinansowanieText.setText(p.getA_14_numer_wniosku());
		// The mask is rebuilt only on the first load or when the application number differs from
		// the one the current mask came from. Reloading the same project keeps the existing field.
		if (previousNumerWniosku == null || !previousNumerWniosku.equals(p.getA_14_numer_wniosku())) {
			// prepareMask needs a non-null number of at least four characters. A shorter value
			// would throw before the field is replaced.
			String mask = prepareMask(p.getA_14_numer_wniosku());
			validatorMask = mask;
			try {
				MaskFormatter maskFormatter = new MaskFormatter(mask);
				// As in getNumerUmowyDofinasowanieText, every '*' slot takes a digit or a space.
				maskFormatter.setValidCharacters("0123456789 ");
				JFormattedTextField pole = new JFormattedTextField(maskFormatter);
				// The old field is taken out of allPanel first, so the grid never holds two
				// contract-number fields in the same cell.
				allPanel.remove(numerUmowyDofinasowanieText);
				numerUmowyDofinasowanieText = pole;
				// The new field goes back in at the stored constraints so it takes the old field's
				// grid cell.
				allPanel.add(numerUmowyDofinasowanieText, numerUmowyDofinasowanieConstraints);
			} catch (ParseException e) {
				// If the mask cannot be parsed, the old field and its mask stay in place, but
				// validatorMask already holds the new mask.
				e.printStackTrace();
			}
			// Recorded after the replacement attempt, so the next toView with the same number
			// skips the rebuild.
			previousNumerWniosku = p.getA_14_numer_wniosku();
		}
		numerWnioskuDofinansowanieText.setText(p.getA_14_numer_wniosku());
		// Set after any replacement, so the contract number goes into the field that is now in the
		// panel.
		numerUmowyDofinasowanieText.setText(p.getA_15_numer_umowy());
		// Versions 11 and 12 use the "_A" help files for items A1 and A3; every other version uses
		// the "_B" files.
		if (!GwpVersionUtils.is11() && !GwpVersionUtils.is12()) {
			a1InfoLabel.setFileName("A1_B");
			a3InfoLabel1.setFileName("A3_B");
		} else {
			a1InfoLabel.setFileName("A1_A");
			a3InfoLabel1.setFileName("A3_A");
		}
	}
	
	/**
	 * Builds the MaskFormatter pattern for the contract number from the application number. The
	 * first three characters become the quoted prefix, where each quote makes the next character
	 * literal, so the field shows "UDA". The three characters before the last three and the last
	 * two become '*' slots, which validateForm checks for digits, and "-00" is appended.
	 * Example: "XXX-RPPM.01.01.02-22-005/09" (27 characters) becomes
	 * "'UD'A-RPPM.01.01.02-22-***" + "/**-00", which displays 30 characters, the same as
	 * MAX_NUMER_UMOWY. The argument must be non-null and at least four characters long; otherwise
	 * StringBuilder throws NullPointerException or StringIndexOutOfBoundsException.
	 */
	private String prepareMask(String numerWniosku) {
		StringBuilder sb = new StringBuilder(numerWniosku);
		sb.replace(0, 3, "'UD'A");
		int length = sb.length();
		// length is measured after the prefix replacement, which made the string two characters
		// longer, so these offsets count from the end of the already prefixed string.
		sb.replace(length - 6, length - 3, "***");
		sb.replace(length - 2, length, "**");
		// The fixed "-00" suffix brings the displayed length to MAX_NUMER_UMOWY for a 27-character
		// application number.
		sb.append("-00");
		return sb.toString();
	}

	/**
	 * This method initializes tytulProjektu
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getTytulProjektu() {
		if (tytulProjektu == null) {
			tytulProjektu = new JLabel();
			// The plain text is replaced right away by the formatted counter for length 0 out of
			// MAX_TYTUL.
			tytulProjektu.setText("8. Tytuł projektu");
			FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, 0, MAX_TYTUL);
		}
		return tytulProjektu;
	}

	/**
	 * This method initializes numerWnioskuDofinansowanieLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getNumerWnioskuDofinansowanieLabel() {
		if (numerWnioskuDofinansowanieLabel == null) {
			numerWnioskuDofinansowanieLabel = new JLabel();
			// This label's text is also the field name in validateForm's errors for the
			// application number.
			numerWnioskuDofinansowanieLabel.setText("9. Numer wniosku o dofinansowanie:");
		}
		return numerWnioskuDofinansowanieLabel;
	}

	/**
	 * This method initializes numerUmowyDofinasowanieLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getNumerUmowyDofinasowanieLabel() {
		if (numerUmowyDofinasowanieLabel == null) {
			numerUmowyDofinasowanieLabel = new JLabel();
			// This label's text names the contract-number field in validateForm's errors,
			// including the error from the mask digit check.
			numerUmowyDofinasowanieLabel.setText("10. Numer umowy o dofinansowanie:");
		}
		return numerUmowyDofinasowanieLabel;
	}

	/**
	 * This method initializes dataOd
	 * 
	 * @return org.jdesktop.swingx.JXDatePicker
	 */
	private JXDatePicker getDataOd() {
		if (dataOd == null) {
			// Dates are shown and typed as year-month-day.
			dataOd = SharedComponents.getDayPicker("yyyy-MM-dd");
			dataOd.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clamps the chosen start into the project range. Both checks read the value
					// from before any adjustment, so at most one of them applies. The month-view
					// bounds set below restrict only the calendar popup; this listener also covers
					// dates entered any other way. A cleared picker (null) is left empty.
					Date start = dataOd.getDate();
					if (start != null && start.before(GwpConstants.PROJECT_START)) {
						dataOd.setDate(GwpConstants.PROJECT_START);
					}
					if (start != null && start.after(GwpConstants.PROJECT_END)) {
						dataOd.setDate(GwpConstants.PROJECT_END);
					}
					parent.checkIfFirstIsValid();
				}
			});
			dataOd.getMonthView().setLowerBound(GwpConstants.PROJECT_START);
			dataOd.getMonthView().setUpperBound(GwpConstants.PROJECT_END);
			// Only the minimum and preferred sizes are set, so a wider grid cell can still stretch
			// the picker.
			dataOd.setMinimumSize(DIM_CALENDAR);
			dataOd.setPreferredSize(DIM_CALENDAR);
		}
		return dataOd;
	}

	/**
	 * This method initializes dataDo
	 * 
	 * @return org.jdesktop.swingx.JXDatePicker
	 */
	private JXDatePicker getDataDo() {
		if (dataDo == null) {
			dataDo = SharedComponents.getDayPicker("yyyy-MM-dd");
			dataDo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Applies the same clamping as the start picker, reading the value once before
					// any adjustment. Example: a typed end date after PROJECT_END is replaced by
					// PROJECT_END, and a cleared picker stays empty.
					Date end = dataDo.getDate();
					if (end != null && end.before(GwpConstants.PROJECT_START)) {
						dataDo.setDate(GwpConstants.PROJECT_START);
					}
					if (end != null && end.after(GwpConstants.PROJECT_END)) {
						dataDo.setDate(GwpConstants.PROJECT_END);
					}
					// Re-runs the main frame's check for this first section after every date
					// action, including a clamped one.
					parent.checkIfFirstIsValid();
				}
			});
			dataDo.getMonthView().setLowerBound(GwpConstants.PROJECT_START);
			dataDo.getMonthView().setUpperBound(GwpConstants.PROJECT_END);
			dataDo.setMinimumSize(DIM_CALENDAR);
			dataDo.setPreferredSize(DIM_CALENDAR);
		}
		return dataDo;
	}

	/**
	 * This method initializes dataPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new JPanel();
			// Left empty; initialize places it in row 26 of the outer grid.
			dataPanel.setLayout(new GridBagLayout());
		}
		return dataPanel;
	}

	/**
	 * This method initializes rozpoczenieZakonczeniePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRozpoczenieZakonczeniePanel() {
		if (rozpoczenieZakonczeniePanel == null) {
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			// "Od:" sits in column 0, the start picker in column 1, "Do:" in column 2 and the end
			// picker in column 3, all in row 4 of this small grid.
			gridBagConstraints18.gridx = 2;
			gridBagConstraints18.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints18.fill = GridBagConstraints.NONE;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.weightx = 0D;
			gridBagConstraints18.gridwidth = 1;
			gridBagConstraints18.gridy = 4;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints10.fill = GridBagConstraints.NONE;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridy = 4;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints14.gridwidth = 1;
			gridBagConstraints14.gridheight = 1;
			// Both pickers get weight 1 while the labels get none, so extra width goes to the
			// pickers' cells and not to the labels.
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints14.gridy = 4;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.gridy = 4;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridwidth = 1;
			gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6.gridx = 3;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints8.gridwidth = 1;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
			rozpoczenieZakonczeniePanel = new JPanel();
			rozpoczenieZakonczeniePanel.setLayout(new GridBagLayout());
			// Uses the same background as the enclosing panels, so it does not show up as a
			// separate box.
			rozpoczenieZakonczeniePanel.setBackground(GwpFormUtils.BLUE);
			rozpoczenieZakonczeniePanel.add(getDataDo(), gridBagConstraints6);
			rozpoczenieZakonczeniePanel.add(getDataOd(), gridBagConstraints14);
			rozpoczenieZakonczeniePanel.add(getOdLabel(), gridBagConstraints10);
			rozpoczenieZakonczeniePanel.add(getDoLabel(), gridBagConstraints18);
		}
		return rozpoczenieZakonczeniePanel;
	}

	/**
	 * This method initializes odLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getOdLabel() {
		if (odLabel == null) {
			odLabel = new JLabel();
			odLabel.setText("Od:");
		}
		return odLabel;
	}

	/**
	 * This method initializes doLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getDoLabel() {
		if (doLabel == null) {
			doLabel = new JLabel();
			doLabel.setText("Do:");
		}
		return doLabel;
	}

	private JPanel getAllPanel() {
		if (allPanel == null) {
			// In allPanel, column 1 holds headings and fields in rows 1 to 43, and column 2 holds
			// the info labels next to them. Some fields span both columns, for example the title
			// area in row 33.
			GridBagConstraints gridBagConstraints113 = new GridBagConstraints();
			gridBagConstraints113.gridx = 2;
			gridBagConstraints113.gridy = 8;
			// GwpFormUtils.getInfoLabel takes a key as its second argument; toView switches this
			// one between "A3_A" and "A3_B" through setFileName.
			a3InfoLabel1 = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A3");
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.gridx = 1;
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			gridBagConstraints211.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints211.gridy = 16;
			GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
			gridBagConstraints110.gridx = 1;
			gridBagConstraints110.anchor = GridBagConstraints.WEST;
			gridBagConstraints110.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints110.gridy = 13;
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 2;
			gridBagConstraints27.gridy = 15;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 7;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints381 = new GridBagConstraints();
			gridBagConstraints381.fill = GridBagConstraints.BOTH;
			gridBagConstraints381.gridy = 41;
			gridBagConstraints381.weightx = 1.0D;
			gridBagConstraints381.anchor = GridBagConstraints.WEST;
			gridBagConstraints381.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints381.gridwidth = 2;
			gridBagConstraints381.gridx = 1;
			// Kept in a field instead of a local, because toView reuses it to place the
			// replacement contract-number field.
			numerUmowyDofinasowanieConstraints = new GridBagConstraints();
			numerUmowyDofinasowanieConstraints.fill = GridBagConstraints.HORIZONTAL;
			numerUmowyDofinasowanieConstraints.gridy = 43;
			numerUmowyDofinasowanieConstraints.weightx = 1.0;
			numerUmowyDofinasowanieConstraints.insets = new Insets(3, 5, 3, 5);
			numerUmowyDofinasowanieConstraints.anchor = GridBagConstraints.WEST;
			numerUmowyDofinasowanieConstraints.gridwidth = 2;
			numerUmowyDofinasowanieConstraints.gridx = 1;
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 2;
			gridBagConstraints34.gridy = 42;
			// Info label for the contract number, placed in column 2 of row 42 beside that field's
			// heading.
			a15InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A15");
			GridBagConstraints gridBagConstraints331 = new GridBagConstraints();
			gridBagConstraints331.gridx = 2;
			gridBagConstraints331.gridy = 40;
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.gridx = 2;
			gridBagConstraints32.gridy = 32;
			a13InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A13");
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 2;
			gridBagConstraints31.gridy = 26;
			a12InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A12");
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.gridwidth = 1;
			gridBagConstraints30.gridy = 26;
			poddzialanieLabel = new JLabel();
			poddzialanieLabel.setText("7. Poddziałanie:");
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 1;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.gridwidth = 1;
			gridBagConstraints29.gridy = 24;
			dzilanieLabel = new JLabel();
			dzilanieLabel.setText("6. Działanie:");
			GridBagConstraints gridBagConstraints281 = new GridBagConstraints();
			gridBagConstraints281.gridx = 1;
			gridBagConstraints281.anchor = GridBagConstraints.WEST;
			gridBagConstraints281.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints281.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints281.gridwidth = 1;
			gridBagConstraints281.gridy = 22;
			osPriorytetowaLabel = new JLabel();
			osPriorytetowaLabel.setText("5. Oś Priorytetowa:");
			GridBagConstraints gridBagConstraints271 = new GridBagConstraints();
			gridBagConstraints271.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints271.gridy = 21;
			gridBagConstraints271.weightx = 1.0;
			gridBagConstraints271.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints271.anchor = GridBagConstraints.WEST;
			gridBagConstraints271.gridwidth = 2;
			gridBagConstraints271.gridx = 1;
			GridBagConstraints gridBagConstraints261 = new GridBagConstraints();
			gridBagConstraints261.gridx = 2;
			gridBagConstraints261.gridy = 24;
			a11InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A11");
			GridBagConstraints gridBagConstraints251 = new GridBagConstraints();
			gridBagConstraints251.gridx = 1;
			gridBagConstraints251.anchor = GridBagConstraints.WEST;
			gridBagConstraints251.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints251.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints251.gridy = 20;
			programOperacyjnyLabel = new JLabel();
			programOperacyjnyLabel.setText("4. Program Operacyjny:");
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 2;
			gridBagConstraints24.gridy = 22;
			a10InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A10");
			GridBagConstraints gridBagConstraints202 = new GridBagConstraints();
			gridBagConstraints202.gridx = 1;
			gridBagConstraints202.anchor = GridBagConstraints.WEST;
			gridBagConstraints202.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints202.gridwidth = 2;
			gridBagConstraints202.gridy = 17;
			GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
			gridBagConstraints192.gridx = 1;
			gridBagConstraints192.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints192.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints192.gridy = 15;
			osobaKontaktRealizacjaLabel = new JLabel();
			osobaKontaktRealizacjaLabel.setText("c) Osoba wyznaczona do kontaktu w części dotyczącej przebiegu realizacji projektu:");
			GridBagConstraints gridBagConstraints182 = new GridBagConstraints();
			gridBagConstraints182.gridx = 1;
			gridBagConstraints182.anchor = GridBagConstraints.WEST;
			gridBagConstraints182.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints182.gridwidth = 2;
			gridBagConstraints182.gridy = 14;
			GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
			gridBagConstraints72.gridx = 1;
			gridBagConstraints72.anchor = GridBagConstraints.WEST;
			gridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints72.gridy = 11;
			GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
			gridBagConstraints62.gridx = 1;
			gridBagConstraints62.anchor = GridBagConstraints.WEST;
			gridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints62.gridwidth = 2;
			gridBagConstraints62.gridy = 10;
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			gridBagConstraints54.gridx = 1;
			gridBagConstraints54.anchor = GridBagConstraints.WEST;
			gridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints54.gridwidth = 3;
			gridBagConstraints54.gridy = 9;
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.gridx = 1;
			gridBagConstraints43.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints43.anchor = GridBagConstraints.WEST;
			gridBagConstraints43.gridy = 6;
			numerWnioskuLabel = new JLabel();
			numerWnioskuLabel.setText("Numer wniosku o płatność");
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			gridBagConstraints38.gridx = 1;
			gridBagConstraints38.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints38.anchor = GridBagConstraints.WEST;
			gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.gridy = 5;
			podpisPieczecPracownikaLabel = new JLabel();
			podpisPieczecPracownikaLabel.setText("Podpis i pieczęć pracownika przyjmującego wniosek");
			GridBagConstraints gridBagConstraints210 = new GridBagConstraints();
			gridBagConstraints210.gridx = 1;
			gridBagConstraints210.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints210.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints210.anchor = GridBagConstraints.WEST;
			gridBagConstraints210.gridy = 4;
			dataWplywuWnioskuLabel = new JLabel();
			dataWplywuWnioskuLabel.setText("Data wpływu wniosku");
			GridBagConstraints gridBagConstraints112 = new GridBagConstraints();
			gridBagConstraints112.gridx = 1;
			gridBagConstraints112.anchor = GridBagConstraints.WEST;
			gridBagConstraints112.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints112.gridy = 3;
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			gridBagConstraints111.gridx = 2;
			gridBagConstraints111.gridy = 5;
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridx = 1;
			gridBagConstraints33.anchor = GridBagConstraints.WEST;
			gridBagConstraints33.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints33.gridy = 27;
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints71.gridx = 2;
			gridBagConstraints71.gridy = 20;
			a8InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A8");
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 2;
			gridBagConstraints41.gridy = 12;
			a7InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A7");
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 2;
			gridBagConstraints26.gridy = 8;
			a6InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A6");
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 2;
			gridBagConstraints16.gridy = 6;
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridx = 2;
			gridBagConstraints61.gridy = 4;
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.gridx = 2;
			gridBagConstraints51.gridy = 3;
			a2InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A2");
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 2;
			gridBagConstraints25.anchor = GridBagConstraints.EAST;
			gridBagConstraints25.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints25.gridy = 1;
			// Starts with the "A1_A" key. toView switches it to "A1_B" for versions other than 11
			// and 12.
			a1InfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "A1_A");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridwidth = 1;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 42;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
			gridBagConstraints101.anchor = GridBagConstraints.WEST;
			gridBagConstraints101.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints101.gridx = 1;
			gridBagConstraints101.gridy = 2;
			gridBagConstraints101.gridwidth = 2;
			gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.anchor = GridBagConstraints.WEST;
			gridBagConstraints81.gridwidth = 1;
			gridBagConstraints81.gridx = 1;
			gridBagConstraints81.gridy = 40;
			gridBagConstraints81.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.gridy = 13;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.weighty = 1.0;
			gridBagConstraints17.gridx = 1;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.gridy = 33;
			gridBagConstraints23.weightx = 1.0;
			gridBagConstraints23.weighty = 1.0;
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.gridwidth = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 32;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 12;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.gridheight = 1;
			gridBagConstraints21.gridwidth = 2;
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridy = 27;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.gridwidth = 1;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 8;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 25;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints20.gridwidth = 2;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.gridy = 23;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints7.gridwidth = 2;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			// All widgets below are added here in one pass. Their getters create them, so this
			// call also creates most of the form's component fields.
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(GwpFormUtils.BLUE);
			// These three labels come from initialize and are added without a getter, so
			// initialize must have created them first.
			allPanel.add(wniosekZaOkresLabel, gridBagConstraints7);
			allPanel.add(getPriorytetCombo(), gridBagConstraints20);
			allPanel.add(getDzialanieCombo(), gridBagConstraints2);
			allPanel.add(daneBeneficjentaLabel, gridBagConstraints1);
			allPanel.add(getPoddzialanieCombo(), gridBagConstraints21);
			allPanel.add(osobaKontaktFinansowyLabel, gridBagConstraints);
			allPanel.add(getTytulProjektu(), gridBagConstraints4);
			allPanel.add(getTytulScroll(), gridBagConstraints23);
			allPanel.add(getNumerWnioskuDofinansowanieLabel(), gridBagConstraints81);
			allPanel.add(getRozpoczenieZakonczeniePanel(), gridBagConstraints101);
			allPanel.add(getNumerUmowyDofinasowanieLabel(), gridBagConstraints11);
			allPanel.add(a1InfoLabel, gridBagConstraints25);
			allPanel.add(a2InfoLabel, gridBagConstraints51);
			allPanel.add(a7InfoLabel, gridBagConstraints41);
			allPanel.add(getWylaczniePrzebieguProjektuPanel(), gridBagConstraints112);
			allPanel.add(getDaneBeneficjentaPanel(), gridBagConstraints54);
			allPanel.add(getKontaktBeneficjentPanel(), gridBagConstraints62);
			allPanel.add(getPanstwowaJednostaBudzetowaPanel(), gridBagConstraints72);
			allPanel.add(getOsobaKontaktFinansowyPanel(), gridBagConstraints182);
			allPanel.add(osobaKontaktRealizacjaLabel, gridBagConstraints192);
			allPanel.add(getOsobaKontaktRealizacjaPanel(), gridBagConstraints202);
			allPanel.add(programOperacyjnyLabel, gridBagConstraints251);
			allPanel.add(getProgramOperacyjnyText(), gridBagConstraints271);
			allPanel.add(osPriorytetowaLabel, gridBagConstraints281);
			allPanel.add(dzilanieLabel, gridBagConstraints29);
			allPanel.add(poddzialanieLabel, gridBagConstraints30);
			allPanel.add(a15InfoLabel, gridBagConstraints34);
			// Adds the initial contract-number field with the stored constraints. toView uses the
			// same constraints when it swaps the field.
			allPanel.add(getNumerUmowyDofinasowanieText(), numerUmowyDofinasowanieConstraints);
			allPanel.add(getNumerWnioskuDofinansowanieText(), gridBagConstraints381);
			allPanel.add(a8InfoLabel, gridBagConstraints27);
			allPanel.add(getKopiujBeneficjentaFinanseButton(), gridBagConstraints110);
			allPanel.add(getKopiujBeneficjentaKontaktButton(), gridBagConstraints211);
			// The second A3 info label is placed in column 2 of row 8, beside the beneficiary
			// block.
			allPanel.add(a3InfoLabel1, gridBagConstraints113);
		}
		return allPanel;
	}

	/**
	 * This method initializes allScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAllScrollPane() {
		if (allScrollPane == null) {
			allScrollPane = new JScrollPane();
			allScrollPane.setViewportView(getAllPanel());
			// The same unit increment on both bars makes arrow and wheel scrolling move by
			// GwpFormUtils.SCROLL_SIZE in either direction.
			allScrollPane.getVerticalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
			allScrollPane.getHorizontalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
		}
		return allScrollPane;
	}

	@Override
	public String getFullName() {
		// Fixed display name of this section.
		return "A. Informacje ogólne";
	}

	/**
	 * This method initializes wylaczniePrzebieguProjektuPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getWylaczniePrzebieguProjektuPanel() {
		if (wylaczniePrzebieguProjektuPanel == null) {
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			gridBagConstraints37.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints37.gridy = 0;
			// The combo gets weight 1 and fills only vertically, so it keeps its natural width and
			// stays anchored to the left after the label.
			gridBagConstraints37.weightx = 1.0;
			gridBagConstraints37.anchor = GridBagConstraints.WEST;
			gridBagConstraints37.gridx = 1;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints22.gridwidth = 1;
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			wylaczniePrzebieguProjektuPanel = new JPanel();
			wylaczniePrzebieguProjektuPanel.setBackground(GwpFormUtils.BLUE);
			wylaczniePrzebieguProjektuPanel.setLayout(new GridBagLayout());
			wylaczniePrzebieguProjektuPanel.add(wylaczniePrzebiegProjektuLabel, gridBagConstraints22);
			wylaczniePrzebieguProjektuPanel.add(getWylaczniePrzebieguProjektuComboBox(), gridBagConstraints37);
		}
		return wylaczniePrzebieguProjektuPanel;
	}

	/**
	 * This method initializes wylaczniePrzebieguProjektuComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getWylaczniePrzebieguProjektuComboBox() {
		if (wylaczniePrzebieguProjektuComboBox == null) {
			// SharedComponents supplies the yes/no combo. toModel stores its selected item's text,
			// and toView selects it again with FormUtils.selectEntity.
			wylaczniePrzebieguProjektuComboBox = SharedComponents.getTakNieCombo();
			wylaczniePrzebieguProjektuComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Only selection events are handled, so each change enables or disables the
					// financial section once rather than also on deselection.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// The financial section is enabled only when the selected item equals
						// "NIE". Any other item disables it.
						parent.sekcjaFinansowaEnabled("NIE".equals(e.getItem()));
					}
				}
			});
		}
		return wylaczniePrzebieguProjektuComboBox;
	}

	/**
	 * This method initializes daneBeneficjentaPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDaneBeneficjentaPanel() {
		if (daneBeneficjentaPanel == null) {
			numerLabel = new JLabel();
			numerLabel.setText("WNP-RPPM-......-......-.....-......-......../......-......");
			GridBagConstraints gridBagConstraints521 = new GridBagConstraints();
			gridBagConstraints521.anchor = GridBagConstraints.WEST;
			gridBagConstraints521.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints521.gridx = 0;
			gridBagConstraints521.gridy = 5;
			gridBagConstraints521.weightx = 1.0;
			gridBagConstraints521.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints50.gridx = 0;
			gridBagConstraints50.gridy = 2;
			gridBagConstraints50.weightx = 1.0;
			gridBagConstraints50.gridwidth = 3;
			gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			gridBagConstraints48.anchor = GridBagConstraints.WEST;
			gridBagConstraints48.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints48.gridx = 0;
			gridBagConstraints48.gridy = 4;
			gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			// Labels created inside this getter are read by validateForm as field names. This
			// panel must therefore be built before any validation, which happens during
			// initialize.
			osobaUpowaznionaLabel = new JLabel();
			osobaUpowaznionaLabel.setText("Imię i nazwisko osoby upoważnionej do reprezentowania beneficjenta:");
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			gridBagConstraints47.anchor = GridBagConstraints.WEST;
			gridBagConstraints47.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints47.gridx = 0;
			gridBagConstraints47.gridy = 1;
			gridBagConstraints47.gridwidth = 3;
			gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			nazwaBeneficjentaLabel = new JLabel();
			nazwaBeneficjentaLabel.setText("a) Nazwa:");
			daneBeneficjentaPanel = new JPanel();
			daneBeneficjentaPanel.setLayout(new GridBagLayout());
			daneBeneficjentaPanel.setBackground(GwpFormUtils.BLUE);
			daneBeneficjentaPanel.add(nazwaBeneficjentaLabel, gridBagConstraints47);
			daneBeneficjentaPanel.add(osobaUpowaznionaLabel, gridBagConstraints48);
			// The name field spans three columns in row 2. The representative field sits in row 5
			// under its own label in row 4.
			daneBeneficjentaPanel.add(getNazwaBeneficjentaText(), gridBagConstraints50);
			daneBeneficjentaPanel.add(getOsobaUpowaznionaText(), gridBagConstraints521);
		}
		return daneBeneficjentaPanel;
	}

	/**
	 * This method initializes nazwaBeneficjentaText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaBeneficjentaText() {
		if (nazwaBeneficjentaText == null) {
			// SharedComponents.getLimitedTextField receives MAX_TYTUL, the same value
			// validateForm's maxLength check uses.
			nazwaBeneficjentaText = SharedComponents.getLimitedTextField(MAX_TYTUL);
			nazwaBeneficjentaText.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the field publishes the shared event instead of calling the frame
					// directly. The inner subscriber then calls checkIfFirstIsValid.
					EventBus.publish(ValidateFirstEvent.getInstance());
				}
			});
		}
		return nazwaBeneficjentaText;
	}

	/**
	 * This method initializes osobaUpowaznionaText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getOsobaUpowaznionaText() {
		if (osobaUpowaznionaText == null) {
			osobaUpowaznionaText = SharedComponents.getLimitedTextField(MAX_TYTUL);
			osobaUpowaznionaText.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					// Works like the name field: focus loss triggers the first-section check
					// through the event bus.
					EventBus.publish(ValidateFirstEvent.getInstance());
				}
			});
		}
		return osobaUpowaznionaText;
	}

	/**
	 * This method initializes kontaktBeneficjentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getKontaktBeneficjentPanel() {
		if (kontaktBeneficjentPanel == null) {
			GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
			gridBagConstraints201.anchor = GridBagConstraints.WEST;
			gridBagConstraints201.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints201.gridwidth = 3;
			gridBagConstraints201.gridx = 1;
			gridBagConstraints201.gridy = 1;
			gridBagConstraints201.weightx = 1.0;
			gridBagConstraints201.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
			gridBagConstraints191.anchor = GridBagConstraints.WEST;
			gridBagConstraints191.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints191.gridwidth = 1;
			gridBagConstraints191.gridx = 0;
			gridBagConstraints191.gridy = 1;
			gridBagConstraints191.fill = GridBagConstraints.HORIZONTAL;
			emailBeneficjentLabel = new JLabel();
			emailBeneficjentLabel.setText("E-mail:");
			GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
			gridBagConstraints181.anchor = GridBagConstraints.WEST;
			gridBagConstraints181.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints181.gridx = 3;
			gridBagConstraints181.gridy = 0;
			// Telephone and fax fields get weight 1.5 each and the fax label 0.5, so the extra
			// width goes mostly to the input fields in row 0.
			gridBagConstraints181.weightx = 1.5;
			gridBagConstraints181.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
			gridBagConstraints171.anchor = GridBagConstraints.WEST;
			gridBagConstraints171.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints171.gridx = 1;
			gridBagConstraints171.gridy = 0;
			gridBagConstraints171.weightx = 1.5;
			gridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints162 = new GridBagConstraints();
			gridBagConstraints162.anchor = GridBagConstraints.WEST;
			gridBagConstraints162.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints162.gridx = 2;
			gridBagConstraints162.gridy = 0;
			gridBagConstraints162.weightx = 0.5;
			gridBagConstraints162.fill = GridBagConstraints.HORIZONTAL;
			faxBeneficjentLabel = new JLabel();
			faxBeneficjentLabel.setText("Faks:");
			GridBagConstraints gridBagConstraints151 = new GridBagConstraints();
			gridBagConstraints151.anchor = GridBagConstraints.WEST;
			gridBagConstraints151.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints151.gridx = 0;
			gridBagConstraints151.gridy = 0;
			gridBagConstraints151.fill = GridBagConstraints.HORIZONTAL;
			telefonBeneficjentLabel = new JLabel();
			telefonBeneficjentLabel.setText("Telefon:");
			kontaktBeneficjentPanel = new JPanel();
			kontaktBeneficjentPanel.setLayout(new GridBagLayout());
			kontaktBeneficjentPanel.setBackground(GwpFormUtils.BLUE);
			kontaktBeneficjentPanel.add(telefonBeneficjentLabel, gridBagConstraints151);
			kontaktBeneficjentPanel.add(faxBeneficjentLabel, gridBagConstraints162);
			kontaktBeneficjentPanel.add(getTelefonBeneficjentText(), gridBagConstraints171);
			kontaktBeneficjentPanel.add(getFaxBeneficjentText(), gridBagConstraints181);
			kontaktBeneficjentPanel.add(emailBeneficjentLabel, gridBagConstraints191);
			// The email field spans three columns in row 1, under the telephone and fax row.
			kontaktBeneficjentPanel.add(getEmailBeneficjentText(), gridBagConstraints201);
		}
		return kontaktBeneficjentPanel;
	}

	/**
	 * This method initializes telefonBeneficjentText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTelefonBeneficjentText() {
		if (telefonBeneficjentText == null) {
			// Created with a limit argument of 30. validateForm only checks that this field is not
			// empty.
			telefonBeneficjentText = SharedComponents.getLimitedTextField(30);
			telefonBeneficjentText.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					EventBus.publish(ValidateFirstEvent.getInstance());
				}
			});
		}
		return telefonBeneficjentText;
	}

	/**
	 * This method initializes faxBeneficjentText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getFaxBeneficjentText() {
		if (faxBeneficjentText == null) {
			// Also created with a limit argument of 30 and checked only for being non-empty.
			faxBeneficjentText = SharedComponents.getLimitedTextField(30);
			faxBeneficjentText.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					EventBus.publish(ValidateFirstEvent.getInstance());
				}
			});
		}
		return faxBeneficjentText;
	}

	/**
	 * This method initializes emailBeneficjentText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getEmailBeneficjentText() {
		if (emailBeneficjentText == null) {
			// Created with a limit argument of 50. validateForm checks both that it is present and
			// that it has email format.
			emailBeneficjentText = SharedComponents.getLimitedTextField(50);
			emailBeneficjentText.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					EventBus.publish(ValidateFirstEvent.getInstance());
				}
			});
		}
		return emailBeneficjentText;
	}

	/**
	 * This method initializes panstwowaJednostaBudzetowaPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanstwowaJednostaBudzetowaPanel() {
		if (panstwowaJednostaBudzetowaPanel == null) {
			// An empty panel with the form's background, placed in row 11 of allPanel.
			panstwowaJednostaBudzetowaPanel = new JPanel();
			panstwowaJednostaBudzetowaPanel.setLayout(new GridBagLayout());
			panstwowaJednostaBudzetowaPanel.setBackground(GwpFormUtils.BLUE);
		}
		return panstwowaJednostaBudzetowaPanel;
	}

	/**
	 * This method initializes osobaKontaktFinansowyPanel
	 * 
	 * @return OsobaPanel
	 */
	private OsobaPanel getOsobaKontaktFinansowyPanel() {
		if (osobaKontaktFinansowyPanel == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 14;
			// Built around the initial osobaFinanse object. After a load, toView and skopiujDane
			// rebind the panel to the current object.
			osobaKontaktFinansowyPanel = new OsobaPanel("A.7", osobaFinanse);
		}
		return osobaKontaktFinansowyPanel;
	}

	/**
	 * This method initializes osobaKontaktRealizacjaPanel
	 * 
	 * @return OsobaPanel
	 */
	private OsobaPanel getOsobaKontaktRealizacjaPanel() {
		if (osobaKontaktRealizacjaPanel == null) {
			// Built around the initial osobaPrzebieg, and later rebound the same way as the
			// finance panel.
			osobaKontaktRealizacjaPanel = new OsobaPanel("A.8", osobaPrzebieg);
		}
		return osobaKontaktRealizacjaPanel;
	}

	/**
	 * This method initializes programOperacyjnyText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getProgramOperacyjnyText() {
		if (programOperacyjnyText == null) {
			// The default program name, also used by toView when the project's value is empty. The
			// field is disabled, so only code changes it.
			programOperacyjnyText = new JTextField("Regionalny Program Operacyjny dla Województwa Pomorskiego na lata 2007-2013");
			programOperacyjnyText.setEnabled(false);
		}
		return programOperacyjnyText;
	}

	/**
	 * This method initializes numerUmowyDofinasowanieText
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getNumerUmowyDofinasowanieText() {
		if (numerUmowyDofinasowanieText == null) {
			try {
				// The initial mask, used until toView builds one from an application number. It
				// shows "UDA-RPPM.01.01.02-00-" followed by three digit slots, a slash, two digit
				// slots and "-00".
				MaskFormatter maskFormatter = new MaskFormatter("'UD'A-RPPM.01.01.02-00-***/**-00");
				// A '*' slot accepts any character from this set. A space therefore gets through
				// the formatter, and validateForm's digit check is what rejects an incompletely
				// filled number.
				maskFormatter.setValidCharacters("0123456789 ");
				numerUmowyDofinasowanieText = new JFormattedTextField(maskFormatter);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return numerUmowyDofinasowanieText;
	}

	/**
	 * This method initializes numerWnioskuDofinansowanieText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerWnioskuDofinansowanieText() {
		if (numerWnioskuDofinansowanieText == null) {
			// Uses the SharedComponents class from the com.p76.rpo.gui.components package, not the
			// gwparp one imported above. The field is disabled and filled only by toView.
			numerWnioskuDofinansowanieText = com.p76.rpo.gui.components.SharedComponents.getLimitedTextField(MAX_NUMER_WNIOSKU);
			numerWnioskuDofinansowanieText.setEnabled(false);
		}
		return numerWnioskuDofinansowanieText;
	}

	/**
	 * This method initializes tytulScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTytulScroll() {
		if (tytulScroll == null) {
			tytulScroll = new JScrollPane();
			// The scroll pane is fixed at 100 by 65 pixels, and its grid weights let the cell
			// stretch it horizontally inside allPanel.
			Dimension d = new Dimension(100, 65);
			tytulScroll.setMaximumSize(d);
			tytulScroll.setMinimumSize(d);
			tytulScroll.setPreferredSize(d);
			tytulScroll.setViewportView(getTytulText());
		}
		return tytulScroll;
	}

	/**
	 * This method initializes tytulText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getTytulText() {
		if (tytulText == null) {
			tytulText = new JTextArea();
			// Four rows with line wrapping, so a title of up to MAX_TYTUL characters wraps inside
			// the fixed-size scroll pane.
			tytulText.setRows(4);
			tytulText.setLineWrap(true);
			tytulText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					// The text is cut back to MAX_TYTUL after each key release, and the
					// first-section check is then re-run.
					FormUtils.trimTextField(tytulText, MAX_TYTUL);
					parent.checkIfFirstIsValid();
				}
			});
			// A document listener is needed in addition to the key listener, because toView's
			// setText changes the document without any key event, and the counter in the label
			// must still follow.
			tytulText.getDocument().addDocumentListener(new DocumentListener() {

				public void changedUpdate(DocumentEvent e) {
					// Each kind of document change rewrites the label with the new document
					// length. Example: after 37 characters, the pattern's {0} receives 37.
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument().getLength(), MAX_TYTUL);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument().getLength(), MAX_TYTUL);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument().getLength(), MAX_TYTUL);
				}
			});
			// Disabled, so users cannot type into it. Its value comes from toView.
			tytulText.setEnabled(false);
		}
		return tytulText;
	}

	/**
	 * This method initializes kopiujBeneficjentaFinanseButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getKopiujBeneficjentaFinanseButton() {
		if (kopiujBeneficjentaFinanseButton == null) {
			kopiujBeneficjentaFinanseButton = new JButton();
			kopiujBeneficjentaFinanseButton.setText("Przepisz");
			kopiujBeneficjentaFinanseButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Copies the beneficiary's contact data into the finance contact and refreshes
					// its panel.
					skopiujDane(osobaFinanse, osobaKontaktFinansowyPanel);
				}
			});
		}
		return kopiujBeneficjentaFinanseButton;
	}

	/**
	 * This method initializes kopiujBeneficjentaKontaktButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getKopiujBeneficjentaKontaktButton() {
		if (kopiujBeneficjentaKontaktButton == null) {
			kopiujBeneficjentaKontaktButton = new JButton();
			kopiujBeneficjentaKontaktButton.setText("Przepisz");
			kopiujBeneficjentaKontaktButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The same copy, but into the progress-of-implementation contact and its
					// panel.
					skopiujDane(osobaPrzebieg, osobaKontaktRealizacjaPanel);
				}
			});
		}
		return kopiujBeneficjentaKontaktButton;
	}

	protected void skopiujDane(OsobaKontaktowa osobaDoZapisania, OsobaPanel osobaPanel) {
		// Saves the on-screen beneficiary fields first, so the copy carries what the user
		// currently sees and not the values from the last toModel.
		zapiszOsobe();
		// All four values are written into the existing object, not into a new one. The project,
		// if it already holds this object, sees the change as well.
		osobaDoZapisania.setEmail(osobaUpowazniona.getEmail());
		osobaDoZapisania.setImieNazwisko(osobaUpowazniona.getImieNazwisko());
		osobaDoZapisania.setFaks(osobaUpowazniona.getFaks());
		osobaDoZapisania.setTelefon(osobaUpowazniona.getTelefon());
		// Rebinding makes the panel show the copied values. The first-section check runs next,
		// because mandatory contact fields may now be filled.
		osobaPanel.setOsobaKontaktowa(osobaDoZapisania);
		this.parent.checkIfFirstIsValid();
	}

	@Override
	public void onEvent(MainWindowResizedEvent event) {
		// All three size hints are set to the adjusted size, as initialize did with PANEL_SIZE, so
		// the layout has no room to choose another size.
		this.setMaximumSize(event.getAdjustedSize());
		this.setMinimumSize(event.getAdjustedSize());
		this.setPreferredSize(event.getAdjustedSize());
		// Invalidating, validating and repainting at once lays out the panel at its new size
		// without waiting for a later pass.
		this.invalidate();
		this.validate();
		this.repaint();
	}
	
	/**
	 * Forwards every ValidateFirstEvent, such as those published when the beneficiary text fields
	 * lose focus, to checkIfFirstIsValid on the given frame.
	 */
	public class ValidateFirstEventSubscriber implements EventSubscriber<ValidateFirstEvent> {

		private MainFrame frame;
		
		public ValidateFirstEventSubscriber(MainFrame frame) {
			// Subscribes itself as soon as it is constructed, so creating an instance is enough to
			// start receiving events. The outer subs field keeps it alive.
			EventBus.subscribe(ValidateFirstEvent.class, this);
			this.frame = frame;
		}
		
		@Override
		public void onEvent(ValidateFirstEvent event) {
			// Calls the frame passed at construction, which the outer constructor sets to the same
			// MainFrame it stores in parent.
			frame.checkIfFirstIsValid();
		}
		
	}
}
