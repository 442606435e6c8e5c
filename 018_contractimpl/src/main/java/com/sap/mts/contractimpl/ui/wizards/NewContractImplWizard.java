/*
 * Wizard that creates a contract implementation object on the backend system. init builds an
 * in-memory model graph: a document root holds the contract implementation, which holds a
 * contract. createAdditionalControls builds the widgets, and createAdditionalBindings links them
 * to that model. createAdditionalBindings must run after createAdditionalControls, because it uses
 * the widgets and focus listeners made there. On finish, the model is serialized to XML bytes,
 * written as a remote file through the SFS utility, and then opened in an editor. The contract
 * field's actor list is filled either from the browse dialog or from a backend search that runs
 * when the actor combo gains focus.
 */
package com.sap.mts.contractimpl.ui.wizards;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.impl.AdtCoreFactoryImpl;
import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceListImpl;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.MessageUtil;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.common.util.PrefixValidator;
import com.sap.mts.contractimpl.browse.BrowseSearchDialog;
import com.sap.mts.contractimpl.ui.Activator;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.help.ContractImplementationHelpContexts;
import com.sap.mts.contractimpl.ui.util.SearchContentProvider;
import com.sap.mts.core.tools.MtsCore;
import com.sap.mts.core.util.ResourceSearch;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IDocumentRoot;
import com.sap.mts.mm.contractimpl.impl.ContractimplFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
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
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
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
 *  Wizard for creating a new Contract Implementation.
 */

@SuppressWarnings("restriction")
public class NewContractImplWizard extends NewAdtObjectWizard<IContractImplementation> implements IExecutableExtension {
	/**
	 * ES name field. createAdditionalBindings binds it with a 400 ms delay to the key-name feature
	 * of the contract implementation.
	 */
	private Text esNameText;

	private Text esnamespaceText;
	private IContractImplementation contractImpl;
	private IContract contract;
	/**
	 * Content type handed to the SFS creation context when doCreate writes the serialized model
	 * remotely.
	 */
	final String CNTI_CONTENT_TYPE  ="application/vnd.sap.mdrs.bo.businessobject+xml";
	/**
	 * Search service path given to the browse dialog; the actor lookup in focusGained builds its
	 * own query URI on this same path.
	 */
	final String SEARCH_URI="/sap/bc/esproxy/proxysearch";
	/**
	 * Proxy type used by the browse dialog, the content-assist provider and the prx_type query
	 * parameter of the actor lookup.
	 */
	final String TYPE="Contract";
	/**
	 * Taken from the display of the constructing thread; Display.getCurrent() returns null off the
	 * UI thread, so the wizard has to be constructed on the UI thread.
	 */
	private final Shell shell = Display.getCurrent().getActiveShell();
	/**
	 * URI of the last actor lookup built in focusGained; if building a new one fails, the earlier
	 * value (null on first use) is searched instead.
	 */
	private URI resourceURI;
	private IAdtObjectReference selectedObjectRef;
	/**
	 * Read-only combo showing the two actors of the chosen contract; it is cleared whenever the
	 * contract text changes.
	 */
	private CCombo actorCombo;
	/**
	 * Wraps actorCombo; its input is always a two-element actor array, set through setActorsInfo
	 * or focusGained.
	 */
	private ComboViewer viewer;
	/**
	 * The four focus listeners are created in createTextBinding and receive their bindings later
	 * in createAdditionalBindings.
	 */
	private FocusLostUpdateListener esNameFocusListener;
	private FocusLostUpdateListener esNameSpaceFocusListener;
	private FocusLostUpdateListener prefixFocusListener;
	private FocusLostUpdateListener ContractFocusListener;
	/**
	 * Holds only the most recently created binding; each focus listener keeps its own binding.
	 */
	private Binding binding;
	private URI proxyUri;
	private Text prefixText;
	/**
	 * Looked up in init and required by getFile to compute the resource path, so getFile must not
	 * run before init.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	private TextViewer contractTextViewer;
	private RisObjectTypeContentAssistProcessor contractProposalProvider;
	private SearchContentProvider contentProvider;

	/**
	 * Set by setInitializationData; after finish it drives the perspective switch, which is
	 * skipped when it is null.
	 */
	private IConfigurationElement config;

	/**
	 * Default constructor.
	 */
	public NewContractImplWizard() {
		super(2);
	}

	//Listener to handle the Contract Name search on searchpage
	class ContractBrowseListenerForTextViewer implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

		/**
		 * Opens the browse dialog pre-filled with the current contract text. A result is applied
		 * only if it is non-null and an IAdtObjectReference; any other result leaves the contract
		 * untouched.
		 */
		@Override
		public void widgetSelected(SelectionEvent e) {

			BrowseSearchDialog dialog = new BrowseSearchDialog(getProject(),	shell, SEARCH_URI, TYPE,
					Messages.contractimpl_NewContractImplWizard_contractTitle_xhed, true, null);
						dialog.setInitialPattern(contractTextViewer.getTextWidget().getText(),
								65536);
						dialog.open();
						if (dialog.getFirstResult() != null) {
							Object result = dialog.getFirstResult();
							if (result instanceof IAdtObjectReference) {
								selectedObjectRef = (IAdtObjectReference) result;

								if (selectedObjectRef != null) {
									setActorsInfo(selectedObjectRef);
								}
							}
						}

		}

		/**
		 * Copies name, type and URI of the contract reference into a new ADT reference on the
		 * contract, and shows the name. Actors are filled only when both actor values are
		 * non-null, and the first actor is pre-selected.
		 */
		public void setActorsInfo(BaseContractReference conRef) {
			com.sap.adt.tools.core.model.adtcore.IAdtObjectReference refrence = AdtCoreFactoryImpl.eINSTANCE.createAdtObjectReference();
			refrence.setName(conRef.getName());
			refrence.setType(conRef.getType());
			refrence.setUri(conRef.getUri());
			contract.setObjRef(refrence);
			contract.setAbapName(conRef.getName());
			// Setting the text fires the modify listener that clears the actor combo, so the actor
			// input has to be set after this line or it would be wiped.
			contractTextViewer.getTextWidget().setText(conRef.getName());

			if(conRef.getActor1() != null && conRef.getActor2() != null) {
				String[] array = new String[]{
						conRef.getActor1(),
						conRef.getActor2()};
				if(array.length == 2) {
					viewer.setInput(array);
					actorCombo.setText(actorCombo.getItem(0));
				}
			}
		}

		/**
		 * Handles browse-dialog results. The type is set to the fixed "SPRX/3Z" rather than read
		 * from the result. Actors come from the description as two names joined by '#': "A#B"
		 * gives ["A","B"] with A shown, while "A" or "A#B#C" leaves the combo empty because it was
		 * just cleared.
		 */
		public void setActorsInfo(IAdtObjectReference ref) {
			com.sap.adt.tools.core.model.adtcore.IAdtObjectReference refrence = AdtCoreFactoryImpl.eINSTANCE.createAdtObjectReference();
			refrence.setName(ref.getName());
			refrence.setType("SPRX/3Z");
			refrence.setUri(ref.getUri().toString());
			contract.setObjRef(refrence);
			contract.setAbapName(ref.getName());
			contractTextViewer.getTextWidget().setText(ref.getName());
			
			if (ref.getDescription() != null) {
				String[] array = ref.getDescription().split("#");
				if(array.length == 2) {
					viewer.setInput(array);
					actorCombo.setText(actorCombo.getItem(0));
				}
			}
		}
	}

	public Text getEsNameText() {
		return esNameText;
	}

	public void setEsNameText(Text esNameText) {
		this.esNameText = esNameText;
	}

	/**
	 * Builds the model before calling super.init, so the base wizard receives a fully linked
	 * object. The document root becomes the container that getInputStreamForBo later serializes.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType("SPRX/3U");

		setWindowTitle(Messages.contractimpl_NewContractImplWizard_WizardWindowTitle_xhed);
		setPropertiesPageTitle(Messages.contractimpl_NewContractImplWizard_WizardPropertiesPageTitle_xtit);
		setPropertiesPageDescription(Messages.contractimpl_NewContractImplWizard_WizardPropertiesPageDescription_xtxt);

		contractImpl = ContractimplFactory.eINSTANCE.createContractImplementation();
		// An empty package reference is created up front, so doValidatePropertiesPage can set its
		// URI without a null check.
		contractImpl.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		contractImpl.setType("SPRX/3U");

		contract = ContractimplFactory.eINSTANCE.createContract();
		contractImpl.setContract(contract);

		// The root must contain the contract implementation; getInputStreamForBo saves
		// contractImpl.eContainer(), which would otherwise be null.
		IDocumentRoot documentRoot = ContractimplFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setContractImplementation(contractImpl);

		super.init(workbench, selection, contractImpl);
	}

	@Override
	protected String getFeatureNameForInitialCheck(){
		return "contractimpl"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck(){
		return "COM.SAP.MTS.CONTRACTIMPL"; //$NON-NLS-1$
	}

	/**
	 * Runs the remote creation inside a workspace runnable with AVOID_UPDATE, so resource change
	 * notifications are batched. A CoreException returns its status at once, which skips
	 * monitor.done and the perspective switch.
	 */
	@Override
	protected IStatus doPerformFinish(IProgressMonitor monitor) {
		monitor.beginTask(Messages.contractimpl_NewContractImplWizard_contractImplementation_xtxt, 10);

		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				// The sub monitor gets the same 10 ticks announced by beginTask above.
				doCreate(getProject(), contractImpl, getTransportRequest(), SubMonitor.convert(monitor,10));
			}
		};
		try {
			// A null scheduling rule means the runnable is run without locking any workspace
			// resource.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);
		}
		catch (CoreException e) {
			return e.getStatus();
		}

		monitor.done();

		// The perspective change is scheduled as a UIJob so it runs on the UI thread; this method
		// returns OK without waiting for the job.
		UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") { //$NON-NLS-1$
			@Override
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
	 * with the content type and transport request. The stream is closed in finally on both success
	 * and failure, and a close failure is only logged.
	 */
	private void doCreate(IProject project, IContractImplementation contract, String transportRequest, IProgressMonitor monitor) throws CoreException {
		IFile file = getFile(project);

		InputStream inputStream = getInputStreamForBo(contract, project);
		try {
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(CNTI_CONTENT_TYPE);
			context.setTransportRequest(transportRequest);
			sfsUtil.createFileRemote(file, inputStream, context, monitor);
		}
		finally {
			try {
				inputStream.close();
			}
			catch (IOException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
			}
		}
	}

	/**
	 * Creates a fresh resource set each call, adds the document root to a resource whose URI comes
	 * from the file's workspace path, and saves it into a byte buffer. Adding the root moves it
	 * into this new resource.
	 */
	protected InputStream getInputStreamForBo(IContractImplementation contractimplementation, IProject project) throws CoreException {
		IFile file = getFile(project);

		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		// The content type identifier chooses the resource factory used to create the resource.
		Resource resource = new ResourceSetImpl().createResource(uri, "com.sap.mts.mm.contractimpl"); //$NON-NLS-1$
		resource.getContents().add(contractimplementation.eContainer());

		// 1000 is only the starting capacity; the buffer grows as the save writes more.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);
		}
		catch (IOException e) {
			// A failed save is reported as a CoreException carrying the save-failure message.
			throw new CoreException(new Status(IStatus.OK, "com.sap.mts.contractimpl.ui", Messages.contractimpl_NewContractImplWizard_SaveFail_xmsg, e)); //$NON-NLS-1$
		}

		// The input stream covers exactly the bytes written by the save.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	/**
	 * Opens the editor for the new object. A CoreException is printed and OK is still returned, so
	 * an editor failure does not fail the wizard.
	 */
	@Override
	protected IStatus doPostProcessing() {
		try {
			doOpenEditor(getProject());
		}
		catch (CoreException e) {
			e.printStackTrace();
		}
		return ValidationStatus.OK_STATUS;
	}

	/**
	 * Does nothing if there is no active page. getFile is evaluated again here, which also repeats
	 * its SFS registration.
	 */
	private void doOpenEditor(IProject project) throws CoreException {
		IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IFile file = getFile(project);
			delegate.openEditor(activePage, file);
		}
	}

	/**
	 * Adds the ES name, ES namespace, prefix, contract and actor rows under the base wizard's
	 * fields. The spans assume three columns per row: each label is followed by a field spanning
	 * two, and the separator spans all three.
	 */
	@Override
	public void createAdditionalControls(Composite aParentComposite) {
		Label esNameLabel = new Label (aParentComposite, SWT.NONE);
		esNameLabel.setText(Messages.contractimpl_NewContractImplWizard_esName_xfld);
		SWTUtil.setMandatory(esNameLabel, true);

		esNameText = new Text(aParentComposite, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		esNameText.setFont(aParentComposite.getFont());
		esNameText.setText("");
		GridData gd1 = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		esNameText.setLayoutData(gd1);

		Label esNameSpaceLabel = new Label (aParentComposite, SWT.NONE);
		esNameSpaceLabel.setText(Messages.contractimpl_NewContractImplWizard_esNamespace_xfld);
		SWTUtil.setMandatory(esNameSpaceLabel, true);
		esnamespaceText = new Text(aParentComposite, SWT.BORDER);
		SWTUtil.addTextEditMenu(esnamespaceText);
		esnamespaceText.setText("");
		GridData gd2 = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		esnamespaceText.setLayoutData(gd2);

		Label prefixLabel = new Label (aParentComposite, SWT.NONE);
		prefixLabel.setText(Messages.contractimpl_NewContractImplWizard_prefix_xfld);
		prefixText = new Text(aParentComposite, SWT.BORDER);
		SWTUtil.addTextEditMenu(prefixText);
		prefixText.setText("");
		GridData gd3 = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		prefixText.setLayoutData(gd3);

		Label horizontalLine = new Label(aParentComposite, SWT.HORIZONTAL | SWT.SEPARATOR);
		horizontalLine.setFont(aParentComposite.getFont());
		final GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd.verticalIndent = 10;
		horizontalLine.setLayoutData(gd);

		Label label = new Label(aParentComposite, SWT.NONE);
		label.setText(Messages.contractimpl_NewContractImplWizard_Contract_xfld);
		SWTUtil.setMandatory(label, true);
		contractTextViewer = new TextViewer(aParentComposite, SWT.BORDER | SWT.SINGLE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(contractTextViewer.getTextWidget());
		contractTextViewer.getTextWidget().setFont(aParentComposite.getFont());

		// Content assist on the contract text is limited to 10 proposals and draws them from the
		// search content provider for the contract type.
		contractProposalProvider = new RisObjectTypeContentAssistProcessor(contractTextViewer,new String[0]);
		contractProposalProvider.setMaxResults(10);
		contentProvider = new SearchContentProvider(contractProposalProvider,TYPE,"true",null);
		contractProposalProvider.setProject(getProject());
		contractProposalProvider.setContentProvider(contentProvider);
		SWTUtil.addTextEditMenu(contractTextViewer.getControl());

		final Button browseButtonCon = new Button(aParentComposite, SWT.NONE);
		browseButtonCon.setText(Messages.contractimpl_NewContractImplWizard_Wizard_xbut);
		GridDataFactory.fillDefaults().applyTo(browseButtonCon);

		Label actorLabel = new Label (aParentComposite, SWT.NONE);
		actorLabel.setText(Messages.contractimpl_NewContractImplWizard_Actor_xfld);
		SWTUtil.setMandatory(actorLabel, true);

		// Read-only combo: its entries come only from the viewer input, never from typing.
		actorCombo = new CCombo(aParentComposite, SWT.READ_ONLY | SWT.BORDER);
		actorCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		actorCombo.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
		actorCombo.setEnabled(true);
		actorCombo.setEditable(false);

		GridDataFactory.fillDefaults().span(1, 1).grab(true, false).applyTo(actorCombo);
		viewer = new ComboViewer(actorCombo);
		viewer.setContentProvider(new ArrayContentProvider());

		browseButtonCon.addSelectionListener(new ContractBrowseListenerForTextViewer());

		// Creates the focus listeners now, because createAdditionalBindings calls setBinding on
		// them later and would fail if they were missing.
		createTextBinding();

		actorCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Shows the chosen actor and returns focus to the contract field.
				String value = actorCombo.getItem(actorCombo.getSelectionIndex());
				actorCombo.setText(value);
				contractTextViewer.getTextWidget().setFocus();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Any edit of the contract text drops the actors, so the listed actors always belong to
		// the current contract name, including when setActorsInfo sets the text.
		contractTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent arg0) {
				actorCombo.removeAll();
			}
		}
				);

		actorCombo.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {
				// Each time the combo gains focus with a non-empty contract text, the backend is
				// searched again. For name X the URI is
				// /sap/bc/esproxy/proxysearch?name=X&prx_type=Contract&workbench_type=SPRX/3U&load_data=true,
				// with the name concatenated as typed.
				if (!contractTextViewer.getTextWidget().getText().equalsIgnoreCase("")) {
					actorCombo.setEnabled(true);
					String uri = "/sap/bc/esproxy/proxysearch?name="+contractTextViewer.getTextWidget().getText()
							+"&prx_type="+TYPE+"&workbench_type=SPRX/3U"+"&load_data=true";
					try {
						resourceURI = new URI(uri);
					}
					catch (URISyntaxException e1) {
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e1.getMessage(), e1));
					}
					try {
						ArrayList<AdtObjectReferenceImpl> coRef = getContractRef(resourceURI);
						// Only the first hit is used, and only when its description splits on '#'
						// into exactly two actors; otherwise the combo stays empty.
						if(coRef.size()>0 && coRef.get(0).getDescription() != null) {
							String[] array = coRef.get(0).getDescription().split("#");
							if(array.length == 2) {
								viewer.setInput(array);
								actorCombo.setText(actorCombo.getItem(0));
							}
						}
					} catch (CoreException excp) {
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", excp.getMessage(), excp));
					}
				}
			}
		});

		// Attaches the wizard page help context to the parent composite.
		AdtHelp.setHelp(aParentComposite, ContractImplementationHelpContexts.create_contract_impl_wzd_pg1);
	}

	/**
	 * Create binding fields.
	 */
	private void createTextBinding() {
		// The listeners are registered on the widgets here but stay without a binding until
		// createAdditionalBindings runs.
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);

		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esnamespaceText.addFocusListener(esNameSpaceFocusListener);

		prefixFocusListener = new FocusLostUpdateListener();
		prefixText.addFocusListener(prefixFocusListener);

		ContractFocusListener = new FocusLostUpdateListener();
		contractTextViewer.getTextWidget().addFocusListener(ContractFocusListener);
	}

	/**
	 * Binds prefix, ES name and ES namespace with a 400 ms delayed observation and validators,
	 * binds the contract text without delay, and binds the actor combo without validation.
	 * contractImpl is replaced by the model the base passes in, while the contract binding still
	 * observes the contract created in init.
	 */
	@Override
	public void createAdditionalBindings(DataBindingContext dbc, final IContractImplementation ci) {
		super.createAdditionalBindings(dbc, ci);
		contractImpl = ci;
		// observeDelayed(400) pushes the text into the model only after typing pauses for 400 ms,
		// not on every keystroke.
		IObservableValue target = WidgetProperties.text(SWT.Modify).observeDelayed(400, prefixText);
		IObservableValue model = EMFProperties.value(IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__PREFIX).observe(contractImpl);
		// The validator runs after the widget value is read; passing null as the model-to-target
		// strategy uses the default.
		binding = dbc.bindValue(target, model, new EMFUpdateValueStrategy().setAfterGetValidator(new PrefixValidator(IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__PREFIX)),
				null);
		prefixFocusListener.setBinding(binding);

		// EsName Binding
		target = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observe(contractImpl);
		binding = dbc.bindValue(target, model, new EMFUpdateValueStrategy().setAfterGetValidator(new ContractImplValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME,
				"ES Name")), null);
		esNameFocusListener.setBinding(binding);

		// EsNamespace Binding
		target = WidgetProperties.text(SWT.Modify).observeDelayed(400, esnamespaceText);
		model = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE).observe(contractImpl);
		binding = dbc.bindValue(target, model, new EMFUpdateValueStrategy().setAfterGetValidator(new ContractImplValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE,
				"ES Namespace")), null);
		esNameSpaceFocusListener.setBinding(binding);

		// Contract Binding
		target = WidgetProperties.text(SWT.Modify).observe(contractTextViewer.getTextWidget());
		model = EMFProperties.value(IContractimplPackage.Literals.CONTRACT__ABAP_NAME).observe(contract);
		binding = dbc.bindValue(target, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator("Contract ")), //$NON-NLS-1$
				null);
		ContractFocusListener.setBinding(binding);

		//Actor Binding
		target = WidgetProperties.ccomboSelection().observe(actorCombo);
		model = EMFProperties.value(IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION__IMPLEMENTING_ACTOR).observe(contractImpl);
		dbc.bindValue(target, model);
		// Sets the limit for the name field.
		final int MAX_NAME_LENGTH = 30;
		// The base name field accepts at most 30 characters.
		getPropertiesPage().setTextLimitForName(MAX_NAME_LENGTH);
	}

	/**
	 * Sets the package reference URI from the package name, so package ZPKG gives
	 * /sap/bc/esproxy/proxysearch/ZPKG, then asks the backend to validate the name. Any exception,
	 * including from a missing package reference, becomes an ERROR status.
	 */
	@Override
	protected IStatus doValidatePropertiesPage(IContractImplementation contractImplementation, IProject arg1, IProgressMonitor monitor) {

		contractImplementation.getPackageRef().setUri("/sap/bc/esproxy/proxysearch/"+ contractImplementation.getPackageRef().getName());
		try {
			monitor.beginTask(Messages.contractimpl_NewContractImplWizard_validation_xtxt, 1);
			IStatus status = Status.OK_STATUS;


			// status starts as OK, so validateName is always reached here.
			if(status.equals(Status.OK_STATUS)) {
				// Let the backend validate the object name
				status = validateName(contractImplementation, arg1);
			}

			monitor.done();


			return status;
		} catch (Exception e) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e);
		}
	}

	/**
	 * POSTs to the path sap/bc/esproxy/validate/name/<name>/type/<type> with object type, name,
	 * package and category as query parameters. The response body is not read: success means the
	 * call threw nothing, and any exception becomes an ERROR status with its localized message.
	 */
	public IStatus validateName(IAdtMainObject contractImplementation, IProject project){

		MtsCore mtsCoreHelper = new MtsCore();
		final IUriBuilder uriBuilder = new UriBuilder();

		proxyUri = uriBuilder.addPathSegments("sap", "bc", "esproxy", "validate", "name", contractImplementation.getName(), "type", contractImplementation
				.getType()).makePathAbsolute().getUri();

		final IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);
		final List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();
		queryParameters.add(new QueryParameter("objtype", "contimpl"));
		queryParameters.add(new QueryParameter("name", contractImplementation.getName()));
		queryParameters.add(new QueryParameter("packageName", contractImplementation.getPackageRef().getName()));
		queryParameters.add(new QueryParameter("objectcategory", "ContractImplementation"));
		// The prefix comes from the bound contractImpl field, not from the parameter, and is sent
		// only when non-null and non-empty.
		if (contractImpl != null && contractImpl.getPrefix() != null && contractImpl.getPrefix().equals("") == false){
			queryParameters.add(new QueryParameter("prefix", contractImpl.getPrefix()));
		}

		try {
			restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		}
		catch (Exception e) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Sets the given field enabled and editable with white background and black foreground taken
	 * from the current display's system colors.
	 */
	public static void readOnlyTextproperties(Text nameText){
		Color colorB= Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		Color colorF= Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);

		nameText.setEnabled(true);
		nameText.setEditable(true);
		nameText.setBackground(colorB);
		nameText.setForeground(colorF);
	}

	/**
	 * Runs the proxy search on the project's destination and loads the response body into a
	 * temporary EMF resource. It collects every object reference from each
	 * AdtObjectReferenceListImpl child of the root element. A null URI or an unreadable body
	 * yields an empty list, with the body failure logged; a parse failure becomes a CoreException.
	 */
	private ArrayList<AdtObjectReferenceImpl> getContractRef(URI uri) throws CoreException {
		IAbapProject aProject = getProject().getAdapter(IAbapProject.class);
		final ArrayList<AdtObjectReferenceImpl> contractRefList = new ArrayList<AdtObjectReferenceImpl>();
		IResponse resp;
		if (uri != null && !uri.equals("")) {
			resp = ResourceSearch.executeProxySearch(aProject.getDestinationId(), uri, IResponse.class);
			InputStream in;
			try {
				in = resp.getBody().getContent();
				ResourceSetImpl resourceSet = new ResourceSetImpl();
				// The fixed URI only decides how the resource is created; its content comes
				// entirely from the response stream.
				org.eclipse.emf.common.util.URI baseURI = org.eclipse.emf.common.util.URI.createURI("tmp_resource.basemodel");
				Resource resource = resourceSet.createResource(baseURI);
				try {
					resource.load(in, null);
					EObject element = resource.getContents().get(0);
					if (element != null) {
						for (EObject iAdtObjectReferenceList : element.eContents()) {
							if (iAdtObjectReferenceList instanceof AdtObjectReferenceListImpl) {
								for (com.sap.adt.tools.core.model.adtcore.IAdtObjectReference adtObjectReference : ((AdtObjectReferenceListImpl) iAdtObjectReferenceList)
										.getObjectReference()) {
									adtObjectReference.getName();
									AdtObjectReferenceImpl con = (AdtObjectReferenceImpl) adtObjectReference;
									contractRefList.add(con);

								}
							}
						}
					}

				}

				// Parsing failed?
				catch (IOException e) {
					String msg = MessageUtil.formatExceptionMessage("Method {0}: loading and parsing failed for file {1}: {2}", "AdtContentProvider#deserializeAdtObjectData", null,
							e.getLocalizedMessage());
					throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", msg, e));
				}

				finally {
					try {
						// Unloading and closing happen in finally, so the response stream is
						// released on a parse failure too.
						resource.unload();
						in.close();
					}
					catch (IOException e) {
						Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
					}
				}
			}
			catch (IOException e) {
				Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", e.getMessage(), e));
			}
		}
		return contractRefList;
	}

	/**
	 * The path comes from the object type's resource info for "CONI" plus the current object name.
	 * Every call also registers the file in SFS, and doCreate, getInputStreamForBo and
	 * doOpenEditor each call it.
	 */
	@Override
	protected IFile getFile(IProject project) throws CoreException {
		IPath resourcePath =
				adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(new StringBuilder("CONI").append(getAdtObject().getName()).toString()); //$NON-NLS-1$

		IFile newFile = project.getFile(resourcePath);

		ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		// add newly created file to SFS
		sfsUtil.addDevelopmentObjectToSfs(newFile, new NullProgressMonitor());

		return newFile;
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String property, Object data) throws CoreException {
		this.config = config;
	}

	@Override
	public boolean isAdditionalValidationNecessary() {
		return true;
	}

	/**
	 * Creates a new discovery object on each call, for the destination the delegate reports for
	 * the project.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		String destination = delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}

	/**
	 * Fails when the project has no ABAP adapter, makes sure the user is logged on, then fails
	 * when the contract implementation discovery URI is missing, and otherwise defers to the base
	 * check. Both failures use the same not-authorized message.
	 */
	@Override
	protected IStatus verifyFeature() {
		IProject p = getProject();
		IAbapProject ap = p.getAdapter(IAbapProject.class);

		if (ap == null) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(p, getContainer());

		if (!isDiscoveryAvailable(p, new NullProgressMonitor())) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractimpl.ui", com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}

		return super.verifyFeature();
	}

	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		return getOrCreateUriDiscovery(project).isESContractImplementationSupportsCreation(monitor);
	}

	/**
	 * Returns true exactly when discovery yields a non-null contract implementation URI.
	 */
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		final URI uri = getOrCreateUriDiscovery(project).getESContractImplementationUri(monitor);
		if (uri != null) {
			return true;
		}
		return false;
	}
}
