/*
 * Creates a label and a read-only combo for one dynamic section field and binds the combo's
 * selection to the field's string value. The widgets are built in the constructor, so
 * createBindings can be called right after construction. User selections reach the model only
 * after a change-request validator accepts them, and only that direction gets a validator.
 * updateComboValues can later replace the choices.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.util.ChangeRequestValidator;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ComboFieldBindingComposite {
	
	private FormToolkit toolkit;
	private Composite iDynamicSectionFieldcomposite;
	private GridDataFactory gdFactory;
	private int cols;
	private int spanSize;
	private DynamicSectionField dynamicSectionField;
	private CCombo combo;
	private Label label;
	private final RulesManager rulesManager;

	private boolean readOnly;

	private ISectionGeneratorCallback callback;

	public ComboFieldBindingComposite(FormToolkit toolkit,
			Composite iDynamicSectionFieldcomposite,
			GridDataFactory gdFactory, int cols, int spanSize,
			DynamicSectionField dynamicSectionField,
			RulesManager rulesManager, ISectionGeneratorCallback callback, boolean readOnly) {
		this.toolkit = toolkit;
		this.iDynamicSectionFieldcomposite = iDynamicSectionFieldcomposite;
		this.gdFactory = gdFactory;
		this.cols = cols;
		this.spanSize = spanSize;
		this.dynamicSectionField = dynamicSectionField;
		this.rulesManager = rulesManager;
		this.readOnly = readOnly;
		this.callback = callback;
		
		create();
		
	}
	
	private void create(){
		label = dynamicSectionField.createLabel(toolkit, iDynamicSectionFieldcomposite);
		createCombo(iDynamicSectionFieldcomposite, cols, spanSize);
		gdFactory.applyTo(label);
	}

	public CCombo getCombo() {
		return combo;
	}
	
	public Label getLabel(){
		return label;
	}

	/**
	 * The combo spans the row minus spanSize and one more column, so 6 columns with spanSize 2
	 * give a span of 3. Fixed item lists exist only for the ids STRUCT_CAT, CATEGORY and
	 * MULTIPLICITY; other fields start with no items and show their current value as text.
	 */
	private CCombo createCombo(Composite composite, int numCols, int spanSize) {
		combo = new CCombo(composite, SWT.FLAT | SWT.READ_ONLY | SWT.BORDER);
		combo.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false, numCols - spanSize - 1, 1));

		if (dynamicSectionField.getId().equals("STRUCT_CAT")) {
			combo.setItems(new String[] { "Basic", "Aggregated" });
		}
		
		if (dynamicSectionField.getId().equals("CATEGORY")) {
			combo.setItems(new String[] { "Attribute", "Element" });
		}
		if (dynamicSectionField.getId().equals("MULTIPLICITY")) {
					combo.setItems(new String[] { "1", "0..1", "0..*", "1..*" });
		}
		
		combo.setText(dynamicSectionField.getValue());			
			
		
		return combo;
	}
	
	/**
	 * Selections are reported after 400 ms of quiet and must pass the validator before the field's
	 * value feature is written through the editing domain.
	 */
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			DynamicSectionField eObject,
			DynamicSectionDatabindingComposite bindingSection){

		IObservableValue target = WidgetProperties
				.ccomboSelection()
				.observeDelayed(400, combo);
		IObservableValue model = EMFEditProperties
				.value(editingDomain, IUisectionPackage.Literals.DYNAMIC_SECTION_FIELD__VALUE).observe(dynamicSectionField);
		
		ChangeRequestValidator changeRequestValidator  = new ChangeRequestValidator(dynamicSectionField, editingDomain, rulesManager, callback);
		UpdateValueStrategy updateValueStrategy = new EMFUpdateValueStrategy();
		updateValueStrategy.setAfterGetValidator(changeRequestValidator);
				
		bindingSection.bindValue(dbc, target, model, updateValueStrategy, null);
	}

	/**
	 * An empty list is ignored and the old items stay. Otherwise the items are replaced, and the
	 * current text is kept if it is still offered; if not, the first item is shown. For example,
	 * text "0..*" with new values [1, 0..1] shows "1".
	 */
	public void updateComboValues(EList<String> comboValues) {
		if(comboValues.size() == 0){
			return;
		}
		String[] comboItems = new String[comboValues.size()];
		int i = 0;
	      for(String comboValue : comboValues){
	    	  comboItems[i] = comboValue;
	    	  i++;
	      }

	     String text = combo.getText();
		 combo.setItems(comboItems);
	     if(comboValues.contains(text)){
	    	 combo.setText(text);
	     } else {
	    	 combo.setText(comboItems[0]);
	     }
	}	
	
}
