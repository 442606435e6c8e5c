/*
 * Tells the JFace tree viewer how the contract implementation tree is shaped. Parents come from
 * the EMF containment hierarchy, and whether a node has children is decided per element type,
 * partly by delegating message type data to MTTreeAdvisor.
 */
package com.sap.mts.contractimpl.ui.view;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.ui.editor.tree.MTTreeAdvisor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class ContractImplTreeAdvisor extends TreeStructureAdvisor{

	/**
	 * Elements that are not EObjects get null as their parent.
	 */
	public Object getParent(final Object element) {
		if (element instanceof EObject) {
			return ((EObject) element).eContainer();
		}
		return null;
	}

	public Boolean hasChildren(final Object element) {
		if (element instanceof IContractImplementation) {
			// True only when both actors exist and at least one has a non-null operations list; a
			// missing actor falls through to false. That list may still be empty, so an expandable
			// node can end up with no children.
			if ((((IContractImplementation) element).getContract().getActor1()!= null)&& (((IContractImplementation) element).getContract().getActor2()!=null))
			if (((((IContractImplementation) element).getContract().getActor1().getOperations()!=null) || ((((IContractImplementation) element).getContract().getActor2().getOperations()!=null))))
				return true;
		} else if (element instanceof IContractOperation) {
			// An operation is expandable once its request message reference has a name.
			IAdtObjectReference requestMsgType = ((IContractOperation) element).getRequestMessageType().getReqmtRef();
			if (requestMsgType!=null &&
					requestMsgType.getName()!=null)
				return true;
		}
		else if (element instanceof IResponseMessageTypeReference){
			IAdtMainObject messageTypeObj = ((IResponseMessageTypeReference) element).getDataType();
			return new MTTreeAdvisor().hasChildren(messageTypeObj);
		}
		else if (element instanceof IRequestMessageTypeReference){
			IAdtMainObject messageTypeObj = ((IRequestMessageTypeReference) element).getDataType();
			return new MTTreeAdvisor().hasChildren(messageTypeObj);
		}
		else if (element instanceof IDataType || element instanceof IDataTypeElement || element instanceof IMessageTypeElement) {
			return true;
		}
		
		return false;
	}
}
