package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentReference;
import com.sap.mts.tools.core.model.mtscore.ProcessComponentType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Process Component Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ProcessComponentReference#getPcNameKey <em>Pc Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ProcessComponentReference#getDuTechnicalName <em>Du Technical Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ProcessComponentReference#getPcType <em>Pc Type</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ProcessComponentReference#getSemanticalName <em>Semantical Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ProcessComponentReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ProcessComponentReference extends AdtObjectReferenceImpl implements IProcessComponentReference {
	// Feature IDs: 7 pcNameKey, 8 duTechnicalName, 9 pcType, 10 semanticalName, 11 graphicalViewerUri

	/**
	 * The cached value of the '{@link #getPcNameKey() <em>Pc Name Key</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPcNameKey()
	 * @generated
	 * @ordered
	 */
	protected INameKey pcNameKey;

	/**
	 * The default value of the '{@link #getDuTechnicalName() <em>Du Technical Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDuTechnicalName()
	 * @generated
	 * @ordered
	 */
	protected static final String DU_TECHNICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDuTechnicalName() <em>Du Technical Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDuTechnicalName()
	 * @generated
	 * @ordered
	 */
	protected String duTechnicalName = DU_TECHNICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPcType() <em>Pc Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPcType()
	 * @generated
	 * @ordered
	 */
	protected static final ProcessComponentType PC_TYPE_EDEFAULT = ProcessComponentType.APPC;

	/**
	 * The cached value of the '{@link #getPcType() <em>Pc Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPcType()
	 * @generated
	 * @ordered
	 */
	protected ProcessComponentType pcType = PC_TYPE_EDEFAULT;

	/**
	 * This is true if the Pc Type attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean pcTypeESet;

	/**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected static final String SEMANTICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGraphicalViewerUri()
	 * @generated
	 * @ordered
	 */
	protected static final String GRAPHICAL_VIEWER_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGraphicalViewerUri()
	 * @generated
	 * @ordered
	 */
	protected String graphicalViewerUri = GRAPHICAL_VIEWER_URI_EDEFAULT;

	protected ProcessComponentReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IMtsCorePackage.Literals.PROCESS_COMPONENT_REFERENCE;
	}

	@Override
	public INameKey getPcNameKey() {
		return pcNameKey;
	}

	public NotificationChain basicSetPcNameKey(INameKey newPcNameKey, NotificationChain msgs) {
		INameKey oldPcNameKey = pcNameKey;
		pcNameKey = newPcNameKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7, oldPcNameKey, newPcNameKey);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPcNameKey(INameKey newPcNameKey) {
		if (newPcNameKey != pcNameKey) {
			NotificationChain msgs = null;
			if (pcNameKey != null)
				msgs = ((InternalEObject) pcNameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newPcNameKey != null)
				msgs = ((InternalEObject) newPcNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetPcNameKey(newPcNameKey, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newPcNameKey, newPcNameKey));
	}

	@Override
	public String getDuTechnicalName() {
		return duTechnicalName;
	}

	@Override
	public void setDuTechnicalName(String newDuTechnicalName) {
		String oldDuTechnicalName = duTechnicalName;
		duTechnicalName = newDuTechnicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDuTechnicalName, duTechnicalName));
	}

	@Override
	public ProcessComponentType getPcType() {
		return pcType;
	}

	@Override
	public void setPcType(ProcessComponentType newPcType) {
		ProcessComponentType oldPcType = pcType;
		pcType = newPcType == null ? PC_TYPE_EDEFAULT : newPcType;
		boolean oldPcTypeESet = pcTypeESet;
		pcTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPcType, pcType, !oldPcTypeESet));
	}

	@Override
	public void unsetPcType() {
		ProcessComponentType oldPcType = pcType;
		boolean oldPcTypeESet = pcTypeESet;
		pcType = PC_TYPE_EDEFAULT;
		pcTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldPcType, PC_TYPE_EDEFAULT, oldPcTypeESet));
	}

	@Override
	public boolean isSetPcType() {
		return pcTypeESet;
	}

	@Override
	public String getSemanticalName() {
		return semanticalName;
	}

	@Override
	public void setSemanticalName(String newSemanticalName) {
		String oldSemanticalName = semanticalName;
		semanticalName = newSemanticalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSemanticalName, semanticalName));
	}

	@Override
	public String getGraphicalViewerUri() {
		return graphicalViewerUri;
	}

	@Override
	public void setGraphicalViewerUri(String newGraphicalViewerUri) {
		String oldGraphicalViewerUri = graphicalViewerUri;
		graphicalViewerUri = newGraphicalViewerUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldGraphicalViewerUri, graphicalViewerUri));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetPcNameKey(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getPcNameKey();
		case 8:
			return getDuTechnicalName();
		case 9:
			return getPcType();
		case 10:
			return getSemanticalName();
		case 11:
			return getGraphicalViewerUri();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setPcNameKey((INameKey) newValue);
			return;
		case 8:
			setDuTechnicalName((String) newValue);
			return;
		case 9:
			setPcType((ProcessComponentType) newValue);
			return;
		case 10:
			setSemanticalName((String) newValue);
			return;
		case 11:
			setGraphicalViewerUri((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setPcNameKey((INameKey) null);
			return;
		case 8:
			setDuTechnicalName(DU_TECHNICAL_NAME_EDEFAULT);
			return;
		case 9:
			unsetPcType();
			return;
		case 10:
			setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
			return;
		case 11:
			setGraphicalViewerUri(GRAPHICAL_VIEWER_URI_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return pcNameKey != null;
		case 8:
			return DU_TECHNICAL_NAME_EDEFAULT == null ? duTechnicalName != null : !DU_TECHNICAL_NAME_EDEFAULT.equals(duTechnicalName);
		case 9:
			return isSetPcType();
		case 10:
			return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
		case 11:
			return GRAPHICAL_VIEWER_URI_EDEFAULT == null ? graphicalViewerUri != null : !GRAPHICAL_VIEWER_URI_EDEFAULT.equals(graphicalViewerUri);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (duTechnicalName: "); //$NON-NLS-1$
		result.append(duTechnicalName);
		result.append(", pcType: "); //$NON-NLS-1$
		if (pcTypeESet)
			result.append(pcType);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", semanticalName: "); //$NON-NLS-1$
		result.append(semanticalName);
		result.append(", graphicalViewerUri: "); //$NON-NLS-1$
		result.append(graphicalViewerUri);
		result.append(')');
		return result.toString();
	}

} // ProcessComponentReference
