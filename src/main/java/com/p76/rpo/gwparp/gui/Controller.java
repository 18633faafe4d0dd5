package com.p76.rpo.gwparp.gui;

import com.p76.rpo.gwparp.pomerania.events.GWPEvent;
import com.p76.rpo.gwparp.utils.GwpFormUtils;
import com.p76.rpo.gwparp.utils.pdf.PdfGenerator;
import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.ValidationError;
import com.p76.rpo.utils.pdf.PdfUtils;
import com.p76.swing.base.Form;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import org.bushe.swing.event.EventBus;

/**
 * W zasadzie jest to taki kontroler MVC. Na jego podstawie mozna weryfikowac poprawnosc danych, zapisywac dane w swojej internalnej formie obiektowej itp.
 *
 *
 */
public class Controller {

	GWPProject projekt            = new GWPProject();
	/**
	 * A null file means the project has never been saved or loaded, and getFileName then shows the
	 * untitled caption.
	 */
	File       file               = null;
	FormsContainer forms          = null;

	public Controller(FormsContainer forms){
		this.forms = forms;
	}

	public String getFileName(){
		if(file == null){
			return GwpFormUtils.NO_TITLE + GwpFormUtils.TITLE_SEPARATOR + GwpFormUtils.TITLE;
		}else{
				return file.getAbsolutePath() + GwpFormUtils.TITLE_SEPARATOR + GwpFormUtils.TITLE;
		}

	}

	/**
	 * Tworzy nowy projekt. wiadomo ;)
	 * @param wniosek
	 */
	public void newProject(JTabbedPane wniosek) {
		// The file is forgotten, so the next save needs a path. All forms are filled from the new
		// model before the first tab is selected.
		projekt = new GWPProject(true);
		file = null;
		modelToView();
        wniosek.setSelectedIndex(0);
	}

	/**
	 * Przechodzi do następnej formy
	 */
	public boolean nextForm(boolean showErrors){
		// Blocks only when showErrors is true and a fatal error exists; non-fatal errors still let
		// the user move on. The current form is written to the model before the next one is filled
		// from it, so entered data carries over.
		Form form = forms.getSelectedForm();

		List<ValidationError> errors = form.validateForm();

		if(showErrors && errors != null && errors.size() != 0 && ValidationError.containsFatal(errors)){
			errors.add(0, ValidationError.getError("Należy najpierw wypełnić pola w sekcji A", false, true));
			OptionPaneFactory.showFirstSectionErrorsPane(errors, forms.parent);
			return false;
		}

		form.toModel(projekt);

		Form nextForm = forms.nextForm();
		nextForm.toView(projekt);
		return true;
	}

	/**
	 * Przechodzi do poprzedniej formy
	 */
	public boolean prevForm(boolean showErrors){
		// Same rule as nextForm, but the header entry names the current form.
		Form form = forms.getSelectedForm();

		List<ValidationError> errors = form.validateForm();
		if(showErrors && errors != null && errors.size() != 0 && ValidationError.containsFatal(errors)){
			errors.add(0, ValidationError.getError(form.getFullName(), false, true));
			OptionPaneFactory.showErrorsPane(errors, forms.parent);
			return false;
		}

		form.toModel(projekt);

		Form prevForm = forms.prevForm();
		prevForm.toView(projekt);
		return true;
	}

	/**
	 * Wybiera daną formę i dezaktywuje wszystkie elementy dalej
	 */
	public int selectForm(int previousIndex, int newIndex, boolean showErrors){
		// Staying or moving back needs no check. Moving forward always validates form 1 (Sekcja
		// A), whichever form is current, and on fatal errors the selection falls back to 1.
		if(newIndex <= forms.getSelectedIndex()){
			forms.setSelectedIndex(newIndex);
			return newIndex;
		}else{
			//dopóki nie sprawdzi się poprawności danych w pierwszej sekcji, wszystkie pozostałe będą wyszarzone
			Form form = forms.getForm(1);
			List<ValidationError> errors = form.validateForm();
			if(showErrors && errors != null && errors.size() != 0 && ValidationError.containsFatal(errors)){
				errors.add(0, ValidationError.getError(form.getFullName(), false, true));
				OptionPaneFactory.showErrorsPane(errors, forms.parent);
				forms.setSelectedIndex(1);
				return 1;
			}

			form.toModel(projekt);
			form.toView(projekt);
			forms.setSelectedIndex(newIndex);
			// The target form is refreshed from the model after the selection changes, so it shows
			// what Sekcja A just stored.
			forms.getSelectedForm().toModel(projekt);
			forms.getSelectedForm().toView(projekt);
			return newIndex;
		}
	}

	public void save(File file) throws Exception{
		// The path is remembered so later calls to save() write to it.
		this.file = file;

		save();
	}

	public void save() throws Exception{
			// Every form is copied into the model first; the project is saved as a one-element
			// list.
			viewToModel();

			// zapis do XMLa
			ArrayList<GWPProject> lista = new ArrayList<GWPProject>();
			lista.add(projekt);

			FileUtils.saveAsGWP(lista, file);
	}

	public long load(File file) throws Exception {
		ArrayList<GWPProject> list = null;

		// Result array: the project list at index 0 and the checksum as a Long at index 2.
		Object[]  result = FileUtils.importGWPWithCrc(file);
		list = (ArrayList<GWPProject>) result[0];

		//załaduj model
		if(list != null && list.size() != 0){
			//ładowany jest pierwszy obiekt
			projekt = list.get(0);

			//mapuj model na model obecnie używany przez formatki, a stąd na widok
			this.mapModel(projekt);

			//generuj stosowne eventy
			generateEvents();

			modelToView();
		}
		// Remembered even when the file held no project; the current model then stays unchanged.
		this.file = file;
		return  (Long)result[2]; // crc jest na trzeciej pozycji
	}

	/**
	 * Modyfikuje stary model (niespójny ze schemamatem danych) w takicz sposób aby pasował
	 * @param pProjekt
	 */
	private void mapModel(GWPProject pProjekt) {
	    //pola B-1
	    String oldValue = pProjekt.getB_1_platnosc_koncowa();

	    // "TAK" and "NIE" are matched ignoring case and rewritten to "końcowa" and "pośrednia";
	    // any other value, including null, is kept as it is.
	    if("TAK".equalsIgnoreCase(oldValue)){
	      pProjekt.setB_1_platnosc_koncowa("końcowa");
	    }else if("NIE".equalsIgnoreCase(oldValue)){
	      pProjekt.setB_1_platnosc_koncowa("pośrednia");
	    }
	  }

	public void generatePdf(File file, long checksum, boolean isValid) throws Exception{
		viewToModel();

		// Temporary files are named after the target, e.g. out.pdf gives out.pdf.tmp1.pdf. The PDF
		// passes through three files: generated into tmp1, blank pages removed into tmp2, then
		// page numbers added into the target.
		File tmpFile1 = new File(file + ".tmp1.pdf");
		File tmpFile2 = new File(file + ".tmp2.pdf");
		tmpFile1.delete(); tmpFile2.delete(); file.delete();

		PdfGenerator generator = new PdfGenerator(projekt, tmpFile1, checksum, isValid);
		try {
			try {
				generator.generatePDF();
			} finally {
				generator.close();
			}

			//usun puste strony z pliku
			PdfUtils.removeBlankPdfPages( tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), false, 1000 );

			//dodaj numery stron
			PdfUtils.addPageNumbers( tmpFile2.getAbsolutePath(), file.getAbsolutePath(), false, true );
		} finally {
			tmpFile1.delete(); tmpFile2.delete();
		}
	}

	/**
	 *  Metoda zwraca true pod warunkiem ze pierwsza forma nie posiada zadnych niepoprawnych danych
	 *  oraz nie ma blokujacych bledow
	 */
	public boolean firstIsValid() {
		// Stricter than the other checks: any error, fatal or not, makes the result false.
		boolean result = true;

	    Form form = forms.getForm(1);

		List<ValidationError> errors = form.validateForm();
		if(errors != null && errors.size() > 0){
			result = false;
		}

		return result;
	}

	/**
	 * Sprawdza wszystkie dane formy i zwraca true jeżeli wszystkie z nich są poprawne.
	 * (taka walidacja końcowa)
	 * @param showErrors -- czy wyświetlać błędy jeżeli jakieś formy mają jakieś wady
	 */
	public boolean validateAll(boolean showErrors) {
		// Each form with errors contributes a header entry with its full name, followed by its
		// errors. Without showErrors the method returns false at the first fatal error. With
		// showErrors every form is checked and all errors are shown, and the result is false only
		// if one of them is fatal.
		viewToModel();

		boolean result = true;

		List<ValidationError> allErrors = new ArrayList<ValidationError>();

		for(int i = 0; i < forms.size(); i++){
		    Form form = forms.getForm(i);
			List<ValidationError> errors = form.validateForm();
			if(errors != null && errors.size() > 0){
				allErrors.add(ValidationError.getError(forms.getFullName(i), false, true));
				allErrors.addAll(errors);
			}

			//wyjscie po pierwszym bledzie - jesli nie wyswietlamy
			if (!showErrors && allErrors != null && allErrors.size() > 0 && ValidationError.containsFatal(allErrors))
                return false;
		}

		//sprawdz czy jest "fatalny" blad
		result = !ValidationError.containsFatal(allErrors);

		if(showErrors && allErrors.size() > 0){
            OptionPaneFactory.showErrorsPane(allErrors, forms.parent);
		}

		return result;
	}

	/**
	 * Umieszcza cala zawartosc formularzow z widoku do modelu
	 */
	public void viewToModel() {
		for(int i = 0; i < forms.size(); i++){
			Form form = forms.getForm(i);
			form.toModel(projekt);
		}
	}

	/**
	 * Umieszcza cala zawartosc wszystkich formularzy z modelu do widoku
	 */
	public void modelToView() {
		for(int i = 0; i < forms.size(); i++){
			Form form = forms.getForm(i);
			form.toView(projekt);
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// gettery / settery
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	public File getFile() {
		return file;
	}

	public FormsContainer getForms() {
		return forms;
	}

	/**
	 * Sprawdza czy mozna przejsc do nastepnego formularza
	 */
	public void testFirstForm(){
		// Only shows the message; selection and model are left untouched.
		Form form = forms.getForm(1);

		List<ValidationError> errors = form.validateForm();

		if(errors != null && errors.size() != 0  && ValidationError.containsFatal(errors)){
			errors.add(0, ValidationError.getError("Należy najpierw wypełnić pola w sekcji A", false, true));
			OptionPaneFactory.showErrorsPane(errors, "Należy najpierw wypełnić pola w sekcji A", forms.parent);
		}
	}

   /**
   * Metoda odpowiedza za generowanie eventow
   */
  private void generateEvents() {
    // Publishes the two loaded amounts on the EventBus, with this controller passed along.
    EventBus.publish(GWPEvent.UMOWA_DOFINANSOWANIE_EFRR.setValue(projekt.getLsi_wartosc_dofinansowania_ze_srodkow_efrr(),
            this));
    EventBus.publish(GWPEvent.UMOWA_WYDATKI_PUBLICZNE.setValue(projekt.getLsi_calkowite_wydatki_kwalifikowalne_objete_pomoca_publiczna(), 
            this));
  }

}
