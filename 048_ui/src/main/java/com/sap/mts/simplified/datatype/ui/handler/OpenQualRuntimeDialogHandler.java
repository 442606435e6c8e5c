package com.sap.mts.simplified.datatype.ui.handler;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.dialog.QualRunTimeCodeListDialog;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

/**
 * This class opens a new dialog that shows all the runtime codes of the code list provider.
 */
public class OpenQualRuntimeDialogHandler extends HyperlinkAdapter {

	private IDynamicSectionField iDynamicSectionField;

	public OpenQualRuntimeDialogHandler(IDynamicSectionField iDynamicSectionField) {
		this.iDynamicSectionField = iDynamicSectionField;
	}

	/**
	 * Opens the dialog when the hyperlink can be activated. The data type has to be read from the container of the
	 * selected data type element. After this the dialog must be created and opened
	 *
	 * @param e
	 *            Hyperlink action has been called.
	 */
	@Override
	public void linkActivated(HyperlinkEvent e) {
		// Assumes the field's grandparent is an IDataType. A field owned by an element would throw
		// ClassCastException here.
		IDataType datatype = (IDataType) iDynamicSectionField.eContainer().eContainer();
		QualRunTimeCodeListDialog dialog = new QualRunTimeCodeListDialog(Display.getDefault().getActiveShell(),
				Messages.simplifieddatatype_QualRunTimeCodeListDialog_title_xgrp,
				Messages.simplifieddatatype_QualRunTimeCodeListDialog_description_xmsg, datatype);
		// The dialog is opened each time the link is activated, and any result it returns is
		// ignored.
		dialog.open();
	}
}
