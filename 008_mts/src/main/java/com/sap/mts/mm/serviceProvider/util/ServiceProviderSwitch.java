package com.sap.mts.mm.serviceProvider.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IDocumentRoot;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the
 * actual class of the object and proceeding up the inheritance hierarchy until
 * a non-null result is returned, which is the result of the switch. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.sap.mts.mm.serviceProvider.IServiceProviderPackage
 */
public class ServiceProviderSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 */
	protected static IServiceProviderPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ServiceProviderSwitch() {
		if (modelPackage == null) {
			modelPackage = IServiceProviderPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one
	 * returns a non null result; it yields that result. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: { // base message type reference
				IBaseMessageTypeReference baseMessageTypeReference = (IBaseMessageTypeReference)theEObject;
				T result = caseBaseMessageTypeReference(baseMessageTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: { // document root
				IDocumentRoot documentRoot = (IDocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: { // fault message type reference
				IFaultMessageTypeReference faultMessageTypeReference = (IFaultMessageTypeReference)theEObject;
				T result = caseFaultMessageTypeReference(faultMessageTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: { // message type reference
				IMessageTypeReference messageTypeReference = (IMessageTypeReference)theEObject;
				T result = caseMessageTypeReference(messageTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: { // service provider
				IServiceProvider serviceProvider = (IServiceProvider)theEObject;
				T result = caseServiceProvider(serviceProvider);
				if (result == null) result = caseProxyMainObject(serviceProvider);
				if (result == null) result = caseAdtMainObject(serviceProvider);
				if (result == null) result = caseAdtObject(serviceProvider);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: { // service provider operation
				IServiceProviderOperation serviceProviderOperation = (IServiceProviderOperation)theEObject;
				T result = caseServiceProviderOperation(serviceProviderOperation);
				if (result == null) result = caseProxyObject(serviceProviderOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference
	 * <em>Base Message Type Reference</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Base Message Type Reference</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseBaseMessageTypeReference(IBaseMessageTypeReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IDocumentRoot <em>Document
	 * Root</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Document Root</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference
	 * <em>Fault Message Type Reference</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Fault Message Type Reference</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseFaultMessageTypeReference(IFaultMessageTypeReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IMessageTypeReference
	 * <em>Message Type Reference</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Message Type Reference</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageTypeReference(IMessageTypeReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IServiceProvider <em>Service
	 * Provider</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Service Provider</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceProvider(IServiceProvider object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link com.sap.mts.mm.serviceProvider.IServiceProviderOperation
	 * <em>Service Provider Operation</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Service Provider Operation</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceProviderOperation(IServiceProviderOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Adt
	 * Object</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Adt
	 *         Object</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseAdtObject(IAdtObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Adt
	 * Main Object</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Adt
	 *         Main Object</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseAdtMainObject(IAdtMainObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.basemodel.ProxyMainObject <em>Proxy Main
	 * Object</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Proxy
	 *         Main Object</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseProxyMainObject(ProxyMainObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.basemodel.ProxyObject <em>Proxy
	 * Object</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Proxy
	 *         Object</em>'.
	 * @see #doSwitch(EObject)
	 * @generated
	 */
	public T caseProxyObject(ProxyObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} // ServiceProviderSwitch
