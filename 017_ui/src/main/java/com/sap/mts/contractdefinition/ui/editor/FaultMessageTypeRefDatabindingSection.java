/*
 * Details section for a single fault message type reference. createControls shows the referenced
 * fault type's name as a hyperlink; activating it asks the navigation service to open the
 * referenced object. No bindings are created, so the section only displays what it is given,
 * without writing back to the model.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class FaultMessageTypeRefDatabindingSection extends
		BaseDatabindingSection<IFaultMessageTypeReference> {

	/**
	 * Reference given at construction; read for the link label when controls are built and again
	 * for the navigation target on each click.
	 */
	private IFaultMessageTypeReference faultMessageType;

	private Text nameText;

	private Text esNameText;

	private Text esNamespaceText;

	private Text genAppText;

	public FaultMessageTypeRefDatabindingSection(SectionPart sectionPart, String title,
			String description, IFaultMessageTypeReference semanticContract) {
		super(sectionPart, title, description);
		this.faultMessageType = semanticContract;
	}

	// Setters and Getters

	public String getNameText() {
		// Reads the widget directly, so createControls must have run first.
		return nameText.getText();
	}

	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}

	public String getEsNameText() {
		return esNameText.getText();
	}

	public void setEsNameText(String esNameText) {
		this.esNameText.setText(esNameText);
	}

	public String getEsNamespaceText() {
		return esNamespaceText.getText();
	}

	public void setEsNamespaceText(String esNamespaceText) {
		this.esNamespaceText.setText(esNamespaceText);
	}

	public String getGenAppText() {
		return genAppText.getText();
	}

	public void setGenAppText(String genAppText) {
		this.genAppText.setText(genAppText);
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);

		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(generalForm);

		//Setup hyperlink to the referenced fault message type
		HyperlinkAdapter objListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The reference is fetched when the link is clicked, not when the listener is
				// built.
				IAdtObjectReference servConRef = faultMessageType.getFaultRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(servConRef);
			}
		};
		// The name is read once here; afterwards only setNameText changes the shown text.
		nameText = createHyperLinkProperty(toolkit, generalForm,
				Messages.contractDefinition_FaultMessageTypeRefDatabindingSection_FaultMessageTypeName_xfld,
				faultMessageType.getFaultRef().getName(), true, objListener);

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IFaultMessageTypeReference eObject) {
	}
}
