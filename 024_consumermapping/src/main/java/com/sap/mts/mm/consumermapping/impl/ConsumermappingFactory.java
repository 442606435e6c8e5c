/*
 * Maps the classifier IDs of IConsumermappingPackage to new objects and converted values. create
 * builds the four model classes, while createFromString and convertToString turn release status
 * codes into ReleaseStatusType literals and back. Both release status data types share one
 * conversion, so the object form parses and prints exactly like the plain one. init prefers the
 * factory already registered for the package namespace and otherwise falls back to a new instance.
 */
package com.sap.mts.mm.consumermapping.impl;

import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IConsumermappingFactory;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IDocumentRoot;
import com.sap.mts.mm.consumermapping.IOperation;
import com.sap.mts.mm.consumermapping.ReleaseStatusType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the consumer mapping model and converts its release status values; the
 * classifier IDs are those of IConsumermappingPackage.
 */
public class ConsumermappingFactory extends EFactoryImpl implements IConsumermappingFactory {

	/**
	 * The factory registered for the namespace URI, or a new one when none is registered.
	 */
	public static IConsumermappingFactory init() {
		// A failing registry lookup is logged rather than thrown, so init still returns a usable
		// factory.
		try {
			IConsumermappingFactory theConsumermappingFactory = (IConsumermappingFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/mts/ngpi/consumermapping");
			if (theConsumermappingFactory != null) {
				return theConsumermappingFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConsumermappingFactory();
	}

	public ConsumermappingFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case IConsumermappingPackage.CONSUMER_MAPPING:
				return createConsumerMapping();
			case IConsumermappingPackage.CONSUMER_PROXY:
				return createConsumerProxy();
			case IConsumermappingPackage.DOCUMENT_ROOT:
				return createDocumentRoot();
			case IConsumermappingPackage.OPERATION:
				return createOperation();
			default:
				// Any other classifier ID, including a data type's ID, is rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case IConsumermappingPackage.RELEASE_STATUS_TYPE:
				return createReleaseStatusTypeFromString(eDataType, initialValue);
			case IConsumermappingPackage.RELEASE_STATUS_TYPE_OBJECT:
				// The object variant is parsed as the plain type, so its error message names the
				// plain data type.
				return createReleaseStatusTypeFromString(IConsumermappingPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case IConsumermappingPackage.RELEASE_STATUS_TYPE:
			case IConsumermappingPackage.RELEASE_STATUS_TYPE_OBJECT:
				// toString of a ReleaseStatusType is its code literal, so _2 is written as "2";
				// null stays null.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public IConsumerMapping createConsumerMapping() {
		return new ConsumerMapping();
	}

	public IConsumerProxy createConsumerProxy() {
		return new ConsumerProxy();
	}

	public IDocumentRoot createDocumentRoot() {
		return new DocumentRoot();
	}

	public IOperation createOperation() {
		return new Operation();
	}

	public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Lookup is by code literal, not by enum name: "5" gives _5, while "_5" finds nothing and
		// leads to the exception.
		ReleaseStatusType result = ReleaseStatusType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	public IConsumermappingPackage getConsumermappingPackage() {
		return (IConsumermappingPackage) getEPackage();
	}
}
