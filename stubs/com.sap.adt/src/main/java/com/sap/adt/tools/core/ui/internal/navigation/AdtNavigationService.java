// Stand-in for the IDE framework's navigation service (not served).
package com.sap.adt.tools.core.ui.internal.navigation;

import com.sap.adt.logging.AdtLogging;
import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.adt.tools.core.ui.internal.messages.Messages;
import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;
import com.sap.adt.tools.core.ui.navigation.IAdtNavigationService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;

public class AdtNavigationService implements IAdtNavigationService {

	public static final String HANDLERS_EXTENSION_POINT_ID = "com.sap.adt.tools.core.ui.navigationHandlers"; //$NON-NLS-1$

	@Override
	public void navigate(IAdtObjectReference reference) {
		navigate(projectOf(reference), reference, true);
	}

	@Override
	public void navigate(IProject project, IAdtObjectReference reference, boolean activate) {
		if (reference == null) {
			return;
		}
		for (NotSupportedNavigationHandler handler : handlers(reference.getType())) {
			if (handler.canHandle(project, reference)) {
				handler.navigate(project, reference);
				return;
			}
		}
		String editorId = getEditorId(reference);
		if (editorId == null || reference.getUri() == null || project == null) {
			SapGuiPlugin.getDefault().openEditorForObject(project, reference, false, "WB:DISPLAY"); //$NON-NLS-1$
			return;
		}
		try {
			openEditor(project, URI.create(reference.getUri()).getRawPath(), editorId, activate);
		} catch (CoreException | IllegalArgumentException e) {
			IStatus status = e instanceof CoreException ? ((CoreException) e).getStatus()
					: new Status(IStatus.ERROR, "com.sap.adt", e.getMessage(), e); //$NON-NLS-1$
			AdtLogging.getLogger(AdtNavigationService.class).log(status);
			if (PlatformUI.isWorkbenchRunning()) {
				ErrorDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), Messages.AdtNavigationService_title_xtit,
						NLS.bind(Messages.AdtNavigationService_openFailed_xmsg, reference.getUri()), status);
			}
		}
	}

	/**
	 * The editor registered for the reference's type; for a type the registry does not know, the editor
	 * of the object type whose collection holds the reference's URI; null when there is none.
	 */
	public String getEditorId(IAdtObjectReference reference) {
		IAdtObjectTypeInfoUi type = AdtObjectTypeRegistry.getInstance().getObjectTypeByGlobalWorkbenchType(reference.getType());
		if (type == null && reference.getUri() != null) {
			for (IAdtObjectTypeInfoUi candidate : AdtObjectTypeRegistry.getInstance().getObjectTypes()) {
				String collection = candidate.getResourceInfo() == null ? null : candidate.getResourceInfo().getAdtResourceUriPath();
				if (collection != null && candidate.getEditorId() != null && reference.getUri().startsWith(collection + "/")) { //$NON-NLS-1$
					return candidate.getEditorId();
				}
			}
		}
		return type == null ? null : type.getEditorId();
	}

	/**
	 * An editor open on the object's file is activated; else the file is read from the system and
	 * opened in the editor.
	 */
	private static void openEditor(IProject project, String objectUri, String editorId, boolean activate) throws CoreException {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		if (page == null) {
			throw new PartInitException(NLS.bind(Messages.AdtNavigationService_openFailed_xmsg, objectUri));
		}
		IFile file = AdtObjectFiles.fileOf(project, objectUri);
		IEditorPart open = file == null ? null : page.findEditor(new FileEditorInput(file));
		if (open != null) {
			if (activate) {
				page.activate(open);
			}
			return;
		}
		file = AdtObjectFiles.fetch(project, objectUri, new NullProgressMonitor());
		IDE.openEditor(page, file, editorId, activate);
	}

	/**
	 * The registered handlers asked for references of the type (those that name no type are asked for
	 * all).
	 */
	private static List<NotSupportedNavigationHandler> handlers(String type) {
		List<NotSupportedNavigationHandler> handlers = new ArrayList<>();
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry == null) {
			return handlers;
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(HANDLERS_EXTENSION_POINT_ID)) {
			String handledType = element.getAttribute("type"); //$NON-NLS-1$
			if (handledType == null || handledType.equalsIgnoreCase(type)) {
				try {
					handlers.add((NotSupportedNavigationHandler) element.createExecutableExtension("class")); //$NON-NLS-1$
				} catch (CoreException | ClassCastException e) {
					AdtLogging.getLogger(AdtNavigationService.class).error(e);
				}
			}
		}
		return handlers;
	}

	/**
	 * The project of the workspace file that holds the reference's model; else the project of the
	 * active editor's file.
	 */
	private static IProject projectOf(IAdtObjectReference reference) {
		Resource resource = reference == null ? null : reference.eResource();
		org.eclipse.emf.common.util.URI uri = resource == null ? null : resource.getURI();
		if (uri != null && uri.isPlatformResource() && uri.segmentCount() > 1) {
			return ResourcesPlugin.getWorkspace().getRoot().getProject(org.eclipse.emf.common.util.URI.decode(uri.segment(1)));
		}
		IWorkbenchWindow window = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getActiveWorkbenchWindow() : null;
		IEditorPart editor = window == null || window.getActivePage() == null ? null : window.getActivePage().getActiveEditor();
		IEditorInput input = editor == null ? null : editor.getEditorInput();
		return input instanceof IFileEditorInput ? ((IFileEditorInput) input).getFile().getProject() : null;
	}
}
