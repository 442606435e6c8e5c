// Stand-in for Graphiti (not served): removing a pictogram element.
package org.eclipse.graphiti.features.context;

public interface IRemoveContext extends IPictogramElementContext {
}
