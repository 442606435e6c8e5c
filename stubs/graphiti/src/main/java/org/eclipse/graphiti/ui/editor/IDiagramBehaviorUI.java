// Stand-in for Graphiti (not served): the behaviour of a diagram shown in an SWT control.
package org.eclipse.graphiti.ui.editor;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public interface IDiagramBehaviorUI extends IDiagramBehavior {
	/** The diagram location of a location of the control (the stand-in neither zooms nor scrolls). */
	Point calculateRealMouseLocation(Point point);
}
