package com.sap.mts.semanticcontract;

import org.eclipse.emf.ecore.EObject;

/**
 * The WSDL a semantic contract was made from: the file's name and its content.
 */
public interface WSDLContent extends EObject {
	String getName();

	/**
	 * The wizard's validator needs a local file name to end in .wsdl.
	 */
	void setName(String name);

	/**
	 * Content as raw bytes, stored alongside its name as two separate features.
	 */
	byte[] getValue();

	void setValue(byte[] value);

}
