/*
 * Refreshes whichever tab of the Service Registry view is selected, identifying the tab by
 * comparing its label with the localized Messages titles. On the search tab it finds the
 * publishing system named in the combo and, when the search text is not empty, reruns the search
 * in a background Job and hands the results to the page's table on the UI thread. On the
 * classification and publishing system tabs it refreshes the tree viewer and restores the nodes
 * that were expanded. selectionChanged and init do nothing, so all state is read from the active
 * part each time run is called.
 */
package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.pages.SearchPage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SRRefreshActionDelegate implements IViewActionDelegate {
	/**
	 * Publishing system matched by name from the combo; kept in a field so the background job can
	 * read it.
	 */
	private IPublishingSystem selectedPubSys;
	private ServiceRegistryView srView;
	
	public void run(IAction action) {
	    	SRUtil srUtil = new SRUtil();
	    	IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPart activePart = window
				.getActivePage().getActivePart();
		// The refresh acts only when the Service Registry view is the active part; from any other
		// part run does nothing.
		if (activePart instanceof ServiceRegistryView) {
									    
			srView = (ServiceRegistryView) activePart;
			 int selectionIndex = srView.getFolder().getSelectionIndex();
	         CTabItem item = srView.getFolder().getItem(selectionIndex);
	         // Tabs are matched by label text, ignoring case, so these checks depend on the tab
	         // titles using the same Messages strings.
	         if (item.getText().equalsIgnoreCase(Messages.serviceregistry_ServiceRegistryView_Search_xtbs)) {
				SearchPage searchPage = ((ServiceRegistryView) activePart).getSearchPage();
				CCombo srCombo = searchPage.getSrCombo();
				 // Nothing to refresh when no publishing system is chosen in the combo (index -1).
				 int publishingSystemIndex = srCombo.getSelectionIndex();
				 if (publishingSystemIndex < 0) {
					 return;
				 }
				 String publishingSystemName= srCombo.getItem(publishingSystemIndex);
				IPublishingSystem[] pubSys = searchPage.getPublishingSystemsForServiceRegistry();
				// Names are compared ignoring case, and the first match wins.
				for (IPublishingSystem publishingSystem : pubSys) {
					if (publishingSystem.getName().equalsIgnoreCase(publishingSystemName)) {
						selectedPubSys = publishingSystem;
						break;
					}
				
				}
				
				Text serviceDefinitionText = searchPage.getServiceDefinitionText();
				final String text = serviceDefinitionText.getText();
				// An empty search text skips the search, leaving the result table as it was.
				if(!text.equalsIgnoreCase("")){
				 Job refreshjob = new Job(Messages.serviceregistry_SearchPage_progressBar1_xmsg) {
					protected IStatus run(IProgressMonitor monitor) {
						monitor.beginTask(Messages.serviceregistry_SearchPage_progressBar2_xmsg, 100);
						monitor.worked(20);
						// The search runs on the job's worker thread; text and srUtil are captured
						// by the anonymous class, which is why they are final or effectively
						// final.
						final IServiceDefinition[] searchResults = srUtil.getSearchResults(text, selectedPubSys,monitor);
						monitor.worked(90);
						
						 // syncExec is needed because SWT widgets may only be touched on the UI
						 // thread; the job waits for the table update before returning OK.
						 Display.getDefault().syncExec(new Runnable(){
						       public void run(){
						    	   searchPage.getTable().showTable();
								searchPage.getTable().setTreeInput(searchResults);
						       }
						     }             );
					    return Status.OK_STATUS;
					}
				};
				
				// setUser(true) marks the job as started by the user, so the workbench shows its
				// progress.
				refreshjob.setUser(true);
				refreshjob.schedule();

				}
			}
	    	       if (item.getText().equalsIgnoreCase(Messages.serviceregistry_ServiceRegistryView_Classification_xtbs)) {
				TreeViewer classfPageTreeViewer = srView.getClassfPage().getViewer();
				// Expanded nodes are saved before refresh() and reapplied after it, so the tree
				// keeps its open branches for elements that still compare equal after the refresh.
				Object[] expandedElements = classfPageTreeViewer.getExpandedElements();
				classfPageTreeViewer.refresh();
				classfPageTreeViewer.setExpandedElements(expandedElements);
			}
	    	       
	    	     if (item.getText().equalsIgnoreCase(Messages.serviceregistry_ServiceRegistryView_PublishingSystem_xtbs)) {
					TreeViewer pubSysPageTreeViewer = srView.getPubSysPage().getViewer();
					Object[] expandedElements = pubSysPageTreeViewer.getExpandedElements();
					pubSysPageTreeViewer.refresh();
					pubSysPageTreeViewer.setExpandedElements(expandedElements);
				}
		}
	

	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void init(IViewPart view) {
	}

}
