// Stand-in for the IDE framework's adapters of project explorer nodes (not served): a repository node
// adapts to its project and to the reference of its object (plain or EMF).
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdapterFactory;

public class RepositoryNodeAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (!(adaptableObject instanceof AbapRepositoryBaseNode)) {
			return null;
		}
		AbapRepositoryBaseNode node = (AbapRepositoryBaseNode) adaptableObject;
		Object value = node.getValue();
		if (adapterType == IProject.class) {
			return adapterType.cast(node.getProject());
		}
		if (adapterType == IAdtObjectReference.class && value instanceof IAdtObjectReference) {
			return adapterType.cast(value);
		}
		if (adapterType == com.sap.adt.tools.core.model.adtcore.IAdtObjectReference.class && value instanceof IAdtObjectReference) {
			return adapterType.cast(AdtObjectReferenceAdapterFactory.createFromNonEmfReference((IAdtObjectReference) value));
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IProject.class, IAdtObjectReference.class, com.sap.adt.tools.core.model.adtcore.IAdtObjectReference.class };
	}
}
