// Stand-in for Graphiti (not served): adding a business object to a container.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ITargetContext;

public class AddContext extends AreaContext implements IAddContext {

	private Object newObject;

	public AddContext() {
	}

	/** Takes location and target container of the given context. */
	public AddContext(ITargetContext context, Object newObject) {
		setLocation(context.getX(), context.getY());
		setTargetContainer(context.getTargetContainer());
		this.newObject = newObject;
	}

	public Object getNewObject() {
		return newObject;
	}

	public void setNewObject(Object newObject) {
		this.newObject = newObject;
	}
}
