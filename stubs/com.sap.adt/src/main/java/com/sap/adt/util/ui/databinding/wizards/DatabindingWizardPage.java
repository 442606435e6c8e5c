// Stand-in for the IDE framework's data binding wizard page (not served): a wizard page whose controls
// are bound to an input object; the bindings' validation shows as the page's message and completeness.
package com.sap.adt.util.ui.databinding.wizards;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

public abstract class DatabindingWizardPage<T extends EObject> extends WizardPage {

	private T input;

	private EMFDataBindingContext dataBindingContext;

	private WizardPageSupport pageSupport;

	public DatabindingWizardPage(String pageName, String title, String description) {
		super(pageName, title, null);
		setDescription(description);
	}

	/**
	 * The object the controls are bound to, of the page's type; the bindings are made anew when the
	 * controls exist.
	 */
	@SuppressWarnings("unchecked")
	public void setInput(EObject input) {
		this.input = (T) input;
		if (getControl() != null) {
			bind();
		}
	}

	@Override
	public void createControl(Composite parent) {
		createControls(parent);
		if (input != null) {
			bind();
		}
	}

	/** Creates the page's controls and sets the page's control (setControl). */
	protected abstract void createControls(Composite parent);

	protected abstract void createBindings(EMFDataBindingContext dbc, T eObject);

	/** Disposes the bindings of the current input. */
	protected void cleanupBindings() {
		if (pageSupport != null) {
			pageSupport.dispose();
			pageSupport = null;
		}
		if (dataBindingContext != null) {
			dataBindingContext.dispose();
			dataBindingContext = null;
		}
	}

	private void bind() {
		cleanupBindings();
		dataBindingContext = new EMFDataBindingContext();
		createBindings(dataBindingContext, input);
		pageSupport = WizardPageSupport.create(this, dataBindingContext);
	}

	@Override
	public void dispose() {
		cleanupBindings();
		super.dispose();
	}
}
