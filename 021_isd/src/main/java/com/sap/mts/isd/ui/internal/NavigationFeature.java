package com.sap.mts.isd.ui.internal;

import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Custom feature to navigate to the semantic contract of a required contract.
 *
 */
@SuppressWarnings("restriction")
public class NavigationFeature extends AbstractCustomFeature {

	public NavigationFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * @return true, if the selected element refers to a semantic contract with a URI
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		// Only the first selected element is considered; an empty selection throws.
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(pes[0]);
		if (bo instanceof IRequiredContract) {
			IRequiredContract requiredContract = (IRequiredContract) bo;
			if (requiredContract.getScRef() != null && requiredContract.getScRef().getUri() != null)
				return true;
		} 
		if (bo instanceof ISemanticContractReference) {
			ISemanticContractReference semanticContractReference = (ISemanticContractReference) bo;
			if (semanticContractReference.getUri() != null)
				return true;
		}

		return false;
	}

	/**
	 * Execute the custom feature
	 */
	@Override
	public void execute(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(pes[0]);
		// Required contracts are navigated via their semantic contract reference; a bare
		// semantic contract reference is navigated directly.
		if (bo instanceof IRequiredContract) {
			IRequiredContract requiredContract = (IRequiredContract) bo;
			ISemanticContractReference contract = requiredContract.getScRef();
			AdtNavigationServiceFactory.createNavigationService().navigate(contract);
		} else if (bo instanceof ISemanticContractReference) {
			AdtNavigationServiceFactory.createNavigationService().navigate((ISemanticContractReference) bo);
		}

	}

	@Override
	public String getName() {
		return Messages.isd_NavigationCustomFeature_Name_xmit;
	}

	/**
	 * Not undoable
	 */
	@Override
	public boolean canUndo(IContext context) {
		return false;
	}

	/**
	 * Makes no changes
	 */
	@Override
	public boolean hasDoneChanges() {
		return false;
	}
	
}
