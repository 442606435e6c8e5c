package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;
import com.sap.mts.serviceconsumer.ui.help.ServiceConsumerHelpContexts;
import com.sap.mts.serviceconsumer.ui.utils.OpenSoaManager;

import java.util.Locale;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * This page is for general overview of the service consumer. General
 * Information of Service consumer is displayed here.
 */
@SuppressWarnings("restriction")
public class ServiceConsumerOverviewPage extends AdtFormPage implements IEditorPart {
	ServiceConsumerMasterBlock masterBlock;
	private static final String ICONS_SOAMANAGER_PNG = "icons/soamanager.png"; //$NON-NLS-1$
	private static final String COM_SAP_MTS_SERVICECONSUMER_UI = "com.sap.mts.serviceconsumer.ui"; //$NON-NLS-1$
	private ServiceConsumerAdtFormEditor editor;

	/**
	 * Constructor for creating the page instance
	 *
	 * @param editor
	 *            The ADT Form Editor
	 * @param id
	 *            - Id of the page
	 * @param title
	 *            - Title of the page
	 */

	public ServiceConsumerOverviewPage(AdtFormEditor editor, String id, String title) {
		super(editor, id, title);
		// The cast requires the editor to be a ServiceConsumerAdtFormEditor; any other
		// AdtFormEditor raises ClassCastException here.
		this.editor = (ServiceConsumerAdtFormEditor) editor;
		// The form input is the editor model as it is at construction time.
		this.setFormInput(editor.getModel());
	}

	/**
	 * Set the sites and input for the form editor
	 *
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		// Only the site and input are stored; no other setup happens on init.
		setSite(site);
		setInput(input);
	}

	/**
	 * Creates the master part on the page
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {

		Composite mainComposite = managedForm.getForm().getBody();
		AdtHelp.setHelp(mainComposite, ServiceConsumerHelpContexts.Service_Co_ed);
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		final FormToolkit formToolkit = managedForm.getToolkit();

		// The bordered root composite hosts the master block created at the end of this method.
		Composite rootComp = formToolkit.createComposite(mainComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);

		managedForm.getForm().setText(Messages.serviceconsumer_ServiceConsumerOverviewPage_title_xtit);
		managedForm.getForm()
				.setImage(ServiceConsumerActivator.getDefault().getImage("SERVICE_CONSUMER_IMAGEKEY")); //$NON-NLS-1$
		formToolkit.decorateFormHeading(managedForm.getForm().getForm());

		// The activation object name is "CLAS" followed by the model name, as passed.
		ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(),
				editor.getModelFile().getProject(), editor.getModelFile(), "CLAS" + editor.getModel().getName()); //$NON-NLS-1$

		actServiceUI.createActivateAction(managedForm);

		final IToolBarManager toolBarManager = managedForm.getForm().getToolBarManager();
		Action configureSOA = new Action(Messages.serviceconsumer_ServiceConsumerOverviewPage_header_XTOL,
				AbstractUIPlugin.imageDescriptorFromPlugin(COM_SAP_MTS_SERVICECONSUMER_UI, ICONS_SOAMANAGER_PNG)) {
			public void run() {

				// The registry lookup result is used without a null check, so the type must be
				// registered when the action runs.
				final IAdtObjectTypeInfo adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
						.getObjectTypeByGlobalWorkbenchType("SPRX/3C"); //$NON-NLS-1$

				// resource URI path
				String resourcePath = adtObjectTypeInfo.getResourceInfo().getAdtResourceUriPath();

				// Lower-cased with an English locale so the URI does not change with the default
				// locale; for a model named "ZPROXY" the object name is "clasproxy" preceded by
				// "clas", i.e. "claszproxy".
				String objName = "clas" + editor.getModel().getName().toString().toLowerCase(Locale.ENGLISH); //$NON-NLS-1$
				// The URI is the type's resource path, a slash, then the object name.
				StringBuilder uriString = new StringBuilder(resourcePath.toString() + "/" + objName); //$NON-NLS-1$
				OpenSoaManager openSoaManager = new OpenSoaManager();
				openSoaManager.open(editor.getModelFile().getProject(), uriString.toString(), objName);

			}
		};
		toolBarManager.add(configureSOA);
		// The master block is created here, so refresh, getTreeSelection, setSelection and
		// checkValidation must not be called before the form content exists.
		masterBlock = new ServiceConsumerMasterBlock(editor);
		masterBlock.createContent(managedForm, rootComp);
		// The tree starts with the service consumer itself selected.
		masterBlock.setSelectionInTree(editor.getModel());

	}

	/**
	 * Intentionally left empty; nothing page-specific is released here.
	 */
	@Override
	public void dispose() {
		// not required
	}

	/**
	 * Refreshes the Service Consumer Tree part
	 *
	 */
	public void refresh(IObservableList iObservableList) {
		masterBlock.refreshTree(iObservableList);
	}

	/**
	 *
	 * @return tree selection. This method returns the current selection in the
	 *         service consumer tree in the form of an ISelection object.
	 */

	public ISelection getTreeSelection() {
		return masterBlock.getTreeSelection();
	}

	/**
	 * Sets the selection to the Service consumer Tree part
	 */
	public void setSelection(ISelection selection, IServiceConsumer newInput) {
		masterBlock.setSelection(selection, newInput);
	}

	protected boolean checkValidation() {
		return masterBlock.checkValidation();
	}
}
