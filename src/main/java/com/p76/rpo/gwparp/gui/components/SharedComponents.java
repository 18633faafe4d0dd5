/*
 * Static factories that build preconfigured Swing and SwingX components for forms: date spinners
 * bounded to December 2006 through December 2013, combo boxes with fixed item lists, day, month
 * and quarter pickers, text fields with a length setting, table instances and a check-box tree.
 * Each call builds a new component, so one result can sit in only one container without being
 * taken from another. Pickers that take no date start at CURRENT, which is fixed once when the
 * class loads, while the quarter picker starts at the time of its own call. getTree relies on the
 * expandAll pair, whose public form starts the recursive private form at the model's root.
 */
package com.p76.rpo.gwparp.gui.components;

import com.p76.rpo.gui.components.FixedSizeFilter;
import com.p76.rpo.gui.components.NumberAndSpaceTextField;
import com.p76.rpo.gui.components.PhoneNumberTextField;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeEditor;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeRenderer;
import com.p76.rpo.utils.QuarterFormat;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.AbstractDocument;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.basic.plaf.OnlyMonthViewUI;
import org.jdesktop.swingx.basic.plaf.QuarterViewUI;
import org.jdesktop.swingx.basic.plaf.WithYearBasicMonthViewUI;
import org.jdesktop.swingx.calendar.JXMonthView;

public class SharedComponents {
	/**
	 * Set once when the class is initialised, so a picker made hours later still starts at that
	 * earlier moment rather than at its own creation time.
	 */
	private static final Date CURRENT=new Date();
    /**
     * Only month and year are changed, so both bounds keep today's day of month and time of day.
     * SpinnerDateModel requires earliest <= initDate <= latest, so a today past the latest bound
     * starts the spinner at that bound.
     */
    public static JSpinner getMonthYearSpinner(){
    	// Calendar.getInstance gives the current moment in the default time zone; initDate is read
    	// before the calendar is changed because getTime returns a separate Date.
    	Calendar calendar=Calendar.getInstance();
    	Date initDate=calendar.getTime();
    	calendar.set(Calendar.MONTH,Calendar.DECEMBER);
    	calendar.set(Calendar.YEAR,2006);
    	Date earliestDate=calendar.getTime();
    	calendar.set(Calendar.MONTH,Calendar.DECEMBER);
    	calendar.set(Calendar.YEAR,2013);
        Date latestDate=calendar.getTime();
        if (initDate.after(latestDate)) initDate = latestDate;
        // The last argument is the field the model steps by; this constructor throws
        // IllegalArgumentException unless earliest <= initDate <= latest.
        SpinnerModel dateModel = new SpinnerDateModel(
              initDate, earliestDate, latestDate, Calendar.YEAR);
        JSpinner spinner=new JSpinner(dateModel);
        // The pattern shows only month and year, although the held value still carries today's day
        // and time.
        spinner.setEditor(new JSpinner.DateEditor(spinner,"MM.yyyy"));
        return spinner;
    }  
    /**
     * Same bounds, clamp and step field as getMonthYearSpinner, only the editor pattern adds the
     * day; run on the 20th of a month after December 2013, the spinner starts at the 20th of
     * December 2013.
     */
    public static JSpinner getDayMonthYearSpinner(){
    	Calendar calendar=Calendar.getInstance();
    	Date initDate=calendar.getTime();
    	calendar.set(Calendar.MONTH,Calendar.DECEMBER);
    	calendar.set(Calendar.YEAR,2006);
    	Date earliestDate=calendar.getTime();
    	calendar.set(Calendar.MONTH,Calendar.DECEMBER);
    	calendar.set(Calendar.YEAR,2013);
        Date latestDate=calendar.getTime();
        if (initDate.after(latestDate)) initDate = latestDate;
        SpinnerModel dateModel = new SpinnerDateModel(
              initDate, earliestDate, latestDate, Calendar.YEAR);
        JSpinner spinner=new JSpinner(dateModel);
        spinner.setEditor(new JSpinner.DateEditor(spinner,"dd-MM-yyyy"));
        return spinner;
    }  
    public static KontroleTable getHarmonogramTable(){
    	return new KontroleTable();
    }
    /**
     * Items are added in order, so TAK, the first, becomes the initial selection of the empty
     * model; callers reading the selection get these exact strings.
     */
    public static JComboBox getTakNieCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("TAK");
        combo.addItem("NIE");
        return combo;
    }
    public static JComboBox getTakNieNieDotyczyCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("TAK");
        combo.addItem("NIE");
        combo.addItem("NIE DOTYCZY");
        return combo;
    }
    public static JComboBox getTrybPostepowaniaCombo() {
        return new TrybPostepowaniaCombo();
    }
    public static JComboBox getzaliczkaPosredniaKoncowaCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("zaliczka");
        combo.addItem("po\u015brednia");
        combo.addItem("ko\u0144cowa");
        return combo;
    }
    public static JComboBox getPosredniaKoncowaCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("po\u015brednia");
        combo.addItem("ko\u0144cowa");
        return combo;
    }
    public static JComboBox getTakNieDotyczyCombo(){
        JComboBox combo = new JComboBox();
        combo.addItem("TAK");
        combo.addItem("NIE DOTYCZY");
        return combo;
    }
    /**
     * The empty first item is selected initially, so a new combo shows nothing chosen;
     * ZestawienieDokumentowTable uses this list as its column 15 editor.
     */
    public static JComboBox getPusteInwestycyjnyBiezacyCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("");
        combo.addItem("inwestycyjny");
        combo.addItem("bie\u017c\u0105cy");
        return combo;
    }
    /**
     * Rates are held as strings, and ZWOLNIONY, added first, is the default selection.
     */
    public static JComboBox getVatCombo() {
        JComboBox combo = new JComboBox();
        combo.addItem("ZWOLNIONY");
        combo.addItem("7");
        combo.addItem("22");
        return combo;
    }
    public static JComboBox getPrzedsiebiorcaComboCombo(){
        JComboBox combo = new JComboBox();
        combo.addItem("Mikroprzedsi\u0119biorc\u0105");
        combo.addItem("Ma\u0142ym przedsi\u0119biorc\u0105");
        combo.addItem("\u015arednim przedsi\u0119biorc\u0105");
        return combo;
    }
	/**
	 * setTraversable(true) lets the popup move between months, and setLinkPanel(null) removes the
	 * picker's link panel; the text uses the MM-yyyy pattern.
	 */
	public static JXDatePicker getMonthPicker(){
		JXDatePicker datepicker = new JXDatePicker();
	    JXMonthView mw=new JXMonthView();
	    mw.setUI(new OnlyMonthViewUI());
	    mw.setTraversable(true);
	    datepicker.setMonthView(mw);
	    datepicker.setFormats(new String[] {"MM-yyyy"});
	    datepicker.setLinkPanel(null);
	    datepicker.setDate(CURRENT);
	    return datepicker;
	}
	public static JXDatePicker getDayPicker(){
	    return getDayPicker("dd-MM-yyyy");
	}
	/**
	 * Delegates with CURRENT, so the start date is the class-load moment, not the call time.
	 */
	public static JXDatePicker getDayPicker(String format){
	    return getDayPicker(format, CURRENT);
	}
    /**
     * The single-entry format array means this pattern is used both to show the date and to parse
     * typed text.
     */
    public static JXDatePicker getDayPicker(String format,Date startDate){
	    JXDatePicker datepicker = new JXDatePicker();
	    JXMonthView mw=new JXMonthView();
	    mw.setUI(new WithYearBasicMonthViewUI());
	    mw.setTraversable(true);
	    datepicker.setMonthView(mw);
	    datepicker.setFormats(new String[] {format});
	    datepicker.setLinkPanel(null);
	    datepicker.setDate(startDate);
	    return datepicker;
	}
	/**
	 * QuarterFormat is the only format, so display and parsing both go through it; unlike the
	 * other pickers this one starts at new Date(), the time of this call.
	 */
	public static JXDatePicker getQuarterPicker(){
	    JXDatePicker datepicker = new JXDatePicker();
	    datepicker.setOpaque(true);
	    datepicker.setFormats(new DateFormat[]{
	                    new QuarterFormat()
	    });
	    JXMonthView mw=new JXMonthView();
	    mw.setUI(new QuarterViewUI());
	    mw.setTraversable(true);
	    datepicker.setMonthView(mw);
	    datepicker.setLinkPanel(null);
	    datepicker.setDate(new Date());
	    return datepicker;
	}
	 /**
	  * The cast holds for a JTextField's default PlainDocument, which is an AbstractDocument; the
	  * filter belongs to that document, so setting a new document later leaves the field without
	  * it.
	  */
	 public static JTextField getLimitedTextField(int length){
		    JTextField textComponent=new JTextField();
		    AbstractDocument doc = (AbstractDocument)textComponent.getDocument();
		    doc.setDocumentFilter(new FixedSizeFilter(length));
		    return textComponent;  
	 }
    public static JTextField getPhoneNumberTextField(){
    	// Default maximum length of 10.
    	return getPhoneNumberTextField(10);
    }
    public static JTextField getPhoneNumberTextField(int length){
    	PhoneNumberTextField result=new PhoneNumberTextField();
    	result.setMaxLength(length);
    	return result;
    }
	public static JTextField getAccountTextField(int length) {
		NumberAndSpaceTextField result=new NumberAndSpaceTextField();
    	result.setMaxLength(length);
    	return result;
	}
	public static RezultatyTable getRezultatyTable() {
		return new RezultatyTable();
	}
	public static ProduktyTable getProduktyTable() {
		return new ProduktyTable();
	}
	
	/**
	 * The model's nodes must be TreeNode instances because expandAll casts them; setEditable(true)
	 * is needed for the CheckBoxNodeEditor to be used at all, and with the root hidden the first
	 * visible level is the root's children.
	 */
	public static JTree getTree(TreeModel model) {
		JTree tree=new JTree(model);
		CheckBoxNodeRenderer renderer=new CheckBoxNodeRenderer();
		tree.setCellRenderer(renderer);
		tree.setCellEditor(new CheckBoxNodeEditor(tree));
		tree.setEditable(true);
		tree.setRootVisible(false);
		// Runs before the veto listener exists; with expand set to true it only opens paths, so it
		// never triggers the veto.
		expandAll(tree, true);
		// Nodes stay expanded: every collapse is vetoed
		tree.addTreeWillExpandListener(new TreeWillExpandListener() {
			
			@Override
			public void treeWillExpand(TreeExpansionEvent event)
					throws ExpandVetoException {
			}
			
			@Override
			public void treeWillCollapse(TreeExpansionEvent event)
					throws ExpandVetoException {
				// The veto cancels the collapse whether it comes from a click or from a
				// collapsePath call such as expandAll(tree, false).
				throw new ExpandVetoException(event);
			}
		});
		return tree;	
	}
	
	public static void expandAll(JTree tree, boolean expand) {
	    // A model root that is not a TreeNode throws ClassCastException here, and a null root
	    // makes the TreePath constructor throw IllegalArgumentException.
	    TreeNode root = (TreeNode) tree.getModel().getRoot();

	    // Traverse tree from root
	    expandAll(tree, new TreePath(root), expand);
	}

	/**
	 * Depth first, children before their parent: for root R with child A that has child B, the
	 * calls go to R/A/B, then R/A, then R.
	 */
	private static void expandAll(JTree tree, TreePath parent, boolean expand) {
	    // Traverse children
	    TreeNode node = (TreeNode) parent.getLastPathComponent();
	    if (node.getChildCount() >= 0) {
	        for (Enumeration e = node.children(); e.hasMoreElements(); ) {
	            TreeNode n = (TreeNode) e.nextElement();
	            TreePath path = parent.pathByAddingChild(n);
	            expandAll(tree, path, expand);
	        }
	    }
	    // Leaf paths also reach here; JTree ignores a request to expand a leaf.
	    if (expand) {
	        tree.expandPath(parent);
	    } else {
	        tree.collapsePath(parent);
	    }
	}
}
