/*
 * Represents one semantic contract in the EMF model: it holds two actors and a WSDL content as
 * containment references, plus a release status and three string attributes. Each setter stores
 * the new value and, only when adapters listen, sends a change notification. The containment
 * setters first detach the old child and attach the new one, then gather every notification into
 * one chain and dispatch it once. The reflective eGet, eSet, eUnset and eIsSet methods map feature
 * IDs 20 to 26 onto these accessors and pass any other ID to the superclass. Release status keeps
 * a separate flag, so an explicit set to the default value still counts as set.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.basemodel.impl.AbstractContractImpl;
import com.sap.mts.semanticcontract.ReleaseStatusType;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Semantic Contract</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getActor1 <em>Actor1</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getActor2 <em>Actor2</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getReleaseStatus <em>Release Status</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getGeneratingApplication <em>Generating Application</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getSoaManager <em>Soa Manager</em>}</li>
 *   <li>{@link com.sap.mts.semanticcontract.impl.SemanticContractImpl#getPrefix <em>Prefix</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 20 actor1, 21 actor2, 22 content, 23 releaseStatus,
 * 24 generatingApplication, 25 soaManager, 26 prefix.
 * </p>
 */
public class SemanticContractImpl extends AbstractContractImpl implements SemanticContract {
	/**
	 * The cached value of the '{@link #getActor1() <em>Actor1</em>}' containment reference.
	 * @see #getActor1()
	 */
	protected SemanticContractActor actor1;

	/**
	 * The cached value of the '{@link #getActor2() <em>Actor2</em>}' containment reference.
	 * @see #getActor2()
	 */
	protected SemanticContractActor actor2;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
	 * @see #getContent()
	 */
	protected WSDLContent content;

	/**
	 * The default value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * @see #getReleaseStatus()
	 */
	protected static final ReleaseStatusType RELEASE_STATUS_EDEFAULT = ReleaseStatusType._0;

	/**
	 * The cached value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * @see #getReleaseStatus()
	 */
	protected ReleaseStatusType releaseStatus = RELEASE_STATUS_EDEFAULT;

	/**
	 * This is true if the Release Status attribute has been set.
	 */
	protected boolean releaseStatusESet;

	/**
	 * The default value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * @see #getGeneratingApplication()
	 */
	protected static final String GENERATING_APPLICATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * @see #getGeneratingApplication()
	 */
	protected String generatingApplication = GENERATING_APPLICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute.
	 * @see #getSoaManager()
	 */
	protected static final String SOA_MANAGER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSoaManager() <em>Soa Manager</em>}' attribute.
	 * @see #getSoaManager()
	 */
	protected String soaManager = SOA_MANAGER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * Protected, so instances come from the package factory's createSemanticContract rather than
	 * from direct construction.
	 */
	protected SemanticContractImpl() {
		super();
	}

	/**
	 * Supplies the EClass that the inherited reflective code uses for feature lookup and for
	 * checking the feature IDs used in this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return SemanticcontractPackage.Literals.SEMANTIC_CONTRACT;
	}

	public SemanticContractActor getActor1() {
		return actor1;
	}

	/**
	 * Swaps only this side of the link and leaves the child's container pointer alone. The
	 * notification is queued in msgs rather than sent, and the chain is returned so the caller
	 * dispatches it. setActor1 and eInverseRemove both rely on this.
	 */
	public NotificationChain basicSetActor1(SemanticContractActor newActor1, NotificationChain msgs) {
		SemanticContractActor oldActor1 = actor1;
		actor1 = newActor1;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldActor1, newActor1);
			// With no chain yet, the notification itself becomes the chain head that later
			// notifications are added to.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The steps run in order: detach the old child, attach the new one, store the field, then
	 * dispatch once, so listeners see only the finished state. Setting the same instance again
	 * changes nothing but still sends a notification whose old and new values are equal.
	 */
	public void setActor1(SemanticContractActor newActor1) {
		if (newActor1 != actor1) {
			NotificationChain msgs = null;
			if (actor1 != null)
				msgs = ((InternalEObject)actor1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newActor1 != null)
				msgs = ((InternalEObject)newActor1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetActor1(newActor1, msgs);
			// msgs stays null when nothing was recorded, for example when no adapters are attached
			// anywhere, so there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newActor1, newActor1));
	}

	public SemanticContractActor getActor2() {
		return actor2;
	}

	/**
	 * Same pattern as basicSetActor1, with feature ID 21.
	 */
	public NotificationChain basicSetActor2(SemanticContractActor newActor2, NotificationChain msgs) {
		SemanticContractActor oldActor2 = actor2;
		actor2 = newActor2;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21, oldActor2, newActor2);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch order as setActor1, for feature 21.
	 */
	public void setActor2(SemanticContractActor newActor2) {
		if (newActor2 != actor2) {
			NotificationChain msgs = null;
			if (actor2 != null)
				msgs = ((InternalEObject)actor2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			if (newActor2 != null)
				msgs = ((InternalEObject)newActor2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
			msgs = basicSetActor2(newActor2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newActor2, newActor2));
	}

	public WSDLContent getContent() {
		return content;
	}

	/**
	 * Same pattern as basicSetActor1, with feature ID 22 for the WSDL content.
	 */
	public NotificationChain basicSetContent(WSDLContent newContent, NotificationChain msgs) {
		WSDLContent oldContent = content;
		content = newContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldContent, newContent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setActor1, for feature 22; passing null detaches the current content and
	 * leaves the field empty.
	 */
	public void setContent(WSDLContent newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newContent, newContent));
	}

	public ReleaseStatusType getReleaseStatus() {
		return releaseStatus;
	}

	/**
	 * Any call marks the attribute as set. The final notification argument is true only on the
	 * first transition from unset to set, so listeners can tell a set-flag change from a plain
	 * value change.
	 */
	public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		// Null is turned into the default _0, so the field is never null. setReleaseStatus(null)
		// therefore stores _0 and still sets the flag.
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
	}

	/**
	 * Restores the default and clears the flag. The notification reports a set-state change only
	 * if the attribute was set beforehand.
	 */
	public void unsetReleaseStatus() {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatus = RELEASE_STATUS_EDEFAULT;
		releaseStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23, oldReleaseStatus, RELEASE_STATUS_EDEFAULT, oldReleaseStatusESet));
	}

	public boolean isSetReleaseStatus() {
		return releaseStatusESet;
	}

	public String getGeneratingApplication() {
		return generatingApplication;
	}

	/**
	 * A plain attribute with no set flag; null is accepted and matches the default, so storing
	 * null makes eIsSet report false.
	 */
	public void setGeneratingApplication(String newGeneratingApplication) {
		String oldGeneratingApplication = generatingApplication;
		generatingApplication = newGeneratingApplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldGeneratingApplication, generatingApplication));
	}

	public String getSoaManager() {
		return soaManager;
	}

	public void setSoaManager(String newSoaManager) {
		String oldSoaManager = soaManager;
		soaManager = newSoaManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldSoaManager, soaManager));
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldPrefix, prefix));
	}

	/**
	 * Handles the container side when a child held through features 20 to 22 is detached
	 * elsewhere. It clears the field through basicSet, which makes no inverse call back to the
	 * child, so the two sides do not recurse.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return basicSetActor1(null, msgs);
			case 21:
				return basicSetActor2(null, msgs);
			case 22:
				return basicSetContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these features the resolve and coreType flags have no effect; each case just returns the
	 * cached field through its getter.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 20:
				return getActor1();
			case 21:
				return getActor2();
			case 22:
				return getContent();
			case 23:
				return getReleaseStatus();
			case 24:
				return getGeneratingApplication();
			case 25:
				return getSoaManager();
			case 26:
				return getPrefix();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts assume the caller passes the declared type; a value of another type throws
	 * ClassCastException before any state changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 20:
				setActor1((SemanticContractActor)newValue);
				return;
			case 21:
				setActor2((SemanticContractActor)newValue);
				return;
			case 22:
				setContent((WSDLContent)newValue);
				return;
			case 23:
				setReleaseStatus((ReleaseStatusType)newValue);
				return;
			case 24:
				setGeneratingApplication((String)newValue);
				return;
			case 25:
				setSoaManager((String)newValue);
				return;
			case 26:
				setPrefix((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Going through the containment setters with null also detaches the current child. Release
	 * status uses its unset method so the flag is cleared, and the strings return to their null
	 * defaults.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 20:
				setActor1((SemanticContractActor)null);
				return;
			case 21:
				setActor2((SemanticContractActor)null);
				return;
			case 22:
				setContent((WSDLContent)null);
				return;
			case 23:
				unsetReleaseStatus();
				return;
			case 24:
				setGeneratingApplication(GENERATING_APPLICATION_EDEFAULT);
				return;
			case 25:
				setSoaManager(SOA_MANAGER_EDEFAULT);
				return;
			case 26:
				setPrefix(PREFIX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For references and strings, "set" means non-null. For release status it reads the flag, so a
	 * stored _0 counts as set only after an explicit set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 20:
				return actor1 != null;
			case 21:
				return actor2 != null;
			case 22:
				return content != null;
			case 23:
				return isSetReleaseStatus();
			case 24:
				// The default is null, so the first branch is always the one taken; the same holds
				// for the next two cases.
				return GENERATING_APPLICATION_EDEFAULT == null ? generatingApplication != null : !GENERATING_APPLICATION_EDEFAULT.equals(generatingApplication);
			case 25:
				return SOA_MANAGER_EDEFAULT == null ? soaManager != null : !SOA_MANAGER_EDEFAULT.equals(soaManager);
			case 26:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the attributes are appended, but not the
	 * three containment references.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (releaseStatus: ");
		// Shows <unset> while the flag is false, even though the field then holds _0.
		if (releaseStatusESet) result.append(releaseStatus); else result.append("<unset>");
		result.append(", generatingApplication: ");
		result.append(generatingApplication);
		result.append(", soaManager: ");
		result.append(soaManager);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(')');
		return result.toString();
	}

} //SemanticContractImpl
