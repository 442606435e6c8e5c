// Stand-in for Graphiti (not served): the services of the pictogram model.
package org.eclipse.graphiti.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.mm.pictograms.impl.ChopboxAnchorImpl;
import org.eclipse.graphiti.mm.pictograms.impl.ContainerShapeImpl;
import org.eclipse.graphiti.mm.pictograms.impl.DiagramImpl;
import org.eclipse.graphiti.mm.pictograms.impl.FreeFormConnectionImpl;
import org.eclipse.graphiti.mm.pictograms.impl.GraphicsAlgorithmImpl;
import org.eclipse.graphiti.mm.pictograms.impl.ShapeImpl;

/**
 * Graphiti's class hands out further services, such as the link and create services; only these
 * two are offered here.
 */
public final class Graphiti {

	private static final IPeService PE_SERVICE = new PeService();
	private static final IGaService GA_SERVICE = new GaService();

	private Graphiti() {
	}

	public static IPeService getPeService() {
		return PE_SERVICE;
	}

	public static IGaService getGaService() {
		return GA_SERVICE;
	}

	private static final class PeService implements IPeService {

		/**
		 * snapToGrid is ignored here, unlike Graphiti, which stores it on the new diagram.
		 */
		public Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid) {
			Diagram diagram = new DiagramImpl(diagramTypeId, diagramName);
			GA_SERVICE.createRectangle(diagram);
			return diagram;
		}

		/**
		 * The active flag is ignored here, unlike Graphiti, which stores it on the new shape.
		 */
		public ContainerShape createContainerShape(ContainerShape parent, boolean active) {
			ContainerShape shape = new ContainerShapeImpl();
			parent.getChildren().add(shape);
			return shape;
		}

		/**
		 * As above, active is ignored, while Graphiti stores it on the shape.
		 */
		public Shape createShape(ContainerShape parent, boolean active) {
			Shape shape = new ShapeImpl();
			parent.getChildren().add(shape);
			return shape;
		}

		public ChopboxAnchor createChopboxAnchor(AnchorContainer anchorContainer) {
			ChopboxAnchor anchor = new ChopboxAnchorImpl();
			anchorContainer.getAnchors().add(anchor);
			return anchor;
		}

		public ChopboxAnchor getChopboxAnchor(AnchorContainer anchorContainer) {
			for (Anchor anchor : anchorContainer.getAnchors())
				if (anchor instanceof ChopboxAnchor)
					return (ChopboxAnchor) anchor;
			return null;
		}

		public FreeFormConnection createFreeFormConnection(Diagram diagram) {
			FreeFormConnection connection = new FreeFormConnectionImpl();
			diagram.getConnections().add(connection);
			return connection;
		}

		/** Deletes the element, the elements it holds, the connections at their anchors and their links. */
		public void deletePictogramElement(PictogramElement pe) {
			List<PictogramElement> all = new ArrayList<>();
			collect(pe, all);
			for (PictogramElement element : new ArrayList<>(all))
				if (element instanceof Anchor) {
					all.addAll(((Anchor) element).getIncomingConnections());
					all.addAll(((Anchor) element).getOutgoingConnections());
				}
			for (PictogramElement element : all) {
				PictogramLink link = element.getLink();
				if (link != null)
					EcoreUtil.remove(link);
				if (element instanceof Connection) {
					((Connection) element).setStart(null);
					((Connection) element).setEnd(null);
				}
			}
			for (PictogramElement element : all)
				if (element.eContainer() != null)
					EcoreUtil.remove(element);
		}

		private static void collect(PictogramElement pe, List<PictogramElement> all) {
			all.add(pe);
			if (pe instanceof AnchorContainer)
				all.addAll(((AnchorContainer) pe).getAnchors());
			if (pe instanceof ContainerShape)
				for (Shape child : ((ContainerShape) pe).getChildren())
					collect(child, all);
		}
	}

	private static final class GaService implements IGaService {

		private static <T extends GraphicsAlgorithm> T attach(PictogramElement pe, T ga) {
			pe.setGraphicsAlgorithm(ga);
			return ga;
		}

		public Rectangle createRectangle(PictogramElement pe) {
			return attach(pe, new GraphicsAlgorithmImpl.RectangleImpl());
		}

		public Polyline createPolyline(PictogramElement pe) {
			return attach(pe, new GraphicsAlgorithmImpl.PolylineImpl());
		}

		public Text createText(PictogramElement pe, String value) {
			Text text = attach(pe, new GraphicsAlgorithmImpl.TextImpl());
			text.setValue(value);
			return text;
		}

		public MultiText createMultiText(PictogramElement pe, String value) {
			MultiText text = attach(pe, new GraphicsAlgorithmImpl.MultiTextImpl());
			text.setValue(value);
			return text;
		}

		public void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height) {
			ga.setX(x);
			ga.setY(y);
			ga.setWidth(width);
			ga.setHeight(height);
		}
	}
}
