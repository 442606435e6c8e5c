/*
 * Fills one DeletableObject from the simple values of a single ASX entry, matching element names
 * exactly and case-sensitively.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.communication.content.asx.AbstractAsxDataParser;
import com.sap.adt.communication.content.asx.IAsxDataHandler;

/**
 * 
 * DeleteObjectParser
 *
 */

public class DeleteObjectParser extends AbstractAsxDataParser
{

	private DeletableObject dObj;

	public DeleteObjectParser()
	{
		dObj = new DeletableObject();
	}

	/**
	 * accept(IAsxDataHandler, String)
	 *
	 * @param dataHandler
	 * @param name
	 */
	@Override
	public void accept(IAsxDataHandler dataHandler, String name)
	{

		// NAME goes to name, CAN_DELETE to the value returned by getValue, and OBJ_TYPE to type.
		// Other names are ignored, and a null name would throw.
		if (name.equals("NAME")) //$NON-NLS-1$
		{
			dObj.setName(dataHandler.getSimpleValue());
		}
		else if (name.equals("CAN_DELETE")) //$NON-NLS-1$
		{
			dObj.setCanDelete(dataHandler.getSimpleValue());
		}
		else if (name.equals("OBJ_TYPE")) //$NON-NLS-1$
		{
			dObj.setType(dataHandler.getSimpleValue());
		}

	}

	/**
	 * getdObj()
	 *
	 * @return
	 */
	public DeletableObject getdObj()
	{
		return dObj;
	}
}
