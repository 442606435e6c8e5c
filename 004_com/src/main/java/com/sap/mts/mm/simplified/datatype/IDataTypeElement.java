package com.sap.mts.mm.simplified.datatype;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

/**
 * A representation of the model object '<em><b>Data Type Element</b></em>
 * '.
 */
public interface IDataTypeElement extends IGenericObject {

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Name</em>' attribute.
   */
  String getName();

  /**
   * Sets the value of the '{@link IDataTypeElement#getName <em>Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Name</em>' attribute.
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Typing Data Type Es Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Typing Data Type Es Name</em>' attribute.
   */
  String getTypingDataTypeEsName();

  /**
   * Sets the value of the '{@link IDataTypeElement#getTypingDataTypeEsName <em>Typing Data Type Es Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Typing Data Type Es Name</em>' attribute.
   */
  void setTypingDataTypeEsName(String value);

  /**
   * Returns the value of the '<em><b>Typing Data Type Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Typing Data Type Name</em>' attribute.
   */
  String getTypingDataTypeName();

  /**
   * Sets the value of the '{@link IDataTypeElement#getTypingDataTypeName <em>Typing Data Type Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Typing Data Type Name</em>' attribute.
   */
  void setTypingDataTypeName(String value);

  /**
   * Returns the value of the '<em><b>Typing Data</b></em>' containment reference.
   * 
   * @return the value of the '<em>Typing Data</em>' containment reference.
   */
  IDataType getTypingData();

  /**
   * Sets the value of the '{@link IDataTypeElement#getTypingData <em>Typing Data</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Typing Data</em>' containment reference.
   */
  void setTypingData(IDataType value);

  /**
   * Returns the value of the '<em><b>Typing Data Type Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Typing Data Type Ref</em>' containment reference.
   */
  IDataTypeReference getTypingDataTypeRef();

  /**
   * Sets the value of the '{@link IDataTypeElement#getTypingDataTypeRef <em>Typing Data Type Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Typing Data Type Ref</em>' containment reference.
   */
  void setTypingDataTypeRef(IDataTypeReference value);

  /**
   * Returns the value of the '<em><b>Es Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Es Name</em>' attribute.
   */
  String getEsName();

  /**
   * Sets the value of the '{@link IDataTypeElement#getEsName <em>Es Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Es Name</em>' attribute.
   */
  void setEsName(String value);

  /**
   * Returns the value of the '<em><b>In Built Data Type</b></em>' attribute.
   * 
   * @return the value of the '<em>In Built Data Type</em>' attribute.
   */
  String getInBuiltDataType();

  /**
   * Sets the value of the '{@link IDataTypeElement#getInBuiltDataType <em>In Built Data Type</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>In Built Data Type</em>' attribute.
   */
  void setInBuiltDataType(String value);

  /**
   * Returns the value of the '<em><b>Xsd Type Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Xsd Type Name</em>' attribute.
   */
  String getXsdTypeName();

  /**
   * Sets the value of the '{@link IDataTypeElement#getXsdTypeName <em>Xsd Type Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Xsd Type Name</em>' attribute.
   */
  void setXsdTypeName(String value);

  /**
   * Returns the value of the '<em><b>Ordinal Number</b></em>' attribute.
   * 
   * @return the value of the '<em>Ordinal Number</em>' attribute.
   */
  int getOrdinalNumber();

  /**
   * Sets the value of the '{@link IDataTypeElement#getOrdinalNumber <em>Ordinal Number</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Ordinal Number</em>' attribute.
   */
  void setOrdinalNumber(int value);

  /**
   * Unsets the value of the '{@link IDataTypeElement#getOrdinalNumber <em>Ordinal Number</em>}' attribute.
   * 
   */
  void unsetOrdinalNumber();

  /**
   * Returns whether the value of the '{@link IDataTypeElement#getOrdinalNumber <em>Ordinal Number</em>}' attribute is set.
   * 
   * @return whether the value of the '<em>Ordinal Number</em>' attribute is set.
   */
  boolean isSetOrdinalNumber();

  /**
   * Returns the value of the '<em><b>Typing DT Table Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Typing DT Table Ref</em>' containment reference.
   */
  IAdtObjectReference getTypingDTTableRef();

  /**
   * Sets the value of the '{@link IDataTypeElement#getTypingDTTableRef <em>Typing DT Table Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Typing DT Table Ref</em>' containment reference.
   */
  void setTypingDTTableRef(IAdtObjectReference value);

  /**
   * Whether this element is a content node.
   */
  boolean isContentNode();
} // IDataTypeElement
