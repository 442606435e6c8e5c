package com.sap.mts.operationmapping.ui.util;

import com.sap.adt.util.ui.SWTUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class OperationMappingUIUtil {
	
	/**
	 * 
	 * @param toolkit tool kit to draw the UI
	 * @param parent composite, where UI has to be drawn
	 * @param labelText input field's label name
	 * @param inputFieldText input field's text
	 * @param readOnly indicates if field is editable or not
	 * @return the created input field
	 */
	
	public static Text createProperty(FormToolkit toolkit, Composite parent, String labelText, String inputFieldText, boolean readOnly) {
		Text nameText;
		Label nameLabel = toolkit.createLabel(parent,labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		if (readOnly) {
			// A read-only field is built as a plain Text rather than through the toolkit, so it
			// keeps default styling.
			nameText = new Text(parent, SWT.READ_ONLY);
			// The edit menu is added because a plain read-only Text, unlike a toolkit text, would
			// offer no copy context menu.
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(inputFieldText);
			nameText.setEditable(false);
		}
		else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}

		// The field grabs horizontal space and the label does not, so each pair needs a two-column
		// grid in the parent.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}
	
	/**
	 * Same layout as createProperty, but a null text becomes "" and the tooltip is attached to the
	 * label, not to the field.
	 */
	public static Text createPropertyWithTooltip(FormToolkit toolkit, Composite parent, String labelText, String inputFieldText, boolean readOnly, String toolTip) {
		
		if ( inputFieldText == null ) {
			inputFieldText = "";
		}
		Text nameText;
		Label nameLabel = toolkit.createLabel(parent,labelText, SWT.NONE);
		nameLabel.setToolTipText(toolTip);
		GridDataFactory.fillDefaults().applyTo(nameLabel);

		if (readOnly) {
			nameText = new Text(parent, SWT.READ_ONLY);
			SWTUtil.addTextEditMenu(nameText);
			nameText.setText(inputFieldText);
			nameText.setEditable(false);
		}
		else {
			nameText = toolkit.createText(parent, inputFieldText, SWT.NONE);
		}

		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameText);
		return nameText;
	}
}
