// Stand-in for Graphiti (not served): the UI container (editor) of a diagram.
package org.eclipse.graphiti.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;

public interface IDiagramContainer {
	IDiagramTypeProvider getDiagramTypeProvider();

	IDiagramBehavior getDiagramBehavior();
}
