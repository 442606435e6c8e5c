package com.sap.mts.proxy.messagetype;

import com.sap.mts.proxy.messagetype.impl.MessagetypeFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the model objects; eINSTANCE is built from the impl factory once, when this interface is
 * first loaded.
 */
public interface IMessagetypeFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	IMessagetypeFactory eINSTANCE = MessagetypeFactory.init();

	/**
	 * Returns a new object of class  Document Root.
	 */
	IDocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class  Message Type.
	 */
	IMessageType createMessageType();

	/**
	 * Returns a new object of class  Message Type Element.
	 */
	IMessageTypeElement createMessageTypeElement();

	/**
	 * Returns the package supported by this factory.
	 */
	IMessagetypePackage getMessagetypePackage();

}
