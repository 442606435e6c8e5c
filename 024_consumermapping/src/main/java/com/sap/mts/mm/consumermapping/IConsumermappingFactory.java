/*
 * Declares the factory that creates each object of this model; eINSTANCE is built once through the
 * implementation factory's init method.
 */
package com.sap.mts.mm.consumermapping;

import org.eclipse.emf.ecore.EFactory;

public interface IConsumermappingFactory extends EFactory {

	IConsumermappingFactory eINSTANCE = com.sap.mts.mm.consumermapping.impl.ConsumermappingFactory.init();

	IConsumerMapping createConsumerMapping();
	IConsumerProxy createConsumerProxy();
	IDocumentRoot createDocumentRoot();
	IOperation createOperation();
	IConsumermappingPackage getConsumermappingPackage();
}
