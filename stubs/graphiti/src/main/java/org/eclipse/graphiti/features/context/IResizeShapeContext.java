// Stand-in for Graphiti (not served): resizing a shape.
package org.eclipse.graphiti.features.context;

public interface IResizeShapeContext extends IPictogramElementContext {
}
