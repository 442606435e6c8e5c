/*
 * Builds a read-only form section for one fault message type reference. The name appears as a
 * hyperlink that opens the referenced message type through the ADT navigation service, and ES
 * name, ES namespace and generating application appear as plain properties. The reference is
 * passed to the constructor and read only when createControls runs, so it and its getFaultmtRef()
 * must not be null by then. createBindings binds nothing, so after creation the fields change only
 * through the setters.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceconsumer.ui.Messages;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ServiceConsumerFaultMessageTypeRefDatabindingSection
		extends BaseDatabindingSection<IFaultMessageTypeReference> {

	// widgets
	private Text nameText;
	private Text esNameText;
	private Text esNamespaceText;
	private Text genAppText;

	/**
	 * Set once in the constructor; every control and the hyperlink listener read their values from
	 * it.
	 */
	private IFaultMessageTypeReference faultMessageType;

	public ServiceConsumerFaultMessageTypeRefDatabindingSection(SectionPart sectionPart, String title,
			String description, IFaultMessageTypeReference semanticContract, IManagedForm mForm) {
		super(sectionPart, title, description);
		faultMessageType = semanticContract;
	}

	/**
	 * These accessors read and write the widgets directly, so calling them before createControls
	 * has run throws a NullPointerException, since the Text fields are still null.
	 */
	public String getNameText() {
		return this.nameText.getText();
	}

	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}

	public String getEsNameText() {
		return this.esNameText.getText();
	}

	public void setEsNameText(String esNameText) {
		this.esNameText.setText(esNameText);
	}

	public String getEsNamespaceText() {
		return this.esNamespaceText.getText();
	}

	public void setEsNamespaceText(String esNamespaceText) {
		this.esNamespaceText.setText(esNamespaceText);
	}

	public String getGenAppText() {
		return this.genAppText.getText();
	}

	public void setGenAppText(String genAppText) {
		this.genAppText.setText(genAppText);
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// master section
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// The outer composite uses a single-column layout, so this empty label sits in its own row
		// above the two-column form.
		toolkit.createLabel(generalComp, ""); //$NON-NLS-1$

		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// Hyper link listeners
		HyperlinkAdapter objListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The reference is resolved when the link is clicked, not when the control is
				// built, so navigation follows whatever message type the model holds at click
				// time.
				IAdtObjectReference servConRef = faultMessageType.getFaultmtRef().getMsgTypeRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(servConRef);
			}
		};
		// Fault Message Name
		nameText = createHyperLinkProperty(toolkit, generalForm,
				Messages.serviceconsumer_FaultMessageTypeRefDatabindingSection_name_xlnk,
				faultMessageType.getFaultmtRef().getMsgTypeRef().getName(), true, objListener);

		// ES name
		esNameText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceconsumer_FaultMessageTypeRefDatabindingSection_esname_xfld,
				faultMessageType.getFaultmtRef().getEsName(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);

		//ES namespace
		esNamespaceText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceconsumer_FaultMessageTypeRefDatabindingSection_esnamespace_xfld,
				faultMessageType.getFaultmtRef().getEsNameSpace(), true,
				Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);

		//Generating Application
		String genAppStr;
		// A missing generating application is replaced by a fixed localized message, so the field
		// never receives null; any non-null value, even empty, is shown as it is.
		if (faultMessageType.getFaultmtRef().getGeneratingApplication() == null) {
			genAppStr = Messages.serviceconsumer_ServiceConsumerFaultMessageTypeRefDatabindingSection_ESRGenAppText_xmsg;
		} else {
			genAppStr = faultMessageType.getFaultmtRef().getGeneratingApplication();
		}
		genAppText = createProperty(toolkit, generalForm,
				Messages.serviceconsumer_FaultMessageTypeRefDatabindingSection_genapp_xfld, genAppStr, true);
	}

	/**
	 * With no bindings, later edits to the model are not reflected in the widgets; callers must
	 * push new values through the setters.
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IFaultMessageTypeReference eObject) {

		// Note: Values are not bound as all widget are read-only and
		// hard coded attributes of ServiceRegistryReference model
		// are not part of any change - so there is no scenario to refresh

	}
}
