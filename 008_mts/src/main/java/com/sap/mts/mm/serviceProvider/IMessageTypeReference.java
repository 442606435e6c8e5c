/*
 * Describes a request or response message of an operation: a base message-type reference, a data
 * type object, and an ES name and a name as separate strings.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;

import org.eclipse.emf.ecore.EObject;

public interface IMessageTypeReference extends EObject {
	IBaseMessageTypeReference getMtRef();

	void setMtRef(IBaseMessageTypeReference value);

	IAdtMainObject getDataType();

	void setDataType(IAdtMainObject value);

	String getEsName();

	void setEsName(String value);

	String getName();

	void setName(String value);

}
