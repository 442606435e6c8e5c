// Stand-in for Graphiti (not served): a context with a location.
package org.eclipse.graphiti.features.context;

public interface ILocationContext extends IContext {
	int getX();

	int getY();
}
