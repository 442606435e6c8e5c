/*
 * Model object for a named content source, with a namespace, a ScvGuid string and raw byte
 * content.
 */
package com.sap.mts.mm.serviceProvider;

import org.eclipse.emf.ecore.EObject;

public interface IServiceProviderContentSource extends EObject {
	String getName();

	void setName(String value);

	String getNamespace();

	void setNamespace(String value);

	String getScvGuid();

	void setScvGuid(String value);

	byte[] getValue();

	void setValue(byte[] value);

}
