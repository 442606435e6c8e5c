package com.sap.mts.serviceprovider.ui.util;

/**
 * DeletableObject
 *
 */

public class DeletableObject implements IdeletableObject
{

	private String name;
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
	@Override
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
	@Override
	public void setName(String name)
	{
		this.name = name;

	}

	/**
	 * setCanDelete(String)
	 *
	 * @param value
	 */
	@Override
	public void setCanDelete(String value)
	{
		this.value = value;

	}

}
