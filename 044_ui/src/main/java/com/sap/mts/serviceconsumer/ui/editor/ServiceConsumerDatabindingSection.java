/*
 * Builds the details section for one service consumer. It lays out a two-column form of captioned
 * text fields filled from the consumer's name, prefix, key name, key namespace and generating
 * application, plus a release status combo. The name is shown as a hyperlink that opens the
 * consumer's class reference through the navigation service. createControls must run before
 * createBindings and before any accessor, since those use the widgets it creates. createBindings
 * sets whether the combo is enabled and binds its single selection to the release status feature
 * through the editing domain, so combo changes are applied as domain commands.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceConsumer.ReleaseStatusType;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.utils.ServConReleaseComboUtil;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Details section of a service consumer. Shows its general properties and binds the release status to a combo.
 */
public class ServiceConsumerDatabindingSection extends BaseDatabindingSection<IServiceConsumer> {

	
	 /**
	  * The consumer passed to the constructor. Field values are read from it once when the
	  * controls are built, while the hyperlink reads its class reference each time it is clicked.
	  */
	 private IServiceConsumer serviceConsumer;
	 /**
	  * The text widgets exist only after createControls; every getter and setter below needs them.
	  */
	 private Text nameText;
	private Text prefixText;
	private Text esNameText;
	private Text esNamespaceText;
	private Text genAppText;
	/**
	 * Bound to the release status feature in createBindings.
	 */
	private ComboViewer releaseCombo;
	
	/** Gets the text of the name field */
	public String getNameText() {
		return this.nameText.getText();
	}

	/** Sets the new name text */
	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}

	/** Gets the text of the prefix field */
	public String getPrefixText() {
		return this.prefixText.getText();
	}

	/** Sets the new prefix text. */
	public void setPrefixText(String prefixText) {
		this.prefixText.setText(prefixText);
	}

	/** Gets the text of the esName field */
	public String getEsNameText() {
		return this.esNameText.getText();
	}

	/** Sets the new esName text */
	public void setEsNameText(String esNameText) {
		this.esNameText.setText(esNameText);
	}

	/** Gets the text of the esNamespace field */
	public String getEsNamespaceText() {
		return this.esNamespaceText.getText();
	}

	/** Sets the new esNamespace text */
	public void setEsNamespaceText(String esNamespaceText) {
		this.esNamespaceText.setText(esNamespaceText);
	}

	/** Gets the text of the genApp field */
	public String getGenAppText() {
		return this.genAppText.getText();
	}

	/** Sets the new generatingApplication text */
	public void setGenAppText(String genAppText) {
		this.genAppText.setText(genAppText);
	}
	

	/**
	 * Stores the consumer that createControls reads; the object that createBindings binds is
	 * passed to that method on its own.
	 */
	public ServiceConsumerDatabindingSection(SectionPart sectionPart, String title, String description,
			IServiceConsumer semanticContract, IManagedForm mForm) {
		super(sectionPart, title, description);
		this.serviceConsumer = semanticContract;
	}

	

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {

		// A single-column outer composite holds a label above the two-column form that takes the
		// fields.
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		Label empty = toolkit.createLabel(generalComp, "");
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Two columns pair each caption with its widget, row by row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
				
		HyperlinkAdapter objListener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The reference is read when the link is activated, so it reflects the consumer at
				// that moment.
				IAdtObjectReference servConRef = serviceConsumer.getClassRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(servConRef);		
			}
		};
		
		
		nameText = createHyperLinkProperty(toolkit, generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_name_xlnk, serviceConsumer.getName(), true, objListener);
		// A null prefix is shown as an empty field; the other values are passed on as returned.
		String prefix = serviceConsumer.getPrefix();
		if (prefix == null) {
			prefix = "";
		}
		prefixText = createProperty(toolkit, generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_prefix_xfld, prefix, true);
		esNameText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_esname_xfld, serviceConsumer.getKeyName(), true, Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		esNamespaceText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_esnamespace_xfld, serviceConsumer.getKeyNamespace(), true, Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
		genAppText = createProperty(toolkit, generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_generatingapplication_xfld, serviceConsumer.getGeneratingApplication(), true);
		
		// The caption and the combo fill one row of the two-column grid.
		Label ReleaseLabel  = toolkit.createLabel(generalForm, Messages.serviceconsumer_ServiceConsumerDatabindingSection_releaseStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(ReleaseLabel);
		
		// Offers every ReleaseStatusType literal as a choice.
		releaseCombo = ServConReleaseComboUtil.createComboViewer(generalForm, toolkit, ReleaseStatusType.VALUES);
		GridDataFactory.fillDefaults().applyTo(releaseCombo.getControl());
		
		
	}
	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IServiceConsumer eObject) {

		// The release combo is locked for consumers generated by the Enterprise Service Repository
		// and editable otherwise. A null generating application leaves the combo editable.
		if("Enterprise Service Repository".equals(eObject.getGeneratingApplication())){
			this.releaseCombo.getCCombo().setEnabled(false);	
		}
		else{	
		 this.releaseCombo.getCCombo().setEnabled(true);
		}
		// The binding runs both ways between combo selection and release status; the enabled state
		// above is reset on each binding pass.
		bindValue(dbc, 
				ViewerProperties.singleSelection().observe(releaseCombo), 
				EMFEditProperties.value(editingDomain, IServiceConsumerPackage.Literals.SERVICE_CONSUMER__RELEASE_STATUS).observe(eObject));
		
	}
}
