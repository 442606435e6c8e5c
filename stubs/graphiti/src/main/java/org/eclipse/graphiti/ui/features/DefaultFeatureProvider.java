// Stand-in for Graphiti (not served): the default feature provider: links pictogram elements to business objects through the
// diagram's pictogram links; move, delete and reconnection features by default, no others.
package org.eclipse.graphiti.ui.features;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveConnectionDecoratorFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.IMoveConnectionDecoratorContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.features.impl.DefaultReconnectionFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.impl.PictogramLinkImpl;

public class DefaultFeatureProvider implements IFeatureProvider {

	private final IDiagramTypeProvider diagramTypeProvider;
	private final DirectEditingInfo directEditingInfo = new DirectEditingInfo();

	public DefaultFeatureProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public ICreateFeature[] getCreateFeatures() {
		return new ICreateFeature[0];
	}

	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		return new ICreateConnectionFeature[0];
	}

	public IAddFeature getAddFeature(IAddContext context) {
		return null;
	}

	public PictogramElement addIfPossible(IAddContext context) {
		IAddFeature feature = getAddFeature(context);
		return feature != null && feature.canAdd(context) ? feature.add(context) : null;
	}

	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		return null;
	}

	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		return new ICustomFeature[0];
	}

	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		return new DefaultDeleteFeature(this);
	}

	/**
	 * Remove, resize and connection-decorator move features are null in this stub, while
	 * Graphiti's default provider returns its DefaultRemoveFeature, DefaultResizeShapeFeature and
	 * DefaultMoveConnectionDecoratorFeature.
	 */
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return null;
	}

	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		return new DefaultMoveShapeFeature(this);
	}

	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		return null;
	}

	public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
		return new DefaultReconnectionFeature(this);
	}

	public IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(IMoveConnectionDecoratorContext context) {
		return null;
	}

	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		return null;
	}

	public IDirectEditingInfo getDirectEditingInfo() {
		return directEditingInfo;
	}

	public Object getBusinessObjectForPictogramElement(PictogramElement pe) {
		Object[] all = getAllBusinessObjectsForPictogramElement(pe);
		return all.length > 0 ? all[0] : null;
	}

	public Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe) {
		if (pe == null || pe.getLink() == null)
			return new Object[0];
		return pe.getLink().getBusinessObjects().toArray();
	}

	public PictogramElement getPictogramElementForBusinessObject(Object businessObject) {
		PictogramElement[] all = getAllPictogramElementsForBusinessObject(businessObject);
		return all.length > 0 ? all[0] : null;
	}

	public PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject) {
		List<PictogramElement> result = new ArrayList<>();
		Diagram diagram = diagramTypeProvider.getDiagram();
		if (diagram != null)
			for (PictogramLink link : diagram.getPictogramLinks())
				if (link.getPictogramElement() != null && link.getBusinessObjects().contains(businessObject))
					result.add(link.getPictogramElement());
		return result.toArray(new PictogramElement[0]);
	}

	/** Links the element to the business object (an EObject), replacing what it was linked to. */
	public void link(PictogramElement pe, Object businessObject) {
		PictogramLink link = pe.getLink();
		if (link == null) {
			link = new PictogramLinkImpl();
			diagramTypeProvider.getDiagram().getPictogramLinks().add(link);
			link.setPictogramElement(pe);
		}
		link.getBusinessObjects().clear();
		if (businessObject instanceof EObject)
			link.getBusinessObjects().add((EObject) businessObject);
	}

	private static final class DirectEditingInfo implements IDirectEditingInfo {
		private boolean active;
		private PictogramElement mainPictogramElement;
		private PictogramElement pictogramElement;
		private GraphicsAlgorithm graphicsAlgorithm;

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		public PictogramElement getMainPictogramElement() {
			return mainPictogramElement;
		}

		public void setMainPictogramElement(PictogramElement pe) {
			mainPictogramElement = pe;
		}

		public PictogramElement getPictogramElement() {
			return pictogramElement;
		}

		public void setPictogramElement(PictogramElement pe) {
			pictogramElement = pe;
		}

		public GraphicsAlgorithm getGraphicsAlgorithm() {
			return graphicsAlgorithm;
		}

		public void setGraphicsAlgorithm(GraphicsAlgorithm ga) {
			graphicsAlgorithm = ga;
		}

		public void reset() {
			active = false;
			mainPictogramElement = null;
			pictogramElement = null;
			graphicsAlgorithm = null;
		}
	}
}
