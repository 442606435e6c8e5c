// Stand-in for Graphiti (not served): container shape implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class ContainerShapeImpl extends ShapeImpl implements ContainerShape {

	public ContainerShapeImpl() {
		this(PictogramsModel.CONTAINER_SHAPE);
	}

	protected ContainerShapeImpl(EClass eClass) {
		super(eClass);
	}

	public EList<Shape> getChildren() {
		return list("children");
	}
}
