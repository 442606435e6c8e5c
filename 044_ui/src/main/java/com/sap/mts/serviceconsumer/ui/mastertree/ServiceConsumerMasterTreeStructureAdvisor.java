/*
 * Tells the databinding tree viewer how the service consumer tree is shaped. Parents come from the
 * EMF containment hierarchy, and hasChildren decides for each element type whether the element can
 * be expanded. Request and response references pass that decision to MTTreeAdvisor for their data
 * type. Fault references, data types, data type elements and message type elements always report
 * children.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTTreeAdvisor;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class ServiceConsumerMasterTreeStructureAdvisor extends TreeStructureAdvisor {
	@Override
	public Object getParent(Object element) {
		if(element instanceof EObject){
			// For a root object, eContainer returns null, so the root has no parent.
			return ((EObject)element).eContainer();
		}
		 else {
			return null;
		}
	}

	@Override
	public Boolean hasChildren(Object element) {
		if(element instanceof IServiceConsumer){
			// A consumer has children only when its operation is set; a null operation falls
			// through to the final false.
			if(((IServiceConsumer)element).getOperation()  != null){
				return true;
			}
		}
		else if(element instanceof IServiceConsumerOperation){
			// A single non-null message type among request, response and fault is enough.
			if(((IServiceConsumerOperation)element).getRequestMessageType()  != null 
					|| ((IServiceConsumerOperation)element).getResponseMessageType()  != null 
					|| ((IServiceConsumerOperation)element).getFaultMessageType()  != null){
				return true;
			}
		}
		else if(element instanceof IRequestMessageTypeReference){
			IAdtMainObject messageType = ((IRequestMessageTypeReference)element).getDataType();
			return new MTTreeAdvisor().hasChildren(messageType);
		}
		else if(element instanceof IFaultMessageTypeReference){
			// Fault references report children without inspecting their content.
			return true;
		}
		else if(element instanceof IDataType 
				|| element instanceof IDataTypeElement 
				|| element instanceof IMessageTypeElement){
			return true;
		}
		else if(element instanceof IResponseMessageTypeReference){
			IAdtMainObject messageType = ((IResponseMessageTypeReference)element).getDataType();
			return new MTTreeAdvisor().hasChildren(messageType);
		}	
		return false;
	}

}
