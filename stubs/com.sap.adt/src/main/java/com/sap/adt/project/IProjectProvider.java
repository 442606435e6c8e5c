// Stand-in for the IDE framework's project provider (not served): hands out the project an object
// belongs to.
package com.sap.adt.project;

import org.eclipse.core.resources.IProject;

public interface IProjectProvider {

	IProject getProject();
}
