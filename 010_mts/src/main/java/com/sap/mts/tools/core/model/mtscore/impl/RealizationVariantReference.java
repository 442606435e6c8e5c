package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Realization Variant Reference</b></em>'.
 * 
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#getNameKey
 * <em>Name Key</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#getSemanticalName
 * <em>Semantical Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#getPciName
 * <em>Pci Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#getVitUri
 * <em>Vit Uri</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#getGraphicalViewerUri
 * <em>Graphical Viewer Uri</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RealizationVariantReference extends AdtObjectReferenceImpl implements IRealizationVariantReference {

	/**
	 * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNameKey()
	 * @generated
	 * @ordered
	 */
	protected INameKey nameKey;

	/**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected static final String SEMANTICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPciName() <em>Pci Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPciName()
	 * @generated
	 * @ordered
	 */
	protected static final String PCI_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPciName() <em>Pci Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPciName()
	 * @generated
	 * @ordered
	 */
	protected String pciName = PCI_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVitUri() <em>Vit Uri</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVitUri()
	 * @generated
	 * @ordered
	 */
	protected static final String VIT_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVitUri() <em>Vit Uri</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getVitUri()
	 * @generated
	 * @ordered
	 */
	protected String vitUri = VIT_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalViewerUri()
	 * @generated
	 * @ordered
	 */
	protected static final String GRAPHICAL_VIEWER_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalViewerUri()
	 * @generated
	 * @ordered
	 */
	protected String graphicalViewerUri = GRAPHICAL_VIEWER_URI_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RealizationVariantReference() {}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IMtsCorePackage.Literals.REALIZATION_VARIANT_REFERENCE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#getNameKey()
	 * @generated
	 */
	@Override
	public INameKey getNameKey() {
		return nameKey;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.impl.RealizationVariantReference#basicSetNameKey(
	 * com.sap.mts.tools.core.model.mtscore.INameKey, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	public NotificationChain basicSetNameKey(INameKey newNameKey, NotificationChain msgs) {
		NotificationChain returnMsgs = msgs;
		INameKey oldNameKey = nameKey;
		nameKey = newNameKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 7, oldNameKey,
					newNameKey);
			if (returnMsgs == null) {
				returnMsgs = notification;
			} else {
				returnMsgs.add(notification);
			}
		}
		return returnMsgs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#setNameKey(com.sap.mts.tools
	 * .core.model.mtscore.INameKey)
	 * @generated
	 */
	@Override
	public void setNameKey(INameKey newNameKey) {
		if (newNameKey != nameKey) {
			NotificationChain msgs = null;
			if (nameKey != null) {
				msgs = ((InternalEObject)nameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null,
					msgs);
			}
			if (newNameKey != null) {
				msgs = ((InternalEObject)newNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null,
					msgs);
			}
			msgs = basicSetNameKey(newNameKey, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newNameKey, newNameKey));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#getSemanticalName()
	 * @generated
	 */
	@Override
	public String getSemanticalName() {
		return semanticalName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#setSemanticalName(java.lang
	 * .String)
	 * @generated
	 */
	@Override
	public void setSemanticalName(String newSemanticalName) {
		String oldSemanticalName = semanticalName;
		semanticalName = newSemanticalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSemanticalName, semanticalName));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#getPciName()
	 * @generated
	 */
	@Override
	public String getPciName() {
		return pciName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#setPciName(java.lang.String)
	 * @generated
	 */
	@Override
	public void setPciName(String newPciName) {
		String oldPciName = pciName;
		pciName = newPciName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPciName, pciName));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#getVitUri()
	 * @generated
	 */
	@Override
	public String getVitUri() {
		return vitUri;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#setVitUri(java.lang.String)
	 * @generated
	 */
	@Override
	public void setVitUri(String newVitUri) {
		String oldVitUri = vitUri;
		vitUri = newVitUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldVitUri, vitUri));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#getGraphicalViewerUri()
	 * @generated
	 */
	@Override
	public String getGraphicalViewerUri() {
		return graphicalViewerUri;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference#setGraphicalViewerUri(java
	 * .lang.String)
	 * @generated
	 */
	@Override
	public void setGraphicalViewerUri(String newGraphicalViewerUri) {
		String oldGraphicalViewerUri = graphicalViewerUri;
		graphicalViewerUri = newGraphicalViewerUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldGraphicalViewerUri,
				graphicalViewerUri));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject
	 * , int, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetNameKey(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7: return getNameKey();
		case 8: return getSemanticalName();
		case 9: return getPciName();
		case 10: return getVitUri();
		case 11: return getGraphicalViewerUri();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, java.lang.Object)
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setNameKey((INameKey)newValue);
			return;
		case 8:
			setSemanticalName((String)newValue);
			return;
		case 9:
			setPciName((String)newValue);
			return;
		case 10:
			setVitUri((String)newValue);
			return;
		case 11:
			setGraphicalViewerUri((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setNameKey((INameKey)null);
			return;
		case 8:
			setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
			return;
		case 9:
			setPciName(PCI_NAME_EDEFAULT);
			return;
		case 10:
			setVitUri(VIT_URI_EDEFAULT);
			return;
		case 11:
			setGraphicalViewerUri(GRAPHICAL_VIEWER_URI_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return nameKey != null;
		case 8:
			return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
		case 9:
			return PCI_NAME_EDEFAULT == null ? pciName != null : !PCI_NAME_EDEFAULT.equals(pciName);
		case 10:
			return VIT_URI_EDEFAULT == null ? vitUri != null : !VIT_URI_EDEFAULT.equals(vitUri);
		case 11:
			return GRAPHICAL_VIEWER_URI_EDEFAULT == null ? graphicalViewerUri != null : !GRAPHICAL_VIEWER_URI_EDEFAULT.equals(graphicalViewerUri);
		}
		return super.eIsSet(featureID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (semanticalName: ");
		result.append(semanticalName);
		result.append(", pciName: ");
		result.append(pciName);
		result.append(", vitUri: ");
		result.append(vitUri);
		result.append(", graphicalViewerUri: ");
		result.append(graphicalViewerUri);
		result.append(')');
		return result.toString();
	}

} // RealizationVariantReference
