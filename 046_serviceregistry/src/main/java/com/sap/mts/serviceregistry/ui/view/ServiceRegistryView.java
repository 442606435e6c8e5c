/*
 * Builds the service registry view: a breadcrumb bar above a bottom-tabbed folder with search,
 * classification and publishing-system pages, exposing these parts to the breadcrumb viewer. The
 * breadcrumb starts at the workspace root. Choices made there are stored in
 * ServiceRegistryBreadCrumbModel, which the tab-selection listener reads to fill the
 * classification or publishing-system viewer when that tab is shown. The fromSRViewWizard flag
 * picks the SearchPage constructor and decides whether context menus are attached on tab switch.
 * Disposing the view drops its widget references and clears both selections in the shared model.
 */
package com.sap.mts.serviceregistry.ui.view;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.help.ServiceRegistryContexts;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.util.SRViewActionUtil;
import com.sap.mts.serviceregistry.ui.view.pages.ClassificationPage;
import com.sap.mts.serviceregistry.ui.view.pages.PublishingSystemPage;
import com.sap.mts.serviceregistry.ui.view.pages.SearchPage;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * Service registry GUI implementation. The purpose of this class is to be the
 * container for GUI controls for the service registry GUI
 * 
 *
 */
public class ServiceRegistryView extends ViewPart {

	private SRBreadCrumbViewer bcv;

	private CTabFolder folder;

	private Composite parentArea;
	private CTabItem searchTab;
	private CTabItem clasfTab;
	private CTabItem pubSysTab;

	private Label errorText;
	private SearchPage searchPage;
	private ClassificationPage classfPage;
	private PublishingSystemPage pubSysPage;

	public CTabFolder getFolder() {
		return folder;
	}

	public CTabItem getSearchTab() {
		return searchTab;
	}

	public CTabItem getClasfTab() {
		return clasfTab;
	}

	public ClassificationPage getClassfPage() {
		return classfPage;
	}

	/**
	 * Stays true with the no-argument constructor; only the boolean constructor can change it.
	 */
	private boolean fromSRViewWizard = true;

	public PublishingSystemPage getPubSysPage() {
		return pubSysPage;
	}

	public SearchPage getSearchPage() {
		return searchPage;
	}

	public ServiceRegistryView() {
		super();
	}

	public ServiceRegistryView(boolean fromSRViewWizard) {
		super();
		this.fromSRViewWizard = fromSRViewWizard;
	}

	@Override
	public void createPartControl(Composite parent) {
		parentArea = parent;
		AdtHelp.setHelp(parent, ServiceRegistryContexts.serviceRegistry);
		GridLayoutFactory.swtDefaults().spacing(0, 0).numColumns(1)
				.equalWidth(false).applyTo(parentArea);

		// The breadcrumb is created before the tab pages; its open handling uses those pages,
		// which exist once createPartControl has returned and the user can pick an entry.
		bcv = new SRBreadCrumbViewer(parentArea, SWT.NONE, this);
		reLoadBreadCrumbViewer();

		folder = new CTabFolder(parentArea, SWT.BORDER | SWT.BOTTOM);

		GridDataFactory.fillDefaults().span(1, 1).grab(true, true)
				.applyTo(folder);
		folder.setSimple(false);

		searchTab = new CTabItem(folder, SWT.NONE, 0);
		searchTab
				.setText(Messages.serviceregistry_ServiceRegistryView_Search_xtbs);
		// When the flag is true the default SearchPage is used; otherwise the boolean constructor
		// receives false.
		if (fromSRViewWizard) {
			searchPage = new SearchPage();
		} else {
			searchPage = new SearchPage(fromSRViewWizard);
		}
		searchTab.setControl(searchPage.createSearchPage(folder));

		clasfTab = new CTabItem(folder, SWT.NONE);
		clasfTab.setText(Messages.serviceregistry_ServiceRegistryView_Classification_xtbs);
		classfPage = new ClassificationPage();
		clasfTab.setControl(classfPage.createClassfPage(folder));

		pubSysTab = new CTabItem(folder, SWT.NONE);
		pubSysTab
				.setText(Messages.serviceregistry_ServiceRegistryView_PublishingSystem_xtbs);
		pubSysPage = new PublishingSystemPage();
		pubSysTab.setControl(pubSysPage.createPubSysPage(folder));

		// The search tab is selected first; switching tabs later triggers the listener below.
		folder.setSelection(searchTab);
		folder.addSelectionListener(new SelectionAdapter() {

			/**
			 * @see org.eclipse.swt.events.SelectionListener#widgetSelected (org.eclipse.swt.events.SelectionEvent)
			 * 
			 */
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The tab is identified by comparing its text, ignoring case, with the localized
				// labels rather than by index.
				int itemIndex = folder.getSelectionIndex();
				CTabItem item = folder.getItem(itemIndex);
				SRUtil srutil = new SRUtil();
				IServiceRegistry selectedServiceRegistry = ServiceRegistryBreadCrumbModel.INSTANCE
						.getSelectedServiceRegistry();

				if (item.getText()
						.equalsIgnoreCase(
								Messages.serviceregistry_ServiceRegistryView_Classification_xtbs)) {

					setclassftreeInput(selectedServiceRegistry);
					// A new SRViewActionUtil context menu is built each time this tab is selected
					// while the flag is true.
					if (fromSRViewWizard) {
						new SRViewActionUtil(classfPage.getViewer(), true)
								.createContextMenu();
					}

				}

				if (item.getText()
						.equalsIgnoreCase(
								Messages.serviceregistry_ServiceRegistryView_PublishingSystem_xtbs)) {
					// Without a selected registry the viewer is emptied and nothing is fetched.
					if (selectedServiceRegistry != null
							&& selectedServiceRegistry.getPublishingSystem() != null
							&& selectedServiceRegistry.getPublishingSystem()
									.size() > 0) {
						setPubSystreeInput(selectedServiceRegistry);
						pubSysPage.setErrorMsg("");
					} else {
						setPubSystreeInput(null);
						if (selectedServiceRegistry != null) {
							srutil.getPublishingSystemsForServiceRegistry(
									selectedServiceRegistry, pubSysPage);
						}
					}
					// As with classification, the menu is rebuilt on each selection of the
					// publishing-system tab.
					if (fromSRViewWizard) {
						new SRViewActionUtil(pubSysPage.getViewer(), false)
								.createContextMenu();
					}

				}
			}

		});
	}

	protected void setclassftreeInput(IServiceRegistry selectedServiceRegistry) {
		classfPage.getViewer().setInput(selectedServiceRegistry);
	}

	protected void setPubSystreeInput(IServiceRegistry selectedServiceRegistry) {
		pubSysPage.getViewer().setInput(selectedServiceRegistry);
	}

	/**
	 * Delegates to the search page; openAction passes null here to reset the combo.
	 */
	public void setPublishingSystemCombo(IServiceRegistry selectedPublishing) {
		searchPage.setPublishingSystemCombo(selectedPublishing);
	}

	/**
	 * Set the input for bread crumb viewer
	 * 
	 * @param object
	 */
	public void setBreadCrumbInput(Object object) {
		bcv.setInput(object);
	}

	public Label getErrorText() {
		return errorText;
	}

	public void setErrorText(Label errorText) {
		this.errorText = errorText;
	}

	public void setClasfTab(CTabItem clasfTab) {
		this.clasfTab = clasfTab;
	}

	public void setPubSysTab(CTabItem pubSysTab) {
		this.pubSysTab = pubSysTab;
	}

	public SRBreadCrumbViewer getBcv() {
		return bcv;
	}

	public CTabItem getPubSysTab() {
		return pubSysTab;
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void dispose() {
		// Free the resources
		this.bcv = null;
		this.folder = null;
		// Clearing both selections in the shared singleton means a later view starts with no
		// project or registry selected; a null registry skips the project lookup.
		ServiceRegistryBreadCrumbModel.INSTANCE.setSelectedProject(null);
		ServiceRegistryBreadCrumbModel.INSTANCE.setSelectedServiceRegistry(null);
		super.dispose();
	}

	/**
	 * Reload the bread crumb viewer with the workspace root as input.
	 */
	public void reLoadBreadCrumbViewer() {
		// Used at creation to show the workspace root as the breadcrumb's starting input.
		setBreadCrumbInput(ResourcesPlugin.getWorkspace().getRoot());
	}

}
