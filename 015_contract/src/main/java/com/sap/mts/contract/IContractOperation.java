/*
 * Operation of a contract actor that adds request and response message references, a list of
 * faults, a consumer actor, an RFC consumer reference and operation name, and a communication
 * type.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.AbstractOperation;

import org.eclipse.emf.common.util.EList;

public interface IContractOperation extends AbstractOperation {
	IRequestMessageTypeReference getRequestMessageType();

	void setRequestMessageType(IRequestMessageTypeReference requestMessageType);

	IResponseMessageTypeReference getResponseMessageType();

	void setResponseMessageType(
			IResponseMessageTypeReference responseMessageType);

	/**
	 * This feature has a list and no setter, so callers add or remove faults on the returned list
	 * itself.
	 */
	EList<IFaultMessageTypeReference> getFault();

	IContractActor getConsumer();

	void setConsumer(IContractActor consumer);

	IAdtObjectReference getRfcConsumerRef();

	void setRfcConsumerRef(IAdtObjectReference rfcConsumerRef);

	String getRfcOperation();

	void setRfcOperation(String rfcOperation);

	CommType getCommType();

	void setCommType(CommType commType);

}
