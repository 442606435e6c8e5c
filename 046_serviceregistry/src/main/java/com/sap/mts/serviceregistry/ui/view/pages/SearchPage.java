/*
 * Builds a search form and a result table for service definitions, and runs the search in a
 * background job. createSearchPage must run first. It creates the result table, the text field,
 * the publishing-system combo and its SRUtil. It then fills the combo from the service registry
 * selected in ServiceRegistryBreadCrumbModel through setPublishingSystemCombo. The Search button,
 * or Enter in the text field, calls search, which checks the input, maps the chosen combo entry
 * back to an IPublishingSystem and hands the query to SRUtil off the UI thread. Results return to
 * the table through Display.syncExec, and both the systems array and the hasPublishingSystems flag
 * are written by setPublishingSystemCombo and read by search.
 */
package com.sap.mts.serviceregistry.ui.view.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.help.ServiceRegistryContexts;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.util.ServiceDefinitionTableUtil;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SearchPage {

	private Composite parentArea;
	private CCombo srCombo;
	private Text serviceDefinitionText;
	private SRUtil srUtil;
	private ServiceDefinitionTableUtil table;
	/**
	 * Publishing systems of the current service registry, in the same order as the combo items. It
	 * is null when no registry is selected or when SRUtil returned null.
	 */
	private IPublishingSystem[] publishingSystemsForServiceRegistry;
	/**
	 * Set by search to the system whose name matches the combo selection, and read later by the
	 * background job, so it holds the value from the most recent search.
	 */
	protected IPublishingSystem selectedPubSys;

	public CCombo getSrCombo() {
		return srCombo;
	}

	public Text getServiceDefinitionText() {
		return serviceDefinitionText;
	}

	public IPublishingSystem[] getPublishingSystemsForServiceRegistry() {
		return this.publishingSystemsForServiceRegistry;
	}

	/**
	 * Chooses which ServiceDefinitionTableUtil constructor createSearchPage uses; it stays true
	 * when the no-argument constructor is used.
	 */
	private boolean fromSRViewWizard = true;
	/**
	 * Cleared by setPublishingSystemCombo when the registry yields an empty publishing-system
	 * array; while it is false, search only shows the no-publishing-systems message.
	 */
	private boolean hasPublishingSystems = true;

	private Button searchButton;
	private Button resetButton;

	public ServiceDefinitionTableUtil getTable() {
		return table;
	}

	public SearchPage(final boolean fromSRViewWizard) {
		this.fromSRViewWizard = fromSRViewWizard;
	}

	public SearchPage() {

	}

	/**
	 * Creates the page for searching service definitions.
	 * 
	 * @param parent
	 *            The parent composite
	 * @return The search page
	 */
	public Composite createSearchPage(final Composite parent) {

		// The table is created before the combo is filled, because setPublishingSystemCombo may
		// write an error message to it.
		if (fromSRViewWizard) {
			table = new ServiceDefinitionTableUtil();
		} else {
			table = new ServiceDefinitionTableUtil(fromSRViewWizard);
		}

		AdtHelp.setHelp(parent, ServiceRegistryContexts.serviceRegistry);

		this.parentArea = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parentArea);
		GridLayoutFactory.swtDefaults().numColumns(1).equalWidth(false).applyTo(parentArea);

		// Search Criteria Group
		final Group searchCriteriaGroup = new Group(parentArea, 2);
		searchCriteriaGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		searchCriteriaGroup.setText(Messages.serviceregistry_SearchPage_SearchCriteria_xfld);
		// Three columns: each label takes one, and the text field and combo span the other two.
		// The last row holds a blank label, Search and Reset.
		searchCriteriaGroup.setLayout(new GridLayout(3, false));

		final Label serviceDefinitionLabel = new Label(searchCriteriaGroup, SWT.NONE);
		serviceDefinitionLabel.setText(Messages.serviceregistry_SearchPage_ServiceDefinition_xfld);
		GridDataFactory.swtDefaults().span(1, 1).applyTo(serviceDefinitionLabel);

		serviceDefinitionText = new Text(searchCriteriaGroup, SWT.BORDER);
		SWTUtil.addTextEditMenu(serviceDefinitionText);
		serviceDefinitionText.setEditable(true);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, 1).applyTo(serviceDefinitionText);
		// Only the default selection is used, which SWT raises when Enter is pressed in a
		// single-line Text, so Enter starts the same search as the button.
		serviceDefinitionText.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				search();
			}
		});

		final Label pubSysComboLabel = new Label(searchCriteriaGroup, SWT.NONE);
		pubSysComboLabel.setText(Messages.serviceregistry_SearchPage_PublishingSystem_xfld);
		GridDataFactory.fillDefaults().span(1, 1).applyTo(pubSysComboLabel);

		srCombo = new CCombo(searchCriteriaGroup, SWT.BORDER | SWT.H_SCROLL | SWT.READ_ONLY | SWT.DROP_DOWN);
		srCombo.setVisibleItemCount(10);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, 1).applyTo(srCombo);
		// Created before setPublishingSystemCombo is called below, which calls srUtil; reversing
		// these lines would leave it null there.
		srUtil = new SRUtil();

		final IServiceRegistry selectedSR = ServiceRegistryBreadCrumbModel.INSTANCE.getSelectedServiceRegistry();
		// Fills the combo from the registry already selected in the breadcrumb model; with none
		// selected the combo stays empty.
		setPublishingSystemCombo(selectedSR);

		// Buffer Label
		final Label bufferLabel = new Label(searchCriteriaGroup, SWT.NONE);
		bufferLabel.setText("");
		GridDataFactory.fillDefaults().span(1, 1).applyTo(bufferLabel);

		// SEARCH - button listener
		final SelectionAdapter searchListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				search();
			}
		};
		searchButton = new Button(searchCriteriaGroup, SWT.CENTER);
		searchButton.setText(Messages.serviceregistry_SearchPage_Search_xbut);
		GridDataFactory.swtDefaults().span(1, 1).applyTo(searchButton);
		searchButton.addSelectionListener(searchListener);

		// Reset clears the query, empties the result tree, selects the first publishing system
		// again and removes any message; it does not re-read the publishing systems.
		final SelectionAdapter resetListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				serviceDefinitionText.setText("");
				table.setTreeInput(null);

				srCombo.select(0);

				table.resetErrorMessage();
			}
		};
		resetButton = new Button(searchCriteriaGroup, SWT.CENTER);
		resetButton.setText(Messages.serviceregistry_SearchPage_Reset_xbut);

		GridDataFactory.swtDefaults().span(1, 1).applyTo(resetButton);
		resetButton.addSelectionListener(resetListener);

		// The result table goes below the criteria group in the single-column parent layout and
		// takes the remaining space.
		final Composite tableComposite = table.createServiceDefinitionTable(parentArea);
		GridDataFactory.fillDefaults().grab(true, true).span(1, 1).applyTo(tableComposite);

		return parentArea;
	}

	/**
	 * Sets the publishing system combo.
	 * 
	 * @param selectedSR
	 *            The service registry for which to set the publishing systems
	 */
	public void setPublishingSystemCombo(final IServiceRegistry selectedSR) {

		// Resets both pieces of state first, so that a previous registry's systems or
		// empty-registry flag never survive a change of registry.
		this.publishingSystemsForServiceRegistry = null;
		hasPublishingSystems = true;

		if (selectedSR == null) {
			srCombo.setItems(new String[0]);
			return;
		}

		if (selectedSR != null) {
			// SRUtil receives this page as a second argument. The returned array may be null,
			// empty or filled, and each case is handled separately below.
			this.publishingSystemsForServiceRegistry = srUtil.getPublishingSystemsForServiceRegistry(selectedSR, this);

			// For an empty array the flag and message are set, and the method returns before the
			// combo is touched, so search checks the flag rather than the item count.
			if (this.publishingSystemsForServiceRegistry != null && this.publishingSystemsForServiceRegistry.length == 0) {
				// When none of the publishing systems belong to the Service Registry
				hasPublishingSystems = false;
				table.setErrorMessage(Messages.SearchPage_NoPublishingSystems_xmsg);

				return;
			}
		}

		// Items are built in array order, so combo index k names
		// publishingSystemsForServiceRegistry[k]. For systems A and B the items are [A, B], and A
		// is preselected.
		if (this.publishingSystemsForServiceRegistry != null) {
			final String[] publishingSystemNames = new String[publishingSystemsForServiceRegistry.length];
			int i = 0;
			for (final IPublishingSystem iPublishingSystem : this.publishingSystemsForServiceRegistry) {
				publishingSystemNames[i] = iPublishingSystem.getName();
				i++;
			}
			srCombo.setItems(publishingSystemNames);
			srCombo.select(0);

		} else {
			// A null array from SRUtil leaves an empty combo, which search reports with the
			// steps-information message.
			srCombo.setItems(new String[0]);
		}
	}

	/**
	 * Does the search.
	 */
	private void search() {

		// Read once on the UI thread; the final local is captured by the job, so later edits to
		// the field do not change a running search.
		final String text = serviceDefinitionText.getText();

		// Checks run in this order: no publishing systems, then empty combo with empty text, then
		// empty text alone. For example, empty text with a filled combo gives the
		// enter-service-definition message and focuses the field.
		if (!hasPublishingSystems) {
			table.setErrorMessage(Messages.SearchPage_NoPublishingSystems_xmsg);
			return;
		}

		if (srCombo.getItemCount() == 0 && text.equalsIgnoreCase("")) {
			table.setErrorMessage(Messages.serviceregistry_SearchPage_SearchPageStepsInformation_xmsg);
			return;
		}
		if (text.equalsIgnoreCase("")) {
			table.setErrorMessage(Messages.serviceregistry_SearchPage_EnterServiceDefinition_xmsg);
			serviceDefinitionText.setFocus();
			return;
		}

		// With an empty combo but non-empty text the search cannot run, and it falls through to
		// the steps-information message in the else branch.
		if (srCombo.getItemCount() != 0) {
			final int selectionIndex = srCombo.getSelectionIndex();
			final String pubSysName = srCombo.getItem(selectionIndex);

			// The combo item is matched back to its system by case-insensitive name, and the first
			// match wins.
			for (final IPublishingSystem publishingSystem : publishingSystemsForServiceRegistry) {
				if (publishingSystem.getName().equalsIgnoreCase(pubSysName)) {
					this.selectedPubSys = publishingSystem;
					break;
				}
			}

			// The query runs in a Job so that the UI thread is not blocked while SRUtil fetches
			// results.
			final Job refreshjob = new Job(Messages.serviceregistry_SearchPage_progressBar1_xmsg) {
				private IServiceDefinition[] searchResults;

				protected IStatus run(final IProgressMonitor monitor) {
					monitor.beginTask(Messages.serviceregistry_SearchPage_progressBar2_xmsg, 100);
					monitor.worked(20);
					searchResults = srUtil.getSearchResults(text, selectedPubSys, monitor);
					monitor.worked(90);

					// Widgets may only be touched on the UI thread, so the table update is posted
					// with syncExec, which waits until it has run before the job returns OK.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {

							table.showTable();
							// An empty array clears the table and shows the zero-results message.
							// A null or non-empty array is handed to the table as it is, and any
							// message is cleared.
							if (searchResults != null && searchResults.length == 0) {
								table.setTreeInput(null);
								table.setErrorMessage(Messages.serviceregistry_SearchPage_ZeroResults_xmsg);
							} else {
								table.setTreeInput(searchResults);
								table.resetErrorMessage();

							}
						}
					});

					return Status.OK_STATUS;
				}

			};

			// Marked as a user job because it starts from an explicit button or Enter action, so
			// Eclipse shows its progress to the user.
			refreshjob.setUser(true);
			refreshjob.schedule();
		} else {
			table.setErrorMessage(Messages.serviceregistry_SearchPage_SearchPageStepsInformation_xmsg);
		}

	} // endMethod. Search

	/**
	 * Disables the search page.
	 */
	public void disableSearch() {
		// The null checks make calls made before createSearchPage do nothing instead of failing.
		if (serviceDefinitionText != null && srCombo != null && searchButton != null && resetButton != null) {
			serviceDefinitionText.setEnabled(false);
			srCombo.setEnabled(false);
			searchButton.setEnabled(false);
			resetButton.setEnabled(false);
		}
	}

	/**
	 * Enables the search page.
	 */
	public void enableSearch() {
		// Same guard as disableSearch; only these four controls change, and the result table keeps
		// its state.
		if (serviceDefinitionText != null && srCombo != null && searchButton != null && resetButton != null) {
			serviceDefinitionText.setEnabled(true);
			srCombo.setEnabled(true);
			searchButton.setEnabled(true);
			resetButton.setEnabled(true);
		}
	}

}
