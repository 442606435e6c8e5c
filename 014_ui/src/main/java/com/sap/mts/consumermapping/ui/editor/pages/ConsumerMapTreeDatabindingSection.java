package com.sap.mts.consumermapping.ui.editor.pages;

import com.sap.mts.masterdetails.framework.ui.MasterTreeDatabindingSection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This calss inherited from <code>MasterTreeDatabindingSection</code> where this
 * class has method to create controls of a section of the page.
 */
public class ConsumerMapTreeDatabindingSection extends MasterTreeDatabindingSection {

	/**
	 * Initializes section.
	 * 
	 * @param sectionPart
	 *            <code>SectionPart</code> for the section to be created
	 * @param title
	 *            title of the section
	 * @param description
	 *            description of the section
	 * @param managedForm
	 *            <code>IManagedForm</code> of the section
	 */
	public ConsumerMapTreeDatabindingSection(SectionPart sectionPart, String title, String description,
			IManagedForm managedForm) {
		// The subclass passes every argument straight to the superclass constructor.
		super(sectionPart, title, description, managedForm);
	}

	/**
	 * Create UI controls.
	 * 
	 * @param client
	 *            <code>Composite</code> to draw controls in it
	 * @param toolkit
	 *            maintains the widgets UI style
	 */
	@Override
	protected void createControls(Composite client, final FormToolkit toolkit) {
		// Only the inherited controls are created; this class adds none of its own.
		super.createControls(client, toolkit);
	}

}
