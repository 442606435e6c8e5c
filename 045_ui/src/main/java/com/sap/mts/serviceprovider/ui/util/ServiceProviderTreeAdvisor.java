/*
 * Answers parent and has-children questions for the service provider tree. The parent of a node is
 * its EMF container. Providers and operations count as expandable only when some operation has a
 * request or response message type. Message type references ask MTTreeAdvisor about their data
 * type. Fault references, data types and their elements are always reported as expandable.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTTreeAdvisor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class ServiceProviderTreeAdvisor extends TreeStructureAdvisor
{

	/**
	 * Get parent of the object.
	 * 
	 * @param element
	 * @return Object-EObeject's container
	 */
	@Override
	public Object getParent(Object element)
	{
		if (element instanceof EObject)
		{
			// Any non-EObject gets null, meaning it has no parent in this tree.
			return ((EObject) element).eContainer();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Verifies if the object has children.
	 * 
	 * @param element
	 * @return Boolean - true /false
	 */
	@Override
	public Boolean hasChildren(Object element)
	{

		if ((element instanceof IServiceProvider))
		{

			// A provider reports children when any of its operations has a request or response
			// message type.
			if (((IServiceProvider) element).getOperation() != null)
			{
				for (Object operation : ((IServiceProvider) element).getOperation())
				{
					if (((IServiceProviderOperation) operation).getRequestMessageType() != null || ((IServiceProviderOperation) operation).getResponseMessageType() != null)
					{
						return true;
					}
				}
			}

		}
		else if ((element instanceof IServiceProviderOperation))
		{

			// An operation that has only fault message types reports no children, even though the
			// observable factory would list those fault types.
			if (((IServiceProviderOperation) element).getRequestMessageType() != null || ((IServiceProviderOperation) element).getResponseMessageType() != null)
			{
				return true;
			}

		}
		else if (element instanceof IMessageTypeReference)
		{
			IAdtMainObject messageType = ((IMessageTypeReference) element).getDataType();
			// A fresh MTTreeAdvisor answers for the referenced data type on each call.
			return new MTTreeAdvisor().hasChildren(messageType);
		}
		else if (element instanceof IFaultMessageTypeReference)
		{
			// Reported as expandable without looking at content.
			return true;
		}
		else if (element instanceof IDataType || element instanceof IDataTypeElement || element instanceof IMessageTypeElement)
		{
			return true;
		}
		return false;
	}
}
