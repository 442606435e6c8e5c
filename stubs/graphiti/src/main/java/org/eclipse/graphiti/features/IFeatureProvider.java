// Stand-in for Graphiti (not served): hands out the features of a diagram type and links pictogram elements to business objects.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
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
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IFeatureProvider {
	IDiagramTypeProvider getDiagramTypeProvider();

	ICreateFeature[] getCreateFeatures();

	ICreateConnectionFeature[] getCreateConnectionFeatures();

	IAddFeature getAddFeature(IAddContext context);

	PictogramElement addIfPossible(IAddContext context);

	IUpdateFeature getUpdateFeature(IUpdateContext context);

	ICustomFeature[] getCustomFeatures(ICustomContext context);

	IDeleteFeature getDeleteFeature(IDeleteContext context);

	IRemoveFeature getRemoveFeature(IRemoveContext context);

	IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context);

	IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context);

	IReconnectionFeature getReconnectionFeature(IReconnectionContext context);

	IMoveConnectionDecoratorFeature getMoveConnectionDecoratorFeature(IMoveConnectionDecoratorContext context);

	IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context);

	IDirectEditingInfo getDirectEditingInfo();

	Object getBusinessObjectForPictogramElement(PictogramElement pe);

	Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe);

	PictogramElement getPictogramElementForBusinessObject(Object businessObject);

	PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject);

	void link(PictogramElement pe, Object businessObject);
}
