// Stand-in for the IDE framework's core object model (not served): a reference to an object of the
// backend system by URI, name and type.
package com.sap.adt.tools.core.model.adtcore;

import org.eclipse.emf.ecore.EObject;

public interface IAdtObjectReference extends EObject {
	String getUri();

	void setUri(String value);

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	String getDescription();

	void setDescription(String value);

	String getPackageName();

	void setPackageName(String value);

	String getParentUri();

	void setParentUri(String value);
}
