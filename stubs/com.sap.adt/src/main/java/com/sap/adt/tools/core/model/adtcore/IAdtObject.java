// Stand-in for the IDE framework's core object model (not served): an object of the backend system.
package com.sap.adt.tools.core.model.adtcore;

import org.eclipse.emf.ecore.EObject;

public interface IAdtObject extends EObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * The workbench type, e.g. SPRX/3C.
	 */
	String getType();

	void setType(String value);
}
