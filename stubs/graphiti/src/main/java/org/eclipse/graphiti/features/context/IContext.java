// Stand-in for Graphiti (not served): what a feature runs on.
package org.eclipse.graphiti.features.context;

public interface IContext {
}
