/*
 * Builds the editor's overview page: a form heading with help, title and image, an activation
 * action, two toolbar actions, and the master tree block underneath. All of this is set up in
 * createFormContent. The SOA manager and test actions both use a resource URI built there from the
 * object type registry path and the lower-cased model name. refresh, getTreeSelection and
 * setSelection pass straight through to the master block, so they can only be used after
 * createFormContent has created it.
 */
package com.sap.mts.serviceprovider.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.editor.ServiceProviderEditor;
import com.sap.mts.serviceprovider.ui.help.ServiceProviderContexts;
import com.sap.mts.serviceprovider.ui.runastest.RunAsLaunchShortcut;
import com.sap.mts.serviceprovider.ui.util.OpenSoaManager;

import java.util.Locale;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.plugin.AbstractUIPlugin;



/**
 * This class is the Overview page of the Service Provider Form editor. It shows the master tree of the
 * Service Provider using IManagedForm and offers the SOA Manager and test actions in the form toolbar.
 */
public class ServiceProviderOverviewPage extends AdtFormPage
{
	/**
	 * Plugin id that imageDescriptorFromPlugin uses to resolve the two toolbar icon paths below.
	 */
	private static final String							COM_SAP_MTS_SERVICEPROVIDER_PLUGIN_UI	= "com.sap.mts.serviceprovider.ui";
	private static final String							ICONS_SOAMANAGER_PNG					= "icons/soamanager.png";
	private static final String							ICONS_SP_TEST_PNG						= "icons/testexplorer.png";
	private ServiceProviderMasterBlock				masterBlock;
	private ServiceProviderEditor					editor;
	
    /**
     * Constructor for ServiceProviderOverviewPage
	 *
	 * @param editor
	 *			the serviceprovider editor to which the page belongs
	 * @param id
	 *			the ID of the page
	 * @param title
	 *			the title to be displayed in tab folder
	 */
	public ServiceProviderOverviewPage(final AdtFormEditor editor, final String id, final String title)
	{
		super(editor, id, title);
		// The editor's model becomes the form input as soon as the page exists, before any content
		// is created.
		this.setFormInput(editor.getModel());
	}

	/*
	 * Init the Editor
	 */
	@Override
	public void init(final IEditorSite site, final IEditorInput input)
	{
		super.init(site, input);
		// Site and input are set explicitly after the superclass init, so both are in place before
		// createFormContent runs.
		setSite(site);
		setInput(input);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm)
	{
		super.createFormContent(managedForm);
		final Composite mainComposite = managedForm.getForm().getBody();
		AdtHelp.setHelp(mainComposite, ServiceProviderContexts.Service_Prov_ed);
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		final FormToolkit toolkit = managedForm.getToolkit();
		// The bordered child composite is the parent for the whole master block, and it fills the
		// body that was laid out above.
		final Composite rootComp = toolkit.createComposite(mainComposite, SWT.BORDER);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);

		managedForm.getForm().setText(Messages.serviceprovider_ServiceProviderOverviewPage_editorTitle_xtit);
		managedForm.getForm().setImage(Activator.getDefault().getImage("SERVICE_PROVIDER_IMAGEKEY"));
		toolkit.decorateFormHeading(managedForm.getForm().getForm());
		
		// The cast assumes the page is always hosted by a ServiceProviderEditor. Any other
		// AdtFormEditor throws a ClassCastException here.
		editor = (ServiceProviderEditor) this.getEditor();
		
		// The activation name is "INTF" followed by the model name as is. For example, model "ZSP"
		// gives "INTFZSP".
		ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(),
				editor.getModelFile().getProject(), editor.getModelFile(), new StringBuilder("INTF").append(editor.getModel().getName()).toString());
		actServiceUI.createActivateAction(managedForm);
		
		IToolBarManager toolBarManager = managedForm.getForm().getToolBarManager();
		// The resource path comes from the object type registered for "SPRX/3P". If that type is
		// not registered, the next line fails.
		IAdtObjectTypeInfo allInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType("SPRX/3P");
		String resourcePath = allInfo.getResourceInfo().getAdtResourceUriPath();
		// Locale.ENGLISH keeps lower-casing independent of the user's locale. For example, model
		// "ZSP_DEMO" gives objName "intfzsp_demo", and uriString becomes resourcePath plus
		// "/intfzsp_demo".
		final String objName =  new StringBuilder("intf").append(editor.getModel().getName().toLowerCase(Locale.ENGLISH)).toString();
		final StringBuilder uriString = new StringBuilder(new StringBuilder(resourcePath.toString()).append("/").append(objName).toString());
		// Project, URI and name are computed once here and captured by both anonymous actions, so
		// the actions use values fixed when the page was built.
		final IProject project = editor.getModelFile().getProject();
		Action configureSOA = new Action(Messages.serviceprovider_ServiceProviderOverviewPage_SOA_header_XTOL,
				AbstractUIPlugin.imageDescriptorFromPlugin(COM_SAP_MTS_SERVICEPROVIDER_PLUGIN_UI, ICONS_SOAMANAGER_PNG))
		{
			@Override
			public void run()
			{
				OpenSoaManager openSoaManager = new OpenSoaManager();
				openSoaManager.open(project, uriString.toString(), objName);
	}
		};
		
		final String testSP = Messages.serviceprovider_ServiceProviderOverviewPage_Test_header_xtol;
		Action testSp = new Action(testSP,
				AbstractUIPlugin.imageDescriptorFromPlugin(COM_SAP_MTS_SERVICEPROVIDER_PLUGIN_UI, ICONS_SP_TEST_PNG))
		{
			@Override
			public void run()
			{
				RunAsLaunchShortcut runAsLaunchShortcut = new RunAsLaunchShortcut();
				runAsLaunchShortcut.open(project, uriString.toString());
	}
		};
		
		// Actions appear on the form toolbar in the order they are added: SOA manager first, then
		// test.
		toolBarManager.add(configureSOA);
		toolBarManager.add(testSp);
		
	    final String description = Messages.serviceprovider_ServiceProviderOverviewPage_overviewPageDescription_xmsg;
	    // The master block is created last so that the heading and toolbar already exist. The
	    // model root is then selected so the details side opens on the service provider itself.
	    masterBlock = new ServiceProviderMasterBlock(editor, description);
		masterBlock.createContent(managedForm, rootComp);
		masterBlock.setSelectionInTree(editor.getModel());
	}

	/**
	 * This method overrides the dispose method and does the cleanup related to this class.
	 */
	@Override
	public void dispose()
	{
		//not implemented
	}

	/**
	 * This menthod refresh the Tree view with new changes/updates
	 * 
	 * @param input
	 *          Tree input
	 */
	public void refresh(IObservableList input){
		// Until createFormContent has run, masterBlock is null and this throws.
		masterBlock.refreshTree(input);
	}

	/**
	 * This menthod returns the current selection in the Tree view
	 * 
	 * @return Current selection in the Tree view
	 */
	public ISelection getTreeSelection(){
		return masterBlock.getTreeSelection();
	}

	/**
	 * Passes both the selection and the new service provider input to the master block in a single
	 * call.
	 */
	public void setSelection(final ISelection selection, final IServiceProvider newInput){
		masterBlock.setSelection(selection, newInput);
	}
}
