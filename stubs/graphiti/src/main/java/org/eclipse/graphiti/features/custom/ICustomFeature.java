// Stand-in for Graphiti (not served): a feature offered in the context menu and the context pad.
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.ICustomContext;

public interface ICustomFeature extends IFeature {
	boolean canExecute(ICustomContext context);

	void execute(ICustomContext context);

	String getImageId();
}
