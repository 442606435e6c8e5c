package com.sap.mts.proxy.messagetype.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.proxy.messagetype.MTImageRegistry;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.swt.graphics.Image;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message Type Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getPartName <em>Part Name</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getDataTypeName <em>Data Type Name</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getDataTypeEsName <em>Data Type Es Name</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getAbapType <em>Abap Type</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getXsdType <em>Xsd Type</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageTypeElement#getDataType <em>Data Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MessageTypeElement extends EObjectImpl implements IMessageTypeElement,IMTSObject {
	/**
	 * The default value of the '{@link #getPartName() <em>Part Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartName()
	 * @generated
	 * @ordered
	 */
	protected static final String PART_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPartName() <em>Part Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartName()
	 * @generated
	 * @ordered
	 */
	protected String partName = PART_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataTypeName() <em>Data Type Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataTypeName() <em>Data Type Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeName()
	 * @generated
	 * @ordered
	 */
	protected String dataTypeName = DATA_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataTypeEsName() <em>Data Type Es Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeEsName()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_TYPE_ES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataTypeEsName() <em>Data Type Es Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeEsName()
	 * @generated
	 * @ordered
	 */
	protected String dataTypeEsName = DATA_TYPE_ES_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAbapType() <em>Abap Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbapType()
	 * @generated
	 * @ordered
	 */
	protected static final String ABAP_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAbapType() <em>Abap Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbapType()
	 * @generated
	 * @ordered
	 */
	protected String abapType = ABAP_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getXsdType() <em>Xsd Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXsdType()
	 * @generated
	 * @ordered
	 */
	protected static final String XSD_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getXsdType() <em>Xsd Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXsdType()
	 * @generated
	 * @ordered
	 */
	protected String xsdType = XSD_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected IAdtMainObject dataType;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MessageTypeElement() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IMessagetypePackage.Literals.MESSAGE_TYPE_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPartName() {
		return partName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPartName(String newPartName) {
		String oldPartName = partName;
		partName = newPartName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPartName, partName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDataTypeName() {
		return dataTypeName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataTypeName(String newDataTypeName) {
		String oldDataTypeName = dataTypeName;
		dataTypeName = newDataTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDataTypeName, dataTypeName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDataTypeEsName() {
		return dataTypeEsName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataTypeEsName(String newDataTypeEsName) {
		String oldDataTypeEsName = dataTypeEsName;
		dataTypeEsName = newDataTypeEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataTypeEsName, dataTypeEsName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAbapType() {
		return abapType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAbapType(String newAbapType) {
		String oldAbapType = abapType;
		abapType = newAbapType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAbapType, abapType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getXsdType() {
		return xsdType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setXsdType(String newXsdType) {
		String oldXsdType = xsdType;
		xsdType = newXsdType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldXsdType, xsdType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IAdtMainObject getDataType() {
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			
			/* the resolved object's first content is taken as the data type, if it is one */
			EObject resolved = eResolveProxy(oldDataType);
			if (!resolved.eContents().isEmpty()) {
				EObject dataTypeEObject = resolved.eContents().get(0);
				if (dataTypeEObject instanceof IDataType) {
					dataType = (IDataType) dataTypeEObject;
				} 
			}
			
			
			if (dataType != oldDataType)
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldDataType, dataType));
				}
		}
		return dataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataType(IAdtMainObject newDataType) {
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDataType, dataType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPartName();
			case 1:
				return getDataTypeName();
			case 2:
				return getDataTypeEsName();
			case 3:
				return getAbapType();
			case 4:
				return getXsdType();
			case 5:
				if (resolve) return getDataType();
				return basicGetDataType();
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
			case 0:
				setPartName((String)newValue);
				return;
			case 1:
				setDataTypeName((String)newValue);
				return;
			case 2:
				setDataTypeEsName((String)newValue);
				return;
			case 3:
				setAbapType((String)newValue);
				return;
			case 4:
				setXsdType((String)newValue);
				return;
			case 5:
				setDataType((IAdtMainObject)newValue);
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
			case 0:
				setPartName(PART_NAME_EDEFAULT);
				return;
			case 1:
				setDataTypeName(DATA_TYPE_NAME_EDEFAULT);
				return;
			case 2:
				setDataTypeEsName(DATA_TYPE_ES_NAME_EDEFAULT);
				return;
			case 3:
				setAbapType(ABAP_TYPE_EDEFAULT);
				return;
			case 4:
				setXsdType(XSD_TYPE_EDEFAULT);
				return;
			case 5:
				setDataType((IAdtMainObject)null);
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
			case 0:
				return PART_NAME_EDEFAULT == null ? partName != null : !PART_NAME_EDEFAULT.equals(partName);
			case 1:
				return DATA_TYPE_NAME_EDEFAULT == null ? dataTypeName != null : !DATA_TYPE_NAME_EDEFAULT.equals(dataTypeName);
			case 2:
				return DATA_TYPE_ES_NAME_EDEFAULT == null ? dataTypeEsName != null : !DATA_TYPE_ES_NAME_EDEFAULT.equals(dataTypeEsName);
			case 3:
				return ABAP_TYPE_EDEFAULT == null ? abapType != null : !ABAP_TYPE_EDEFAULT.equals(abapType);
			case 4:
				return XSD_TYPE_EDEFAULT == null ? xsdType != null : !XSD_TYPE_EDEFAULT.equals(xsdType);
			case 5:
				return dataType != null;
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
		result.append(" (partName: ");
		result.append(partName);
		result.append(", dataTypeName: ");
		result.append(dataTypeName);
		result.append(", dataTypeEsName: ");
		result.append(dataTypeEsName);
		result.append(", abapType: ");
		result.append(abapType);
		result.append(", xsdType: ");
		result.append(xsdType);
		result.append(')');
		return result.toString();
	}

public String getProxyName() {
	return this.getPartName() + " : " + this.getDataTypeName();
}

public String getNonProxyName() {
	return this.getDataTypeEsName();
}

@Override
public Image getImage() {
	return MTImageRegistry.getImage("icons/DataType.png");
}

@Override
public EObject eResolveProxy(InternalEObject proxy) {
	
	if (eResource() != null) {
		/* force synchronization with backend to ensure that data type references can be resolved */
		ResourceSynchronizer resourceSynchronizer = new ResourceSynchronizer();
		resourceSynchronizer.synchronizeWithBackend(proxy, eResource());
	}
	
	return super.eResolveProxy(proxy);
}

} //MessageTypeElement
