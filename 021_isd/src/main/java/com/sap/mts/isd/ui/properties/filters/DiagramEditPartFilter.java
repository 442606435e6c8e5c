/*
 * Accepts an object only when its runtime class is exactly DiagramEditPart. Every other object is
 * rejected, including ContainerShapeEditPart.
 */
package com.sap.mts.isd.ui.properties.filters;

import org.eclipse.graphiti.ui.internal.parts.ContainerShapeEditPart;
import org.eclipse.graphiti.ui.internal.parts.DiagramEditPart;
import org.eclipse.jface.viewers.IFilter;

public class DiagramEditPartFilter implements IFilter {

	public boolean select(Object toTest) {

		boolean returnValue = false;
		// An exact class comparison, so subclasses of DiagramEditPart are rejected and a null
		// argument throws NullPointerException.
		if (toTest.getClass().equals(DiagramEditPart.class)) {
			returnValue = true;
		} else if (toTest.getClass().equals(ContainerShapeEditPart.class)){
			
			if(toTest.getClass().equals(DiagramEditPart.class)) {
			}
			returnValue = false;
		}
		
		return returnValue;
	}

}
