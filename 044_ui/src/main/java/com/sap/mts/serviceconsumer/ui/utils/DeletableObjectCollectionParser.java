package com.sap.mts.serviceconsumer.ui.utils;

import com.sap.adt.communication.content.asx.AbstractAsxDataParser;
import com.sap.adt.communication.content.asx.IAsxData;
import com.sap.adt.communication.content.asx.IAsxDataHandler;
import com.sap.adt.communication.content.asx.IAsxDataSetList;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * DeletableObjectCollectionParser: reads the where-used list of {@code ?delete=showused}, one
 * {@link DeletableObject} per element (fields NAME, CAN_DELETE, OBJ_TYPE).
 *
 */

public class DeletableObjectCollectionParser extends AbstractAsxDataParser implements IAsxData
{
	/**
	 * Entries are appended in the order the elements arrive and never cleared, so each response
	 * needs a fresh parser.
	 */
	ArrayList<DeletableObject> dObjList = new ArrayList<DeletableObject>();

	/**
	 * serialize()
	 *
	 * @return
	 */
	public IAsxDataSetList serialize()
	{
		return null;
	}

	/**
	 * getDeserializedObjects()
	 *
	 * @return
	 */
	public List<DeletableObject> getDeserializedObjects()
	{
		return dObjList;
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
		// A new element parser for each element, so every entry gets its own DeletableObject.
		DeleteObjectParser deleteObjectParser = new DeleteObjectParser();
		dataHandler.delegateDeserializationTo(deleteObjectParser);
		// Added once delegation returns; an element lacking a field leaves that field null.
		dObjList.add(deleteObjectParser.dObj);
	}

	/**
	 * getDataName()
	 *
	 * @return
	 */
	public String getDataName()
	{
		return null;
	}

	/**
	 * Reads the fields of one element of the list into a {@link DeletableObject}.
	 */
	private static class DeleteObjectParser extends AbstractAsxDataParser
	{
		private final DeletableObject dObj = new DeletableObject();

		@Override
		public void accept(IAsxDataHandler dataHandler, String name)
		{
			// Fields with other names are ignored.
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
	}

}
