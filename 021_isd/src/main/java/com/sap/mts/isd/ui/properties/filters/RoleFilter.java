/*
 * Accepts a container shape edit part when the first business object linked to its shape is a
 * Role. Other objects, and unlinked shapes, are rejected.
 */
package com.sap.mts.isd.ui.properties.filters;

import com.sap.mts.mm.isd.impl.Role;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.ui.internal.parts.ContainerShapeEditPart;
import org.eclipse.jface.viewers.IFilter;

public class RoleFilter  implements IFilter {

	@Override
	public boolean select(Object toTest) {
		
		boolean returnValue = false;
		if (toTest.getClass().equals(ContainerShapeEditPart.class)) {
			
			// The model is cast to ContainerShape without a check, so any other model type throws
			// ClassCastException.
			ContainerShape toTestContainerEditPart = (ContainerShape) ((ContainerShapeEditPart) toTest).getModel();
			PictogramLink toTestLink = toTestContainerEditPart.getLink();
			if(toTestLink != null){
				// Only element 0 is checked. An empty business-object list throws
				// IndexOutOfBoundsException.
				if(toTestLink.getBusinessObjects().get(0) instanceof Role){
					returnValue = true;
				}
			}
			
		} 
		return returnValue;
	}

}
