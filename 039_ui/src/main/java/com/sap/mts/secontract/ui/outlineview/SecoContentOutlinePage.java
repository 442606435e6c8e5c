/*
 * Shows the semantic contract in an outline tree and keeps it in step with the editor's master
 * tree. createControl builds the content provider from SecoObservableFactory and the shared
 * structure advisor, adds a label provider fed by key name and proxy name maps, and sets the
 * contract's container as input. A listener on the master tree reloads the input when the editor's
 * model changes, and it copies the master selection only while the outline has none. dispose
 * removes that listener.
 */
package com.sap.mts.secontract.ui.outlineview;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.secontract.ui.editor.SemanticContractEditor;
import com.sap.mts.secontract.ui.editor.SemanticContractOverviewPage;
import com.sap.mts.secontract.ui.mastertree.SemanticContractMasterTreeLabelProvider;
import com.sap.mts.secontract.ui.mastertree.SemanticContractMasterTreeStructureAdvisor;
import com.sap.mts.semanticcontract.SemanticContract;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class SecoContentOutlinePage extends ContentOutlinePage {

	private final SemanticContractEditor semanticContractEditor;
	private TreeViewer treeviewer;
	private SiteSelectionChangedListener siteSelectionChangedListener;
	/**
	 * This is the contract last used as input; updateInput compares by identity against it to skip
	 * reloading the same object.
	 */
	private SemanticContract semanticContract;

	public TreeViewer getTreeviewer() {
		return treeviewer;
	}

	public SecoContentOutlinePage(SemanticContractEditor semanticContractEditor) {
		this.semanticContractEditor = semanticContractEditor;
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);

		treeviewer = getTreeViewer();

		final ObservableListTreeContentProvider contentProvider = new ObservableListTreeContentProvider(new SecoObservableFactory(),
																										new SemanticContractMasterTreeStructureAdvisor());
		treeviewer.setContentProvider(contentProvider);

		treeviewer.setLabelProvider(new SemanticContractMasterTreeLabelProvider(createAttributeMaps(contentProvider)));

		// The input is the contract's container, so the contract appears as a child;
		// SecoObservableFactory turns a DocumentRoot into its semantic contract list.
		treeviewer.setInput(this.semanticContractEditor.getModel().eContainer());

		// When logged on, the editor's current selection is read before updateInput resets the
		// input and is then applied to the outline.
		if (isLoggedOn(semanticContractEditor)) {
			ISelection selection = semanticContractEditor.getSite().getSelectionProvider().getSelection();
			updateInput((SemanticContract) semanticContractEditor.getModel());
			this.setSelection(selection);
		}

		// The listener is created once and reused if createControl runs again.
		if (siteSelectionChangedListener == null) {
			siteSelectionChangedListener = new SiteSelectionChangedListener();
		}
		if (this.semanticContractEditor.getOverviewPage() != null && this.semanticContractEditor.getOverviewPage() instanceof SemanticContractOverviewPage) {
			SemanticContractOverviewPage page = this.semanticContractEditor.getOverviewPage();
			page.getMasterBlock().getTreeViewer().addSelectionChangedListener(siteSelectionChangedListener);
		}

		treeviewer.expandAll();
	}

	@Override
	public void dispose() {
		// Only the master tree received the listener, so it is removed there before the page is
		// disposed.
		if (siteSelectionChangedListener != null && this.semanticContractEditor.getOverviewPage() instanceof SemanticContractOverviewPage) {
			SemanticContractOverviewPage page = (SemanticContractOverviewPage) this.semanticContractEditor.getOverviewPage();
			page.getMasterBlock().getTreeViewer().removeSelectionChangedListener(siteSelectionChangedListener);
		}
		super.dispose();
	}

	private void updateInput(SemanticContract semanticContract) {
		if (this.semanticContract!= semanticContract) {
			this.semanticContract = semanticContract;
			final TreeViewer treeViewer = getTreeViewer();

			if (treeViewer != null && !treeViewer.getTree().isDisposed()) {
				// The expansion state is read before setInput rebuilds the tree and is restored
				// afterwards; with nothing expanded, the whole tree is expanded instead.
				final TreePath[] expandedTreePaths = treeViewer.getExpandedTreePaths();
				final EObject container = semanticContract.eContainer();
				treeViewer.setInput(container);
				if (expandedTreePaths.length > 0) {
					treeViewer.setExpandedTreePaths(expandedTreePaths);
				} else {
					treeViewer.expandAll();
				}
			}
		}
	}

	public void setSelection(ISelection selection) {
		// An equal selection returns at once, so reselecting the same element fires no new change
		// into the listeners.
		if (getSelection().equals(selection)) {
			return;
		}
		// Without input there is nothing to select; passing true scrolls the selected item into
		// view.
		if (getTreeViewer() != null && getTreeViewer().getInput() != null) {
			getTreeViewer().setSelection(selection, true);
		}
	}

	private final class SiteSelectionChangedListener implements ISelectionChangedListener {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			final ISelection selection = event.getSelection();
			updateInput((SemanticContract) semanticContractEditor.getModel());
			// The master selection is copied only while the outline has no selection of its own,
			// so a choice the user made in the outline is not overwritten.
			if (isLoggedOn(semanticContractEditor) && getSelection().isEmpty()) {
				setSelection(selection);
			}
		}
	}

	private boolean isLoggedOn(SemanticContractEditor semanticContractEditor) {
		return semanticContractEditor.isLoggedOn();
	}

	protected IObservableMap[] createAttributeMaps(final ObservableListTreeContentProvider contentProvider) {
		final IObservableSet set = contentProvider.getKnownElements();

		// Index 0 tracks key names, shown for contracts, and index 1 tracks proxy names, shown for
		// actors and operations; both watch every element the content provider knows.
		final IObservableMap[] attributeMaps = new IObservableMap[2];
		attributeMaps[0] = EMFProperties.value(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(set);
		attributeMaps[1] = EMFProperties.value(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(set);

		return attributeMaps;
	}
}
