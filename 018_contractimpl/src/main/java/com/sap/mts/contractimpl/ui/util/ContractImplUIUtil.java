/*
 * Adds a hyperlink label and a text field to the parent, one after the other. The link forwards
 * clicks to the given listener, while the field gets the text-edit context menu and grabs spare
 * horizontal space. Both widgets receive GridData, so the parent needs a GridLayout, typically
 * with two columns.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.util.ui.SWTUtil;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ContractImplUIUtil {
	public static Text createTextViewerHyperLinkProperty(FormToolkit toolkit, Composite parent, String labelText,
			String inputFieldText, IHyperlinkListener listener){

		Hyperlink nameLink = toolkit.createHyperlink(parent, labelText, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(nameLink);
		nameLink.addHyperlinkListener(listener);
		Text nameTextV = new Text(parent, SWT.READ_ONLY);
		SWTUtil.addTextEditMenu(nameTextV);
		nameTextV.setText(inputFieldText);
		nameTextV.setEditable(true);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTextV);
		return nameTextV;
	}

}
