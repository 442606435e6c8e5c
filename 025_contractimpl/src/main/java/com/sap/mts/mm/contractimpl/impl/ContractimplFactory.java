/*
 * Creates instances of the contract-implementation model classes and converts the ConsumerType
 * enum to and from text for EMF. init prefers a factory already registered in the global package
 * registry under the package namespace URI, and otherwise builds a new one. create,
 * createFromString and convertToString dispatch on classifier IDs to the typed create and convert
 * methods below.
 */
package com.sap.mts.mm.contractimpl.impl;

import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplFactory;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IDocumentRoot;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ContractimplFactory extends EFactoryImpl implements IContractimplFactory {
	/**
	 * If a factory is registered under the namespace URI, that instance is returned. If none is
	 * registered, or the lookup throws, the exception is logged, not rethrown, and a new
	 * ContractimplFactory is returned, so this method never returns null.
	 */
	public static IContractimplFactory init() {
		try {
			IContractimplFactory theContractimplFactory = (IContractimplFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/mts/ngpi/contractimpl");
			if (theContractimplFactory != null) {
				return theContractimplFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ContractimplFactory();
	}

	public ContractimplFactory() {
		super();
	}

	/**
	 * Classifier IDs 0 to 7 map to the eight model classes in switch order. These must stay in
	 * step with the IDs the package assigns. Any other ID, including a data-type ID such as 8,
	 * throws IllegalArgumentException naming the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createContract();
		case 1:
			return createContractActor();
		case 2:
			return createContractImplementation();
		case 3:
			return createContractOperation();
		case 4:
			return createDocumentRoot();
		case 5:
			return createFaultMessageTypeReference();
		case 6:
			return createRequestMessageTypeReference();
		case 7:
			return createResponseMessageTypeReference();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * IDs 8 and 9 both parse ConsumerType text; ID 9 is the object form and reaches the same
	 * parser. Any other data type throws.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 8:
			return createConsumerTypeFromString(eDataType, initialValue);
		case 9:
			return createConsumerTypeObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString: IDs 8 and 9 both format ConsumerType, and any other ID throws
	 * IllegalArgumentException.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 8:
			return convertConsumerTypeToString(eDataType, instanceValue);
		case 9:
			return convertConsumerTypeObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public IContract createContract() {
		Contract contract = new Contract();
		return contract;
	}

	public IContractActor createContractActor() {
		ContractActor contractActor = new ContractActor();
		return contractActor;
	}

	public IContractImplementation createContractImplementation() {
		ContractImplementation contractImplementation = new ContractImplementation();
		return contractImplementation;
	}

	/**
	 * The only place shown that builds ContractOperation, whose constructor is protected.
	 */
	public IContractOperation createContractOperation() {
		ContractOperation contractOperation = new ContractOperation();
		return contractOperation;
	}

	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	public IFaultMessageTypeReference createFaultMessageTypeReference() {
		FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
		return faultMessageTypeReference;
	}

	public IRequestMessageTypeReference createRequestMessageTypeReference() {
		RequestMessageTypeReference requestMessageTypeReference = new RequestMessageTypeReference();
		return requestMessageTypeReference;
	}

	public IResponseMessageTypeReference createResponseMessageTypeReference() {
		ResponseMessageTypeReference responseMessageTypeReference = new ResponseMessageTypeReference();
		return responseMessageTypeReference;
	}

	/**
	 * ConsumerType.get returns null when the text matches no literal. That case is turned into an
	 * IllegalArgumentException naming the value and the type, so a successful parse never yields
	 * null.
	 */
	public ConsumerType createConsumerTypeFromString(EDataType eDataType, String initialValue) {
		ConsumerType result = ConsumerType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Null stays null; any other value is serialized as its toString text.
	 */
	public String convertConsumerTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The passed data type is ignored and the CONSUMER_TYPE literal is used, so error messages
	 * always name that type.
	 */
	public ConsumerType createConsumerTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createConsumerTypeFromString(IContractimplPackage.Literals.CONSUMER_TYPE, initialValue);
	}

	public String convertConsumerTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertConsumerTypeToString(IContractimplPackage.Literals.CONSUMER_TYPE, instanceValue);
	}

	/**
	 * Casts the package this factory is attached to, whereas getPackage below returns the static
	 * package singleton without consulting this factory.
	 */
	public IContractimplPackage getContractimplPackage() {
		return (IContractimplPackage) getEPackage();
	}

	@Deprecated
	public static IContractimplPackage getPackage() {
		return IContractimplPackage.eINSTANCE;
	}
}
