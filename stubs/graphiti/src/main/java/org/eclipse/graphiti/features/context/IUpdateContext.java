// Stand-in for Graphiti (not served): updating a pictogram element.
package org.eclipse.graphiti.features.context;

public interface IUpdateContext extends IPictogramElementContext {
}
