/*
 * Opens the generated proxy of the service interface selected in the ESR browser tree in an
 * editor. The interface's category maps to a proxy object type: inbound gives the provider type
 * and outbound gives the consumer type. The stored proxy URI and that type form an ADT object
 * reference, which the ADT navigation service opens in the view's project.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.navigation.IAdtNavigationService;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import java.net.URISyntaxException;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class OpenProxyAction extends Action {
	
	private EsrBrowserView esrView = null;
	private TreeViewer treeViewer = null;
	ISelection selected = null;
	IAdtObjectReference navigationTarget;
	String proxy_uri = null;
	String[] parameters = null;
	String proxy_name = null;
	String proxy_type = null;
	


	@Override
	public void run(){
		/**
		 * Get selected service interface from tree
		 */
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();

		if (page != null) {
			esrView = (EsrBrowserView) page
					.findView(EsrViewActionUtil.ESR_VIEW_ID);
			if (esrView != null) {
				treeViewer = esrView.getEsrTreeViewer();
				selected = treeViewer.getSelection();
				Object siObject = ((IStructuredSelection) selected)
						.getFirstElement();
				// Any other kind of node, or an empty selection where getFirstElement yields null,
				// ends the action without navigating.
				if (siObject instanceof ServiceInterface) {

					proxy_uri = ((ServiceInterface) siObject).getProxyURI();

					if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_INBOUND.equalsIgnoreCase(((ServiceInterface) siObject).getCategory())) {
						proxy_type = EsrViewActionUtil.SERVICE_PROVIDER_PROXY_TYPE;
					} else if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_OUTBOUND.equalsIgnoreCase(((ServiceInterface) siObject).getCategory())) {
						proxy_type = EsrViewActionUtil.SERVICE_CONSUMER_PROXY_TYPE;
					}

					// A URISyntaxException is only printed to standard error, and the action ends
					// without showing anything in the UI.
					try {
						openEditor(esrView.getProject(),proxy_type,proxy_uri);
					} catch (URISyntaxException e) {

						e.printStackTrace();
					}

				}
			}
		}
	}

	/**
	 * Builds a new object reference on every call and hands it, with the project, to a newly
	 * created navigation service.
	 */
	private void openEditor(IProject project, String proxyType, String proxyURI) throws URISyntaxException{
		IAdtObjectReference iObjectReference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		iObjectReference.setUri(proxyURI);
		iObjectReference.setType(proxyType);		
		final IAdtNavigationService navigationService = AdtNavigationServiceFactory.createNavigationService();
		navigationService.navigate(project, iObjectReference, true);
	}
}
