/*
 * Gives the tree content provider the child list of each node. A message type yields its elements
 * list, and a message type element delegates to its data type. Data types and data type elements
 * are handed to DTObservableFactory, and a list that is already observable is returned unchanged.
 */
package com.sap.mts.proxy.messagetype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.simplified.datatype.ui.editor.tree.DTObservableFactory;

import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;

public class MTObservableFactory implements IObservableFactory {
 private IEMFListProperty messageTypeElement;

public MTObservableFactory(){
	messageTypeElement =
         EMFProperties.list(IMessagetypePackage.Literals.MESSAGE_TYPE__ELEMENTS);
}

	@Override
	public IObservable createObservable(Object target) {
		// The viewer's root input is such a list, set by the tree section.
		if (target instanceof IObservableList) {
			return (IObservable) target;
		}
		if (target instanceof IMessageType) {
				return messageTypeElement.observe(target);
		} else if (target instanceof IMessageTypeElement) {			
				// Recurses on the element's data type; a null data type matches none of the checks
				// and ends as null.
				return createObservable(((IMessageTypeElement)target).getDataType());			
		} else if (target instanceof IDataType || target instanceof IDataTypeElement) {		
				// A new factory is created for each call.
				DTObservableFactory dtoobservableFactory=new DTObservableFactory();			
				return dtoobservableFactory.createObservable(target);
		} 
		// Returning null makes the content provider treat the element as a leaf.
		return null;
	}
}
