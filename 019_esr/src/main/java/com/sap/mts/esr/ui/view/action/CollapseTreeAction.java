/*
 * Collapses the whole tree of the ESR browser view when this view action runs. It finds the view
 * on the active workbench page by its id, reads the view's project and tree viewer, and collapses
 * only when a project is set and the tree has at least one item.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.mts.esr.view.EsrBrowserView;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class CollapseTreeAction implements IViewActionDelegate {

	/**
	 * Taken from the view again on each run, so it always reflects the view's current tree.
	 */
	private TreeViewer esrTreeViewer;
	private static final String VIEW_ID = "com.sap.mts.esr.ui.esrbrowserview";
	IWorkbenchPage activePage;

	public CollapseTreeAction() {
	}

	public void run(IAction action) {

		final IWorkbenchWindow workbWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();

		activePage = workbWindow.getActivePage();
		if (activePage != null) {
			EsrBrowserView view = (EsrBrowserView) activePage
					.findView(VIEW_ID);
			IProject project = view.getProject();
			if (project != null) {
				esrTreeViewer = view.getEsrTreeViewer();
				// An empty or missing tree is skipped, so collapseAll only runs when there are
				// nodes to fold.
				if (esrTreeViewer.getTree() != null
						&& esrTreeViewer.getTree().getItemCount() > 0) {
					esrTreeViewer.collapseAll();
				}
			}
		}
	 }

	public void selectionChanged(IAction action, ISelection selection) {
	}

	/**
	 * The action keeps no selection or view state, so selectionChanged and init have nothing to
	 * do.
	 */
	@Override
	public void init(IViewPart view) {
	}
}
