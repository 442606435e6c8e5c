package com.sap.mts.isd.ui.internal;

import com.sap.mts.isd.ui.features.RoleUpdateFeature;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

// Transactional command that saves the previous state of element for undo/redo operation
class UpdateCommand extends RecordingCommand {

	final IsdToolBehaviourProvider behaviorProvider; 
	private final PictogramElement element;

	// Transactional command that saves the previous state of element for undo/redo
	// operation
	UpdateCommand(IsdToolBehaviourProvider behaviorProvider, TransactionalEditingDomain domain, PictogramElement element) {
		super(domain);
		this.behaviorProvider = behaviorProvider;
		this.element = element;
	}

	/**
	 * This runs inside the recording transaction, so the changes RoleUpdateFeature makes to the
	 * element can be undone as one step.
	 */
	@Override
	protected void doExecute() {
		final IFeatureProvider featureProvider = behaviorProvider.getFeatureProvider();
		IUpdateContext updateContext = new UpdateContext(element);
		RoleUpdateFeature updateFeature = new RoleUpdateFeature(featureProvider);
		updateFeature.execute(updateContext);
	}

}
