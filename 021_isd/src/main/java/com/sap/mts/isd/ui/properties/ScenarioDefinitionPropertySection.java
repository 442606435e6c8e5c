/*
 * Builds a properties tab section that hosts a data-bound form section for the scenario
 * definition, and feeds it the model of the editor the selection came from. createControls must
 * run before setInput, because it creates the managed form that setInput hands the model to.
 */
package com.sap.mts.isd.ui.properties;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.mts.isd.ui.Messages;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The properties tab section of the scenario: shows ScenarioDefinitionSection for the scenario of the
 * editor whose diagram selection passed the section's filter.
 */
public class ScenarioDefinitionPropertySection extends AbstractPropertySection {

	private ManagedForm managedForm;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		ScrolledForm form = getWidgetFactory().createScrolledForm(parent);
		// The managed form is kept in a field because setInput later gives it the editor's model,
		// and the form passes that model on to its parts.
		managedForm = new ManagedForm(getWidgetFactory(), form);
		form.getBody().setLayout(new GridLayout());
		DatabindingSectionPart part = new DatabindingSectionPart(form.getBody(), managedForm, Section.TITLE_BAR);
		part.getSection().setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, true, false));
		managedForm.addPart(part);
		// The section composite is attached after the part has joined the managed form, so the
		// composite is created inside a part the form already owns.
		part.setSectionComposite(new ScenarioDefinitionSection(part, Messages.isd_ScenarioDefinitionSection_esName_xfld, null));
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		// Selections from other workbench parts leave the form's previous input unchanged.
		if (part instanceof AdtFormEditor) {
			managedForm.setInput(((AdtFormEditor) part).getModel());
		}
	}
}
