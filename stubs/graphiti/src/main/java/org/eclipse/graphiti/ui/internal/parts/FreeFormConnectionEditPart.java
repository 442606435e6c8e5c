// Stand-in for Graphiti (not served): what the diagram editor selects for a Connection, as the properties view and its filters see it.
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class FreeFormConnectionEditPart implements IAdaptable {

	private final Connection model;

	public FreeFormConnectionEditPart(Connection model) {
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
