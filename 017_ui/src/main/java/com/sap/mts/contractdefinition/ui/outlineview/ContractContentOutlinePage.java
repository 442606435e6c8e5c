/*
 * Shows the editor's contract model as an outline tree and keeps it in step with the master tree
 * on the editor's overview page. createControl builds a data-bound tree. Its child lists come from
 * ContractOutlineObservablefactory, and its labels are observed from two model attributes. It then
 * registers a listener on the overview page's master tree. Each selection there re-runs
 * updateInput with the editor's model, which resets the tree input only when the contract object
 * has changed. The listener then copies the selection into the outline if the user is logged on
 * and the outline has nothing selected. The constructor must receive the editor before
 * createControl or dispose run, because both use it.
 */
package com.sap.mts.contractdefinition.ui.outlineview;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.impl.Contract;
import com.sap.mts.contractdefinition.ui.editor.ContractAdtFormEditor;
import com.sap.mts.contractdefinition.ui.editor.ContractOverviewPage;
import com.sap.mts.contractdefinition.ui.mastertree.ContractMasterTreeLabelProvider;
import com.sap.mts.contractdefinition.ui.mastertree.ContractMasterTreeStructureAdvisor;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class ContractContentOutlinePage extends ContentOutlinePage {

    private TreeViewer treeviewer;
    private ContractAdtFormEditor editor;
    /**
     * Created once and reused. It is added to the master tree only when the overview page is a
     * ContractOverviewPage, and dispose removes it under the same condition.
     */
    private SiteSelectionChangedListener siteSelectionChangedListener;

    @Override
public void createControl(Composite parent) {
        super.createControl(parent);

        treeviewer = this.getTreeViewer();

        // The factory decides which child list each node exposes, and the advisor is passed as the
        // tree's structure advisor.
        final ObservableListTreeContentProvider contentProvider = new ObservableListTreeContentProvider(
                new ContractOutlineObservablefactory(),
                new ContractMasterTreeStructureAdvisor());
       
treeviewer.setContentProvider(contentProvider);

        // The label provider is built from observable maps over the provider's known elements, so
        // attribute changes on shown nodes can refresh their labels.
        treeviewer.setLabelProvider(new ContractMasterTreeLabelProvider(createAttributeMaps(contentProvider)));

        // The model's container is the root input, so the model object itself appears as a node;
        // the factory maps a DocumentRoot to its contract list.
        treeviewer.setInput(editor.getModel().eContainer());
        if (isLoggedOn(editor)) {
            // The site selection is read before updateInput, which sets the viewer input again.
            final ISelection selection = editor.getSite().getSelectionProvider().getSelection();
            // On the first call the cached contract field is still null, so the input is set again
            // with expansion preserved or the whole tree expanded.
            updateInput((Contract) editor.getModel());
            setSelection(selection);
        }

        if (siteSelectionChangedListener == null) {
                siteSelectionChangedListener = new SiteSelectionChangedListener();
        }
        if(editor.getOverviewPage() != null){
        if(editor.getOverviewPage() instanceof ContractOverviewPage)
        {
        	 ContractOverviewPage page=editor.getOverviewPage();
             	// The listener goes on the overview page's master tree, not on this outline, so
             	// selections made there flow into the outline.
             	page.getMasterBlock().getTreeViewer().addSelectionChangedListener(siteSelectionChangedListener);
        }
        }
        treeviewer.expandAll();
    }

public TreeViewer getTreeviewer() {
		return treeviewer;
	}

	@Override
	public void dispose() {
		if (siteSelectionChangedListener != null && editor.getOverviewPage() instanceof ContractOverviewPage) {
			ContractOverviewPage page = (ContractOverviewPage) editor.getOverviewPage();
			page.getMasterBlock().getTreeViewer().removeSelectionChangedListener(siteSelectionChangedListener);
		}
		super.dispose();
	}

	
	/**
	 * Last contract passed to updateInput; repeated selection events carrying the same object skip
	 * the tree reset.
	 */
	private Contract contract;
	
	private void updateInput(Contract contract) {
		// Compared by reference, not with equals.
		if (this.contract == contract) {
			return;
		}
		this.contract = contract;
		TreeViewer treeViewer = getTreeViewer();
		// Returns without touching the viewer when it is missing or its tree is disposed; the
		// cached contract has already been updated by then.
		if (treeViewer == null || treeViewer.getTree().isDisposed()) {
			return;
		}

		// Preserve expanded elements.
		TreePath[] expandedTreePaths = treeViewer.getExpandedTreePaths();

		treeViewer.setInput(this.contract.eContainer());

		// Restore expanded state.
		if (expandedTreePaths.length > 0) {
			treeViewer.setExpandedTreePaths(expandedTreePaths);
		} else {
			treeViewer.expandAll();
		}
	}

	@Override
	public void setSelection(ISelection selection) {
		// A selection equal to the current one is skipped, avoiding a redundant update and scroll.
		if (getSelection().equals(selection)) {
			return;
		}
		// Ignored until the viewer exists and has an input; the true argument reveals the selected
		// element.
		if (getTreeViewer() != null && getTreeViewer().getInput() != null) {
			getTreeViewer().setSelection(selection, true);
		}
	}

/**
 * The editor stored here is used by createControl and dispose without null checks.
 */
public ContractContentOutlinePage(ContractAdtFormEditor contractAdtFormEditor) {
    editor = contractAdtFormEditor;
}


private final class SiteSelectionChangedListener implements ISelectionChangedListener {

    @Override
public void selectionChanged(SelectionChangedEvent event) {
    	ISelection selection = event.getSelection();
    	updateInput((Contract) editor.getModel());
             // The master tree's selection is copied only while the outline's own selection is
             // empty, so a selection made in the outline is not overwritten.
             if (isLoggedOn(editor) && getSelection().isEmpty()) {
                        setSelection(selection);
            }
    }

}

private boolean isLoggedOn(ContractAdtFormEditor editor) {
    return editor.isLoggedOn();
}
/**
 * Creates the attribute maps observed by the label provider.
 */
protected IObservableMap[] createAttributeMaps(
        final ObservableListTreeContentProvider contentProvider) {

    // Known elements are the elements the content provider has supplied to the viewer, so the maps
    // follow the displayed nodes.
    final IObservableSet set = contentProvider.getKnownElements();
    @SuppressWarnings("deprecation")
	final IObservableMap[] attributeMaps = new IObservableMap[2];
    // 0 : name
    attributeMaps[0] = EMFProperties.value(
            BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
            .observeDetail(set);
    // 1 : Label
    attributeMaps[1] = EMFProperties.value(
            BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(
            set);

    // Index 0 observes the key name and index 1 the proxy name; this order is what the label
    // provider receives.
    return attributeMaps;
}

}
