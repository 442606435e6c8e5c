/*
 * Graphiti diagram type provider for the ISD editor. Its constructor installs an
 * IsdFeatureProvider, and the tool behavior provider array is built on first request and cached.
 */
package com.sap.mts.isd.ui.internal;

import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * The DiagramTypeProvider of the ISD Editor
 */
public class IsdDiagramTypeProvider extends AbstractDiagramTypeProvider
implements IDiagramTypeProvider {

	private IToolBehaviorProvider[] toolBehaviorProviders;

	/**
	 * The constructor.
	 */
	public IsdDiagramTypeProvider() {
		setFeatureProvider(new IsdFeatureProvider(this));
	}

	/**
	 * @return the toolBehaviorProviders
	 */
	@Override
	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		// The array is built on the first call, and every later call returns that same one-element
		// array.
		if (toolBehaviorProviders == null) {
			toolBehaviorProviders = new IToolBehaviorProvider[] { 
					new IsdToolBehaviourProvider(this) };
		}
		return toolBehaviorProviders;
	}
}
