// Stand-in for Graphiti (not served): a location in a target container.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ITargetContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public class AreaContext implements ITargetContext {

	private int x;
	private int y;
	private ContainerShape targetContainer;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}
}
