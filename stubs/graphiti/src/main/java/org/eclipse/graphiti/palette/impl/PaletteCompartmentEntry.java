// Stand-in for Graphiti (not served): a compartment of the palette holding tools.
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;

public class PaletteCompartmentEntry implements IPaletteCompartmentEntry {

	private final String label;
	private final String iconId;
	private final List<IToolEntry> toolEntries = new ArrayList<>();

	public PaletteCompartmentEntry(String label, String iconId) {
		this.label = label;
		this.iconId = iconId;
	}

	public String getLabel() {
		return label;
	}

	public String getIconId() {
		return iconId;
	}

	public List<IToolEntry> getToolEntries() {
		return toolEntries;
	}

	public void addToolEntry(IToolEntry entry) {
		toolEntries.add(entry);
	}
}
