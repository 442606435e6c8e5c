package com.sap.mts.contract.impl;

import com.sap.mts.contract.CommType;
import com.sap.mts.contract.CommonCommType;
import com.sap.mts.contract.ICommunicationType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IDocumentRoot;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.IResponseMessageTypeReference;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.IWSDLContent;
import com.sap.mts.contract.ReleaseStatusType;

import org.eclipse.emf.common.util.Enumerator;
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
public class ContractFactory extends EFactoryImpl implements IContractFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static IContractFactory init() {
		try {
			IContractFactory theContractFactory = (IContractFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/contract"); 
			if (theContractFactory != null) {
				return theContractFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ContractFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContractFactory() {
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
			case 0: return createCommunicationType();
			case 1: return createContract();
			case 2: return createContractActor();
			case 3: return createContractOperation();
			case 4: return createDocumentRoot();
			case 5: return createFaultMessageTypeReference();
			case 6: return createRequestMessageTypeReference();
			case 7: return createResponseMessageTypeReference();
			case 8: return createSemanticContractReference();
			case 9: return createWSDLContent();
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
			case 10:
				return createReleaseStatusTypeFromString(eDataType, initialValue);
			case 11:
				return createCommTypeFromString(eDataType, initialValue);
			case 12:
				return createCommonCommTypeFromString(eDataType, initialValue);
			case 13:
				return createReleaseStatusTypeObjectFromString(eDataType, initialValue);
			case 14:
				return createCommTypeObjectFromString(eDataType, initialValue);
			case 15:
				return createCommonCommTypeObjectFromString(eDataType, initialValue);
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
			case 10:
				return convertReleaseStatusTypeToString(eDataType, instanceValue);
			case 11:
				return convertCommTypeToString(eDataType, instanceValue);
			case 12:
				return convertCommonCommTypeToString(eDataType, instanceValue);
			case 13:
				return convertReleaseStatusTypeObjectToString(eDataType, instanceValue);
			case 14:
				return convertCommTypeObjectToString(eDataType, instanceValue);
			case 15:
				return convertCommonCommTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ICommunicationType createCommunicationType() {
		CommunicationType communicationType = new CommunicationType();
		return communicationType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContract createContract() {
		Contract contract = new Contract();
		return contract;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractOperation createContractOperation() {
		ContractOperation contractOperation = new ContractOperation();
		return contractOperation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IFaultMessageTypeReference createFaultMessageTypeReference() {
		FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
		return faultMessageTypeReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IRequestMessageTypeReference createRequestMessageTypeReference() {
		RequestMessageTypeReference requestMessageTypeReference = new RequestMessageTypeReference();
		return requestMessageTypeReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IResponseMessageTypeReference createResponseMessageTypeReference() {
		ResponseMessageTypeReference responseMessageTypeReference = new ResponseMessageTypeReference();
		return responseMessageTypeReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ISemanticContractReference createSemanticContractReference() {
		SemanticContractReference semanticContractReference = new SemanticContractReference();
		return semanticContractReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IWSDLContent createWSDLContent() {
		WSDLContent wsdlContent = new WSDLContent();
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
	public CommType createCommTypeFromString(EDataType eDataType, String initialValue) {
		CommType result = CommType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCommTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommonCommType createCommonCommTypeFromString(EDataType eDataType, String initialValue) {
		CommonCommType result = CommonCommType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCommonCommTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createReleaseStatusTypeFromString(IContractPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertReleaseStatusTypeToString(IContractPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Enumerator createCommTypeObjectFromString(EDataType eDataType, String initialValue) {
		return (Enumerator)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCommTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommonCommType createCommonCommTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCommonCommTypeFromString(IContractPackage.Literals.COMMON_COMM_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCommonCommTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCommonCommTypeToString(IContractPackage.Literals.COMMON_COMM_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractActor createContractActor() {
		ContractActor contractActor = new ContractActor();
		return contractActor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractPackage getContractPackage() {
		return (IContractPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static IContractPackage getPackage() {
		return IContractPackage.eINSTANCE;
	}

} //ContractFactory
