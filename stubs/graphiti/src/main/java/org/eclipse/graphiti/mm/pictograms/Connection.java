// Stand-in for Graphiti (not served): a line between two anchors.
package org.eclipse.graphiti.mm.pictograms;

public interface Connection extends AnchorContainer {
	Anchor getStart();

	void setStart(Anchor value);

	Anchor getEnd();

	void setEnd(Anchor value);

	Diagram getParent();
}
