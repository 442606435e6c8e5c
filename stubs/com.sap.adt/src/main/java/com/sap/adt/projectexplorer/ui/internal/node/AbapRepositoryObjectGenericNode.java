// Stand-in for the IDE framework's project explorer node of a repository object (not served).
package com.sap.adt.projectexplorer.ui.internal.node;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;

import org.eclipse.core.resources.IProject;

public class AbapRepositoryObjectGenericNode extends AbapRepositoryBaseNode {

	public AbapRepositoryObjectGenericNode(Object value, IProject project) {
		super(value, project);
	}
}
