/*
 * Builds an Eclipse view that shows an enterprise service repository tree for a chosen ABAP
 * project and runs searches against it. Picking a project in the combo starts a background Job
 * that logs on to the project's destination, checks that the backend offers the browser feature,
 * then loads the tree model and sets it as the TreeViewer input. The search text and three
 * checkboxes build a search request URI in another Job, and a UIJob shows the result. Jobs and UI
 * share state through fields (project, esrView, status, the checkbox flags,
 * lastSelectedDestination), and every widget change from a job goes through Display.syncExec or a
 * UIJob. createPartControl must run first, because the listeners use searchText and errorText,
 * which createIncludeMask creates.
 */
package com.sap.mts.esr.view;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.ui.internal.logon.LogonServiceUI;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.ui.help.EnterpriseServiceBrowserContexts;
import com.sap.mts.esr.ui.view.action.EsrViewActionUtil;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.impl.ESRView;
import com.sap.mts.mm.esr.impl.EsrFactory;

import java.net.URL;
import java.text.MessageFormat;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.IShowInTarget;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.UIJob;

/**
 * The Enterprise Service Browser shows the enterprise service repository of
 * the selected ABAP project as a tree.
 * <p>
 * It allows searching for Software Component Versions, Namespaces and Service
 * Interfaces. The browser depends on the destination logon of the selected
 * project.
 * </p>
 */

public class EsrBrowserView extends ViewPart implements IShowInTarget {

	/**
	 * Public identifier of this view; this class never reads it, so it is there for callers
	 * outside it.
	 */
	public static final String ESR_BROWSER_VIEW_ID = "com.sap.mts.esr.ui.esrbrowserview";
	/**
	 * Path passed to ESRViewUtil.getDestinationAddressUrl in setEsrConnectionDetails; the host and
	 * port of the resulting URL fill the connection details label.
	 */
	private static final String SAP_BC_ESR_SEARCH_USECASE_EXTERNALLINK = "/sap/bc/esproxy/esrsearch";
	private Composite parentArea;
	private ComboViewer destinationCombo;
	private TreeViewer esrTreeViewer;
	private IProject project;
	/**
	 * The three search checkboxes in a fixed order: 0 software component version, 1 namespaces, 2
	 * service interface. Several methods index them by position and check for length 3.
	 */
	private Button[] fIncludeMasks;
	/**
	 * Latest combo selection event; the refresh job reads this field when it runs, not when it is
	 * scheduled, so a newer selection made before then decides which project is loaded.
	 */
	private SelectionChangedEvent eventSelChanged;
	private Group esrGroup;
	/**
	 * Label inside the connection details group that shows host and port, or nothing.
	 */
	private Label esrDestinatinonUrl;
	/**
	 * Shared message line for validation, search and connection errors; it is created in
	 * createIncludeMask on parentArea, below the search group.
	 */
	private Label errorText;
	/**
	 * These three flags mirror the checkbox states; the search job reads them to choose query
	 * parameters, so they must be kept in step with the buttons by hand.
	 */
	private boolean isSCVselected;
	private boolean isNSSelected;
	private boolean isSIselcted;

	public Button[] getfIncludeMasks() {
		return fIncludeMasks;
	}
	/**
	 * Result of the latest validation, which the modify listener recomputes on every text change.
	 */
	private boolean searchTextValidationStatus;
	/**
	 * Request for the full tree; it is loaded after a destination switch and again when the search
	 * text is cleared.
	 */
	private static final String SAP_BC_ESR_SEARCH_USECASE_TREE = "/sap/bc/esproxy/esrsearch?usecase=tree";
	protected static final String EMPTY = "";
	/**
	 * Helper bound to the current project; the destination refresh job replaces it after each
	 * successful logon.
	 */
	private ESRViewUtil esrViewUtil;

	/**
	 * Set by the search job: 1 for component version, 4 for service interface, 2 for namespace.
	 * With several boxes checked the namespace step runs last, so SCV plus namespace gives 2.
	 */
	int defineLevel = 0;
	/**
	 * Latest loaded model; background jobs write it and UI runnables read it afterwards.
	 */
	private IESRView esrView;
	/**
	 * When true, no destination combo is built and no combo listener is added, so destinationCombo
	 * stays null and the project comes only from the constructor.
	 */
	private boolean fromNewWizard;
	/**
	 * Saved by remeberLastTreeSelection and consumed once by setSelectionFromStoredState, which
	 * clears both fields again.
	 */
	private Object[] lastExpandedElements;
	private ISelection lastSelection;

	/**
	 * Feature node passed to the compatibility graph analyzer; if the destination lacks it, the
	 * project counts as not supported.
	 */
	private static final String featureNameSpace = "COM.SAP.MTS.ESRBROWSER";
	private static final String featureName = "esrbrowser";

	private Text searchText;

	/**
	 * @return Text control for searching of ESR components
	 */
	public Text getSearchText() {
		return searchText;
	}

	/**
	 * @param searchText
	 *            the search text control to set
	 */
	public void setSearchText(Text searchText) {
		this.searchText = searchText;
	}

	/**
	 * @return boolean value of software component version selection
	 */
	public boolean isSCVselected() {
		return this.isSCVselected;
	}

	/**
	 * @return boolean value of namespace selection
	 */
	public boolean isNSSelected() {
		return this.isNSSelected;
	}

	/**
	 * @return boolean value of Service Interface selection
	 */
	public boolean isSIselcted() {
		return this.isSIselcted;
	}

	/**
	 * Logon result from the UI runnable in the refresh job; a Runnable cannot return a value, so
	 * the job reads it from here after syncExec returns.
	 */
	public IStatus status = null;

	/**
	 * Destination id of the project the refresh job last started to load; checkSelectionChanged
	 * compares new selections against it.
	 */
	public String lastSelectedDestination = null;

	/**
	 * Constructor for the Enterprise Service Browser view.
	 * 
	 * @param project
	 *            Active project in abap development
	 * @param fromNewWizard
	 *            whether the view is embedded in a wizard
	 */
	public EsrBrowserView(IProject project, boolean fromNewWizard) {
		this.project = project;
		this.fromNewWizard = fromNewWizard;
		// The helper exists from construction on; with the no-argument constructor project and
		// esrViewUtil stay null until a combo selection sets them.
		this.esrViewUtil = new ESRViewUtil(project);

	}


	/**
	 * No-argument constructor.
	 */
	public EsrBrowserView() {

	}
	
	/**
	 * @return the instance of the ESR view.
	 */
	public IESRView getEsrView() {
		return this.esrView;
	}

	/**
	 * Create ESR tree viewer view, synchronize on ESR selected project.
	 * {@link ESRViewUtil} is capable of handling ESR view data
	 */
	@Override
	public void createPartControl(final Composite parent) {
		// Kept so later code can reach the Display, for the red message colour, and so the child
		// widgets share one grid.
		this.parentArea = parent;

		AdtHelp.setHelp(parent, EnterpriseServiceBrowserContexts.enterprise_service_browser_view);
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parentArea);
		// Six columns; the include mask and the tree span all six, so each takes a full row below
		// the destination label and combo.
		GridLayoutFactory.swtDefaults().numColumns(6).equalWidth(false).applyTo(parentArea);
		if (!this.fromNewWizard) {
			Label label = new Label(parentArea, SWT.NONE);
			label.setText(Messages.esr_EsrBrowserView_destination_xfld);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(label);
			destinationCombo = new ComboViewer(parentArea, SWT.DROP_DOWN | SWT.READ_ONLY);
			destinationCombo.getCombo().setVisibleItemCount(10);
			destinationCombo.setLabelProvider(new LabelProvider() {
				public String getText(Object element) {
					String destText = element.toString();
					// Drops the first two characters of any text containing "P/"; for example
					// "P/ABC" is shown as "ABC".
					if (destText != null && destText.contains("P/")) {
						destText = destText.substring(2);
					}
					return destText;
				}
			});
			destinationCombo.setContentProvider(new ArrayContentProvider());
			// The combo elements are project objects, which the listener later casts to IProject.
			destinationCombo.setInput(AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects());

			GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false)
					.applyTo(destinationCombo.getControl());
		}

		createEsrConnectionDetailsComponents(parent);

		Control includeMask = createIncludeMask(parentArea);
		includeMask.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1));

		esrTreeViewer = new TreeViewer(parentArea);

		// The provider is bound to the project known at creation time; outside a wizard that may
		// be null until the refresh job installs a new provider.
		esrTreeViewer.setContentProvider(new ESRContentProvider(project, esrTreeViewer));
		esrTreeViewer.setLabelProvider(new ESRLableProvider());
		// The comparer decides which elements count as equal when the viewer matches expansion and
		// selection.
		esrTreeViewer.setComparer(new TreeViewerElementComparer());

		GridDataFactory.fillDefaults().span(6, 1).grab(true, true).applyTo(esrTreeViewer.getControl());

		if (!this.fromNewWizard) {
			destinationCombo.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					EsrBrowserView.this.eventSelChanged = event;

					// Selecting the same destination again does nothing, and the very first
					// selection always proceeds.
					if (!checkSelectionChanged(EsrBrowserView.this.eventSelChanged)) {
						return;
					}
					setSearchTextEnabled(true);
					// The tree is cleared at once so content of the old project is not shown while
					// the job loads the new one.
					esrTreeViewer.setInput(null);
					Job refreshjob = new Job(Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {
						protected IStatus run(IProgressMonitor monitor) {
							monitor.beginTask(Messages.esr_EsrBrowserView_MessageRefresing_xmsg, 100);

							// The job runs off the UI thread, so widgets are touched only inside
							// syncExec; changing the search text here also runs the modify
							// listener set up in createIncludeMask.
							Display.getDefault().syncExec(new Runnable() {
								public void run() {

									try {
										searchText.setText(EMPTY);

										errorText.setText(EMPTY);
									} catch (SWTException e) {
										Thread.currentThread().interrupt();

									}
								}
							});

							IStructuredSelection selection = (IStructuredSelection) eventSelChanged.getSelection();
							project = (IProject) selection.getFirstElement();
							String destinationId = AbapCore.getInstance().getAbapProjectService()
									.getDestinationId(project);

							// Recorded before the logon, so choosing the same destination again is
							// ignored even if this attempt fails.
							lastSelectedDestination = destinationId;
							/*
							 * Checks the destination logon status
							 */
							try {
								Display.getDefault().syncExec(new Runnable() {

									public void run() {
										// The logon call runs inside the UI runnable, and its
										// result reaches the job through the status field.
										IStatus status = new LogonServiceUI().ensureLoggedOn(project);
										EsrBrowserView.this.status = status;
									}
								});

								// The feature check runs only for a logged-on destination;
								// otherwise control falls through to the status check below.
								if (AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId)) {

									ICompatibilityGraphAnalyzer compatibility = AdtCompatibilityPlugin.getDefault()
											.getCompatibilityGraphAnalyzer(destinationId);
									boolean available = compatibility.isNodeAvailable(EsrBrowserView.featureNameSpace,
											EsrBrowserView.featureName);
									// Unsupported backend: the job shows the error, empties the
									// tree and the details, disables search, and ends without
									// loading.
									if (!available) {
										Display.getDefault().syncExec(new Runnable() {

											public void run() {
												try {
													setErrorMessage(Messages.esr_EsrBrowserView_ProjectNotSupported_xmsg);
													esrTreeViewer.setInput(null);
													resetEsrConnectionDetails();
													setSearchTextEnabled(false);
												} catch (SWTException e) {
													Thread.currentThread().interrupt();
												}
											}
										});
										return EsrBrowserView.this.status;
									}

								}
							} catch (IllegalStateException e) {
								Display.getDefault().syncExec(new Runnable() {

									public void run() {
										try {
											errorText.setText(Messages.esr_EsrBrowserView_ProjectNotAvailable_xmsg);
											destinationCombo.setInput(AbapCore.getInstance().getAbapProjectService()
													.getAvailableAbapProjects());
										} catch (SWTException e) {
											Thread.currentThread().interrupt();
										}
									}
								});
								monitor.done();
								return Status.OK_STATUS;
							}
							// The status field is written only by the logon runnable above; an
							// IllegalStateException ends the job before this check is reached.
							if (EsrBrowserView.this.status.isOK()) {
								// Called from the job thread; setEsrConnectionDetails does its own
								// syncExec.
								setEsrConnectionDetails(project);
								Display.getDefault().syncExec(new Runnable() {

									public void run() {
										try {
											// A new helper and content provider bound to the new
											// project, so later tree requests go to the new
											// destination.
											esrViewUtil = new ESRViewUtil(project);

											esrTreeViewer.setContentProvider(
													new ESRContentProvider(project, esrTreeViewer));

											esrTreeViewer.setLabelProvider(new ESRLableProvider());
										} catch (SWTException e) {
											Thread.currentThread().interrupt();
										}

									}
								});

								// The tree request runs on the job thread; only setting the input
								// is done on the UI thread.
								final IESRView esrView = esrViewUtil
										.getESRView(SAP_BC_ESR_SEARCH_USECASE_TREE, true);

								if (esrView != null) {
									Display.getDefault().syncExec(new Runnable() {

										public void run() {
											try {
												esrTreeViewer.setInput(esrView.getComponent());

												resetErrorMessage();
											} catch (SWTException e) {
												Thread.currentThread().interrupt();
											}
										}
									});
								} else {
									// No model means no ESR connection: the message names the
									// system id, and an empty model's component keeps the tree
									// valid but empty.
									IAbapProject abapProject = project.getAdapter(IAbapProject.class);
									final String systemId = abapProject.getSystemId();
									Display.getDefault().syncExec(new Runnable() {

										public void run() {
											try {
												setErrorMessage(MessageFormat.format(
														Messages.esr_EsrBrowserView_ConnectionTOEsrNotAvailable_xmsg,
														systemId));
												esrTreeViewer
														.setInput(EsrFactory.eINSTANCE.createESRView().getComponent());
											} catch (SWTException e) {
												Thread.currentThread().interrupt();
											}
										}
									});
								}
								// The context menu is created after each load, and only outside a
								// wizard.
								if (!EsrBrowserView.this.fromNewWizard) {
									Display.getDefault().syncExec(new Runnable() {

										public void run() {
											try {
												new EsrViewActionUtil().createContextMenu();
											} catch (SWTException e) {
												Thread.currentThread().interrupt();
											}
										}
									});
								}
							} else {
								// Logon status not OK: only the message is set, and the tree stays
								// cleared from the start of the listener.
								IAbapProject abapProject = project.getAdapter(IAbapProject.class);
								final String systemId = abapProject.getSystemId();
								Display.getDefault().syncExec(new Runnable() {

									public void run() {
										try {
											setErrorMessage(MessageFormat.format(
													Messages.esr_EsrBrowserView_ConnectionTOEsrNotAvailable_xmsg,
													systemId));
										} catch (SWTException e) {
											Thread.currentThread().interrupt();
										}
									}
								});

							}
							monitor.done();
							return Status.OK_STATUS;
						}
					};

					// A user job shows its progress to the user.
					refreshjob.setUser(true);

					refreshjob.schedule();
				}
			});
		}
	}

	/**
	 * Shows the destination details on ESR view
	 * 
	 * @param project
	 *            the project whose destination is shown
	 */
	public void setEsrConnectionDetails(IProject project) {

		// A null URL leaves the label empty.
		final URL destinationAddressUrl = ESRViewUtil.getDestinationAddressUrl(SAP_BC_ESR_SEARCH_USECASE_EXTERNALLINK,
				project, this);

		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				try {
					if (destinationAddressUrl != null) {

						// With host "h" and port 8000 this yields host label, " : h", a tab, then
						// port label " : 8000"; java.net.URL.getPort returns -1 when the URL names
						// no port.
						esrDestinatinonUrl

								.setText(new StringBuilder(String.valueOf(Messages.esr_EsrBrowserView_hostLabel_xfld)).append(" : ")
										.append(destinationAddressUrl.getHost()).append("\t")
										.append(Messages.esr_EsrBrowserView_portLabel_xfld).append(" : ")
										.append(destinationAddressUrl.getPort()).toString());

					} else {
						esrDestinatinonUrl.setText(EMPTY);
					}
				} catch (SWTException e) {
					Thread.currentThread().interrupt();
				}
			}
		});
	}

	/**
	 * call on project change, clear and reset on ESR main view
	 */
	public void resetEsrConnectionDetails() {

		// The null guard lets this run before createPartControl has built the label.
		if (esrDestinatinonUrl != null) {
			esrDestinatinonUrl.setText(EMPTY);
		}
	}

	/**
	 * On project change set search option enable or disable
	 * 
	 * @param value
	 *            whether the search text is enabled
	 */
	private void setSearchTextEnabled(boolean value) {
		// searchText exists only after createPartControl, so this must not be called earlier.
		searchText.setEnabled(value);
	}

	/**
	 * Checks whether the selected destination differs from the last selected
	 * one
	 * 
	 * @param eventSelChanged
	 *            the selection event of the destination combo
	 * @return true if no destination was selected before or the destination
	 *         changed
	 */
	private boolean checkSelectionChanged(SelectionChangedEvent eventSelChanged) {
		// This also sets the project field to the newly selected project as a side effect.
		IStructuredSelection selection = (IStructuredSelection) eventSelChanged.getSelection();
		project = (IProject) selection.getFirstElement();
		String selectedDestinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);
		// No earlier destination gives true, an equal id ignoring case gives false, any other id
		// gives true; "ABC_100" then "abc_100" gives false.
		if (lastSelectedDestination == null || lastSelectedDestination.equalsIgnoreCase(selectedDestinationId)) {
			if (lastSelectedDestination == null) {

				return true;
			}
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Create ESR connection details components for ESR view
	 * 
	 * @param parent
	 *            Parent composite
	 */
	private void createEsrConnectionDetailsComponents(Composite parent) {

		esrGroup = new Group(parent, SWT.MULTI);
		// The group is laid out on parent, the same composite as parentArea, and holds only the
		// details label.
		esrGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 14, 3));
		esrGroup.setText(Messages.esr_EsrBrowserView_esrConnDetailTitle_xtit);
		esrGroup.setLayout(new GridLayout(14, false));

		esrDestinatinonUrl = new Label(esrGroup, SWT.BOLD);
		esrDestinatinonUrl.setText(EMPTY);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(esrDestinatinonUrl);

	}

	/**
	 * Creates a button with the given style, text and initial selection.
	 * 
	 * @param parent
	 *            Parent composite
	 * @return the created button
	 */
	private Button createButton(Composite parent, int style, String text, boolean isSelected) {
		Button button = new Button(parent, style);
		button.setText(text);
		button.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		// setSelection fires no selection event, so the flags must be set separately.
		button.setSelection(isSelected);
		return button;
	}

	/**
	 * Creates the include mask for the esrbrowser.
	 * 
	 * @param parent
	 *            Parent composite
	 * @return Control with search criteria checkboxes and searchtext
	 */
	private Control createIncludeMask(Composite parent) {

		Group result = new Group(parent, SWT.MULTI);
		result.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		result.setText(Messages.esr_EsrBrowserView_SearchCriteria_xgrp);
		result.setLayout(new GridLayout(6, false));
		fIncludeMasks = new Button[3];
		fIncludeMasks[0] = createButton(result, SWT.CHECK, Messages.esr_EsrBrowserView_SoftwareComponentVersion_xckl,
				true);
		fIncludeMasks[1] = createButton(result, SWT.CHECK, Messages.esr_EsrBrowserView_Namespaces_xckl, false);
		fIncludeMasks[2] = createButton(result, SWT.CHECK, Messages.esr_EsrBrowserView_ServiceInterface_xckl, false);
		// Flag order here is (SCV, SI, NS), unlike the button order (SCV, NS, SI); these values
		// match the initial checks.
		setCheckBoxSelectionFlags(true, false, false);
		searchText = new Text(result, SWT.BORDER);
		SWTUtil.addTextEditMenu(searchText);
		searchText.setToolTipText(Messages.esr_EsrBrowserView_SearchFilterTest_xact);
		searchText.setMessage(Messages.esr_EsrBrowserView_SearchTextMessage_xmsg);
		searchText.setEditable(true);
		searchText.addSelectionListener(new SelectionListener() {
			// Snapshot of the text taken on the UI thread, so the job never reads the widget from
			// its worker thread.
			private String searchValue;

			@Override
			public void widgetSelected(SelectionEvent e) {

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// An empty combo selection means no project chosen; in a wizard the combo is null
				// and this check is skipped.
				if (destinationCombo != null && destinationCombo.getSelection() != null
						&& destinationCombo.getSelection().isEmpty()) {
					errorText.setText(Messages.esr_EsrBrowserView_SelectProject_xmsg);
					errorText.setForeground(parentArea.getDisplay().getSystemColor(SWT.COLOR_RED));
					return;
				}
				// The search value becomes part of the request URI, so only valid values are sent
				String currentText = searchText.getText();
				if (currentText != null && !currentText.isEmpty()
						&& !Pattern.matches("[a-zA-Z0-9_/*.:]{0,120}", currentText)) {
					errorText.setText(Messages.esr_EsrBrowserView_InvalidSearchValue_xmsg);
					return;
				}
				errorText.setText(EMPTY);

				searchValue = searchText.getText();

				Job creationJob = new Job(Messages.esr_EsrBrowserView_name_xmsg) {

					protected IStatus run(IProgressMonitor monitor) {
						monitor.beginTask(Messages.esr_EsrBrowserView_progressBar_xmsg, 30);
						monitor.worked(10);

						String resourceURI = "/sap/bc/esproxy/esrsearch?usecase=search";

						// Parameters are appended in order SCV, SI, NS; with SCV and NS checked
						// and "X" this gives usecase=search&s_swcv_name=X&s_namespace=X.
						if (searchValue != null && !searchValue.equals(EMPTY)) {

							// For "Software component version"
							if (isSCVselected) {
								resourceURI = resourceURI + "&s_swcv_name=" + searchValue;
								defineLevel = 1;
							}

							// For "Service Interface"
							if (isSIselcted) {
								resourceURI = resourceURI + "&s_obj_type=ifmmessif&s_obj_name=" + searchValue;
								defineLevel = 4;
							}

							// For "Namespace"
							if (isNSSelected) {
								resourceURI = resourceURI + "&s_namespace=" + searchValue;
								defineLevel = 2;
							}
						}
						// Search in all categories when no option is selected
						if (searchValue != null && !searchValue.equals(EMPTY) && !isSCVselected && !isSIselcted
								&& !isNSSelected) {

							resourceURI = "/sap/bc/esproxy/esrsearch?usecase=search&s_swcv_name=" + searchValue
									+ "&s_obj_type=ifmmessif&s_obj_name=" + searchValue + "&s_namespace=" + searchValue;
						}

						monitor.worked(50);
						esrView = new ESRViewUtil(project).getESRView(resourceURI, true);
						// The result is shown from a UIJob, because widgets may only be changed on
						// the UI thread.
						UIJob uijob = new UIJob(Display.getDefault(), "Use initiated job") {

							@Override
							public IStatus runInUIThread(IProgressMonitor monitor) {
								try {
									esrTreeViewer.setSelection(null);
									if (esrView != null) {
										ESRContentProvider contentProvider = (ESRContentProvider) esrTreeViewer
												.getContentProvider();
										// The provider's search flag is true only while the input
										// is set and the tree is expanded to level 4, then it is
										// turned off again.
										contentProvider.setSearchTriggered(true);

										esrTreeViewer.setContentProvider(contentProvider);
										esrTreeViewer.setInput(esrView.getComponent());
										esrTreeViewer.expandToLevel(4);

										errorText.setText(EMPTY);
										contentProvider.setSearchTriggered(false);// resetting
										// value
										esrTreeViewer.setContentProvider(contentProvider);
									} else {
										// No result: an empty list becomes the input and the
										// zero-results message is shown in red.
										EObjectContainmentEList<ISoftwareComponentVersion> emptyList = getEmptyComponentList();
										esrTreeViewer.setSelection(null);
										esrTreeViewer.setInput(emptyList);
										errorText.setText(Messages.esr_EsrBrowserView_ZeroResultsFound_xmsg);
										errorText.setForeground(
												parentArea.getDisplay().getSystemColor(SWT.COLOR_RED));

									}

								} catch (SWTException e) {
									Thread.currentThread().interrupt();
								}

								return Status.OK_STATUS;
							}

							/**
							 * gives an empty list of software component version
							 */
							private EObjectContainmentEList<ISoftwareComponentVersion> getEmptyComponentList() {
								ESRView esrView = (ESRView) EsrFactory.eINSTANCE.createESRView();
								// An empty containment list owned by a fresh ESRView, with feature
								// id 0.
								EObjectContainmentEList<ISoftwareComponentVersion> emptyList = new EObjectContainmentEList<ISoftwareComponentVersion>(
										ISoftwareComponentVersion.class, esrView, 0);
								return emptyList;
							}
						};
						uijob.schedule();
						return Status.OK_STATUS;
					}

				};
				creationJob.setUser(true);
				creationJob.schedule();
			}

		});

		// Return in the search text starts the search; without this, a wizard dialog holding the
		// view (ESRBrowsePage) hands the key to its default button and no search is run.
		searchText.addTraverseListener(new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					// Only Return is cancelled; Tab and other traversal keys still move focus.
					e.doit = false;
				}
			}
		});

		searchText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				// This runs on every change, so each keystroke validates and may start a reload.
				searchText.setFocus();
				searchTextValidationStatus = validateSearchText();
				if (!searchTextValidationStatus) {
					errorText.setText(Messages.esr_EsrBrowserView_InvalidSearchValue_xmsg);

				} else {
					errorText.setText(EMPTY);
				}

				refreshTreeViewerOnSearchCleared();

			}

			/**
			 * To validate search criteria
			 * 
			 * @return valid search true or false
			 */
			private boolean validateSearchText() {

				// Empty text counts as valid, so clearing the field also clears the error.
				if (searchText.getText() != null && searchText.getText().length() > 0) {
					final String regularExpression = "[a-zA-Z0-9_/*.:]{0,120}";

					if (Pattern.matches(regularExpression, searchText.getText())) {
						return true;
					}
					return false;
				}
				return true;

			}

			/**
			 * Initialize the ESR tree viewer on search criteria empty
			 */
			private void refreshTreeViewerOnSearchCleared() {
				// A reload happens only for empty text with a known project; it loads the full
				// tree and puts the checkboxes and flags back to their defaults.
				if (searchText.getText() != null && searchText.getText().equals(EMPTY) && project != null) {
					Job refreshjob = new Job(Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {
						protected IStatus run(IProgressMonitor monitor) {
							monitor.beginTask(Messages.esr_EsrBrowserView_MessageRefresing_xmsg, 100);
							ESRViewUtil esrviewUtil = new ESRViewUtil(project);

							esrView = esrviewUtil.getESRView(SAP_BC_ESR_SEARCH_USECASE_TREE, true);

							Display.getDefault().syncExec(new Runnable() {

								@Override
								public void run() {
									try {
										if (esrView != null) {
											esrTreeViewer.setSelection(null);
											esrTreeViewer.setInput(esrView.getComponent());
										}
										// The guard and fixed indexes rely on the three checkboxes
										// made in createIncludeMask.
										if (fIncludeMasks != null && fIncludeMasks.length == 3) {
											fIncludeMasks[0].setSelection(true);
											isSCVselected = true;
											fIncludeMasks[1].setSelection(false);
											isNSSelected = false;
											fIncludeMasks[2].setSelection(false);
											isSIselcted = false;
										}
									} catch (SWTException e) {
										Thread.currentThread().interrupt();
									}

								}
							});

							monitor.done();
							return Status.OK_STATUS;
						}
					};

					refreshjob.setUser(true);

					refreshjob.schedule();

				}
			}
		});

		GridDataFactory.fillDefaults().grab(true, false).span(5, 1).applyTo(searchText);

		errorText = new Label(parentArea, SWT.BOLD);
		// Created on parentArea after the search group, so the message gets its own row.
		GridDataFactory.fillDefaults().grab(true, false).span(20, 1).applyTo(errorText);

		// Add listeners.
		SelectionAdapter listener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				Button b = (Button) e.getSource();
				// Buttons are matched by their label text, so the three message texts must differ.
				if (b.getText().equals(Messages.esr_EsrBrowserView_SoftwareComponentVersion_xckl)) {
					if (b.getSelection()) {
						isSCVselected = true;

					} else {
						isSCVselected = false;
					}
				}
				if (b.getText().equals(Messages.esr_EsrBrowserView_Namespaces_xckl)) {
					if (b.getSelection()) {
						isNSSelected = true;
					} else {
						isNSSelected = false;
					}
				}
				if (b.getText().equals(Messages.esr_EsrBrowserView_ServiceInterface_xckl)) {
					if (b.getSelection()) {
						isSIselcted = true;
					} else {
						isSIselcted = false;
					}
				}

			}

		};
		// One listener serves all three buttons.
		for (int i = 0; i < fIncludeMasks.length; i++) {
			fIncludeMasks[i].addSelectionListener(listener);
		}

		return result;
	}

	/**
	 * Sets the initial selection from restore.
	 * 
	 * @param tv
	 *            the tree viewer to restore
	 */
	public void setSelectionFromStoredState(TreeViewer tv) {
		// Saved state is applied once and then dropped; without it the first tree item is
		// selected, which requires the tree to have at least one item.
		if (tv != null && !tv.getControl().isDisposed()) {
			if (lastExpandedElements != null) {
				if (!tv.getControl().isDisposed()) {
					tv.setExpandedElements(lastExpandedElements);
					tv.setSelection(lastSelection);
					// An SWT Selection event is sent so listeners on the Tree widget react as they
					// would to a user's selection.
					tv.getTree().notifyListeners(SWT.Selection, new Event());
					lastExpandedElements = null;
					lastSelection = null;
				}
			} else {
				Object data = tv.getTree().getItem(0).getData();
				StructuredSelection structuredSelection = new StructuredSelection(data);
				tv.setSelection(structuredSelection);

			}
		}
	}

	/**
	 * stored tv selections and expanded states to restore afterwards
	 * 
	 * @param tv
	 *            the tree viewer whose state is stored
	 */
	public void remeberLastTreeSelection(TreeViewer tv) {
		if (tv != null && !tv.getControl().isDisposed()) {
			// Stores the expanded elements and selection for a later setSelectionFromStoredState
			// call.
			lastExpandedElements = tv.getExpandedElements();
			lastSelection = tv.getSelection();
		}
	}

	private void setCheckBoxSelectionFlags(boolean scVSelected, boolean sISelected, boolean namespaceSelected) {
		isSCVselected = scVSelected;
		isSIselcted = sISelected;
		isNSSelected = namespaceSelected;

	}

	@Override
	public void setFocus() {

	}

	@Override
	public boolean show(ShowInContext context) {
		// Always declines Show In requests.
		return false;
	}

	/**
	 * @return the esrTreeViewer
	 */
	public TreeViewer getEsrTreeViewer() {
		return esrTreeViewer;
	}

	/**
	 * @param esrTreeViewer
	 *            the esrTreeViewer to set
	 */
	public void setEsrTreeViewer(TreeViewer esrTreeViewer) {
		this.esrTreeViewer = esrTreeViewer;
	}

	/**
	 * @return the project
	 */
	public IProject getProject() {
		return project;
	}

	/**
	 * @param project
	 *            the project to set
	 */
	public void setProject(IProject project) {
		this.project = project;
	}

	/**
	 * @return the errorText
	 */
	public Label getErrorText() {
		return errorText;
	}

	public void resetSearchCriteria(EsrBrowserView view) {
		if (view != null) {
			// Works on the given view; clearing the text runs its modify listener, while
			// setSelection on the buttons fires no event, so the flags change only if that
			// listener's reload runs.
			view.getSearchText().setText(EMPTY);
			Button[] checkBoxes = view.getfIncludeMasks();
			if (checkBoxes != null && checkBoxes.length == 3) {
				checkBoxes[0].setSelection(true);
				checkBoxes[1].setSelection(false);
				checkBoxes[2].setSelection(false);
			}
		}

	}

	public void reloadAbapProjectList(EsrBrowserView view) {
		// The old selection is set again after the reload; the combo's selection listener then
		// runs, and checkSelectionChanged ignores it when the destination is unchanged.
		ISelection selection = view.destinationCombo.getSelection();
		view.destinationCombo.setInput(AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects());
		if (selection != null) {
			view.destinationCombo.setSelection(selection);
		}

	}

	/**
	 * Sets error messages on an SWT Label
	 * 
	 * @param errorMessage
	 *            The error message to set on the SWT Label
	 */
	public void setErrorMessage(String errorMessage) {
		try {
			// Must run on the UI thread; the jobs call it inside syncExec.
			errorText.setText(errorMessage);
			errorText.setForeground(parentArea.getDisplay().getSystemColor(SWT.COLOR_RED));
		} catch (SWTException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Resets the error message text field
	 */
	public void resetErrorMessage() {
		errorText.setText(EMPTY);
		// The colour stays red, so the next text set directly on the label also shows in red.
		errorText.setForeground(parentArea.getDisplay().getSystemColor(SWT.COLOR_RED));
	}

	/**
	 * @return the lastSelectedDestination
	 */
	public String getLastSelectedDestination() {
		return lastSelectedDestination;
	}

	/**
	 * @param lastSelectedDestination
	 *            the lastSelectedDestination to set
	 */
	public void setLastSelectedDestination(String lastSelectedDestination) {
		this.lastSelectedDestination = lastSelectedDestination;
	}

}
