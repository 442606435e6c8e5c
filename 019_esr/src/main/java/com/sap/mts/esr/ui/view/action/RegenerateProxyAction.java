/*
 * Opens the regeneration wizard for the service interface selected in the ESR browser tree. An ADT
 * object reference carrying only the interface's proxy URI is passed to the wizard together with
 * the interface model and the view's project. The wizard is initialized with the tree selection
 * before its dialog opens modally.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class RegenerateProxyAction extends Action {


	@Override
	public void run() {

		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();

		if (page != null) {
			EsrBrowserView esrView = (EsrBrowserView) page.findView(EsrViewActionUtil.ESR_VIEW_ID);
			if (esrView != null) {
				TreeViewer treeViewer = esrView.getEsrTreeViewer();
				ISelection selected = treeViewer.getSelection();
				Object siObject = ((IStructuredSelection) selected)
						.getFirstElement();
				// Any other kind of node, or an empty selection where getFirstElement yields null,
				// leaves the action without effect.
				if (siObject instanceof ServiceInterface) {
					ServiceInterface siModel = (ServiceInterface)siObject;
					// Only the URI is set on this reference; no object type is given to it here.
					IAdtObjectReference iObjectReference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					iObjectReference.setUri(siModel.getProxyURI());
					RegenerationWizard wizard = new RegenerationWizard(iObjectReference, siModel, esrView.getProject());
					wizard.init(PlatformUI.getWorkbench(), (IStructuredSelection)treeViewer.getSelection());
					final WizardDialog wizardDialog=new WizardDialog(window.getShell(), wizard);	 
					// Nothing after open() depends on how the wizard was closed.
					wizardDialog.open();
				}
			}
		}
	}
	
}
