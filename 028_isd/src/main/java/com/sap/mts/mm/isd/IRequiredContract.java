package com.sap.mts.mm.isd;

import org.eclipse.emf.ecore.EObject;

/**
 * Names one semantic contract that a connection requires.
 */
public interface IRequiredContract extends EObject
{
	ISemanticContractReference getScRef();
	void setScRef(ISemanticContractReference value);

	String getName();
	void setName(String value);

}
