package com.sap.mts.serviceprovider.ui.util;

/**
 * 
 * IdeletableObject
 *
 */

public interface IdeletableObject
{

	/**
	 * setName(String)
	 *
	 * @param name
	 */
	public void setName(String name);

	/**
	 * setCanDelete(String)
	 *
	 * @param value
	 */
	public void setCanDelete(String value);

	/**
	 * setType(String)
	 *
	 * @param type
	 */
	public void setType(String type);
}
