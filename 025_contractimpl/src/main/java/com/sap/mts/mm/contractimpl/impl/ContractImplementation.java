package com.sap.mts.mm.contractimpl.impl;

import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Contract Implementation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.ContractImplementation#getContract <em>Contract</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.ContractImplementation#getImplementingActor <em>
 * Implementing Actor</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.ContractImplementation#getPrefix <em>Prefix</em>}</li>
 * <li>{@link com.sap.mts.mm.contractimpl.impl.ContractImplementation#getSoaManager <em>Soa Manager</em>}
 * </li>
 * </ul>
 * </p>
 *
 */
@SuppressWarnings("restriction")
public class ContractImplementation extends ProxyMainObjectImpl implements IContractImplementation {
  /**
   * The cached value of the '{@link #getContract() <em>Contract</em>}' reference.
   *
   * @see #getContract()
   * @generated
   * @ordered
   */
  protected IContract contract;

  /**
   * The default value of the '{@link #getImplementingActor() <em>Implementing Actor</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getImplementingActor()
   * @generated
   * @ordered
   */
  protected static final String IMPLEMENTING_ACTOR_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getImplementingActor() <em>Implementing Actor</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getImplementingActor()
   * @generated
   * @ordered
   */
  protected String implementingActor = IMPLEMENTING_ACTOR_EDEFAULT;

  /**
   * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getPrefix()
   * @generated
   * @ordered
   */
  protected static final String PREFIX_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @see #getPrefix()
   * @generated
   * @ordered
   */
  protected String prefix = PREFIX_EDEFAULT;

  /**
   * The default value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getSoaManager()
   * @generated
   * @ordered
   */
  protected static final String SOA_MANAGER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getSoaManager()
   * @generated
   * @ordered
   */
  protected String soaManager = SOA_MANAGER_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  protected ContractImplementation() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return IContractimplPackage.Literals.CONTRACT_IMPLEMENTATION;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public IContract getContract() {
    return this.contract;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetContract(IContract newContract, NotificationChain msgs) {
    IContract oldContract = this.contract;
    this.contract = newContract;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20,
          oldContract, newContract);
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
  public void setContract(IContract newContract) {
    if (newContract != this.contract) {
      NotificationChain msgs = null;
      if (this.contract != null) {
        msgs = ((InternalEObject) this.contract).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 20, null, msgs);
      }
      if (newContract != null) {
        msgs = ((InternalEObject) newContract).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null,
            msgs);
      }
      msgs = basicSetContract(newContract, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 20, newContract,
          newContract));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getImplementingActor() {
    return this.implementingActor;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setImplementingActor(String newImplementingActor) {
    String oldImplementingActor = this.implementingActor;
    this.implementingActor = newImplementingActor;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 21, oldImplementingActor,
          this.implementingActor));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getPrefix() {
    return this.prefix;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setPrefix(String newPrefix) {
    String oldPrefix = this.prefix;
    this.prefix = newPrefix;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 22, oldPrefix, this.prefix));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getSoaManager() {
    return this.soaManager;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setSoaManager(String newSoaManager) {
    String oldSoaManager = this.soaManager;
    this.soaManager = newSoaManager;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 23, oldSoaManager, this.soaManager));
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
      case 20:
        return basicSetContract(null, msgs);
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
      case 20:
        return getContract();
      case 21:
        return getImplementingActor();
      case 22:
        return getPrefix();
      case 23:
        return getSoaManager();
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
      case 20:
        setContract((IContract) newValue);
        return;
      case 21:
        setImplementingActor((String) newValue);
        return;
      case 22:
        setPrefix((String) newValue);
        return;
      case 23:
        setSoaManager((String) newValue);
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
      case 20:
        setContract((IContract) null);
        return;
      case 21:
        setImplementingActor(IMPLEMENTING_ACTOR_EDEFAULT);
        return;
      case 22:
        setPrefix(PREFIX_EDEFAULT);
        return;
      case 23:
        setSoaManager(SOA_MANAGER_EDEFAULT);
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
      case 20:
        return this.contract != null;
      case 21:
        return IMPLEMENTING_ACTOR_EDEFAULT == null ? this.implementingActor != null
            : !IMPLEMENTING_ACTOR_EDEFAULT.equals(this.implementingActor);
      case 22:
        return PREFIX_EDEFAULT == null ? this.prefix != null
            : !PREFIX_EDEFAULT.equals(this.prefix);
      case 23:
        return SOA_MANAGER_EDEFAULT == null ? this.soaManager != null
            : !SOA_MANAGER_EDEFAULT.equals(this.soaManager);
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
    result.append(" (implementingActor: ");
    result.append(this.implementingActor);
    result.append(", prefix: ");
    result.append(this.prefix);
    result.append(", soaManager: ");
    result.append(this.soaManager);
    result.append(')');
    return result.toString();
  }

} // ContractImplementation
