/*
 * Section part that keeps showing the same fault message type reference when a whole contract is
 * set as input. A reference input is remembered and passed on; a contract input is searched for
 * the fault whose containing operation and fault reference carry the remembered names.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IFaultMessageTypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class FaultMsgTypeDatabindingSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {

	/**
	 * Last reference shown; its container must be an IContractOperation, because the match below
	 * casts it.
	 */
	private IFaultMessageTypeReference currentFaultMsgTypeRef;

	/**
	 * Working field holding the fault the loop is currently examining.
	 */
	private IFaultMessageTypeReference fault;

	public FaultMsgTypeDatabindingSectionPart(Composite parent, IManagedForm managedForm, int style) {
		super(parent, managedForm, style);

	}

	@Override
	public boolean setFormInput(Object input) {
		EList<IFaultMessageTypeReference> faults;
		if (input instanceof IContract) {
			EList operations = ((IContract) input).getActor1().getOperations();
			EList operations1 = ((IContract) input).getActor2().getOperations();

			// Actor 1's operations come first, so when both actors hold a match the actor 1 fault
			// wins.
			List<IContractOperation> operations2 = new ArrayList<IContractOperation>();
			operations2.addAll(operations);
			operations2.addAll(operations1);

			Iterator<IContractOperation> iterator = operations2.iterator();
			while (iterator.hasNext()) {
				IContractOperation operation = iterator.next();
				faults = operation.getFault();
				Iterator<IFaultMessageTypeReference> faultIterator = faults.iterator();
				while (faultIterator.hasNext()) {
					fault = faultIterator.next();
					if (fault != null) {
						if (currentFaultMsgTypeRef != null) {

							// Both names are compared upper-cased with Locale.ENGLISH so the
							// default locale cannot change the result; e.g. operation "readOrder"
							// with fault "OrderFault" matches "READORDER" with "orderfault".
							if (operation.getProxyName().toUpperCase(Locale.ENGLISH)
									.equals(((IContractOperation) currentFaultMsgTypeRef.eContainer())
											.getProxyName().toUpperCase(Locale.ENGLISH))
									&& fault.getFaultRef()
											.getName()
											.toUpperCase(Locale.ENGLISH)
											.equals(currentFaultMsgTypeRef.getFaultRef().getName()
													.toUpperCase(Locale.ENGLISH))) {
								currentFaultMsgTypeRef = fault;
								return super.setFormInput(currentFaultMsgTypeRef);
							}
						}
					}
				}

			}
			// With no match, or before any reference was shown, the contract is accepted but the
			// form keeps its current input.
			return true;

		} else if (input instanceof IFaultMessageTypeReference) {

			currentFaultMsgTypeRef = ((IFaultMessageTypeReference) input);
			return super.setFormInput(input);

		}

		else {

			return false;
		}

	}
}
