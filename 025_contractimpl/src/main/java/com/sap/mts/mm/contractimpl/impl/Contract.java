package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractimplPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Contract</b></em>'. <!--
 * end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * <pre>
 *     &lt;xs:complexType name="t_Contract"&gt;
 *     	&lt;xs:choice minOccurs="0" maxOccurs="unbounded"&gt;
 * &lt;!--              &lt;xs:element name="actor1" type="t_ContractActor" /&gt;
 *              &lt;xs:element name="actor2" type="t_ContractActor" /&gt; --&gt;
 *     		&lt;xs:element ref="mt:partner"/&gt;
 *     		&lt;xs:element ref="mt:operation"/&gt;
 *     		&lt;xs:element ref="mt:interface"/&gt;
 *     	&lt;/xs:choice&gt;
 *     	&lt;xs:attributeGroup ref="object_ref"/&gt;
 *         &lt;xs:attribute name="abap_name" type="abap_data_elem" use="optional"/&gt;
 *         &lt;xs:attribute name="service_interface_name" type="abap_data_elem" use="optional"/&gt;
 *     &lt;/xs:complexType&gt;
 * </pre>
 * <!-- end-model-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.Contract#getActor1
 * <em>Actor1</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.Contract#getActor2
 * <em>Actor2</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.Contract#getObjRef
 * <em>Obj Ref</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.Contract#getAbapName
 * <em>Abap Name</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.Contract#getEnterpriseServiceName <em>
 * Enterprise Service Name</em>}</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("restriction")
public class Contract extends EObjectImpl implements IContract {
  /**
   * The cached value of the '{@link #getActor1() <em>Actor1</em>}' containment reference.
   *
   * @see #getActor1()
   * @generated
   * @ordered
   */
  protected IContractActor actor1;

  /**
   * The cached value of the '{@link #getActor2() <em>Actor2</em>}' containment reference.
   *
   * @see #getActor2()
   * @generated
   * @ordered
   */
  protected IContractActor actor2;

  /**
   * The cached value of the '{@link #getObjRef() <em>Obj Ref</em>}' containment reference.
   *
   * @see #getObjRef()
   * @generated
   * @ordered
   */
  protected IAdtObjectReference objRef;

  /**
   * The default value of the '{@link #getAbapName() <em>Abap Name</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getAbapName()
   * @generated
   * @ordered
   */
  protected static final String ABAP_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAbapName() <em>Abap Name</em>}' attribute. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   * @see #getAbapName()
   * @generated
   * @ordered
   */
  protected String abapName = ABAP_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getEnterpriseServiceName() <em>Enterprise Service Name
   * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getEnterpriseServiceName()
   * @generated
   * @ordered
   */
  protected static final String ENTERPRISE_SERVICE_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getEnterpriseServiceName() <em>Enterprise Service Name
   * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getEnterpriseServiceName()
   * @generated
   * @ordered
   */
  protected String enterpriseServiceName = ENTERPRISE_SERVICE_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  protected Contract() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return IContractimplPackage.Literals.CONTRACT;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public IContractActor getActor1() {
    return this.actor1;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetActor1(IContractActor newActor1, NotificationChain msgs) {
    IContractActor oldActor1 = this.actor1;
    this.actor1 = newActor1;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0,
          oldActor1, newActor1);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setActor1(IContractActor newActor1) {
    if (newActor1 != this.actor1) {
      NotificationChain msgs = null;
      if (this.actor1 != null) {
        msgs = ((InternalEObject) this.actor1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0,
            null, msgs);
      }
      if (newActor1 != null) {
        msgs = ((InternalEObject) newActor1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null,
            msgs);
      }
      msgs = basicSetActor1(newActor1, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, 0, newActor1, newActor1));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public IContractActor getActor2() {
    return this.actor2;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetActor2(IContractActor newActor2, NotificationChain msgs) {
    IContractActor oldActor2 = this.actor2;
    this.actor2 = newActor2;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
          oldActor2, newActor2);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setActor2(IContractActor newActor2) {
    if (newActor2 != this.actor2) {
      NotificationChain msgs = null;
      if (this.actor2 != null) {
        msgs = ((InternalEObject) this.actor2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1,
            null, msgs);
      }
      if (newActor2 != null) {
        msgs = ((InternalEObject) newActor2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null,
            msgs);
      }
      msgs = basicSetActor2(newActor2, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, 1, newActor2, newActor2));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public IAdtObjectReference getObjRef() {
    return this.objRef;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetObjRef(IAdtObjectReference newObjRef, NotificationChain msgs) {
    IAdtObjectReference oldObjRef = this.objRef;
    this.objRef = newObjRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
          oldObjRef, newObjRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setObjRef(IAdtObjectReference newObjRef) {
    if (newObjRef != this.objRef) {
      NotificationChain msgs = null;
      if (this.objRef != null) {
        msgs = ((InternalEObject) this.objRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2,
            null, msgs);
      }
      if (newObjRef != null) {
        msgs = ((InternalEObject) newObjRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null,
            msgs);
      }
      msgs = basicSetObjRef(newObjRef, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, 2, newObjRef, newObjRef));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getAbapName() {
    return this.abapName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setAbapName(String newAbapName) {
    String oldAbapName = this.abapName;
    this.abapName = newAbapName;
    if (eNotificationRequired()) {
      eNotify(
          new ENotificationImpl(this, Notification.SET, 3, oldAbapName, this.abapName));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getEnterpriseServiceName() {
    return this.enterpriseServiceName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setEnterpriseServiceName(String newEnterpriseServiceName) {
    String oldEnterpriseServiceName = this.enterpriseServiceName;
    this.enterpriseServiceName = newEnterpriseServiceName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEnterpriseServiceName,
          this.enterpriseServiceName));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case 0:
        return basicSetActor1(null, msgs);
      case 1:
        return basicSetActor2(null, msgs);
      case 2:
        return basicSetObjRef(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getActor1();
      case 1:
        return getActor2();
      case 2:
        return getObjRef();
      case 3:
        return getAbapName();
      case 4:
        return getEnterpriseServiceName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setActor1((IContractActor) newValue);
        return;
      case 1:
        setActor2((IContractActor) newValue);
        return;
      case 2:
        setObjRef((IAdtObjectReference) newValue);
        return;
      case 3:
        setAbapName((String) newValue);
        return;
      case 4:
        setEnterpriseServiceName((String) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setActor1((IContractActor) null);
        return;
      case 1:
        setActor2((IContractActor) null);
        return;
      case 2:
        setObjRef((IAdtObjectReference) null);
        return;
      case 3:
        setAbapName(ABAP_NAME_EDEFAULT);
        return;
      case 4:
        setEnterpriseServiceName(ENTERPRISE_SERVICE_NAME_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return this.actor1 != null;
      case 1:
        return this.actor2 != null;
      case 2:
        return this.objRef != null;
      case 3:
        return ABAP_NAME_EDEFAULT == null ? this.abapName != null
            : !ABAP_NAME_EDEFAULT.equals(this.abapName);
      case 4:
        return ENTERPRISE_SERVICE_NAME_EDEFAULT == null ? this.enterpriseServiceName != null
            : !ENTERPRISE_SERVICE_NAME_EDEFAULT.equals(this.enterpriseServiceName);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (abapName: ");
    result.append(this.abapName);
    result.append(", enterpriseServiceName: ");
    result.append(this.enterpriseServiceName);
    result.append(')');
    return result.toString();
  }

} // Contract
