/*
 * Static helpers that read from the Eclipse workbench and from ABAP project adapters. One reads a
 * project's system ID. The other reports whether the active editor may be edited, which
 * IsdToolBehaviorProvider checks in preExecute.
 */
package com.sap.mts.isd.ui.internal;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class ProjectEditorUtil {

	public static String getSystemId2(IProject project) {
		String systemId = null;

		if (project == null) return null;

		// The chain runs from project to ABAP adapter, then to destination data, then to system
		// configuration. Any missing step yields null instead of a system ID.
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject != null) {
			IDestinationData destinationData = abapProject.getDestinationData();
			if (destinationData != null) {
				if (destinationData.getSystemConfiguration() != null) {
					systemId = destinationData.getSystemConfiguration().getSystemId();
				}
			}
		}

		return systemId;
	}

	public static boolean isActiveEditorEditable() {
		final IEditorPart editor = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// No active editor counts as not editable. ADT form editors are asked through their model
		// manager's validateEdit(null). Any other editor is treated as editable.
		if (editor != null) {
			if (editor instanceof AdtFormEditor) {
				return ((AdtFormEditor) editor).getModelManager().validateEdit(
						null);	
			}
			return true;
		}
		return false;
	}

}
