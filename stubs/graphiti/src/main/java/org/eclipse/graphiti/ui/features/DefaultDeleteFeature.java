// Stand-in for Graphiti (not served): deletes business objects with their pictogram elements after the user confirms.
package org.eclipse.graphiti.ui.features;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class DefaultDeleteFeature extends AbstractFeature implements IDeleteFeature {

	public DefaultDeleteFeature(IFeatureProvider fp) {
		super(fp);
	}

	public String getName() {
		return "Delete";
	}

	public boolean canDelete(IDeleteContext context) {
		return getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement()) != null;
	}

	/** Deletes the business objects (a command of their editing domain) and the pictogram element. */
	public void delete(IDeleteContext context) {
		// This stub has no preDelete or postDelete hooks, unlike Graphiti's DefaultDeleteFeature,
		// whose delete calls both around the deletion.
		PictogramElement pe = context.getPictogramElement();
		for (Object bo : getFeatureProvider().getAllBusinessObjectsForPictogramElement(pe)) {
			EditingDomain domain = bo instanceof EObject ? AdapterFactoryEditingDomain.getEditingDomainFor(bo) : null;
			if (domain != null)
				domain.getCommandStack().execute(DeleteCommand.create(domain, bo));
		}
		Graphiti.getPeService().deletePictogramElement(pe);
	}

	/** Whether the user confirms the deletion (always, without a display). */
	protected boolean getUserDecision(IDeleteContext context) {
		Display display = Display.getCurrent();
		if (display == null)
			return true;
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
		return MessageDialog.openQuestion(display.getActiveShell(), "Confirm Delete",
				"Do you really want to delete " + (bo instanceof EObject ? labelOf((EObject) bo) : "this element") + "?");
	}

	private static String labelOf(EObject bo) {
		Object name = bo.eClass().getEStructuralFeature("name") != null ? bo.eGet(bo.eClass().getEStructuralFeature("name")) : null;
		return name != null ? "'" + name + "'" : bo.eClass().getName();
	}

	public boolean canExecute(IContext context) {
		return context instanceof IDeleteContext && canDelete((IDeleteContext) context);
	}

	public void execute(IContext context) {
		IDeleteContext deleteContext = (IDeleteContext) context;
		if (getUserDecision(deleteContext))
			delete(deleteContext);
	}
}
