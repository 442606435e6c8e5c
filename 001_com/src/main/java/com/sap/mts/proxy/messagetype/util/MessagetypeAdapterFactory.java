package com.sap.mts.proxy.messagetype.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * EMF adapter factory for the message type package; every create method returns null, so no
 * adapters exist until one is overridden.
 */
public class MessagetypeAdapterFactory extends AdapterFactoryImpl {

  /**
   * The cached model package.
   */
  protected static IMessagetypePackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public MessagetypeAdapterFactory() {
    // The package is cached in a static field shared by all instances and set only by the first
    // constructor call.
    if (modelPackage == null) {
      modelPackage = IMessagetypePackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   */
  public boolean isFactoryForType(Object object) {
    // Accepts the package itself or any EObject whose EClass belongs to it; every other object,
    // including null, is rejected.
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   */
  protected MessagetypeSwitch<Adapter> modelSwitch = new MessagetypeSwitch<Adapter>() {
    @Override
    public Adapter caseDocumentRoot(IDocumentRoot object) {
      return createDocumentRootAdapter();
    }

    @Override
    public Adapter caseMessageType(IMessageType object) {
      return createMessageTypeAdapter();
    }

    @Override
    public Adapter caseMessageTypeElement(IMessageTypeElement object) {
      return createMessageTypeElementAdapter();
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
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>.
   */
  public Adapter createAdapter(Notifier target) {
    // The cast assumes the target is an EObject; any other Notifier throws ClassCastException
    // here.
    return modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.mts.proxy.messagetype.IDocumentRoot <em>Document Root</em>}'.
   */
  public Adapter createDocumentRootAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.mts.proxy.messagetype.IMessageType <em>Message Type</em>}'.
   */
  public Adapter createMessageTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement <em>Message Type Element</em>}'.
   */
  public Adapter createMessageTypeElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.adt.tools.core.model.adtcore.IAdtObject <em>Object</em>}'.
   */
  public Adapter createAdtObjectAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class
   * '{@link com.sap.adt.tools.core.model.adtcore.IAdtMainObject <em>Main Object</em>}'.
   */
  public Adapter createAdtMainObjectAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. This default implementation returns null.
   */
  public Adapter createEObjectAdapter() {
    // Reached when no specific case matches; returning null means no adapter is created.
    return null;
  }

} //MessagetypeAdapterFactory
