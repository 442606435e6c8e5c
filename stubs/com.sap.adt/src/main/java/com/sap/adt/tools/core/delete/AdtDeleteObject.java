// Stand-in for the IDE framework's object to delete (not served): an object of a project's system that
// a delete wizard deletes when it is selected.
package com.sap.adt.tools.core.delete;

import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;

public class AdtDeleteObject {

	private IAdtObjectReference adtObjectReference;

	private IProject project;

	private boolean selected;

	public void setAdtObjectReference(IAdtObjectReference adtObjectReference) {
		this.adtObjectReference = adtObjectReference;
	}

	public IAdtObjectReference getAdtObjectRef() {
		return adtObjectReference;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The name of the object; the last segment of its URI when the reference names none.
	 */
	public String getObjectName() {
		if (adtObjectReference == null) {
			return null;
		}
		if (adtObjectReference.getName() != null) {
			return adtObjectReference.getName();
		}
		String path = adtObjectReference.getUri() == null ? null : adtObjectReference.getUri().getPath();
		return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
	}
}
