// Stand-in for Graphiti (not served): the root container of a diagram: its connections and the links of its elements.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

public interface Diagram extends ContainerShape {
	EList<Connection> getConnections();

	EList<PictogramLink> getPictogramLinks();

	String getDiagramTypeId();

	String getName();
}
