/*
 * Creates a new operation mapping object through an Eclipse wizard. init builds an in-memory
 * mapping wrapped in a document root, and the properties page binds three extra text fields to it.
 * Validation posts the name, type, package and optional prefix to a backend endpoint. On finish
 * the document is serialized to XML bytes and created as a remote file through the SFS utility
 * inside a workspace operation. A UI job may then switch perspective, and post-processing opens
 * the editor, while verifyFeature and supportsCreation make the wizard depend on an ABAP project,
 * a logon and a discovered service URI.
 */
package com.sap.mts.operationmapping.ui.wizards;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.common.util.PrefixValidator;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.operationmapping.IDocumentRoot;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.impl.OperationmappingFactory;
import com.sap.mts.operationmapping.util.OperationmappingResourceFactory;
import com.sap.mts.operationmapping.ui.Activator;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.help.OperationMappingHelpContexts;
import com.sap.mts.operationmapping.ui.util.OperationMappingValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

/**
 * The operationMapping created in init is handed to the base class, validated, bound to the
 * widgets and serialized, so one model instance carries the user's input through the whole wizard
 * run.
 */
public class NewOperationMapWizard extends	NewAdtObjectWizard<IOperationMapping> implements IExecutableExtension {

	/**
	 * Content type given to the SFS creation context in doCreate for the bytes produced by
	 * getInputStreamForBo.
	 */
	private static final String OM_CONTENT_TYPE = "application/vnd.sap.mdrs.bo.businessobject+xml";
	
	private Text esNameText;
	
	private Text esnamespaceText;
	
	private FocusLostUpdateListener esnameFocusListener;

	private FocusLostUpdateListener esNamespaceFocusListener;
	
	/**
	 * Created in init, whose container is the document root that getInputStreamForBo serializes.
	 */
	private IOperationMapping operationMapping;
	
	/**
	 * Looked up by id in init. It supplies the workbench type used in validation and the resource
	 * path used by getFile, so init must run before either of them.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;

	/**
	 * Reassigned for each of the three bindings in createAdditionalBindings, so afterwards it
	 * holds only the prefix binding.
	 */
	private Binding binding;

	/**
	 * Overwritten on every validateName call with the validation URI last requested.
	 */
	private URI proxyUri;
	
	private Text prefixText;

	private FocusLostUpdateListener prefixFocusListener;

	/**
	 * Set only through setInitializationData; while it stays null, no perspective switch happens
	 * after finish.
	 */
	private IConfigurationElement config;
	
	public NewOperationMapWizard() {
		super(2);
	}

	public void init(final IWorkbench workbench, final IStructuredSelection selection) {

		setWindowTitle(Messages.operationmapping_NewOperationMapWizard_WindowTitle_xhed);
		setPropertiesPageDescription(Messages.operationmapping_NewOperationMapWizard_TitleDescription_xmsg);
		setPropertiesPageTitle(Messages.operationmapping_NewOperationMapWizard_Title_xhed);
		operationMapping = OperationmappingFactory.eINSTANCE.createOperationMapping();
		operationMapping.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		// Initial type only; doValidatePropertiesPage replaces it with the registered workbench
		// type before each validation.
		operationMapping.setType("SPRX/3N");
		// The root wraps the mapping so that opMap.eContainer() in getInputStreamForBo returns
		// this root and the whole document is written.
		IDocumentRoot root = OperationmappingFactory.eINSTANCE.createDocumentRoot();
		root.setOperationMapping(operationMapping);
		super.init(workbench, selection, operationMapping);
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById(
				"com.sap.mts.operationmapping.ui.objectTypeInfo");
		// The model name starts as IM_ once the base class has been initialised with the object.
		operationMapping.setName("IM_");
	}
	
	@Override
	protected String getFeatureNameForInitialCheck() {
		return "operationmapping";  //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.OPERATIONMAPPING"; //$NON-NLS-1$
	}

	@Override
	protected IStatus doPerformFinish(final IProgressMonitor monitor) {
		// Ten work units are reserved; the inner SubMonitor is also converted with ten.
		monitor.beginTask(
				Messages.operationmapping_NewOperationMapWizard_operationMapping_xtxt, 10);
		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {

			public void run(final IProgressMonitor monitor) throws CoreException {
			    // Fields are read when the operation runs, so the project and transport request
			    // reflect the wizard state at finish.
			    doCreate(getProject(), operationMapping, getTransportRequest(), SubMonitor.convert(monitor, 10));
			}
		};
		try {
			// AVOID_UPDATE holds back resource change notifications until the operation ends, and
			// a null scheduling rule is passed. A CoreException from doCreate is returned as the
			// wizard status, and the perspective job is not scheduled.
			ResourcesPlugin.getWorkspace().run(createOperation, null,
					IWorkspace.AVOID_UPDATE, monitor);
		}
		catch (CoreException e) {
			monitor.done();
			return e.getStatus();
		}
		monitor.done();
		// Changing perspective touches the workbench UI, so it runs as a UIJob on the display
		// thread, after this method has already returned OK.
		UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") {

			public IStatus runInUIThread(IProgressMonitor monitor) {
				if (config != null)
					BasicNewProjectResourceWizard.updatePerspective(config);

				return Status.OK_STATUS;
			}
		};
		uiJob.schedule();
		return Status.OK_STATUS;
	}

	protected void doCreate(final IProject project, final IOperationMapping operationMapping, final String transportRequest, IProgressMonitor monitor) throws CoreException {
        // getFile also registers the file in SFS before the content is produced.
        IFile file = getFile(project);
        InputStream inputStream = getInputStreamForBo(operationMapping, project);
    	ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();

		AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(OM_CONTENT_TYPE);
		context.setTransportRequest(transportRequest);
		
        // Creates the file on the backend from the serialized model, the content type and the
        // transport request; a CoreException here propagates to doPerformFinish.
        sfsUtil.createFileRemote(file, inputStream, context, monitor);
        try {
            // Close failures are only logged at INFO level and do not fail the creation.
            inputStream.close();
        } 
        catch (IOException e) {
            Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.operationmapping.ui", e.getMessage(), e));
        }
	}
	
	/**
	 * Serializes the document that contains opMap into an in-memory buffer and returns it as a
	 * stream. The resource URI is built from the target file's workspace path, and opMap must
	 * already have a container, as init gives the wizard's own model.
	 */
	protected InputStream getInputStreamForBo(IOperationMapping opMap, IProject project) throws CoreException {
	       IFile file = getFile(project);
	        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);

	        ResourceSet resourceSet = new ResourceSetImpl();
	        Resource resource = new OperationmappingResourceFactory().createResource(uri);
	        resourceSet.getResources().add(resource);
	        // Adding the container rather than opMap writes the document root with the mapping
	        // inside it, and it makes the new resource the owner of that root.
	        resource.getContents().add(opMap.eContainer());

	        // 1000 is only an initial capacity; the buffer grows as the save writes.
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);

	        try {
	            resource.save(outputStream, null);
	        }
	        catch (IOException e) {
	            // An IOException during save is rethrown as a CoreException carrying the
	            // save-failure message.
	            throw new CoreException(new Status(IStatus.OK, "com.sap.mts.operationmapping.ui",
	                    Messages.operationmapping_NewOperationMapWizard_resourceSaveFailure_xmsg, e));
	        }

	        // size() limits the stream to the bytes actually written.
	        return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	@Override
	protected IStatus doPostProcessing() {
		// Editor failures are printed and ignored, so post-processing reports OK either way.
		try {
			doOpenEditor(getProject());
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return Status.OK_STATUS;
	}

	private void doOpenEditor(final IProject project) throws CoreException {
		IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// Without an active page, no editor is opened.
		if (activePage != null) {
			IFile file = getFile(project);
			delegate.openEditor(activePage, file);
		}
	}

	@Override
	protected IStatus doValidatePropertiesPage(IOperationMapping adtObject, final IProject project, IProgressMonitor monitor) {
		monitor.beginTask(Messages.operationmapping_NewOperationMapWizard_Validation_xtxt, 1);
		IStatus checkName = Status.OK_STATUS;
		// validateName puts the type into the request path, so the registered workbench type must
		// be set first.
		adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
		checkName = validateName(adtObject, project);
		monitor.done();
		return checkName;
	}
	
    /**
     * Asks the backend whether the name is acceptable by posting to the validation path. A post
     * that returns normally yields OK, and any exception it throws becomes an ERROR status with
     * its localized message. adtObject must be an IOperationMapping because of the cast below.
     */
    public IStatus validateName(final IAdtMainObject adtObject, final IProject project) {
		MtsCore mtsCoreHelper = new MtsCore();
		// /sap/bc/esproxy/validate/name/<name>/type/<type>
    	IUriBuilder uriBuilder = new UriBuilder();
    	// Name and type become path segments; for example, the name IM_ORDER gives
    	// /sap/bc/esproxy/validate/name/IM_ORDER/type/<type>.
    	proxyUri = uriBuilder.addPathSegments("sap", "bc", "esproxy", "validate", "name", adtObject.getName(),
							"type", adtObject.getType()).makePathAbsolute().getUri();
    
		IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);
		 
        IOperationMapping oprmapping = (IOperationMapping) adtObject;
       
		List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();

		queryParameters.add(new QueryParameter("objtype", "intf"));
		queryParameters.add(new QueryParameter("objectcategory", "Mapping"));
		queryParameters.add(new QueryParameter("name", adtObject.getName()));
		// Requires a package reference on the object; init gives the wizard model one.
		queryParameters.add(new QueryParameter("packageName", adtObject.getPackageRef().getName()));
		// The prefix goes out only when it is non-null and non-empty, so a blank prefix field
		// leaves the parameter out entirely.
		if (oprmapping != null && oprmapping.getPrefix() != null && !"".equals(oprmapping.getPrefix()))
			queryParameters.add(new QueryParameter("prefix",oprmapping.getPrefix()));
		try {
	        // The post has no body; all input travels in the path and the query parameters.
	        restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
        } 
		catch (Exception e) {
        	return new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", e.getLocalizedMessage(), e);
        }
		return Status.OK_STATUS;
    }
	
	@Override
	public void createAdditionalControls(Composite root) {

		Label esNameLabel = new Label(root, SWT.NONE);
		esNameLabel.setText(Messages.operationmapping_NewOperationMapWizard_ESname_xfld);
		SWTUtil.setMandatory(esNameLabel, true);
		
		esNameText = new Text(root, SWT.BORDER);
		esNameText.setFont(root.getFont());
		esNameText.setText("");
		
		GridData gd1 = new GridData(GridData.FILL,
				GridData.CENTER, true, false, 2, 1);
		esNameText.setLayoutData(gd1);

		Label esNameSpaceLabel = new Label(root, SWT.NONE);
		esNameSpaceLabel.setText(Messages.operationmapping_NewOperationMapWizard_ESnamespace_xfld);
		SWTUtil.setMandatory(esNameSpaceLabel, true);

		esnamespaceText = new Text(root, SWT.BORDER);
		esnamespaceText.setText("");

		GridData gd2 = new GridData(GridData.FILL,
				GridData.CENTER, true, false, 2, 1);
		esnamespaceText.setLayoutData(gd2);
		
		Label prefixLabel = new Label(root, SWT.NONE);
		prefixLabel.setText(Messages.operationmapping_NewOperationMapWizard_Prefix_xfld);

		prefixText = new Text(root, SWT.BORDER);
		prefixText.setText("");

		GridData gd3 = new GridData(GridData.FILL,
				GridData.CENTER, true, false, 2, 1);
		prefixText.setLayoutData(gd3);

		 
		super.createAdditionalControls(root);
		// The focus listeners created here must exist before createAdditionalBindings hands them
		// their bindings; otherwise setBinding would be called on null.
		createTextBinding();
		AdtHelp.setHelp(root, OperationMappingHelpContexts.operations_mapping_wzd_pg1);
		
	}
	

	//Push text field values to the model when focus is lost
	private void createTextBinding() {
		esnameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esnameFocusListener);
		esNamespaceFocusListener = new FocusLostUpdateListener();
		esnamespaceText.addFocusListener(esNamespaceFocusListener);
		prefixFocusListener = new FocusLostUpdateListener();
		prefixText.addFocusListener(prefixFocusListener);
	}
		
	/**
	 * Binds each text field to its model feature. Modify events are observed with a 400 ms delay,
	 * so typing reaches the model after a pause, while each focus listener pushes the value at
	 * once. Name and namespace are checked by OperationMappingValidator with their own error
	 * messages, and the prefix by PrefixValidator.
	 */
	@Override
	public void createAdditionalBindings(DataBindingContext dbc,
			IOperationMapping adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		IObservableValue model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observe(adtObject);
		// The null fourth argument keeps the default strategy for updates from model to widget.
		binding = dbc.bindValue(targetField, model,new EMFUpdateValueStrategy().setAfterGetValidator(new OperationMappingValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, Messages.operationmapping_NewOperationMapWizard_ESNameError_xtxt)), null);
		esnameFocusListener.setBinding(binding);
		
		targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, esnamespaceText);
		model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE).observe(adtObject);
		binding = dbc.bindValue(targetField, model, new EMFUpdateValueStrategy().setAfterGetValidator(new OperationMappingValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, Messages.operationmapping_NewOperationMapWizard_ESNamespaceError_xtxt)), null);
		esNamespaceFocusListener.setBinding(binding);
		
		targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, prefixText);
		model = EMFProperties.value(IOperationmappingPackage.Literals.OPERATION_MAPPING__PREFIX).observe(adtObject);
 
		binding = dbc.bindValue(targetField, model,new EMFUpdateValueStrategy().setAfterGetValidator(new PrefixValidator(IOperationmappingPackage.Literals.OPERATION_MAPPING__PREFIX)), null);
		prefixFocusListener.setBinding(binding); 
		//Handle the scenario to restrict 30 characters.
		getPropertiesPage().setTextLimitForName(30);
		
	}
	
	/**
	 * Builds the platform path from INTF plus the current object name; for example, IM_ORDER gives
	 * INTFIM_ORDER. Each call also registers the file in SFS, and doCreate, getInputStreamForBo
	 * and doOpenEditor each call it.
	 */
	protected IFile getFile(IProject project) throws CoreException {
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(
				"INTF" + ((IOperationMapping) getAdtObject()).getName());
		IFile modelFile = project.getFile(resourcePath);
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}

	/**
	 * Called by the platform with the wizard's extension element; only the element is kept, for
	 * the perspective update after finish.
	 */
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		this.config = config;
	}
	
	public boolean isAdditionalValidationNecessary() {
		return true;
	}
	
	/**
	 * Builds a new discovery for the project's destination on every call; nothing is cached.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {

		String destination = delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}
	
	/**
	 * Checks run in order: the project must adapt to IAbapProject, logon is ensured, and the
	 * operation mapping URI must be discoverable. The first failure returns an ERROR with the
	 * not-authorized message, and the base check runs only after all three pass.
	 */
	@Override
	protected IStatus verifyFeature() {
		IProject project = getProject();
		IAbapProject ap = project.getAdapter(IAbapProject.class);
		if(ap == null)
			return new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());

		if(!isDiscoveryAvailable(project, new NullProgressMonitor()))
			return new Status(IStatus.ERROR, "com.sap.mts.operationmapping.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		
		return super.verifyFeature();
	}
	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		// Creation is allowed only when the backend discovery reports support for it.
		return getOrCreateUriDiscovery(project).isESOperationMappingSupportsCreation(monitor);
	}
	
	
	/**
	 * True exactly when discovery returns a non-null operation mapping URI.
	 */
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		URI uri = getOrCreateUriDiscovery(project).getESOperationMappingUri(monitor);
		if(uri != null)
			return true;
		else
			return false;
	}
}
