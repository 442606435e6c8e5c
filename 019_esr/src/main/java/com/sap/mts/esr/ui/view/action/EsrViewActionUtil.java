/*
 * Builds the context menu of the ESR browser tree, with entries that depend on the selected
 * service interface. The constructor creates one instance of each proxy action and looks up the
 * ESR view and its tree viewer on the active page. createContextMenu attaches a menu manager to
 * the tree control that calls fillContextMenu each time the menu opens, and registers the menu
 * with the view site. Both methods use the view and tree the constructor found.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class EsrViewActionUtil {
	private IAction generateProxyAction;
	private IAction reGenerateProxyAction;
	private IAction deleteProxyAction;
	private IAction openProxyEditorAction;
	private EsrBrowserView esrView;
	private TreeViewer treeViewer;
	public static String ESR_CONTEXT_MENU_DELETE_PARAM ="DELETE";
	public static String SERVICE_PROVIDER_PROXY_TYPE ="SPRX3P";
	public static String SERVICE_CONSUMER_PROXY_TYPE ="SPRX3C";
	public static String ESR_VIEW_ID = "com.sap.mts.esr.ui.esrbrowserview";
	public static String EXTENSION_ID_FOR_SP_WIZARD_FACTORY = "com.sap.mts.serviceprovider.ui.util.ServiceProviderWizardFactory";
	public static String EXTENSION_ID_FOR_CON_WIZARD_FACTORY = "com.sap.mts.serviceconsumer.ui.utils.ServiceConsumerWizardFactory";
	public static String EXTENSION_PROPERTY_NAME_WIZARD_FACTORY = "wizardFactory";
	/**
	 * "I" and "O" are the two categories fillContextMenu offers regenerate, open and delete for.
	 */
	public static String SERVICE_INTERFACE_CATEGORY_INBOUND = "I";
	public static String SERVICE_INTERFACE_CATEGORY_OUTBOUND = "O";

	/**
	 * The actions are created once and reused on every menu opening; their labels are set again
	 * each time they are added.
	 */
	public EsrViewActionUtil(){
		this.generateProxyAction = new GenerateProxyAction();
		this.reGenerateProxyAction = new RegenerateProxyAction();
		this.deleteProxyAction = new DeleteProxyAction();
		this.openProxyEditorAction = new OpenProxyAction();
		this.esrView = null;
		this.treeViewer = null;
		final IWorkbenchWindow workbWindow = PlatformUI.getWorkbench()
		.getActiveWorkbenchWindow();
		final IWorkbenchPage activePage = workbWindow.getActivePage();
		if (activePage != null) {
			this.esrView = (EsrBrowserView) activePage
			.findView("com.sap.mts.esr.ui.esrbrowserview");
			if (esrView != null) {
				treeViewer =  esrView.getEsrTreeViewer();
			}
		}
	}
	

	/**
	 * Fills the context menu with the proxy actions that fit the selected service interface.
	 * 
	 * @param mgr
	 */
	public void fillContextMenu(IMenuManager mgr) {
		ISelection sel = treeViewer.getSelection();
		Object selectedObject = ((IStructuredSelection)sel).getFirstElement();
		if (selectedObject instanceof ServiceInterface) {

				// No proxy gives only Generate. An existing proxy with category "I" or "O" gives
				// Regenerate, Open and Delete in that order, so category "O" with a proxy shows
				// three entries. An existing proxy with any other category adds no action.
				if(!((ServiceInterface)selectedObject).isProxyExists()){	
					mgr.add(generateProxyAction);
					generateProxyAction.setText(Messages.esr_EsrBrowserView_GenerateProxy_xmit);
				}else if( "I".equals(((ServiceInterface)selectedObject).getCategory())
						|| "O".equals(((ServiceInterface)selectedObject).getCategory())){

						mgr.add(reGenerateProxyAction);
						reGenerateProxyAction.setText(Messages.esr_EsrBrowserView_RegenerateProxy_xmit);
						openProxyEditorAction.setText(Messages.esr_EsrBrowserView_OpenProxy_xmit);
						mgr.add(openProxyEditorAction);
						deleteProxyAction.setText(Messages.esr_EsrBrowserView_DeleteProxy_xmit);
						mgr.add(deleteProxyAction);
					}
		
			// The "additions" marker is added for every service interface selection; other
			// selections leave the menu empty.
			mgr.add(new GroupMarker("additions"));
		}
	}

	public void createContextMenu(){

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each show, so fillContextMenu starts from nothing and entries
		// do not pile up.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager mgr) {
				fillContextMenu(mgr);
			}
		});
		Menu menu = menuMgr
				.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(menu);



		// Registering with the view site lets contributions declared for this menu appear at the
		// "additions" marker.
		esrView.getSite().registerContextMenu(menuMgr,
				treeViewer);

	}

}
