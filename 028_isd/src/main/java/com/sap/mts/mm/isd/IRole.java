package com.sap.mts.mm.isd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * isRemote can be unset, so isSetIsRemote separates an explicit false from no value.
 */
public interface IRole extends EObject
{
	EList<IConnection> getConnection();

	boolean isIsRemote();
	void setIsRemote(boolean value);
	/**
	 * Clears the value and makes isSetIsRemote return false.
	 */
	void unsetIsRemote();
	boolean isSetIsRemote();

	String getName();
	void setName(String value);

}
