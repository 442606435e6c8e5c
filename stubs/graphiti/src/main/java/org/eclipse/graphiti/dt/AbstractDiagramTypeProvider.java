// Stand-in for Graphiti (not served): base of the diagram type providers.
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public abstract class AbstractDiagramTypeProvider implements IDiagramTypeProvider {

	private IFeatureProvider featureProvider;
	private Diagram diagram;
	private IDiagramBehavior diagramBehavior;
	private IToolBehaviorProvider[] defaultToolBehaviorProviders;

	public void init(Diagram diagram, IDiagramBehavior diagramBehavior) {
		this.diagram = diagram;
		this.diagramBehavior = diagramBehavior;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public IDiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	protected void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		if (defaultToolBehaviorProviders == null)
			defaultToolBehaviorProviders = new IToolBehaviorProvider[] { new DefaultToolBehaviorProvider(this) };
		return defaultToolBehaviorProviders;
	}

	/**
	 * In this stub the current tool behaviour provider is always the first available one, while
	 * Graphiti returns the one at its current index, which setCurrentToolBehaviorIndex can change.
	 */
	public IToolBehaviorProvider getCurrentToolBehaviorProvider() {
		return getAvailableToolBehaviorProviders()[0];
	}
}
