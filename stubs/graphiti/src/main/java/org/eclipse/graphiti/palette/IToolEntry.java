// Stand-in for Graphiti (not served): a tool of the palette.
package org.eclipse.graphiti.palette;

public interface IToolEntry extends IPaletteEntry {
}
