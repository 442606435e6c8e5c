package com.sap.mts.contract.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.contract.ICommunicationType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IDocumentRoot;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.IResponseMessageTypeReference;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.IWSDLContent;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see com.sap.mts.contract.IContractPackage
 */
public class ContractAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static IContractPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public ContractAdapterFactory() {
		// The model package is static and shared by all instances, so only the first constructor
		// call assigns it; later ones reuse the cached value.
		if (modelPackage == null) {
			modelPackage = IContractPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as supported, because it is compared by identity with
		// the cached package.
		if (object == modelPackage) {
			return true;
		}
		// Any non-EObject is rejected at once; an EObject is accepted only if its class belongs to
		// exactly this package.
		if (object instanceof EObject) {
			// Identity comparison: a class from another package is rejected even if its structure
			// is equal.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} else {
			return false;
		}
		// Reached only for an EObject whose class is from another package.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected ContractSwitch<Adapter> modelSwitch = new ContractSwitch<Adapter>() {
		// Each case delegates to a create method that returns null by default, so the switch moves
		// on to the next supertype case. A subclass overrides only the create methods it needs.
		@Override
		public Adapter caseCommunicationType(ICommunicationType object) {
			return createCommunicationTypeAdapter();
		}

		// For a contract the switch tries this case first, then abstract contract, proxy main
		// object, ADT main object, ADT object, and finally the default case.
		@Override
		public Adapter caseContract(IContract object) {
			return createContractAdapter();
		}

		// For an actor the order after this case is abstract actor, proxy object, then default.
		@Override
		public Adapter caseContractActor(IContractActor object) {
			return createContractActorAdapter();
		}

		// For an operation the order after this case is abstract operation, proxy object, then
		// default.
		@Override
		public Adapter caseContractOperation(IContractOperation object) {
			return createContractOperationAdapter();
		}

		@Override
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseFaultMessageTypeReference(
				IFaultMessageTypeReference object) {
			return createFaultMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseRequestMessageTypeReference(
				IRequestMessageTypeReference object) {
			return createRequestMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseResponseMessageTypeReference(
				IResponseMessageTypeReference object) {
			return createResponseMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseSemanticContractReference(
				ISemanticContractReference object) {
			return createSemanticContractReferenceAdapter();
		}

		@Override
		public Adapter caseWSDLContent(IWSDLContent object) {
			return createWSDLContentAdapter();
		}

		// Reached only for contracts, after the contract, abstract contract, proxy main object and
		// ADT main object cases have all returned null.
		@Override
		public Adapter caseAdtObject(IAdtObject object) {
			return createAdtObjectAdapter();
		}

		@Override
		public Adapter caseAdtMainObject(IAdtMainObject object) {
			return createAdtMainObjectAdapter();
		}

		@Override
		public Adapter caseProxyMainObject(ProxyMainObject object) {
			return createProxyMainObjectAdapter();
		}

		@Override
		public Adapter caseAbstractContract(AbstractContract object) {
			return createAbstractContractAdapter();
		}

		// Shared fallback for both actors and operations, once their more specific cases have
		// returned null.
		@Override
		public Adapter caseProxyObject(ProxyObject object) {
			return createProxyObjectAdapter();
		}

		@Override
		public Adapter caseAbstractActor(AbstractActor object) {
			return createAbstractActorAdapter();
		}

		@Override
		public Adapter caseAbstractOperation(AbstractOperation object) {
			return createAbstractOperationAdapter();
		}

		// Last fallback of every path; a null here means the target gets no adapter.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject; any other Notifier throws
		// ClassCastException. Callers should first check isFactoryForType.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.ICommunicationType <em>Communication Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.ICommunicationType
	 */
	public Adapter createCommunicationTypeAdapter() {
		// Returning null hands the object on to the next, more general case in the switch order.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IContract <em>Contract</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IContract
	 */
	public Adapter createContractAdapter() {
		// Null lets a contract fall through to the abstract contract adapter and then further up.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IContractOperation <em>Operation</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IContractOperation
	 */
	public Adapter createContractOperationAdapter() {
		// Null lets an operation fall through to the abstract operation adapter and then the proxy
		// object adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IDocumentRoot <em>Document Root</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IDocumentRoot
	 */
	public Adapter createDocumentRootAdapter() {
		// Null here goes straight to the default case; the document root has no intermediate
		// supertype case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IFaultMessageTypeReference <em>Fault Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IFaultMessageTypeReference
	 */
	public Adapter createFaultMessageTypeReferenceAdapter() {
		// Null goes straight to the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IRequestMessageTypeReference <em>Request Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IRequestMessageTypeReference
	 */
	public Adapter createRequestMessageTypeReferenceAdapter() {
		// Null goes straight to the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IResponseMessageTypeReference <em>Response Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IResponseMessageTypeReference
	 */
	public Adapter createResponseMessageTypeReferenceAdapter() {
		// Null goes straight to the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.ISemanticContractReference <em>Semantic Contract Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.ISemanticContractReference
	 */
	public Adapter createSemanticContractReferenceAdapter() {
		// Null goes straight to the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IWSDLContent <em>WSDL Content</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IWSDLContent
	 */
	public Adapter createWSDLContentAdapter() {
		// Null goes straight to the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.contract.IContractActor <em>Actor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.contract.IContractActor
	 */
	public Adapter createContractActorAdapter() {
		// Null lets an actor fall through to the abstract actor adapter and then the proxy object
		// adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Adt Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtObject
	 */
	public Adapter createAdtObjectAdapter() {
		// The last specific case for contracts before the default case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Adt Main Object</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtMainObject
	 */
	public Adapter createAdtMainObjectAdapter() {
		// Tried for contracts after the proxy main object case and before the ADT object case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.basemodel.ProxyMainObject <em>Proxy Main Object</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyMainObject
	 */
	public Adapter createProxyMainObjectAdapter() {
		// Tried for contracts only, after the abstract contract case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.basemodel.AbstractContract <em>Abstract Contract</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.AbstractContract
	 */
	public Adapter createAbstractContractAdapter() {
		// Tried for contracts only, directly after the contract case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.basemodel.ProxyObject <em>Proxy Object</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyObject
	 */
	public Adapter createProxyObjectAdapter() {
		// Overriding this affects both actors and operations.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.basemodel.AbstractOperation <em>Abstract Operation</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.AbstractOperation
	 */
	public Adapter createAbstractOperationAdapter() {
		// Tried for operations only, before the proxy object case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.sap.mts.basemodel.AbstractActor <em>Abstract Actor</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.AbstractActor
	 */
	public Adapter createAbstractActorAdapter() {
		// Tried for actors only, before the proxy object case.
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// A null result leaves the target with no adapter.
		return null;
	}

} // ContractAdapterFactory
