/*
 * Builds a property section with two read-only text fields for the enterprise service name and
 * namespace of an integration scenario definition, and binds each field to its model attribute.
 * The framework calls createControls to lay out the widgets, then createBindings, which casts the
 * selected element and hands it to bindScenarioFields. Each binding has its own validator, whose
 * status is shown as a decoration at the bottom left of the field. The text fields must exist
 * before the bindings are made, because the bindings observe them.
 */
package com.sap.mts.isd.ui.properties;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.util.ScenarioNameValidator;
import com.sap.mts.isd.ui.util.UiLayoutUtil;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ScenarioDefinitionSection extends DatabindingSectionComposite {

	
	/**
	 * Protected so subclasses can reach the widgets, for example when they add bindings of their
	 * own.
	 */
	protected Text esNameText;
	protected Text namespaceText;
	
	private Label esNameLabel;
	private Label namespaceLabel;
	
	public ScenarioDefinitionSection(DatabindingSectionPart part, String titleKey, String descriptionKey) {
		super(part, titleKey, descriptionKey);
		
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		
		GridLayout gl = new GridLayout();
		// Six equal columns fit one label (span 1) and one text (span 5) per row, so each label
		// and text pair fills exactly one row.
		gl.numColumns = 6;
		gl.marginRight=5;
		gl.marginLeft = 5;
		gl.makeColumnsEqualWidth=true;
		
		parent.setLayout(gl);
				
		esNameLabel = toolkit.createLabel(parent, Messages.isd_ScenarioDefinitionSection_esName_xfld, SWT.NONE);
		// With fill false, applyGridData sets only a 160-pixel width hint, and the span stays at
		// the default of 1.
		UiLayoutUtil.applyGridData(esNameLabel, false, 1, 160);
		
		// Besides SWT.READ_ONLY, setEditable(false) below also blocks editing, and the edit menu
		// added here still allows copying.
		esNameText = new Text(parent, SWT.READ_ONLY);
		SWTUtil.addTextEditMenu(esNameText);
		esNameText.setEditable(false);
		// With fill true, the text stretches horizontally across the five columns left after the
		// label.
		UiLayoutUtil.applyGridData(esNameText, true, 5, 0);
	
		applyReadOnlyColors(esNameText);
				
		namespaceLabel = toolkit.createLabel(parent, Messages.isd_ScenarioDefinitionSection_esNamespace_xfld, SWT.NONE);
		UiLayoutUtil.applyGridData(namespaceLabel, false, 1, 160);
		
		namespaceText = new Text(parent, SWT.READ_ONLY);
		SWTUtil.addTextEditMenu(namespaceText);
		namespaceText.setEditable(false);
		UiLayoutUtil.applyGridData(namespaceText, true, 5, 0);
			
		applyReadOnlyColors(namespaceText);
		
	}
	
		
	/**
	 * Gives a read-only field white background and black text. Display.getCurrent() is null off
	 * the UI thread, so this must run on the UI thread. System colors are shared and must not be
	 * disposed.
	 */
	public static void applyReadOnlyColors(Text text) {
		Color backgroundColor = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		Color textColor = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);
		text.setBackground(backgroundColor);
		text.setForeground(textColor);
	}
	
	/**
	 * Creates one binding per attribute between the text's Modify-event value and the EMF-Edit
	 * value of the scenario, so changes go through the editing domain. No model-to-target strategy
	 * is passed.
	 */
	protected void bindScenarioFields(EMFDataBindingContext context, EditingDomain editingDomain, IIntegrationScenarioDefinition scenario) {
		
		
		
		UpdateValueStrategy updateValueStrategy = new EMFUpdateValueStrategy();
        // The after-get validator checks the raw widget string before conversion. It gets the
        // feature so that ScenarioNameValidator applies the service-name rules rather than the
        // namespace rules.
        updateValueStrategy.setAfterGetValidator(new ScenarioNameValidator(scenario, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME));
        ControlDecorationSupport.create(
        		bindValue(context, WidgetProperties.text(SWT.Modify).observe(this.esNameText), 
        				EMFEditProperties.value(editingDomain, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME).observe(scenario), 
            updateValueStrategy, 
            null), 
            SWT.BOTTOM | SWT.LEFT);

        
        
        
        // A fresh strategy is needed because the first one already carries a validator tied to the
        // service-name feature.
        updateValueStrategy = new EMFUpdateValueStrategy();
        updateValueStrategy.setAfterGetValidator(new ScenarioNameValidator(scenario, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE));

        ControlDecorationSupport.create(bindValue(context,
                WidgetProperties.text(SWT.Modify).observe(this.namespaceText),
                EMFEditProperties.value(editingDomain, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE).observe(scenario),
                updateValueStrategy,
                null),
                SWT.BOTTOM | SWT.LEFT);
        
        
	}
	
	

	
	
	@Override
	protected void createBindings(EMFDataBindingContext context, EditingDomain editingDomain, EObject element) {

		// The element is cast without a check, so a selection that is not an
		// IIntegrationScenarioDefinition throws ClassCastException.
		bindScenarioFields(context, editingDomain, (IIntegrationScenarioDefinition) element);
	
	}

}
