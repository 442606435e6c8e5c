/*
 * Accepts the scenario as a whole, in three forms: the diagram edit part itself, a container shape
 * placed directly on the diagram, or a model object that is an IIntegrationScenarioDefinition.
 * Everything else is rejected.
 */
package com.sap.mts.isd.ui.properties.filters;

import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.impl.DiagramImpl;
import org.eclipse.graphiti.ui.internal.parts.ContainerShapeEditPart;
import org.eclipse.graphiti.ui.internal.parts.DiagramEditPart;
import org.eclipse.jface.viewers.IFilter;

public class ScenarioEditPartFilter implements IFilter {

	public boolean select(Object toTest) {

		boolean returnValue = false;

		if (toTest.getClass().equals(DiagramEditPart.class)) {

			returnValue = true;

		} else if (toTest.getClass().equals(ContainerShapeEditPart.class)) {
			ContainerShape shape = (ContainerShape) ((ContainerShapeEditPart) toTest).getModel();
			// Only top-level shapes pass, meaning those whose container is the diagram itself.
			// Shapes nested inside another shape are rejected.
			if (shape.getContainer() instanceof DiagramImpl)
				returnValue = true;

		} else if (toTest instanceof IIntegrationScenarioDefinition) {

			// Covers a selection that is already the model object rather than a Graphiti edit
			// part.
			returnValue = true;
		}

		return returnValue;
	}

}
