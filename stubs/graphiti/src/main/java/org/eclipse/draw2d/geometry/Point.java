// Stand-in for draw2d's Point (the org.eclipse:draw2d 3.2.100 on Maven Central lacks x() and y(), which
// the callers use): a point of the diagram; shipped in the Graphiti stand-in, whose editor hands it out.
package org.eclipse.draw2d.geometry;

public class Point {

	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int x() {
		return x;
	}

	public int y() {
		return y;
	}
}
