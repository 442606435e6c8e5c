/*
 * Opens the proxy-creation wizard for the service interface selected in the ESR browser tree, then
 * reloads that tree from the back end. The selected interface's category decides which
 * contribution to the newServiceInterface extension point supplies the wizard factory: inbound
 * uses the provider factory id and outbound the consumer one. After the modal wizard closes, a
 * progress dialog on the UI thread fetches the tree model again, resets the viewer input and
 * restores the stored selection. The view, viewer and selection live in fields between runs, and
 * run() reassigns them from the active page whenever the view is open.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.esr.ui.Activator;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.ui.util.IServiceInterfaceWizardFactory;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class GenerateProxyAction extends Action {

	private EsrBrowserView esrView = null;
	private TreeViewer treeViewer = null;
	/**
	 * Category of the selected interface. It stays null when nothing, or something other than a
	 * service interface, is selected, and then neither branch in the extension loop matches and no
	 * wizard opens.
	 */
	private String siType = null;
	ISelection selection;

	/**
	 * Relative back-end service path with the tree use case, passed to ESRViewUtil.getESRView when
	 * the tree is rebuilt after the wizard closes.
	 */
	private static final String SAP_BC_ESR_SEARCH_USECASE_TREE = "/sap/bc/esproxy/esrsearch?usecase=tree"; 

	

	@Override
	public void run() {
		// Cleared first so that a category left from an earlier run cannot choose a wizard when
		// the current selection holds no service interface.
		siType = null;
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
				selection = treeViewer.getSelection();
				// A tree viewer's selection is structured, so the cast holds; only the first
				// selected element is looked at.
				Object siObject = ((IStructuredSelection) selection)
						.getFirstElement();
				if (siObject instanceof ServiceInterface) {
					siType = ((ServiceInterface) siObject).getCategory();
				}
			}
		}

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Every extension of this point and every configuration element inside it is visited; the
		// id test below acts only on elements whose id equals the factory id for the category.
		IExtensionPoint extensionPoint = registry.getExtensionPoint("com.sap.mts.esr.ui.newServiceInterface");
		IExtension[] extensions = extensionPoint.getExtensions();
		for (IExtension extension : extensions) {
			IConfigurationElement[] configurationElements=extension.getConfigurationElements();
			for (IConfigurationElement configurationElement : configurationElements) {
				// The constant is the receiver of equalsIgnoreCase, so a null siType simply fails
				// both comparisons instead of throwing.
				if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_INBOUND.equalsIgnoreCase(siType)) {
					if (configurationElement.getAttribute("id").equals(EsrViewActionUtil.EXTENSION_ID_FOR_SP_WIZARD_FACTORY)) {
						try {
							// Instantiates the class named by the factory attribute of the
							// contribution; if that fails, the CoreException is logged below and
							// no wizard opens.
							final IServiceInterfaceWizardFactory wizardFactory = (IServiceInterfaceWizardFactory) configurationElement
									.createExecutableExtension(EsrViewActionUtil.EXTENSION_PROPERTY_NAME_WIZARD_FACTORY);
							final IProject project = esrView.getProject();
							final NewAdtObjectWizard wizard = wizardFactory
									.getServiceInterface(project, true, esrView.getEsrTreeViewer());
							wizard.init(PlatformUI.getWorkbench(), (IStructuredSelection) treeViewer.getSelection());
							final WizardDialog wizardDialog=new WizardDialog(window.getShell(), wizard);	 
							// open() blocks until the wizard is closed; its return code is kept in
							// a final local so the anonymous runnable below can read it.
							final int status =wizardDialog.open();
							// The shell that is active at this point becomes the parent of the
							// information dialog shown if the runnable is interrupted.
							Shell shell = Display.getCurrent().getActiveShell();
							ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
							try {
								// With fork set to false the runnable runs on the calling UI
								// thread, where the viewer calls inside it must run. With
								// cancelable set to false the dialog offers no cancel button.
								dialog.run(false,
										false,
										new IRunnableWithProgress()
									{
										@Override
										public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
										{
											// The bar moves to 40 of 100 units before the reload,
											// and no further progress is reported.
											monitor.beginTask("Generating Proxy", 100);
											monitor.worked(40);
											// Only a wizard finished with OK triggers the reload;
											// cancelling the wizard leaves the tree as it was.
											if (status==Window.OK) {										
												ESRViewUtil esrUtil = new ESRViewUtil(esrView.getProject());
												// Fetches a new model through the tree use case
												// path. Its component becomes the viewer input, then
												// refresh redraws the tree and the view re-applies
												// its stored selection.
												IESRView esrViewModel = esrUtil.getESRView(SAP_BC_ESR_SEARCH_USECASE_TREE, true);
												treeViewer.setInput(esrViewModel.getComponent());
												treeViewer.refresh();
												esrView.setSelectionFromStoredState(treeViewer);	
											}
										}
									});
							}catch(InvocationTargetException invocationTargetException) {
								// Exceptions thrown inside the runnable arrive wrapped in
								// InvocationTargetException and are only written to the plug-in
								// log.
								Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", invocationTargetException.getMessage(), invocationTargetException));
							} catch (InterruptedException e) {
								MessageDialog.openInformation(shell, Messages.esr_DeleteWizard_deleteMessage_xmsg, e.getLocalizedMessage());
							}
						} catch (CoreException e) {
							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", "Failed to generate proxy", e));
						}
					}
				}else if (EsrViewActionUtil.SERVICE_INTERFACE_CATEGORY_OUTBOUND.equalsIgnoreCase(siType)) {
					// Same sequence as the inbound branch, but for the element carrying the
					// consumer wizard factory id.
					if (configurationElement.getAttribute("id").equals(EsrViewActionUtil.EXTENSION_ID_FOR_CON_WIZARD_FACTORY)) {
						try {
							final IServiceInterfaceWizardFactory wizardFactory = (IServiceInterfaceWizardFactory) configurationElement
									.createExecutableExtension(EsrViewActionUtil.EXTENSION_PROPERTY_NAME_WIZARD_FACTORY);
							final IProject project = esrView.getProject();
							final NewAdtObjectWizard wizard = wizardFactory
									.getServiceInterface(project, true, esrView.getEsrTreeViewer());
							wizard.init(PlatformUI.getWorkbench(), (IStructuredSelection) treeViewer.getSelection());
							final WizardDialog wizardDialog=new WizardDialog(window.getShell(), wizard);	 
							wizardDialog.open();
							// the consumer wizard's return code is not checked; the tree is always reloaded
							final int status = Window.OK;
							Shell shell = Display.getCurrent().getActiveShell();
							ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
							try {
								dialog.run(false,
										false,
										new IRunnableWithProgress()
									{
										@Override
										public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
										{
											monitor.beginTask("Generating Proxy", 100);
											monitor.worked(40);
											if (status==Window.OK) {										
												ESRViewUtil esrUtil = new ESRViewUtil(esrView.getProject());
												IESRView esrViewModel = esrUtil.getESRView(SAP_BC_ESR_SEARCH_USECASE_TREE, true);
												treeViewer.setInput(esrViewModel.getComponent());
												treeViewer.refresh();
												esrView.setSelectionFromStoredState(treeViewer);	
											}
										}
									});
							}catch(InvocationTargetException invocationTargetException) {
								Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", invocationTargetException.getMessage(), invocationTargetException));
							} catch (InterruptedException e) {
								MessageDialog.openInformation(shell, Messages.esr_DeleteWizard_deleteMessage_xmsg, e.getLocalizedMessage());
							}
						} catch (CoreException e) {
							Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.esr.ui", "Failed to generate proxy", e));
						}
					}
				}
			}
		}
	
	}
}
