/*
 * Accepts only objects whose runtime class is exactly FreeFormConnectionEditPart. Subclass
 * instances are rejected, and a null argument throws.
 */
package com.sap.mts.isd.ui.properties.filters;

import org.eclipse.graphiti.ui.internal.parts.FreeFormConnectionEditPart;
import org.eclipse.jface.viewers.IFilter;

public class FreeFormConnectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {

		boolean returnValue = false;
		if (toTest.getClass().equals(FreeFormConnectionEditPart.class)) {
			returnValue = true;
		}
		return returnValue;
	}

}
