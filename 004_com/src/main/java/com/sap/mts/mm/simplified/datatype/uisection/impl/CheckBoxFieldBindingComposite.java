/*
 * Builds a checkbox for one dynamic section field and binds its selection to the field's string
 * value. The constructor only stores the layout inputs. A caller then creates the widgets with
 * createDummyButtonAndCheckbox or createOneCheckbox, and only after that calls createBindings,
 * which observes the checkbox field those methods set. Checked maps to "X" in the model and back,
 * and each user change passes through a change-request validator.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.util.ChangeRequestValidator;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CheckBoxFieldBindingComposite extends AbstractBindingComposite {
	
	private FormToolkit toolkit;
	private Composite iDynamicSectionFieldcomposite;
	private GridDataFactory gdFactory;
	private int cols;
	private int spanSize;
	private DynamicSectionField dynamicSectionField;
	private int countOfDisabledWidgets;
	private int checkBoxCounter;
	private Button checkbox;
	// Hidden Widget to set focus to the section, even it contains only disabled widgets.
	private Button hiddenbutton;
	private boolean readOnly;
	
	private final RulesManager rulesManager;
	
	private final ISectionGeneratorCallback callback;

	public CheckBoxFieldBindingComposite(FormToolkit toolkit,
			Composite iDynamicSectionFieldcomposite,
			GridDataFactory gdFactory, int cols, int spanSize,
			DynamicSectionField dynamicSectionField, int countOfDisabledWidgets, int checkBoxCounter,
			RulesManager rulesManager, ISectionGeneratorCallback callback) {
		this.toolkit = toolkit;
		this.iDynamicSectionFieldcomposite = iDynamicSectionFieldcomposite;
		this.gdFactory = gdFactory;
		this.cols = cols;
		this.spanSize = spanSize;
		this.dynamicSectionField = dynamicSectionField;
		this.countOfDisabledWidgets = countOfDisabledWidgets;
		this.checkBoxCounter = checkBoxCounter;
		this.rulesManager = rulesManager;
		this.callback = callback;
		
	}
	


	/**
	 * Creates the invisible button before the checkbox, so it comes first in the composite's child
	 * order. The factory's layout data goes on that button only, while the checkbox keeps its own
	 * span.
	 */
	public void createDummyButtonAndCheckbox() {

		createDummyButton(toolkit, iDynamicSectionFieldcomposite);

		createCheckbox(toolkit, iDynamicSectionFieldcomposite, cols, countOfDisabledWidgets,
					spanSize, checkBoxCounter);
	
		gdFactory.applyTo(hiddenbutton);
		
	}

	private Button createDummyButton(FormToolkit toolkit, Composite iDynamicSectionFieldcomposite) {
		hiddenbutton = toolkit.createButton(iDynamicSectionFieldcomposite,
				"HideButton", SWT.PUSH);
		hiddenbutton.setVisible(false);

		return hiddenbutton;
	}
	
	public void createOneCheckbox(){
		checkbox = createCheckbox(toolkit, iDynamicSectionFieldcomposite,cols, countOfDisabledWidgets,
				spanSize, checkBoxCounter);
	}


	/**
	 * Sets the checked state from the field value: "x" in either case means checked and any other
	 * value unchecked. The button is stored in the checkbox field as well as returned.
	 */
	private Button createCheckbox(FormToolkit toolkit, Composite composite, int cols, 
			int countOfDisabledWidgets, int spanSize, int checkBoxCounter) {
		checkbox = toolkit.createButton(composite, dynamicSectionField.getLabel(), SWT.CHECK);
		if (dynamicSectionField.getValue().equalsIgnoreCase("x")) {
			Boolean value = true;
			checkbox.setSelection(value);
		} else {
			Boolean value = false;
			checkbox.setSelection(value);
		}
		
			
		// With exactly one disabled widget the checkbox spans all but one column. Otherwise the
		// last checkbox of a group fills the columns the group leaves: with cols 6 and spanSize 3,
		// counters 0 and 1 get one column each and counter 2 gets a span of 3.
		if(countOfDisabledWidgets == 1){
			checkbox.setLayoutData(new GridData(SWT.FILL,
					SWT.CENTER, true, false, cols - 1, 1));
		} else {
			if(checkBoxCounter == spanSize-1){ //is the last checkbox?
				
				checkbox.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, true, false, cols - spanSize, 1));
			} else{
				checkbox.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, true, false, 1, 1));
			}
		}

		return checkbox;
	}
	
	/**
	 * super must run first because it creates the update strategy that receives the converter and
	 * the validator. From target to model, the validator checks each selection value and the
	 * converter then turns it into "X" or an empty string. From model to target, the string is
	 * converted back on every model change. Selection is reported only after 400 ms without
	 * further changes.
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc,
			EditingDomain editingDomain, DynamicSectionField eObject,
			DynamicSectionDatabindingComposite bindingSection)
	{
		super.createBindings(dbc,editingDomain,eObject,bindingSection);
		
		IConverter converter = new BooleanToStringConverter();
		updateValueStrategy.setConverter(converter);
		IObservableValue target = WidgetProperties.buttonSelection().observeDelayed(400, checkbox);
		
		ChangeRequestValidator changeRequestValidator = new ChangeRequestValidator(dynamicSectionField, editingDomain, rulesManager, callback);
		
		updateValueStrategy.setAfterGetValidator(changeRequestValidator);
		
		UpdateValueStrategy modelToTargetUvs = new UpdateValueStrategy(
				UpdateValueStrategy.POLICY_UPDATE)
				.setConverter(new StringToBooleanConvertor());
		
		
		bindingSection.bindValue(dbc, target, model ,updateValueStrategy, modelToTargetUvs);
		
	}
	
	public Button getCheckbox(){
		return checkbox;
	}
	
	public Button getHiddenButton(){
		return hiddenbutton;
	}

}
