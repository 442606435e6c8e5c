// Stand-in for Graphiti (not served): base of all features: the feature provider, the diagram and the editor (diagram behaviour).
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.ITargetContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public abstract class AbstractFeature implements IFeature {

	private final IFeatureProvider featureProvider;

	public AbstractFeature(IFeatureProvider fp) {
		this.featureProvider = fp;
	}

	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	protected Diagram getDiagram() {
		return featureProvider.getDiagramTypeProvider().getDiagram();
	}

	protected IDiagramBehavior getDiagramBehavior() {
		return featureProvider.getDiagramTypeProvider().getDiagramBehavior();
	}

	protected Object getBusinessObjectForPictogramElement(PictogramElement pe) {
		return featureProvider.getBusinessObjectForPictogramElement(pe);
	}

	protected void link(PictogramElement pe, Object businessObject) {
		featureProvider.link(pe, businessObject);
	}

	/** Adds the pictogram elements of the new object through the add feature the provider gives. */
	protected PictogramElement addGraphicalRepresentation(ITargetContext context, Object newObject) {
		return featureProvider.addIfPossible(new AddContext(context, newObject));
	}

	/** Runs the update feature of the element, if any and if it can update. */
	protected boolean updatePictogramElement(PictogramElement pe) {
		UpdateContext context = new UpdateContext(pe);
		IUpdateFeature feature = featureProvider.getUpdateFeature(context);
		return feature != null && feature.canUpdate(context) && feature.update(context);
	}

	public boolean isAvailable(IContext context) {
		return true;
	}

	public boolean canUndo(IContext context) {
		return true;
	}

	public boolean hasDoneChanges() {
		return true;
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String getDescription() {
		return getName();
	}
}
