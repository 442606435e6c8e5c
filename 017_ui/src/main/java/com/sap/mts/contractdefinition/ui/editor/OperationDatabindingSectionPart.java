/*
 * Section part that keeps showing the same operation when a whole contract is set as input,
 * matching by proxy name ignoring case and searching actor 1's operations before actor 2's.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class OperationDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {

	/**
	 * Last operation shown; an operation input must set it before any contract input arrives,
	 * since the match reads its proxy name.
	 */
	private IContractOperation currentOperation;

	public OperationDatabindingSectionPart(Composite parent, IManagedForm form, int style) {
		super(parent, form, style);

	}

	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof IContract) {
			EList<IContractOperation> operations = ((IContract) input).getActor1().getOperations();

			for (IContractOperation operation1 : operations) {
				if (operation1.getProxyName().equalsIgnoreCase(currentOperation.getProxyName())) {
					currentOperation = operation1;

					return super.setFormInput(operation1);
				}
			}

			operations = ((IContract) input).getActor2().getOperations();

			for (IContractOperation operation2 : operations) {
				if (operation2.getProxyName().equalsIgnoreCase(currentOperation.getProxyName())) {
					currentOperation = operation2;
					return super.setFormInput(operation2);
				}
			}
			// With no match the contract is accepted and the form keeps its current operation.
			return true;

		} else if (input instanceof IContractOperation) {
			currentOperation = ((IContractOperation) input);
			return super.setFormInput(input);
		}

		else

		{
			return false;
		}

	}

}
