// Stand-in for Graphiti (not served): a double-click on pictogram elements.
package org.eclipse.graphiti.features.context;

public interface IDoubleClickContext extends ICustomContext {
}
