package com.sap.mts.serviceregistry.ui.util;

import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;
import com.sap.mts.serviceregistry.ui.view.action.SRGenerateProxyActionForTreeViewer;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Class for actions implementation for SR View Selected Proxies Page
 */
public class SRViewActionUtil {

    private ServiceRegistryView srView;
    private TreeViewer treeViewer;
    private IAction generateProxyAction;
    private boolean fromClassfPage; // if true we are in SRViewPage, else we are in SRViewWizadPage

    /**
	 * Constructor
	 * @param viewer TreeViewer
	 * @param fromClassfPage true if we are in SRViewPage, else we are in SRViewWizadPage
	 */
    public SRViewActionUtil(TreeViewer viewer, boolean fromClassfPage) {
        this.fromClassfPage = fromClassfPage;
        // Reads the window that is active at construction time; this assumes a workbench window is
        // active, since the result is used without a null check.
        IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
        if (activePage != null) {
            // srView stays null when there is no active page or the view is not open, and
            // createContextMenu then skips the site registration.
            srView = (ServiceRegistryView) activePage.findView("com.sap.mts.serviceregistry.ui.serviceregistryview");
        }
        treeViewer = viewer;
    }

    /**
	 * 
	 * @param mgr IMenuManager
	 */
    public void fillContextMenu(IMenuManager mgr) {
        // Other plug-ins can contribute their actions here
        ISelection selection = treeViewer.getSelection();
        // Only the first selected element decides the menu content; an empty selection gives null
        // and only the additions marker is added.
        Object obj = ((IStructuredSelection) selection).getFirstElement();
        if (obj instanceof IServiceDefinition) {
            // A new action is built on each menu opening because the manager is cleared before
            // every show.
            generateProxyAction = new SRGenerateProxyActionForTreeViewer(fromClassfPage);
            mgr.add(generateProxyAction);
            generateProxyAction.setText(Messages.serviceregistry_SRViewActionUtil_generateproxy_xmsg);
            generateProxyAction.setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(
                "com.sap.mts.serviceregistry.ui", "icons/generate_proxy.png"));
        }
        // Keeps the standard additions slot so contributions registered for this menu have a place
        // to appear.
        mgr.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
    }

    /**
	 * Creates context menu
	 */
    public void createContextMenu() {
        // Create menu manager.
        MenuManager menuMgr = new MenuManager();
        // The menu is emptied before every show so fillContextMenu can rebuild it from the current
        // selection.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {

            public void menuAboutToShow(IMenuManager mgr) {
                fillContextMenu(mgr);
            }
        });
        Menu menu = menuMgr.createContextMenu(treeViewer.getControl());
        treeViewer.getControl().setMenu(menu);
        // Registering with the view site lets other plug-ins contribute to this menu; this is
        // only done when srView is available.
        if (srView != null) {
            srView.getSite().registerContextMenu(menuMgr, treeViewer);
        }
    }

}
