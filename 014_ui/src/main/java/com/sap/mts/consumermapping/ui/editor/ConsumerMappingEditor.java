/*
 * Opens a consumer mapping model in a form editor with a single overview page and connects it to
 * the Properties view. init names the part and creates a MasterTreeSelectionProvider that holds
 * the model. doAddPages installs that provider on the site and seeds it before adding the page.
 * getAdapter answers property sheet requests with a tabbed page contributed by this editor.
 * doRefreshPages resolves proxy inputs before the base refresh, and the check command is always
 * disabled.
 */
package com.sap.mts.consumermapping.ui.editor;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.IAdtFormPage;
import com.sap.mts.consumermapping.ui.Messages;
import com.sap.mts.consumermapping.ui.editor.pages.ConsumerMappingOverviewPage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ConsumerMappingEditor extends AdtFormEditor implements ITabbedPropertySheetPageContributor {
    private ConsumerMappingOverviewPage consumerMappingPage;
    private MasterTreeSelectionProvider masterTreeSelectionProvider;

    public ConsumerMappingEditor() {
        super();
    }

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        super.init(site, input);

        setPartName(getEditorPartName());
        // doAddPages installs this provider on the site, so it has to exist before any page is
        // added.
        masterTreeSelectionProvider = new MasterTreeSelectionProvider();
        masterTreeSelectionProvider.setObject(getModel());
    }

    @Override
    protected void doAddPages() throws PartInitException {
        // Tell the Eclipse Properties view which SelectionProvider to
        // use for displaying the properties
        getSite().setSelectionProvider(masterTreeSelectionProvider);

        // Init the SelectionProvider
        getSite().getSelectionProvider().setSelection(new StructuredSelection(getModel()));

        // The page constructor sets its form input to getModel() and casts it to IConsumerMapping,
        // so the model must be of that type.
        consumerMappingPage = new ConsumerMappingOverviewPage(this, "com.sap.mts.consumermapping.ui.editor",
                getPageTitle());
        addPage(consumerMappingPage);
    }

    private String getPageTitle() {
        return Messages.consumermapping_ConsumerMappingEditor_title_xhed;
    }

    @Override
    protected String getFeatureNameForInitialCheck() {
        return "consumermapping";
    }

    @Override
    protected String getFeatureNamespaceForInitialCheck() {
        return "COM.SAP.MTS.CONSUMERMAPPING";
    }

    /**
     * Returns the contributor id. It has to match the id in the plugin.xml extension
     */
    public String getContributorId() {
        // TabbedPropertySheetPage instances built in getAdapter take this editor as contributor
        // and look up their tabs under this id.
        return "com.sap.adt.tools.core.ui.properties";
    }

    /**
     * Return the property sheet page
     */
    @Override
    public Object getAdapter(Class adapter) {

        if (IPropertySheetPage.class.equals(adapter)) {
            // A new page is built and attached on each request rather than reused.
            TabbedPropertySheetPage tabbedPropertySheetPage = new TabbedPropertySheetPage(this);
            attachPropertySheetPage(tabbedPropertySheetPage);
            return tabbedPropertySheetPage;
        }

        return super.getAdapter(adapter);
    }

    protected void doRefreshPages() {
        for (int pageIndex = 0; pageIndex < pages.size(); ++pageIndex) {
            IAdtFormPage page = null;
            Object pageObject = pages.get(pageIndex);
            if (pageObject instanceof IAdtFormPage) {
                page = (IAdtFormPage) pageObject;
                Object newInput = page.getFormInput();
                // eResolveProxy resolves through the model's resource set; if resolution fails it
                // returns the proxy itself, which is then set back as input.
                if (newInput instanceof EObject && ((EObject) newInput).eIsProxy() == true) {
                    // the page input seems to be a proxy object which is unwanted.
                    newInput = ((InternalEObject) getModel()).eResolveProxy((InternalEObject) newInput);
                }
                // Input is set again even when it is unchanged; on the overview page this
                // re-observes the mappings and refreshes the tree while keeping its selection.
                page.setFormInput(newInput);
            }
        }
        super.doRefreshPages();

    }

    /**
     * disable the check button on the editor.
     */
    @Override
    public boolean isCommandEnabled(final String commandId) {

        // Only this command id is forced off; every other command follows the base class.
        if ("com.sap.adt.activation.ui.command.check".equals(commandId)) {
            return false;
        }

        return super.isCommandEnabled(commandId);
    }
}
