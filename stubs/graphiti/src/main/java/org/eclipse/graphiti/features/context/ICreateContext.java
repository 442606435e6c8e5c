// Stand-in for Graphiti (not served): creating an object in a container at a location.
package org.eclipse.graphiti.features.context;

public interface ICreateContext extends ITargetContext {
}
