/*
 * Creates an integration scenario definition on the system from a wizard. init builds the scenario
 * inside a document root and hands it to the base wizard. Three text fields added to the
 * properties page are bound to the scenario's ES name, namespace and prefix through validators,
 * and the object name is checked locally and then by a POST to the system's name validation
 * service. On finish the document root is written as XML into a new remote file under the chosen
 * transport request, and that file is then opened in an editor; getFile gives the same path for
 * creation and for opening.
 */
package com.sap.mts.isd;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.isd.ui.Activator;
import com.sap.mts.isd.ui.IsdConstants;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.util.IsdResourceFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Creates an integration scenario definition (SPRX/30) with its ES name, ES namespace and prefix in the
 * system, then opens it in the scenario editor.
 */
public class ISDCreationWizard extends NewAdtObjectWizard<IIntegrationScenarioDefinition> {

	/**
	 * Content type of the created file, handed to the creation context in doPerformFinish.
	 */
	private static final String ISD_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$

	/** Characters an ES name, an object name and a prefix must not hold; an ES namespace also allows ':' and '.'. */
	private static final String NAME_SPECIAL_SYMBOLS = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$

	/**
	 * Same as the name rule, but ':' and '.' also pass, so a namespace such as urn:a.b is accepted
	 * while a space or '#' is not.
	 */
	private static final String NAMESPACE_SPECIAL_SYMBOLS = "[^a-zA-Z0-9_/:.]"; //$NON-NLS-1$

	/**
	 * Created in init and shared by every binding; it is also the base wizard's ADT object and the
	 * child of a document root.
	 */
	private IIntegrationScenarioDefinition scenario;

	/**
	 * Looked up in init; getFile takes the resource path from it, so getFile must not run before
	 * init.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;

	/**
	 * The three fields are created in createAdditionalControls and read by
	 * createAdditionalBindings, which needs them already built.
	 */
	private Text esNameText;

	private Text esNamespaceText;

	private Text prefixText;

	public ISDCreationWizard() {
		super(2);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(Messages.isd_NewIsdWizard_WizardWindowTitle_xhed);
		setPropertiesPageTitle(Messages.isd_NewIsdWizard_WizardPropertiesTitle_xtit);
		setPropertiesPageDescription(Messages.isd_NewIsdWizard_WizardPageDiscription_xtxt);
		// The scenario starts with an empty package reference, which validateName reads, and with
		// a fixed type that goes into the validation URI.
		scenario = IIsdFactory.eINSTANCE.createIntegrationScenarioDefinition();
		scenario.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		scenario.setType(IsdConstants.PRODUCT_VERSION);
		// the document root is what is written: the scenario is its element
		IDocumentRoot root = IIsdFactory.eINSTANCE.createDocumentRoot();
		// getInputStreamForIsd saves isd.eContainer(), which is this root; without it the scenario
		// would have no container to save.
		root.setIntegrationScenarioDefinition(scenario);
		// The base wizard gets the scenario as the object its own page edits, such as its name and
		// package.
		super.init(workbench, selection, scenario);
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById(IsdConstants.OBJECT_TYPE_ID);
	}

	@Override
	protected void createAdditionalControls(Composite parent) {
		esNameText = createText(parent, Messages.isd_NewIsdWizard_esName_xfld, true);
		esNamespaceText = createText(parent, Messages.isd_NewIsdWizard_esNamespace_xfld, true);
		// Only the prefix label is left unmarked, matching its validator, which accepts an empty
		// value.
		prefixText = createText(parent, Messages.isd_NewIsdWizard_prefixLabel_xfld, false);
	}

	/**
	 * Adds a label and a bordered text field with the edit menu; the field fills the row's width
	 * and spans two grid columns.
	 */
	private static Text createText(Composite parent, String label, boolean mandatory) {
		Label fieldLabel = new Label(parent, SWT.NONE);
		fieldLabel.setText(label);
		SWTUtil.setMandatory(fieldLabel, mandatory);
		Text text = new Text(parent, SWT.BORDER);
		SWTUtil.addTextEditMenu(text);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(text);
		return text;
	}

	@Override
	protected void createAdditionalBindings(DataBindingContext dbc, IIntegrationScenarioDefinition adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		// The ES name must be non-blank, free of special symbols and must not start with an
		// underscore, each rule with its own message.
		bind(dbc, esNameText, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME,
				value -> check(value, Messages.isd_NewIsdWizard_esNameError_xmsg, NAME_SPECIAL_SYMBOLS,
						Messages.isd_NewIsdWizard_XMLSpecialSymbol_xmsg, Messages.isd_NewIsdWizard_XMLUnderScore_xmsg));
		// The namespace follows the same three rules, with its own messages and its wider
		// character set.
		bind(dbc, esNamespaceText, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE,
				value -> check(value, Messages.isd_NewIsdWizard_esNamespace_Error_xmsg, NAMESPACE_SPECIAL_SYMBOLS,
						Messages.isd_NewIsdWizard_XMLNSSpecialSymbol_xmsg, Messages.isd_NewIsdWizard_XMLNSUnderScore_xmsg));
		// the prefix is optional
		bind(dbc, prefixText, IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__PREFIX,
				value -> value.isEmpty() ? ValidationStatus.ok()
						: check(value, null, NAME_SPECIAL_SYMBOLS, Messages.isd_NewIsdWizard_prefixSpecialSymbol_xmsg, null));
		// Limits the object name field to 30 characters.
		getPropertiesPage().setTextLimitForName(30);
	}

	/**
	 * The widget value is taken 400 ms after the last modification and written into the given
	 * attribute of the scenario. The validator runs on the value taken from the widget, and an
	 * error status keeps that value out of the model. The focus listener is given the binding it
	 * belongs to.
	 */
	private void bind(DataBindingContext dbc, Text text, EAttribute attribute, IValidator<String> validator) {
		FocusLostUpdateListener focusListener = new FocusLostUpdateListener();
		text.addFocusListener(focusListener);
		focusListener.setBinding(dbc.bindValue(WidgetProperties.text(SWT.Modify).observeDelayed(400, text),
				EMFProperties.value(attribute).observe(scenario), new EMFUpdateValueStrategy().setAfterGetValidator(validator), null));
	}

	/**
	 * An error with the first message whose rule the value breaks: empty, a special symbol, a leading
	 * underscore (a null message skips its rule).
	 */
	static IStatus check(String value, String emptyMessage, String specialSymbols, String specialSymbolMessage,
			String underScoreMessage) {
		// A null emptyMessage skips this rule; trim makes a value of only blanks count as empty.
		if (emptyMessage != null && value.trim().isEmpty()) {
			return ValidationStatus.error(emptyMessage);
		}
		// find succeeds on any single character outside the allowed set, e.g. "AB-C" fails on the
		// '-'.
		if (Pattern.compile(specialSymbols).matcher(value).find()) {
			return ValidationStatus.error(specialSymbolMessage);
		}
		// Checked after the special symbols, so "_A-" reports the special symbol message rather
		// than the underscore one; a null message skips this rule.
		if (underScoreMessage != null && value.startsWith("_")) { //$NON-NLS-1$
			return ValidationStatus.error(underScoreMessage);
		}
		return ValidationStatus.ok();
	}

	/** The name: no special symbol, no leading underscore. */
	@Override
	protected IStatus validateAdtObject() {
		// No empty check here; only the special symbol and underscore rules apply, with the object
		// name's own messages.
		return check(getAdtObject().getName(), null, NAME_SPECIAL_SYMBOLS, Messages.isd_NewIsdWizard_SpecialSymbol_xmsg,
				Messages.isd_NewIsdWizard_UnderScore_xmsg);
	}

	@Override
	protected IStatus doValidatePropertiesPage(IIntegrationScenarioDefinition adtObject, IProject project, IProgressMonitor monitor) {
		// One unit of work; done is called in finally even when validateName throws.
		monitor.beginTask(Messages.isd_NewIsdWizard_WizardValidationISD_xtxt, 1);
		try {
			return validateName(adtObject, project);
		} finally {
			monitor.done();
		}
	}

	/** Asks the system whether the scenario may be created under its name in its package. */
	public IStatus validateName(IIntegrationScenarioDefinition adtObject, IProject project) {
		// The path is /sap/bc/esproxy/validate/name/<name>/type/<type>, with the scenario's
		// current name and type as segments.
		java.net.URI uri = new UriBuilder().addPathSegments("sap", "bc", "esproxy", "validate", "name", adtObject.getName(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"type", adtObject.getType()).makePathAbsolute().getUri(); //$NON-NLS-1$
		IRestResource restResource = new MtsCore().createStatelessRestResource(project, uri);
		List<IQueryParameter> parameters = new ArrayList<IQueryParameter>();
		// The query repeats the name and adds the object kind and the scenario's package.
		parameters.add(new QueryParameter("objtype", "scen")); //$NON-NLS-1$ //$NON-NLS-2$
		parameters.add(new QueryParameter("objectcategory", "IntegrationScenarioDefinition")); //$NON-NLS-1$ //$NON-NLS-2$
		parameters.add(new QueryParameter("name", adtObject.getName())); //$NON-NLS-1$
		parameters.add(new QueryParameter("packageName", adtObject.getPackageRef().getName())); //$NON-NLS-1$
		// The prefix is sent only when set, so an empty prefix field sends no prefix parameter.
		if (adtObject.getPrefix() != null && !adtObject.getPrefix().isEmpty()) {
			parameters.add(new QueryParameter("prefix", adtObject.getPrefix())); //$NON-NLS-1$
		}
		try {
			// The POST carries no body; the answer is judged only by whether the call throws.
			restResource.post(null, null, parameters.toArray(new IQueryParameter[parameters.size()]));
		} catch (Exception e) {
			// Any failure of the call, including a rejection by the system, becomes an error
			// status carrying the exception's localized message for the page to show.
			return new Status(IStatus.ERROR, Activator.PLUGIN_ID, e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}

	@Override
	protected IStatus doPerformFinish(IProgressMonitor monitor) {
		monitor.beginTask(Messages.isd_NewIsdWizard_WizardCreateISD_xtxt, 1);
		try {
			// Creation runs as one workspace operation. AVOID_UPDATE defers resource change
			// notifications until it ends, and the null rule takes no scheduling rule.
			ResourcesPlugin.getWorkspace().run(m -> {
				AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(ISD_CONTENT_TYPE);
				// The transport request chosen in the wizard goes with the creation request.
				context.setTransportRequest(getTransportRequest());
				// getFile also registers the file, and the content is the serialized document
				// root.
				SfsUtilFactory.createSfsUtil().createFileRemote(getFile(getProject()), getInputStreamForIsd(getAdtObject()), context, m);
			}, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			// A failure is returned as its own status; monitor.done in finally runs either way.
			return e.getStatus();
		} finally {
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/** The document the system stores: the scenario in its document root. */
	protected InputStream getInputStreamForIsd(IIntegrationScenarioDefinition isd) throws CoreException {
		// The resource URI is built from the scenario name and only names the resource; nothing is
		// written there, because save goes to memory.
		Resource resource = new IsdResourceFactory().createResource(URI.createURI(isd.getName()));
		// Adds the document root, not the scenario, so the saved XML has the root element around
		// the scenario.
		resource.getContents().add(isd.eContainer());
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			// An IOException while writing is wrapped, so callers deal only with CoreException.
			throw new CoreException(new Status(IStatus.ERROR, Activator.PLUGIN_ID, e.getMessage(), e));
		}
		return new ByteArrayInputStream(outputStream.toByteArray());
	}

	@Override
	protected IStatus doPostProcessing() {
		// Without an active page no editor is opened and OK is still returned.
		IWorkbenchPage page = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			if (page != null) {
				delegate.openEditor(page, getFile(getProject()));
			}
		} catch (CoreException e) {
			// An open failure is logged, shown in a dialog titled like the wizard, and returned as
			// the result.
			IStatus status = new Status(IStatus.ERROR, Activator.PLUGIN_ID, Messages.isd_NewIsdWizard_OpenFail_xmsg, e);
			Activator.getInstance().getLog().log(status);
			ErrorDialog.openError(getShell(), getWindowTitle(), null, status);
			return status;
		}
		return Status.OK_STATUS;
	}

	@Override
	protected IFile getFile(IProject project) throws CoreException {
		// Resource path for "SCEN" plus the name, e.g. a scenario named ZDEMO gives the path of
		// SCENZDEMO.
		IFile file = project.getFile(adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("SCEN" + getAdtObject().getName())); //$NON-NLS-1$
		// Registers the file on every call; doPerformFinish and doPostProcessing each call
		// getFile.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(file, new NullProgressMonitor());
		return file;
	}

	@Override
	public boolean isAdditionalValidationNecessary() {
		// Always true, whatever the project or input.
		return true;
	}

	@Override
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		// The wizard counts as available for a project only when its destination's discovery
		// yields an integration scenario definition URI.
		return new EnterpriseServicesUriDiscovery(delegate.getDestination(project)).getESIntegrationScenarioDefinitionUri(monitor) != null;
	}

	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		// Whether creation is allowed is also asked of the destination's discovery.
		return new EnterpriseServicesUriDiscovery(delegate.getDestination(project)).isESIntegrationScenarioDefinitionSupportsCreation(monitor);
	}
}
