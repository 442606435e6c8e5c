// Stand-in for Graphiti (not served): a mark drawn on a pictogram element.
package org.eclipse.graphiti.tb;

public interface IDecorator {
	String getMessage();

	void setMessage(String message);
}
