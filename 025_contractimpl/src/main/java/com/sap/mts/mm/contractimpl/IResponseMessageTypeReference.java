package com.sap.mts.mm.contractimpl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Response Message Type Reference</b></em>'. <!-- end-user-doc -->
 *
 * <!-- begin-model-doc --> <pre>
 * &lt;!--==================================================================================================================--&gt;
 *         &lt;!--   Res Message Type Reference--&gt;
 *         &lt;!--==================================================================================================================--&gt;
 *         &lt;xs:complexType name="t_ResMessageTypeReference"/&gt;
 *   </pre> <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.contractimpl.IResponseMessageTypeReference#getResmtRef <em>Resmt Ref
 * </em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.IResponseMessageTypeReference#getDataType <em>Data Type
 * </em>}</li>
 * </ul>
 * </p>
 *
 */
@SuppressWarnings("restriction")
public interface IResponseMessageTypeReference extends EObject {
  /**
   * Returns the value of the '<em><b>Resmt Ref</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the value of the '<em>Resmt Ref</em>' reference.
   * @see #setResmtRef(IAdtObjectReference)
   * @model required="true"
   * @generated
   */
  IAdtObjectReference getResmtRef();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IResponseMessageTypeReference
   * #getResmtRef <em>Resmt Ref</em>}' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @param value the new value of the '<em>Resmt Ref</em>' reference.
   * @see #getResmtRef()
   * @generated
   */
  void setResmtRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Data Type</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the value of the '<em>Data Type</em>' reference.
   * @see #setDataType(IAdtMainObject)
   * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getResponseMessageTypeReference_DataType()
   * @model
   * @generated
   */
  IAdtMainObject getDataType();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.contractimpl.IResponseMessageTypeReference#getDataType
   * <em>Data Type</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
   * -->.
   *
   * @param value the new value of the '<em>Data Type</em>' reference.
   * @see #getDataType()
   * @generated
   */
  void setDataType(IAdtMainObject value);

} // IResponseMessageTypeReference
