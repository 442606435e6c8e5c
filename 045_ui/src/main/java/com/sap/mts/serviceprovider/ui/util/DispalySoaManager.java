/*
 * Property tester that answers true only when the selected node's ABAP system lists a service
 * provider collection in its ADT discovery. test resolves the node's destination and asks
 * getCollection for that member; method, args and expectedValue are not used.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.compatibility.discovery.AdtDiscoveryFactory;
import com.sap.adt.compatibility.discovery.IAdtDiscovery;
import com.sap.adt.compatibility.discovery.IAdtDiscoveryCollectionMember;
import com.sap.adt.project.IAdtCoreProject;
import com.sap.adt.projectexplorer.ui.internal.node.AbapRepositoryObjectGenericNode;
import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.expressions.PropertyTester;

/**
 * 
 * DispalySoaManager
 *
 */

public class DispalySoaManager extends PropertyTester
{

	/**
	 * Together, this scheme and the term below identify the collection that the discovery lookup
	 * must find.
	 */
	public static final String DISCOVERY_SCHEMA_SERVICE_PROVIDER = "http://www.sap.com/adt/categories/enterpriseservices";
	public static final String DISCOVERY_TERM_SERVICE_PROVIDER = "ServiceProvider";

	/**
	 * test(Object, String, Object[], Object)
	 *
	 * @param receiver
	 * @param method
	 * @param args
	 * @param expectedValue
	 * @return
	 */
	@Override
	public boolean test(Object receiver, String method, Object[] args, Object expectedValue)
	{
		// The receiver must be an AbapRepositoryObjectGenericNode of an ABAP project; any other
		// receiver ends in a ClassCastException.
		AbapRepositoryObjectGenericNode handler = (AbapRepositoryObjectGenericNode) receiver;
		IAdtCoreProject project = (IAdtCoreProject) handler.getProject().getAdapter(IAbapProject.class);
		String destinationId = project.getDestinationId();

		IAdtDiscoveryCollectionMember collection = getCollection(destinationId, DISCOVERY_SCHEMA_SERVICE_PROVIDER,
				DISCOVERY_TERM_SERVICE_PROVIDER);
		if (collection != null)
		{
			return true;
		}
		return false;
	}

	private IAdtDiscoveryCollectionMember getCollection(String destinationId, String featureScheme, String resourceTerm)
	{

		// Discovery is read from the standard resource URI for the destination, and a null member
		// from getCollectionMember makes test return false.
		IAdtDiscovery discovery = AdtDiscoveryFactory.createDiscovery(destinationId,
				AdtDiscoveryFactory.RESOURCE_URI);
		return discovery.getCollectionMember(featureScheme, resourceTerm, null);
	}
}
