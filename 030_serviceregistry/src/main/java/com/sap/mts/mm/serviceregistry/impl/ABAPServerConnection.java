package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>ABAP Server Connection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ABAPServerConnection#getServiceRegistry <em>Service Registry</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ABAPServerConnection#getAbapProjectName <em>Abap Project Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ABAPServerConnection extends EObjectImpl implements IABAPServerConnection
{
  /**
   * The cached value of the '{@link #getServiceRegistry() <em>Service Registry</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getServiceRegistry()
   * @generated
   * @ordered
   */
  protected EList<IServiceRegistry> serviceRegistry;

  /**
   * The default value of the '{@link #getAbapProjectName() <em>Abap Project Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAbapProjectName()
   * @generated
   * @ordered
   */
  protected static final String ABAP_PROJECT_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAbapProjectName() <em>Abap Project Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAbapProjectName()
   * @generated
   * @ordered
   */
  protected String abapProjectName = ABAP_PROJECT_NAME_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected ABAPServerConnection()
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
    return IServiceregistryPackage.Literals.ABAP_SERVER_CONNECTION;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EList<IServiceRegistry> getServiceRegistry()
  {
    if (serviceRegistry == null)
    {
      serviceRegistry = new EObjectContainmentEList<IServiceRegistry>(IServiceRegistry.class, this, IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY);
    }
    return serviceRegistry;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getAbapProjectName()
  {
    return abapProjectName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setAbapProjectName(String newAbapProjectName)
  {
    String oldAbapProjectName = abapProjectName;
    abapProjectName = newAbapProjectName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME, oldAbapProjectName, abapProjectName));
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
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY:
        return ((InternalEList<?>)getServiceRegistry()).basicRemove(otherEnd, msgs);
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
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY:
        return getServiceRegistry();
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME:
        return getAbapProjectName();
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
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY:
        getServiceRegistry().clear();
        getServiceRegistry().addAll((Collection<? extends IServiceRegistry>)newValue);
        return;
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME:
        setAbapProjectName((String)newValue);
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
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY:
        getServiceRegistry().clear();
        return;
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME:
        setAbapProjectName(ABAP_PROJECT_NAME_EDEFAULT);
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
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__SERVICE_REGISTRY:
        return serviceRegistry != null && !serviceRegistry.isEmpty();
      case IServiceregistryPackage.ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME:
        return ABAP_PROJECT_NAME_EDEFAULT == null ? abapProjectName != null : !ABAP_PROJECT_NAME_EDEFAULT.equals(abapProjectName);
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
    result.append(" (abapProjectName: ");
    result.append(abapProjectName);
    result.append(')');
    return result.toString();
  }

} //ABAPServerConnection
