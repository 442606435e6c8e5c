/*
 * Keeps a form section bound to one semantic contract operation, even when the form is handed the
 * whole contract instead of an operation. It remembers the last operation it was given. When given
 * a contract, it finds that operation again by proxy name, first among the first actor's
 * operations and then among the second actor's, and rebinds to the match.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class SemanticContractOperationDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
	/**
	 * Last operation bound. It must be set by an operation input before any contract input
	 * arrives, because the contract branch reads its proxy name.
	 */
	private SemanticContractOperation currentOperation;

	public SemanticContractOperationDatabindingSectionPart(Composite parent, IManagedForm mForm, int flags) {
		super(parent, mForm, flags);
	}

	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof SemanticContract) {
			EList<SemanticContractOperation> actor1Operations = ((SemanticContract) input).getActor1().getOperations();
			for (SemanticContractOperation semanticContractOperation : actor1Operations) {
				// Names are compared after upper-casing with the English locale, so "getOrder"
				// matches "GETORDER" and the result does not depend on the default locale.
				if (semanticContractOperation.getProxyName().toUpperCase(Locale.ENGLISH)
						.equals(currentOperation.getProxyName().toUpperCase(Locale.ENGLISH))) {
					currentOperation = semanticContractOperation;
					return super.setFormInput(semanticContractOperation);
				}
			}
			actor1Operations = ((SemanticContract) input).getActor2().getOperations();
			for (SemanticContractOperation semanticContractOperation : actor1Operations) {
				if (semanticContractOperation.getProxyName().toUpperCase(Locale.ENGLISH)
						.equals(currentOperation.getProxyName().toUpperCase(Locale.ENGLISH))) {
					currentOperation = semanticContractOperation;
					return super.setFormInput(semanticContractOperation);
				}
			}
			// No operation with that name was found, so the section keeps its current binding and
			// still reports success.
			return true;
		} else if (input instanceof SemanticContractOperation) {
			currentOperation = (SemanticContractOperation) input;
			return super.setFormInput(input);
		}
		// Inputs that are neither a contract nor an operation are refused.
		return false;
	}
}
