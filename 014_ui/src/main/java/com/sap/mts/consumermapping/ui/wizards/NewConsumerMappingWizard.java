/*
 * Provides an Eclipse wizard that creates a consumer mapping object on an ABAP backend and opens
 * it in an editor. The init method builds an EMF model in which a document root holds the consumer
 * mapping, which holds a consumer proxy. The page's controls are bound to that model, and
 * validation posts the name to a backend REST path. On finish, the model is serialized through an
 * EMF resource into bytes and created remotely through the SFS utility inside a workspace
 * runnable. After that, the editor is opened and a perspective change is scheduled. The model, the
 * object type info and the configuration element are shared state, so init and
 * setInitializationData must run before finish.
 */
package com.sap.mts.consumermapping.ui.wizards;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.common.util.PrefixValidator;
import com.sap.mts.consumermapping.ui.Activator;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.browse.BrowseSearchDialog;
import com.sap.mts.consumermapping.ui.help.ConsumerMappingHelpContexts;
import com.sap.mts.consumermapping.ui.util.ConsumerMappingValidator;
import com.sap.mts.consumermapping.ui.util.SearchContentProvider;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IDocumentRoot;
import com.sap.mts.mm.consumermapping.impl.ConsumermappingFactory;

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
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

/**
 * A wizard for IConsumerMapping objects. Implementing IExecutableExtension lets the platform pass
 * in the configuration element that doPerformFinish uses to switch perspective.
 */
public class NewConsumerMappingWizard extends NewAdtObjectWizard<IConsumerMapping> implements IExecutableExtension
{

    /**
     * Holds the key name of the proxy main object. Its text is bound to the model in
     * createAdditionalBindings.
     */
    private Text                                                    esNameText;

    /**
     * Holds the key namespace of the proxy main object. It is bound to the model in the same way
     * as the name field.
     */
    private Text                                                    esnamespaceText;

    /**
     * Created in createTextBinding and handed its binding in createAdditionalBindings, so it is
     * null until the controls exist.
     */
    private FocusLostUpdateListener                                 esnameFocusListener;

    private FocusLostUpdateListener                                 esNamespaceFocusListener;

    /**
     * The model being created. init creates it, and createAdditionalBindings replaces it with the
     * object the base wizard passes in. validateName reads its prefix, and finish creates it on
     * the backend.
     */
    private IConsumerMapping                                        consumerMapping;

    /**
     * Content type given to the SFS creation context when the remote file is created.
     */
    final String                                                    CM_CONTENT_TYPE = "application/vnd.sap.mdrs.bo.businessobject+xml";                                                                                                                // $NON-NLS-1$

    /**
     * Keeps only the most recently created binding, because every bindValue call in
     * createAdditionalBindings reassigns it.
     */
    private Binding                                                 binding;

    /**
     * Looked up in init. getFile and doValidatePropertiesPage dereference it, so neither may run
     * before init.
     */
    private IAdtObjectTypeInfo                                      adtObjectTypeInfo;

    /**
     * Captured when the wizard is constructed. Display.getCurrent() is null outside the SWT UI
     * thread, so construction must happen on that thread.
     */
    private Shell                                                   shell           = Display.getCurrent().getActiveShell();

    /**
     * Path used by the browse dialog and as the start of the package URI built during validation.
     */
    private String                                                  SEARCH_URI      = "/sap/bc/esproxy/proxysearch";                                                                                                                                                    //$NON-NLS-1$

    /**
     * Object type passed to both the content-assist provider and the browse dialog, so both search
     * for the same kind of object.
     */
    private String                                                  TYPE            = "ifmmessif";                                                                                                                                                                      //$NON-NLS-1$

    /**
     * Set only when the browse dialog returns an object reference.
     */
    private IAdtObjectReference                                     selectedObjectRef;

    /**
     * The proxy child attached to the mapping in init. Its name is bound to the target text
     * viewer.
     */
    private IConsumerProxy                                          conProxy;

    /**
     * Holds the URI built by the last call of validateName.
     */
    private URI                                                     proxyUri;

    private FocusLostUpdateListener                                 sourceProxyFocusListener;

    private TextViewer                                              consumerMappingTextViewer;

    /**
     * Supplies up to ten search proposals for the target viewer, drawing them from
     * contentProvider.
     */
    private RisObjectTypeContentAssistProcessor                     conMapProposalProvider;

    private SearchContentProvider                                   contentProvider;

    private Text                                                    prefixText;

    private FocusLostUpdateListener                                 prefixFocusListener;

    /**
     * Set by setInitializationData. It stays null if the wizard is not created through an
     * extension, and then no perspective change happens.
     */
    private IConfigurationElement                                   config;

    @Override
    protected String getFeatureNameForInitialCheck()
    {
        // Feature name that the base wizard uses in its initial feature check, paired with the
        // namespace below.
        return "consumermapping"; //$NON-NLS-1$
    }

    @Override
    protected String getFeatureNamespaceForInitialCheck()
    {
        return "COM.SAP.MTS.CONSUMERMAPPING"; //$NON-NLS-1$
    }

    /**
     * Create a new wizard.
     */
    public NewConsumerMappingWizard()
    {

        super(2);
    }

    @Override
    public void init(final IWorkbench workbench, final IStructuredSelection selection)
    {
        // Titles and descriptions are set before super.init so the properties page is created with
        // them.
        setWindowTitle(Messages.consumermapping_NewConsumerMappingWizard_windowTitle_xtxt);
        setPropertiesPageDescription(Messages.consumermapping_NewConsumerMappingWizard_titleDescription_xtxt);
        setPropertiesPageTitle(Messages.consumermapping_NewConsumerMappingWizard_pageTitle_xtxt);

        consumerMapping = ConsumermappingFactory.eINSTANCE.createConsumerMapping();
        consumerMapping.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
        // Initial type value. doValidatePropertiesPage overwrites it with the global workbench
        // type before validating the name.
        consumerMapping.setType("SPRX/3M"); //$NON-NLS-1$

        conProxy = ConsumermappingFactory.eINSTANCE.createConsumerProxy();
        consumerMapping.setConsumerProxy(conProxy);

        // The root must contain the mapping because getInputStreamForBo saves conMap.eContainer().
        // Without this root, there would be no container to serialize.
        final IDocumentRoot root = ConsumermappingFactory.eINSTANCE.createDocumentRoot();
        root.setConsumerMapping(consumerMapping);

        super.init(workbench, selection, consumerMapping);
        // Type info for this object type, needed later to build the resource path in getFile.
        adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById("com.sap.mts.consumermapping.ui.objectType"); //$NON-NLS-1$

        // The name is preset only after the base wizard has been initialised with the model.
        consumerMapping.setName("IMF_"); //$NON-NLS-1$

    }

    /**
     * Creates the consumer mapping and schedules the perspective update.
     * 
     * @return status of operation.
     */
    @Override
    protected IStatus doPerformFinish(final IProgressMonitor monitor)
    {

        // Ten units in total. The same count is passed to the inner SubMonitor for the creation
        // step.
        monitor.beginTask(Messages.consumermapping_NewConsumerMappingWizard_description_xtxt, 10);

        IWorkspaceRunnable createOperation;

        //perform SFS creation in a workspace runnable
        createOperation = new IWorkspaceRunnable()
        {
            @Override
            public void run(final IProgressMonitor monitor) throws CoreException
            {
                // Runs doCreate with the project, model and transport request chosen in the
                // wizard. Any CoreException it throws propagates out of workspace.run.
                doCreate(getProject(), consumerMapping, getTransportRequest(), SubMonitor.convert(monitor, 10));
            }
        };
        try
        {
            // With a null scheduling rule and AVOID_UPDATE, resource change notifications are
            // deferred until the whole creation has finished.
            ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
        }
        catch (final CoreException e)
        {
            // A CoreException from the creation is reported as the finish status.
            monitor.done();
            // Returns the creation failure as the finish status, and skips the perspective job.
            return e.getStatus();
        }
        monitor.done();

        // The perspective update touches the workbench, so it is wrapped in a UIJob that runs on
        // the UI thread.
        final UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") //$NON-NLS-1$
        {

            @Override
            public IStatus runInUIThread(IProgressMonitor monitor)
            {
                if (config != null)
                {
                    BasicNewProjectResourceWizard.updatePerspective(config);
                }

                return ValidationStatus.OK_STATUS;
            }
        };
        // Scheduling does not wait. The finish returns OK before the perspective changes.
        uiJob.schedule();

        return ValidationStatus.OK_STATUS;
    }

    /**
     * Registers the target file in SFS through getFile, serializes the model to a stream, then
     * creates the file remotely with the content type and transport request. A failure from
     * createFileRemote propagates, and the stream is then left unclosed.
     */
    protected void doCreate(final IProject project, final IConsumerMapping consumerMapping, final String transportRequest, final IProgressMonitor monitor)
            throws CoreException
    {
        final IFile file = getFile(project);
        final InputStream inputStream = getInputStreamForBo(consumerMapping, project);

        // sfs:
        final ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
        final AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(CM_CONTENT_TYPE);
        context.setTransportRequest(transportRequest);
        sfsUtil.createFileRemote(file, inputStream, context, monitor);
        try
        {
            // An IOException on close is only logged, so a successful creation is still reported
            // as success.
            inputStream.close();
        }
        catch (final IOException e)
        {
            Activator.getDefault().getLog().log(new Status(Status.ERROR, "com.sap.mts.consumermapping.ui", e.getMessage(), e)); //$NON-NLS-1$
        }
    }

    /**
     * Serializes the model to an in-memory XML stream. It calls getFile itself, so a finish
     * registers the file in SFS twice: once here and once in doCreate.
     */
    protected InputStream getInputStreamForBo(final IConsumerMapping conMap, final IProject project) throws CoreException
    {
        final IFile file = getFile(project);
        // A platform resource URI built from the file's workspace path, with the segments encoded.
        final org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);
        // The second argument is the content type id used to pick the resource factory for this
        // model.
        final Resource resource = new ResourceSetImpl().createResource(uri, "com.sap.mts.mm.consumermapping"); //$NON-NLS-1$
        // Adding the document root moves it into this new resource, so the saved XML starts at the
        // root element rather than at the mapping.
        resource.getContents().add(conMap.eContainer());

        // 1000 is only the initial capacity. The buffer grows as needed.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
        try
        {
            resource.save(outputStream, null);
        }
        catch (final IOException e)
        {
            throw new CoreException(new Status(Status.OK, "com.sap.mts.consumermapping.ui", Messages.consumermapping_NewConsumerMappingWizard_resourcefail_xmsg, e)); //$NON-NLS-1$
        }
        // Wraps the whole serialized byte array. Its length equals size(), so nothing is cut off.
        return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
    }

    // Do the post processing steps and return a status.
    @Override
    protected IStatus doPostProcessing()
    {

        // A failure to open the editor is only printed. The wizard still reports OK because the
        // object already exists on the backend.
        try
        {
            doOpenEditor(getProject());
        }
        catch (final CoreException e)
        {

            e.printStackTrace();
        }
        return ValidationStatus.OK_STATUS;
    }

    /**
     * Open an editor for the newly created consumer mapping.
     * 
     * @param project
     *                   the project of the consumer mapping
     */
    private void doOpenEditor(final IProject project) throws CoreException
    {

        final IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
        // With no active page, for example while no workbench window is focused, no editor opens
        // and no error is returned.
        if (activePage != null)
        {
            final IFile file = getFile(project);
            // delegate is the base wizard's helper, and it opens the file in the matching editor.
            delegate.openEditor(activePage, file);

        }
    }

    /**
     * Sets the package URI and the object type, validates the name on the
     * backend and checks the consumer proxy name for special symbols.
     */
    @Override
    protected IStatus doValidatePropertiesPage(final IConsumerMapping adtObject, final IProject project, final IProgressMonitor monitor)
    {

        // The package name is appended to SEARCH_URI with no separator. Package ZPKG gives
        // /sap/bc/esproxy/proxysearchZPKG.
        adtObject.getPackageRef().setUri(new StringBuilder(SEARCH_URI).append(adtObject.getPackageRef().getName()).toString());

        monitor.beginTask(Messages.consumermapping_NewConsumerMappingWizard_validation_xtxt, 1);

        // Validate the name on the AS ABAP backend
        IStatus checkNameResult = Status.OK_STATUS;
        if (checkNameResult.equals(Status.OK_STATUS))
        {
            // The type must be set before validateName, because validateName puts getType() into
            // the request path.
            adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
            checkNameResult = validateName(adtObject, project);
        }

        // The special-symbol check runs after the backend check and replaces its result. A proxy
        // named ORDER-PROXY gets an error even when the backend accepted the name.
        if (adtObject.getConsumerProxy() != null)
        {
            if (isSpecialSymbolExists(adtObject.getConsumerProxy().getName()))
            {
                checkNameResult = new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", Messages.consumermapping_NewConsumerMappingWizard_SpecialSymbolError_xmsg); //$NON-NLS-1$
            }
        }
        monitor.done();

        return checkNameResult;
    }

    /**
     * Builds the path /sap/bc/esproxy/validate/name/<name>/type/<type> and posts to it with query
     * parameters. The response is not read: the name counts as valid when the post does not throw.
     * Any exception becomes an ERROR status carrying its localized message.
     */
    public IStatus validateName(final IAdtMainObject adtObject, final IProject project)
    {
        final MtsCore mtsCoreHelper = new MtsCore();
        final IUriBuilder uriBuilder = new UriBuilder();
        // The URI is also kept in the proxyUri field. For the name IMF_ORDER, the path continues
        // /validate/name/IMF_ORDER/type/ followed by the object's type.
        proxyUri = uriBuilder.addPathSegments("sap", "bc", "esproxy", "validate", "name", adtObject.getName(), "type", adtObject.getType()).makePathAbsolute().getUri(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$  //$NON-NLS-5$
        final IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);
        final List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();

        queryParameters.add(new QueryParameter("objtype", "intf")); //$NON-NLS-1$ //$NON-NLS-2$
        queryParameters.add(new QueryParameter("objectcategory", "MappingFacade")); //$NON-NLS-1$ //$NON-NLS-2$
        queryParameters.add(new QueryParameter("name", adtObject.getName())); //$NON-NLS-1$

        // The prefix comes from the consumerMapping field, not from adtObject. It is sent only
        // when it is neither null nor empty.
        if (consumerMapping != null && consumerMapping.getPrefix() != null && !"".equals(consumerMapping.getPrefix())) //$NON-NLS-1$
        {
            queryParameters.add(new QueryParameter("prefix", consumerMapping.getPrefix())); //$NON-NLS-1$

        }
        // The package name is sent in every request. A null package reference would throw here,
        // outside the try block.
        queryParameters.add(new QueryParameter("packageName", adtObject.getPackageRef().getName())); //$NON-NLS-1$

        try
        {
            // An exception type is not distinguished: backend rejections and connection failures
            // both end in the catch below.
            restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
        }
        catch (final Exception e)
        {
            return new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$

        }

        return Status.OK_STATUS;
    }

    @Override
    public void createAdditionalControls(final Composite parent)
    {

        // Builds three label and text pairs and then the target proxy row. Name, namespace and
        // target are marked mandatory, and prefix is optional.
        final Label esNameLabel = new Label(parent, SWT.NONE);
        esNameLabel.setText(Messages.consumermapping_NewConsumerMappingWizard_ESName_xfld);

        SWTUtil.setMandatory(esNameLabel, true);
        esNameText = new Text(parent, SWT.BORDER);
        SWTUtil.addTextEditMenu(esNameText);

        esNameText.setFont(parent.getFont());
        esNameText.setText(""); //$NON-NLS-1$
        // Each text spans two columns and fills horizontally, so the rows line up with the target
        // row's viewer and browse button.
        final GridData gd1 = new GridData(GridData.FILL, GridData.CENTER, true, false, 2, 1);
        esNameText.setLayoutData(gd1);

        final Label esNameSpaceLabel = new Label(parent, SWT.NONE);
        esNameSpaceLabel.setText(Messages.consumermapping_NewConsumerMappingWizard_ESNamespace_xfld);
        SWTUtil.setMandatory(esNameSpaceLabel, true);

        esnamespaceText = new Text(parent, SWT.BORDER);
        SWTUtil.addTextEditMenu(esnamespaceText);

        esnamespaceText.setText(""); //$NON-NLS-1$
        final GridData gd2 = new GridData(GridData.FILL, GridData.CENTER, true, false, 2, 1);
        esnamespaceText.setLayoutData(gd2);

        final Label prefixLabel = new Label(parent, SWT.NONE);
        prefixLabel.setText(Messages.consumermapping_NewConsumerMappingWizard_prefix_xfld);

        prefixText = new Text(parent, SWT.BORDER);
        SWTUtil.addTextEditMenu(prefixText);

        prefixText.setText(""); //$NON-NLS-1$
        final GridData gd3 = new GridData(GridData.FILL, GridData.CENTER, true, false, 2, 1);
        prefixText.setLayoutData(gd3);

        final Label targetLabel = new Label(parent, SWT.NONE);
        targetLabel.setText(Messages.consumermapping_NewConsumerMappingWizard_targetProxy_xfld);
        SWTUtil.setMandatory(targetLabel, true);

        // A TextViewer is used instead of a plain Text so that the content-assist processor can
        // attach to it.
        consumerMappingTextViewer = new TextViewer(parent, SWT.SINGLE | SWT.BORDER);
        SWTUtil.addTextEditMenu(consumerMappingTextViewer.getControl());

        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(consumerMappingTextViewer.getTextWidget());

        consumerMappingTextViewer.getTextWidget().setFont(parent.getFont());

        conMapProposalProvider = new RisObjectTypeContentAssistProcessor(consumerMappingTextViewer, new String[] {});

        // At most ten proposals are shown per content-assist request.
        conMapProposalProvider.setMaxResults(10);
        contentProvider = new SearchContentProvider(conMapProposalProvider, TYPE, "FALSE"); //$NON-NLS-1$
        // Uses the project selected when the controls are built. Changing the project later does
        // not update the provider.
        conMapProposalProvider.setProject(getProject());
        conMapProposalProvider.setContentProvider(contentProvider);

        final Button browseButton = new Button(parent, SWT.NONE);
        browseButton.setText(Messages.consumermapping_NewConsumerMappingWizard_targetProxyBrowse_xbut);
        GridDataFactory.fillDefaults().applyTo(browseButton);

        browseButton.addSelectionListener(new SelectionListener()
        {

            @Override
            public void widgetDefaultSelected(final SelectionEvent e)
            {

            }

            @Override
            public void widgetSelected(final SelectionEvent e)
            {
                // Searches the same path and type as content assist and starts from the text
                // already typed.
                final BrowseSearchDialog dialog = new BrowseSearchDialog(getProject(), shell, SEARCH_URI, TYPE,
                        Messages.consumermapping_NewConsumerMappingWizard_targetProxyBrowseSearchDialog_xhed, null);

                dialog.setInitialPattern(consumerMappingTextViewer.getTextWidget().getText(), 65536);
                dialog.open();

                // Only object-reference results are taken. Setting the text fires a Modify event,
                // so the bound proxy name updates through the binding.
                if ((dialog.getFirstResult() != null) && (dialog.getFirstResult() instanceof IAdtObjectReference))
                {
                    selectedObjectRef = (IAdtObjectReference) dialog.getFirstResult();
                    consumerMappingTextViewer.getTextWidget().setText(selectedObjectRef.getName());
                }
            }
        });

        // Base controls are created after these rows. The focus listeners are created next and
        // must exist before createAdditionalBindings calls setBinding on them.
        super.createAdditionalControls(parent);
        createTextBinding();

        // Attaches the help context of the first page to the whole parent composite.
        AdtHelp.setHelp(parent, ConsumerMappingHelpContexts.consumer_mapping_wzd_pg1);

    }

    /**
     * Creates one focus listener per bound field and attaches it to that field. Each listener
     * receives its binding later, in createAdditionalBindings.
     */
    private void createTextBinding()
    {

        esnameFocusListener = new FocusLostUpdateListener();
        esNameText.addFocusListener(esnameFocusListener);
        esNamespaceFocusListener = new FocusLostUpdateListener();
        esnamespaceText.addFocusListener(esNamespaceFocusListener);
        prefixFocusListener = new FocusLostUpdateListener();
        prefixText.addFocusListener(prefixFocusListener);
        sourceProxyFocusListener = new FocusLostUpdateListener();
        consumerMappingTextViewer.getTextWidget().addFocusListener(sourceProxyFocusListener);

    }

    @Override
    public void createAdditionalBindings(final DataBindingContext dbc, final IConsumerMapping adtObject)
    {

        super.createAdditionalBindings(dbc, adtObject);
        // Switches the field to the instance the base wizard binds, so later reads of the prefix
        // in validateName see the user's input.
        consumerMapping = adtObject;
        IObservableValue targetField;
        IObservableValue model;

        // observeDelayed(400) pushes typed text to the model 400 ms after the last modification
        // instead of on every keystroke.
        targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
        // The validator runs on the widget value before it reaches the model and reports the name
        // error message.
        model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observe(consumerMapping);
        binding = dbc.bindValue(targetField, model,
                new EMFUpdateValueStrategy().setAfterGetValidator(
                        new ConsumerMappingValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME, Messages.consumermapping_NewConsumerMapWizard_ESNameError_xtxt)),
                null);
         esnameFocusListener.setBinding(binding);

        targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, esnamespaceText);
        model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE).observe(consumerMapping);
        binding = dbc.bindValue(targetField, model,
                new EMFUpdateValueStrategy().setAfterGetValidator(
                        new ConsumerMappingValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE, Messages.consumermapping_NewConsumerMapWizard_ESNamespaceError_xtxt)),
                null);
        esNamespaceFocusListener.setBinding(binding);

        targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400, prefixText);
        model = EMFProperties.value(IConsumermappingPackage.Literals.CONSUMER_MAPPING__PREFIX).observe(consumerMapping);
        // Prefix input passes through a PrefixValidator before it reaches the model.
        binding = dbc.bindValue(targetField, model,
                new EMFUpdateValueStrategy().setAfterGetValidator(new PrefixValidator(IConsumermappingPackage.Literals.CONSUMER_MAPPING__PREFIX)), null);
        prefixFocusListener.setBinding(binding);

        // The target viewer is observed without a delay, so text set by the browse dialog reaches
        // the proxy name at once.
        targetField = WidgetProperties.text(SWT.Modify).observe(consumerMappingTextViewer.getTextWidget());
        // Binds to conProxy, the proxy attached in init. The mandatory validator rejects an empty
        // target.
        model = EMFProperties.value(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME).observe(conProxy);
        binding = dbc.bindValue(targetField, model,
                new EMFUpdateValueStrategy()
                        .setAfterGetValidator(new MandatoryFieldValidator(Messages.consumermapping_NewConsumerMappingWizard_targetProxy_xfld)),
                null);
        sourceProxyFocusListener.setBinding(binding);

        // Limits the object name to 30 characters on the properties page.
        getPropertiesPage().setTextLimitForName(30);

    }

    /**
     * Derives the workspace path from the object type's resource info, using INTF followed by the
     * current name; IMF_ORDER gives INTFIMF_ORDER. It registers the file as a development object
     * in SFS before returning, so every call has that side effect.
     */
    protected IFile getFile(final IProject project) throws CoreException
    {
        final IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("INTF" + getAdtObject().getName()); //$NON-NLS-1$
        final IFile modelFile = project.getFile(resourcePath);

        final ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
        sfsUtil.addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());

        return modelFile;
    }

    @Override
    public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data) throws CoreException
    {

        // Kept for the perspective update scheduled after finish.
        this.config = config;

    }

    @Override
    public boolean isAdditionalValidationNecessary()
    {

        // The base wizard is asked for the additional validation step in every case.
        return true;
    }

    /**
     * Returns true when the text has at least one character that is not an ASCII letter, digit,
     * slash or underscore. /NS/PROXY_1 gives false, PROXY-1 gives true, and an empty string gives
     * false.
     */
    private boolean isSpecialSymbolExists(final String text)
    {

        // characters that are not allowed in the consumer proxy name
        final String specialSymbolsRegex = "[^a-zA-Z0-9/_]"; //$NON-NLS-1$

        // compiling the pattern
        final Pattern pattern = Pattern.compile(specialSymbolsRegex);

        // compare text with pattern
        final Matcher matcher = pattern.matcher(text);

        return matcher.find();
    }

    /**
     * Creates the URI discovery for the destination of the given project.
     * 
     * @param project
     *                   the ABAP project
     * @return the URI discovery
     */
    public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(final IProject project)
    {
        // Each call constructs a new discovery for the project's destination; nothing is cached
        // between calls.
        final String destination = delegate.getDestination(project);
        return new EnterpriseServicesUriDiscovery(destination);

    }

    @Override
    protected IStatus verifyFeature()
    {

        // Refuses projects that are not ABAP projects, using the not-authorized message.
        final IProject project = getProject();
        final IAbapProject ap = project.getAdapter(IAbapProject.class);
        if (ap == null)
        {
            return new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg); //$NON-NLS-1$
        }
        // Logon must be ensured first, because the discovery check below queries the backend.
        AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());

        // A backend without a consumer mapping URI is reported with the same not-authorized
        // message as a non-ABAP project.
        if (!isDiscoveryAvailable(project, new NullProgressMonitor()))
        {
            return new Status(IStatus.ERROR, "com.sap.mts.consumermapping.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg); //$NON-NLS-1$

        }

        return super.verifyFeature();
    }

    @Override
    protected boolean supportsCreation(final IProject project, final IProgressMonitor monitor)
    {

        final EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
        // Whether creation is allowed is decided entirely by the backend discovery.
        return uriDiscovery.isESConsumerMappingSupportsCreation(monitor);
    }

    public boolean isDiscoveryAvailable(final IProject project, final IProgressMonitor monitor)
    {
        final EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);

        // The discovery is available exactly when it returns a consumer mapping URI, and a null
        // URI means unavailable.
        final URI uri = uriDiscovery.getESConsumerMappingUri(monitor);
        if (uri != null)
        {
            return true;
        }
        return false;
    }

}
