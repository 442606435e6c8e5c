// Stand-in for Graphiti (not served): a point.
package org.eclipse.graphiti.datatypes;

public interface ILocation {
	int getX();

	int getY();
}
