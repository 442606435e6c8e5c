/*
 * Refreshes the ESR browser view from a view action delegate. A background job fetches the ESR
 * model for the view's project, and a UI job then updates the view on the display thread. The
 * background Job stores the viewer, the ESRViewUtil and the fetched model in fields, and the UIJob
 * it schedules reads them later, so the UI work depends on those assignments happening first. When
 * the view has no project, only the search criteria are reset.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.IESRView;

import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class RefreshViewAction implements IViewActionDelegate {
	private TreeViewer esrTreeViewer;
	private IESRView esrview;
	private EsrBrowserView view;
	/**
	 * Must equal the id the view is registered under; otherwise findView returns null and run does
	 * nothing.
	 */
	private static final String viewId = "com.sap.mts.esr.ui.esrbrowserview";
	private ESRViewUtil esrviewUtil;
	 private static final String SAP_BC_ESR_SEARCH_USECASE_TREE = "/sap/bc/esproxy/esrsearch?usecase=tree";

	
	@Override
	public void init(IViewPart view) {
		
	}

	@Override
	public void run(IAction action) {
	
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();
		
		if(page!=null) {
			
			view=(EsrBrowserView) page.findView(viewId);
			if (view!=null) {
				
			
			IProject project = view.getProject();
			if(project!=null) {
			Job refreshjob=new Job(Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {
				
				@Override
				protected IStatus run(IProgressMonitor monitor) {
			
				monitor.beginTask(Messages.esr_EsrBrowserView_MessageRefresing_xmsg, 30);
					monitor.worked(10);	
				 esrTreeViewer=view.getEsrTreeViewer();
				 monitor.worked(30);	
				 esrviewUtil = new ESRViewUtil(view.getProject());
				 // The back-end fetch runs off the UI thread; the UI job treats a null result as
				 // the ESR connection being unavailable.
				 esrview=esrviewUtil.getESRView(SAP_BC_ESR_SEARCH_USECASE_TREE, true);
				 monitor.worked(50);	
				 // SWT widgets may only be touched on the display thread, so the viewer and
				 // error-message updates go into a UIJob that is scheduled only after esrview has
				 // been assigned.
				 UIJob uijob=new UIJob(Display.getDefault(), Messages.esr_EsrBrowserView_MessageRefresing_xmsg) {

						
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							if(esrview!=null) {
								
								// Reapplies the currently expanded elements to the viewer; the
								// tree input itself is not replaced here.
								Object[] elements=esrTreeViewer.getExpandedElements();
								esrTreeViewer.setExpandedElements(elements);
								 view.resetErrorMessage();
									monitor.worked(70);	
							}else {
								
								// The project is adapted to an ABAP project only to read its
								// system id, which is the single argument formatted into the
								// connection error text.
								IAbapProject abapProject = view.getProject().getAdapter(IAbapProject.class);
								String systemId = abapProject.getSystemId();
								view.setErrorMessage(MessageFormat.format(Messages.esr_EsrBrowserView_ConnectionTOEsrNotAvailable_xmsg, systemId));
								
							}
							// Runs after both the success and the error branch, so the search
							// criteria and the project list are always reset once the UI job runs.
							view.resetSearchCriteria(view);
							view.reloadAbapProjectList(view);
							return Status.OK_STATUS;
				}
				 };

				 uijob.schedule();
				return Status.OK_STATUS;
				}
			};
			// Marks the job as started by the user, so the workbench shows its progress to the
			// user.
			refreshjob.setUser(true);
			refreshjob.schedule();
			
			
		}else {
			view.resetSearchCriteria(view);
			
		}
	}
}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		
	}

}
