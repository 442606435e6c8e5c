// Stand-in for the IDE framework's model file service (not served): the file of a named object of one
// object type in a project.
package com.sap.adt.tools.core.base.internal.filesystem;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public interface IAdtModelFileService {

	IFile getModelFile(IProject project, String objectName) throws CoreException;
}
