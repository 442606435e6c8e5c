/*
 * Pairs an ADT object reference with a destination ID. The constructor copies the URI, name, type,
 * parent URI and description into the base reference and passes an empty string in the fifth slot.
 * Equality and hash code include the destination ID, so the same object under two destinations
 * yields two distinct items. Adapting to IProjectProvider resolves a workspace project whose name
 * is the destination ID.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class AdtObjectReferenceDestinationItem extends AdtObjectReference {

	public String getDestinationID() {
		return destinationID;
	}

	public AdtObjectReferenceDestinationItem(IAdtObjectReference objectReference, String destinationID) {
		super(objectReference.getUri(), objectReference.getName(), objectReference.getType(), objectReference.getParentUri(),
				"", objectReference.getDescription()); //$NON-NLS-1$
		this.destinationID = destinationID;
	}

	private final String destinationID;

	@Override
	public boolean equals(Object obj) {
		// The base comparison is computed first but returned only if the destination check passes;
		// an argument of another class is judged by base equality alone.
		boolean equals = super.equals(obj);
		if (obj instanceof AdtObjectReferenceDestinationItem) {
			AdtObjectReferenceDestinationItem referenceDestination = (AdtObjectReferenceDestinationItem) obj;
			if (!referenceDestination.getDestinationID().equals(this.destinationID)) {
				return false;
			}
		}
		return equals;
	}

	@Override
	public int hashCode() {
		// Adding the destination's hash keeps this consistent with equals, since equal items share
		// a destination ID.
		return super.hashCode() + this.destinationID.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(AdtObjectReferenceDestinationItem.class.getName());
		sb.append("["); //$NON-NLS-1$
		appendToStringBuild(sb);
		sb.append(", destinationID=\""); //$NON-NLS-1$
		sb.append(this.destinationID);
		sb.append("\""); //$NON-NLS-1$
		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}

	@Override
	public Object getAdapter(Class adapter) {
		if (adapter.equals(IAdtObjectReference.class)) {
			return this;
		}
		else if (adapter.equals(IProjectProvider.class)) {
			return new IProjectProvider() {
				@Override
				public IProject getProject() {
					// The project is looked up by name on every call; the workspace root returns a
					// handle whether or not such a project exists.
					return ResourcesPlugin.getWorkspace().getRoot().getProject(destinationID);
				}
			};
		}

		return super.getAdapter(adapter);
	}
}
