/*
 * Classification model object: key, name, namespace, origin and description are single strings
 * with setters, while values form a string list edited in place.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IClassification extends EObject{
	EList<String> getValue();

	String getDescription();

	void setDescription(String value);

	String getKey();

	void setKey(String value);

	String getName();

	void setName(String value);

	String getNamespace();

	void setNamespace(String value);

	String getOrigin();

	void setOrigin(String value);
}
