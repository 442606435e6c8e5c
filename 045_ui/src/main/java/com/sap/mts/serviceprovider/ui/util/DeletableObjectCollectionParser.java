/*
 * Collects one DeletableObject per entry of an ASX data set list. For each entry, accept hands
 * deserialization to a fresh DeleteObjectParser and stores the object that parser filled.
 * getDeserializedObjects therefore returns the entries in arrival order.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.communication.content.asx.AbstractAsxDataParser;
import com.sap.adt.communication.content.asx.IAsxData;
import com.sap.adt.communication.content.asx.IAsxDataHandler;
import com.sap.adt.communication.content.asx.IAsxDataSetList;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * DeletableObjectCollectionParser
 *
 */

public class DeletableObjectCollectionParser extends AbstractAsxDataParser implements IAsxData
{
	/**
	 * Grows with each accept call and is never cleared, so one parser instance reads one reply.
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
		DeleteObjectParser deleteObjectParser = new DeleteObjectParser();
		dataHandler.delegateDeserializationTo(deleteObjectParser);
		// The object is added even if none of its fields were recognised, in which case those
		// fields stay null.
		dObjList.add(deleteObjectParser.getdObj());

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

}
