/*
 * EMF model object for a service provider: three single-valued references to ADT object
 * references, a containment list of operations, two enum attributes and several string and
 * byte-array attributes. Each setter stores the new value and, only when listeners are attached,
 * sends a notification carrying the feature ID (20 to 32). The reflective eGet, eSet, eUnset and
 * eIsSet switch on those IDs and hand any other ID to ProxyMainObjectImpl. The reference setters
 * detach the old target, attach the new one, then assign the field, gathering all resulting
 * notifications into one chain that is dispatched once at the end.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.serviceProvider.CommunicationType;
import com.sap.mts.mm.serviceProvider.GeneratingApplication;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs 20 to 32 are this class's own; IDs outside that range belong to ProxyMainObjectImpl,
 * which is why every reflective method ends by calling super.
 */
public class ServiceProvider
    extends ProxyMainObjectImpl
    implements IServiceProvider {
  protected IAdtObjectReference providerClassRef;
  protected IAdtObjectReference interfaceRef;
  protected IAdtObjectReference webServiceDefinition;
  /**
   * Created lazily by getOperation, so it stays null until first read; eIsSet treats null and
   * empty alike.
   */
  protected EList<IServiceProviderOperation> operation;
  /**
   * The enum attributes fall back to this default rather than null, and a separate flag records
   * whether a value was explicitly given.
   */
  protected static final CommunicationType COMMUNICATION_TYPE_EDEFAULT = CommunicationType.POINT_TO_POINT_ENABLED;
  protected CommunicationType communicationType = COMMUNICATION_TYPE_EDEFAULT;
  /**
   * True after any setCommunicationType call, even one that stores the default, and false again
   * only after unsetCommunicationType; this lets "set to the default" differ from "never set".
   */
  protected boolean communicationTypeESet;
  protected static final String FILE_NAME_EDEFAULT = null;
  protected String fileName = FILE_NAME_EDEFAULT;
  protected static final GeneratingApplication GENERATING_APPLICATION_EDEFAULT = GeneratingApplication.ENTERPRISE_SERVICE_REPOSITORY;
  protected GeneratingApplication generatingApplication = GENERATING_APPLICATION_EDEFAULT;
  protected boolean generatingApplicationESet;
  protected static final String NAMESPACE_EDEFAULT = null;
  protected String namespace = NAMESPACE_EDEFAULT;
  protected static final String PREFIX_EDEFAULT = null;
  protected String prefix = PREFIX_EDEFAULT;
  protected static final String SERVICE_INTERFACE_NAME_EDEFAULT = null;
  protected String serviceInterfaceName = SERVICE_INTERFACE_NAME_EDEFAULT;
  protected static final String SOA_MANAGER_EDEFAULT = null;
  protected String soaManager = SOA_MANAGER_EDEFAULT;
  protected static final String SWCV_ID_EDEFAULT = null;
  protected String swcvId = SWCV_ID_EDEFAULT;
  protected static final byte[] WSDL_CONTENT_EDEFAULT = null;
  protected byte[] wsdlContent = WSDL_CONTENT_EDEFAULT;

  protected ServiceProvider() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IServiceProviderPackage.Literals.SERVICE_PROVIDER;
  }

  public IAdtObjectReference getProviderClassRef() {
    return providerClassRef;
  }

  /**
   * Assigns the field without touching the target's container link and appends the SET
   * notification to msgs, so setProviderClassRef and eInverseRemove can batch it with other
   * notifications; the caller must dispatch the returned chain.
   */
  public NotificationChain basicSetProviderClassRef(
      IAdtObjectReference newProviderClassRef,
      NotificationChain msgs) {
    IAdtObjectReference oldProviderClassRef = providerClassRef;
    providerClassRef = newProviderClassRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          20, oldProviderClassRef,
          newProviderClassRef);
      // With no chain yet, this notification itself becomes the chain that later notifications are
      // added to.
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Replacing a reference first runs eInverseRemove on the old target and eInverseAdd on the new
   * one so their container links follow the field, then assigns it through
   * basicSetProviderClassRef.
   */
  public void setProviderClassRef(IAdtObjectReference newProviderClassRef) {
    if (newProviderClassRef != providerClassRef) {
      NotificationChain msgs = null;
      if (providerClassRef != null) {
        // EOPPOSITE_FEATURE_BASE - 20 is EMF's encoding for a link with no opposite feature, which
        // makes the target treat this object as its container; the target later calls back
        // eInverseRemove here with ID 20.
        msgs = ((InternalEObject)providerClassRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
      }
      if (newProviderClassRef != null) {
        msgs = ((InternalEObject)newProviderClassRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
      }
      msgs = basicSetProviderClassRef(newProviderClassRef, msgs);
      // One dispatch sends every notification gathered from the detach, the attach and the field
      // change, so listeners see them only after all three steps are done.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 20, newProviderClassRef, newProviderClassRef));
  }

  public IAdtObjectReference getInterfaceRef() {
    return interfaceRef;
  }

  /**
   * Same batching pattern as basicSetProviderClassRef, for feature 21.
   */
  public NotificationChain basicSetInterfaceRef(IAdtObjectReference newInterfaceRef,
      NotificationChain msgs) {
    IAdtObjectReference oldInterfaceRef = interfaceRef;
    interfaceRef = newInterfaceRef;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          21, oldInterfaceRef, newInterfaceRef);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Same detach, attach, assign and dispatch order as setProviderClassRef, using feature 21 in
   * both the inverse calls and the notification.
   */
  public void setInterfaceRef(IAdtObjectReference newInterfaceRef) {
    if (newInterfaceRef != interfaceRef) {
      NotificationChain msgs = null;
      if (interfaceRef != null) {
        msgs = ((InternalEObject)interfaceRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
      }
      if (newInterfaceRef != null) {
        msgs = ((InternalEObject)newInterfaceRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
      }
      msgs = basicSetInterfaceRef(newInterfaceRef, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 21, newInterfaceRef, newInterfaceRef));
  }

  public IAdtObjectReference getWebServiceDefinition() {
    return webServiceDefinition;
  }

  /**
   * Same batching pattern as basicSetProviderClassRef, for feature 22.
   */
  public NotificationChain basicSetWebServiceDefinition(
      IAdtObjectReference newWebServiceDefinition,
      NotificationChain msgs) {
    IAdtObjectReference oldWebServiceDefinition = webServiceDefinition;
    webServiceDefinition = newWebServiceDefinition;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          22,
          oldWebServiceDefinition, newWebServiceDefinition);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Same detach, attach, assign and dispatch order as setProviderClassRef, for feature 22.
   */
  public void setWebServiceDefinition(IAdtObjectReference newWebServiceDefinition) {
    if (newWebServiceDefinition != webServiceDefinition) {
      NotificationChain msgs = null;
      if (webServiceDefinition != null) {
        msgs = ((InternalEObject)webServiceDefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
      }
      if (newWebServiceDefinition != null) {
        msgs = ((InternalEObject)newWebServiceDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
      }
      msgs = basicSetWebServiceDefinition(newWebServiceDefinition, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 22, newWebServiceDefinition, newWebServiceDefinition));
  }

  public EList<IServiceProviderOperation> getOperation() {
    if (operation == null) {
      // An EObjectContainmentEList tied to feature 23 makes this object the container of each
      // operation added; removing one goes through eInverseRemove case 23. The raw cast only
      // adapts the list to the generic return type.
      operation = (EList) new EObjectContainmentEList(IServiceProviderOperation.class, this, 23);
    }
    return operation;
  }

  public CommunicationType getCommunicationType() {
    return communicationType;
  }

  /**
   * A null argument does not clear the value: it stores COMMUNICATION_TYPE_EDEFAULT and still
   * marks the attribute set. Example: on a fresh object, setCommunicationType(null) leaves
   * POINT_TO_POINT_ENABLED in the field, flips the flag to true, and the notification's last
   * argument is true because the flag was false before.
   */
  public void setCommunicationType(CommunicationType newCommunicationType) {
    CommunicationType oldCommunicationType = communicationType;
    communicationType = newCommunicationType == null
        ? COMMUNICATION_TYPE_EDEFAULT
        : newCommunicationType;
    boolean oldCommunicationTypeESet = communicationTypeESet;
    communicationTypeESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 24, oldCommunicationType, communicationType, !oldCommunicationTypeESet));
  }

  /**
   * Restores the default and clears the flag; the notification carries whether the attribute had
   * been set, so an unset on a never-set object reports false.
   */
  public void unsetCommunicationType() {
    CommunicationType oldCommunicationType = communicationType;
    boolean oldCommunicationTypeESet = communicationTypeESet;
    communicationType = COMMUNICATION_TYPE_EDEFAULT;
    communicationTypeESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 24, oldCommunicationType, COMMUNICATION_TYPE_EDEFAULT, oldCommunicationTypeESet));
  }

  public boolean isSetCommunicationType() {
    return communicationTypeESet;
  }

  public String getFileName() {
    return fileName;
  }

  /**
   * Plain attribute setter: null is stored as given and the notification is sent even when the
   * value does not change.
   */
  public void setFileName(String newFileName) {
    String oldFileName = fileName;
    fileName = newFileName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 25, oldFileName, fileName));
  }

  public GeneratingApplication getGeneratingApplication() {
    return generatingApplication;
  }

  /**
   * Same rule as setCommunicationType: null stores ENTERPRISE_SERVICE_REPOSITORY and still marks
   * the attribute set.
   */
  public void setGeneratingApplication(GeneratingApplication newGeneratingApplication) {
    GeneratingApplication oldGeneratingApplication = generatingApplication;
    generatingApplication = newGeneratingApplication == null
        ? GENERATING_APPLICATION_EDEFAULT
        : newGeneratingApplication;
    boolean oldGeneratingApplicationESet = generatingApplicationESet;
    generatingApplicationESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 26, oldGeneratingApplication, generatingApplication, !oldGeneratingApplicationESet));
  }

  /**
   * Resets to ENTERPRISE_SERVICE_REPOSITORY and clears the set flag, reporting the previous flag
   * in the UNSET notification.
   */
  public void unsetGeneratingApplication() {
    GeneratingApplication oldGeneratingApplication = generatingApplication;
    boolean oldGeneratingApplicationESet = generatingApplicationESet;
    generatingApplication = GENERATING_APPLICATION_EDEFAULT;
    generatingApplicationESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 26, oldGeneratingApplication, GENERATING_APPLICATION_EDEFAULT, oldGeneratingApplicationESet));
  }

  public boolean isSetGeneratingApplication() {
    return generatingApplicationESet;
  }

  public String getNamespace() {
    return namespace;
  }

  public void setNamespace(String newNamespace) {
    String oldNamespace = namespace;
    namespace = newNamespace;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 27, oldNamespace, namespace));
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String newPrefix) {
    String oldPrefix = prefix;
    prefix = newPrefix;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 28, oldPrefix, prefix));
  }

  public String getServiceInterfaceName() {
    return serviceInterfaceName;
  }

  public void setServiceInterfaceName(String newServiceInterfaceName) {
    String oldServiceInterfaceName = serviceInterfaceName;
    serviceInterfaceName = newServiceInterfaceName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 29, oldServiceInterfaceName, serviceInterfaceName));
  }

  public String getSoaManager() {
    return soaManager;
  }

  public void setSoaManager(String newSoaManager) {
    String oldSoaManager = soaManager;
    soaManager = newSoaManager;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 30, oldSoaManager, soaManager));
  }

  public String getSwcvId() {
    return swcvId;
  }

  public void setSwcvId(String newSwcvId) {
    String oldSwcvId = swcvId;
    swcvId = newSwcvId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 31, oldSwcvId, swcvId));
  }

  public byte[] getWsdlContent() {
    return wsdlContent;
  }

  /**
   * Stores the array reference itself as passed in, so later changes to the caller's array are
   * seen through getWsdlContent without any notification.
   */
  public void setWsdlContent(byte[] newWsdlContent) {
    byte[] oldWsdlContent = wsdlContent;
    wsdlContent = newWsdlContent;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 32, oldWsdlContent, wsdlContent));
  }

  /**
   * Called by a contained target or by the operation list when the link to this object is removed
   * from the other side; it clears the field through basicSet so no further inverse calls are
   * made, which avoids calling back into the target being detached.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case 20:
        return basicSetProviderClassRef(null, msgs);
      case 21:
        return basicSetInterfaceRef(null, msgs);
      case 22:
        return basicSetWebServiceDefinition(null, msgs);
      case 23:
        // basicRemove drops the operation from the list without calling eInverseRemove on it
        // again.
        return ((InternalEList)getOperation()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Ignores resolve and coreType for this class's features and returns the live operation list,
   * not a copy, for ID 23.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 20:
        return getProviderClassRef();
      case 21:
        return getInterfaceRef();
      case 22:
        return getWebServiceDefinition();
      case 23:
        return getOperation();
      case 24:
        return getCommunicationType();
      case 25:
        return getFileName();
      case 26:
        return getGeneratingApplication();
      case 27:
        return getNamespace();
      case 28:
        return getPrefix();
      case 29:
        return getServiceInterfaceName();
      case 30:
        return getSoaManager();
      case 31:
        return getSwcvId();
      case 32:
        return getWsdlContent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void eSet(int featureID, Object newValue) {
    // newValue must already have the feature's type; a value of the wrong type fails with
    // ClassCastException at the cast.
    switch (featureID) {
      case 20:
        setProviderClassRef((IAdtObjectReference)newValue);
        return;
      case 21:
        setInterfaceRef((IAdtObjectReference)newValue);
        return;
      case 22:
        setWebServiceDefinition((IAdtObjectReference)newValue);
        return;
      case 23:
        // Replaces the whole list: clear detaches every current operation from this container
        // before the new ones are added and attached.
        getOperation().clear();
        getOperation().addAll((Collection)newValue);
        return;
      case 24:
        setCommunicationType((CommunicationType)newValue);
        return;
      case 25:
        setFileName((String)newValue);
        return;
      case 26:
        setGeneratingApplication((GeneratingApplication)newValue);
        return;
      case 27:
        setNamespace((String)newValue);
        return;
      case 28:
        setPrefix((String)newValue);
        return;
      case 29:
        setServiceInterfaceName((String)newValue);
        return;
      case 30:
        setSoaManager((String)newValue);
        return;
      case 31:
        setSwcvId((String)newValue);
        return;
      case 32:
        setWsdlContent((byte[])newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // References and plain strings are reset by setting null, which for the references also
    // detaches the old target; the two enums use their unset methods so their set flags are
    // cleared too.
    switch (featureID) {
      case 20:
        setProviderClassRef((IAdtObjectReference)null);
        return;
      case 21:
        setInterfaceRef((IAdtObjectReference)null);
        return;
      case 22:
        setWebServiceDefinition((IAdtObjectReference)null);
        return;
      case 23:
        // Clearing removes every operation from this container; the list object itself stays, so
        // getOperation keeps returning the same instance.
        getOperation().clear();
        return;
      case 24:
        unsetCommunicationType();
        return;
      case 25:
        setFileName(FILE_NAME_EDEFAULT);
        return;
      case 26:
        unsetGeneratingApplication();
        return;
      case 27:
        setNamespace(NAMESPACE_EDEFAULT);
        return;
      case 28:
        setPrefix(PREFIX_EDEFAULT);
        return;
      case 29:
        setServiceInterfaceName(SERVICE_INTERFACE_NAME_EDEFAULT);
        return;
      case 30:
        setSoaManager(SOA_MANAGER_EDEFAULT);
        return;
      case 31:
        setSwcvId(SWCV_ID_EDEFAULT);
        return;
      case 32:
        setWsdlContent(WSDL_CONTENT_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // Answers whether a feature differs from its default, except for the two enums, which answer
    // with their explicit set flag even when the value equals the default.
    switch (featureID) {
      case 20:
        return providerClassRef != null;
      case 21:
        return interfaceRef != null;
      case 22:
        return webServiceDefinition != null;
      case 23:
        // An empty list counts as not set, matching eUnset, which clears the list but does not
        // null it.
        return operation != null && !operation.isEmpty();
      case 24:
        return isSetCommunicationType();
      case 25:
        // All string defaults here are null, so each of these ternaries reduces to a plain
        // non-null test; the equals branch is never taken.
        return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
      case 26:
        return isSetGeneratingApplication();
      case 27:
        return NAMESPACE_EDEFAULT == null
            ? namespace != null
            : !NAMESPACE_EDEFAULT.equals(namespace);
      case 28:
        return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
      case 29:
        return SERVICE_INTERFACE_NAME_EDEFAULT == null
            ? serviceInterfaceName != null
            : !SERVICE_INTERFACE_NAME_EDEFAULT.equals(serviceInterfaceName);
      case 30:
        return SOA_MANAGER_EDEFAULT == null
            ? soaManager != null
            : !SOA_MANAGER_EDEFAULT.equals(soaManager);
      case 31:
        return SWCV_ID_EDEFAULT == null ? swcvId != null : !SWCV_ID_EDEFAULT.equals(swcvId);
      case 32:
        // With a null default only the non-null test runs, so any array, even an empty one, counts
        // as set.
        return WSDL_CONTENT_EDEFAULT == null
            ? wsdlContent != null
            : !WSDL_CONTENT_EDEFAULT.equals(wsdlContent);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // For an unresolved proxy only the superclass text is returned, without reading any attribute.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (communicationType: ");
    // An unset enum prints "<unset>" even though the field holds its default value.
    if (communicationTypeESet) result.append(communicationType);
    else result.append("<unset>");
    result.append(", fileName: ");
    result.append(fileName);
    result.append(", generatingApplication: ");
    if (generatingApplicationESet) result.append(generatingApplication);
    else result.append("<unset>");
    result.append(", namespace: ");
    result.append(namespace);
    result.append(", prefix: ");
    result.append(prefix);
    result.append(", serviceInterfaceName: ");
    result.append(serviceInterfaceName);
    result.append(", soaManager: ");
    result.append(soaManager);
    result.append(", swcvId: ");
    result.append(swcvId);
    result.append(", wsdlContent: ");
    // append(Object) on a byte array writes the array's type and identity hash, not its bytes.
    result.append(wsdlContent);
    result.append(')');
    return result.toString();
  }
}
