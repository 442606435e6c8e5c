/*
 * Wraps an object reference together with the ID of the destination it was found through, so that
 * identical objects from different destinations stay distinct. equals and hashCode add the
 * destination to the inherited comparison. getAdapter lets the reference resolve to a workspace
 * project whose name is the destination ID.
 */
package com.sap.mts.contractdefinition.ui.services;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class AdtObjectReferenceDestinationItem extends AdtObjectReference {

	private final String destinationID;

	public String getDestinationID() {
		return destinationID;
	}
	/**
	 * Copies the given reference's values, except that the fifth argument is always passed as an
	 * empty string.
	 */
	public AdtObjectReferenceDestinationItem(final IAdtObjectReference objectReference, final String destinationID) {
		super(objectReference.getUri(), 
				objectReference.getName(), 
				objectReference.getType(), 
				objectReference.getParentUri(), 
				"", 
				objectReference.getDescription());
		
		this.destinationID = destinationID;
	}

	@Override
	public boolean equals(final Object obj) {
		// Two wrapped items that match in the inherited fields but carry different destination IDs
		// compare unequal.
		boolean equals = super.equals(obj);
		if (obj instanceof AdtObjectReferenceDestinationItem) {
			final AdtObjectReferenceDestinationItem referenceDestination = (AdtObjectReferenceDestinationItem) obj;
			if (!referenceDestination.getDestinationID().equals(destinationID)) {
				return false;
			}
		}
		return equals;
	}

	@Override
	public int hashCode() {
		// Adds the destination's hash, so items with different destinations usually land in
		// different buckets.
		return super.hashCode() + destinationID.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(AdtObjectReferenceDestinationItem.class.getName());
		sb.append("[");
		// The superclass helper writes the inherited fields before the destination is appended.
		appendToStringBuild(sb);
		sb.append(", destinationID=\""); //$NON-NLS-1$
		sb.append(destinationID);
		sb.append("\""); //$NON-NLS-1$

		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}
	
	@Override
	public Object getAdapter(final Class adapter) {
		if (adapter.equals(IAdtObjectReference.class)) {
			return this;
		} else
		if (adapter.equals(IProjectProvider.class)) {
			return new IProjectProvider() {
				@Override
				public IProject getProject() {
					// The destination ID is used directly as the project name for the workspace
					// lookup.
					return ResourcesPlugin.getWorkspace().getRoot().getProject(destinationID);
				}};
		} 
		return super.getAdapter(adapter);
	}
}
