/*
 * Builds an editing panel for one OsobaKontaktowa, with name, phone, fax and e-mail text fields
 * laid out beside their labels in a GridBagLayout. The constructor stores the object and calls
 * initialize, which creates each field through its lazy getter. From then on, each field copies
 * its text into the object when it loses focus and publishes ValidateFirstEvent on the EventBus.
 * setOsobaKontaktowa swaps the object and loads its values into the fields, and validatePanel
 * checks the current field texts through a Validator.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gwparp.pomerania.events.ValidateFirstEvent;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.Validator;
import com.p76.rpo.pomerania.vo.OsobaKontaktowa;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.bushe.swing.event.EventBus;

public class OsobaPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JLabel telefonBeneficjentLabel = null;
	private JLabel faxBeneficjentLabel = null;
	private JTextField telefonBeneficjentText = null;
	private JTextField faxBeneficjentText = null;
	private JLabel emailBeneficjentLabel = null;
	private JTextField emailBeneficjentText = null;
	private JLabel imieNazwiskoLabel = null;
	private JTextField imieNazwiskoTextField = null;
	
	private String prefix = "";
	
	/**
	 * The object that every focus listener writes into; it must be non-null before any field loses
	 * focus, because each listener calls a setter on it.
	 */
	private OsobaKontaktowa osobaKontaktowa = null;
	
	/**
	 * initialize runs after osobaKontaktowa is stored; setOsobaKontaktowa and validatePanel use
	 * the fields it creates without null checks, so they depend on this call.
	 */
	public OsobaPanel(String prefix, OsobaKontaktowa osobaKontaktowa) {
	    super();
	    this.osobaKontaktowa = osobaKontaktowa;
	    this.prefix = prefix;
	    initialize();
	}
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The grid built below has four rows. Rows 0 and 1 hold the name label and the name field,
		// each spanning columns 0 to 4. Row 2 holds the phone label, phone field, fax label and
		// fax field in columns 0, 1, 3 and 4. Row 3 holds the e-mail label in column 0 and its
		// field across columns 1 to 4.
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridy = 1;
		gridBagConstraints17.weightx = 1.0;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.gridwidth = 5;
		gridBagConstraints17.insets = new Insets(1, 5, 3, 5);
		gridBagConstraints17.gridx = 0;
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.gridwidth = 5;
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.insets = new Insets(3, 5, 1, 5);
		gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.gridy = 0;
		imieNazwiskoLabel = new JLabel();
		imieNazwiskoLabel.setText("Imię i nazwisko:");
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints5.gridwidth = 4;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.weightx = 1.0;
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints3.gridx = 4;
		gridBagConstraints3.gridy = 2;
		// The single-column weights give columns 1, 3 and 4 the weights 1.5, 0.5 and 1.5. The
		// spanning name and e-mail fields ask for only 1.0, less than their columns already hold,
		// so they add nothing. With 70 spare pixels, columns 1 and 4 each get 30 and column 3 gets
		// 10.
		gridBagConstraints3.weightx = 1.5;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints2.gridx = 3;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.weightx = .5D;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.weightx = 1.5;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(1, 5, 1, 5);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		emailBeneficjentLabel = new JLabel();
		emailBeneficjentLabel.setText("E-mail:");
		faxBeneficjentLabel = new JLabel();
		faxBeneficjentLabel.setText("Faks:");
		telefonBeneficjentLabel = new JLabel();
		telefonBeneficjentLabel.setText("Telefon:");
		this.setSize(300, 200);
		this.setBackground(GwpFormUtils.BLUE);
		this.setLayout(new GridBagLayout());
		// Placement comes only from each constraint's gridx and gridy, so reordering these add
		// calls moves nothing on screen; the getter calls here are what create the fields and
		// attach their listeners.
		this.add(telefonBeneficjentLabel, gridBagConstraints);
		this.add(getTelefonBeneficjentText(), gridBagConstraints1);
		this.add(faxBeneficjentLabel, gridBagConstraints2);
		this.add(getFaxBeneficjentText(), gridBagConstraints3);
		this.add(emailBeneficjentLabel, gridBagConstraints4);
		this.add(getEmailBeneficjentText(), gridBagConstraints5);
		this.add(imieNazwiskoLabel, gridBagConstraints16);
		this.add(getImieNazwiskoTextField(), gridBagConstraints17);
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTelefonBeneficjentText() {
		// The field is created only on the first call, so its focus listener is attached once and
		// later calls return the same instance.
		if (telefonBeneficjentText == null) {
			telefonBeneficjentText = SharedComponents.getLimitedTextField(30);
			
			telefonBeneficjentText.addFocusListener(new FocusAdapter() {
		           public void focusLost(FocusEvent e) {
		        	   // The object is updated before the event is published, so whatever handles
		        	   // ValidateFirstEvent already sees the new phone value.
		        	   osobaKontaktowa.setTelefon(telefonBeneficjentText.getText());
		        	   EventBus.publish(ValidateFirstEvent.getInstance());
		           }
		       });
			
		}
		return telefonBeneficjentText;
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFaxBeneficjentText() {
		if (faxBeneficjentText == null) {
			faxBeneficjentText = SharedComponents.getLimitedTextField(30);
			
			faxBeneficjentText.addFocusListener(new FocusAdapter() {
		           public void focusLost(FocusEvent e) {
		        	   osobaKontaktowa.setFaks(faxBeneficjentText.getText());
		        	   EventBus.publish(ValidateFirstEvent.getInstance());
		           }
		       });
			
		}
		return faxBeneficjentText;
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getEmailBeneficjentText() {
		if (emailBeneficjentText == null) {
			emailBeneficjentText = SharedComponents.getLimitedTextField(50);

			emailBeneficjentText.addFocusListener(new FocusAdapter() {
		           public void focusLost(FocusEvent e) {
		        	   osobaKontaktowa.setEmail(emailBeneficjentText.getText());
		        	   EventBus.publish(ValidateFirstEvent.getInstance());
		           }
		       });
			
		}
		return emailBeneficjentText;
	}
	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getImieNazwiskoTextField() {
		if (imieNazwiskoTextField == null) {
			// The 200 passed here is the same number validatePanel uses as the maxLength bound for
			// the name.
			imieNazwiskoTextField = com.p76.rpo.gui.components.SharedComponents.getLimitedTextField(200);
			
			imieNazwiskoTextField.addFocusListener(new FocusAdapter() {
		           public void focusLost(FocusEvent e) {
		        	   osobaKontaktowa.setImieNazwisko(imieNazwiskoTextField.getText());
		        	   EventBus.publish(ValidateFirstEvent.getInstance());
		           }
		       });
		}
		return imieNazwiskoTextField;
	}

	public OsobaKontaktowa getOsobaKontaktowa() {
	    return osobaKontaktowa;
	}
	
	public void setOsobaKontaktowa ( OsobaKontaktowa osobaKontaktowa ) {
	    this.osobaKontaktowa = osobaKontaktowa;
	    // The values are read from the new object after the swap, so it must be non-null. setText
	    // raises no focus event, so nothing is written back until the user leaves a field.
	    imieNazwiskoTextField.setText(this.osobaKontaktowa.getImieNazwisko());
	    telefonBeneficjentText.setText(this.osobaKontaktowa.getTelefon());
	    faxBeneficjentText.setText(this.osobaKontaktowa.getFaks());
	    emailBeneficjentText.setText(this.osobaKontaktowa.getEmail());
	}
	
	/**
	 * Checks the texts in the fields rather than the values in osobaKontaktowa, so text that no
	 * focus-lost listener has copied yet is still checked. Each label's text, colon included, is
	 * passed as the field name, so renaming a label changes what the validator receives. All four
	 * fields go through mandatory; the name also gets maxLength 200 and the e-mail also gets
	 * isEmail.
	 */
	public void validatePanel (  Validator validator ) {
	 // imie i nazwisko osoby do kontaktow
	    validator.mandatory(imieNazwiskoTextField.getText(), imieNazwiskoLabel.getText());
	    validator.maxLength(imieNazwiskoTextField.getText(), imieNazwiskoLabel.getText(), 200);
	
	 // telefon beneficjenta
	    validator.mandatory(telefonBeneficjentText.getText(), telefonBeneficjentLabel.getText());
	
	 // fax beneficjenta
	    validator.mandatory(faxBeneficjentText.getText(), faxBeneficjentLabel.getText());

	 // email beneficjenta
	    validator.mandatory(emailBeneficjentText.getText(), emailBeneficjentLabel.getText());
	    validator.isEmail(emailBeneficjentText.getText(), emailBeneficjentLabel.getText());
	}
	
	
}
