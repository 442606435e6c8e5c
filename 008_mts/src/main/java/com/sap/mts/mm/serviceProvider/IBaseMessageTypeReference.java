/*
 * Model object that points at a message type through an object reference, with an ES name, a
 * namespace and a generating application kept as a String, not the GeneratingApplication enum.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IBaseMessageTypeReference extends EObject {
	IAdtObjectReference getMsgTypeRef();

	void setMsgTypeRef(IAdtObjectReference value);

	String getEsName();

	void setEsName(String value);

	String getEsNameSpace();

	void setEsNameSpace(String value);

	String getGeneratingApplication();

	void setGeneratingApplication(String value);

}
