// Stand-in for Graphiti (not served): a single-line text figure.
package org.eclipse.graphiti.mm.algorithms;

public interface Text extends GraphicsAlgorithm {
	String getValue();

	void setValue(String value);
}
