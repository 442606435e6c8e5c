// Stand-in for Graphiti (not served): moving a connection decorator.
package org.eclipse.graphiti.features.context;

public interface IMoveConnectionDecoratorContext extends IPictogramElementContext {
}
