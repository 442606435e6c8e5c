package com.sap.mts.mm.contractimpl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Request Message Type Reference</b></em>'. <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * <pre>
 * &lt;xs:complexType name="t_ReqMessageTypeRef"/&gt;
 * </pre>
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getReqmtRef <em>Reqmt
 * Ref</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getServiceProvider
 * <em>Service Provider</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getServiceConsumer
 * <em>Service Consumer</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getStcm <em>Stcm</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getConsumer <em>Consumer
 * </em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getDataType <em>Data Type
 * </em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getImplementationType
 * <em>Implementation Type</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#isIsSTCM <em>Is STCM</em>}
 * </li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getOperationName <em>
 * Operation Name</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getRequestName <em>
 * Request Name</em>}</li>
 * </ul>
 * </p>
 *
 */
@SuppressWarnings("restriction")
public interface IRequestMessageTypeReference extends EObject {
  /**
   * Returns the value of the '<em><b>Reqmt Ref</b></em>' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Reqmt Ref</em>' reference.
   * @see #setReqmtRef(IAdtObjectReference)
   * @model required="true"
   * @generated
   */
  IAdtObjectReference getReqmtRef();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getReqmtRef
   * <em>Reqmt Ref</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   *
   * @param value the new value of the '<em>Reqmt Ref</em>' reference.
   * @see #getReqmtRef()
   * @generated
   */
  void setReqmtRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Service Provider</b></em>' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Service Provider</em>' reference.
   * @see #setServiceProvider(IAdtObjectReference)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#
   *      getRequestMessageTypeReference_ServiceProvider()
   * @model
   * @generated
   */
  IAdtObjectReference getServiceProvider();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getServiceProvider <em>Service Provider</em>}' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Service Provider</em>' reference.
   * @see #getServiceProvider()
   * @generated
   */
  void setServiceProvider(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Service Consumer</b></em>' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Service Consumer</em>' reference.
   * @see #setServiceConsumer(IAdtObjectReference)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#
   *      getRequestMessageTypeReference_ServiceConsumer()
   * @model
   * @generated
   */
  IAdtObjectReference getServiceConsumer();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getServiceConsumer <em>Service Consumer</em>}' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Service Consumer</em>' reference.
   * @see #getServiceConsumer()
   * @generated
   */
  void setServiceConsumer(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Stcm</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the value of the '<em>Stcm</em>' reference.
   * @see #setStcm(IAdtObjectReference)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_Stcm()
   * @model
   * @generated
   */
  IAdtObjectReference getStcm();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getStcm
   * <em>Stcm</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Stcm</em>' reference.
   * @see #getStcm()
   * @generated
   */
  void setStcm(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Consumer</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the value of the '<em>Consumer</em>' reference.
   * @see #setConsumer(IAdtObjectReference)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_Consumer()
   * @model
   * @generated
   */
  IAdtObjectReference getConsumer();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference
   * #getConsumer <em>Consumer</em>}' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @param value the new value of the '<em>Consumer</em>' reference.
   * @see #getConsumer()
   * @generated
   */
  void setConsumer(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Data Type</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the value of the '<em>Data Type</em>' reference.
   * @see #setDataType(IAdtMainObject)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_DataType()
   * @model
   * @generated
   */
  IAdtMainObject getDataType();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#getDataType
   * <em>Data Type</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
   * -->.
   *
   * @param value the new value of the '<em>Data Type</em>' reference.
   * @see #getDataType()
   * @generated
   */
  void setDataType(IAdtMainObject value);

  /**
   * Returns the value of the '<em><b>Implementation Type</b></em>' attribute. The literals
   * are from the enumeration {@link com.sap.mts.mm.contractimpl.ConsumerType}. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Implementation Type</em>' attribute.
   * @see com.sap.mts.mm.contractimpl.ConsumerType
   * @see #isSetImplementationType()
   * @see #unsetImplementationType()
   * @see #setImplementationType(ConsumerType)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage# getRequestMessageTypeReference_ImplementationType()
   * @model unsettable="true"
   * @generated
   */
  ConsumerType getImplementationType();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getImplementationType <em>Implementation Type</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Implementation Type</em>' attribute.
   * @see com.sap.mts.mm.contractimpl.ConsumerType
   * @see #isSetImplementationType()
   * @see #unsetImplementationType()
   * @see #getImplementationType()
   * @generated
   */
  void setImplementationType(ConsumerType value);

  /**
   * Unsets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getImplementationType <em>Implementation Type</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #isSetImplementationType()
   * @see #getImplementationType()
   * @see #setImplementationType(ConsumerType)
   * @generated
   */
  void unsetImplementationType();

  /**
   * Returns whether the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getImplementationType <em>Implementation Type</em>}' attribute is set. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return whether the value of the '<em>Implementation Type</em>' attribute is set.
   * @see #unsetImplementationType()
   * @see #getImplementationType()
   * @see #setImplementationType(ConsumerType)
   * @generated
   */
  boolean isSetImplementationType();

  /**
   * Returns the value of the '<em><b>Is STCM</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Is STCM</em>' attribute.
   * @see #isSetIsSTCM()
   * @see #unsetIsSTCM()
   * @see #setIsSTCM(boolean)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#
   *      getRequestMessageTypeReference_IsSTCM()
   * @model unsettable="true"
   * @generated
   */
  boolean isIsSTCM();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference
   * #isIsSTCM <em>Is STCM</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->.
   *
   * @param value the new value of the '<em>Is STCM</em>' attribute.
   * @see #isSetIsSTCM()
   * @see #unsetIsSTCM()
   * @see #isIsSTCM()
   * @generated
   */
  void setIsSTCM(boolean value);

  /**
   * Unsets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#isIsSTCM
   * <em>Is STCM</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->.
   *
   * @see #isSetIsSTCM()
   * @see #isIsSTCM()
   * @see #setIsSTCM(boolean)
   * @generated
   */
  void unsetIsSTCM();

  /**
   * Returns whether the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference
   * #isIsSTCM <em>Is STCM</em>}' attribute is set. <!-- begin-user-doc --> <!--
   * end-user-doc -->.
   *
   * @return whether the value of the '<em>Is STCM</em>' attribute is set.
   * @see #unsetIsSTCM()
   * @see #isIsSTCM()
   * @see #setIsSTCM(boolean)
   * @generated
   */
  boolean isSetIsSTCM();

  /**
   * Returns the value of the '<em><b>Operation Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Operation Name</em>' attribute.
   * @see #setOperationName(String)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_OperationName()
   * @model
   * @generated
   */
  String getOperationName();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getOperationName <em>Operation Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Operation Name</em>' attribute.
   * @see #getOperationName()
   * @generated
   */
  void setOperationName(String value);

  /**
   * Returns the value of the '<em><b>Request Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Request Name</em>' attribute.
   * @see #setRequestName(String)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_RequestName()
   * @model
   * @generated
   */
  String getRequestName();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IRequestMessageTypeReference#
   * getRequestName <em>Request Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Request Name</em>' attribute.
   * @see #getRequestName()
   * @generated
   */
  void setRequestName(String value);

} // IRequestMessageTypeReference
