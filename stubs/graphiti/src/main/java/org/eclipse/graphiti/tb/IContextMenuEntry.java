// Stand-in for Graphiti (not served): an entry of the diagram's context menu.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IContextMenuEntry {
	String getText();

	IFeature getFeature();

	IContext getContext();
}
