// Stand-in for Graphiti (not served): free form connection implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;

public class FreeFormConnectionImpl extends AnchorContainerImpl implements FreeFormConnection {

	public FreeFormConnectionImpl() {
		super(PictogramsModel.FREE_FORM_CONNECTION);
	}

	public Anchor getStart() {
		return (Anchor) get("start");
	}

	public void setStart(Anchor value) {
		set("start", value);
	}

	public Anchor getEnd() {
		return (Anchor) get("end");
	}

	public void setEnd(Anchor value) {
		set("end", value);
	}

	public Diagram getParent() {
		return (Diagram) get("parent");
	}
}
