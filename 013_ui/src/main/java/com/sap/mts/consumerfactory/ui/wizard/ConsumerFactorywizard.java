/*
 * Drives a wizard that creates a consumer factory object on a remote system. One model object is
 * built in init and edited through three delayed, validated text bindings for name, namespace and
 * prefix. The properties page is checked by posting the name to a validation endpoint. On finish
 * the model is serialized to XML and uploaded through SFS inside a workspace operation, then a
 * perspective switch is scheduled. Post-processing opens the created file in an editor.
 * verifyFeature gates the wizard on an ABAP project, logon and a discoverable consumer factory
 * URI.
 */
package com.sap.mts.consumerfactory.ui.wizard;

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
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;
import com.sap.mts.consumerfactory.ui.Messages;
import com.sap.mts.consumerfactory.ui.help.ConsumerFactoryHelpContexts;
import com.sap.mts.consumerfactory.ui.util.ConsumerFactoryServices;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.util.ConsumerfactoryResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

@SuppressWarnings("restriction")
public class ConsumerFactorywizard extends NewAdtObjectWizard<IConsumerFactory>
		implements IExecutableExtension {

	private Text esNameText;
	private Text esnamespaceText;
	/**
	 * The one model object every step shares. The bindings observe this field, not their adtObject
	 * parameter, validateName reads its prefix, and doCreate serializes it.
	 */
	private IConsumerFactory consumerFactory;
	/**
	 * Content type handed to the SFS creation context in doCreate.
	 */
	final String CNTI_CONTENT_TYPE = "application/xml";
	/**
	 * Created in createTextBinding and given bindings in createAdditionalBindings, so that method
	 * depends on createAdditionalControls having run first.
	 */
	private FocusLostUpdateListener esNameFocusListener;
	private FocusLostUpdateListener esNameSpaceFocusListener;
	private FocusLostUpdateListener prefixFocusListener;
	/**
	 * Reassigned for each of the three bindings; afterwards it holds the prefix binding.
	 */
	private Binding binding;
	private URI proxyUri;
	/**
	 * Each field's modify listener overwrites this with whether that field contains whitespace, so
	 * it reflects only the last edit.
	 */
	protected boolean spaceChk;
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	private Text prefixText;
	/**
	 * Set by setInitializationData; while it stays null, no perspective switch happens after
	 * finish.
	 */
	private IConfigurationElement config;

	public ConsumerFactorywizard() {
		super(2);

	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		setWindowTitle(Messages.consumerFactoryUI_ConsumerFactorywizard_WindowTitle_xhed);
		setPropertiesPageTitle(Messages.consumerFactoryUI_ConsumerFactorywizard_WizardTitle_xhed);
		setPropertiesPageDescription(Messages.consumerFactoryUI_ConsumerFactorywizard_WizardDescription_xtxt);
		consumerFactory = IConsumerfactoryFactory.eINSTANCE
				.createConsumerFactory();
		// The package reference exists before super.init receives the object; validateName later
		// reads its name for the packageName parameter.
		consumerFactory.setPackageRef(IAdtCoreFactory.eINSTANCE
				.createAdtPackageReference());
		consumerFactory.setType("SPRX/32"); //$NON-NLS-1$
		super.init(workbench, selection, consumerFactory);
		// getFile later relies on this to map the object name to a workspace path.
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory
				.getObjectTypeRegistry()
				.getObjectTypeById(
						"com.sap.mts.consumerfactory.ui.objectTypeInfo"); //$NON-NLS-1$
		consumerFactory.setName("CF_"); 
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "consumerfactory";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONSUMERFACTORY";
	}

	@Override
	protected IStatus doPerformFinish(IProgressMonitor monitor) {

		// Ten units for the whole finish; the same monitor goes to the workspace run and is
		// converted to ten units for doCreate.
		monitor.beginTask("Creating", 10);

		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				doCreate(getProject(), consumerFactory,
						getTransportRequest(), SubMonitor.convert(monitor, 10));
			}
		};

		try {
			// Runs doCreate as one workspace operation with no scheduling rule. AVOID_UPDATE holds
			// resource-change notifications back until the operation ends.
			ResourcesPlugin.getWorkspace().run(createOperation, null,
					IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			// A failed creation returns its status, and no perspective switch is scheduled.
			IStatus status = e.getStatus();
			monitor.done();
			return status;
		}

		monitor.done();

		// Scheduled only after creation succeeded, and it runs on the UI thread.
		UIJob perspectiveSwitchJob = new UIJob(Display.getDefault(),
				"Change Perspective") {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				// change the active perspective
				if (config != null) {
					BasicNewProjectResourceWizard
							.updatePerspective(config);
				}

				return Status.OK_STATUS;
			}
		};
		perspectiveSwitchJob.schedule();

		return Status.OK_STATUS;
	}

	private void doCreate(IProject project,
			IConsumerFactory consumerFactory, String requestNumber,
			IProgressMonitor monitor) throws CoreException {
		// The target name is "CLAS" plus the object name, so "CF_ORDERS" gives "CLASCF_ORDERS".
		// doOpenEditor and getFile build the same name, so they address the file created here.
		IFile file = new ConsumerFactoryServices().getModelFile(project,
				"CLAS" + consumerFactory.getName());
		// Serialization happens before any remote call, so a save failure throws here and nothing
		// is uploaded.
		InputStream inputStream = getInputStreamForCF(
				consumerFactory, project);
		try {
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(
					CNTI_CONTENT_TYPE);
			context.setTransportRequest(requestNumber);
			// Uploads the serialized bytes under the transport request chosen in the wizard.
			sfsUtil.createFileRemote(file, inputStream, context, monitor);
		} finally {
			try {
				// Closing always runs. A close failure is only logged at INFO level and does not
				// change the creation result.
				inputStream.close();
			} catch (IOException e) {
				ConsumerFactoryActivator.getDefault()
						.getLog()
						.log(new Status(IStatus.INFO, "com.sap.mts.consumerfactory.ui",
								e.getMessage(), e));

			}
		}

	}

	protected InputStream getInputStreamForCF(
			IConsumerFactory eName, IProject project) throws CoreException {
		// Uses the bare object name, without the "CLAS" prefix, only to give the resource a
		// platform URI.
		IFile file = new ConsumerFactoryServices().getModelFile(project,
				eName.getName());
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(),
				true);
		// the object file has no extension: the document is written by the model's own factory
		Resource resource = new ConsumerfactoryResourceFactory().createResource(uri);
		// The model object becomes a root of this resource, so save writes it.
		resource.getContents().add(eName);
		// 1000 is only the starting capacity; the buffer grows for larger documents.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.OK,
					"com.sap.mts.consumerfactory.ui", "", e));
		}
		// Returns the whole written document as a fresh stream, which doCreate closes.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0,
				outputStream.size());
	}

	@Override
	protected IStatus doPostProcessing() {
		try {
			// A failure to open the editor is printed, but the wizard still reports OK because the
			// object already exists.
			doOpenEditor(getProject());
		} catch (CoreException e) {

			e.printStackTrace();
		}
		return Status.OK_STATUS;
	}

	private void doOpenEditor(IProject project) throws CoreException {
		IWorkbenchPage page = getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		// No editor opens when the active window has no active page.
		if (page != null) {
			IFile file = new ConsumerFactoryServices().getModelFile(project,
					"CLAS" + consumerFactory.getName()); 
			delegate.openEditor(page, file);
		}
	}

	@Override
	public void createAdditionalControls(final Composite root) {

		Label lbl = new Label(root, SWT.NONE);
		lbl.setText(Messages.consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsName_xfld);
		SWTUtil.setMandatory(lbl, true);
		esNameText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		esNameText.setFont(root.getFont());
		esNameText.setText(""); 

		// Each text spans two grid columns and takes the spare horizontal width.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
				.applyTo(esNameText);

		lbl = new Label(root, SWT.NONE);
		lbl.setText(Messages.consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsNameSpace_xfld); 
		SWTUtil.setMandatory(lbl, true);
		esnamespaceText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esnamespaceText);
		esnamespaceText.setText(""); 
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
				.applyTo(esnamespaceText);

		// Unlike the two labels above, this one is not marked mandatory; an empty prefix is left
		// out of the validateName request.
		lbl = new Label(root, SWT.NONE);
		lbl.setText(Messages.consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryPrefix_xfld);
		prefixText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(prefixText);
		prefixText.setText(""); 
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1)
				.applyTo(prefixText);

		// The focus listeners are created now; createAdditionalBindings attaches their bindings
		// later.
		createTextBinding();

		esNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// All three listeners write the same flag, so the result comes from whichever
				// field was edited last.
				spaceChk = spaceCheck(esNameText.getText());

			}
		});

		esnamespaceText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				spaceChk = spaceCheck(esnamespaceText.getText());

			}
		});

		prefixText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				spaceChk = spaceCheck(prefixText.getText());

			}
		});

		AdtHelp.setHelp(root, ConsumerFactoryHelpContexts.consumer_factories_wzd_pg1);
	}

	private boolean spaceCheck(String text) {

		// find() is true if any whitespace occurs anywhere, so "A B" gives true and "" gives
		// false.
		final String REGEXPSPACE = "\\s+";

		Pattern pattern = Pattern.compile(REGEXPSPACE);
		Matcher matcher = pattern.matcher(text);
		return matcher.find();

	}

	private void createTextBinding() {
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);

		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esnamespaceText.addFocusListener(esNameSpaceFocusListener);

		prefixFocusListener = new FocusLostUpdateListener();
		prefixText.addFocusListener(prefixFocusListener);
	}

	public IStatus validateName(IAdtMainObject adtObject,
			IProject project) {
		MtsCore helper = new MtsCore();
		IUriBuilder uriBuilder = new UriBuilder();
		// The name and type go into the path as segments, and the result is also kept in proxyUri.
		proxyUri = uriBuilder.addPathSegments("sap", "bc", "esproxy",
				"validate", "name", adtObject.getName(), "type",
				adtObject.getType()).makePathAbsolute().getUri();
		IRestResource restResource = helper.createStatelessRestResource(
				project, proxyUri);
		List<IQueryParameter> parameters = new ArrayList<IQueryParameter>();
		// The query repeats the name and adds the package, a fixed object type and category, and
		// optionally the prefix.
		parameters.add(new QueryParameter("objtype", "conf")); 
		parameters.add(new QueryParameter("name", adtObject.getName())); 
		parameters.add(new QueryParameter("packageName", adtObject 
				.getPackageRef().getName()));
		parameters.add(new QueryParameter("objectcategory", "ConsumerFactory")); 
		// The prefix is sent only when given (it stays null until one is typed).
		if (consumerFactory.getPrefix() != null && !consumerFactory.getPrefix().equalsIgnoreCase("")) {
			parameters
					.add(new QueryParameter("prefix", consumerFactory.getPrefix())); //$NON-NLS-1$
		}
		try {
			// Only whether post throws matters: its return value is not used, so no exception
			// means the name is accepted.
			restResource
					.post(null,
							null,
							parameters.toArray(new IQueryParameter[parameters
									.size()]));
		} catch (Exception e) {
			// Any exception becomes an ERROR status carrying its localized message, which the page
			// can show.
			return new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui", e.getLocalizedMessage(),
					e);
		}
		return Status.OK_STATUS;
	}

	@Override
	protected IStatus doValidatePropertiesPage(
			IConsumerFactory adtObject, IProject project,
			IProgressMonitor monitor) {
		try {
			monitor.beginTask("", 1); 
			// Because status starts as OK, the name check always runs and its result becomes the
			// page result.
			IStatus status = Status.OK_STATUS;

			if (status.equals(Status.OK_STATUS)) {
				status = validateName(adtObject, project);
			}

			monitor.done();
			return status;

		} catch (Exception e) {
			// Anything thrown outside validateName's own try, such as while building the request,
			// becomes an ERROR status here.
			return new Status(IStatus.ERROR, "com.sap.mts.consumerfactory.ui",
					e.getMessage(), e);
		}
	}

	@Override
	public void createAdditionalBindings(DataBindingContext dbc,
			IConsumerFactory adtObject) {

		// proxy service name :- key name
		IObservableValue esName = WidgetProperties.text(SWT.Modify)
				.observeDelayed(400, esNameText);

		// The widget side reports a change only after 400 ms without typing, so validation and the
		// model see settled text rather than each keystroke.
		IObservableValue modelESName = EMFProperties.value(
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
				.observe(consumerFactory);

		// The validator checks the widget string after it is read and before it reaches the model;
		// an error status keeps the model value as it was.
		binding = dbc.bindValue(esName, modelESName,
				new EMFUpdateValueStrategy()
						.setAfterGetValidator(new ConsumerFactoryValidator(
								BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, 
								Messages.consumerFactoryUI_ConsumerFactoryWizard_ESNameError_xtxt, 
								this)), null); 

		// Each focus listener must get its own binding, so setBinding follows each bindValue
		// before the variable is reused.
		this.esNameFocusListener.setBinding(binding);

		// proxy service namespace
		esName = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				this.esnamespaceText);
		// The namespace validator also admits ':' and '.' besides the key-name characters.
		modelESName = EMFProperties.value(
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)
				.observe(consumerFactory);

		binding = dbc.bindValue(
				esName,
				modelESName,
				new EMFUpdateValueStrategy()
						.setAfterGetValidator(new ConsumerFactoryValidator(
								BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, 
								Messages.consumerFactoryUI_ConsumerFactoryWizard_ESNamespaceError_xtxt,
								this)), null); 
		this.esNameSpaceFocusListener.setBinding(binding);

		// prefix
		esName = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				this.prefixText);
		modelESName = EMFProperties
				.value(IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__PREFIX)
				.observe(consumerFactory);

		// The prefix uses its own validator class instead of ConsumerFactoryValidator.
		binding = dbc.bindValue(esName, modelESName,
				new EMFUpdateValueStrategy()
						.setAfterGetValidator(new PrefixValidator(
								IConsumerfactoryPackage.Literals.CONSUMER_FACTORY__PREFIX)),
				null);
		this.prefixFocusListener.setBinding(binding);

		// Caps the name field on the properties page at 30 characters.
		this.getPropertiesPage()
				.setTextLimitForName(30);

	}



	@Override
	protected IFile getFile(IProject project) throws CoreException {
		// Depends on adtObjectTypeInfo from init and uses the same "CLAS"-prefixed name as
		// doCreate.
		IPath resourcePath = adtObjectTypeInfo
				.getResourceInfo()
				.getPlatformResourcePath(
						"CLAS" + getAdtObject().getName()); 
		IFile file = project.getFile(resourcePath);
		// The file is registered with SFS before it is returned.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(file,
				new NullProgressMonitor());
		return file;
	}

	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		// Kept for the perspective switch scheduled in doPerformFinish.
		this.config = config;

	}

	@Override
	public boolean isAdditionalValidationNecessary() {

		return true;
	}

	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(
			IProject project) {
		// Builds a new discovery for the project's destination on every call.
		String destination = delegate.getDestination(project);
		EnterpriseServicesUriDiscovery discovery = new EnterpriseServicesUriDiscovery(
				destination);
		return discovery;
	}

	@Override
	protected IStatus verifyFeature() {
		IProject project = getProject();
		IAbapProject abapProject = project
				.getAdapter(IAbapProject.class);
		// A project that does not adapt to an ABAP project is refused with the not-authorized
		// message.
		if (abapProject == null) {
			return new Status(IStatus.ERROR,
					"com.sap.mts.consumerfactory.ui", 
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		// Logon is ensured before the discovery lookup. A missing consumer factory URI returns the
		// same not-authorized message.
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(
				project, getContainer());
		if (!isDiscoveryAvailable(project, new NullProgressMonitor())) {
			return new Status(
					IStatus.ERROR,
					"com.sap.mts.consumerfactory.ui", 
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		// The base checks run only after both checks above pass.
		return super.verifyFeature();
	}

	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		EnterpriseServicesUriDiscovery discovery = getOrCreateUriDiscovery(project);
		// The answer comes entirely from the discovery built for the project's destination.
		return discovery.isESConsumerFactorySupportsCreation(monitor);
	}

	public boolean isDiscoveryAvailable(IProject project,
			IProgressMonitor monitor) {
		EnterpriseServicesUriDiscovery discovery = getOrCreateUriDiscovery(project);
		final URI uri = discovery.getESConsumerFactoryUri(monitor);
		// Discovery counts as available exactly when it returns a URI.
		if (uri != null) {
			return true;
		}
		return false;

	}

}
