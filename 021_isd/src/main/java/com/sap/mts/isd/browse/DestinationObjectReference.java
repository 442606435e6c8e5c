/*
 * Pairs an ADT object reference returned by the semantic contract search with the destination id
 * it was found under, while keeping the wrapped reference's URI, name, type, parent URI and
 * description. Equality and hash code add the destination id to the inherited reference identity.
 * So the same object reached through two destinations counts as two entries. Through getAdapter,
 * the reference can be used as an IAdtObjectReference or as a project provider that resolves the
 * workspace project by that destination id.
 */
package com.sap.mts.isd.browse;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

class DestinationObjectReference extends AdtObjectReference {
	final SecoSearchDialog dialog;
	final String destinationId;

	public DestinationObjectReference(SecoSearchDialog dialog, IAdtObjectReference objectReference, String destinationId) {
		// The fifth argument is passed as an empty string instead of being taken from the wrapped
		// reference; all other values are copied from it.
		super(objectReference.getUri(), objectReference.getName(), objectReference.getType(), objectReference.getParentUri(), "", objectReference.getDescription());
		this.dialog = dialog;
		this.destinationId = destinationId;
	}

	public String getDestinationId() {
		return destinationId;
	}

	@Override
	public boolean equals(Object obj) {
		// The inherited comparison still decides the result, but a DestinationObjectReference with
		// a different destination id is always unequal. Any other kind of object is judged by the
		// inherited check alone.
		boolean result = super.equals(obj);
		if (obj instanceof DestinationObjectReference) {
			DestinationObjectReference dor = (DestinationObjectReference) obj;
			if (!dor.getDestinationId().equals(destinationId)) {
				return false;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Adds the destination id's hash so that references equal by the rule above also get equal
		// hash codes.
		return (super.hashCode() + destinationId.hashCode());
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(DestinationObjectReference.class.getName());
		sb.append("[");
		appendToStringBuild(sb);
		sb.append(", destinationID=\"");
		sb.append(destinationId);
		sb.append("\"");
		sb.append("]");
		return sb.toString();
	}

	
	@Override
	public Object getAdapter(Class adapter)
	   {
	       // Asking for IProjectProvider builds a new DestinationProjectProvider on every call;
	       // other adapter types go to the inherited lookup.
	       if(adapter.equals(IAdtObjectReference.class))
	       {
	           return this;
	       }
	       else if(adapter.equals(IProjectProvider.class))
	       {
	           return new DestinationProjectProvider(this);
	       }
	       else
	       {
	           return super.getAdapter(adapter);
	       }
	   }
}
