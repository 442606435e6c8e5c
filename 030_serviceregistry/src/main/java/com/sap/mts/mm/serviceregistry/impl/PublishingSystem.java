package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Publishing System</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.PublishingSystem#getServiceDefinition <em>Service Definition</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.PublishingSystem#getApplicationKey <em>Application Key</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.PublishingSystem#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.PublishingSystem#getSldId <em>Sld Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PublishingSystem extends EObjectImpl implements IPublishingSystem
{
  /**
   * The cached value of the '{@link #getServiceDefinition() <em>Service Definition</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getServiceDefinition()
   * @generated
   * @ordered
   */
  protected EList<IServiceDefinition> serviceDefinition;

  /**
   * The default value of the '{@link #getApplicationKey() <em>Application Key</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getApplicationKey()
   * @generated
   * @ordered
   */
  protected static final String APPLICATION_KEY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getApplicationKey() <em>Application Key</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getApplicationKey()
   * @generated
   * @ordered
   */
  protected String applicationKey = APPLICATION_KEY_EDEFAULT;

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
   * The default value of the '{@link #getSldId() <em>Sld Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSldId()
   * @generated
   * @ordered
   */
  protected static final String SLD_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSldId() <em>Sld Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSldId()
   * @generated
   * @ordered
   */
  protected String sldId = SLD_ID_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected PublishingSystem()
  {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return IServiceregistryPackage.Literals.PUBLISHING_SYSTEM;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EList<IServiceDefinition> getServiceDefinition()
  {
    if (serviceDefinition == null)
    {
      serviceDefinition = new EObjectContainmentEList<IServiceDefinition>(IServiceDefinition.class, this, IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION);
    }
    return serviceDefinition;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getApplicationKey()
  {
    return applicationKey;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setApplicationKey(String newApplicationKey)
  {
    String oldApplicationKey = applicationKey;
    applicationKey = newApplicationKey;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.PUBLISHING_SYSTEM__APPLICATION_KEY, oldApplicationKey, applicationKey));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getName()
  {
    return name;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.PUBLISHING_SYSTEM__NAME, oldName, name));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getSldId()
  {
    return sldId;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setSldId(String newSldId)
  {
    String oldSldId = sldId;
    sldId = newSldId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.PUBLISHING_SYSTEM__SLD_ID, oldSldId, sldId));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION:
        return ((InternalEList<?>)getServiceDefinition()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION:
        return getServiceDefinition();
      case IServiceregistryPackage.PUBLISHING_SYSTEM__APPLICATION_KEY:
        return getApplicationKey();
      case IServiceregistryPackage.PUBLISHING_SYSTEM__NAME:
        return getName();
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SLD_ID:
        return getSldId();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION:
        getServiceDefinition().clear();
        getServiceDefinition().addAll((Collection<? extends IServiceDefinition>)newValue);
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__APPLICATION_KEY:
        setApplicationKey((String)newValue);
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__NAME:
        setName((String)newValue);
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SLD_ID:
        setSldId((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION:
        getServiceDefinition().clear();
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__APPLICATION_KEY:
        setApplicationKey(APPLICATION_KEY_EDEFAULT);
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__NAME:
        setName(NAME_EDEFAULT);
        return;
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SLD_ID:
        setSldId(SLD_ID_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SERVICE_DEFINITION:
        return serviceDefinition != null && !serviceDefinition.isEmpty();
      case IServiceregistryPackage.PUBLISHING_SYSTEM__APPLICATION_KEY:
        return APPLICATION_KEY_EDEFAULT == null ? applicationKey != null : !APPLICATION_KEY_EDEFAULT.equals(applicationKey);
      case IServiceregistryPackage.PUBLISHING_SYSTEM__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case IServiceregistryPackage.PUBLISHING_SYSTEM__SLD_ID:
        return SLD_ID_EDEFAULT == null ? sldId != null : !SLD_ID_EDEFAULT.equals(sldId);
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (applicationKey: ");
    result.append(applicationKey);
    result.append(", name: ");
    result.append(name);
    result.append(", sldId: ");
    result.append(sldId);
    result.append(')');
    return result.toString();
  }

} //PublishingSystem
