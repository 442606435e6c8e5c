// Stand-in for Graphiti (not served): shape implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class ShapeImpl extends AnchorContainerImpl implements Shape {

	public ShapeImpl() {
		this(PictogramsModel.SHAPE);
	}

	protected ShapeImpl(EClass eClass) {
		super(eClass);
	}

	public ContainerShape getContainer() {
		return (ContainerShape) get("container");
	}

	public void setContainer(ContainerShape value) {
		set("container", value);
	}
}
