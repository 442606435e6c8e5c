/*
 * Builds the general details section for an RFC consumer: a two-column form of labelled fields for
 * name, prefix, enterprise-service name and namespace, plus combo viewers for interface pattern,
 * security level and release status. createControls creates the widgets from the consumer passed
 * to the constructor. createBindings then ties only the three combos to the model through the
 * editing domain. The four text fields get their values when they are created and are read or
 * overwritten through the getter and setter pairs.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.InterfacePattern;
import com.sap.mts.mm.rfcConsumer.ReleaseStatusType;
import com.sap.mts.mm.rfcConsumer.SecurityLevel;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.util.RFCConInterfaceComboUtil;
import com.sap.mts.rfcconsumer.ui.util.RFCConReleaseComboUtil;
import com.sap.mts.rfcconsumer.ui.util.RFCConSecurityComboUtil;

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

public class RFCConsumerDatabindingSection extends BaseDatabindingSection<IRfcConsumer> {

	/**
	 * Consumer whose values fill the fields and whose class reference the name hyperlink opens; it
	 * is set once, in the constructor.
	 */
	private IRfcConsumer rfcConsumer;

	private Text nameText;

	private Text prefixText;

	private Text esNameText;

	private Text esNamespaceText;

	/**
	 * The three combo viewers are kept as fields because createBindings observes their selection
	 * after createControls has built them.
	 */
	private ComboViewer releaseCombo;

	private ComboViewer interfaceCombo;

	private ComboViewer securityCombo;

	public RFCConsumerDatabindingSection(final SectionPart sectionPart, final String title,
			final String description, final IRfcConsumer rfcConsumer, final IManagedForm mForm) {
		super(sectionPart, title, description);
		this.rfcConsumer = rfcConsumer;
	}

	/**
	 * These getters and setters use the widgets directly, so they work only after createControls
	 * has run; before that the field is null.
	 */
	public String getNameText() {
		return nameText.getText();
	}

	public void setNameText(final String nameText) {
		this.nameText.setText(nameText);
	}

	public String getPrefixText() {
		return prefixText.getText();
	}

	public void setPrefixText(final String prefixText) {
		this.prefixText.setText(prefixText);
	}

	public String getEsNameText() {
		return esNameText.getText();
	}

	public void setEsNameText(final String esNameText) {
		this.esNameText.setText(esNameText);
	}

	public String getEsNamespaceText() {
		return esNamespaceText.getText();
	}

	public void setEsNamespaceText(final String esNamespaceText) {
		this.esNamespaceText.setText(esNamespaceText);
	}

	@Override
	protected void createControls(final Composite parent, FormToolkit toolkit) {

		// The outer composite has a single column with an empty label row above the inner form.
		// The inner form uses two columns, so each property becomes a label cell followed by its
		// control.
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		toolkit.createLabel(generalComp, ""); // placeholder label //$NON-NLS-1$
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// Activating the name link opens the consumer's class reference through the ADT navigation
		// service. The reference is read at click time, so later changes to the consumer are
		// picked up.
		HyperlinkAdapter objListener = new HyperlinkAdapter() {

			@Override
			public void linkActivated(final HyperlinkEvent e) {
				IAdtObjectReference rfcConRef = rfcConsumer.getClassRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(rfcConRef);
			}
		};
		nameText = createHyperLinkProperty(
				toolkit,
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_name_xfld,
				rfcConsumer.getName(),
				true,
				objListener);

		// SWT Text rejects a null string, so a missing prefix is shown as an empty field instead.
		String prefix = rfcConsumer.getPrefix();
		if (prefix == null) {
			prefix = ""; //$NON-NLS-1$
		}

		prefixText = createProperty(
				toolkit,
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_prefix_xfld,
				prefix,
				true);

		// Both enterprise-service fields show the same tooltip message.
		esNameText = createPropertyWithTooltip(
				toolkit,
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_esname_xfld,
				rfcConsumer.getKeyName(),
				true,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_EnterpriseService_xtol);

		esNamespaceText = createPropertyWithTooltip(
				toolkit,
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_esnamespace_xfld,
				rfcConsumer.getKeyNamespace(),
				true,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_EnterpriseService_xtol);

		Label InterfaceLabel = toolkit.createLabel(
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_interfacePatternstatus_xfld);
		GridDataFactory.fillDefaults().applyTo(InterfaceLabel);
		// Each combo is filled with every literal of its enumeration, so its selection can hold
		// any value the matching model feature allows.
		interfaceCombo = RFCConInterfaceComboUtil.createComboViewer(generalForm, toolkit, InterfacePattern.VALUES);
		GridDataFactory.fillDefaults().applyTo(interfaceCombo.getControl());

		Label SecurityLabel = toolkit.createLabel(
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_SecurityLevelStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(SecurityLabel);
		securityCombo = RFCConSecurityComboUtil.createComboViewer(generalForm, toolkit, SecurityLevel.VALUES);
		GridDataFactory.fillDefaults().applyTo(securityCombo.getControl());

		Label ReleaseLabel = toolkit.createLabel(
				generalForm,
				Messages.rfcconsumer_RFCConsumerDatabindingSection_releaseStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(ReleaseLabel);
		releaseCombo = RFCConReleaseComboUtil.createComboViewer(generalForm, toolkit, ReleaseStatusType.VALUES);
		GridDataFactory.fillDefaults().applyTo(releaseCombo.getControl());
	}

	@Override
	protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final IRfcConsumer eObject) {

		// Each binding links a combo's single selection to one EMF feature of the bound object.
		// Because EMF Edit properties go through the editing domain, a selection change is applied
		// as a command, and a change in the model updates the combo. The combos must already
		// exist, so createControls has to run first.
		bindValue(
				dbc,
				ViewerProperties.singleSelection().observe(releaseCombo),
				EMFEditProperties.value(
						editingDomain,
						IRfcConsumerPackage.Literals.RFC_CONSUMER__RELEASE_STATUS).observe(eObject));

		bindValue(
				dbc,
				ViewerProperties.singleSelection().observe(interfaceCombo),
				EMFEditProperties.value(
						editingDomain,
						IRfcConsumerPackage.Literals.RFC_CONSUMER__INTERFACE_PATTERN).observe(eObject));

		bindValue(
				dbc,
				ViewerProperties.singleSelection().observe(securityCombo),
				EMFEditProperties.value(
						editingDomain,
						IRfcConsumerPackage.Literals.RFC_CONSUMER__SECURITY_LEVEL).observe(eObject));
	}

}
