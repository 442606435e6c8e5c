package com.sap.mts.contract.impl;

import com.sap.mts.basemodel.impl.AbstractContractImpl;
import com.sap.mts.contract.CommType;
import com.sap.mts.contract.CommonCommType;
import com.sap.mts.contract.ICommunicationType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.IWSDLContent;
import com.sap.mts.contract.ReleaseStatusType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Contract</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getSemanticContractReference <em>Semantic Contract Reference</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getCommunicationType <em>Communication Type</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getDataTypeUri <em>Data Type Uri</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getActor1 <em>Actor1</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getActor2 <em>Actor2</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getContent <em>Content</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getSoaManager <em>Soa Manager</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getCommType <em>Comm Type</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getCommonCommType <em>Common Comm Type</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getReleaseStatus <em>Release Status</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.Contract#getGeneratingApplication <em>Generating Application</em>}</li>
 * </ul>
 *
 * @generated
 */
public class Contract extends AbstractContractImpl implements IContract {

	/**
	 * The cached value of the '{@link #getSemanticContractReference() <em>Semantic Contract Reference</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSemanticContractReference()
	 * @generated
	 * @ordered
	 */
	protected ISemanticContractReference semanticContractReference;

	/**
	 * The cached value of the '{@link #getCommunicationType() <em>Communication Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommunicationType()
	 * @generated
	 * @ordered
	 */
	protected ICommunicationType communicationType;

	/**
	 * The default value of the '{@link #getDataTypeUri() <em>Data Type Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeUri()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_TYPE_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataTypeUri() <em>Data Type Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeUri()
	 * @generated
	 * @ordered
	 */
	protected String dataTypeUri = DATA_TYPE_URI_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActor1() <em>Actor1</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor1()
	 * @generated
	 * @ordered
	 */
	protected IContractActor actor1;

	/**
	 * The cached value of the '{@link #getActor2() <em>Actor2</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor2()
	 * @generated
	 * @ordered
	 */
	protected IContractActor actor2;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected IWSDLContent content;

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
	 * The default value of the '{@link #getCommType() <em>Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommType()
	 * @generated
	 * @ordered
	 */
	protected static final CommType COMM_TYPE_EDEFAULT = CommType._0;

	/**
	 * The cached value of the '{@link #getCommType() <em>Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommType()
	 * @generated
	 * @ordered
	 */
	protected CommType commType = COMM_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCommonCommType() <em>Common Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommonCommType()
	 * @generated
	 * @ordered
	 */
	protected static final CommonCommType COMMON_COMM_TYPE_EDEFAULT = CommonCommType._0;

	/**
	 * The cached value of the '{@link #getCommonCommType() <em>Common Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommonCommType()
	 * @generated
	 * @ordered
	 */
	protected CommonCommType commonCommType = COMMON_COMM_TYPE_EDEFAULT;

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
	 * The default value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeneratingApplication()
	 * @generated
	 * @ordered
	 */
	protected static final String GENERATING_APPLICATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeneratingApplication()
	 * @generated
	 * @ordered
	 */
	protected String generatingApplication = GENERATING_APPLICATION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Contract() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.CONTRACT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ISemanticContractReference getSemanticContractReference() {
		return semanticContractReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSemanticContractReference(ISemanticContractReference newSemanticContractReference, NotificationChain msgs) {
		ISemanticContractReference oldSemanticContractReference = semanticContractReference;
		semanticContractReference = newSemanticContractReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldSemanticContractReference, newSemanticContractReference);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSemanticContractReference(ISemanticContractReference newSemanticContractReference) {
		if (newSemanticContractReference != semanticContractReference) {
			NotificationChain msgs = null;
			if (semanticContractReference != null)
				msgs = ((InternalEObject)semanticContractReference).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newSemanticContractReference != null)
				msgs = ((InternalEObject)newSemanticContractReference).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetSemanticContractReference(newSemanticContractReference, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newSemanticContractReference, newSemanticContractReference));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ICommunicationType getCommunicationType() {
		return communicationType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCommunicationType(ICommunicationType newCommunicationType, NotificationChain msgs) {
		ICommunicationType oldCommunicationType = communicationType;
		communicationType = newCommunicationType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldCommunicationType, newCommunicationType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCommunicationType(ICommunicationType newCommunicationType) {
		if (newCommunicationType != communicationType) {
			NotificationChain msgs = null;
			if (communicationType != null)
				msgs = ((InternalEObject)communicationType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			if (newCommunicationType != null)
				msgs = ((InternalEObject)newCommunicationType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			msgs = basicSetCommunicationType(newCommunicationType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newCommunicationType, newCommunicationType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDataTypeUri() {
		return dataTypeUri;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataTypeUri(String newDataTypeUri) {
		String oldDataTypeUri = dataTypeUri;
		dataTypeUri = newDataTypeUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldDataTypeUri, dataTypeUri));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractActor getActor1() {
		return actor1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetActor1(IContractActor newActor1, NotificationChain msgs) {
		IContractActor oldActor1 = actor1;
		actor1 = newActor1;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldActor1, newActor1);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActor1(IContractActor newActor1) {
		if (newActor1 != actor1) {
			NotificationChain msgs = null;
			if (actor1 != null)
				msgs = ((InternalEObject)actor1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			if (newActor1 != null)
				msgs = ((InternalEObject)newActor1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
			msgs = basicSetActor1(newActor1, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newActor1, newActor1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractActor getActor2() {
		return actor2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetActor2(IContractActor newActor2, NotificationChain msgs) {
		IContractActor oldActor2 = actor2;
		actor2 = newActor2;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldActor2, newActor2);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActor2(IContractActor newActor2) {
		if (newActor2 != actor2) {
			NotificationChain msgs = null;
			if (actor2 != null)
				msgs = ((InternalEObject)actor2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			if (newActor2 != null)
				msgs = ((InternalEObject)newActor2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			msgs = basicSetActor2(newActor2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newActor2, newActor2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IWSDLContent getContent() {
		return content;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetContent(IWSDLContent newContent, NotificationChain msgs) {
		IWSDLContent oldContent = content;
		content = newContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 25, oldContent, newContent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContent(IWSDLContent newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, newContent, newContent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSoaManager() {
		return soaManager;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSoaManager(String newSoaManager) {
		String oldSoaManager = soaManager;
		soaManager = newSoaManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldSoaManager, soaManager));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldPrefix, prefix));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommType getCommType() {
		return commType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCommType(CommType newCommType) {
		CommType oldCommType = commType;
		commType = newCommType == null ? COMM_TYPE_EDEFAULT : newCommType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldCommType, commType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommonCommType getCommonCommType() {
		return commonCommType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCommonCommType(CommonCommType newCommonCommType) {
		CommonCommType oldCommonCommType = commonCommType;
		commonCommType = newCommonCommType == null ? COMMON_COMM_TYPE_EDEFAULT : newCommonCommType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldCommonCommType, commonCommType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReleaseStatusType getReleaseStatus() {
		return releaseStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetReleaseStatus() {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatus = RELEASE_STATUS_EDEFAULT;
		releaseStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30, oldReleaseStatus, RELEASE_STATUS_EDEFAULT, oldReleaseStatusESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetReleaseStatus() {
		return releaseStatusESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGeneratingApplication() {
		return generatingApplication;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeneratingApplication(String newGeneratingApplication) {
		String oldGeneratingApplication = generatingApplication;
		generatingApplication = newGeneratingApplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldGeneratingApplication, generatingApplication));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return basicSetSemanticContractReference(null, msgs);
			case 21:
				return basicSetCommunicationType(null, msgs);
			case 23:
				return basicSetActor1(null, msgs);
			case 24:
				return basicSetActor2(null, msgs);
			case 25:
				return basicSetContent(null, msgs);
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
			case 20:
				return getSemanticContractReference();
			case 21:
				return getCommunicationType();
			case 22:
				return getDataTypeUri();
			case 23:
				return getActor1();
			case 24:
				return getActor2();
			case 25:
				return getContent();
			case 26:
				return getSoaManager();
			case 27:
				return getPrefix();
			case 28:
				return getCommType();
			case 29:
				return getCommonCommType();
			case 30:
				return getReleaseStatus();
			case 31:
				return getGeneratingApplication();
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
			case 20:
				setSemanticContractReference((ISemanticContractReference)newValue);
				return;
			case 21:
				setCommunicationType((ICommunicationType)newValue);
				return;
			case 22:
				setDataTypeUri((String)newValue);
				return;
			case 23:
				setActor1((IContractActor)newValue);
				return;
			case 24:
				setActor2((IContractActor)newValue);
				return;
			case 25:
				setContent((IWSDLContent)newValue);
				return;
			case 26:
				setSoaManager((String)newValue);
				return;
			case 27:
				setPrefix((String)newValue);
				return;
			case 28:
				setCommType((CommType)newValue);
				return;
			case 29:
				setCommonCommType((CommonCommType)newValue);
				return;
			case 30:
				setReleaseStatus((ReleaseStatusType)newValue);
				return;
			case 31:
				setGeneratingApplication((String)newValue);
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
			case 20:
				setSemanticContractReference((ISemanticContractReference)null);
				return;
			case 21:
				setCommunicationType((ICommunicationType)null);
				return;
			case 22:
				setDataTypeUri(DATA_TYPE_URI_EDEFAULT);
				return;
			case 23:
				setActor1((IContractActor)null);
				return;
			case 24:
				setActor2((IContractActor)null);
				return;
			case 25:
				setContent((IWSDLContent)null);
				return;
			case 26:
				setSoaManager(SOA_MANAGER_EDEFAULT);
				return;
			case 27:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case 28:
				setCommType(COMM_TYPE_EDEFAULT);
				return;
			case 29:
				setCommonCommType(COMMON_COMM_TYPE_EDEFAULT);
				return;
			case 30:
				unsetReleaseStatus();
				return;
			case 31:
				setGeneratingApplication(GENERATING_APPLICATION_EDEFAULT);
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
			case 20:
				return semanticContractReference != null;
			case 21:
				return communicationType != null;
			case 22:
				return DATA_TYPE_URI_EDEFAULT == null ? dataTypeUri != null : !DATA_TYPE_URI_EDEFAULT.equals(dataTypeUri);
			case 23:
				return actor1 != null;
			case 24:
				return actor2 != null;
			case 25:
				return content != null;
			case 26:
				return SOA_MANAGER_EDEFAULT == null ? soaManager != null : !SOA_MANAGER_EDEFAULT.equals(soaManager);
			case 27:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case 28:
				return commType != COMM_TYPE_EDEFAULT;
			case 29:
				return commonCommType != COMMON_COMM_TYPE_EDEFAULT;
			case 30:
				return isSetReleaseStatus();
			case 31:
				return GENERATING_APPLICATION_EDEFAULT == null ? generatingApplication != null : !GENERATING_APPLICATION_EDEFAULT.equals(generatingApplication);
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
		result.append(" (dataTypeUri: ");
		result.append(dataTypeUri);
		result.append(", soaManager: ");
		result.append(soaManager);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", commType: ");
		result.append(commType);
		result.append(", commonCommType: ");
		result.append(commonCommType);
		result.append(", releaseStatus: ");
		if (releaseStatusESet) result.append(releaseStatus); else result.append("<unset>");
		result.append(", generatingApplication: ");
		result.append(generatingApplication);
		result.append(')');
		return result.toString();
	}

} //Contract
