// Stand-in for Graphiti (not served): graphics algorithm implementations (rectangle, line, texts).
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public abstract class GraphicsAlgorithmImpl extends PictogramObject implements GraphicsAlgorithm {

	protected GraphicsAlgorithmImpl(EClass eClass) {
		super(eClass);
	}

	public int getX() {
		return getInt("x");
	}

	public void setX(int value) {
		set("x", value);
	}

	public int getY() {
		return getInt("y");
	}

	public void setY(int value) {
		set("y", value);
	}

	public int getWidth() {
		return getInt("width");
	}

	public void setWidth(int value) {
		set("width", value);
	}

	public int getHeight() {
		return getInt("height");
	}

	public void setHeight(int value) {
		set("height", value);
	}

	public PictogramElement getPictogramElement() {
		return (PictogramElement) get("pictogramElement");
	}

	public static class RectangleImpl extends GraphicsAlgorithmImpl implements Rectangle {
		public RectangleImpl() {
			super(PictogramsModel.RECTANGLE);
		}
	}

	public static class PolylineImpl extends GraphicsAlgorithmImpl implements Polyline {
		public PolylineImpl() {
			super(PictogramsModel.POLYLINE);
		}
	}

	public static class TextImpl extends GraphicsAlgorithmImpl implements Text {
		public TextImpl() {
			this(PictogramsModel.TEXT);
		}

		protected TextImpl(EClass eClass) {
			super(eClass);
		}

		public String getValue() {
			return (String) get("value");
		}

		public void setValue(String value) {
			set("value", value);
		}
	}

	/**
	 * MultiText is a Text in this stub, whereas in Graphiti Text and MultiText both extend
	 * AbstractText, so there a MultiText is not a Text.
	 */
	public static class MultiTextImpl extends TextImpl implements MultiText {
		public MultiTextImpl() {
			super(PictogramsModel.MULTI_TEXT);
		}
	}
}
