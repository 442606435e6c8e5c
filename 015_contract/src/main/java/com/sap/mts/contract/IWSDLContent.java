/*
 * Named WSDL content whose value is kept as raw bytes.
 */
package com.sap.mts.contract;

import org.eclipse.emf.ecore.EObject;

public interface IWSDLContent extends EObject {
	String getName();

	void setName(String name);

	byte[] getValue();

	void setValue(byte[] value);

}
