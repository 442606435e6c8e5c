/*
 * EMF model object carrying a single protocol string for a contract.
 */
package com.sap.mts.contract;

import org.eclipse.emf.ecore.EObject;

public interface ICommunicationType extends EObject {
	String getProtocol();

	void setProtocol(String protocol);
}
