/*
 * Builds the general section of the service provider form. It shows labelled fields for name,
 * prefix, enterprise service name and namespace, and generating application, all filled from the
 * model's values when the controls are created. It also adds an editable provider class field with
 * content assist, a browse button and a hyperlink. Only the provider class is data bound, through
 * a delayed observable on its text viewer that maps to the name of the model's provider class
 * reference. A modify listener validates that field and posts its errors to the form's shared
 * message manager. createControls must run before createBindings, because the bindings and
 * initialize use helpers created there.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.ris.search.ui.viewers.ObjectTypeBrowseListenerForTextViewer;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.util.ServiceProviderUITextMap;
import com.sap.mts.serviceprovider.ui.wizard.ServiceProviderValidator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ServiceProviderDatabindingSection extends BaseDatabindingSection<IServiceProvider> {

	private IServiceProvider serviceProvider;
	private Text nameText;
	private Text prefixText;
	private Text esNameText;
	private Text esNamespaceText;
	private Text genAppText;
	private TextViewer providerClassTextViewer;
	private HyperlinkAdapter providerClassLinkListener;
	private Hyperlink pclassLink;
	private ObjectTypeBrowseListenerForTextViewer referenceRefBrowseListener;
	private RisObjectTypeContentAssistProcessor referenceRefContentAssist;
	private Button pClassBrowse;
	/**
	 * Form-wide message manager. Errors are added and removed by string key and control, and the
	 * "saveFailure" key is cleared on every provider class edit.
	 */
	protected IMessageManager messageManager;

	public Text getNameText() {
		return nameText;
	}

	public Text getPrefixText() {
		return prefixText;
	}

	public Text getEsNameText() {
		return esNameText;
	}

	public Text getEsNamespaceText() {
		return esNamespaceText;
	}

	public Text getGenAppText() {
		return genAppText;
	}

	public TextViewer getProviderClassTextViewer() {
		return providerClassTextViewer;
	}

	/**
	 * Keeps the initial model object and the message manager. No widgets exist until
	 * createControls runs, and createBindings later replaces the model object.
	 */
	public ServiceProviderDatabindingSection(DatabindingSectionComposite.DatabindingSectionPart sectionPart, String title, String description,
			IServiceProvider serviceProvider, IManagedForm mForm, IMessageManager messageManager) {
		super(sectionPart, title, description);
		this.serviceProvider = serviceProvider;
		this.messageManager = messageManager;
	}

	/**
	 * Reports the enterprise service name field's tooltip as its accessible name, so screen
	 * readers announce it. When the tooltip is null, the default name is left unchanged.
	 */
	private AccessibleListener getAccessibleListener() {
		return new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				String toolTip = esNameText.getToolTipText();
				if(toolTip != null){
					e.result = toolTip;
				}
			}
		};
		
	}

	protected void createControls(final Composite parent, final FormToolkit toolkit) {

		/** General Composite for other Form Composites of ServiceProvider **/
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// An empty label above the form grid, which adds a blank row at the top of the section.
		toolkit.createLabel(generalComp, "");

		/** Form Composite for ServiceProvider Overview Page **/
		final Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Uses three columns: a label or hyperlink, then the value. Most fields span the remaining
		// two columns, while the provider class row puts its browse button in the third.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(generalForm);
		
		// Reads the interface reference from the serviceProvider field when the link is clicked.
		// After initialize has run, it therefore navigates from the bound model object rather than
		// the one passed to the constructor.
		final HyperlinkAdapter objListenerForInterface = new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				IAdtObjectReference servProvInterfaceRef = serviceProvider.getInterfaceRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(servProvInterfaceRef);
			}

		};

		nameText = createHyperLinkProperty(toolkit, generalForm, Messages.serviceprovider_ServiceProviderDatabindingSection_name_xlnk,
				serviceProvider.getName(), true, objListenerForInterface);
		GridDataFactory.fillDefaults().span(2, 0).applyTo(nameText);
		
		// A null prefix is shown as an empty string instead of being handed to createProperty.
		String prefix = serviceProvider.getPrefix();
		if(prefix == null){
			prefix = "";
		}
		prefixText = createProperty(toolkit, generalForm, Messages.serviceprovider_ServiceProviderDatabindingSection_prefix_xfld,
				prefix, true);
		GridDataFactory.fillDefaults().span(2, 0).applyTo(prefixText);

		esNameText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceprovider_ServiceProviderDatabindingSection_esname_xfld,
				serviceProvider.getKeyName(), true, Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
		esNameText.getAccessible().addAccessibleListener(getAccessibleListener());
		GridDataFactory.fillDefaults().span(2, 0).applyTo(esNameText);		
		
		esNamespaceText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.serviceprovider_ServiceProviderDatabindingSection_esnamespace_xfld, serviceProvider.getKeyNamespace(), true,
				Messages.serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol);
		GridDataFactory.fillDefaults().span(2, 0).applyTo(esNamespaceText);

		// The lookup map is filled before it is read. The generating application's name is
		// translated to its UI text, and a name missing from the map yields null as the field
		// value.
		ServiceProviderUITextMap.fillGeneratingApplicationUITextMap();
		genAppText = createProperty(toolkit, generalForm,
				Messages.serviceprovider_ServiceProviderDatabindingSection_generatingApplication_xfld,
				ServiceProviderUITextMap.uiTextsMap.get(serviceProvider.getGeneratingApplication().getName()), true);
		GridDataFactory.fillDefaults().span(2, 0).applyTo(genAppText);		

		pclassLink = toolkit.createHyperlink(generalForm,
				Messages.serviceprovider_ServiceProviderDatabindingSection_providerclass_xlnk, SWT.NONE);
		providerClassLinkListener = new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				IAdtObjectReference servProvRef = serviceProvider.getProviderClassRef();
				AdtNavigationServiceFactory.createNavigationService().navigate(servProvRef);
			}
		};
		pclassLink.addHyperlinkListener(providerClassLinkListener);

		providerClassTextViewer = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
		providerClassTextViewer.setEditable(true);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false)
				.applyTo(providerClassTextViewer.getTextWidget());

		// Content assist on the provider class field, with an empty type filter. Its project is
		// set only later, in initialize.
		referenceRefContentAssist = new RisObjectTypeContentAssistProcessor(providerClassTextViewer, new String[] {});
		SWTUtil.addTextEditMenu(providerClassTextViewer.getControl());
		pClassBrowse = toolkit.createButton(generalForm,
				Messages.serviceprovider_ServiceProviderDatabindingSection_providerClassBrowse_xbut, SWT.PUSH);
		// The browse dialog is limited to the "CLAS/OC" object type, the same type string the
		// binding pairs with the reference.
		referenceRefBrowseListener  = new ObjectTypeBrowseListenerForTextViewer(providerClassTextViewer,
				new String[] { "CLAS/OC" }); //$NON-NLS-1$
		pClassBrowse.addSelectionListener(referenceRefBrowseListener);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(pClassBrowse);

		// Validates the provider class text on each change. Empty text swaps any special-symbol
		// error for a blank error. Text with special symbols swaps the blank error for a
		// special-symbol error. Valid text removes every message on the control. In all cases the
		// "saveFailure" message is cleared.
		providerClassTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent e) {
				if(providerClassTextViewer.getTextWidget().getText().equalsIgnoreCase("") || providerClassTextViewer.getTextWidget().getText() == null){
					messageManager.removeMessage(("PCNameSplSymbError"), providerClassTextViewer.getControl()); //$NON-NLS-1$
					messageManager.addMessage("BlankProviderClass", //$NON-NLS-1$
							Messages.serviceprovider_ServiceProviderDatabindingSection_blankProviderClassError_xmsg, null,
							IMessageProvider.ERROR, providerClassTextViewer.getControl());
				}else {
					if (ServiceProviderValidator.isSpecialSymbolExists(providerClassTextViewer.getTextWidget().getText()) ) {
						messageManager.removeMessage(("BlankProviderClass"), providerClassTextViewer.getControl()); //$NON-NLS-1$ 
						messageManager.addMessage("PCNameSplSymbError", //$NON-NLS-1$
								Messages.serviceprovider_ServiceProviderDatabindingSection_pcNameSplSymbError_xmsg, null,
								IMessageProvider.ERROR, providerClassTextViewer.getControl()); 
					}
					else{
					messageManager.removeMessages(providerClassTextViewer.getControl());
				}
				}
				messageManager.removeMessage("saveFailure"); //$NON-NLS-1$
				
			}
		});

	}

	/**
	 * Binds the provider class field to the name inside the model's provider class reference. With
	 * the 400 ms delay, the model is updated only after typing pauses or the field loses focus.
	 */
	private void createProviderClassBinding(EMFDataBindingContext dbc, EditingDomain editingDomain, IServiceProvider eObject) {
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				providerClassTextViewer.getControl());
		FeaturePath featurePath = FeaturePath.fromList(IServiceProviderPackage.Literals.SERVICE_PROVIDER__PROVIDER_CLASS_REF,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		// Extra feature values handed to the observable along with the path: the reference's type
		// feature is paired with "CLAS/OC".
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "CLAS/OC"); //$NON-NLS-1$
		FeaturePathObservable model = new FeaturePathObservable(editingDomain, featurePath, eObject, map);
		bindValue(dbc, targetField, model);

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IServiceProvider eObject) {
		// initialize runs first, so the stored model object and the project settings are current
		// before the binding is created.
		initialize(eObject);
		createProviderClassBinding(dbc, editingDomain, eObject);
	}

	/**
	 * Needs the helpers from createControls: the content assist and browse listener are created
	 * there, so calling this earlier fails on a null reference. It also swaps the stored model
	 * object that both hyperlink listeners read.
	 */
	private void initialize(IServiceProvider eObject) {
		this.serviceProvider = eObject;
		referenceRefContentAssist.setProject(getProject());
		referenceRefBrowseListener.setProject(getProject());
	}

}
