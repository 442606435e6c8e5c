/*
 * Publishing system model object with name, application key and SldId strings, plus a list of the
 * service definitions it lists.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IPublishingSystem extends EObject{
	EList<IServiceDefinition> getServiceDefinition();

	String getApplicationKey();

	void setApplicationKey(String value);

	String getName();

	void setName(String value);

	String getSldId();

	void setSldId(String value);
}
