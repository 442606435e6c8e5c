// Stand-in for Graphiti (not served): what a tool behaviour provider is told before and after features run.
package org.eclipse.graphiti;

import org.eclipse.graphiti.features.IFeatureAndContext;

public interface IExecutionInfo {
	IFeatureAndContext[] getExecutionList();
}
