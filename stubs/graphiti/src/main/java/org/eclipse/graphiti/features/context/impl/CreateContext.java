// Stand-in for Graphiti (not served): creating an object in a container at a location.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICreateContext;

public class CreateContext extends AreaContext implements ICreateContext {
}
