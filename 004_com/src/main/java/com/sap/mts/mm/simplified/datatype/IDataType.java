package com.sap.mts.mm.simplified.datatype;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Data Type</b></em>'.
 */
public interface IDataType extends IAdtMainObject, IGenericObject {

  /**
   * Returns the value of the '<em><b>Es Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Es Name</em>' attribute.
   */
  String getEsName();

  /**
   * Sets the value of the '{@link IDataType#getEsName <em>Es Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Es Name</em>' attribute.
   */
  void setEsName(String value);

  /**
   * Returns the value of the '<em><b>Elements</b></em>' containment reference list.
   * 
   * @return the value of the '<em>Elements</em>' containment reference list.
   */
  EList<IDataTypeElement> getElements();

  /**
   * Returns the value of the '<em><b>Structure Category</b></em>' attribute.
   * 
   * @return the value of the '<em>Structure Category</em>' attribute.
   */
  StructureCategoryCode getStructureCategory();

  /**
   * Sets the value of the '{@link IDataType#getStructureCategory <em>Structure Category</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Structure Category</em>' attribute.
   */
  void setStructureCategory(StructureCategoryCode value);

  /**
   * Unsets the value of the '{@link IDataType#getStructureCategory <em>Structure Category</em>}' attribute.
   * 
   */
  void unsetStructureCategory();

  /**
   * Returns whether the value of the '{@link IDataType#getStructureCategory <em>Structure Category</em>}' attribute is set.
   * 
   * @return whether the value of the '<em>Structure Category</em>' attribute is set.
   */
  boolean isSetStructureCategory();

  /**
   * Returns the value of the '<em><b>Qual Run Time List</b></em>' containment reference.
   * 
   * @return the value of the '<em>Qual Run Time List</em>' containment reference.
   */
  IDataTypeQualRuntimeList getQualRunTimeList();

  /**
   * Sets the value of the '{@link IDataType#getQualRunTimeList <em>Qual Run Time List</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Qual Run Time List</em>' containment reference.
   */
  void setQualRunTimeList(IDataTypeQualRuntimeList value);

  /**
   * Returns the value of the '<em><b>Typing Data Type Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Typing Data Type Ref</em>' containment reference.
   */
  IDataTypeReference getTypingDataTypeRef();

  /**
   * Sets the value of the '{@link IDataType#getTypingDataTypeRef <em>Typing Data Type Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Typing Data Type Ref</em>' containment reference.
   */
  void setTypingDataTypeRef(IDataTypeReference value);

  /**
   * Returns the value of the '<em><b>Supported Type</b></em>' attribute.
   * 
   * @return the value of the '<em>Supported Type</em>' attribute.
   */
  String getSupportedType();

  /**
   * Sets the value of the '{@link IDataType#getSupportedType <em>Supported Type</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Supported Type</em>' attribute.
   */
  void setSupportedType(String value);

  /**
   * Returns the value of the '<em><b>Where Used DT Ref</b></em>' containment reference list.
   * 
   * @return the value of the '<em>Where Used DT Ref</em>' containment reference list.
   */
  EList<IDataTypeReference> getWhereUsedDTRef();

  /**
   * Returns the value of the '<em><b>Parent Inline Type</b></em>' containment reference.
   * 
   * @return the value of the '<em>Parent Inline Type</em>' containment reference.
   */
  IDataTypeReference getParentInlineType();

  /**
   * Sets the value of the '{@link IDataType#getParentInlineType <em>Parent Inline Type</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Parent Inline Type</em>' containment reference.
   */
  void setParentInlineType(IDataTypeReference value);

  /**
   * Returns the value of the '<em><b>Name Space Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Name Space Ref</em>' containment reference.
   */
  IAdtObjectReference getNameSpaceRef();

  /**
   * Sets the value of the '{@link IDataType#getNameSpaceRef <em>Name Space Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Name Space Ref</em>' containment reference.
   */
  void setNameSpaceRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Context Structure Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Context Structure Ref</em>' containment reference.
   */
  IAdtObjectReference getContextStructureRef();

  /**
   * Sets the value of the '{@link IDataType#getContextStructureRef <em>Context Structure Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Context Structure Ref</em>' containment reference.
   */
  void setContextStructureRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Code List Provider Ref</b></em>' containment reference.
   * 
   * @return the value of the '<em>Code List Provider Ref</em>' containment reference.
   */
  IAdtObjectReference getCodeListProviderRef();

  /**
   * Sets the value of the '{@link IDataType#getCodeListProviderRef <em>Code List Provider Ref</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Code List Provider Ref</em>' containment reference.
   */
  void setCodeListProviderRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Href</b></em>' attribute.
   * 
   * @return the value of the '<em>Href</em>' attribute.
   */
  String getHref();

  /**
   * Sets the value of the '{@link IDataType#getHref <em>Href</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Href</em>' attribute.
   */
  void setHref(String value);

  /**
   * Returns the value of the '<em><b>Proxy Type</b></em>' attribute.
   * 
   * @return the value of the '<em>Proxy Type</em>' attribute.
   */
  String getProxyType();

  /**
   * Sets the value of the '{@link IDataType#getProxyType <em>Proxy Type</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Proxy Type</em>' attribute.
   */
  void setProxyType(String value);

  /**
   * Returns a flag for proxy data types, separate from the proxy type string attribute above.
   */
  boolean isProxyType();

  /**
   * Whether this data type is marked external, as set through setExternal.
   */
  boolean isExternal();

  /**
   * Sets the flag that isExternal returns.
   */
  void setExternal(boolean value);

} // IDataType
