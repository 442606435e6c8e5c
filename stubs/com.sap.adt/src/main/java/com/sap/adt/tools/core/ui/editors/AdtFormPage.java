// Stand-in for the IDE framework's form page (not served): a page of an AdtFormEditor whose form parts
// are given the page's form input (the edited object) once the form exists and whenever it is set.
package com.sap.adt.tools.core.ui.editors;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;

public class AdtFormPage extends FormPage implements IAdtFormPage {

	private Object formInput;

	public AdtFormPage(AdtFormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	@Override
	public Object getFormInput() {
		return formInput;
	}

	@Override
	public void setFormInput(Object input) {
		this.formInput = input;
		IManagedForm managedForm = getManagedForm();
		if (managedForm != null) {
			managedForm.setInput(input);
		}
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		if (formInput != null) {
			getManagedForm().setInput(formInput);
		}
		// shows the actions the page added to the form heading's toolbar (e.g. Activate)
		getManagedForm().getForm().getToolBarManager().update(true);
	}

	/** The selection provider the editor may install while this page shows; none by default. */
	public ISelectionProvider getSelectionProvider() {
		return null;
	}
}
