/*
 * Deletes the generated proxy of the service interface selected in the ESR browser tree through
 * the ADT delete wizard, then reloads the tree. run builds one AdtDeleteObject from the selection:
 * getURI supplies its backend path and the category picks its object type. getWizard finds the
 * delete wizard registered for that type on the ADT object-type extension point and falls back to
 * DeleteAdtObjectWizard. The wizard opens inside a progress dialog, and on status 0 the tree is
 * refetched from the ESR search resource and the selection stored before the delete is put back.
 */
package com.sap.mts.esr.ui.view.action;

import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.delete.AdtDeleteObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.wizards.AbstractDeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtObjectWizard;
import com.sap.adt.tools.core.ui.wizards.DeleteAdtWizardOpenOperation;
import com.sap.mts.esr.ui.Activator;
import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.esr.util.ESRimages;
import com.sap.mts.esr.view.EsrBrowserView;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.impl.ServiceInterface;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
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
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Action for deleting the Service Interface.
 *
 */
public class DeleteProxyAction extends Action {	

	/**
	 * Object types for the reference: SPRX/3P is used for category "I", SPRX/3C for every other
	 * category.
	 */
	private static final String SPRX_3C = "SPRX/3C";
	private static final String SPRX_3P = "SPRX/3P";
	/**
	 * Category value compared in run and getURI; EsrViewActionUtil names the same value the
	 * inbound category.
	 */
	private static final String I = "I";
	/**
	 * createWizardByObjectType scans this extension point; each element can pair an objectTypeInfo
	 * id with a deleteWizard class.
	 */
	public static final String EXTENSION_POINT_ID = "com.sap.adt.tools.core.ui.objectTypes";
	private static final String OBJECT_TYPE_INFO = "objectTypeInfo";
	private static final String DELETE_WIZARD = "deleteWizard";
	private EsrBrowserView esrView;
	private TreeViewer treeViewer;
	/**
	 * Resource queried after a successful delete to rebuild the tree model.
	 */
	private static final String SAP_BC_ESR_SEARCH_USECASE_TREE = "/sap/bc/esproxy/esrsearch?usecase=tree";

	public DeleteProxyAction() {

	}

	public void run() {

		final IWorkbenchWindow workbWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage activePage = workbWindow.getActivePage();
		if (activePage != null) {
			esrView = (EsrBrowserView) activePage
					.findView(EsrViewActionUtil.ESR_VIEW_ID);
			if (esrView != null) {

				treeViewer = esrView.getEsrTreeViewer();
				ISelection sel = treeViewer.getSelection();
				// The selection is stored before anything changes so that
				// setSelectionFromStoredState can reselect it after the tree input is replaced.
				esrView.remeberLastTreeSelection(treeViewer);

				// Only the first selected element is used, so a multi-selection deletes at most
				// one object.
				Object selectedObject = ((IStructuredSelection) sel)
						.getFirstElement();

				if (selectedObject instanceof ServiceInterface) {
					ServiceInterface temp = (ServiceInterface) selectedObject;
					IAdtObjectReference adtObjectReference = new AdtObjectReference();
					String objType = null;
					List<AdtDeleteObject> adtdeleteObjectsList = new ArrayList<AdtDeleteObject>();

					// The reference was just created and objType is still null, so this block runs
					// for every selected service interface.
					if (adtObjectReference != null) {
						if (objType == null) {
							adtObjectReference.setUri(getURI(temp));
							// Example: category "O" gives type SPRX/3C and a consumer path from
							// getURI. Both branches name the object with the proxy URI from index
							// 33 on, the same text getURI encodes into the path.
							if (temp.getCategory().equals(I)) {
								adtObjectReference.setType(SPRX_3P);
								adtObjectReference.setName(temp.getProxyURI().substring(33));
							} else {
								adtObjectReference.setType(SPRX_3C);
								adtObjectReference.setName(temp.getProxyURI().substring(33));
							}
							// objType carries the chosen type to getWizard.
							objType = adtObjectReference.getType();

						}
						AdtDeleteObject adtDeleteObject = new AdtDeleteObject();
						adtDeleteObject.setAdtObjectReference(adtObjectReference);
						adtDeleteObject.setProject(esrView.getProject());
						adtDeleteObject.setSelected(true);
						adtdeleteObjectsList.add(adtDeleteObject);
					}
					if (!adtdeleteObjectsList.isEmpty()) {
						// getWizard never returns null, so setDeleteObjects is always called on a
						// real wizard.
						final AbstractDeleteAdtObjectWizard wizard = getWizard(objType);
						wizard.setDeleteObjects(adtdeleteObjectsList);
						final DeleteAdtWizardOpenOperation op = new DeleteAdtWizardOpenOperation(
								wizard);

						// Display.getCurrent has a display only on the UI thread, which is where
						// this action runs.
						final Shell shell = Display.getCurrent()
								.getActiveShell();
						ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(Display.getCurrent()
								.getActiveShell());
						try {
							// With fork false the runnable runs on the UI thread, so the wizard
							// can open its dialogs; with cancelable false the user cannot cancel.
							progressDialog.run(false, false,
									new IRunnableWithProgress() {
										public void run(
												IProgressMonitor progressMonitor)
												throws InvocationTargetException,
												InterruptedException {
											// progress bar
											progressMonitor.beginTask(
													"Deleting Proxy", 100);
											// Progress is fixed at 40 of 100; no further work is
											// reported while the wizard is open.
											progressMonitor.worked(40);

											int status = op
													.run(shell,
															Messages.esr_DeleteWizard_deleteMessage_xmsg);

											// Only status 0 triggers the reload; any other result
											// leaves the tree as it was.
											if (status == 0) {

												ESRViewUtil esrViewUtil = new ESRViewUtil(
														esrView.getProject());
												IESRView userModel = esrViewUtil
														.getESRView(
																SAP_BC_ESR_SEARCH_USECASE_TREE,
																true);
												// Replacing the input rebuilds the whole tree, which
												// is why the stored selection is applied afterwards.
												treeViewer.setInput(userModel
														.getComponent());
												treeViewer.refresh();
												esrView.setSelectionFromStoredState(treeViewer);
											}
										}
									});
						} catch (InvocationTargetException e1) {
							// Failures thrown from the runnable are only logged under the plug-in
							// id; the user sees no dialog.
							Activator
									.getDefault()
									.getLog()
									.log(
											new Status(IStatus.ERROR,
													"com.sap.mts.esr.ui", e1
															.getMessage(), e1));
						} catch (InterruptedException e) {
							// An interruption is reported in an information dialog titled with the
							// delete message.
							MessageDialog.openInformation(
									shell,
									Messages.esr_DeleteWizard_deleteMessage_xmsg,
									e.getLocalizedMessage());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Builds "/sap/bc/esproxy/serviceproviders/<name>" for category "I" and
	 * "/sap/bc/esproxy/serviceconsumers/<name>" otherwise, where name is the proxy URI from index
	 * 33 on, encoded as one path segment. Example: name "ABC" with category "O" gives
	 * "/sap/bc/esproxy/serviceconsumers/ABC". If the text is not a valid URI, the stack trace is
	 * printed and null is returned.
	 */
	private URI getURI(ServiceInterface temp) {
		URI url_sap = null;
		try {
			String url_sap_str = null;
			String proxy_valuestr = org.eclipse.emf.common.util.URI.encodeSegment(temp.getProxyURI().substring(33), true);
		
		if (temp.getCategory().equals(I)) {
			url_sap_str = "/sap/bc/esproxy/serviceproviders/" + proxy_valuestr;
		} else {
			url_sap_str = "/sap/bc/esproxy/serviceconsumers/" + proxy_valuestr;
		}
		
			url_sap = new URI(url_sap_str);
		} catch (URISyntaxException e) {

			e.printStackTrace();
		}
		return url_sap;
	}

	
	/**
	 * Any exception from the lookup, including the IllegalArgumentException for no match, is
	 * replaced by the generic DeleteAdtObjectWizard. This keeps the result non-null for every
	 * type, including null.
	 */
	public static AbstractDeleteAdtObjectWizard getWizard(String type) {
		AbstractDeleteAdtObjectWizard result = null;
		try {
			result = createWizardByObjectType(type);
		} catch (Exception e) {
			result = new DeleteAdtObjectWizard();
		}
		if (result == null) {
			result = new DeleteAdtObjectWizard();
		}
		return result;
	}

	/**
	 * Resolves the workbench type to its object-type info, then creates the deleteWizard of the
	 * first element whose objectTypeInfo equals that info's id, ignoring case. An element without
	 * a deleteWizard attribute is skipped. If nothing matches, or the created object is not a
	 * delete wizard, it throws IllegalArgumentException with the type and result.
	 */
	private static AbstractDeleteAdtObjectWizard createWizardByObjectType(
			String type) throws CoreException {
		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IExtensionPoint point = registry
				.getExtensionPoint(EXTENSION_POINT_ID);
		final IConfigurationElement[] elements = point
				.getConfigurationElements();
		final IAdtObjectTypeInfo objectTypeInfo = AdtObjectTypeRegistryFactory
				.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(
						type);
		Object result = null;
		for (IConfigurationElement element : elements) {
			final String wizardId = element.getAttribute(DELETE_WIZARD);
			if ((wizardId != null)
					&& (wizardId.length() > 0)
					&& (element.getAttribute(OBJECT_TYPE_INFO)
							.equalsIgnoreCase(objectTypeInfo.getId()))) {
				result = element.createExecutableExtension(DELETE_WIZARD);
				// The first matching element wins; later registrations for the same type are
				// ignored.
				break;
			}
		}
		if (result instanceof AbstractDeleteAdtObjectWizard) {
			return (AbstractDeleteAdtObjectWizard) result;
		}
		throw new IllegalArgumentException(type + ": " + result);
	}


	/**
	 * Icon for the action, loaded from the plug-in's image registry.
	 */
	public ImageDescriptor getImageDescriptor() {
		return ESRimages.getImageDescriptor("delete_obj.gif");
	}
}
