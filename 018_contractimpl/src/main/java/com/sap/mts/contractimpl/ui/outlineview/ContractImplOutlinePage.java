package com.sap.mts.contractimpl.ui.outlineview;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contractimpl.ui.editor.ContractImplEditor;
import com.sap.mts.contractimpl.ui.editor.pages.ContractImplOverviewPage;
import com.sap.mts.contractimpl.ui.view.ContractImplLabelProvider;
import com.sap.mts.contractimpl.ui.view.ContractImplTreeAdvisor;
import com.sap.mts.mm.contractimpl.impl.ContractImplementation;

import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

/**
 * Contract Implementation Outline page, holding a single TreeViewer.
 *
 */
@SuppressWarnings("restriction")
public class ContractImplOutlinePage extends ContentOutlinePage {

    private TreeViewer treeviewer;
    private ContractImplEditor editor;   
    private SiteSelectionChangedListener siteSelectionChangedListener;
    private ISelectionProvider masterSelectionProvider;
    private ContractImplementation contractImpl;  

    /**
     * Constructor
     * 
     * @param contractImplEditor Contract implementation editor
     */
    public ContractImplOutlinePage(ContractImplEditor contractImplEditor) {
        editor = contractImplEditor;
    }

    /**
     * Returns the tree viewer.
     * 
     * @return the tree viewer
     */
    public TreeViewer getTreeviewer() {
        return treeviewer;
    }

    @Override
    public void createControl(Composite parent) {
        // The base class creates the tree viewer; getTreeViewer returns it only after this call.
        super.createControl(parent);
        // setting input for TreeViewer
        treeviewer = getTreeViewer();
        final ObservableListTreeContentProvider contentProvider = new ObservableListTreeContentProvider(
            new ContractImplOutlineObservablefactory(), new ContractImplTreeAdvisor());

        treeviewer.setContentProvider(contentProvider);

        // The maps observe the content provider's known elements, so the provider has to exist
        // first and labels update as elements appear.
        final IObservableMap[] createAttributeMaps = createAttributeMaps(contentProvider);
        treeviewer.setLabelProvider(new ContractImplLabelProvider(createAttributeMaps));

        // The input is the model's container, so the factory starts at that container and the
        // implementation shows as a child node rather than as the root.
        treeviewer.setInput(editor.getModel().eContainer());
        // Only when logged on is the editor's current selection copied into the outline.
        if (isLoggedOn(this.editor)) {
            final ISelection selection = this.editor.getSite().getSelectionProvider().getSelection();
            this.updateInput((ContractImplementation) this.editor.getModel());
            this.setSelection(selection);
        }

        // add selection changed listener.
        if (this.siteSelectionChangedListener == null) {
            this.siteSelectionChangedListener = new SiteSelectionChangedListener();
        }

        // The listener is attached only when the page is an overview page, since only that page
        // has a master block tree.
        if ((this.editor.getContractImplPage() != null)
            && (this.editor.getContractImplPage() instanceof ContractImplOverviewPage)) {
            ContractImplOverviewPage page = (ContractImplOverviewPage) this.editor.getContractImplPage();
            masterSelectionProvider = page.getMasterBlock().getTreeViewer();
            masterSelectionProvider.addSelectionChangedListener(siteSelectionChangedListener);
        }
        // expanding the tree
        treeviewer.expandAll();
    }

    @Override
    public void dispose() {
        if ((masterSelectionProvider != null) && (siteSelectionChangedListener != null)) {
            masterSelectionProvider.removeSelectionChangedListener(siteSelectionChangedListener);
            masterSelectionProvider = null;
        }
        super.dispose();
    }

    /**
     * Update and expand tree with new input. If contract implementation is already selected, then return.
     * 
     * @param contractImplementation Contract implementation selected
     * 
     */
    private void updateInput(ContractImplementation contractImplementation) {
        // A reference compare: the same instance does nothing, and any other instance resets the
        // input.
        if (this.contractImpl != contractImplementation) {
            this.contractImpl = contractImplementation;
            TreeViewer treeViewer = getTreeViewer();
            if (treeViewer != null) {
                if (!treeViewer.getTree().isDisposed()) {
                    // Expanded paths are saved before setInput and restored afterwards; with none
                    // saved, the whole tree is expanded.
                    TreePath[] expandedTreePaths = treeViewer.getExpandedTreePaths();
                    treeViewer.setInput(this.contractImpl.eContainer());
                    if (expandedTreePaths.length > 0) {
                        treeViewer.setExpandedTreePaths(expandedTreePaths);
                    } else {
                        treeViewer.expandAll();
                    }
                }
            }
        }
    }

    /**
     * Sets the selection
     * 
     * @see org.eclipse.ui.part.Page#setSelection(org.eclipse.jface.viewers.ISelection)
     */
    public void setSelection(ISelection selection) {
        // An equal selection returns early, so it is not set again and no further selection events
        // are sent.
        if (getSelection().equals(selection)) {
            return;
        }

        // A selection is applied only once the viewer exists and has input; otherwise it is
        // dropped.
        if ((getTreeViewer() != null) && (getTreeViewer().getInput() != null)) {
            getTreeViewer().setSelection(selection, true);
        }
    }    
    
	/**
     * Private class for selection changed listener
     */
    private final class SiteSelectionChangedListener implements ISelectionChangedListener {

        /**
         * Updates the Tree view if there is new selection. Also, updated the selection to tree view if
         * editor is loggedon
         * 
         * @param event The Selection Change Event
         */
        public void selectionChanged(SelectionChangedEvent event) {
            final ISelection selection = event.getSelection();
            // The model is cast to ContractImplementation on every event; updateInput does nothing
            // if the instance is unchanged.
            updateInput((ContractImplementation) editor.getModel());
            // only take over the selection if the outline has none yet
            if (isLoggedOn(editor) && getSelection().isEmpty()) {
                setSelection(selection);
            }
        }
    }
   
    /**
     * Returns the status of editor
     * 
     * @param contractImplEditor ContractImplementationdEditor
     * @return true if editor is logged on, false otherwise
     */
    private boolean isLoggedOn(ContractImplEditor contractImplEditor) {
        return contractImplEditor.isLoggedOn();
    }   
   
    /**
     * Method for creating Atribute maps for the label provider
     * 
     * @param contentProvider The ContentProvider for the Tree
     * @return An array of ObservableMap
     */
    protected IObservableMap[] createAttributeMaps(final ObservableListTreeContentProvider contentProvider) {
        final IObservableSet set = contentProvider.getKnownElements();
        // Index 0 holds the key name and index 1 the proxy name; the label provider is given them
        // in that order.
        final IObservableMap attrMaps[] = new IObservableMap[2];

        attrMaps[0] = EMFProperties.value(
            BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME).observeDetail(set);
        attrMaps[1] = EMFProperties.value(
            BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME).observeDetail(set);

        return attrMaps;
    }
}
