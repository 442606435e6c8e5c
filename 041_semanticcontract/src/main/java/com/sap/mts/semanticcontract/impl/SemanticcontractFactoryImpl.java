/*
 * Builds the semantic-contract model objects and converts release-status values to and from text.
 * init reuses a factory already in the global EMF package registry and otherwise builds a new one.
 * create, createFromString and convertToString pick their branch by classifier ID and throw
 * IllegalArgumentException for an ID they do not handle. The plain and object forms of the release
 * status share one parser and one printer.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.ReleaseStatusType;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SemanticcontractFactoryImpl extends EFactoryImpl implements SemanticcontractFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static SemanticcontractFactory init() {
		// The registry lookup uses the package namespace URI. If a registered entry cannot be
		// obtained or cast, the exception is logged and the code falls through to a fresh factory.
		try {
			SemanticcontractFactory theSemanticcontractFactory = (SemanticcontractFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/semanticcontract"); 
			if (theSemanticcontractFactory != null) {
				return theSemanticcontractFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup returns null or throws. The new factory is returned without
		// being registered here.
		return new SemanticcontractFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public SemanticcontractFactoryImpl() {
		super();
	}

	/**
	 * Maps classifier IDs 0 to 4 onto the matching create method; a data type such as ID 5 lands
	 * in the default branch and throws.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs: 0 DocumentRoot, 1 SemanticContract, 2 SemanticContractActor,
		// 3 SemanticContractOperation, 4 WSDLContent
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 1: return createSemanticContract();
			case 2: return createSemanticContractActor();
			case 3: return createSemanticContractOperation();
			case 4: return createWSDLContent();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only IDs 5 and 6 are data types this factory can parse; any other ID throws rather than
	 * returning null.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Classifier IDs: 5 ReleaseStatusType, 6 ReleaseStatusTypeObject
		switch (eDataType.getClassifierID()) {
			case 5:
				return createReleaseStatusTypeFromString(eDataType, initialValue);
			case 6:
				return createReleaseStatusTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString, so any data type that can be parsed here can also be printed.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 5:
				return convertReleaseStatusTypeToString(eDataType, instanceValue);
			case 6:
				return convertReleaseStatusTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public SemanticContract createSemanticContract() {
		SemanticContractImpl semanticContract = new SemanticContractImpl();
		return semanticContract;
	}

	public SemanticContractActor createSemanticContractActor() {
		SemanticContractActorImpl semanticContractActor = new SemanticContractActorImpl();
		return semanticContractActor;
	}

	public SemanticContractOperation createSemanticContractOperation() {
		SemanticContractOperationImpl semanticContractOperation = new SemanticContractOperationImpl();
		return semanticContractOperation;
	}

	public WSDLContent createWSDLContent() {
		WSDLContentImpl wsdlContent = new WSDLContentImpl();
		return wsdlContent;
	}

	/**
	 * Looks up the enumerator for the text. Text that matches no enumerator gives null from get
	 * and is rejected with an error naming the data type.
	 */
	public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue) {
		ReleaseStatusType result = ReleaseStatusType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null; any other value is printed by its own toString.
	 */
	public String convertReleaseStatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Passes the RELEASE_STATUS_TYPE literal in place of the object type, so an error message
	 * names the enum type.
	 */
	public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createReleaseStatusTypeFromString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
	}

	public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertReleaseStatusTypeToString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
	}

	/**
	 * Casts the package attached to this factory; this assumes the factory was set up for the
	 * semantic-contract package.
	 */
	public SemanticcontractPackage getSemanticcontractPackage() {
		return (SemanticcontractPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static SemanticcontractPackage getPackage() {
		return SemanticcontractPackage.eINSTANCE;
	}

} //SemanticcontractFactoryImpl
