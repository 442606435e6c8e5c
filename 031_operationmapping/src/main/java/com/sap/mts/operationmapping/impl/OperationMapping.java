/*
 * Holds one operation mapping as an EMF model object with two single containment references (an
 * implementing-class reference and an input consumer proxy), a containment list of target proxies,
 * and four attributes, two of which also track whether they were explicitly set. The typed setters
 * write the field and, when listeners are attached, fire a SET or UNSET notification carrying the
 * feature ID. The reflective eGet, eSet, eUnset and eIsSet methods route the integer feature IDs
 * 20 to 26 to those same accessors. eInverseRemove lets a contained child detach itself without
 * calling back into the public setter.
 */
package com.sap.mts.operationmapping.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.operationmapping.ConsumerType;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ReleaseStatusType;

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
 * An implementation of the model object '<em><b>Operation Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.mts.operationmapping.impl.OperationMapping#getImplementingClass
 * <em>Implementing Class</em>}</li>
 * <li>
 * {@link com.sap.mts.operationmapping.impl.OperationMapping#getInputConsumerProxy
 * <em>Input Consumer Proxy</em>}</li>
 * <li>{@link com.sap.mts.operationmapping.impl.OperationMapping#getMode
 * <em>Mode</em>}</li>
 * <li>{@link com.sap.mts.operationmapping.impl.OperationMapping#getTargetProxy
 * <em>Target Proxy</em>}</li>
 * <li>
 * {@link com.sap.mts.operationmapping.impl.OperationMapping#getConsumerType
 * <em>Consumer Type</em>}</li>
 * <li>{@link com.sap.mts.operationmapping.impl.OperationMapping#getPrefix
 * <em>Prefix</em>}</li>
 * <li>
 * {@link com.sap.mts.operationmapping.impl.OperationMapping#getReleaseStatus
 * <em>Release Status</em>}</li>
 * </ul>
 * </p>
 */
public class OperationMapping extends ProxyMainObjectImpl implements IOperationMapping {
  /**
   * The cached value of the '{@link #getImplementingClass() <em>Implementing Class</em>}' containment reference.
   * 
   * @see #getImplementingClass()
   */
  protected IAdtObjectReference implementingClass;

  /**
   * The cached value of the '{@link #getInputConsumerProxy() <em>Input Consumer Proxy</em>}' containment reference.
   * 
   * @see #getInputConsumerProxy()
   */
  protected IConsumerProxy inputConsumerProxy;

  /**
   * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
   * 
   * @see #getMode()
   */
  protected static final String MODE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
   * 
   * @see #getMode()
   */
  protected String mode = MODE_EDEFAULT;

  /**
   * The cached value of the '{@link #getTargetProxy() <em>Target Proxy</em>}' containment reference list.
   * 
   * @see #getTargetProxy()
   */
  protected EList<IConsumerProxy> targetProxy;

  /**
   * The default value of the '{@link #getConsumerType() <em>Consumer Type</em>}' attribute.
   * 
   * @see #getConsumerType()
   */
  protected static final ConsumerType CONSUMER_TYPE_EDEFAULT = ConsumerType.SERVICE_CONSUMER;

  /**
   * The cached value of the '{@link #getConsumerType() <em>Consumer Type</em>}' attribute.
   * 
   * @see #getConsumerType()
   */
  protected ConsumerType consumerType = CONSUMER_TYPE_EDEFAULT;

  /**
   * This is true if the Consumer Type attribute has been set.
   */
  protected boolean consumerTypeESet;

  /**
   * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
   * 
   * @see #getPrefix()
   */
  protected static final String PREFIX_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
   * 
   * @see #getPrefix()
   */
  protected String prefix = PREFIX_EDEFAULT;

  /**
   * The default value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
   * 
   * @see #getReleaseStatus()
   */
  protected static final ReleaseStatusType RELEASE_STATUS_EDEFAULT = ReleaseStatusType._0;

  /**
   * The cached value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
   * 
   * @see #getReleaseStatus()
   */
  protected ReleaseStatusType releaseStatus = RELEASE_STATUS_EDEFAULT;

  /**
   * This is true if the Release Status attribute has been set.
   */
  protected boolean releaseStatusESet;

  /**
   * Protected, so code outside this package obtains instances through the factory's
   * createOperationMapping.
   */
  protected OperationMapping() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Binds this object to its metaclass, and reflective lookups resolve feature IDs against this
    // EClass.
    return IOperationmappingPackage.Literals.OPERATION_MAPPING;
  }

  public IAdtObjectReference getImplementingClass() {
    return implementingClass;
  }

  /**
   * Swaps the field without touching the child's container pointer, which is the caller's job.
   * When listeners exist, a SET notification for feature 20 is added to msgs, or becomes the chain
   * if msgs is null, instead of being sent here, so the caller can dispatch everything in one go.
   */
  public NotificationChain basicSetImplementingClass(IAdtObjectReference newImplementingClass, NotificationChain msgs) {
    IAdtObjectReference oldImplementingClass = implementingClass;
    implementingClass = newImplementingClass;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          20, oldImplementingClass, newImplementingClass);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setImplementingClass(IAdtObjectReference newImplementingClass) {
    // The identity check means that assigning the object already held skips all container
    // bookkeeping and only sends a notification whose old and new values are the same object.
    if (newImplementingClass != implementingClass) {
      NotificationChain msgs = null;
      // The old child is released from this container before the new one is adopted.
      // EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF encodes a containment with no
      // opposite reference, so the child records this object and feature 20 as its container.
      if (implementingClass != null) {
        msgs = ((InternalEObject) implementingClass).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 20, null, msgs);
      }
      if (newImplementingClass != null) {
        msgs = ((InternalEObject) newImplementingClass).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 20, null, msgs);
      }
      // The field is written only after both inverse calls, and all gathered notifications are
      // dispatched together afterwards.
      msgs = basicSetImplementingClass(newImplementingClass, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          20, newImplementingClass, newImplementingClass));
    }
  }

  public IConsumerProxy getInputConsumerProxy() {
    return inputConsumerProxy;
  }

  public NotificationChain basicSetInputConsumerProxy(IConsumerProxy newInputConsumerProxy, NotificationChain msgs) {
    IConsumerProxy oldInputConsumerProxy = inputConsumerProxy;
    inputConsumerProxy = newInputConsumerProxy;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          21, oldInputConsumerProxy,
          newInputConsumerProxy);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the same protocol as setImplementingClass, using feature 21. Assigning a proxy that is
   * already contained elsewhere moves it, because eInverseAdd first detaches it from its former
   * container.
   */
  public void setInputConsumerProxy(IConsumerProxy newInputConsumerProxy) {
    if (newInputConsumerProxy != inputConsumerProxy) {
      NotificationChain msgs = null;
      if (inputConsumerProxy != null) {
        msgs = ((InternalEObject) inputConsumerProxy).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE - 21, null, msgs);
      }
      if (newInputConsumerProxy != null) {
        msgs = ((InternalEObject) newInputConsumerProxy).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE - 21, null, msgs);
      }
      msgs = basicSetInputConsumerProxy(newInputConsumerProxy, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          21, newInputConsumerProxy,
          newInputConsumerProxy));
    }
  }

  public String getMode() {
    return mode;
  }

  /**
   * Plain attribute with no set flag, so null is both the default and the unset state, which
   * eIsSet reflects. A notification fires even when the value does not change.
   */
  public void setMode(String newMode) {
    String oldMode = mode;
    mode = newMode;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 22, oldMode,
          mode));
    }
  }

  /**
   * Created lazily on first access, so targetProxy stays null until the list is read, and eIsSet
   * treats null and empty alike. The containment list uses feature 23, so adding a proxy makes
   * this object its container and removes it from any previous one.
   */
  public EList<IConsumerProxy> getTargetProxy() {
    if (targetProxy == null) {
      targetProxy = new EObjectContainmentEList<IConsumerProxy>(IConsumerProxy.class, this,
          23);
    }
    return targetProxy;
  }

  public ConsumerType getConsumerType() {
    return consumerType;
  }

  /**
   * Null is replaced by SERVICE_CONSUMER, but the set flag still becomes true, so
   * setConsumerType(null) leaves isSetConsumerType() true while holding the default. The trailing
   * boolean is true only on the first set, marking a change in set state.
   */
  public void setConsumerType(ConsumerType newConsumerType) {
    ConsumerType oldConsumerType = consumerType;
    consumerType = newConsumerType == null ? CONSUMER_TYPE_EDEFAULT : newConsumerType;
    boolean oldConsumerTypeESet = consumerTypeESet;
    consumerTypeESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 24,
          oldConsumerType, consumerType, !oldConsumerTypeESet));
    }
  }

  /**
   * Restores the default and clears the flag. The UNSET notification passes the previous flag, so
   * unsetting a value that is already unset reports no change in set state.
   */
  public void unsetConsumerType() {
    ConsumerType oldConsumerType = consumerType;
    boolean oldConsumerTypeESet = consumerTypeESet;
    consumerType = CONSUMER_TYPE_EDEFAULT;
    consumerTypeESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 24,
          oldConsumerType, CONSUMER_TYPE_EDEFAULT, oldConsumerTypeESet));
    }
  }

  public boolean isSetConsumerType() {
    return consumerTypeESet;
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String newPrefix) {
    String oldPrefix = prefix;
    prefix = newPrefix;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 25,
          oldPrefix, prefix));
    }
  }

  public ReleaseStatusType getReleaseStatus() {
    return releaseStatus;
  }

  /**
   * Same rules as setConsumerType, applied to feature 26: null becomes RELEASE_STATUS_EDEFAULT,
   * and the set flag turns true regardless.
   */
  public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
    ReleaseStatusType oldReleaseStatus = releaseStatus;
    releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
    boolean oldReleaseStatusESet = releaseStatusESet;
    releaseStatusESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 26,
          oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
    }
  }

  /**
   * Mirrors unsetConsumerType for the release status.
   */
  public void unsetReleaseStatus() {
    ReleaseStatusType oldReleaseStatus = releaseStatus;
    boolean oldReleaseStatusESet = releaseStatusESet;
    releaseStatus = RELEASE_STATUS_EDEFAULT;
    releaseStatusESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET,
          26, oldReleaseStatus, RELEASE_STATUS_EDEFAULT,
          oldReleaseStatusESet));
    }
  }

  public boolean isSetReleaseStatus() {
    return releaseStatusESet;
  }

  /**
   * Called when a contained child or a target proxy leaves this object. Single references are
   * cleared with basicSet rather than the public setter, because the child already handles its own
   * side. For feature 23, basicRemove drops the element without calling back into it. Other IDs go
   * to the superclass.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 20:
        return basicSetImplementingClass(null, msgs);
      case 21:
        return basicSetInputConsumerProxy(null, msgs);
      case 23:
        return ((InternalEList<?>) getTargetProxy()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read keyed by feature ID. The resolve and coreType flags are used only for IDs
   * passed on to the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 20:
        return getImplementingClass();
      case 21:
        return getInputConsumerProxy();
      case 22:
        return getMode();
      case 23:
        return getTargetProxy();
      case 24:
        return getConsumerType();
      case 25:
        return getPrefix();
      case 26:
        return getReleaseStatus();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * For feature 23 the list is cleared and then refilled, so the target proxies are replaced, not
   * merged, and newValue must be a collection of IConsumerProxy. For example, eSet(23, [a, b]) on
   * a list holding c leaves [a, b] and releases c from this container.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 20:
        setImplementingClass((IAdtObjectReference) newValue);
        return;
      case 21:
        setInputConsumerProxy((IConsumerProxy) newValue);
        return;
      case 22:
        setMode((String) newValue);
        return;
      case 23:
        getTargetProxy().clear();
        getTargetProxy().addAll((Collection<? extends IConsumerProxy>) newValue);
        return;
      case 24:
        setConsumerType((ConsumerType) newValue);
        return;
      case 25:
        setPrefix((String) newValue);
        return;
      case 26:
        setReleaseStatus((ReleaseStatusType) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unset means null for the two references, the null default for mode and prefix, an empty list,
   * and the dedicated unset methods for the two flagged enums.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 20:
        setImplementingClass((IAdtObjectReference) null);
        return;
      case 21:
        setInputConsumerProxy((IConsumerProxy) null);
        return;
      case 22:
        setMode(MODE_EDEFAULT);
        return;
      case 23:
        getTargetProxy().clear();
        return;
      case 24:
        unsetConsumerType();
        return;
      case 25:
        setPrefix(PREFIX_EDEFAULT);
        return;
      case 26:
        unsetReleaseStatus();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Set state depends on the kind of feature. References count when non-null, the list when
   * non-empty, mode and prefix when not null, and the two enums by their flags, so an enum
   * explicitly set to its default still counts as set.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 20:
        return implementingClass != null;
      case 21:
        return inputConsumerProxy != null;
      case 22:
        // Because MODE_EDEFAULT is null, the first branch always applies and this reduces to mode
        // != null.
        return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
      case 23:
        return targetProxy != null && !targetProxy.isEmpty();
      case 24:
        return isSetConsumerType();
      case 25:
        return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
      case 26:
        return isSetReleaseStatus();
    }
    return super.eIsSet(featureID);
  }

  /**
   * Proxies print only the superclass form. Otherwise the four attributes are appended, with
   * <unset> for an enum whose flag is clear; a fresh object ends with " (mode: null, consumerType:
   * <unset>, prefix: null, releaseStatus: <unset>)".
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mode: "); //$NON-NLS-1$
    result.append(mode);
    result.append(", consumerType: "); //$NON-NLS-1$
    if (consumerTypeESet) {
      result.append(consumerType);
    } else {
      result.append("<unset>"); //$NON-NLS-1$
    }
    result.append(", prefix: "); //$NON-NLS-1$
    result.append(prefix);
    result.append(", releaseStatus: "); //$NON-NLS-1$
    if (releaseStatusESet) {
      result.append(releaseStatus);
    } else {
      result.append("<unset>"); //$NON-NLS-1$
    }
    result.append(')');
    return result.toString();
  }

} // OperationMapping
