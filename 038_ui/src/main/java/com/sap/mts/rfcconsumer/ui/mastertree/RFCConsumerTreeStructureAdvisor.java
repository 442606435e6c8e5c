/*
 * Tells the JFace tree binding how to walk the RFC consumer model. The parent of any EMF object is
 * its eContainer. Only consumers and operations can have children: a consumer has them when its
 * operation is set, and an operation has them when at least one of its request, response or fault
 * message types is set. Every other element reports none.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;

public class RFCConsumerTreeStructureAdvisor extends TreeStructureAdvisor {
	
	@Override
	public Object getParent(Object element) {
		if (element instanceof EObject) {
			return ((EObject) element).eContainer();
		}
		return null;
	}
	
	@Override
	public Boolean hasChildren(Object element) {

		if (element instanceof IRfcConsumer) {
			if(!(((IRfcConsumer)element).getOperation() == null)) {
				return true;
			}
			return false;
		}
		else if (element instanceof IRfcConsumerOperation) {
			if(!((((IRfcConsumerOperation)element).getRequestMessageType() == null) 
					&& ( ((IRfcConsumerOperation)element).getResponseMessageType() == null )
					&& (((IRfcConsumerOperation)element).getFaultMessageType() == null ))){
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
