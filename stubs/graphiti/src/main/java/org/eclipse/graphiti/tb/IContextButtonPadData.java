// Stand-in for Graphiti (not served): the buttons of the context pad of a pictogram element.
package org.eclipse.graphiti.tb;

import java.util.List;

public interface IContextButtonPadData {
	List<IContextButtonEntry> getGenericContextButtons();

	List<IContextButtonEntry> getDomainSpecificContextButtons();
}
