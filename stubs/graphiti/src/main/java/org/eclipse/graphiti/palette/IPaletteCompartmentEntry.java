// Stand-in for Graphiti (not served): a compartment of the palette holding tools.
package org.eclipse.graphiti.palette;

import java.util.List;

public interface IPaletteCompartmentEntry extends IPaletteEntry {
	List<IToolEntry> getToolEntries();
}
