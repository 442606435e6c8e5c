package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.InterfacePattern;
import com.sap.mts.mm.rfcConsumer.ReleaseStatusType;
import com.sap.mts.mm.rfcConsumer.SecurityLevel;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rfc Consumer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getClassRef <em>Class Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getContent <em>Content</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getEsNamespace <em>Es Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getInterfacePattern <em>Interface Pattern</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getReleaseStatus <em>Release Status</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getSecurityLevel <em>Security Level</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumer#getSoaManager <em>Soa Manager</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RfcConsumer extends ProxyMainObjectImpl implements IRfcConsumer {
	/**
	 * The cached value of the '{@link #getClassRef() <em>Class Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getClassRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference classRef;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected IRfcConsumerContentSource content;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' containment reference list.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getOperation()
	 * @generated
	 * @ordered
	 */
	protected EList<IRfcConsumerOperation> operation;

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
	 * The default value of the '{@link #getEsNamespace() <em>Es Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getEsNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String ES_NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsNamespace() <em>Es Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getEsNamespace()
	 * @generated
	 * @ordered
	 */
	protected String esNamespace = ES_NAMESPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterfacePattern() <em>Interface Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getInterfacePattern()
	 * @generated
	 * @ordered
	 */
	protected static final InterfacePattern INTERFACE_PATTERN_EDEFAULT = InterfacePattern.NO_VALUE;

	/**
	 * The cached value of the '{@link #getInterfacePattern() <em>Interface Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getInterfacePattern()
	 * @generated
	 * @ordered
	 */
	protected InterfacePattern interfacePattern = INTERFACE_PATTERN_EDEFAULT;

	/**
	 * This is true if the Interface Pattern attribute has been set.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean interfacePatternESet;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getPrefix()
	 * @generated
	 * @ordered
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getReleaseStatus()
	 * @generated
	 * @ordered
	 */
	protected static final ReleaseStatusType RELEASE_STATUS_EDEFAULT = ReleaseStatusType._0;

	/**
	 * The cached value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getReleaseStatus()
	 * @generated
	 * @ordered
	 */
	protected ReleaseStatusType releaseStatus = RELEASE_STATUS_EDEFAULT;

	/**
	 * This is true if the Release Status attribute has been set.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean releaseStatusESet;

	/**
	 * The default value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getSecurityLevel()
	 * @generated
	 * @ordered
	 */
	protected static final SecurityLevel SECURITY_LEVEL_EDEFAULT = SecurityLevel.NO;

	/**
	 * The cached value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getSecurityLevel()
	 * @generated
	 * @ordered
	 */
	protected SecurityLevel securityLevel = SECURITY_LEVEL_EDEFAULT;

	/**
	 * This is true if the Security Level attribute has been set.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean securityLevelESet;

	/**
	 * The default value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getSoaManager()
	 * @generated
	 * @ordered
	 */
	protected static final String SOA_MANAGER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getSoaManager()
	 * @generated
	 * @ordered
	 */
	protected String soaManager = SOA_MANAGER_EDEFAULT;

	protected RfcConsumer() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRfcConsumerPackage.Literals.RFC_CONSUMER;
	}

	public IAdtObjectReference getClassRef() {
		return classRef;
	}

	public NotificationChain basicSetClassRef(IAdtObjectReference newClassRef, NotificationChain msgs) {
		IAdtObjectReference oldClassRef = classRef;
		classRef = newClassRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF, oldClassRef, newClassRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setClassRef(IAdtObjectReference newClassRef) {
		if (newClassRef != classRef) {
			NotificationChain msgs = null;
			if (classRef != null)
				msgs = ((InternalEObject) classRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF,
						null, msgs);
			if (newClassRef != null)
				msgs = ((InternalEObject) newClassRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF,
						null, msgs);
			msgs = basicSetClassRef(newClassRef, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF, newClassRef, newClassRef));
	}

	public IRfcConsumerContentSource getContent() {
		return content;
	}

	public NotificationChain basicSetContent(IRfcConsumerContentSource newContent, NotificationChain msgs) {
		IRfcConsumerContentSource oldContent = content;
		content = newContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IRfcConsumerPackage.RFC_CONSUMER__CONTENT, oldContent, newContent);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setContent(IRfcConsumerContentSource newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RFC_CONSUMER__CONTENT,
						null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject) newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RFC_CONSUMER__CONTENT,
						null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__CONTENT, newContent, newContent));
	}

	public EList<IRfcConsumerOperation> getOperation() {
		if (operation == null) {
			operation = new EObjectContainmentEList<IRfcConsumerOperation>(IRfcConsumerOperation.class, this,
					IRfcConsumerPackage.RFC_CONSUMER__OPERATION);
		}
		return operation;
	}

	public String getEsName() {
		return esName;
	}

	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__ES_NAME, oldEsName, esName));
	}

	public String getEsNamespace() {
		return esNamespace;
	}

	public void setEsNamespace(String newEsNamespace) {
		String oldEsNamespace = esNamespace;
		esNamespace = newEsNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__ES_NAMESPACE, oldEsNamespace, esNamespace));
	}

	public InterfacePattern getInterfacePattern() {
		return interfacePattern;
	}

	public void setInterfacePattern(InterfacePattern newInterfacePattern) {
		InterfacePattern oldInterfacePattern = interfacePattern;
		interfacePattern = newInterfacePattern == null ? INTERFACE_PATTERN_EDEFAULT : newInterfacePattern;
		boolean oldInterfacePatternESet = interfacePatternESet;
		interfacePatternESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN,
					oldInterfacePattern, interfacePattern, !oldInterfacePatternESet));
	}

	public void unsetInterfacePattern() {
		InterfacePattern oldInterfacePattern = interfacePattern;
		boolean oldInterfacePatternESet = interfacePatternESet;
		interfacePattern = INTERFACE_PATTERN_EDEFAULT;
		interfacePatternESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN,
					oldInterfacePattern, INTERFACE_PATTERN_EDEFAULT, oldInterfacePatternESet));
	}

	public boolean isSetInterfacePattern() {
		return interfacePatternESet;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__PREFIX, oldPrefix, prefix));
	}

	public ReleaseStatusType getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS,
					oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
	}

	public void unsetReleaseStatus() {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatus = RELEASE_STATUS_EDEFAULT;
		releaseStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS,
					oldReleaseStatus, RELEASE_STATUS_EDEFAULT, oldReleaseStatusESet));
	}

	public boolean isSetReleaseStatus() {
		return releaseStatusESet;
	}

	public SecurityLevel getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(SecurityLevel newSecurityLevel) {
		SecurityLevel oldSecurityLevel = securityLevel;
		securityLevel = newSecurityLevel == null ? SECURITY_LEVEL_EDEFAULT : newSecurityLevel;
		boolean oldSecurityLevelESet = securityLevelESet;
		securityLevelESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL,
					oldSecurityLevel, securityLevel, !oldSecurityLevelESet));
	}

	public void unsetSecurityLevel() {
		SecurityLevel oldSecurityLevel = securityLevel;
		boolean oldSecurityLevelESet = securityLevelESet;
		securityLevel = SECURITY_LEVEL_EDEFAULT;
		securityLevelESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL,
					oldSecurityLevel, SECURITY_LEVEL_EDEFAULT, oldSecurityLevelESet));
	}

	public boolean isSetSecurityLevel() {
		return securityLevelESet;
	}

	public String getSoaManager() {
		return soaManager;
	}

	public void setSoaManager(String newSoaManager) {
		String oldSoaManager = soaManager;
		soaManager = newSoaManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RFC_CONSUMER__SOA_MANAGER, oldSoaManager, soaManager));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF:
				return basicSetClassRef(null, msgs);
			case IRfcConsumerPackage.RFC_CONSUMER__CONTENT:
				return basicSetContent(null, msgs);
			case IRfcConsumerPackage.RFC_CONSUMER__OPERATION:
				return ((InternalEList<?>) getOperation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF:
				return getClassRef();
			case IRfcConsumerPackage.RFC_CONSUMER__CONTENT:
				return getContent();
			case IRfcConsumerPackage.RFC_CONSUMER__OPERATION:
				return getOperation();
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAME:
				return getEsName();
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAMESPACE:
				return getEsNamespace();
			case IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN:
				return getInterfacePattern();
			case IRfcConsumerPackage.RFC_CONSUMER__PREFIX:
				return getPrefix();
			case IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS:
				return getReleaseStatus();
			case IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL:
				return getSecurityLevel();
			case IRfcConsumerPackage.RFC_CONSUMER__SOA_MANAGER:
				return getSoaManager();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF:
				setClassRef((IAdtObjectReference) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__CONTENT:
				setContent((IRfcConsumerContentSource) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__OPERATION:
				getOperation().clear();
				getOperation().addAll((Collection<? extends IRfcConsumerOperation>) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAME:
				setEsName((String) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAMESPACE:
				setEsNamespace((String) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN:
				setInterfacePattern((InterfacePattern) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__PREFIX:
				setPrefix((String) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS:
				setReleaseStatus((ReleaseStatusType) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL:
				setSecurityLevel((SecurityLevel) newValue);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__SOA_MANAGER:
				setSoaManager((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF:
				setClassRef((IAdtObjectReference) null);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__CONTENT:
				setContent((IRfcConsumerContentSource) null);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__OPERATION:
				getOperation().clear();
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAME:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAMESPACE:
				setEsNamespace(ES_NAMESPACE_EDEFAULT);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN:
				unsetInterfacePattern();
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS:
				unsetReleaseStatus();
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL:
				unsetSecurityLevel();
				return;
			case IRfcConsumerPackage.RFC_CONSUMER__SOA_MANAGER:
				setSoaManager(SOA_MANAGER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IRfcConsumerPackage.RFC_CONSUMER__CLASS_REF:
				return classRef != null;
			case IRfcConsumerPackage.RFC_CONSUMER__CONTENT:
				return content != null;
			case IRfcConsumerPackage.RFC_CONSUMER__OPERATION:
				return operation != null && !operation.isEmpty();
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAME:
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case IRfcConsumerPackage.RFC_CONSUMER__ES_NAMESPACE:
				return ES_NAMESPACE_EDEFAULT == null ? esNamespace != null : !ES_NAMESPACE_EDEFAULT.equals(esNamespace);
			case IRfcConsumerPackage.RFC_CONSUMER__INTERFACE_PATTERN:
				return isSetInterfacePattern();
			case IRfcConsumerPackage.RFC_CONSUMER__PREFIX:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case IRfcConsumerPackage.RFC_CONSUMER__RELEASE_STATUS:
				return isSetReleaseStatus();
			case IRfcConsumerPackage.RFC_CONSUMER__SECURITY_LEVEL:
				return isSetSecurityLevel();
			case IRfcConsumerPackage.RFC_CONSUMER__SOA_MANAGER:
				return SOA_MANAGER_EDEFAULT == null ? soaManager != null : !SOA_MANAGER_EDEFAULT.equals(soaManager);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", esNamespace: ");
		result.append(esNamespace);
		result.append(", interfacePattern: ");
		if (interfacePatternESet) result.append(interfacePattern); else result.append("<unset>");
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", releaseStatus: ");
		if (releaseStatusESet) result.append(releaseStatus); else result.append("<unset>");
		result.append(", securityLevel: ");
		if (securityLevelESet) result.append(securityLevel); else result.append("<unset>");
		result.append(", soaManager: ");
		result.append(soaManager);
		result.append(')');
		return result.toString();
	}

} //RfcConsumer
