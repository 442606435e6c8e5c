/*
 * Form section for editing a consumer mapping. It shows the enterprise service name, namespace and
 * prefix, a consumer proxy field with content assist and a Browse dialog, the interface name as
 * read-only text with a navigation link, and a release status combo. The constructor stores the
 * model and builds the link listener that createControls later attaches. createControls works out
 * the project first, because content assist and the Browse dialog need it. createBindings then
 * connects the created widgets to the model, so it depends on createControls having run first.
 */
package com.sap.mts.consumermapping.ui.pages.sections;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.IEditValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.browse.BrowseSearchDialog;
import com.sap.mts.consumermapping.ui.util.ConMapReleaseComboUtil;
import com.sap.mts.consumermapping.ui.util.SearchContentProvider;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IConsumermappingFactory;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.ReleaseStatusType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.MessageManager;

/** The section within the key details page */
public class ConsumerMappingSection extends BaseDatabindingSection<IConsumerMapping> {

	/**
	 * Bound to the key name feature in createBindings; getEsNameText reads the widget text
	 * directly, not the model.
	 */
	protected Text esNameText;
	private Text esNamespaceText;
	private IConsumerMapping consumerMapModel;
	private FeaturePathObservable referenceRefModel;
	private Button consumerBrwse;
	/**
	 * Search service path handed to BrowseSearchDialog when Browse is pressed.
	 */
	final String SEARCH_URI = "/sap/bc/esproxy/proxysearch"; //$NON-NLS-1$
	/**
	 * Object type filter shared by the content assist provider and the Browse dialog.
	 */
	final String TYPE = "ifmmessif"; //$NON-NLS-1$
	/**
	 * Last IAdtObjectReference chosen in the Browse dialog; it keeps its value even when the edit
	 * validator refuses the change.
	 */
	private IAdtObjectReference selectedObjectRef;
	/**
	 * Stays null until setlocalProject finds a workspace file behind the model's resource.
	 */
	private IProject project;
	/**
	 * Read when the object is constructed, so construction needs a current Display (the UI
	 * thread). It is read again on every Browse click.
	 */
	private Shell shell = Display.getCurrent().getActiveShell();
	private AdtObjectReferenceLinkViewer viewer;
	private TextViewer consumerProxyTextViewer;
	/**
	 * Shows the model's name as the interface name; it is disabled, so it cannot be edited.
	 */
	private TextViewer ProxyClassTextViewer;
	/**
	 * Created in the constructor so it already exists when createControls adds it to proxyLink.
	 */
	private HyperlinkAdapter hyperlinkListener;
	private Hyperlink proxyLink;
	private Text prefixText;
	private ComboViewer releaseCombo;
	private RisObjectTypeContentAssistProcessor conMapProposalProvider;
	private SearchContentProvider contentProvider;
	/**
	 * Shared form message manager that the proxy field's character check writes into.
	 */
	private MessageManager messageManager;

	/**
	 * Find the local project so that this value can be passed onto the filtered
	 * quick access dialog
	 */
	public void setlocalProject() {
		// Leaves project unchanged (null at first) when there is no model, no resource, or the
		// resource is not a workspace file.
		if (consumerMapModel != null) {
			final Resource eResource = consumerMapModel.eResource();
			final IFile file = WorkspaceSynchronizer.getFile(eResource);
			if (file != null) {
				project = file.getProject();
			}
		}
	}

	/**
	 * Create the section for the configuration page Editor
	 * 
	 * @param sectionPart
	 *            Sectionpart
	 * @param title
	 *            section title
	 * @param description
	 *            section description
	 * @param consumerMapping
	 *            the consumer mapping model
	 * @param messageManager
	 *            message manager for input errors
	 */
	public ConsumerMappingSection(final SectionPart sectionPart, final String title, final String description,
			final IConsumerMapping consumerMapping, final MessageManager messageManager) {
		super(sectionPart, title, description);
		this.consumerMapModel = consumerMapping;
		// Must run before createControls, otherwise proxyLink would receive a null listener.
		hyperLinkListener();
		this.messageManager = messageManager;
	}

	/**
	 * Creates the fields and sets the layout
	 * 
	 * @param root
	 *            parent composite
	 * @param toolkit
	 *            form toolkit
	 */
	protected void createControls(final Composite root, final FormToolkit toolkit) {

		// Runs first so that project is set before it goes to the content assist processor and to
		// BrowseSearchDialog.
		setlocalProject();
		final Composite parent = toolkit.createComposite(root, SWT.NONE);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		/* set the grid columns */
		GridLayoutFactory.fillDefaults().margins(0, 10).numColumns(3).equalWidth(false).applyTo(parent);

		/* Enterprise Service Name name Key field Label */
		esNameText = createPropertyWithTooltip(toolkit, parent, Messages.consumermapping_ConsumerMappingSection_esName_xfld, "", //$NON-NLS-1$
				true,
				Messages.consumermapping_ConsumerMappingSection_EnterpriseService_xtol);
		
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(esNameText);

		/* Enterprise Service Namespace key value field Label */
		esNamespaceText = createPropertyWithTooltip(toolkit, parent, Messages.consumermapping_ConsumerMappingSection_esNamespace_xfld, "", //$NON-NLS-1$
				true,
				Messages.consumermapping_ConsumerMappingSection_EnterpriseService_xtol);
		
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(esNamespaceText);

		/* Prefix key field Label */
		prefixText = createProperty(toolkit, parent, Messages.consumermapping_ConsumerMappingSection_prefix_xfld, "", //$NON-NLS-1$
				true);
		
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(prefixText);

		/* Consumer Proxy field Label and Value */
		final Hyperlink nameLink = toolkit.createHyperlink(parent, Messages.consumermapping_ConsumerMappingSection_sourceProxy_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);
		
		// Link viewer over the proxy hyperlink; its input is bound to the consumer proxy reference
		// in createBindings.
		viewer = new AdtObjectReferenceLinkViewer(nameLink);

		consumerProxyTextViewer = new TextViewer(parent, SWT.SINGLE | SWT.BORDER);
		SWTUtil.addTextEditMenu(consumerProxyTextViewer.getControl());

		// The empty type array is passed through as given; proposals are then capped at 10.
		conMapProposalProvider = new RisObjectTypeContentAssistProcessor(consumerProxyTextViewer, new String[0]);
		conMapProposalProvider.setMaxResults(10);

		// Supplies the proposals for the proxy field, filtered by TYPE.
		contentProvider = new SearchContentProvider(conMapProposalProvider, TYPE, "TRUE"); //$NON-NLS-1$
		conMapProposalProvider.setProject(project);
		conMapProposalProvider.setContentProvider(contentProvider);
		SWTUtil.setEnabled(consumerProxyTextViewer.getControl(), true);

		GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(consumerProxyTextViewer.getTextWidget());

		/* Button for Browse existing Consumer Proxy */
		consumerBrwse = toolkit.createButton(parent,
				Messages.consumermapping_ConsumerMappingSection_consumermappingBrowse_xbut,
				SWT.PUSH);

		GridDataFactory.fillDefaults().grab(false, false).applyTo(consumerBrwse);

		consumerBrwse.addSelectionListener(new SelectionListener() {
			/**
			 * This creates search dialog using project explorer data as context.
			 */

			public void widgetSelected(final SelectionEvent e) {
				// Refreshes the shell so the dialog gets the window that is active at click time,
				// not the one from construction.
				shell = Display.getCurrent().getActiveShell();

				final BrowseSearchDialog dialog = new BrowseSearchDialog(project, shell, SEARCH_URI, TYPE,
						Messages.consumermapping_ConsumermappingSection_BrowseSearchDialogTitle_xhed, null);
				// The search starts from whatever is already typed in the proxy field.
				dialog.setInitialPattern(consumerProxyTextViewer.getTextWidget().getText(), 65536);
				dialog.open();

				if (dialog.getFirstResult() != null) {
					// Results that are not ADT object references are ignored, and the model stays
					// unchanged.
					if (dialog.getFirstResult() instanceof IAdtObjectReference) {
						selectedObjectRef = (IAdtObjectReference) dialog.getFirstResult();
						// The model changes only when an edit validator exists and
						// validateEdit(null) returns true; otherwise the choice is kept only in
						// selectedObjectRef.
						final IEditValidator editValidator = getEditValidator();
						
						if (editValidator != null) {
							
							if (editValidator.validateEdit(null)) {
								// Builds a new consumer proxy that copies the chosen reference's
								// name, type and URI as a string.
								final IConsumerProxy proxyType = IConsumermappingFactory.eINSTANCE.createConsumerProxy();
								proxyType.setName(selectedObjectRef.getName());
								proxyType.setType(selectedObjectRef.getType());
								proxyType.setUri(selectedObjectRef.getUri().toString());							
								
								final Command commandNewCP = SetCommand.create(
										getEditingDomain(),
										getInput(),
										IConsumermappingPackage.Literals.CONSUMER_MAPPING__CONSUMER_PROXY,
										proxyType);
								// Runs as a SetCommand on the editing domain's command stack, so
								// the change can be undone, and the bound viewer and text update
								// from the model.
								getEditingDomain().getCommandStack().execute(commandNewCP);
							}
						}
					}
				}
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		});

		consumerProxyTextViewer.getTextWidget().addModifyListener(new ModifyListener() {
			// this method will check if the Text field contains only alphabets,
			// numbers and underscores
			public void modifyText(final ModifyEvent e) {

				final String changedValue = consumerProxyTextViewer.getTextWidget().getText();

				// The pattern accepts letters, digits, underscores and the empty string. For
				// example, "ZCO_PROXY" passes but "Z-PROXY" is flagged.
				if (!changedValue.matches("[a-zA-Z0-9_]*")) {

					// Clears every message in the shared manager, not only this field's, before
					// adding the single error under the "SpecialCharacters" key.
					messageManager.removeAllMessages();
					messageManager.addMessage("SpecialCharacters",
							Messages.consumermapping_ConsumerMappingSection_SpecialSymbolError_xmsg, null,
							IMessageProvider.ERROR, consumerProxyTextViewer.getTextWidget());

				} else {
					messageManager.removeAllMessages();
				}

			}
		});

		/*
		 * Navigation to the interface of the consumer mapping
		 */
		/* Interface field Label and Value */
		proxyLink = toolkit.createHyperlink(parent,
				Messages.consumermapping_ConsumerMappingSection_interface_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(proxyLink);
		proxyLink.addHyperlinkListener(hyperlinkListener);

		// read-only text box showing the interface name of the consumer mapping
		ProxyClassTextViewer = new TextViewer(parent, SWT.SINGLE | SWT.BORDER);
		SWTUtil.addTextEditMenu(ProxyClassTextViewer.getControl());
		// Filled once when the controls are created; this field has no binding, so it does not
		// follow later name changes.
		if (consumerMapModel != null && consumerMapModel.getName() != null) {
			ProxyClassTextViewer.getTextWidget().setText(consumerMapModel.getName());
		}
		SWTUtil.setEnabled(ProxyClassTextViewer.getControl(), false);

		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).applyTo(ProxyClassTextViewer.getTextWidget());

		final Label ReleaseLabel = toolkit.createLabel(parent,
				Messages.consumermapping_ConsumerMappingSection_releaseStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(ReleaseLabel);

		// creates combo box viewer for Release Status value
		releaseCombo = ConMapReleaseComboUtil.createComboViewer(parent, toolkit, ReleaseStatusType.VALUES);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(releaseCombo.getControl());

	}

	/** Create the data bindings */
	@Override
	protected void createBindings(final EMFDataBindingContext dbc, final EditingDomain editingDomain,
			final IConsumerMapping eObject) {

		// Model to UI
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(esNameText),
				EMFEditProperties.value(editingDomain, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
						.observe(eObject),
				null, null);

		// Like the name and prefix bindings, this writes through the editing domain, so edits
		// become undoable commands.
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(esNamespaceText),
				EMFEditProperties.value(editingDomain, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)
						.observe(eObject),
				null, null);

		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(prefixText),
				EMFEditProperties.value(editingDomain, IConsumermappingPackage.Literals.CONSUMER_MAPPING__PREFIX)
						.observe(eObject),
				null, null);

		// binding for the consumer proxy name object
		final IViewerObservableValue targetLabel = ViewerProperties
				.<AdtObjectReferenceLinkViewer, com.sap.adt.tools.core.model.adtcore.IAdtObjectReference>input(com.sap.adt.tools.core.model.adtcore.IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
		// Unlike the other bindings, this observes the consumer proxy without the editing domain,
		// so changes made through it skip the command stack.
		final IObservableValue modelLabel = EMFProperties
				.value(IConsumermappingPackage.Literals.CONSUMER_MAPPING__CONSUMER_PROXY).observe(eObject);

		// The decorator ties the viewer-input observable to the proxy text widget, so the link
		// viewer follows the model's consumer proxy reference.
		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, consumerProxyTextViewer.getTextWidget()),
				modelLabel);

		// The text is passed on only after a 400 ms pause in typing, so quickly typing "ABC" gives
		// one update instead of three.
		final IObservableValue targetField = WidgetProperties.text(SWT.Modify)
				.observeDelayed(400, consumerProxyTextViewer.getControl());

		// Dynamic binding of the consumer proxy name
		final FeaturePath featurePath = FeaturePath.fromList(new EStructuralFeature[] {
				IConsumermappingPackage.Literals.CONSUMER_MAPPING__CONSUMER_PROXY,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME });

		final Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		// A fixed value for the reference's type feature, handed to the FeaturePathObservable
		// together with the path.
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "SPRX/3C"); //$NON-NLS-1$

		referenceRefModel = (new FeaturePathObservable(editingDomain, featurePath, eObject, map));

		// mandatory field validation from UI to model
		final UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
		// The validator gets the widget's text as it is when the bindings are created, not the
		// live value at validation time.
		targetToModel.setAfterGetValidator(new MandatoryFieldValidator(consumerProxyTextViewer.getTextWidget().getText()));
		// Text-to-model updates go through the mandatory-field check; the model-to-text direction
		// uses the default strategy.
		bindValue(dbc, targetField, referenceRefModel, targetToModel, null);

		/* combo box UI binding */
		bindValue(dbc, ViewerProperties.singleSelection().observe(releaseCombo),
				EMFEditProperties.value(editingDomain,
						IConsumermappingPackage.Literals.CONSUMER_MAPPING__RELEASE_STATUS).observe(eObject));

	}

	/** Get the Enterprise Service name entered in the UI */
	public String getEsNameText() {
		// Reads the widget, so it needs createControls to have run and may hold text the model has
		// not received yet.
		return esNameText.getText();

	}

	/** Get the Enterprise Service namespace entered in the UI */
	public String getEsNamespaceText() {
		return esNamespaceText.getText();

	}

	/**
	 * This creates the link adapter for navigation to the interface of the consumer mapping
	 */
	private void hyperLinkListener() {
		hyperlinkListener = new HyperlinkAdapter() {
			public void linkActivated(final HyperlinkEvent e) {
				// Does nothing when there is no model or it has no name.
				if (consumerMapModel != null && consumerMapModel.getName() != null) {
					final com.sap.adt.tools.core.model.adtcore.IAdtObjectReference ref = IAdtCoreFactory.eINSTANCE
							.createAdtObjectReference();
					ref.setName(consumerMapModel.getName());
					// The URI is the fixed interfaces path followed by the raw name. For example,
					// "ZIF_X" gives "/sap/bc/adt/oo/interfaces/ZIF_X".
					ref.setUri("/sap/bc/adt/oo/interfaces/" + consumerMapModel.getName());
					ref.setType("INTF");
					// Navigates using the inherited getProject(), not the project field set by
					// setlocalProject.
					AdtNavigationServiceFactory.createNavigationService().navigate(getProject(), ref, false);
				}

			}
		};
	}
}
