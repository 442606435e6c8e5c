/*
 * Request message type of an operation, holding an IAdtObjectReference as reqmtRef plus an
 * IAdtMainObject for its data type.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IRequestMessageTypeReference extends EObject {
	IAdtObjectReference getReqmtRef();

	void setReqmtRef(IAdtObjectReference reqmtRef);

	IAdtMainObject getDataType();

	void setDataType(IAdtMainObject dataType);

}
