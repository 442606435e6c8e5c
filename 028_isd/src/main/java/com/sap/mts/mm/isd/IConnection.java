/*
 * Named model element linking a required contract and an actor through two single-valued
 * references.
 */
package com.sap.mts.mm.isd;

import org.eclipse.emf.ecore.EObject;

public interface IConnection extends EObject
{
	String getName();
	void setName(String value);

	IRequiredContract getReqContractRef();
	void setReqContractRef(IRequiredContract value);

	IActor getSemanticContractActorRef();
	void setSemanticContractActorRef(IActor value);

}
