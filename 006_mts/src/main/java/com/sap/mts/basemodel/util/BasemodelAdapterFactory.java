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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.basemodel.BasemodelPackage
 */
public class BasemodelAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static BasemodelPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public BasemodelAdapterFactory()
  {
    // The package is cached in a static field shared by every factory instance, and it is filled
    // the first time any instance is built.
    if (modelPackage == null)
    {
      modelPackage = BasemodelPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // Both the package object itself and any object whose class belongs to this package are
    // supported.
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      // Objects from other packages, including the ADT base types alone, are rejected even if a
      // case for them exists.
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   */
  protected BasemodelSwitch<Adapter> modelSwitch =
    new BasemodelSwitch<Adapter>()
    {
      @Override
      public Adapter caseAbstractActor(AbstractActor object)
      {
        return createAbstractActorAdapter();
      }
      @Override
      public Adapter caseAbstractContract(AbstractContract object)
      {
        return createAbstractContractAdapter();
      }
      @Override
      public Adapter caseAbstractOperation(AbstractOperation object)
      {
        return createAbstractOperationAdapter();
      }
      @Override
      public Adapter caseBaseContractActorReference(BaseContractActorReference object)
      {
        return createBaseContractActorReferenceAdapter();
      }
      @Override
      public Adapter caseBaseContractReference(BaseContractReference object)
      {
        return createBaseContractReferenceAdapter();
      }
      @Override
      public Adapter caseBaseContractReferenceList(BaseContractReferenceList object)
      {
        return createBaseContractReferenceListAdapter();
      }
      @Override
      public Adapter caseDocumentRoot(DocumentRoot object)
      {
        return createDocumentRootAdapter();
      }
      @Override
      public Adapter caseOperationReference(OperationReference object)
      {
        return createOperationReferenceAdapter();
      }
      @Override
      public Adapter caseProxyMainObject(ProxyMainObject object)
      {
        return createProxyMainObjectAdapter();
      }
      @Override
      public Adapter caseProxyObject(ProxyObject object)
      {
        return createProxyObjectAdapter();
      }
      @Override
      public Adapter caseServiceConsumerOperationReference(ServiceConsumerOperationReference object)
      {
        return createServiceConsumerOperationReferenceAdapter();
      }
      @Override
      public Adapter caseServiceConsumerReference(ServiceConsumerReference object)
      {
        return createServiceConsumerReferenceAdapter();
      }
      @Override
      public Adapter caseServiceConsumerReferenceList(ServiceConsumerReferenceList object)
      {
        return createServiceConsumerReferenceListAdapter();
      }
      @Override
      public Adapter caseAdtObject(IAdtObject object)
      {
        return createAdtObjectAdapter();
      }
      @Override
      public Adapter caseAdtMainObject(IAdtMainObject object)
      {
        return createAdtMainObjectAdapter();
      }
      @Override
      public Adapter caseAdtObjectReference(IAdtObjectReference object)
      {
        return createAdtObjectReferenceAdapter();
      }
      @Override
      public Adapter defaultCase(EObject object)
      {
        // Reached when no more specific create method returned an adapter.
        return createEObjectAdapter();
      }
    };

  /**
   * Creates an adapter for the <code>target</code>.
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    // The cast assumes every target is an EObject; any other Notifier throws ClassCastException.
    return modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.AbstractActor <em>Actor</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.AbstractActor
   */
  public Adapter createAbstractActorAdapter()
  {
    // Returning null lets a subclass override only the types it cares about and fall through to
    // supertypes for the rest.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.AbstractContract <em>Abstract Contract</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.AbstractContract
   */
  public Adapter createAbstractContractAdapter()
  {
    // Null here passes Abstract Contract on to the Proxy Main Object and ADT cases.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.AbstractOperation <em>Operation</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.AbstractOperation
   */
  public Adapter createAbstractOperationAdapter()
  {
    // Null here passes Operation on to the Proxy Object case.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.BaseContractActorReference <em>Base Contract Actor Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.BaseContractActorReference
   */
  public Adapter createBaseContractActorReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.BaseContractReference <em>Base Contract Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.BaseContractReference
   */
  public Adapter createBaseContractReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.BaseContractReferenceList <em>Base Reference List</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.BaseContractReferenceList
   */
  public Adapter createBaseContractReferenceListAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.DocumentRoot <em>Document Root</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.DocumentRoot
   */
  public Adapter createDocumentRootAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.OperationReference <em>Operation Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.OperationReference
   */
  public Adapter createOperationReferenceAdapter()
  {
    // Null here passes Operation Reference on to the ADT object reference case.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyMainObject <em>Proxy Main Object</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.ProxyMainObject
   */
  public Adapter createProxyMainObjectAdapter()
  {
    // Null here passes Proxy Main Object on to the ADT main object and ADT object cases.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ProxyObject <em>Proxy Object</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.ProxyObject
   */
  public Adapter createProxyObjectAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ServiceConsumerOperationReference <em>Service Consumer Operation Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.ServiceConsumerOperationReference
   */
  public Adapter createServiceConsumerOperationReferenceAdapter()
  {
    // Null here passes the consumer operation reference on to the ADT object reference case.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ServiceConsumerReference <em>Service Consumer Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.ServiceConsumerReference
   */
  public Adapter createServiceConsumerReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.mts.basemodel.ServiceConsumerReferenceList <em>Service Consumer Reference List</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.mts.basemodel.ServiceConsumerReferenceList
   */
  public Adapter createServiceConsumerReferenceListAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Adt Object</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.adt.tools.core.model.adtcore.IAdtObject
   */
  public Adapter createAdtObjectAdapter()
  {
    // An override here is reached by Abstract Contract and Proxy Main Object objects when their
    // own cases return null.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Adt Main Object</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.adt.tools.core.model.adtcore.IAdtMainObject
   */
  public Adapter createAdtMainObjectAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtObjectReference <em>Adt Object Reference</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.adt.tools.core.model.adtcore.IAdtObjectReference
   */
  public Adapter createAdtObjectReferenceAdapter()
  {
    // An override here is reached by all reference types in this model when their own cases return
    // null.
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc -->
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   */
  public Adapter createEObjectAdapter()
  {
    // Last fallback for every type; null means no adapter is created for the target.
    return null;
  }

} //BasemodelAdapterFactory
