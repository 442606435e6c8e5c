/*
 * Draws a role as a rectangle at the drop point on the diagram, with the role's name in a label
 * inside it and a chopbox anchor for connections. canAdd accepts a role only when the target is
 * the diagram itself. add links both the container and the label to the role, then fills the
 * direct editing info so that in-place editing of the name can open on the new label.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.IsdConstants;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

/**
 * Draws a role on the diagram: a box with the role's name and an anchor for its connections.
 */
public class AddRoleFeature extends AbstractAddFeature {

	public AddRoleFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canAdd(IAddContext context) {
		return context.getNewObject() instanceof IRole && context.getTargetContainer() instanceof Diagram;
	}

	public PictogramElement add(IAddContext context) {
		IRole role = (IRole) context.getNewObject();
		ContainerShape container = Graphiti.getPeService().createContainerShape(context.getTargetContainer(), true);
		Rectangle box = Graphiti.getGaService().createRectangle(container);
		Graphiti.getGaService().setLocationAndSize(box, context.getX(), context.getY(), IsdConstants.NUMERIC_CODE_105,
				IsdConstants.NUMERIC_CODE_70);
		// the container is linked first: it is the element found for the role
		link(container, role);

		Shape label = Graphiti.getPeService().createShape(container, false);
		Text text = Graphiti.getGaService().createText(label, role.getName());
		// The label spans the full box width. Its y offset is half the gap between the box height
		// and the text height, which centres the text vertically.
		Graphiti.getGaService().setLocationAndSize(text, 0, (IsdConstants.NUMERIC_CODE_70 - IsdConstants.NUMERIC_CODE_26) / 2,
				IsdConstants.NUMERIC_CODE_105, IsdConstants.NUMERIC_CODE_26);
		// The label is linked to the role as well, so the label's pictogram also resolves to the
		// role when editing starts on it.
		link(label, role);

		// The anchor belongs to the container, so connection ends attach to the whole box rather
		// than to the label.
		Graphiti.getPeService().createChopboxAnchor(container);

		// The container is recorded as the main element and the label's text as the editable
		// algorithm, so in-place editing of the new role's name opens on that text.
		IDirectEditingInfo directEditingInfo = getFeatureProvider().getDirectEditingInfo();
		directEditingInfo.setMainPictogramElement(container);
		directEditingInfo.setPictogramElement(label);
		directEditingInfo.setGraphicsAlgorithm(text);
		return container;
	}
}
