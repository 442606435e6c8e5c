// Stand-in for Graphiti (not served): adding a business object to a container (or a connection between anchors).
package org.eclipse.graphiti.features.context;

public interface IAddContext extends ITargetContext {
	Object getNewObject();
}
