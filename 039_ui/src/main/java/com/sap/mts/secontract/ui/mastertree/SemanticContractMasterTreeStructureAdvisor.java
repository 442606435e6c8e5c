/*
 * Tells the tree binding how to find a node's parent and whether a node can be expanded in the
 * semantic contract model.
 */
package com.sap.mts.secontract.ui.mastertree;

import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class SemanticContractMasterTreeStructureAdvisor extends TreeStructureAdvisor {
	
	@Override
	public Object getParent(Object element) {
		// The parent is the EMF containing object, so elements that are not EMF objects have no
		// parent.
		if (element instanceof EObject) {
			return ((EObject) element).eContainer();
		}
		return null;
	}

	@Override
	public Boolean hasChildren(Object element) {
		if (element instanceof SemanticContract) {
			// A contract counts as having children only when both actors are set and at least one
			// of them has an operations list.
			if (((SemanticContract) element).getActor1() != null && ((SemanticContract) element).getActor2() != null) {
				if (((SemanticContract) element).getActor1().getOperations() != null || ((SemanticContract) element).getActor2().getOperations() != null) {
					return true;
				}
			}
		} else if (element instanceof SemanticContractActor) {
			// This checks that a list exists, not that it has entries, so an actor with an empty
			// list still reports children.
			if (((SemanticContractActor) element).getOperations() != null) {
				return true;
			}
		}
		return false;
	}
}
