/*
 * Pairs an ADT object reference with the destination id of the project it came from, so the same
 * object found in two systems stays distinct. Equality and hash code combine the parent's result
 * with that id. Adapter lookup returns the item itself for IAdtObjectReference and a provider that
 * resolves the id as a workspace project name.
 */
package com.sap.mts.operationmapping.ui.browse;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * An object reference that additionally carries the destination id of the project it belongs to.
 */
@SuppressWarnings("rawtypes")
public class AdtObjectReferenceDestinationItem extends AdtObjectReference {

    /**
     * Set once in the constructor; equals, hashCode and the project adapter all read it.
     */
    private final String destinationID;
    
    public String getDestinationID() {
		return destinationID;
	}

	/**
     * Create an instance based on the passed objectReference.
     * 
     * @param objectReference
     *            An IAdtObjectReference
     * @param destinationId
     *            the system id or destination id
     */
    public AdtObjectReferenceDestinationItem(IAdtObjectReference objectReference, String destinationId) {
        // Copies uri, name, type, parent uri and description from the given reference, so
        // objectReference must not be null.
        super(
            objectReference.getUri(),
            objectReference.getName(),
            objectReference.getType(),
            objectReference.getParentUri(),
            "",
            objectReference.getDescription());
        this.destinationID = destinationId;
    }

    @Override
    public boolean equals(Object obj) {
        // The parent result is kept, and only a destination mismatch can override it to false.
        boolean equals = super.equals(obj);
        if (obj instanceof AdtObjectReferenceDestinationItem) {
            AdtObjectReferenceDestinationItem referenceDestination = (AdtObjectReferenceDestinationItem) obj;
            // Matching ids defer to the parent comparison; different ids make the items unequal
            // even when their uri and name agree.
            if (!referenceDestination.getDestinationID().equals(destinationID)) {
                return false;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Equal items share a destination id, so adding its hash keeps hashCode consistent with
        // equals.
        return super.hashCode() + destinationID.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AdtObjectReferenceDestinationItem.class.getName());
        sb.append("[");
        appendToStringBuild(sb);
        sb.append(", destinationID=\"");
        sb.append(destinationID);
        sb.append("\"");
        sb.append("]");
        return sb.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getAdapter(final Class adapter) {
        if (adapter.equals(IAdtObjectReference.class)) {
            return this;
        }
        if (adapter.equals(IProjectProvider.class)) {
            return new IProjectProvider() {
                @Override
                public IProject getProject() {
                    // The destination id serves as the project name; getProject returns a handle
                    // even when no project of that name exists.
                    return ResourcesPlugin.getWorkspace().getRoot().getProject(destinationID);
                }
            };
        }
        return super.getAdapter(adapter);
    }
}
