package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.pages.PublishingSystemPage;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Toggles the Publishing System tab of the service registry view, opening it when disposed and
 * closing it otherwise.
 */
public class PubSysActionDelegate implements IViewActionDelegate {

	  public PubSysActionDelegate()
	    {
	        // do nothing
	    }
	    
	    /**
	     * The action has been activated. The argument of the method represents the 'real' action sitting
	     * in the workbench UI.
	     */
	    public void run(IAction action)
	    {
	    	IWorkbenchPart active = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActivePart();
			if (active instanceof ServiceRegistryView) {
				ServiceRegistryView view = (ServiceRegistryView)active;

				CTabItem pubSysTab = view.getPubSysTab();
				if (pubSysTab.isDisposed()) {
					CTabFolder folder = view.getFolder();
					// The new tab goes right after the Classification tab: index 1 when that tab
					// is closed, index 2 when it is open at index 1.
					if (view.getClasfTab().isDisposed()){
						view.setPubSysTab(new CTabItem(folder, SWT.NONE, 1));
					} else {
						view.setPubSysTab(new CTabItem(folder, SWT.NONE, 2));
					}
					
					// Reread after setting, because the local still refers to the disposed item.
					pubSysTab = view.getPubSysTab();
					pubSysTab
							.setText(Messages.serviceregistry_ServiceRegistryView_PublishingSystem_xtbs);

					PublishingSystemPage publishingSysPage = view.getPubSysPage();
					pubSysTab.setControl(publishingSysPage.createPubSysPage(folder));
				} else {
					pubSysTab.dispose();
				}
			}
	     }
	  
	    /**
	     * 
	     * @see IActionDelegate#selectionChanged(IAction, ISelection)
	     */
	    public void selectionChanged(IAction action, ISelection selection)
	    {
	        // This method can be used to change the action's
	        // enablement state based on the selection in the
	        // workbench.
	    }
	    
	    @Override
		public void init(IViewPart view){
    }
}
