/*
 * Toggles the Classification tab of the active service registry view. Each run either rebuilds the
 * tab and its page control when the tab has been disposed, or disposes the tab when it is showing.
 * It does nothing when the active part is not a ServiceRegistryView.
 */
package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.pages.ClassificationPage;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class ClassfActionDelegate implements IViewActionDelegate {

	/**
	 * The constructor.
	 */
	public ClassfActionDelegate() {
		// do nothing
	}

	/**
	 * The action has been activated. The argument of the method represents the
	 * 'real' action sitting in the workbench UI.
	 */
	public void run(IAction action) {
		IWorkbenchPart active = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActivePart();
		// The action can fire while another part has focus; in that case no tab is touched.
		if (active instanceof ServiceRegistryView) {
			ServiceRegistryView view = (ServiceRegistryView) active;
			if (view.getClasfTab().isDisposed()) {
				// Index 1 puts the tab right after the first tab. PubSysActionDelegate relies on
				// this and places its own tab at index 2 while this one exists.
				view.setClasfTab(new CTabItem(view.getFolder(), SWT.NONE, 1));
				view.getClasfTab()
						.setText(
								Messages.serviceregistry_ServiceRegistryView_Classification_xtbs);

				ClassificationPage classPage = view.getClassfPage();
				view.getClasfTab().setControl(
						classPage.createClassfPage(view.getFolder()));
			} else {
				// Disposing the tab also disposes its control, so the next run must build a fresh
				// page.
				view.getClasfTab().dispose();
			}
		}

	}

	/**
	 * 
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void init(IViewPart view) {
		// do not use this method
	}

}
