/*
 * Creates an RFC consumer object on an ABAP backend through an Eclipse wizard. init builds an
 * IRfcConsumer model inside a document root with the default name "CRF_". createAdditionalControls
 * adds ES name, ES namespace and prefix fields, and createAdditionalBindings then binds them to
 * the model with validators. Page validation posts the name, type, prefix and package to a backend
 * validate endpoint. Finishing serializes the document root into memory, creates the remote file
 * inside a workspace runnable, schedules a perspective switch on the UI thread, and
 * post-processing opens the editor; the rfcConsumer field carries the model through all of these
 * steps.
 */
package com.sap.mts.rfcconsumer.ui.wizard;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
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
import com.sap.mts.mm.rfcConsumer.IDocumentRoot;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.util.RfcConsumerResourceFactory;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.help.RfcConsumerHelpContexts;
import com.sap.mts.rfcconsumer.ui.util.RFCConsumerValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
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
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.resource.Resource;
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
 * ES RFC Consumer wizard
 */
public class NewRfcConsumerWizard 
	extends NewAdtObjectWizard<IRfcConsumer>
	implements IExecutableExtension {
	
	/**
	 * Passed to the SFS creation context in doCreate as the content type of the payload sent for
	 * the new file.
	 */
	private static final String RFC_CONTENT_TYPE = "application/vnd.sap.mdrs.bo.businessobject+xml"; //$NON-NLS-1$

	/**
	 * Created in createAdditionalControls; createAdditionalBindings observes these widgets, so the
	 * controls must exist before the bindings are built.
	 */
	private Text esNameText;
	private Text esnamespaceText;
	private Text prefixText;
	/**
	 * Created by createTextBinding and given their binding in createAdditionalBindings; if the
	 * bindings ran first, setBinding would be called on null.
	 */
	private FocusLostUpdateListener esnameFocusListener;
	private FocusLostUpdateListener esNamespaceFocusListener;
	private FocusLostUpdateListener prefixFocusListener;

	
	/**
	 * Looked up by id in init; supplies the workbench type used in validation and the resource
	 * path used by getFile.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	/**
	 * Set in init and replaced in createAdditionalBindings by the object the base wizard binds;
	 * doPerformFinish and validateName read it.
	 */
	private IRfcConsumer rfcConsumer;
	/**
	 * Filled by setInitializationData; stays null when that is never called, and then the finish
	 * job changes no perspective.
	 */
	private IConfigurationElement config;
	/**
	 * Concatenated with the package name without a separator, so package ZPKG gives
	 * "/sap/bc/esproxy/proxysearchZPKG".
	 */
	private String SEARCH_URI = "/sap/bc/esproxy/proxysearch"; //$NON-NLS-1$
	/**
	 * Keeps only the last binding made, because each of the three bindValue calls overwrites it.
	 */
	private Binding binding;

	/**
	 * Constructs the wizard
	 */
	public NewRfcConsumerWizard(){				
		super(2);
	}

	public void init(final IWorkbench workbench, final IStructuredSelection selection) {		
		setWindowTitle(Messages.rfcconsumer_NewRfcConsumerWizard_windowTitle_xtit);
		setPropertiesPageDescription(Messages.rfcconsumer_NewRfcConsumerWizard_pageDescription_xhed);
		setPropertiesPageTitle(Messages.rfcconsumer_NewRfcConsumerWizard_pageTitle_xhed);
		
		// The consumer is placed inside a document root because getInputStreamForBo saves
		// rfcConsumer.eContainer(); without the root that container would be null.
		rfcConsumer = IRfcConsumerFactory.eINSTANCE.createRfcConsumer();	
		rfcConsumer.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		IDocumentRoot root = IRfcConsumerFactory.eINSTANCE.createDocumentRoot();
		root.setRfcConsumer(rfcConsumer);
		
		super.init(workbench, selection, rfcConsumer);
		
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById("com.sap.mts.rfcconsumer.ui.objectTypeInfo"); //$NON-NLS-1$
		// Pre-fills the name field with the "CRF_" prefix after the base init has received the
		// model.
		rfcConsumer.setName("CRF_");//$NON-NLS-1$
		
	}
	
	@Override
	protected void createAdditionalBindings(DataBindingContext dbc, IRfcConsumer adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		
		// Using the instance the base wizard binds keeps the bound fields and the object created
		// on finish the same.
		rfcConsumer = adtObject;
		
		// observeDelayed pushes widget text to the model 400 ms after typing stops; the focus
		// listener given this binding covers the case where the field loses focus first.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.esNameText);
	    IObservableValue model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observe(rfcConsumer);
	    // The validator runs after the text is read from the widget and before it is written to
	    // the model, so an invalid ES Name never reaches the model.
	    binding  = dbc.bindValue(targetField, model,
	      new EMFUpdateValueStrategy().setAfterGetValidator(new RFCConsumerValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME,"ES Name")), null); //$NON-NLS-1$
	    esnameFocusListener.setBinding(binding);
	    
	    targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.esnamespaceText);
	    model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE).observe(rfcConsumer);
	    binding  = dbc.bindValue(targetField, model,
	      new EMFUpdateValueStrategy().setAfterGetValidator(new RFCConsumerValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE,"ES Namespace")), null); //$NON-NLS-1$
	    esNamespaceFocusListener.setBinding(binding);
	    
	    // Prefix uses PrefixValidator instead of RFCConsumerValidator, and its label is not marked
	    // mandatory.
	    targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.prefixText);
	    model = EMFProperties.value(IRfcConsumerPackage.Literals.RFC_CONSUMER__PREFIX).observe(rfcConsumer);
	    binding  = dbc.bindValue(targetField, model,
	      new EMFUpdateValueStrategy().setAfterGetValidator(new PrefixValidator(IRfcConsumerPackage.Literals.RFC_CONSUMER__PREFIX)), null);
	    prefixFocusListener.setBinding(binding);
	    
	    // Caps the object name field at 30 characters.
	    getPropertiesPage().setTextLimitForName(30);
	}

	@Override
	protected void createAdditionalControls(final Composite root) {		
		final Label esNameLabel = new Label(root,SWT.NONE);
		esNameLabel.setText(Messages.rfcconsumer_NewRfcConsumerWizard_esname_xfld);
		SWTUtil.setMandatory(esNameLabel, true);
		 
		// Each text spans two columns of the parent grid next to its label.
		esNameText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		esNameText.setFont(root.getFont());		
		esNameText.setText(""); //$NON-NLS-1$
		final GridData gd1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		esNameText.setLayoutData(gd1);
		
		final Label esNameSpaceLabel = new Label(root, SWT.NONE);
		esNameSpaceLabel.setText(Messages.rfcconsumer_NewRfcConsumerWizard_esnamespace_xfld);
		SWTUtil.setMandatory(esNameSpaceLabel, true);
		
		esnamespaceText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esnamespaceText);
		esnamespaceText.setText(""); //$NON-NLS-1$
		final GridData gd2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		esnamespaceText.setLayoutData(gd2);

		final Label prefixLabel = new Label(root, SWT.NONE);
		prefixLabel.setText(Messages.rfcconsumer_NewRfcConsumerWizard_prefix_xfld);
		
		prefixText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(prefixText);
		prefixText.setText(""); //$NON-NLS-1$
		final GridData gd3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		prefixText.setLayoutData(gd3);

		// Own rows are added before the base controls, then listeners are attached so they exist
		// when createAdditionalBindings calls setBinding.
		super.createAdditionalControls(root);
		createTextBinding();
		
		AdtHelp.setHelp(root, RfcConsumerHelpContexts.RFC_Consumer_wzd);
	}

	/**
	 * Attaches a FocusLostUpdateListener to each of the three fields; the binding for each
	 * listener is only supplied later in createAdditionalBindings.
	 */
	private void createTextBinding() {
		esnameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(this.esnameFocusListener);
		
		esNamespaceFocusListener = new FocusLostUpdateListener();
		esnamespaceText.addFocusListener(this.esNamespaceFocusListener);
		
		prefixFocusListener = new FocusLostUpdateListener();
		prefixText.addFocusListener(this.prefixFocusListener);
	}

	/**
	 * Runs the creation in a workspace runnable, returns its CoreException status on failure, and
	 * otherwise schedules the perspective change and reports OK.
	 */
	protected IStatus doPerformFinish(final IProgressMonitor monitor) {
		
		monitor.beginTask(Messages.rfcconsumer_NewRfcConsumerWizard_progressBarCreating_xmsg, 10);
				
		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				// The outer task has 10 units and the runnable converts its monitor into a 10-unit
				// SubMonitor for doCreate.
				doCreate(getProject(), rfcConsumer, getTransportRequest(), SubMonitor.convert(monitor, 10));
			}
		};
		
		try {
			// AVOID_UPDATE lets the workspace defer resource change notifications while the file
			// is created.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			// On failure the error status is returned and the perspective job is never scheduled.
			monitor.done();
			return e.getStatus();
		}
		
		monitor.done();

		// updatePerspective touches the workbench, so it runs as a UIJob on the display thread
		// after this method returns.
		UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") { //$NON-NLS-1$
			public IStatus runInUIThread(IProgressMonitor monitor) {
				if (config != null) {
					BasicNewProjectResourceWizard.updatePerspective(config);
				}
				return ValidationStatus.OK_STATUS;
			}
		};
		uiJob.schedule();
		
		return ValidationStatus.OK_STATUS;
	}
	
	/**
	 * Resolves the target file, serializes the model to a stream, and creates the file remotely
	 * with the transport request attached to the SFS context.
	 */
	protected void doCreate(IProject project, IRfcConsumer rfcConsumer, String transportRequest,  IProgressMonitor monitor)  throws CoreException  {
		
		IFile file = getFile(project);
		
		InputStream inputStream = getInputStreamForBo(rfcConsumer, project);
		
		ISfsUtil sfsUtil	= SfsUtilFactory.createSfsUtil();
		AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(RFC_CONTENT_TYPE);
		context.setTransportRequest(transportRequest);
		
		sfsUtil.createFileRemote(file, inputStream, context, monitor);
		
		try {
		
			// The stream is an in-memory byte array, so a close failure is only logged at INFO
			// level and creation still counts as successful.
			inputStream.close();
		
		} catch (IOException e) {
		
			Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.rfcconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		
		}
		
	}
	
	/**
	 * Serializes the whole document root into memory and returns a stream over the bytes for the
	 * remote create.
	 */
	protected InputStream getInputStreamForBo(IRfcConsumer rfcConsumer, IProject project) throws CoreException {
		
		IFile file = getFile(project);

		// The platform URI only names the resource; the content is saved to a byte stream, not to
		// this location.
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		// the object file has no extension: the document is written by the model's own factory
		Resource resource = new RfcConsumerResourceFactory().createResource(uri);
		// Adding the container rather than the consumer makes the saved document start at the
		// document root element that wraps the consumer.
		resource.getContents().add(rfcConsumer.eContainer());

		// 1000 is only the initial buffer size; the stream grows as resource.save writes.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);

		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.OK, "com.sap.mts.rfcconsumer.ui", Messages.rfcconsumer_NewRfcConsumerWizard_resourceError_xmsg, e)); //$NON-NLS-1$
		}

		// Offset 0 and size() give a stream over exactly the bytes written.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());

	}

	/**
	 * Opens the created object in an editor; a failure is only printed, and the wizard still
	 * reports OK.
	 */
	protected IStatus doPostProcessing() {
				
		try {
	
			doOpenEditor(getProject());
		
		} catch (CoreException e) {
			e.printStackTrace();
		}
		
		return ValidationStatus.OK_STATUS;
	}
	
	
	private void doOpenEditor(IProject project) throws CoreException {
		// With no active page, no editor is opened and no error is raised.
		IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		
		if(activePage != null) {

			IFile file = getFile(project);

			delegate.openEditor(activePage, file);
	
		}
		
	}


	@Override
	protected IStatus doValidatePropertiesPage(IRfcConsumer adtObject, IProject project, IProgressMonitor monitor) {		
		
		// Points the package reference at SEARCH_URI plus the package name before the name check.
		adtObject.getPackageRef().setUri(new StringBuilder(SEARCH_URI).append(adtObject.getPackageRef().getName()).toString());

		monitor.beginTask(Messages.rfcconsumer_NewRfcConsumerWizard_progressBarValidating_xmsg, 1);
		
		IStatus checkNameResult = Status.OK_STATUS;
		
		if (checkNameResult.equals(Status.OK_STATUS)) {
			// The type must be set before validateName, which puts it into the request path.
			adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
			checkNameResult = validateName(adtObject,project);
		}
		
		monitor.done();
		
		return checkNameResult;
	}

	/**
	 * Posts to /sap/bc/esproxy/validate/name/<name>/type/<type> with object type, category, name,
	 * optional prefix and package as query parameters; any exception becomes an ERROR status
	 * carrying its message, and a normal return means the name passed.
	 */
	protected IStatus validateName(IRfcConsumer adtObject, IProject project){
		
		MtsCore mtsCoreHelper = new MtsCore();
		final IUriBuilder uriBuilder = new UriBuilder();
		java.net.URI proxyUri = uriBuilder.addPathSegments(new String[] {"sap","bc","esproxy","validate","name", adtObject.getName(),"type",adtObject.getType()}).makePathAbsolute().getUri();//$NON-NLS-1$
		IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project,proxyUri);
		List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();
		queryParameters.add(new QueryParameter("objtype","CLAS")); //$NON-NLS-1$
		queryParameters.add(new QueryParameter("objectcategory","ifmtypeenh"));//$NON-NLS-1$
		queryParameters.add(new QueryParameter("name", adtObject.getName()));//$NON-NLS-1$
		// Prefix is sent only when non-null and non-empty, and is read from the field rather than
		// from adtObject.
		if (rfcConsumer != null && rfcConsumer.getPrefix() != null && !"".equals(rfcConsumer.getPrefix())){ //$NON-NLS-1$
			queryParameters.add(new QueryParameter("prefix",rfcConsumer.getPrefix())); //$NON-NLS-1$
		}
		queryParameters.add(new QueryParameter("packageName", adtObject.getPackageRef().getName()));//$NON-NLS-1$
		try {
			restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		} catch (Exception e) {
			return new Status(IStatus.ERROR, "com.sap.mts.rfcconsumer.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
		
		return Status.OK_STATUS;
	}
	
	/**
	 * Extension callback that stores the configuration element for the perspective update after
	 * finish.
	 */
	public void setInitializationData(final IConfigurationElement config,final String propertyName,final Object data)
				throws CoreException {
		this.config = config;
	}
	
	protected IFile getFile(IProject project) throws CoreException {
		// Path key is "CLAS" followed by the object's name, so name CRF_TEST gives "CLASCRF_TEST";
		// the name comes from getAdtObject, not the field.
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("CLAS" + ((IRfcConsumer)getAdtObject()).getName()); //$NON-NLS-1$
		IFile modelFile = project.getFile(resourcePath);
		// Registers the file with SFS on every call, and doCreate, getInputStreamForBo and
		// doOpenEditor each call this method.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, null);
		return modelFile;
	}
	
	/**
	 * Feature name the base wizard uses for its initial check, paired with the namespace below.
	 */
	protected String getFeatureNameForInitialCheck() {
		return "rfcconsumer"; //$NON-NLS-1$
	}
	
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.RFCCONSUMER"; //$NON-NLS-1$
	}
	
	public boolean isAdditionalValidationNecessary() {
		return true;
	}
	
	/**
	 * Builds a new discovery object for the project's destination on each call, so
	 * supportsCreation and isDiscoveryAvailable each get their own.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		String destination = delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}
	
	/**
	 * Checks in order: the project adapts to an ABAP project, the user is logged on, discovery is
	 * available, then the base check.
	 */
	@Override
	protected IStatus verifyFeature() {
	
		IProject project = getProject();
		IAbapProject ap = project.getAdapter(IAbapProject.class);
		
		if(ap == null) {
			return new Status(IStatus.ERROR,"com.sap.mts.rfcconsumer.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg); //$NON-NLS-1$
		}

		// Make sure the user is logged on at this point:
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());
				
		if(!isDiscoveryAvailable(project, new NullProgressMonitor()))
			return new Status(IStatus.ERROR,"com.sap.mts.rfcconsumer.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg); //$NON-NLS-1$
		
		return super.verifyFeature();		
	}
	
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		return getOrCreateUriDiscovery(project).isESRFCConsumerSupportsCreation(monitor);
	}


	/**
	 * Discovery counts as available when the backend returns a non-null RFC consumer URI.
	 */
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
	
		java.net.URI uri = getOrCreateUriDiscovery(project).getESRFCConsumerUri(monitor);
	
		if(uri != null)
			return true;
		
		return false;
	
	}
	
}
