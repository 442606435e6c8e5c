package com.sap.mts.basemodel.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.DocumentRoot;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.basemodel.ServiceConsumerOperationReference;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.mts.basemodel.BasemodelPackage
 */
public class BasemodelSwitch<T>
{
  /**
   * The cached model package
   */
  protected static BasemodelPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public BasemodelSwitch()
  {
    // The package is cached in a static field shared by all switch instances and filled on first
    // construction.
    if (modelPackage == null)
    {
      modelPackage = BasemodelPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  public T doSwitch(EObject theEObject)
  {
    // Dispatch starts from the object's own runtime class.
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  protected T doSwitch(EClass theEClass, EObject theEObject)
  {
    // Classes owned by this package are dispatched by classifier id; a foreign class, for example
    // a subclass from another package, climbs to its supertype.
    if (theEClass.eContainer() == modelPackage)
    {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else
    {
      // Only the first supertype is followed; a class with no supertypes goes straight to
      // defaultCase.
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch(eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Each case tries the specific type first and then its supertypes from most to least specific,
    // stopping at the first non-null result.
    switch (classifierID)
    {
      // Actor falls back to Proxy Object.
      case BasemodelPackage.ABSTRACT_ACTOR:
      {
        AbstractActor abstractActor = (AbstractActor)theEObject;
        T result = caseAbstractActor(abstractActor);
        if (result == null) result = caseProxyObject(abstractActor);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Abstract Contract falls back through Proxy Main Object, ADT main object and ADT object, in
      // that order.
      case BasemodelPackage.ABSTRACT_CONTRACT:
      {
        AbstractContract abstractContract = (AbstractContract)theEObject;
        T result = caseAbstractContract(abstractContract);
        if (result == null) result = caseProxyMainObject(abstractContract);
        if (result == null) result = caseAdtMainObject(abstractContract);
        if (result == null) result = caseAdtObject(abstractContract);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.ABSTRACT_OPERATION:
      {
        AbstractOperation abstractOperation = (AbstractOperation)theEObject;
        T result = caseAbstractOperation(abstractOperation);
        if (result == null) result = caseProxyObject(abstractOperation);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Base Contract Actor Reference has no modelled supertype here, so it goes straight to
      // defaultCase.
      case BasemodelPackage.BASE_CONTRACT_ACTOR_REFERENCE:
      {
        BaseContractActorReference baseContractActorReference = (BaseContractActorReference)theEObject;
        T result = caseBaseContractActorReference(baseContractActorReference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Reference types fall back to the ADT object reference case.
      case BasemodelPackage.BASE_CONTRACT_REFERENCE:
      {
        BaseContractReference baseContractReference = (BaseContractReference)theEObject;
        T result = caseBaseContractReference(baseContractReference);
        if (result == null) result = caseAdtObjectReference(baseContractReference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.BASE_CONTRACT_REFERENCE_LIST:
      {
        BaseContractReferenceList baseContractReferenceList = (BaseContractReferenceList)theEObject;
        T result = caseBaseContractReferenceList(baseContractReferenceList);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.DOCUMENT_ROOT:
      {
        DocumentRoot documentRoot = (DocumentRoot)theEObject;
        T result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.OPERATION_REFERENCE:
      {
        OperationReference operationReference = (OperationReference)theEObject;
        T result = caseOperationReference(operationReference);
        if (result == null) result = caseAdtObjectReference(operationReference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.PROXY_MAIN_OBJECT:
      {
        ProxyMainObject proxyMainObject = (ProxyMainObject)theEObject;
        T result = caseProxyMainObject(proxyMainObject);
        if (result == null) result = caseAdtMainObject(proxyMainObject);
        if (result == null) result = caseAdtObject(proxyMainObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.PROXY_OBJECT:
      {
        ProxyObject proxyObject = (ProxyObject)theEObject;
        T result = caseProxyObject(proxyObject);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE:
      {
        ServiceConsumerOperationReference serviceConsumerOperationReference = (ServiceConsumerOperationReference)theEObject;
        T result = caseServiceConsumerOperationReference(serviceConsumerOperationReference);
        if (result == null) result = caseAdtObjectReference(serviceConsumerOperationReference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE:
      {
        ServiceConsumerReference serviceConsumerReference = (ServiceConsumerReference)theEObject;
        T result = caseServiceConsumerReference(serviceConsumerReference);
        if (result == null) result = caseAdtObjectReference(serviceConsumerReference);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST:
      {
        ServiceConsumerReferenceList serviceConsumerReferenceList = (ServiceConsumerReferenceList)theEObject;
        T result = caseServiceConsumerReferenceList(serviceConsumerReferenceList);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // An id outside this package's classes receives only defaultCase.
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Actor</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Actor</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAbstractActor(AbstractActor object)
  {
    // Null means no answer, so the switch moves on to the next supertype case.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Contract</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Contract</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAbstractContract(AbstractContract object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAbstractOperation(AbstractOperation object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Base Contract Actor Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Contract Actor Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBaseContractActorReference(BaseContractActorReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Base Contract Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Contract Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBaseContractReference(BaseContractReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Base Reference List</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Reference List</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseBaseContractReferenceList(BaseContractReferenceList object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDocumentRoot(DocumentRoot object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Operation Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Operation Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseOperationReference(OperationReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Proxy Main Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Proxy Main Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseProxyMainObject(ProxyMainObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Proxy Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Proxy Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseProxyObject(ProxyObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Service Consumer Operation Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Service Consumer Operation Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseServiceConsumerOperationReference(ServiceConsumerOperationReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Service Consumer Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Service Consumer Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseServiceConsumerReference(ServiceConsumerReference object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Service Consumer Reference List</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Service Consumer Reference List</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseServiceConsumerReferenceList(ServiceConsumerReferenceList object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adt Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adt Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAdtObject(IAdtObject object)
  {
    // Reached by Abstract Contract and Proxy Main Object after their more specific cases.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adt Main Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adt Main Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAdtMainObject(IAdtMainObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adt Object Reference</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adt Object Reference</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAdtObjectReference(IAdtObjectReference object)
  {
    // Shared fallback for every reference type of the model.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   */
  public T defaultCase(EObject object)
  {
    // The last case: whatever it returns is the switch result, and null is possible.
    return null;
  }

} //BasemodelSwitch
