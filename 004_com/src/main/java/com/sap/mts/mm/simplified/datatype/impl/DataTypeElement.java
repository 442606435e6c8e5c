package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.simplified.datatype.DTImageRegistry;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.Image;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getName <em>Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getTypingDataTypeEsName <em>Typing Data Type Es Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getTypingDataTypeName <em>Typing Data Type Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getTypingData <em>Typing Data</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getTypingDataTypeRef <em>Typing Data Type Ref</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getEsName <em>Es Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getInBuiltDataType <em>In Built Data Type</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getXsdTypeName <em>Xsd Type Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getOrdinalNumber <em>Ordinal Number</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.impl.DataTypeElement#getTypingDTTableRef <em>Typing DT Table Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataTypeElement extends GenericObject implements IDataTypeElement, IMTSObject {
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getTypingDataTypeEsName() <em>Typing Data Type Es Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDataTypeEsName()
   * @generated
   * @ordered
   */
  protected static final String TYPING_DATA_TYPE_ES_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTypingDataTypeEsName() <em>Typing Data Type Es Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDataTypeEsName()
   * @generated
   * @ordered
   */
  protected String typingDataTypeEsName = TYPING_DATA_TYPE_ES_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getTypingDataTypeName() <em>Typing Data Type Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDataTypeName()
   * @generated
   * @ordered
   */
  protected static final String TYPING_DATA_TYPE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getTypingDataTypeName() <em>Typing Data Type Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDataTypeName()
   * @generated
   * @ordered
   */
  protected String typingDataTypeName = TYPING_DATA_TYPE_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getTypingData() <em>Typing Data</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingData()
   * @generated
   * @ordered
   */
  protected IDataType typingData;

  /**
   * The cached value of the '{@link #getTypingDataTypeRef() <em>Typing Data Type Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDataTypeRef()
   * @generated
   * @ordered
   */
  protected IDataTypeReference typingDataTypeRef;

  /**
   * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEsName()
   * @generated
   * @ordered
   */
  protected static final String ES_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEsName()
   * @generated
   * @ordered
   */
  protected String esName = ES_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getInBuiltDataType() <em>In Built Data Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInBuiltDataType()
   * @generated
   * @ordered
   */
  protected static final String IN_BUILT_DATA_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getInBuiltDataType() <em>In Built Data Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInBuiltDataType()
   * @generated
   * @ordered
   */
  protected String inBuiltDataType = IN_BUILT_DATA_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getXsdTypeName() <em>Xsd Type Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXsdTypeName()
   * @generated
   * @ordered
   */
  protected static final String XSD_TYPE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getXsdTypeName() <em>Xsd Type Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXsdTypeName()
   * @generated
   * @ordered
   */
  protected String xsdTypeName = XSD_TYPE_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getOrdinalNumber() <em>Ordinal Number</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOrdinalNumber()
   * @generated
   * @ordered
   */
  protected static final int ORDINAL_NUMBER_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getOrdinalNumber() <em>Ordinal Number</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getOrdinalNumber()
   * @generated
   * @ordered
   */
  protected int ordinalNumber = ORDINAL_NUMBER_EDEFAULT;

  /**
   * This is true if the Ordinal Number attribute has been set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  protected boolean ordinalNumberESet;

  /**
   * The cached value of the '{@link #getTypingDTTableRef() <em>Typing DT Table Ref</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTypingDTTableRef()
   * @generated
   * @ordered
   */
  protected IAdtObjectReference typingDTTableRef;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected DataTypeElement() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return IDatatypePackage.Literals.DATA_TYPE_ELEMENT;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getName() {
    return name;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getTypingDataTypeEsName() {
    if(typingDataTypeEsName == null || typingDataTypeEsName.isEmpty())
      return getXsdTypeName();
    return typingDataTypeEsName;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setTypingDataTypeEsName(String newTypingDataTypeEsName) {
    String oldTypingDataTypeEsName = typingDataTypeEsName;
    typingDataTypeEsName = newTypingDataTypeEsName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTypingDataTypeEsName, typingDataTypeEsName));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getTypingDataTypeName() {
    if(typingDataTypeName == null || typingDataTypeName.isEmpty())
      return getInBuiltDataType();
    return typingDataTypeName;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setTypingDataTypeName(String newTypingDataTypeName) {
    String oldTypingDataTypeName = typingDataTypeName;
    typingDataTypeName = newTypingDataTypeName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTypingDataTypeName, typingDataTypeName));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public IDataType getTypingData() {
    if (typingData != null && typingData.eIsProxy()) {
      InternalEObject oldTypingData = (InternalEObject)typingData;
      EObject eResolveProxy = eResolveProxy(oldTypingData);
      if(eResolveProxy.eContents().isEmpty() == false ){
      	EObject temp = eResolveProxy.eContents().get(0);
      	if( temp instanceof IDataType)
      		typingData = (IDataType) temp;
      	if( typingData instanceof DataType);
      }
      if (typingData != oldTypingData) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldTypingData, typingData));
      }
    }
    return typingData;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public IDataType basicGetTypingData() {
    return typingData;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public EObject eResolveProxy(InternalEObject proxy) {
    
    // Synchronize with the backend only when attached to a resource
    if (eResource() != null)
    	new ResourceSynchronizer().synchronizeWithBackend(proxy, eResource());
    	
    return super.eResolveProxy(proxy);
  }
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setTypingData(IDataType newTypingData) {
    IDataType oldTypingData = typingData;
    typingData = newTypingData;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTypingData, typingData));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public IDataTypeReference getTypingDataTypeRef() {
    return typingDataTypeRef;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetTypingDataTypeRef(IDataTypeReference newTypingDataTypeRef, NotificationChain msgs) {
    IDataTypeReference oldTypingDataTypeRef = typingDataTypeRef;
    typingDataTypeRef = newTypingDataTypeRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTypingDataTypeRef, newTypingDataTypeRef);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setTypingDataTypeRef(IDataTypeReference newTypingDataTypeRef) {
    if (newTypingDataTypeRef != typingDataTypeRef) {
      NotificationChain msgs = null;
      if (typingDataTypeRef != null)
        msgs = ((InternalEObject)typingDataTypeRef).eInverseRemove(this, -6, null, msgs);
      if (newTypingDataTypeRef != null)
        msgs = ((InternalEObject)newTypingDataTypeRef).eInverseAdd(this, -6, null, msgs);
      msgs = basicSetTypingDataTypeRef(newTypingDataTypeRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newTypingDataTypeRef, newTypingDataTypeRef));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getEsName() {
    return esName;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setEsName(String newEsName) {
    String oldEsName = esName;
    esName = newEsName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldEsName, esName));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getInBuiltDataType() {
    return inBuiltDataType;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setInBuiltDataType(String newInBuiltDataType) {
    String oldInBuiltDataType = inBuiltDataType;
    inBuiltDataType = newInBuiltDataType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInBuiltDataType, inBuiltDataType));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getXsdTypeName() {
    return xsdTypeName;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setXsdTypeName(String newXsdTypeName) {
    String oldXsdTypeName = xsdTypeName;
    xsdTypeName = newXsdTypeName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldXsdTypeName, xsdTypeName));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getOrdinalNumber() {
    return ordinalNumber;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setOrdinalNumber(int newOrdinalNumber) {
    int oldOrdinalNumber = ordinalNumber;
    ordinalNumber = newOrdinalNumber;
    boolean oldOrdinalNumberESet = ordinalNumberESet;
    ordinalNumberESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOrdinalNumber, ordinalNumber, !oldOrdinalNumberESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void unsetOrdinalNumber() {
    int oldOrdinalNumber = ordinalNumber;
    boolean oldOrdinalNumberESet = ordinalNumberESet;
    ordinalNumber = ORDINAL_NUMBER_EDEFAULT;
    ordinalNumberESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOrdinalNumber, ORDINAL_NUMBER_EDEFAULT, oldOrdinalNumberESet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean isSetOrdinalNumber() {
    return ordinalNumberESet;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public IAdtObjectReference getTypingDTTableRef() {
    return typingDTTableRef;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetTypingDTTableRef(IAdtObjectReference newTypingDTTableRef, NotificationChain msgs) {
    IAdtObjectReference oldTypingDTTableRef = typingDTTableRef;
    typingDTTableRef = newTypingDTTableRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldTypingDTTableRef, newTypingDTTableRef);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setTypingDTTableRef(IAdtObjectReference newTypingDTTableRef) {
    if (newTypingDTTableRef != typingDTTableRef) {
      NotificationChain msgs = null;
      if (typingDTTableRef != null)
        msgs = ((InternalEObject)typingDTTableRef).eInverseRemove(this, -11, null, msgs);
      if (newTypingDTTableRef != null)
        msgs = ((InternalEObject)newTypingDTTableRef).eInverseAdd(this, -11, null, msgs);
      msgs = basicSetTypingDTTableRef(newTypingDTTableRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, newTypingDTTableRef, newTypingDTTableRef));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 5:
        return basicSetTypingDataTypeRef(null, msgs);
      case 10:
        return basicSetTypingDTTableRef(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getName();
      case 2:
        return getTypingDataTypeEsName();
      case 3:
        return getTypingDataTypeName();
      case 4:
        if (resolve) return getTypingData();
        return basicGetTypingData();
      case 5:
        return getTypingDataTypeRef();
      case 6:
        return getEsName();
      case 7:
        return getInBuiltDataType();
      case 8:
        return getXsdTypeName();
      case 9:
        return getOrdinalNumber();
      case 10:
        return getTypingDTTableRef();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setName((String)newValue);
        return;
      case 2:
        setTypingDataTypeEsName((String)newValue);
        return;
      case 3:
        setTypingDataTypeName((String)newValue);
        return;
      case 4:
        setTypingData((IDataType)newValue);
        return;
      case 5:
        setTypingDataTypeRef((IDataTypeReference)newValue);
        return;
      case 6:
        setEsName((String)newValue);
        return;
      case 7:
        setInBuiltDataType((String)newValue);
        return;
      case 8:
        setXsdTypeName((String)newValue);
        return;
      case 9:
        setOrdinalNumber((Integer)newValue);
        return;
      case 10:
        setTypingDTTableRef((IAdtObjectReference)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setName(NAME_EDEFAULT);
        return;
      case 2:
        setTypingDataTypeEsName(TYPING_DATA_TYPE_ES_NAME_EDEFAULT);
        return;
      case 3:
        setTypingDataTypeName(TYPING_DATA_TYPE_NAME_EDEFAULT);
        return;
      case 4:
        setTypingData((IDataType)null);
        return;
      case 5:
        setTypingDataTypeRef((IDataTypeReference)null);
        return;
      case 6:
        setEsName(ES_NAME_EDEFAULT);
        return;
      case 7:
        setInBuiltDataType(IN_BUILT_DATA_TYPE_EDEFAULT);
        return;
      case 8:
        setXsdTypeName(XSD_TYPE_NAME_EDEFAULT);
        return;
      case 9:
        unsetOrdinalNumber();
        return;
      case 10:
        setTypingDTTableRef((IAdtObjectReference)null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 2:
        return TYPING_DATA_TYPE_ES_NAME_EDEFAULT == null ? typingDataTypeEsName != null : !TYPING_DATA_TYPE_ES_NAME_EDEFAULT.equals(typingDataTypeEsName);
      case 3:
        return TYPING_DATA_TYPE_NAME_EDEFAULT == null ? typingDataTypeName != null : !TYPING_DATA_TYPE_NAME_EDEFAULT.equals(typingDataTypeName);
      case 4:
        return typingData != null;
      case 5:
        return typingDataTypeRef != null;
      case 6:
        return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
      case 7:
        return IN_BUILT_DATA_TYPE_EDEFAULT == null ? inBuiltDataType != null : !IN_BUILT_DATA_TYPE_EDEFAULT.equals(inBuiltDataType);
      case 8:
        return XSD_TYPE_NAME_EDEFAULT == null ? xsdTypeName != null : !XSD_TYPE_NAME_EDEFAULT.equals(xsdTypeName);
      case 9:
        return isSetOrdinalNumber();
      case 10:
        return typingDTTableRef != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", typingDataTypeEsName: ");
    result.append(typingDataTypeEsName);
    result.append(", typingDataTypeName: ");
    result.append(typingDataTypeName);
    result.append(", esName: ");
    result.append(esName);
    result.append(", inBuiltDataType: ");
    result.append(inBuiltDataType);
    result.append(", xsdTypeName: ");
    result.append(xsdTypeName);
    result.append(", ordinalNumber: ");
    if (ordinalNumberESet) result.append(ordinalNumber); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

	public String getProxyName() {
		return getName()+" : " + getTypingDataTypeName();
	}	
	
	public String getNonProxyName() {
		return getEsName()+" : " + getTypingDataTypeEsName();
	}	
	
	public boolean isContentNode() {
		return "CONTENT".equals(getName());
	}

	public Image getImage() {
		if (isContentNode() || isAttribute()){
			return DTImageRegistry.getImage("icons/attribute.gif");
		}
		return DTImageRegistry.getImage("icons/element.gif");
	}
	
	// An element is an attribute when a "Basic Details" section has a CATEGORY field set to "Attribute"
	private boolean isAttribute() {
		for(IDynamicSection section:getSectionList()) {
			if(section.getSectionName().equals("Basic Details")) {
				for(IDynamic dynamic:section.getDynamicSectionFieldList()){
					if(dynamic instanceof DynamicSectionField) {
						DynamicSectionField dynamicSectionField=(DynamicSectionField)dynamic;
						if(dynamicSectionField.getId().equals("CATEGORY") && dynamicSectionField.getValue().equals("Attribute")){
							return true;
						}
					}
				}
			}
		}	
		return false;
	}
	
} // DataTypeElement
