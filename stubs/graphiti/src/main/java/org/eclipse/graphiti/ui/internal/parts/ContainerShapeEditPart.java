// Stand-in for Graphiti (not served): what the diagram editor selects for a ContainerShape, as the properties view and its filters see it.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class ContainerShapeEditPart implements IAdaptable {

	private final ContainerShape model;

	public ContainerShapeEditPart(ContainerShape model) {
		this.model = model;
	}

	public Object getModel() {
		return model;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(model) && adapter != Object.class ? adapter.cast(model)
				: adapter == PictogramElement.class ? adapter.cast(model) : null;
	}
}
