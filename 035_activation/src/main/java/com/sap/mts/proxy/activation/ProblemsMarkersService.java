/*
 * Static helpers around activation problems: they reveal the Problems view, compute the worst
 * marker severity in a message list, clear markers for activated objects, and show short texts
 * from a forced activation in an error dialog. Marker removal resolves each object reference to a
 * workspace resource, lets every registered visitor clear that resource, then drops the project's
 * activation problem markers. The visitors are loaded from the extension registry on first use and
 * cached in a static field for later calls. Failures from the workbench or resources are logged to
 * the activator's log rather than thrown.
 */
package com.sap.mts.proxy.activation;

import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.activation.checklist.TextList;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.internal.checkservice.AdtMessageTypes;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.mts.proxy.activation.internal.ProxyActivationServiceActivator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ProblemsMarkersService {
	/**
	 * Filled by getVisitors on first use and then reused; null means not yet loaded.
	 */
	private static List<IActivationListObjectReferenceVisitor> visitors;

	public static void showProblemsView() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			// VIEW_VISIBLE brings the Problems view up without giving it focus; the null secondary
			// id targets the primary instance.
			page.showView("org.eclipse.ui.views.ProblemView", null, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
		} catch (PartInitException e) {
			ProxyActivationServiceActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the maximal severity of problems within a list of check results.
	 * 
	 * @param messages
	 *            - check result to find severity of
	 * @return a SEVERITY value
	 * @see IMarker#SEVERITY_ERROR
	 */
	public static int getMaxSeverity(EList<Message> messages) {
		// Starts at 0, the info level, so a null or empty list yields 0; message types are mapped
		// to marker severities before comparing.
		int maxSeverity = 0;
		if (messages != null) {
			for (Message msg : messages) {
				int severity = AdtMessageTypes.mapMessageTypeToCheckResultSeverity(msg.getType()).toMarkerSeverity();
				maxSeverity = Math.max(maxSeverity, severity);
				// Error is the highest marker severity, so no later message can raise the result
				// and the loop stops early.
				if (maxSeverity == IMarker.SEVERITY_ERROR)
					break;
			}
		}
		return maxSeverity;
	}

	public static void deleteMarkers(List<IAdtObjectReference> referenceList, IProject project,
			IAdtUriMappingService uriMappingService) {
		UriMappingContext context = new UriMappingContext(project);
		for (IAdtObjectReference reference : referenceList) {
			// References that map to no resource, or to one not present in the workspace, are
			// skipped without asking the visitors.
			IResource resource = uriMappingService.getPlatformResource(context, reference.getUri());
			if (resource != null && resource.exists()) {
				List<IActivationListObjectReferenceVisitor> visitors = getVisitors();
				for (IActivationListObjectReferenceVisitor visitor : visitors) {
					visitor.deleteMarkers(resource);
				}
			}
		}
		try {
			// Removes activation problem markers, including subtypes, from the project and all its
			// members, even for objects not in the list.
			project.deleteMarkers("com.sap.adt.activation.abapActivationProblem", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
		} catch (CoreException e) {
			ProxyActivationServiceActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	private static List<IActivationListObjectReferenceVisitor> getVisitors() {
		if (visitors != null)
			return visitors;

		// The list is stored before loading, so an absent registry or all-failing elements still
		// cache an empty list and the registry is not read again.
		visitors = new ArrayList<IActivationListObjectReferenceVisitor>();

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry != null) {
			IConfigurationElement[] configurationElements = registry.getConfigurationElementsFor(
					"com.sap.mts.proxy.activation", "activationListObjectReferenceVisitor"); //$NON-NLS-1$ //$NON-NLS-2$
			if (configurationElements != null) {
				List<IConfigurationElement> configurationElementList = Arrays.asList(configurationElements);
				for (IConfigurationElement element : configurationElementList) {
					try {
						// Each contribution's class attribute is instantiated; one that fails is
						// logged and left out while the others are still added.
						IActivationListObjectReferenceVisitor visitor = (IActivationListObjectReferenceVisitor) element
								.createExecutableExtension("class"); // $NON-NLS-1$
						visitors.add(visitor);
					} catch (CoreException e) {
						ProxyActivationServiceActivator.getDefault().getLog()
								.log(new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e //$NON-NLS-1$
										.getMessage(), e));
					}
				}
			}
		}
		return visitors;
	}
	
	/**
	 * Returns true only when a dialog was shown; a null list or null messages give false with no
	 * dialog.
	 */
	public static boolean showErrorsAfterForceActivation(MessageList messages) {
		StringBuffer message = new StringBuffer();
		if (messages == null) {
			return false;
		}
		EList<com.sap.adt.activation.checklist.Message> list = messages.getMsg();
		if (list == null) {
			return false;
		}
		for (com.sap.adt.activation.checklist.Message m : list) {
			TextList shortText = m.getShortText();
			if (shortText != null) {
				EList<String> textList = shortText.getTxt();
				if (textList != null) {
					for (String line : textList) {
						message.append(line).append(" "); //$NON-NLS-1$
					}
					// One line per message that has a text list; even an empty text list adds this
					// newline, which makes the buffer non-empty and opens the dialog.
					message.append("\n"); //$NON-NLS-1$
				}
			}
		}
		
		if (message.length() != 0) {
			showErrorDialog(message.toString());
			return true;
		}
		
		return false;
	}
	
	private static void showErrorDialog(String message) {
		// Opens an error dialog with a fixed title over the active shell of the default display.
		MessageDialog.openError(Display.getDefault().getActiveShell(), "Error", message);
	}
}
