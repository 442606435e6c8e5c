package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getAbapServerConnection <em>ABAP Server Connection</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getClassification <em>Classification</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getPublishingSystem <em>Publishing System</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getServiceDefinition <em>Service Definition</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.DocumentRoot#getServiceRegistry <em>Service Registry</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DocumentRoot extends EObjectImpl implements IDocumentRoot
{
  /**
   * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getMixed()
   * @generated
   * @ordered
   */
  protected FeatureMap mixed;

  /**
   * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXMLNSPrefixMap()
   * @generated
   * @ordered
   */
  protected EMap<String, String> xMLNSPrefixMap;

  /**
   * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getXSISchemaLocation()
   * @generated
   * @ordered
   */
  protected EMap<String, String> xSISchemaLocation;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected DocumentRoot()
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
    return IServiceregistryPackage.Literals.DOCUMENT_ROOT;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public FeatureMap getMixed()
  {
    if (mixed == null)
    {
      mixed = new BasicFeatureMap(this, IServiceregistryPackage.DOCUMENT_ROOT__MIXED);
    }
    return mixed;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EMap<String, String> getXMLNSPrefixMap()
  {
    if (xMLNSPrefixMap == null)
    {
      xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    }
    return xMLNSPrefixMap;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EMap<String, String> getXSISchemaLocation()
  {
    if (xSISchemaLocation == null)
    {
      xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    }
    return xSISchemaLocation;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public IABAPServerConnection getAbapServerConnection()
  {
    return (IABAPServerConnection)getMixed().get(IServiceregistryPackage.Literals.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetAbapServerConnection(IABAPServerConnection newAbapServerConnection, NotificationChain msgs)
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(IServiceregistryPackage.Literals.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION, newAbapServerConnection, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setAbapServerConnection(IABAPServerConnection newAbapServerConnection)
  {
    ((FeatureMap.Internal)getMixed()).set(IServiceregistryPackage.Literals.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION, newAbapServerConnection);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public IClassification getClassification()
  {
    return (IClassification)getMixed().get(IServiceregistryPackage.Literals.DOCUMENT_ROOT__CLASSIFICATION, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetClassification(IClassification newClassification, NotificationChain msgs)
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(IServiceregistryPackage.Literals.DOCUMENT_ROOT__CLASSIFICATION, newClassification, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setClassification(IClassification newClassification)
  {
    ((FeatureMap.Internal)getMixed()).set(IServiceregistryPackage.Literals.DOCUMENT_ROOT__CLASSIFICATION, newClassification);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public IPublishingSystem getPublishingSystem()
  {
    return (IPublishingSystem)getMixed().get(IServiceregistryPackage.Literals.DOCUMENT_ROOT__PUBLISHING_SYSTEM, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetPublishingSystem(IPublishingSystem newPublishingSystem, NotificationChain msgs)
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(IServiceregistryPackage.Literals.DOCUMENT_ROOT__PUBLISHING_SYSTEM, newPublishingSystem, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setPublishingSystem(IPublishingSystem newPublishingSystem)
  {
    ((FeatureMap.Internal)getMixed()).set(IServiceregistryPackage.Literals.DOCUMENT_ROOT__PUBLISHING_SYSTEM, newPublishingSystem);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public IServiceDefinition getServiceDefinition()
  {
    return (IServiceDefinition)getMixed().get(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_DEFINITION, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetServiceDefinition(IServiceDefinition newServiceDefinition, NotificationChain msgs)
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_DEFINITION, newServiceDefinition, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setServiceDefinition(IServiceDefinition newServiceDefinition)
  {
    ((FeatureMap.Internal)getMixed()).set(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_DEFINITION, newServiceDefinition);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public IServiceRegistry getServiceRegistry()
  {
    return (IServiceRegistry)getMixed().get(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_REGISTRY, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetServiceRegistry(IServiceRegistry newServiceRegistry, NotificationChain msgs)
  {
    return ((FeatureMap.Internal)getMixed()).basicAdd(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_REGISTRY, newServiceRegistry, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void setServiceRegistry(IServiceRegistry newServiceRegistry)
  {
    ((FeatureMap.Internal)getMixed()).set(IServiceregistryPackage.Literals.DOCUMENT_ROOT__SERVICE_REGISTRY, newServiceRegistry);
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
      case IServiceregistryPackage.DOCUMENT_ROOT__MIXED:
        return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
        return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
        return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION:
        return basicSetAbapServerConnection(null, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__CLASSIFICATION:
        return basicSetClassification(null, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__PUBLISHING_SYSTEM:
        return basicSetPublishingSystem(null, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_DEFINITION:
        return basicSetServiceDefinition(null, msgs);
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_REGISTRY:
        return basicSetServiceRegistry(null, msgs);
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
      case IServiceregistryPackage.DOCUMENT_ROOT__MIXED:
        if (coreType) return getMixed();
        return ((FeatureMap.Internal)getMixed()).getWrapper();
      case IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
        if (coreType) return getXMLNSPrefixMap();
        else return getXMLNSPrefixMap().map();
      case IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
        if (coreType) return getXSISchemaLocation();
        else return getXSISchemaLocation().map();
      case IServiceregistryPackage.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION:
        return getAbapServerConnection();
      case IServiceregistryPackage.DOCUMENT_ROOT__CLASSIFICATION:
        return getClassification();
      case IServiceregistryPackage.DOCUMENT_ROOT__PUBLISHING_SYSTEM:
        return getPublishingSystem();
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_DEFINITION:
        return getServiceDefinition();
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_REGISTRY:
        return getServiceRegistry();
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
      case IServiceregistryPackage.DOCUMENT_ROOT__MIXED:
        ((FeatureMap.Internal)getMixed()).set(newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
        ((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
        ((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION:
        setAbapServerConnection((IABAPServerConnection)newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__CLASSIFICATION:
        setClassification((IClassification)newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__PUBLISHING_SYSTEM:
        setPublishingSystem((IPublishingSystem)newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_DEFINITION:
        setServiceDefinition((IServiceDefinition)newValue);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_REGISTRY:
        setServiceRegistry((IServiceRegistry)newValue);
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
      case IServiceregistryPackage.DOCUMENT_ROOT__MIXED:
        getMixed().clear();
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
        getXMLNSPrefixMap().clear();
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
        getXSISchemaLocation().clear();
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION:
        setAbapServerConnection((IABAPServerConnection)null);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__CLASSIFICATION:
        setClassification((IClassification)null);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__PUBLISHING_SYSTEM:
        setPublishingSystem((IPublishingSystem)null);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_DEFINITION:
        setServiceDefinition((IServiceDefinition)null);
        return;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_REGISTRY:
        setServiceRegistry((IServiceRegistry)null);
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
      case IServiceregistryPackage.DOCUMENT_ROOT__MIXED:
        return mixed != null && !mixed.isEmpty();
      case IServiceregistryPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
        return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
      case IServiceregistryPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
        return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
      case IServiceregistryPackage.DOCUMENT_ROOT__ABAP_SERVER_CONNECTION:
        return getAbapServerConnection() != null;
      case IServiceregistryPackage.DOCUMENT_ROOT__CLASSIFICATION:
        return getClassification() != null;
      case IServiceregistryPackage.DOCUMENT_ROOT__PUBLISHING_SYSTEM:
        return getPublishingSystem() != null;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_DEFINITION:
        return getServiceDefinition() != null;
      case IServiceregistryPackage.DOCUMENT_ROOT__SERVICE_REGISTRY:
        return getServiceRegistry() != null;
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
    result.append(" (mixed: ");
    result.append(mixed);
    result.append(')');
    return result.toString();
  }

} //DocumentRoot
