// Stand-in for Graphiti (not served): an entry of the palette.
package org.eclipse.graphiti.palette;

public interface IPaletteEntry {
	String getLabel();

	String getIconId();
}
