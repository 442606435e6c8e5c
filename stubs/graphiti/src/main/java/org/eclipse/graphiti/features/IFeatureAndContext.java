// Stand-in for Graphiti (not served): a feature with the context it runs in.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IContext;

public interface IFeatureAndContext {
	IFeature getFeature();

	IContext getContext();
}
