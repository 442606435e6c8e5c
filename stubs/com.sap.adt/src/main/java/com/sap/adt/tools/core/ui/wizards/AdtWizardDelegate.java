// Stand-in for the IDE framework's wizard delegate (not served): what the object wizards share, i.e.
// the destination of a project and the editor of a new object.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;

public class AdtWizardDelegate {

	/**
	 * Opens the file in the editor of the object type whose objects have files where this one is (the
	 * default editor of the file when no type is registered there); a file missing locally is read
	 * from the system first.
	 */
	public void openEditor(IWorkbenchPage page, IFile file) throws CoreException {
		if (!file.exists()) {
			AdtObjectFiles.fetch(file.getProject(), AdtObjectFiles.uriOf(file), new NullProgressMonitor());
		}
		IAdtObjectTypeInfoUi type = objectTypeOf(file);
		if (type != null && type.getEditorId() != null) {
			IDE.openEditor(page, file, type.getEditorId(), true);
		} else {
			IDE.openEditor(page, file, true);
		}
	}

	/**
	 * The destination the project is bound to; null for none.
	 */
	public String getDestination(IProject project) {
		return project == null ? null : AbapProjectService.getInstance().getDestinationId(project);
	}

	static IAdtObjectTypeInfoUi objectTypeOf(IFile file) {
		for (IAdtObjectTypeInfoUi type : AdtObjectTypeRegistry.getInstance().getObjectTypes()) {
			if (type.getResourceInfo().getAdtResourceUriPath() != null
					&& type.getResourceInfo().getPlatformResourcePath(file.getName()).equals(file.getProjectRelativePath())) {
				return type;
			}
		}
		return null;
	}
}
