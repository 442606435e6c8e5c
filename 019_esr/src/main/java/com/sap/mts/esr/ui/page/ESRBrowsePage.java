package com.sap.mts.esr.ui.page;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.ui.help.EnterpriseServiceBrowserContexts;
import com.sap.mts.esr.ui.view.action.EsrViewActionUtil;
import com.sap.mts.esr.ui.view.action.RegenerationWizard;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.esr.view.ESRContentProvider;
import com.sap.mts.esr.view.ESRLableProvider;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import java.net.URISyntaxException;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Class for Enterprise Service Repository page
 *
 *
 */
public class ESRBrowsePage extends WizardPage
{

	/**
	 * Project that the browser view, content provider and proxy navigation all act on.
	 */
	private IProject project;

	/**
	 * ServiceInterface object
	 */
	public ServiceInterface selectedServiceInterface;

	/**
	 * Type name passed to the content provider; stays null when the single-argument constructor is
	 * used.
	 */
	private String interfaceType;

	private TreeViewer treeViewer;

	private EsrBrowserView esrBrowserView;

	public ESRViewUtil esrViewUtil;

	private NewAdtObjectWizard wizardRef;

	/**
	 * Show Button
	 */
	private Button showButton;

	/**
	 * Regenerate Button
	 */
	private Button regenerateButton;


	/**
	 * Constructor
	 *
	 * @param project
	 */

	public ESRBrowsePage(final IProject project)
	{
		// Unlike the other constructor, this one leaves the browser view, view util and wizard
		// reference null, so createControl and the button handlers need the other constructor.
		super(Messages.esr_EsrBrowserView_name_xhed);
		this.project = project;
		setTitle(Messages.esr_EsrBrowserView_title_xgrp);
		setDescription(Messages.esr_EsrBrowserView_Description_xmsg);
	}

	/**
	 * Parameterised Constructor
	 *
	 * @param project
	 * @param interfaceTypeName
	 */
	public ESRBrowsePage(final IProject project, String interfaceTypeName, final NewAdtObjectWizard newAdtObjectWizard)
	{
		super(Messages.esr_EsrBrowserView_name_xhed);
		this.project = project;
		setTitle(Messages.esr_EsrBrowserView_title_xgrp);
		setDescription(Messages.esr_EsrBrowserView_Description_xmsg);
		interfaceType = interfaceTypeName;
		wizardRef = newAdtObjectWizard;
		// The view is built here but its controls are created only in createControl.
		esrBrowserView = new EsrBrowserView(project, true);
		esrViewUtil = new ESRViewUtil(project);
	}

	/**
	 * @return ESRViewUtil
	 */
	public ESRViewUtil getEsrViewUtil()
	{
		return esrViewUtil;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets. Composite)
	 */
	public void createControl(final Composite parent)
	{
		// Add help context to dialog
		initializeDialogUnits(parent);
		// Binds the help context to the parent so the help key opens the browser topic.
		AdtHelp.setHelp(parent, EnterpriseServiceBrowserContexts.enterprise_service_browser_view);
		final Composite container = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		// create two group, search criteria and tree viewer
		esrBrowserView.createPartControl(container);
		treeViewer = esrBrowserView.getEsrTreeViewer();
		// Replaces the content and label providers the view set up, so the tree shows only service
		// interfaces filtered by interfaceType.
		treeViewer.setContentProvider(new ESRContentProvider(project, true, interfaceType, treeViewer));
		treeViewer.setLabelProvider(new ESRLableProvider());

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{

			@Override
			public void selectionChanged(final SelectionChangedEvent event)
			{
				// get the selection
				final IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Only the first element counts; with several selected, the rest are ignored.
				final Object element = selection.getFirstElement();
				// if selection is of type service Interface
				if (element instanceof ServiceInterface)
				{

					selectedServiceInterface = (ServiceInterface) element;
					// check if proxy exists
					if (selectedServiceInterface.isProxyExists())
					{
						regenerateButton.setEnabled(true);
						showButton.setEnabled(true);
						// An interface that already has a proxy cannot finish the wizard; the user
						// has to regenerate or show it instead.
						setPageComplete(false);
					}
					else
					{
						// else disable regenerate and show button
						regenerateButton.setEnabled(false);
						showButton.setEnabled(false);
						// An interface without a proxy is the only case that lets the wizard
						// finish.
						setPageComplete(true);
					}
				}

				else
				{
					// if selection don't enable Finish Button
					selectedServiceInterface = null;
					setPageComplete(false);
					// The buttons are created after the listener is added, so a selection event
					// can arrive while they are still null.
					if ((regenerateButton != null) && (showButton != null))
					{
						regenerateButton.setEnabled(false);
						showButton.setEnabled(false);
					}
				}
			}
		});

		// The control is set before the button group is added, so the group is appended below the
		// browser view in the same container.
		setControl(container);

		// Group holding the regenerate and show buttons

		final Group additionalBtn = new Group(container, SWT.RIGHT_TO_LEFT);
		// fill the grid data
		additionalBtn.setLayoutData(new GridData(SWT.FILL, SWT.RIGHT, false, false, 6, 1));

		// Regenerate button
		regenerateButton = new Button(additionalBtn, SWT.RIGHT | SWT.PUSH);
		regenerateButton.setEnabled(false);
		regenerateButton.setText(Messages.esr_EsrBrowserPage_Regenerate_xbut);
		regenerateButton.setSize(12, 1);
		// The layout is set after the first button is added; both buttons still end up in this
		// six-column grid.
		additionalBtn.setLayout(new GridLayout(6, false));
		// Show button
		showButton = new Button(additionalBtn, SWT.RIGHT | SWT.PUSH);
		showButton.setEnabled(false);
		showButton.setText(Messages.esr_EsrBrowserPage_Show_xbut);
		showButton.setSize(12, 1);

		// add selection Listener to show button
		showButton.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(final SelectionEvent e)
			{
				// set the proxy type
				String proxyType = null;
				// if Service interface is Inbound set the type as pi service
				// provider proxy
				if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_INBOUND.equalsIgnoreCase(selectedServiceInterface.getCategory()))
				{
					// Category matching ignores case; a category that is neither inbound nor
					// outbound leaves proxyType null.
					proxyType = EsrViewActionUtil.SERVICE_PROVIDER_PROXY_TYPE;
				}
				// if Service interface is Outbound set the type as pi service
				// consumer proxy
				else if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_OUTBOUND.equalsIgnoreCase(selectedServiceInterface.getCategory()))
				{
					proxyType = EsrViewActionUtil.SERVICE_CONSUMER_PROXY_TYPE;
				}

				final String proxyUri = selectedServiceInterface.getProxyURI();
				try
				{
					// Openg the Proxy type in editor
					openEditor(project, proxyType, proxyUri);
				}
				catch (final URISyntaxException e1)
				{
					// A bad proxy URI is only printed, and the wizard below still closes.
					e1.printStackTrace();
				}
				// close the wizard
				final WizardDialog d = (WizardDialog) wizardRef.getContainer();
				// Closing the new-object wizard after showing the proxy means the show action ends
				// the wizard without a finish.
				d.close();
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e)
			{
			}
		});

		// add selection listener to regenerate button
		regenerateButton.addSelectionListener(new SelectionListener()
		{

			@Override
			public void widgetSelected(final SelectionEvent e)
			{

				// This can throw if no workbench window is active, since the window is used
				// without a null check.
				final IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				final IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();

				// only if there is an active page
				if (activePage != null)

				{
					// if service Interface is not null and has uri
					if ((selectedServiceInterface instanceof ServiceInterface)
							&& (selectedServiceInterface.getProxyURI() != null))

					{

						// Held in a local copy so that later selection changes do not alter what
						// is given to the regeneration wizard.
						final ServiceInterface serviceInterface = selectedServiceInterface;
						// create an AdtObjectReference
						final IAdtObjectReference adtRef = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
						// set the Uri
						adtRef.setUri(serviceInterface.getProxyURI());
						// create a regeneration wizard and pass the
						// AdtObjectReference, serviceInterface and
						// project to Regeneration Wizard
						final RegenerationWizard regenerationWizard = new RegenerationWizard(adtRef, serviceInterface, project);
						// initialize the wizard
						regenerationWizard.init(PlatformUI.getWorkbench(), (IStructuredSelection) treeViewer.getSelection());
						// open the wizard dialog
						final WizardDialog wizardDialog = new WizardDialog(activeWorkbenchWindow.getShell(), regenerationWizard);
						wizardDialog.open();
						// close the new proxy wizard also
						final WizardDialog d = (WizardDialog) wizardRef.getContainer();
						// The outer wizard is closed only after the modal regeneration dialog
						// returns.
						d.close();
					}
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e)
			{
			}
		});
	}

	/**
	 * @return ServiceInterface
	 */
	public ServiceInterface getSelectedServiceInterface()
	{
		return selectedServiceInterface;
	}

	/**
	 * Returns true if Service interface is selected
	 */
	@Override
	public boolean canFlipToNextPage()
	{
		// Next is possible for any selected interface, even one whose proxy already exists.
		if (selectedServiceInterface != null)
		{
			return true;

		}
		else
		{
			return false;
		}
	}

	/**
	 * @return the treeViewer
	 */
	public TreeViewer getTreeViewer()
	{
		return treeViewer;
	}

	/**
	 * @param treeViewer the treeViewer to set
	 */
	public void setTreeViewer(final TreeViewer treeViewer)
	{
		this.treeViewer = treeViewer;
	}

	/**
	 * @return the showButton
	 */
	public Button getShowButton()
	{
		return showButton;
	}

	/**
	 * @param showButton the showButton to set
	 */
	public void setShowButton(final Button showButton)
	{
		this.showButton = showButton;
	}

	/**
	 * @return the regenerateButton
	 */
	public Button getRegenerateButton()
	{
		return regenerateButton;
	}

	/**
	 * @param regenerateButton the regenerateButton to set
	 */
	public void setRegenerateButton(final Button regenerateButton)
	{
		this.regenerateButton = regenerateButton;
	}

	/**
	 * Opens the proxy in an editor
	 *
	 * @param project
	 * @param proxyType
	 * @param proxyURI
	 * @throws URISyntaxException
	 */
	private void openEditor(final IProject project, final String proxyType,final  String proxyURI)
			throws URISyntaxException
	{
		// create an AdtObjectReference using IAdtCoreFactory instance
		final IAdtObjectReference adtObjectReference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		// set the uri
		adtObjectReference.setUri(proxyURI);
		// set the proxy type
		adtObjectReference.setType(proxyType);
		// get the navigation service and call navigate
		AdtNavigationServiceFactory.createNavigationService().navigate(project, adtObjectReference, true);
	}

	/**
	 * @return the wizardRef
	 */
	public NewAdtObjectWizard getWizardRef()
	{
		return wizardRef;
	}

	/**
	 * @param wizardRef the wizardRef to set
	 */
	public void setWizardRef(final NewAdtObjectWizard wizardRef)
	{
		this.wizardRef = wizardRef;
	}

	/**
	 * @return the esrBrowserView
	 */
	public EsrBrowserView getEsrBrowserView()
	{
		return esrBrowserView;
	}

	/**
	 * @param testESRViewUtilStub the esrViewUtil to set
	 */
	public void setEsrViewUtil(ESRViewUtil testESRViewUtilStub)
	{
		this.esrViewUtil = testESRViewUtilStub;
	}


}
