// Stand-in for Graphiti (not served): the provider of a diagram type: its diagram, features, tool behaviour and editor.
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public interface IDiagramTypeProvider {
	void init(Diagram diagram, IDiagramBehavior diagramBehavior);

	Diagram getDiagram();

	IDiagramBehavior getDiagramBehavior();

	IFeatureProvider getFeatureProvider();

	IToolBehaviorProvider[] getAvailableToolBehaviorProviders();

	IToolBehaviorProvider getCurrentToolBehaviorProvider();
}
