package com.sap.mts.mm.consumerfactory;

import com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 */
public interface IConsumerfactoryFactory extends EFactory
{
  /**
   * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   */
  IConsumerfactoryFactory eINSTANCE = ConsumerfactoryFactory.init();

  /**
   * Returns a new object of class '<em>Consumer Factory</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return a new object of class '<em>Consumer Factory</em>'.
   */
  IConsumerFactory createConsumerFactory();

  /**
   * Returns a new object of class '<em>Document Root</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return a new object of class '<em>Document Root</em>'.
   */
  IDocumentRoot createDocumentRoot();

  /**
   * Returns a new object of class '<em>Receiver Determination Details</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return a new object of class '<em>Receiver Determination Details</em>'.
   */
  IReceiverDeterminationDetails createReceiverDeterminationDetails();

  /**
   * Returns a new object of class '<em>Sender Determination Details</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return a new object of class '<em>Sender Determination Details</em>'.
   */
  ISenderDeterminationDetails createSenderDeterminationDetails();

  /**
   * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the package supported by this factory.
   */
  IConsumerfactoryPackage getConsumerfactoryPackage();

} // IConsumerfactoryFactory
