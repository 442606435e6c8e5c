// Stand-in for the IDE framework's object reference (not served): the plain (non-EMF) reference to an
// object of the backend system, as the object-reference-list content handler reads it.
package com.sap.adt.tools.core;

import java.net.URI;

public interface IAdtObjectReference {

	URI getUri();

	void setUri(URI uri);

	String getName();

	void setName(String name);

	/**
	 * The workbench type, e.g. SPRX/3C.
	 */
	String getType();

	void setType(String type);

	String getDescription();

	void setDescription(String description);

	String getPackageName();

	void setPackageName(String packageName);

	URI getParentUri();

	void setParentUri(URI parentUri);
}
