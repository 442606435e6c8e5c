// Stand-in for the IDE framework's core object model (not served): a main object, the root of one
// object document, held in a package of the backend system.
package com.sap.adt.tools.core.model.adtcore;

public interface IAdtMainObject extends IAdtObject {
	/**
	 * The package the object belongs to, contained in the object.
	 */
	IAdtPackageReference getPackageRef();

	void setPackageRef(IAdtPackageReference value);
}
