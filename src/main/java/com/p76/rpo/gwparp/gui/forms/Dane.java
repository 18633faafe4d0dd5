/*
 * Shows and edits the agreement data of a project: the implementation period, the total eligible
 * expenditure, the grant amount, its split between EFRR and BP, the grant-to-expenditure ratio and
 * a flag for full EFRR funding. The constructor builds the whole component tree through lazy
 * getters, so every field is non-null before toView, toModel or validateForm run. Two cached
 * BigDecimals, the total expenditure and the grant, are shared state: focus listeners and toView
 * update them, and setEFRRBP, setProcent, the checkbox listener and validateForm read them. toView
 * fills the form from a GWPProject, validateForm checks dates and the split, and toModel writes
 * the fields back and publishes the amounts on the EventBus.
 */
package com.p76.rpo.gwparp.gui.forms;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.gwparp.gui.components.SharedComponents;
import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.gwparp.pomerania.events.MainWindowResizedEvent;
import com.p76.rpo.gwparp.pomerania.main.MainFrame;
import com.p76.rpo.gwparp.utils.GwpConstants;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.GwpVersionUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.GWPProject;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;
import org.jdesktop.swingx.JXDatePicker;

/**
 * A Swing form panel that also follows main-window resizes, published on the EventBus, so that it
 * can keep its fixed size in step with the window.
 */
public class Dane extends JPanel implements Form, EventSubscriber<MainWindowResizedEvent> {

	private static final long serialVersionUID = 1L;

	private JLabel okresRealizacjiLabel = null;

	private JXDatePicker dataOd = null;

	private JXDatePicker dataDo = null;

	private JPanel dataPanel = null;

	private JPanel rozpoczenieZakonczeniePanel = null;

	private JLabel odLabel = null;

	private JLabel doLabel = null;

	public static final int MAX_STRESZCZENIE = 550;

	public static final int MAX_TYTUL = 200;

	public static final int MAX_NUMER_UMOWY = 30;

	public static final int MAX_NUMER_WNIOSKU = 27;

	/**
	 * Minimum and preferred size shared by both date pickers, so they keep the same width in the
	 * dates row.
	 */
	private static final Dimension DIM_CALENDAR = new Dimension(100, 20);

	private JLabel titleLabel = null;

	private JPanel allPanel = null;

	private JScrollPane allScrollPane = null;

	private MainFrame parent;

	private JPanel wylaczniePrzebieguProjektuPanel = null;

	private JPanel panstwowaJednostaBudzetowaPanel = null;

	private JLabel kwotaDofinansowaniaLabel = null;

	private JTextField kwotaDofinansowaniaTextField = null;

	private JLabel wartoscEFRRDofinansowaniaLabel = null;

	private JTextField wartoscEFRRDofinansowaniaTextField = null;

	private JLabel wartoscBPDofinansowaniaLabel = null;

	private JTextField wartoscBPDofinansowaniaTextField = null;

	private JPanel leftPanel = null;

	private JPanel rightPanel = null;

	private ToolTipLabel daneInfoLabel = null;

	private JLabel calkowitaKwotaWydatkowKwalifikowanychLabel = null;

	private JTextField calkowitaKwotaWydatkowKwalifikowanychTextField = null;

	/**
	 * Cached total eligible expenditure, used as the divisor in setProcent. It is set by toView
	 * and by the focus listeners of the total field, and its text field may differ from it until
	 * focus leaves that field.
	 */
	private BigDecimal calkowitaKwotaWydatkowValue = BigDecimal.ZERO;

	/**
	 * Cached grant amount, which is the basis for the EFRR/BP split, the amount the 100% checkbox
	 * gives to EFRR and the upper limit in validateForm. Only toView and focus loss on the grant
	 * field change it.
	 */
	private BigDecimal kwotaDofinansowaniaValue = BigDecimal.ZERO;

	private JLabel procentDofinansowaniaLabel = null;

	private JTextField procentDofinansowaniaTextField = null;

	private JLabel w100procentachLabel = null;

	private JCheckBox w100procentachCheckBox = null;

	/**
	 * This is the default constructor
	 */
	public Dane() {
		// Subscribing happens before initialize, so a resize event published while the panel is
		// being built is still delivered to onEvent.
		super();
		EventBus.subscribe(MainWindowResizedEvent.class, this);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Constraints for the scroll pane, which takes the whole spare width and height below the
		// title, making the scroll pane the part that grows with the panel.
		GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
		gridBagConstraints131.fill = GridBagConstraints.BOTH;
		gridBagConstraints131.gridy = 2;
		gridBagConstraints131.weightx = 1.0;
		gridBagConstraints131.weighty = 1.0;
		gridBagConstraints131.anchor = GridBagConstraints.WEST;
		gridBagConstraints131.gridx = 2;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridy = 0;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.anchor = GridBagConstraints.NORTH;
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.gridy = 1;
		// The big bold heading sits in row 1, above the scroll pane in row 2.
		titleLabel = new JLabel();
		titleLabel.setText("Dane");
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
		gridBagConstraints64.gridx = 1;
		gridBagConstraints64.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints64.gridy = 26;
		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints41.gridy = 1;
		gridBagConstraints41.weightx = 1.0;
		gridBagConstraints41.gridwidth = 2;
		gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints41.gridx = 0;
		// These three labels are created here and not in a getter because getLeftPanel adds them,
		// and it runs later inside getAllScrollPane. Building the scroll pane before these lines
		// would hand null components to the left panel.
		okresRealizacjiLabel = new JLabel();
		okresRealizacjiLabel.setText("Okres realizacji projektu:");
		wartoscBPDofinansowaniaLabel = new JLabel();
		wartoscBPDofinansowaniaLabel.setText("Wartość dofinansowania z Budżetu Państwa:");
		wartoscEFRRDofinansowaniaLabel = new JLabel();
		wartoscEFRRDofinansowaniaLabel.setText("Wartość dofinansowania z Europejskiego Funduszu Rozwoju Regionalnego:");
		this.setLayout(new GridBagLayout());
		// The size set here is only an initial value: the maximum, minimum and preferred sizes set
		// next, and later by onEvent, are the ones the enclosing layout uses.
		this.setSize(new Dimension(1069, 1396));
		this.setBackground(GwpFormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		// dataPanel is an empty GridBagLayout panel placed at grid cell (1, 26), while the visible
		// content lives in the scroll pane.
		this.add(getDataPanel(), gridBagConstraints64);
		this.add(titleLabel, gridBagConstraints3);
		this.add(getAllScrollPane(), gridBagConstraints131);
	}

	public void wybierzTypy() {
	}

	/**
	 * Collects all rule violations into one list; an empty list means the form passed.
	 */
	@Override
	public List<ValidationError> validateForm() {
		Validator validator = new Validator();
		// Passes the start date, the end date and the period label text, which the Validator uses
		// as the field name in its message. Either date may be null here because the pickers start
		// empty.
		validator.mustBeGreaterOrEqual(dataOd.getDate(), dataDo.getDate(), okresRealizacjiLabel.getText());

		// The split is read from the text fields, not from cached values, so it checks what the
		// user last typed, even when toView has hidden those fields.
		BigDecimal bpValue = FormatUtils.getParsedBigDecimalNEGE0(wartoscBPDofinansowaniaTextField.getText());
		BigDecimal efrrValue = FormatUtils.getParsedBigDecimalNEGE0(wartoscEFRRDofinansowaniaTextField.getText());

		BigDecimal suma = bpValue.add(efrrValue);

		// The sum check applies only in versions 11 and 12. For example, a grant of 100.00 with
		// EFRR 85.00 and BP 20.00 gives a sum of 105.00, which is above 100.00 and adds the error.
		// The limit is the cached grant, which matches the grant field once that field has lost
		// focus.
		if (GwpVersionUtils.is11() || GwpVersionUtils.is12()) {
			if (suma.doubleValue() > this.kwotaDofinansowaniaValue.doubleValue()) {
				validator.addError("Suma dofinansowania z EFRR i BP nie może być większa od kwoty dofinansowania.");
			}
		}

		return validator.getErrors();
	}

	/**
	 * Copies the form into the project, which must be a GWPProject, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void toModel(FormVO vo) {
		GWPProject p = (GWPProject) vo;

		// Stamps the project with the version currently set in GwpFormUtils, so the saved data
		// records the rules it was entered under.
		p.setGwp_version(GwpFormUtils.getInstance().getVersion());

		p.setDane_do(this.dataDo.getDate());
		p.setDane_od(this.dataOd.getDate());

		p.setDane_w100_z_efrr(this.w100procentachCheckBox.isSelected());

		// All four amounts are parsed from the text fields at save time, not from the cached
		// values, so edits that have not yet lost focus are still saved.
		p.setLsi_calkowite_wydatki_kwalifikowalne(FormatUtils
				.getParsedBigDecimalNEGE0(this.calkowitaKwotaWydatkowKwalifikowanychTextField.getText()));
		p.setLsi_calkowite_dofinansowanie_na_realizacje_projektu(FormatUtils
				.getParsedBigDecimalNEGE0(this.kwotaDofinansowaniaTextField.getText()));
		p.setLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej(FormatUtils
				.getParsedBigDecimalNEGE0(this.wartoscEFRRDofinansowaniaTextField.getText()));
		p.setLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa(FormatUtils
				.getParsedBigDecimalNEGE0(this.wartoscBPDofinansowaniaTextField.getText()));

		// Each amount is published from the project after it has been set, so listeners get
		// exactly the saved values, with this form as the source. This step must stay after the
		// setters above.
		EventBus.publish(GWPEvent.UMOWA_WYDATKI_KWALIFIKOWALNE.setValue(p.getLsi_calkowite_wydatki_kwalifikowalne(),
				this));
		EventBus.publish(GWPEvent.UMOWA_DOFINANSOWANIE_CALKOWITE.setValue(
				p.getLsi_calkowite_dofinansowanie_na_realizacje_projektu(), this));
		EventBus.publish(GWPEvent.UMOWA_DOFINANSOWANIE_WYDATKOW_PUBLICZNYCH.setValue(
				p.getLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa(), this));
		EventBus.publish(GWPEvent.UMOWA_DOFINANSOWANIE_EFRR.setValue(
				p.getLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej(), this));
	}

	/**
	 * Loads a GWPProject into the form. Apart from the date pickers and the checkbox, every field
	 * is overwritten, so nothing entered earlier survives a reload.
	 */
	@Override
	public void toView(FormVO vo) {
		GWPProject p = (GWPProject) vo;
		dataDo.setDate(p.getDane_do());
		dataOd.setDate(p.getDane_od());

		// Changing the box state here fires its item listener, which sets EFRR to the grant and
		// zeroes and disables the BP field. The texts set a few lines below then replace those
		// with the stored values, so this order must stay. The event fires only when the state
		// actually changes.
		this.w100procentachCheckBox.setSelected(p.isDane_w100_z_efrr());

		// Text fields get grouped, formatted copies of the stored amounts, while the two cached
		// values below get the stored objects themselves.
		this.calkowitaKwotaWydatkowKwalifikowanychTextField.setText(FormatUtils.getFormattedNumberGroup(p
				.getLsi_calkowite_wydatki_kwalifikowalne()));
		this.wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(p
				.getLsi_poziom_dofinansowania_ze_srodkow_unii_europejskiej()));
		this.wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(p
				.getLsi_poziom_dofinansowania_ze_srodkow_budzetu_panstwa()));
		this.kwotaDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(p
				.getLsi_calkowite_dofinansowanie_na_realizacje_projektu()));

		// Both cached values must be non-null, because setProcent calls doubleValue on them
		// straight away.
		this.calkowitaKwotaWydatkowValue = p.getLsi_calkowite_wydatki_kwalifikowalne();
		this.kwotaDofinansowaniaValue = p.getLsi_calkowite_dofinansowanie_na_realizacje_projektu();

		// Recomputes the ratio from the cached values just loaded, not from the text fields.
		this.setProcent();

		// The measure (A_11) is dereferenced without a null check and so must be present in every
		// loaded project, while the sub-measure (A_12) is optional and its code is set only when
		// it exists.
		GwpVersionUtils.setKod(p.getA_11_dzialanie().getKodDzialania());
		if (p.getA_12_poddzialanie() != null) {
			GwpVersionUtils.setPodKod(p.getA_12_poddzialanie().getKodPoddzialania());
		}

		// Hides the EFRR and BP fields and their labels after every load. Their contents still go
		// through validateForm and toModel.
		wartoscSetVisible(false);
	}

	/**
	 * Shows or hides both split amounts together with their labels, so a label is never left
	 * without its field.
	 */
	private void wartoscSetVisible(boolean visible) {
		this.wartoscEFRRDofinansowaniaTextField.setVisible(visible);
		this.wartoscBPDofinansowaniaTextField.setVisible(visible);
		this.wartoscEFRRDofinansowaniaLabel.setVisible(visible);
		this.wartoscBPDofinansowaniaLabel.setVisible(visible);
	}

	/**
	 * This method initializes dataOd
	 * 
	 * @return org.jdesktop.swingx.JXDatePicker
	 */
	private JXDatePicker getDataOd() {
		if (dataOd == null) {
			dataOd = SharedComponents.getDayPicker("yyyy-MM-dd", null);
			dataOd.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Both checks test the date read once at the top, so setting the date inside
					// the first branch cannot trigger the second one. A null date, an empty
					// picker, is left as it is.
					Date start = dataOd.getDate();
					if (start != null) {
						if (start.before(GwpConstants.PROJECT_START)) {
							dataOd.setDate(GwpConstants.PROJECT_START);
						}
						if (start.after(GwpConstants.PROJECT_END)) {
							dataOd.setDate(GwpConstants.PROJECT_END);
						}
					}
				}
			});
			// The month-view bounds stop the calendar popup from offering days outside the window.
			// The action listener covers dates typed by hand.
			dataOd.getMonthView().setLowerBound(GwpConstants.PROJECT_START);
			dataOd.getMonthView().setUpperBound(GwpConstants.PROJECT_END);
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
			dataDo = SharedComponents.getDayPicker("yyyy-MM-dd", null);
			dataDo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// A date before the window is moved up to PROJECT_START, and a date after it
					// is moved down to PROJECT_END. A null date is left as it is.
					Date end = dataDo.getDate();
					if (end != null) {
						if (end.before(GwpConstants.PROJECT_START)) {
							dataDo.setDate(GwpConstants.PROJECT_START);
						}
						if (end.after(GwpConstants.PROJECT_END)) {
							dataDo.setDate(GwpConstants.PROJECT_END);
						}
					}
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
			GridBagConstraints gridBagConstraints114 = new GridBagConstraints();
			gridBagConstraints114.gridx = 4;
			gridBagConstraints114.gridy = 4;
			// The info label shows a blank HTML body. Its second argument, "DANE_1", is passed as
			// it stands to GwpFormUtils, which builds the label.
			daneInfoLabel = GwpFormUtils.getInfoLabel("<html>&nbsp;</html>", "DANE_1");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.EAST;
			gridBagConstraints11.gridx = 5;
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 2;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.weightx = 0.0D;
			gridBagConstraints2.gridwidth = 1;
			gridBagConstraints2.gridy = 4;
			GridBagConstraints gridBagConstraints11x = new GridBagConstraints();
			gridBagConstraints11x.gridx = 0;
			gridBagConstraints11x.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11x.fill = GridBagConstraints.NONE;
			gridBagConstraints11x.anchor = GridBagConstraints.WEST;
			gridBagConstraints11x.gridy = 4;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.fill = GridBagConstraints.NONE;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.gridwidth = 1;
			gridBagConstraints1.gridheight = 1;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 4;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.gridx = 3;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6.gridwidth = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.fill = GridBagConstraints.VERTICAL;
			rozpoczenieZakonczeniePanel = new JPanel();
			rozpoczenieZakonczeniePanel.setLayout(new GridBagLayout());
			rozpoczenieZakonczeniePanel.setBackground(GwpFormUtils.BLUE);
			// The pickers are created here through their getters, so this panel has to be built
			// before anything reads dataOd or dataDo.
			rozpoczenieZakonczeniePanel.add(getDataDo(), gridBagConstraints);
			rozpoczenieZakonczeniePanel.add(getDataOd(), gridBagConstraints1);
			rozpoczenieZakonczeniePanel.add(getOdLabel(), gridBagConstraints11x);
			rozpoczenieZakonczeniePanel.add(getDoLabel(), gridBagConstraints2);
			rozpoczenieZakonczeniePanel.add(daneInfoLabel, gridBagConstraints114);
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

	/**
	 * This method initializes allPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 3;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.weightx = .3;
			gridBagConstraints13.insets = new Insets(3, 0, 3, 0);
			gridBagConstraints13.gridy = 12;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.weightx = .1;
			gridBagConstraints14.anchor = GridBagConstraints.EAST;
			gridBagConstraints14.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints14.insets = new Insets(3, 0, 3, 0);
			gridBagConstraints14.gridy = 12;
			// This label is created before getLeftPanel is called below, which adds it, so the
			// creation must stay above that call.
			kwotaDofinansowaniaLabel = new JLabel();
			kwotaDofinansowaniaLabel.setText("Kwota dofinansowania:");
			GridBagConstraints gridBagConstraints174 = new GridBagConstraints();
			gridBagConstraints174.gridx = 2;
			gridBagConstraints174.gridy = 40;
			GridBagConstraints gridBagConstraints164 = new GridBagConstraints();
			gridBagConstraints164.gridx = 2;
			gridBagConstraints164.gridy = 32;
			GridBagConstraints gridBagConstraints154 = new GridBagConstraints();
			gridBagConstraints154.gridx = 2;
			gridBagConstraints154.gridy = 26;
			GridBagConstraints gridBagConstraints144 = new GridBagConstraints();
			gridBagConstraints144.gridx = 2;
			gridBagConstraints144.gridy = 24;
			GridBagConstraints gridBagConstraints134 = new GridBagConstraints();
			gridBagConstraints134.gridx = 2;
			gridBagConstraints134.gridy = 22;
			GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
			gridBagConstraints124.gridx = 1;
			gridBagConstraints124.anchor = GridBagConstraints.WEST;
			gridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints124.gridy = 11;
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			gridBagConstraints111.gridx = 1;
			gridBagConstraints111.anchor = GridBagConstraints.WEST;
			gridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints111.gridy = 3;
			GridBagConstraints gridBagConstraints104 = new GridBagConstraints();
			gridBagConstraints104.gridx = 2;
			gridBagConstraints104.gridy = 5;
			GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
			gridBagConstraints94.gridx = 1;
			gridBagConstraints94.anchor = GridBagConstraints.WEST;
			gridBagConstraints94.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints94.gridy = 27;
			GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
			gridBagConstraints84.gridx = 2;
			gridBagConstraints84.gridy = 20;
			GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
			gridBagConstraints74.gridx = 2;
			gridBagConstraints74.gridy = 8;
			GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
			gridBagConstraints64.gridx = 2;
			gridBagConstraints64.gridy = 6;
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			gridBagConstraints54.gridx = 2;
			gridBagConstraints54.gridy = 4;
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.fill = GridBagConstraints.BOTH;
			gridBagConstraints44.gridy = 13;
			gridBagConstraints44.weightx = 1.0;
			gridBagConstraints44.weighty = 1.0;
			gridBagConstraints44.gridx = 1;
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(GwpFormUtils.BLUE);
			allPanel.add(getWylaczniePrzebieguProjektuPanel(), gridBagConstraints111);
			allPanel.add(getPanstwowaJednostaBudzetowaPanel(), gridBagConstraints124);
			allPanel.add(getLeftPanel(), gridBagConstraints14);
			// Building the right panel creates every text field, the checkbox and the date
			// pickers, so after this call all the component fields used by the rest of the class
			// are set.
			allPanel.add(getRightPanel(), gridBagConstraints13);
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
			allScrollPane.getVerticalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
			allScrollPane.getHorizontalScrollBar().setUnitIncrement(GwpFormUtils.SCROLL_SIZE);
		}
		return allScrollPane;
	}

	/**
	 * Full heading of the form as returned to the Form interface.
	 */
	@Override
	public String getFullName() {
		return "Dane z umowy o dofinansowanie projektu";
	}

	/**
	 * This method initializes wylaczniePrzebieguProjektuPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getWylaczniePrzebieguProjektuPanel() {
		if (wylaczniePrzebieguProjektuPanel == null) {
			wylaczniePrzebieguProjektuPanel = new JPanel();
			wylaczniePrzebieguProjektuPanel.setBackground(GwpFormUtils.BLUE);
			wylaczniePrzebieguProjektuPanel.setLayout(new GridBagLayout());
		}
		return wylaczniePrzebieguProjektuPanel;
	}

	/**
	 * This method initializes panstwowaJednostaBudzetowaPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanstwowaJednostaBudzetowaPanel() {
		if (panstwowaJednostaBudzetowaPanel == null) {
			panstwowaJednostaBudzetowaPanel = new JPanel();
			panstwowaJednostaBudzetowaPanel.setLayout(new GridBagLayout());
			panstwowaJednostaBudzetowaPanel.setBackground(GwpFormUtils.BLUE);
		}
		return panstwowaJednostaBudzetowaPanel;
	}

	/**
	 * Sets the maximum, minimum and preferred sizes to the same adjusted size, so the layout
	 * manager has no choice but that size. Then it lays the panel out again and repaints it.
	 */
	@Override
	public void onEvent(MainWindowResizedEvent event) {
		this.setMaximumSize(event.getAdjustedSize());
		this.setMinimumSize(event.getAdjustedSize());
		this.setPreferredSize(event.getAdjustedSize());
		this.invalidate();
		this.validate();
		this.repaint();
	}

	/**
	 * This method initializes kwotaDofinansowaniaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getKwotaDofinansowaniaTextField() {
		if (kwotaDofinansowaniaTextField == null) {
			kwotaDofinansowaniaTextField = new JTextField();
			kwotaDofinansowaniaTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// The comparison uses doubleValue, so "1000" and "1000.00" count as equal and
					// do not trigger a new split. A real change, for example from 0 to 1000.00,
					// updates the cache and recomputes EFRR and BP, replacing any split typed by
					// hand.
					BigDecimal newValue = FormatUtils.getParsedBigDecimalNEGE0(kwotaDofinansowaniaTextField.getText());
					if (newValue.doubleValue() != kwotaDofinansowaniaValue.doubleValue()) {
						kwotaDofinansowaniaValue = newValue;
						setEFRRBP();
					}
					// The text is always reformatted from the cache and the ratio is always
					// recomputed, even when the value has not changed.
					kwotaDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(kwotaDofinansowaniaValue));
					setProcent();
				}
			});
		}
		return kwotaDofinansowaniaTextField;
	}

	/**
	 * Fills the EFRR and BP fields from the cached grant according to the active version. In any
	 * version outside both branches the fields are not touched.
	 */
	protected void setEFRRBP() {
		if (GwpVersionUtils.is11() || GwpVersionUtils.is12() || GwpVersionUtils.is15() || GwpVersionUtils.is162()) {
			// EFRR is 85% of the grant, rounded down to cents, and BP is the rest, so BP takes the
			// rounding remainder and the two always add up to the grant exactly. For example,
			// 1000.01 × 0.85 = 850.0085, which rounds down to 850.00 and leaves 150.01 for BP.
			BigDecimal efrr = kwotaDofinansowaniaValue.multiply(BigDecimal.valueOf(0.85), FormatUtils.MATH_CONTEXT_LONG_NUMBER);
			efrr = efrr.setScale(2, RoundingMode.FLOOR);
			BigDecimal bp = kwotaDofinansowaniaValue.subtract(efrr);

			wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(efrr));
			// With the 100% box ticked EFRR takes the whole grant and BP is shown as zero.
			if (!this.w100procentachCheckBox.isSelected()) {
				wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(bp));
			} else {
				wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(kwotaDofinansowaniaValue));
				wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(BigDecimal.ZERO));
			}
		} else if (GwpVersionUtils.is14() || GwpVersionUtils.is161()) {
			wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(kwotaDofinansowaniaValue));
			wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(BigDecimal.ZERO));
		}
	}

	/**
	 * Shows the grant as a fraction of the total eligible expenditure, using the two cached
	 * values. For example, 850 of 1000 gives 0.8500000000000, which is passed to
	 * getFormattedPercent10.
	 */
	protected void setProcent() {
		BigDecimal procent = BigDecimal.ZERO;
		// A zero total leaves the fraction at zero, because BigDecimal.divide would throw
		// ArithmeticException when dividing by zero.
		if (calkowitaKwotaWydatkowValue.doubleValue() != 0D) {
			procent = kwotaDofinansowaniaValue.divide(calkowitaKwotaWydatkowValue, FormatUtils.MATH_CONTEXT_LONG_NUMBER);
			// The quotient is computed with the long math context and then fixed to 13 decimal
			// places with half-even rounding before formatting.
			procent = procent.setScale(13, RoundingMode.HALF_EVEN);
		}
		this.procentDofinansowaniaTextField.setText(FormatUtils.getFormattedPercent10(procent));
	}

	/**
	 * This method initializes wartoscEFRRDofinansowaniaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getWartoscEFRRDofinansowaniaTextField() {
		if (wartoscEFRRDofinansowaniaTextField == null) {
			wartoscEFRRDofinansowaniaTextField = new JTextField();
			wartoscEFRRDofinansowaniaTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					BigDecimal efrr = FormatUtils.getParsedBigDecimalNEGE0(wartoscEFRRDofinansowaniaTextField.getText());
					wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(efrr));
				}
			});
		}
		return wartoscEFRRDofinansowaniaTextField;
	}

	/**
	 * This method initializes wartoscBPDofinansowaniaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getWartoscBPDofinansowaniaTextField() {
		if (wartoscBPDofinansowaniaTextField == null) {
			wartoscBPDofinansowaniaTextField = new JTextField();
			wartoscBPDofinansowaniaTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(FormatUtils
							.getParsedBigDecimalNEGE0(wartoscBPDofinansowaniaTextField.getText())));
				}
			});
		}
		return wartoscBPDofinansowaniaTextField;
	}

	/**
	 * This method initializes leftPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getLeftPanel() {
		if (leftPanel == null) {
			GridBagConstraints gridBagConstraints165 = new GridBagConstraints();
			gridBagConstraints165.gridx = 0;
			gridBagConstraints165.insets = new Insets(6, 5, 7, 5);
			gridBagConstraints165.fill = GridBagConstraints.NONE;
			gridBagConstraints165.anchor = GridBagConstraints.EAST;
			gridBagConstraints165.gridy = 4;
			// The 100%, ratio and total labels are created here, while the others come from
			// initialize and getAllPanel, which both run before this method.
			w100procentachLabel = new JLabel();
			w100procentachLabel.setText("Projekt finansowany w 100% z EFRR:");
			GridBagConstraints gridBagConstraints155 = new GridBagConstraints();
			gridBagConstraints155.gridx = 0;
			gridBagConstraints155.insets = new Insets(5, 5, 7, 5);
			gridBagConstraints155.anchor = GridBagConstraints.EAST;
			gridBagConstraints155.gridy = 6;
			procentDofinansowaniaLabel = new JLabel();
			procentDofinansowaniaLabel.setText("Procent dofinansowania:");
			GridBagConstraints gridBagConstraints145 = new GridBagConstraints();
			gridBagConstraints145.gridx = 0;
			gridBagConstraints145.insets = new Insets(7, 5, 7, 5);
			gridBagConstraints145.anchor = GridBagConstraints.EAST;
			gridBagConstraints145.gridy = 1;
			calkowitaKwotaWydatkowKwalifikowanychLabel = new JLabel();
			calkowitaKwotaWydatkowKwalifikowanychLabel.setText("Całkowita kwota wydatków kwalifikowalnych:");
			GridBagConstraints gridBagConstraints135 = new GridBagConstraints();
			gridBagConstraints135.anchor = GridBagConstraints.EAST;
			gridBagConstraints135.insets = new Insets(0, 5, 8, 5);
			gridBagConstraints135.gridwidth = 2;
			gridBagConstraints135.gridx = 0;
			gridBagConstraints135.gridy = 0;
			gridBagConstraints135.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
			gridBagConstraints125.anchor = GridBagConstraints.EAST;
			gridBagConstraints125.insets = new Insets(6, 5, 7, 5);
			gridBagConstraints125.gridx = 0;
			gridBagConstraints125.gridy = 5;
			gridBagConstraints125.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints115 = new GridBagConstraints();
			gridBagConstraints115.anchor = GridBagConstraints.EAST;
			gridBagConstraints115.insets = new Insets(6, 5, 7, 5);
			gridBagConstraints115.gridx = 0;
			gridBagConstraints115.gridy = 3;
			gridBagConstraints115.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
			gridBagConstraints105.anchor = GridBagConstraints.EAST;
			gridBagConstraints105.insets = new Insets(6, 5, 7, 5);
			gridBagConstraints105.gridx = 0;
			gridBagConstraints105.gridy = 2;
			gridBagConstraints105.fill = GridBagConstraints.NONE;
			leftPanel = new JPanel();
			leftPanel.setBackground(GwpFormUtils.BLUE);
			leftPanel.setLayout(new GridBagLayout());
			leftPanel.add(kwotaDofinansowaniaLabel, gridBagConstraints105);
			leftPanel.add(wartoscEFRRDofinansowaniaLabel, gridBagConstraints115);
			leftPanel.add(wartoscBPDofinansowaniaLabel, gridBagConstraints125);
			// The period label sits in row 0 with two columns and a larger bottom inset, to line
			// up with the dates row at the top of the right panel.
			leftPanel.add(okresRealizacjiLabel, gridBagConstraints135);
			leftPanel.add(calkowitaKwotaWydatkowKwalifikowanychLabel, gridBagConstraints145);
			leftPanel.add(procentDofinansowaniaLabel, gridBagConstraints155);
			leftPanel.add(w100procentachLabel, gridBagConstraints165);
		}
		return leftPanel;
	}

	/**
	 * This method initializes rightPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRightPanel() {
		if (rightPanel == null) {
			GridBagConstraints gridBagConstraints156 = new GridBagConstraints();
			gridBagConstraints156.gridx = 0;
			gridBagConstraints156.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints156.anchor = GridBagConstraints.WEST;
			gridBagConstraints156.gridy = 4;
			GridBagConstraints gridBagConstraints147 = new GridBagConstraints();
			gridBagConstraints147.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints147.gridy = 6;
			gridBagConstraints147.weightx = 1.0;
			gridBagConstraints147.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints147.anchor = GridBagConstraints.WEST;
			gridBagConstraints147.gridx = 0;
			GridBagConstraints gridBagConstraints137 = new GridBagConstraints();
			gridBagConstraints137.gridx = 1;
			gridBagConstraints137.gridy = 1;
			GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
			gridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints124.gridy = 1;
			gridBagConstraints124.weightx = 1.0;
			gridBagConstraints124.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints124.anchor = GridBagConstraints.WEST;
			gridBagConstraints124.gridx = 0;
			GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
			gridBagConstraints121.gridx = 1;
			gridBagConstraints121.gridy = 4;
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			gridBagConstraints111.gridx = 1;
			gridBagConstraints111.gridy = 3;
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
			gridBagConstraints101.gridx = 1;
			gridBagConstraints101.gridy = 2;
			GridBagConstraints rozpoczenieConstraints = new GridBagConstraints();
			rozpoczenieConstraints.anchor = GridBagConstraints.WEST;
			rozpoczenieConstraints.insets = new Insets(0, 0, 0, 0);
			rozpoczenieConstraints.gridwidth = 3;
			rozpoczenieConstraints.gridx = 0;
			rozpoczenieConstraints.gridy = 0;
			rozpoczenieConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
			gridBagConstraints92.anchor = GridBagConstraints.WEST;
			gridBagConstraints92.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints92.gridx = 0;
			gridBagConstraints92.gridy = 5;
			gridBagConstraints92.weightx = 1.0;
			gridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
			gridBagConstraints82.anchor = GridBagConstraints.WEST;
			gridBagConstraints82.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints82.gridx = 0;
			gridBagConstraints82.gridy = 3;
			gridBagConstraints82.weightx = 1.0;
			gridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints73 = new GridBagConstraints();
			gridBagConstraints73.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints73.gridy = 2;
			gridBagConstraints73.weightx = 1.0;
			gridBagConstraints73.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints73.anchor = GridBagConstraints.WEST;
			gridBagConstraints73.gridx = 0;
			rightPanel = new JPanel();
			rightPanel.setBackground(GwpFormUtils.BLUE);
			rightPanel.setLayout(new GridBagLayout());
			rightPanel.add(getKwotaDofinansowaniaTextField(), gridBagConstraints73);
			rightPanel.add(getWartoscEFRRDofinansowaniaTextField(), gridBagConstraints82);
			rightPanel.add(getWartoscBPDofinansowaniaTextField(), gridBagConstraints92);
			// The dates row spans three columns and has no insets, because its inner panel already
			// spaces its own components.
			rightPanel.add(getRozpoczenieZakonczeniePanel(), rozpoczenieConstraints);
			rightPanel.add(getCalkowitaKwotaWydatkowKwalifikowanychTextField(), gridBagConstraints124);
			rightPanel.add(getProcentDofinansowaniaTextField(), gridBagConstraints147);
			rightPanel.add(getW100procentachCheckBox(), gridBagConstraints156);
		}
		return rightPanel;
	}

	/**
	 * This method initializes calkowitaKwotaWydatkowKwalifikowanychTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getCalkowitaKwotaWydatkowKwalifikowanychTextField() {
		if (calkowitaKwotaWydatkowKwalifikowanychTextField == null) {
			calkowitaKwotaWydatkowKwalifikowanychTextField = new JTextField();
			calkowitaKwotaWydatkowKwalifikowanychTextField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusGained(FocusEvent e) {
					// On entry the cache is reset from the current text, so the cache holds the
					// value from just before the edit.
					calkowitaKwotaWydatkowValue = FormatUtils
							.getParsedBigDecimalNEGE0(calkowitaKwotaWydatkowKwalifikowanychTextField.getText());
				}

				@Override
				public void focusLost(FocusEvent e) {
					// On exit the text is parsed once for the cache and once again for the
					// reformatted display, which end up holding the same number.
					BigDecimal newValue = FormatUtils
							.getParsedBigDecimalNEGE0(calkowitaKwotaWydatkowKwalifikowanychTextField.getText());
					calkowitaKwotaWydatkowKwalifikowanychTextField
							.setText(FormatUtils.getFormattedNumberGroup(FormatUtils
									.getParsedBigDecimalNEGE0(calkowitaKwotaWydatkowKwalifikowanychTextField.getText())));
					// BigDecimal.equals also compares scale, so 1000 and 1000.00 count as
					// different here. Either way the cache ends up holding the new value, and the
					// EFRR/BP split is not recomputed.
					if (!newValue.equals(calkowitaKwotaWydatkowValue)) {
						calkowitaKwotaWydatkowValue = newValue;
					}
					setProcent();
				}
			});
		}
		return calkowitaKwotaWydatkowKwalifikowanychTextField;
	}

	/**
	 * This method initializes procentDofinansowaniaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getProcentDofinansowaniaTextField() {
		if (procentDofinansowaniaTextField == null) {
			procentDofinansowaniaTextField = new JTextField();
			procentDofinansowaniaTextField.setEditable(false);
		}
		return procentDofinansowaniaTextField;
	}

	/**
	 * This method initializes w100procentachCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getW100procentachCheckBox() {
		if (w100procentachCheckBox == null) {
			w100procentachCheckBox = new JCheckBox();
			w100procentachCheckBox.setBackground(GwpFormUtils.BLUE);
			w100procentachCheckBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Ticking gives EFRR the whole grant, zeroes and disables BP. Unticking only
					// re-enables BP, and the earlier BP value is not restored.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// The EFRR amount comes from the cached grant, not from the grant field's
						// text, so a grant typed without leaving the field is not used.
						wartoscEFRRDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(kwotaDofinansowaniaValue));
						wartoscBPDofinansowaniaTextField.setText(FormatUtils.getFormattedNumberGroup(0.0));
						wartoscBPDofinansowaniaTextField.setEnabled(false);
					} else if (e.getStateChange() == ItemEvent.DESELECTED) {
						wartoscBPDofinansowaniaTextField.setEnabled(true);
					}

				}
			});
		}
		return w100procentachCheckBox;
	}
}
