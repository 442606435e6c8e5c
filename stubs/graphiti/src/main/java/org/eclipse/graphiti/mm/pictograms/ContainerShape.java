// Stand-in for Graphiti (not served): a shape holding child shapes.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

public interface ContainerShape extends Shape {
	EList<Shape> getChildren();
}
