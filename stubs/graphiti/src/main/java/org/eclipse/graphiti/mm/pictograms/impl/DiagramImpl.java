// Stand-in for Graphiti (not served): diagram implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

public class DiagramImpl extends ContainerShapeImpl implements Diagram {

	public DiagramImpl(String diagramTypeId, String name) {
		super(PictogramsModel.DIAGRAM);
		set("diagramTypeId", diagramTypeId);
		set("name", name);
	}

	public EList<Connection> getConnections() {
		return list("connections");
	}

	public EList<PictogramLink> getPictogramLinks() {
		return list("pictogramLinks");
	}

	public String getDiagramTypeId() {
		return (String) get("diagramTypeId");
	}

	public String getName() {
		return (String) get("name");
	}
}
