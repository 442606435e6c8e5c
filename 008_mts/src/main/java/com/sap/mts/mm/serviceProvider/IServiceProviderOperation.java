/*
 * One operation of a service provider, built on ProxyObject: a method reference, request and
 * response message types, a list of any number of fault message types, and an ES name and
 * namespace.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyObject;

import org.eclipse.emf.common.util.EList;

public interface IServiceProviderOperation extends ProxyObject {
	IAdtObjectReference getMethodRef();

	void setMethodRef(IAdtObjectReference value);

	IMessageTypeReference getRequestMessageType();

	void setRequestMessageType(IMessageTypeReference value);

	IMessageTypeReference getResponseMessageType();

	void setResponseMessageType(IMessageTypeReference value);

	EList<IFaultMessageTypeReference> getFaultMessageType();

	String getEsName();

	void setEsName(String value);

	String getEsNameSpace();

	void setEsNameSpace(String value);

}
