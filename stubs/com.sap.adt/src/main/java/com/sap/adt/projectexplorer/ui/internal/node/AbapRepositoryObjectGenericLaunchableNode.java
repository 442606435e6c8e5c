// Stand-in for the IDE framework's project explorer node of a repository object that opens in an
// editor (not served).
package com.sap.adt.projectexplorer.ui.internal.node;

import org.eclipse.core.resources.IProject;

public class AbapRepositoryObjectGenericLaunchableNode extends AbapRepositoryObjectGenericNode {

	public AbapRepositoryObjectGenericLaunchableNode(Object value, IProject project) {
		super(value, project);
	}
}
