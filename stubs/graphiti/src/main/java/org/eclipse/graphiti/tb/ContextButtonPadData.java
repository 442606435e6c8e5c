// Stand-in for Graphiti (not served): the buttons of the context pad of a pictogram element.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

public class ContextButtonPadData implements IContextButtonPadData {

	private final List<IContextButtonEntry> generic = new ArrayList<>();
	private final List<IContextButtonEntry> domainSpecific = new ArrayList<>();

	public List<IContextButtonEntry> getGenericContextButtons() {
		return generic;
	}

	public List<IContextButtonEntry> getDomainSpecificContextButtons() {
		return domainSpecific;
	}
}
