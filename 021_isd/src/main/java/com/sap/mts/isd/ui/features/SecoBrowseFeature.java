package com.sap.mts.isd.ui.features;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.isd.browse.SecoSearchDialog;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Open the SECO browser and set the selected reference on the required contract
 */
public class SecoBrowseFeature extends AbstractCustomFeature {

	/**
	 * Stays true unless a browse returns nothing; it is not reset to true by a later run, so once
	 * false it stays false for this instance.
	 */
	private boolean doneChanges = true;
	/**
	 * The selected reference's description is expected to hold the two actor names joined by this
	 * character.
	 */
	private static final String SEPARATOR = "#"; //$NON-NLS-1$

	/**
	 * @see {@link AbstractCustomFeature#AbstractCustomFeature(IFeatureProvider)}
	 * @param fp
	 *            FeatureProvider
	 */
	public SecoBrowseFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public String getName() {
		return Messages.isd_SecoBrowseCustomFeature_Name_xmit;
	}

	@Override
	public void execute(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		// Only the first selected element is used; it is either a required contract or a semantic
		// contract reference, as accepted by canExecute.
		Object businessObject = getFeatureProvider()
				.getBusinessObjectForPictogramElement(pes[0]);
		ISemanticContractReference scRef = businessObject instanceof IRequiredContract
				? ((IRequiredContract) businessObject).getScRef()
				: (ISemanticContractReference) businessObject;

		// get project from resource
		IIntegrationScenarioDefinition isd = (IIntegrationScenarioDefinition) getBusinessObjectForPictogramElement(getDiagram());
		IProject project = findProject(isd);
		// call the search
		IAdtObjectReference browseReference = browseReference(project, Display
				.getCurrent().getActiveShell());
		// A cancelled dialog, a missing project or a missing shell all lead to a null reference
		// and no change.
		if (browseReference != null) {
			TransactionalEditingDomain ted = (TransactionalEditingDomain) TransactionalEditingDomainImpl
					.getEditingDomainFor(isd);
			CommandStack cs = ted.getCommandStack();
			// Set the value of the Semantic Contract Reference elements
			// Scenario Contract Name
			SetCommand s = new SetCommand(ted, scRef,
					IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME,
					browseReference.getName());
			// Name, URI and type are set as three separate commands, so each is its own undo step.
			cs.execute(s);
			// URI
			s = new SetCommand(ted, scRef,
					IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__URI,
					browseReference.getUri().toString());
			cs.execute(s);
			// Type
			s = new SetCommand(ted, scRef,
					IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE,
					browseReference.getType());
			cs.execute(s);
			if (browseReference.getDescription() != null) {
				String[] names = browseReference.getDescription().split(SEPARATOR);
				// Actor names are set only for exactly two parts, e.g. A#B; A or A#B#C leaves the
				// actors unchanged.
				if (names.length == 2) {
					// Actor 1
					s = new SetCommand(ted, scRef.getActor1(),
							IIsdPackage.Literals.ACTOR__NAME, names[0]);
					cs.execute(s);
					// Actor 2
					s = new SetCommand(ted, scRef.getActor2(),
							IIsdPackage.Literals.ACTOR__NAME, names[1]);
					cs.execute(s);
				}
			}
			// update rc; a reference's text shape sits in the required contract's shape
			UpdateContext uc = new UpdateContext(pes[0] instanceof ContainerShape ? pes[0] : ((Shape) pes[0]).getContainer());
			// Refreshes the contract's shapes so the new reference and actor names appear on the
			// diagram.
			getFeatureProvider().getUpdateFeature(uc).update(uc);
		} else {
			doneChanges = false;
		}
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		// Only the first selected element decides; an empty selection throws here.
		Object businessObject = getFeatureProvider()
				.getBusinessObjectForPictogramElement(pes[0]);

		// Enable the feature if the user selected required contracts or
		// semantic reference
		if (businessObject instanceof IRequiredContract
				|| businessObject instanceof ISemanticContractReference) {
			return true;
		}

		return false;
	}

	/**
	 * Find the project of the resource containing the given object
	 *
	 * @param eObject
	 *            EObject
	 * @return IProject if found, null otherwise
	 */
	private IProject findProject(EObject eObject) {
		if (eObject != null) {
			// Returns null when the object is not in a resource that maps to a workspace file.
			IFile f = WorkspaceSynchronizer.getFile(eObject.eResource());
			if (f != null) {
				return f.getProject();
			}
		}
		return null;
	}

	/**
	 * Open the SECO search dialog for the given project
	 *
	 * @param project
	 *            IProject
	 * @param shell
	 *            Shell
	 * @return IAdtObjectReference if found, null otherwise
	 */
	IAdtObjectReference browseReference(IProject project, Shell shell) {
		// If no project exists refuse browse
		if (project == null || shell == null) {
			return null;
		}

		SecoSearchDialog seco = new SecoSearchDialog(project, shell);
		seco.open();
		// Only the dialog's first result is used, and only when it is an IAdtObjectReference.
		if (seco.getFirstResult() != null
				&& seco.getFirstResult() instanceof IAdtObjectReference) {
			return (IAdtObjectReference) seco.getFirstResult();
		}
		return null;
	}

	@Override
	public boolean hasDoneChanges() {
		return doneChanges;
	}
}
