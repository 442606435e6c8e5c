/*
 * Builds the operation-mapping model's objects and converts its two enum data types to and from
 * strings. EMF's reflective code calls create, createFromString and convertToString with a
 * classifier whose ID picks the branch: IDs 0 to 2 are the three classes, and 3 to 6 are the enum
 * types and their object forms. The object-form methods delegate to the plain enum methods, so
 * both forms share one parser and one printer.
 */
package com.sap.mts.operationmapping.impl;

import com.sap.mts.operationmapping.ConsumerType;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IDocumentRoot;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ReleaseStatusType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the factory for the model. It provides a create method for each non-abstract class of the model.
 */
public class OperationmappingFactory extends EFactoryImpl implements IOperationmappingFactory {
  /**
   * Returns the registered factory, or creates an instance of the factory if none is registered.
   */
  public static IOperationmappingFactory init() {
    // Prefers the factory registered for the package's namespace URI, so code sharing the registry
    // gets the same instance. A missing entry, or any lookup failure (which is logged, not
    // rethrown), falls back to a new factory that is not registered.
    try {
      IOperationmappingFactory theOperationmappingFactory = (IOperationmappingFactory) EPackage.Registry.INSTANCE
          .getEFactory("http://www.sap.com/mts/ngpi/operationmapping");
      if (theOperationmappingFactory != null) {
        return theOperationmappingFactory;
      }
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new OperationmappingFactory();
  }

  /**
   * Creates an instance of the factory.
   */
  public OperationmappingFactory() {
    super();
  }

  @Override
  public EObject create(EClass eClass) {
    // Any other classifier ID raises IllegalArgumentException naming the class.
    switch (eClass.getClassifierID()) {
      case 0:
        return createConsumerProxy();
      case 1:
        return createDocumentRoot();
      case 2:
        return createOperationMapping();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
    // IDs 3 and 4 are the enums themselves and 5 and 6 their object forms; any other ID is
    // rejected.
    switch (eDataType.getClassifierID()) {
      case 3:
        return createConsumerTypeFromString(eDataType, initialValue);
      case 4:
        return createReleaseStatusTypeFromString(eDataType, initialValue);
      case 5:
        return createConsumerTypeObjectFromString(eDataType, initialValue);
      case 6:
        return createReleaseStatusTypeObjectFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
    switch (eDataType.getClassifierID()) {
      case 3:
        return convertConsumerTypeToString(eDataType, instanceValue);
      case 4:
        return convertReleaseStatusTypeToString(eDataType, instanceValue);
      case 5:
        return convertConsumerTypeObjectToString(eDataType, instanceValue);
      case 6:
        return convertReleaseStatusTypeObjectToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Each create method returns a fresh instance with no container, and attaching it to a parent or
   * resource is left to the caller.
   */
  public IConsumerProxy createConsumerProxy() {
    ConsumerProxy consumerProxy = new ConsumerProxy();
    return consumerProxy;
  }

  public IDocumentRoot createDocumentRoot() {
    DocumentRoot documentRoot = new DocumentRoot();
    return documentRoot;
  }

  public IOperationMapping createOperationMapping() {
    OperationMapping operationMapping = new OperationMapping();
    return operationMapping;
  }

  public ConsumerType createConsumerTypeFromString(EDataType eDataType, String initialValue) {
    // A null lookup result means the text matches no literal, and it is turned into an
    // IllegalArgumentException naming the text and the data type.
    ConsumerType result = ConsumerType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
          + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertConsumerTypeToString(EDataType eDataType, Object instanceValue) {
    // Null stays null instead of becoming the string "null"; otherwise the literal's toString
    // supplies the text.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ReleaseStatusType createReleaseStatusTypeFromString(EDataType eDataType, String initialValue) {
    ReleaseStatusType result = ReleaseStatusType.get(initialValue);
    if (result == null) {
      throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
          + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertReleaseStatusTypeToString(EDataType eDataType, Object instanceValue) {
    return instanceValue == null ? null : instanceValue.toString();
  }

  /**
   * Ignores the passed eDataType and uses the CONSUMER_TYPE literal instead, so error messages
   * name the enum type rather than its object form.
   */
  public ConsumerType createConsumerTypeObjectFromString(EDataType eDataType, String initialValue) {
    return createConsumerTypeFromString(IOperationmappingPackage.Literals.CONSUMER_TYPE, initialValue);
  }

  public String convertConsumerTypeObjectToString(EDataType eDataType, Object instanceValue) {
    return convertConsumerTypeToString(IOperationmappingPackage.Literals.CONSUMER_TYPE, instanceValue);
  }

  /**
   * Same delegation as the consumer-type object form, using the RELEASE_STATUS_TYPE literal.
   */
  public ReleaseStatusType createReleaseStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
    return createReleaseStatusTypeFromString(IOperationmappingPackage.Literals.RELEASE_STATUS_TYPE, initialValue);
  }

  public String convertReleaseStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
    return convertReleaseStatusTypeToString(IOperationmappingPackage.Literals.RELEASE_STATUS_TYPE, instanceValue);
  }

  /**
   * Returns the package this factory is attached to, cast to the model's package interface.
   */
  public IOperationmappingPackage getOperationmappingPackage() {
    return (IOperationmappingPackage) getEPackage();
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static IOperationmappingPackage getPackage() {
    // Static shortcut to the package singleton, which works without any factory instance.
    return IOperationmappingPackage.eINSTANCE;
  }

} // OperationmappingFactory
