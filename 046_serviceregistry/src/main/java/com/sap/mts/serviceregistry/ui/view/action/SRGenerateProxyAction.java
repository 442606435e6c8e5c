/*
 * Starts generating a service consumer from the WSDL of the service definition selected in the
 * registry view's search tree. run locates the view and reads the selection. With a definition
 * selected, it clears the table error and passes the definition's WSDL URI to
 * checkAuthenticateWSDLURL. Otherwise it writes an error that depends on the registry combo and
 * the name field. checkAuthenticateWSDLURL downloads the WSDL, shows a short progress dialog, and
 * then, for each matching contribution to the newserviceconsumer extension point, creates the
 * service consumer wizard and opens it modally. checkAuthenticateWSDLURL reads treeViewer and
 * activeWorkbenchWindow, so run must set them first.
 */
package com.sap.mts.serviceregistry.ui.view.action;

import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.mts.mm.serviceregistry.impl.ServiceDefinition;
import com.sap.mts.serviceregistry.httpconnectionmodule.HttpConnectionmodule;
import com.sap.mts.serviceregistry.ui.Activator;
import com.sap.mts.serviceregistry.ui.Messages;
import com.sap.mts.serviceregistry.ui.util.IServiceConsumerwizardFactory;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Our generate proxy action
 */

public class SRGenerateProxyAction implements IViewActionDelegate {
	/**
	 * View id passed to findView to locate the open service registry view.
	 */
	private static final String COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview";
	private ServiceRegistryView srview;
	private ISelection selection;
	private TreeViewer treeViewer;
	private ServiceRegistryBreadCrumbModel model;
	/**
	 * wsdlInput holds the downloaded WSDL text and is passed unchanged to the wizard factory.
	 */
	private String wsdlURI;
	private String wsdlInput;
	/**
	 * Stored by run and used as the parent shell of the wizard dialog.
	 */
	private IWorkbenchWindow activeWorkbenchWindow;

	public SRGenerateProxyAction() {
		// do nothing
	}

	public void run(IAction action) {
		activeWorkbenchWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		if (activePage != null) {
			srview = (ServiceRegistryView) activePage
					.findView(SRGenerateProxyAction.COM_SAP_MTS_SERVICEREGISTRY_UI_SERVICEREGISTRYVIEW);

			if (srview != null) {
				treeViewer = srview.getSearchPage().getTable()
						.getfFilteredTree().getViewer();
				selection = treeViewer.getSelection();
				// Assumes an ITreeSelection; getFirstElement is null when nothing is selected.
				ServiceDefinition s = (ServiceDefinition) ((ITreeSelection) selection)
						.getFirstElement();

				if (s != null) {
					// Clears an earlier error so a stale message does not remain beside the new
					// wizard.
					srview.getSearchPage().getTable().resetErrorMessage();
					wsdlURI = s.getWsdlURI();
					checkAuthenticateWSDLURL(wsdlURI);
				} else {
					String serviceDefinitionName = srview.getSearchPage()
							.getServiceDefinitionText().getText().toString();

					// No registry in the combo and an empty name field means the user must first
					// pick a registry. When a registry is listed but the name is empty, the next
					// branch asks for a name and focuses the field.
					if ((srview.getSearchPage().getSrCombo().getItemCount() == 0)
							&& serviceDefinitionName.equalsIgnoreCase("")) {
						srview.getSearchPage()
								.getTable()
								.setErrorMessage(
										Messages.serviceregistry_SRGenerateProxyAction_selectSR_xmsg);

						return;
					} else if (serviceDefinitionName.equalsIgnoreCase("")) {
						srview.getSearchPage()
								.getTable()
								.setErrorMessage(
										Messages.serviceregistry_SRGenerateProxyAction_enterSDName_xmsg);
						srview.getSearchPage().getServiceDefinitionText()
								.setFocus();
						return;
					} else {
						// A name is typed but no definition is selected, so the user is asked to
						// select one from the results.
						srview.getSearchPage()
								.getTable()
								.setErrorMessage(
										Messages.serviceregistry_SRGenerateProxyAction_selectSD_xmsg);
					}
				}
			}
		}
	}

	/**
	 * Precondition: run has set treeViewer and activeWorkbenchWindow, and the call is on the UI
	 * thread, since Display.getCurrent() is used.
	 */
	public void checkAuthenticateWSDLURL(String wsdlURI) {
		HttpConnectionmodule connection = new HttpConnectionmodule();

		try {
			// A read failure shows the localized message in an error dialog and returns before any
			// wizard is created.
			wsdlInput = connection.getWsdlInput(wsdlURI);
		} catch (IOException e1) {
			@SuppressWarnings("deprecation")
			Shell active = Display.getCurrent().getActiveShell();
			MessageDialog
					.openError(
							active,
							Messages.serviceregistry_SRGenerateProxyAction_error_xmsg,
							e1.getLocalizedMessage());
			return;
		}

		// A null download result ends the action without any message.
		if (wsdlInput != null) {
			ProgressMonitorDialog pmd = null;

			try {
				@SuppressWarnings("deprecation")
				Shell active = Display.getCurrent().getActiveShell();

				// before running operation
				pmd = new ProgressMonitorDialog(active);

				// The runnable only reports 33 of 100 units and returns at once, so the dialog is
				// just a brief indicator on the UI thread.
				pmd.run(false, false, new IRunnableWithProgress() {
					@Override
					public void run(IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {
						String reading = Messages.serviceregistry_SRGenerateProxyAction_OpeningServiceConsumer_xmsg;
						monitor.beginTask(reading, 100);
						monitor.worked(33);
					}
				});
			} catch (InvocationTargetException e) {
				Activator.getDefault().getLog()
						.log(new Status(Status.ERROR, "com.sap.mts.serviceregistry.ui",
								e.getMessage(), e));
			} catch (InterruptedException e) {
				Activator.getDefault()
						.getLog()
						.log(new Status(Status.ERROR, "com.sap.mts.serviceregistry.ui", e
								.getMessage(), e));
			}
			pmd.close();

			IExtension[] extensions = Platform.getExtensionRegistry()
					.getExtensionPoint(
							"com.sap.mts.serviceregistry.ui.newserviceconsumer")
					.getExtensions();

			for (IExtension extension : extensions) {
				IConfigurationElement[] iConfigurationElements = extension
						.getConfigurationElements();

				// Every configuration element whose id matches gets its own wizard, so two
				// matching contributions open two dialogs in turn.
				for (IConfigurationElement iConfigurationElement : iConfigurationElements) {

					if (iConfigurationElement.getAttribute("id").equals(
							"com.sap.mts.serviceconsumer.ui.utils.ScSrWizardFactory")) {

						try {

							// Instantiates the class named in the WizardFactory attribute. Failure
							// surfaces as a CoreException and is logged as a failed proxy
							// generation.
							IServiceConsumerwizardFactory wizardFactoryInstance = (IServiceConsumerwizardFactory) iConfigurationElement
									.createExecutableExtension("WizardFactory");
							IProject project = ServiceRegistryBreadCrumbModel.INSTANCE
									.getSelectedProject();
							// The factory receives the breadcrumb project, two true flags, the
							// search tree viewer and the WSDL text.
							NewAdtObjectWizard serviceConsumerWizard = wizardFactoryInstance
									.getServiceConsumer(project, true,
											true, treeViewer, wsdlInput);

							if (wsdlInput != null)
							{
								// The wizard is initialised with the current tree selection, cast
								// to IStructuredSelection.
								serviceConsumerWizard.init(PlatformUI
										.getWorkbench(),
										(IStructuredSelection) treeViewer
												.getSelection());

								WizardDialog dialog = new WizardDialog(
										activeWorkbenchWindow.getShell(),
										serviceConsumerWizard);

								// WizardDialog blocks by default, so this loop resumes only after
								// the wizard is closed.
								dialog.open();

							}

						} catch (CoreException e) {
							Activator
									.getDefault()
									.getLog()
									.log(new Status(
											Status.ERROR,
											"com.sap.mts.serviceregistry.ui",
											"Failed to generate Proxy", e)); //$NON-NLS-1$
						}
					}

				}
			}
		}
		return;
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// This method can be used to change the action's
		// enablement state based on the selection in the
		// workbench.
	}

	@Override
	public void init(IViewPart view) {
		// Do nothing
	}
}
