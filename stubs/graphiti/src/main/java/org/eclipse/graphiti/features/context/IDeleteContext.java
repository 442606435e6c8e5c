// Stand-in for Graphiti (not served): deleting a pictogram element and its business object.
package org.eclipse.graphiti.features.context;

public interface IDeleteContext extends IPictogramElementContext {
}
