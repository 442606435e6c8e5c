package com.sap.mts.mm.consumerfactory;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.ProxyMainObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Consumer Factory</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getScActorRef <em>Sc Actor Ref</em>}
 * </li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSourceProxy <em>Source Proxy</em>}
 * </li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getRecieverDet <em>Reciever Det</em>}
 * </li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSenderDet <em>Sender Det</em>}</li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getUserDet <em>User Det</em>}</li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getPrefix <em>Prefix</em>}</li>
 * </ul>
 *
 */
public interface IConsumerFactory extends ProxyMainObject
{
  /**
   * Returns the value of the '<em><b>Sc Actor Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Sc Actor Ref</em>' containment reference.
   */
  BaseContractActorReference getScActorRef();

  /**
   * Sets the value of the '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getScActorRef <em>Sc Actor Ref</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Sc Actor Ref</em>' containment reference.
   */
  void setScActorRef(BaseContractActorReference value);

  /**
   * Returns the value of the '<em><b>Source Proxy</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Source Proxy</em>' containment reference.
   */
  IAdtObjectReference getSourceProxy();

  /**
   * Sets the value of the '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSourceProxy <em>Source Proxy</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Source Proxy</em>' containment reference.
   */
  void setSourceProxy(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Reciever Det</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Reciever Det</em>' containment reference.
   */
  IReceiverDeterminationDetails getRecieverDet();

  /**
   * Sets the value of the '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getRecieverDet <em>Reciever Det</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Reciever Det</em>' containment reference.
   */
  void setRecieverDet(IReceiverDeterminationDetails value);

  /**
   * Returns the value of the '<em><b>Sender Det</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Sender Det</em>' containment reference.
   */
  ISenderDeterminationDetails getSenderDet();

  /**
   * Sets the value of the '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSenderDet <em>Sender Det</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Sender Det</em>' containment reference.
   */
  void setSenderDet(ISenderDeterminationDetails value);

  /**
   * Returns the value of the '<em><b>User Det</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>User Det</em>' containment reference.
   */
  IAdtObjectReference getUserDet();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getUserDet <em>User Det</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>User Det</em>' containment reference.
   */
  void setUserDet(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Prefix</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Prefix</em>' attribute.
   */
  String getPrefix();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getPrefix <em>Prefix</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Prefix</em>' attribute.
   */
  void setPrefix(String value);

} // ConsumerFactory
