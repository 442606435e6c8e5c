/*
 * Shows a breadcrumb trail of workspace projects and service registries for the service registry
 * view and reacts when the user picks an entry. There are three ways to pick an entry: the
 * breadcrumb's open event, a left click in a drop-down tree, or Enter in that tree. All three go
 * to openAction. openAction sets the breadcrumb input and records the choice in the shared
 * ServiceRegistryBreadCrumbModel singleton. It then closes an open drop-down and resets or refills
 * the view's search, classification and publishing-system pages. Drop-down trees are built by
 * createDropDown with lazily created providers that are reused across drop-downs.
 */
package com.sap.mts.serviceregistry.ui.view;

import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.view.pages.providers.BreadcrumbContentProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.BreadcrumbLabelProvider;
import com.sap.mts.serviceregistry.ui.view.pages.providers.DropDownContentProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.internal.ui.viewers.breadcrumb.BreadcrumbViewer;
import org.eclipse.debug.internal.ui.viewers.breadcrumb.IBreadcrumbDropDownSite;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.UIJob;

/**
 * Bread Crumb viewer in Service Registry View
 *
 */
public class SRBreadCrumbViewer extends BreadcrumbViewer {

	/**
	 * Created on the first drop-down request and then reused by every later drop-down tree.
	 */
	private DropDownContentProvider dropDownContentProvider;
	private BreadcrumbLabelProvider dropDownLabelProvider;
	/**
	 * The view (or the wizard's registry page) this viewer belongs to.
	 */
	private ServiceRegistryView view;

	public SRBreadCrumbViewer(Composite parent, int style,
			ServiceRegistryView view) {

		// The content provider is built from the constructor argument, before the view field is
		// assigned.
		super(parent, style);
		setContentProvider(new BreadcrumbContentProvider(view));
		setLabelProvider(new BreadcrumbLabelProvider());
		this.view = view;

		// Opening an item in the breadcrumb bar goes through OpenListener into openAction.
		addOpenListener(new OpenListener());
	}

	/**
	 * Returns the same label provider instance on each call, creating it the first time.
	 */
	protected IBaseLabelProvider createDropDownLabelProvider() {
		if (dropDownLabelProvider == null) {
			dropDownLabelProvider = new BreadcrumbLabelProvider();
		}
		return dropDownLabelProvider;
	}

	protected IContentProvider createDropDownContentProvider() {
		// Lazily created for this viewer's own view.
		if (dropDownContentProvider == null) {
			dropDownContentProvider = new DropDownContentProvider(view);
		}
		return dropDownContentProvider;
	}

	/**
	 * Listener for bread crumb viewer
	 *
	 */
	private class OpenListener implements IOpenListener {

		public void open(OpenEvent event) {
			// Only the first selected element is opened. An empty selection passes null, which
			// matches neither instanceof branch in openAction, so nothing happens.
			StructuredSelection selection = (StructuredSelection) event
					.getSelection();
			Object firstElement = selection.getFirstElement();
			openAction(firstElement);
		}
	}

	/**
	 * open Action for bread crumb viewer
	 * 
	 * @param firstElement
	 */
	protected void openAction(Object firstElement) {
		// Works on this viewer's own view and its viewer; the null check on bcv in the project
		// branch comes after it was already dereferenced.
		SRBreadCrumbViewer bcv = view.getBcv();
		SRUtil srutil = new SRUtil();

		if (firstElement instanceof IServiceRegistry) {
			bcv.setInput(firstElement);
			IServiceRegistry servRegistry = (IServiceRegistry) firstElement;
			ServiceRegistryBreadCrumbModel.INSTANCE
					.setSelectedServiceRegistry(servRegistry);
			view.setPublishingSystemCombo(servRegistry);
			// Closes the drop-down shell only when one is open, as the project branch does.
			if (bcv.getDropDownShell() != null) {
				bcv.getDropDownShell().close();
			}
			// Search results from the previous selection are cleared and focus moves to the
			// service definition text.
			view.getSearchPage().getTable().setTreeInput(null);
			view.getSearchPage().getServiceDefinitionText().setFocus();
			// A registry that already holds publishing systems is shown directly in both pages and
			// the error message is cleared. Otherwise the combo and the publishing-system viewer
			// are emptied and SRUtil is asked for this registry's publishing systems, given the
			// page.
			if (servRegistry.getPublishingSystem() != null
					&& servRegistry.getPublishingSystem().size() > 0) {
				view.getClassfPage().getViewer().setInput(servRegistry);
				view.getPubSysPage().getViewer().setInput(servRegistry);
				view.getPubSysPage().setErrorMsg("");
			} else {
				view.setPublishingSystemCombo(null);
				view.getPubSysPage().getViewer().setInput(null);

				srutil.getPublishingSystemsForServiceRegistry(servRegistry,
						view.getPubSysPage());
			}
		} else if (firstElement instanceof IProject) {

			// Registries are looked up before the breadcrumb input changes. When the lookup
			// returns null, both the classification and publishing-system viewers are emptied
			// below.
			IServiceRegistry[] serviceRegistriesForProject = srutil
					.getServiceRegistriesForProject((IProject) firstElement,
							view);

			bcv.setInput(firstElement);
			if (view != null) {
				view.setPublishingSystemCombo(null);
			}
			ServiceRegistryBreadCrumbModel.INSTANCE
					.setSelectedProject((IProject) firstElement);

			if (bcv != null && bcv.getDropDownShell() != null) {
				bcv.getDropDownShell().close();
			}
			if (serviceRegistriesForProject == null) {
				view.getClassfPage().getViewer().setInput(null);
				view.getPubSysPage().getViewer().setInput(null);
			}

		}

	}

	@Override
	protected Control createDropDown(Composite parent,
			final IBreadcrumbDropDownSite site, TreePath path) {

		// A single-column composite holds a tree viewer that fills it, using the breadcrumb's
		// comparator and the shared drop-down providers.
		Composite root = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(root);
		TreeViewer tv = new TreeViewer(root);
		final Tree tree = tv.getTree();

		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(tv.getControl());
		tv.setContentProvider(createDropDownContentProvider());

		tv.setComparator(getComparator());
		tv.setLabelProvider(createDropDownLabelProvider());

		// The tree is rooted at the parent of the chosen segment. For a path [A, B], the input is
		// A, so the drop-down lists A's children as the drop-down content provider returns them.
		final Object input = path.getParentPath().getLastSegment();
		// A one-segment path has no parent, so no tree is filled. An open drop-down is then closed
		// by a UIJob scheduled on the display, and the parent composite is returned instead of
		// root.
		if (input == null) {
			if (isDropDownOpen() && site != null) {
				UIJob uiJob = new UIJob(parent.getDisplay(),
						"close breadcrumb popup site") { //$NON-NLS-1$

					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						site.close();
						return Status.OK_STATUS;
					}
				};
				uiJob.schedule();
			}
			return parent;
		}

		tv.setInput(input);

		tree.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				// Only the left button opens an item, and only when the press lands on an item;
				// the hit item is what gets opened.
				if (e.button == 1) {

					Tree tree = (Tree) e.getSource();
					TreeItem item = tree.getItem(new Point(e.x, e.y));
					if (item != null) {
						Object data = (Object) item.getData();
						openAction(data);
					}
				}

			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

		});

		tree.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			    // Releasing Enter opens the first selected item; with no selection nothing
			    // happens.
			    if(e.keyCode==SWT.CR){
			        Tree tree = (Tree) e.getSource();
					TreeItem[] selection = tree.getSelection();
					if (selection.length > 0) {
						Object data = selection[0].getData();
						openAction(data);
					}
			    }
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}

		});
		return root;
	}

}
