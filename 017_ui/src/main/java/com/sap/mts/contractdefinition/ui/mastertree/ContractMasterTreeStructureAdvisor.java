/*
 * Tells the databound master tree how elements nest. The parent of any EMF object is its
 * containing object. Whether a node has children is decided by the element's type. Contracts,
 * operations and message types are checked against their references. Actors, data type elements
 * and message type elements report children unconditionally. Anything else reports none, and so
 * does a contract lacking either actor.
 */
package com.sap.mts.contractdefinition.ui.mastertree;

import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.impl.ContractActor;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.impl.MessageType;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class ContractMasterTreeStructureAdvisor extends TreeStructureAdvisor {

  /**
  * Returns the parent of the given element or <code>null</code>.
  * 
  */
  @Override
  public Object getParent(final Object element) {

    // Elements that are not EObjects report no parent. A root EObject also yields null, since its
    // eContainer is null.
    if (element instanceof EObject) {

      return ((EObject) element).eContainer();
    }

    return null;

  }

  /**
   * Returns - if it can be determined - whether the given element has children.
   */
  @Override
  public Boolean hasChildren(final Object element) {

    if (element instanceof IContract) {
      // Both actors must be set. After that, either actor having a non-null operation list is
      // enough, even if that list is empty.
      if (((IContract) element).getActor1() != null && ((IContract) element).getActor2() != null) {
        if (((IContract) element).getActor1().getOperations() != null
            || ((IContract) element).getActor2().getOperations() != null) {
          return true;
        }
      }
    } else if (element instanceof ContractActor) {
      return true;
    } else if (element instanceof IContractOperation) {
      // Request, response and fault are tried in turn. A message-type reference counts only when
      // its referenced type has a non-null name, while any non-null fault counts.
      if (((IContractOperation) element).getRequestMessageType() != null
          && ((IContractOperation) element).getRequestMessageType().getReqmtRef() != null
          && ((IContractOperation) element).getRequestMessageType().getReqmtRef().getName() != null) {
        return true;
      } else if (((IContractOperation) element).getResponseMessageType() != null
          && ((IContractOperation) element).getResponseMessageType().getResmtRef() != null
          && ((IContractOperation) element).getResponseMessageType().getResmtRef().getName() != null) {
        return true;
      } else if (((IContractOperation) element).getFault() != null) {
        return true;
      }
      return false;
    } else if (element instanceof IMessageType) {

      // The element is read through the MessageType class, so this branch expects that
      // implementation. Children are reported only when a data type is referenced.
      IDataTypeReference dataTypeRef = ((MessageType) element).getDataTypeRef();
      if (dataTypeRef != null) {
        return true;
      } else {
        return false;
      }
    } else if (element instanceof IDataTypeElement) {
      return true;
    } else if (element instanceof IMessageTypeElement) {
      return true;
    }

    return false;

  }

}
