// Stand-in for the IDE framework's navigation service (not served): opens a backend object in the
// editor registered for its type.
package com.sap.adt.tools.core.ui.navigation;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.core.resources.IProject;

public interface IAdtNavigationService {

	/**
	 * Opens the referenced object of the project's system: the navigation handlers are asked first;
	 * then the object's file is read from the system and opened in the editor of the object type
	 * registered for the reference's type (activated when activate is true); an object of a type with
	 * no editor is handed to the native GUI.
	 */
	void navigate(IProject project, IAdtObjectReference reference, boolean activate);

	/**
	 * As above, in the project of the reference's model file (else the one of the active editor).
	 */
	void navigate(IAdtObjectReference reference);
}
