/*
 * Builds the detail section for one service provider operation: a hyperlinked name field bound to
 * the operation's proxy name, and two enterprise service fields for its ES name and namespace.
 * createControls builds the widgets with the managed form's toolkit and wires a navigation
 * listener and a validation listener. createBindings then binds only the name field to the model.
 * The validation listener reports through the message manager passed in by the caller, so this
 * section's errors share one message area with the rest of the form.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderValidator;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.internal.forms.MessageManager;

public class ServiceProviderOperationDatabindingSection extends BaseDatabindingSection<IServiceProviderOperation> {

	/**
	 * The operation shown here; the navigation link and the initial field values are read from it,
	 * while createBindings binds the eObject that the framework passes in.
	 */
	private IServiceProviderOperation serviceProviderOperation;
	private IManagedForm mForm;
	/**
	 * Shared with the rest of the form; a failed name check clears all of its messages, not only
	 * those from this section.
	 */
	private MessageManager messageManager;
	private Text nameText;
	private Text esNameText;
	private Text esNameSpaceText;

	public String getNameText() {
		return nameText.getText();
	}

	public Text getNameTextControl() {
		return nameText;
	}

	public Text getEsNameText() {
		return esNameText;
	}

	public Text getEsNameSpaceText() {
		return esNameSpaceText;
	}

	public ServiceProviderOperationDatabindingSection(DatabindingSectionComposite.DatabindingSectionPart sectionPart,
			String title, String description, IServiceProviderOperation serviceProviderOperation, IManagedForm mForm,
			MessageManager messageManager) {
		super(sectionPart, title, description);
		this.serviceProviderOperation = serviceProviderOperation;
		this.mForm = mForm;
		this.messageManager = messageManager;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// The toolkit passed in is replaced by the managed form's own, so every widget here comes
		// from the same toolkit as the rest of the form.
		toolkit = mForm.getToolkit();

		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// An empty label in the single-column outer composite, leaving a blank row above the
		// property grid.
		toolkit.createLabel(generalComp, "");

		Composite generalForm = toolkit.createComposite(generalComp);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// The grid grows with the outer composite in both directions and lays out its children in
		// two columns.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
		HyperlinkAdapter listener = new HyperlinkAdapter() {

			// Navigates to the method, or to the provider class if the method has no URI
			@Override
			public void linkActivated(HyperlinkEvent e) {
				IAdtObjectReference methodRef = serviceProviderOperation.getMethodRef();
				String uriAdt = methodRef.getUri();
				// A method reference without a URI cannot be opened, so the provider class that
				// owns the operation is used instead; if the container is not a service provider,
				// the reference without a URI is still passed to navigate.
				if (uriAdt == null) {
					EObject eContainer = serviceProviderOperation.eContainer();
					if (eContainer instanceof IServiceProvider) {
						methodRef = ((IServiceProvider) eContainer).getProviderClassRef();
					}

				}
				AdtNavigationServiceFactory.createNavigationService().navigate(methodRef);
			}

		};
		// Only this field is bound in createBindings; the two ES fields below just show the values
		// read here when the controls are created.
		nameText = createHyperLinkProperty(toolkit, generalForm,
				Messages.serviceprovider_ServiceProviderOperationDatabindingSection_name_xlnk,
				serviceProviderOperation.getProxyName(), false, listener);

		esNameText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceprovider_ServiceProviderOperationDatabindingSection_esName_xfld,
				serviceProviderOperation.getEsName(), true,
                Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
		esNameSpaceText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceprovider_ServiceProviderOperationDatabindingSection_esNamespace_xfld,
				serviceProviderOperation.getEsNameSpace(), true,
                Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);

		// Checks run in a fixed order and the first failure wins: blank, then too long, then
		// special symbols. Each failing case first clears every message so only one error shows;
		// for example, an empty name yields only the blank-name error.
		nameText.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				if (ServiceProviderValidator.isEmpty(getNameText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("BlankOperation",
							Messages.serviceprovider_ServiceProviderOperationDatabindingSection_opNameBlankError_xmsg,
							null, IMessageProvider.ERROR, nameText);
				} else if (ServiceProviderValidator.characterMaximumLength(getNameText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("CharacterLength",
							Messages.serviceprovider_ServiceProviderOperationDatabindingSection_charMaxLength_xmsg,
							null, IMessageProvider.ERROR, nameText);
				} else if (ServiceProviderValidator.isSpecialSymbolExists(getNameText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("OPNameSplSymbError",
							Messages.serviceprovider_ServiceProviderOperationDatabindingSection_opNameSplSymbError_xmsg,
							null, IMessageProvider.ERROR, nameText);
				} else {
					// A valid name removes only the messages attached to this control and leaves
					// other controls' messages in place.
					messageManager.removeMessages(nameText);
				}
				// Runs on every edit, valid or not, so a stale save-failure message goes away as
				// soon as the user changes the name.
				messageManager.removeMessage("saveFailure");
			}
		});

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IServiceProviderOperation eObject) {
		// Binds the name text to the proxy name attribute of the operation the framework supplies,
		// using the editing domain it also supplies.
		createPropertyBindings(dbc, editingDomain, eObject, nameText,
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
	}

}
