// Stand-in for Graphiti (not served): creates business objects (a palette tool).
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICreateContext;

public interface ICreateFeature extends IFeature {
	boolean canCreate(ICreateContext context);

	Object[] create(ICreateContext context);

	String getCreateName();

	String getCreateImageId();
}
