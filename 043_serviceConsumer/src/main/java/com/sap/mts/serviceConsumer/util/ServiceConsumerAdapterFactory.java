package com.sap.mts.serviceConsumer.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.mts.serviceConsumer.IServiceConsumerPackage
 * @generated
 */
public class ServiceConsumerAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IServiceConsumerPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ServiceConsumerAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IServiceConsumerPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ServiceConsumerSwitch<Adapter> modelSwitch = new ServiceConsumerSwitch<Adapter>() {
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Adapter caseFaultMessageTypeReference(IFaultMessageTypeReference object) {
			return createFaultMessageTypeReferenceAdapter();
		}

		public Adapter caseMessageTypeInformation(IMessageTypeInformation object) {
			return createMessageTypeInformationAdapter();
		}

		public Adapter caseRequestMessageTypeReference(IRequestMessageTypeReference object) {
			return createRequestMessageTypeReferenceAdapter();
		}

		public Adapter caseResponseMessageTypeReference(IResponseMessageTypeReference object) {
			return createResponseMessageTypeReferenceAdapter();
		}

		public Adapter caseServiceConsumer(IServiceConsumer object) {
			return createServiceConsumerAdapter();
		}

		public Adapter caseServiceConsumerContentSource(IServiceConsumerContentSource object) {
			return createServiceConsumerContentSourceAdapter();
		}

		public Adapter caseServiceConsumerOperation(IServiceConsumerOperation object) {
			return createServiceConsumerOperationAdapter();
		}

		public Adapter caseAdtObject(IAdtObject object) {
			return createAdtObjectAdapter();
		}
		public Adapter caseAdtMainObject(IAdtMainObject object) {
			return createAdtMainObjectAdapter();
		}
		public Adapter caseProxyMainObject(ProxyMainObject object) {
			return createProxyMainObjectAdapter();
		}
		public Adapter caseProxyObject(ProxyObject object) {
			return createProxyObjectAdapter();
		}
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IFaultMessageTypeReference <em>Fault Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IFaultMessageTypeReference
	 * @generated
	 */
	public Adapter createFaultMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IMessageTypeInformation <em>Message Type Information</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IMessageTypeInformation
	 * @generated
	 */
	public Adapter createMessageTypeInformationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IRequestMessageTypeReference <em>Request Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IRequestMessageTypeReference
	 * @generated
	 */
	public Adapter createRequestMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IResponseMessageTypeReference <em>Response Message Type Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IResponseMessageTypeReference
	 * @generated
	 */
	public Adapter createResponseMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IServiceConsumer <em>Service Consumer</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IServiceConsumer
	 * @generated
	 */
	public Adapter createServiceConsumerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IServiceConsumerContentSource <em>Content Source</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IServiceConsumerContentSource
	 * @generated
	 */
	public Adapter createServiceConsumerContentSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.serviceConsumer.IServiceConsumerOperation <em>Operation</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.serviceConsumer.IServiceConsumerOperation
	 * @generated
	 */
	public Adapter createServiceConsumerOperationAdapter() {
		return null;
	}
	/**
	 * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Adt Object</em>}'
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtObject
	 * @generated
	 */
	public Adapter createAdtObjectAdapter() {
		return null;
	}
	/**
	 * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Adt Main Object</em>}'
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtMainObject
	 * @generated
	 */
	public Adapter createAdtMainObjectAdapter() {
		return null;
	}
	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyMainObject <em>Proxy Main Object</em>}'
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyMainObject
	 * @generated
	 */
	public Adapter createProxyMainObjectAdapter() {
		return null;
	}
	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyObject <em>Proxy Object</em>}'
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.basemodel.ProxyObject
	 * @generated
	 */
	public Adapter createProxyObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // ServiceConsumerAdapterFactory
