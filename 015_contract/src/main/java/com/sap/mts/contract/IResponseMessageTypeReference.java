/*
 * Response message type of an operation, holding an IAdtObjectReference as resmtRef plus an
 * IAdtMainObject for its data type.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IResponseMessageTypeReference extends EObject {
	IAdtObjectReference getResmtRef();

	void setResmtRef(IAdtObjectReference resmtRef);

	IAdtMainObject getDataType();

	void setDataType(IAdtMainObject dataType);

}
