// Stand-in for Graphiti (not served): the feature provider base of pattern-based diagram types (no patterns are registered here,
// so it answers as the default feature provider).
package org.eclipse.graphiti.pattern;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.features.DefaultFeatureProvider;

public class DefaultFeatureProviderWithPatterns extends DefaultFeatureProvider {

	public DefaultFeatureProviderWithPatterns(IDiagramTypeProvider dtp) {
		super(dtp);
	}
}
