/*
 * Builds form rows of label and text: each helper adds a label and a text field to the parent,
 * lays both out with default fill data, lets the text grab horizontal space, and returns the text.
 * Read-only fields are plain SWT Text widgets marked non-editable, not toolkit-styled ones.
 */
package com.sap.mts.operationmapping.ui.util;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class OperationMappingUIUtil {
	 
	public static Text createProperty(FormToolkit toolkit, Composite parent, String labelText,	String inputFieldText, boolean readOnly) {
		
		Label nameLabel = toolkit.createLabel(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		Text nameText;
		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			nameText.setText(inputFieldText);
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}

	
	public static Text createPropertyWithTooltip(FormToolkit toolkit, Composite parent, String labelText, String inputFieldText, boolean readOnly, String toolTip) {

		// A null value becomes empty text before either branch uses it, whereas createProperty
		// passes its value through unchanged.
		if(inputFieldText == null) 
			inputFieldText = "";
		 
		Label nameLabel = toolkit.createLabel(parent, labelText, SWT.NONE);
		nameLabel.setToolTipText(toolTip);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		Text nameText;
		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			nameText.setText(inputFieldText);
			nameText.setEditable(false);
		} else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}
}
