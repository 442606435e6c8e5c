/*
 * Graphiti custom feature that renames the business object behind the single selected diagram
 * element. execute runs a RenameCommand on the editor's command stack and then has the matching
 * update feature redraw the shape. The command reports a real name change through setChanged, and
 * hasDoneChanges returns that flag. Graphiti undo is declined.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.Messages;
import com.sap.mts.isd.ui.editors.IsdDiagramEditor;
import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class RenameCustomFeature extends AbstractCustomFeature {

	/**
	 * Starts false and is set to true by RenameCommand when a new name is written.
	 */
	private boolean changed = false;

	public RenameCustomFeature(IFeatureProvider fp) {
		super(fp);
	}

	public String getName() {
		return Messages.isd_RenameCustomFeature_Rename_xmit;
	}

	public String getDescription() {
		return Messages.isd_RenameCustomFeature_ChangeName_xtxt;
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		// Gives true only for exactly one selected element whose business object is an IRole. A
		// null, empty or multiple selection gives false.
		boolean ret = false;

		// Get the selected pictogramElement
		PictogramElement[] pes = context.getPictogramElements();
		if (pes != null) {
			if (pes.length == 1) {

				Object bo = getBusinessObjectForPictogramElement(pes[0]);
				if (bo instanceof IRole)
					ret = true;

			}
		}
		return ret;
	}

	public void execute(ICustomContext context) {

		// Get the selected pictogramElement
		PictogramElement[] pes = context.getPictogramElements();
		if (pes != null)
			if (pes.length == 1) {
				final Object bo = getBusinessObjectForPictogramElement(pes[0]);

				// The diagram container is cast to IsdDiagramEditor to reach its transactional
				// editing domain. The model can only be modified by running the command through
				// that domain's command stack.
				final IsdDiagramEditor activeEditor = (IsdDiagramEditor) getDiagramBehavior()
						.getDiagramContainer();
				final TransactionalEditingDomain editingDomain = activeEditor.getTransactionalEditingDomain();
				
				RenameCommand command = new RenameCommand(this, editingDomain, bo);
				editingDomain.getCommandStack().execute(command);

				// Update Pictogram
				UpdateContext updateContext = new UpdateContext(
						pes[0]);
				// The shape is updated after the command returns, whether or not the name actually
				// changed.
				getFeatureProvider().getUpdateFeature(updateContext)
						.update(updateContext);

			}

		return;
	}

	@Override
	public boolean hasDoneChanges() {
		return isChanged();
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	@Override
	public boolean canUndo(IContext context) {
		return false;
	}

}
