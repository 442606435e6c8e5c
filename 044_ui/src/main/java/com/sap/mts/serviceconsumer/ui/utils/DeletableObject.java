package com.sap.mts.serviceconsumer.ui.utils;

/**
 * DeletableObject: one entry of the where-used list the system returns for
 * {@code ?delete=showused} (name, whether it can be deleted, object type).
 */

public class DeletableObject
{

	private String name;
	/**
	 * Holds the CAN_DELETE field as the text the system sends, for example "true" or "false", not
	 * as a boolean.
	 */
	private String value;
	private String type;

	/**
	 * getType()
	 *
	 * @return
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * getName()
	 *
	 * @return
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * setType(String)
	 *
	 * @param type
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * getValue()
	 *
	 * @return
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * setName(String)
	 *
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * setCanDelete(String)
	 *
	 * @param value
	 */
	public void setCanDelete(String value)
	{
		// Stores into the field that getValue returns.
		this.value = value;
	}

}
