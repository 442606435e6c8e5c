/*
 * Builds a hyperlink and a single-line text viewer for one dynamic section field, then binds the
 * viewer's text to the field's model value. The constructor calls create, which makes the
 * hyperlink, then the viewer, then lays out the hyperlink with gdFactory. When the viewer is
 * editable and the field has an editor, createTextViewer attaches content assist: data-type assist
 * for the two typed key-name ids, and development-object assist for CLP_CLASS. createBindings
 * first passes the hyperlink to the field, then reloads the value and binds the text with a 400 ms
 * delay and a ChangeRequestValidator.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.util.ChangeRequestValidator;
import com.sap.mts.simplified.datatype.uisection.contentassist.FormAssistProvider;

import java.util.HashMap;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class TypingDataFieldBindingComposite extends AbstractBindingComposite {

	private final FormToolkit toolkit;
	private final Composite iDynamicSectionFieldcomposite;
	private final GridDataFactory gdFactory;
	private final int cols;
	private final int spanSize;
	private final DynamicSectionField dynamicSectionField;

	private TextViewer nameText;
	private Hyperlink hyperlink;
	private ISectionGeneratorCallback callback;
	private RulesManager rulesManager;
	private boolean readOnly;

	public TypingDataFieldBindingComposite(FormToolkit toolkit, Composite dynamicSectionFieldComposite, GridDataFactory gdFactory, int cols, int spanSize,
			DynamicSectionField dynamicSectionField, ISectionGeneratorCallback callback, RulesManager rulesManager, boolean readOnly) {
		this.toolkit = toolkit;
		this.iDynamicSectionFieldcomposite = dynamicSectionFieldComposite;
		this.gdFactory = gdFactory;
		this.cols = cols;
		this.spanSize = spanSize;
		this.dynamicSectionField = dynamicSectionField;
		this.callback = callback;
		this.rulesManager = rulesManager;
		this.readOnly = readOnly;
		this.create();
	}

	private void create() {
		//Hyperlink for the field
		this.hyperlink = this.dynamicSectionField.createHyperlink(this.toolkit, this.iDynamicSectionFieldcomposite);
		
		// create the text viewer next to the hyperlink
		this.createTextViewer(this.toolkit, this.iDynamicSectionFieldcomposite, this.cols, this.spanSize, null);

		// Lay out the hyperlink
		this.gdFactory.applyTo(this.hyperlink);

	}

	/**
	 * Assigns nameText as well as returning it, and the rest of the class reads that field.
	 */
	private TextViewer createTextViewer(FormToolkit toolkit, Composite composite, int cols, int spanSize, HashMap<String, Object> documentPartitionerProviders) {
		this.nameText = null;
		if (this.readOnly) {
			this.nameText = new TextViewer(composite, SWT.SINGLE | SWT.READ_ONLY);
		} else {
			this.nameText = new TextViewer(composite, SWT.SINGLE | SWT.BORDER);
		}
		
		// A null value leaves the viewer without a document at this point.
		if(this.dynamicSectionField.getValue() != null){
			nameText.setDocument(new Document(this.dynamicSectionField.getValue()));
		}		
		// Spans cols - spanSize - 1 grid columns; for example, cols 4 and spanSize 1 give 2.
		nameText.getControl().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, cols - spanSize - 1, 1));

		SWTUtil.addTextEditMenu(nameText.getTextWidget());
		// Ids are compared ignoring case. Outside the two key-name ids, only CLP_CLASS gets
		// assist, which looks up "CLAS/OC" objects in the editor's project. The key-name ids get
		// data-type assist instead. Both branches need an editable viewer and a non-null editor,
		// because the project comes from the editor's model file.
		if (!this.dynamicSectionField.getId().equalsIgnoreCase("TYPING_DT_KEY-NAME") && !this.dynamicSectionField.getId().equalsIgnoreCase("CONTEXT_STRUCTURE_DT_KEY-NAME")) { //$NON-NLS-1$ //$NON-NLS-2$
			if (this.dynamicSectionField.getId().equalsIgnoreCase("CLP_CLASS") && !readOnly && this.dynamicSectionField.getEditor() != null) { 				//$NON-NLS-1$
				FormAssistProvider  formAssistProvider = new FormAssistProvider();
				formAssistProvider.attachContentAssistForDevelopmentObject(nameText,this.dynamicSectionField.getEditor().getModelFile().getProject(),"CLAS/OC" ); //$NON-NLS-1$
			}
		}else if (!readOnly && this.dynamicSectionField.getEditor() != null) {
			FormAssistProvider  formAssistProvider = new FormAssistProvider();
			formAssistProvider.attachDataTypeContentAssist(nameText, this.dynamicSectionField.getEditor().getModelFile().getProject());			
		}
		return nameText;

	}

	@Override
	protected void  createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			DynamicSectionField eObject, DynamicSectionDatabindingComposite bindingSection) {
		// Hands the hyperlink, callback, binding section and read-only flag to the field.
		dynamicSectionField.notifyWidgetDrawn(this.hyperlink,callback,bindingSection,this.readOnly);
		if (this.dynamicSectionField.getValue() != null) {
			// Replaces the document from createTextViewer with a fresh one holding the current
			// value; a null value keeps the earlier document.
			nameText.setDocument(new Document(this.dynamicSectionField.getValue()));
		}
		
		super.createBindings(dbc, editingDomain,eObject, bindingSection);
		
    	// The 400 ms delay means the model is updated after a pause in typing, not on every
    	// keystroke.
    	IObservableValue target = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.nameText.getControl());
    	ChangeRequestValidator changeRequestValidator = new ChangeRequestValidator(this.dynamicSectionField,editingDomain,this.rulesManager,this.callback);
    	// The validator runs after the text is read from the widget, so a failed check stops the
    	// write into model.
    	this.updateValueStrategy.setAfterGetValidator(changeRequestValidator);
    	
		bindingSection.bindValue(dbc, target, this.model, this.updateValueStrategy, null);
	}

	public TextViewer getTextViewerWidget() {
		return this.nameText;
	}
	
	public Hyperlink getHyperlink() {
		return this.hyperlink;
	}
}
