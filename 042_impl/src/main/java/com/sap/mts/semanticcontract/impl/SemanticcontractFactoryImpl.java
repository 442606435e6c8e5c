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
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SemanticcontractFactoryImpl extends EFactoryImpl implements SemanticcontractFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SemanticcontractFactory init() {
		try {
			SemanticcontractFactory theSemanticcontractFactory = (SemanticcontractFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/semanticcontract"); 
			if (theSemanticcontractFactory != null) {
				return theSemanticcontractFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SemanticcontractFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SemanticcontractFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SemanticContract createSemanticContract() {
		SemanticContractImpl semanticContract = new SemanticContractImpl();
		return semanticContract;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SemanticContractActor createSemanticContractActor() {
		SemanticContractActorImpl semanticContractActor = new SemanticContractActorImpl();
		return semanticContractActor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SemanticContractOperation createSemanticContractOperation() {
		SemanticContractOperationImpl semanticContractOperation = new SemanticContractOperationImpl();
		return semanticContractOperation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WSDLContent createWSDLContent() {
		WSDLContentImpl wsdlContent = new WSDLContentImpl();
		return wsdlContent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue) {
		ReleaseStatusType result = ReleaseStatusType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReleaseStatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createReleaseStatusTypeFromString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertReleaseStatusTypeToString(SemanticcontractPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SemanticcontractPackage getSemanticcontractPackage() {
		return (SemanticcontractPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SemanticcontractPackage getPackage() {
		return SemanticcontractPackage.eINSTANCE;
	}

} //SemanticcontractFactoryImpl
