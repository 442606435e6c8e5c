/*
 * Graphiti add feature that draws a required contract as a rectangle on the diagram. The rectangle
 * holds a name band at the top. When the contract has a semantic contract reference, it also holds
 * the reference's name band at the bottom and the reference's two actors, added through the
 * feature provider between the bands. Each band is linked to its own business object, so the text
 * shapes resolve to the contract and to the reference.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.IsdConstants;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

/**
 * Draws a required contract on the diagram: a box with its name on top, its two actors (AddActorFeature)
 * side by side and the name of its semantic contract at the bottom.
 */
public class AddRequiredContractFeature extends AbstractAddFeature {

	public AddRequiredContractFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canAdd(IAddContext context) {
		// A contract is added only at the top level, directly to the diagram.
		return context.getNewObject() instanceof IRequiredContract && context.getTargetContainer() instanceof Diagram;
	}

	public PictogramElement add(IAddContext context) {
		IRequiredContract requiredContract = (IRequiredContract) context.getNewObject();
		// Sizes of the box and of each text band.
		int width = IsdConstants.NUMERIC_CODE_172;
		int height = IsdConstants.NUMERIC_CODE_105;
		int line = IsdConstants.NUMERIC_CODE_26;
		ContainerShape container = Graphiti.getPeService().createContainerShape(context.getTargetContainer(), true);
		Rectangle box = Graphiti.getGaService().createRectangle(container);
		Graphiti.getGaService().setLocationAndSize(box, context.getX(), context.getY(), width, height);
		link(container, requiredContract);

		// The name band sits at y 0 across the full width of the box.
		addText(container, requiredContract, requiredContract.getName(), 0, width);
		ISemanticContractReference reference = requiredContract.getScRef();
		// Without a reference, only the box and its name are drawn.
		if (reference != null) {
			// The reference's name sits in the last band, which starts NUMERIC_CODE_26 above the
			// bottom of the box.
			addText(container, reference, reference.getName(), height - line, width);
			// The actors sit NUMERIC_CODE_12 in from each side: the second starts at width −
			// NUMERIC_CODE_12 − NUMERIC_CODE_53, because an actor shape is NUMERIC_CODE_53 wide.
			addActor(container, reference.getActor1(), IsdConstants.NUMERIC_CODE_12);
			addActor(container, reference.getActor2(), width - IsdConstants.NUMERIC_CODE_12 - IsdConstants.NUMERIC_CODE_53);
		}
		return container;
	}

	private void addText(ContainerShape container, Object businessObject, String value, int y, int width) {
		Shape shape = Graphiti.getPeService().createShape(container, false);
		Text text = Graphiti.getGaService().createText(shape, value);
		Graphiti.getGaService().setLocationAndSize(text, 0, y, width, IsdConstants.NUMERIC_CODE_26);
		link(shape, businessObject);
	}

	private void addActor(ContainerShape container, IActor actor, int x) {
		// A missing actor is skipped.
		if (actor != null) {
			AddContext context = new AddContext();
			context.setTargetContainer(container);
			// The actor is placed just below the name band, whose height is NUMERIC_CODE_26.
			context.setLocation(x, IsdConstants.NUMERIC_CODE_26);
			context.setNewObject(actor);
			// The feature provider picks the feature for an actor in a container; AddActorFeature
			// accepts that case.
			getFeatureProvider().addIfPossible(context);
		}
	}
}
