package com.sap.mts.mm.rfcConsumer.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.mm.rfcConsumer.IDocumentRoot;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage
 * @generated
 */
public class RfcConsumerAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IRfcConsumerPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public RfcConsumerAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IRfcConsumerPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if the object is either
	 * the model's package or is an instance object of the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RfcConsumerSwitch<Adapter> modelSwitch = new RfcConsumerSwitch<Adapter>() {

		@Override
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseFaultMessageTypeReference(IFaultMessageTypeReference object) {
			return createFaultMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseMessageTypeInformation(IMessageTypeInformation object) {
			return createMessageTypeInformationAdapter();
		}

		@Override
		public Adapter caseRequestMessageTypeReference(IRequestMessageTypeReference object) {
			return createRequestMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseResponseMessageTypeReference(IResponseMessageTypeReference object) {
			return createResponseMessageTypeReferenceAdapter();
		}

		@Override
		public Adapter caseRfcConsumer(IRfcConsumer object) {
			return createRfcConsumerAdapter();
		}

		@Override
		public Adapter caseRfcConsumerContentSource(IRfcConsumerContentSource object) {
			return createRfcConsumerContentSourceAdapter();
		}

		@Override
		public Adapter caseRfcConsumerOperation(IRfcConsumerOperation object) {
			return createRfcConsumerOperationAdapter();
		}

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
		public Adapter caseProxyObject(ProxyObject object) {
			return createProxyObjectAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference <em>Fault Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference
	 * @generated
	 */
	public Adapter createFaultMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation <em>Message Type Information</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IMessageTypeInformation
	 * @generated
	 */
	public Adapter createMessageTypeInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference <em>Request Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference
	 * @generated
	 */
	public Adapter createRequestMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference <em>Response Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference
	 * @generated
	 */
	public Adapter createResponseMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumer <em>Rfc Consumer</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumer
	 * @generated
	 */
	public Adapter createRfcConsumerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource <em>Content Source</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource
	 * @generated
	 */
	public Adapter createRfcConsumerContentSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation <em>Operation</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation
	 * @generated
	 */
	public Adapter createRfcConsumerOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Adt Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtObject
	 * @generated
	 */
	public Adapter createAdtObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Adt Main Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtMainObject
	 * @generated
	 */
	public Adapter createAdtMainObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyMainObject <em>Proxy Main Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyMainObject
	 * @generated
	 */
	public Adapter createProxyMainObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyObject <em>Proxy Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyObject
	 * @generated
	 */
	public Adapter createProxyObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc --> This default implementation returns null.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
