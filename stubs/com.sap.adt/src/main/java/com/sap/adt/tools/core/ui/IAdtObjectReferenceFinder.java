// Stand-in for the IDE framework's object reference finder interface (not served): looks an object up by
// name and type in the system of a project.
package com.sap.adt.tools.core.ui;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IAdtObjectReferenceFinder {

	/** The reference to the object; null when the project's system holds none of that name and type. */
	IAdtObjectReference find(IProject project, String name, String type, IProgressMonitor monitor) throws CoreException;
}
