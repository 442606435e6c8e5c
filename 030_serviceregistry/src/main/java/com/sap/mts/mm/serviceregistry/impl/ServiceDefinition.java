package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getClassification <em>Classification</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getAbapName <em>Abap Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getDocuURI <em>Docu URI</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getExtName <em>Ext Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getExtNamespace <em>Ext Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getPublicationId <em>Publication Id</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getPubSystem <em>Pub System</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getTechnicalId <em>Technical Id</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceDefinition#getWsdlURI <em>Wsdl URI</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ServiceDefinition extends EObjectImpl implements IServiceDefinition {
	/**
	 * The cached value of the '{@link #getClassification() <em>Classification</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassification()
	 * @generated
	 * @ordered
	 */
	protected EList<IClassification> classification;

	/**
	 * The default value of the '{@link #getAbapName() <em>Abap Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbapName()
	 * @generated
	 * @ordered
	 */
	protected static final String ABAP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAbapName() <em>Abap Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAbapName()
	 * @generated
	 * @ordered
	 */
	protected String abapName = ABAP_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDocuURI() <em>Docu URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocuURI()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCU_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocuURI() <em>Docu URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocuURI()
	 * @generated
	 * @ordered
	 */
	protected String docuURI = DOCU_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getExtName() <em>Ext Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtName()
	 * @generated
	 * @ordered
	 */
	protected static final String EXT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExtName() <em>Ext Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtName()
	 * @generated
	 * @ordered
	 */
	protected String extName = EXT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExtNamespace() <em>Ext Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String EXT_NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExtNamespace() <em>Ext Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtNamespace()
	 * @generated
	 * @ordered
	 */
	protected String extNamespace = EXT_NAMESPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublicationId() <em>Publication Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPublicationId()
	 * @generated
	 * @ordered
	 */
	protected static final String PUBLICATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPublicationId() <em>Publication Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPublicationId()
	 * @generated
	 * @ordered
	 */
	protected String publicationId = PUBLICATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPubSystem() <em>Pub System</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPubSystem()
	 * @generated
	 * @ordered
	 */
	protected static final String PUB_SYSTEM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPubSystem() <em>Pub System</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPubSystem()
	 * @generated
	 * @ordered
	 */
	protected String pubSystem = PUB_SYSTEM_EDEFAULT;

	/**
	 * The default value of the '{@link #getTechnicalId() <em>Technical Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTechnicalId()
	 * @generated
	 * @ordered
	 */
	protected static final String TECHNICAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTechnicalId() <em>Technical Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTechnicalId()
	 * @generated
	 * @ordered
	 */
	protected String technicalId = TECHNICAL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getWsdlURI() <em>Wsdl URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWsdlURI()
	 * @generated
	 * @ordered
	 */
	protected static final String WSDL_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWsdlURI() <em>Wsdl URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWsdlURI()
	 * @generated
	 * @ordered
	 */
	protected String wsdlURI = WSDL_URI_EDEFAULT;

	protected ServiceDefinition() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceregistryPackage.Literals.SERVICE_DEFINITION;
	}

	public EList<IClassification> getClassification() {
		if (classification == null) {
			classification = new EObjectContainmentEList<IClassification>(IClassification.class, this, IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION);
		}
		return classification;
	}

	public String getAbapName() {
		return abapName;
	}

	public void setAbapName(String newAbapName) {
		String oldAbapName = abapName;
		abapName = newAbapName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__ABAP_NAME, oldAbapName, abapName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__DESCRIPTION, oldDescription, description));
	}

	public String getDocuURI() {
		return docuURI;
	}

	public void setDocuURI(String newDocuURI) {
		String oldDocuURI = docuURI;
		docuURI = newDocuURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__DOCU_URI, oldDocuURI, docuURI));
	}

	public String getExtName() {
		return extName;
	}

	public void setExtName(String newExtName) {
		String oldExtName = extName;
		extName = newExtName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAME, oldExtName, extName));
	}

	public String getExtNamespace() {
		return extNamespace;
	}

	public void setExtNamespace(String newExtNamespace) {
		String oldExtNamespace = extNamespace;
		extNamespace = newExtNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAMESPACE, oldExtNamespace, extNamespace));
	}

	public String getPublicationId() {
		return publicationId;
	}

	public void setPublicationId(String newPublicationId) {
		String oldPublicationId = publicationId;
		publicationId = newPublicationId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__PUBLICATION_ID, oldPublicationId, publicationId));
	}

	public String getPubSystem() {
		return pubSystem;
	}

	public void setPubSystem(String newPubSystem) {
		String oldPubSystem = pubSystem;
		pubSystem = newPubSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__PUB_SYSTEM, oldPubSystem, pubSystem));
	}

	public String getTechnicalId() {
		return technicalId;
	}

	public void setTechnicalId(String newTechnicalId) {
		String oldTechnicalId = technicalId;
		technicalId = newTechnicalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__TECHNICAL_ID, oldTechnicalId, technicalId));
	}

	public String getWsdlURI() {
		return wsdlURI;
	}

	public void setWsdlURI(String newWsdlURI) {
		String oldWsdlURI = wsdlURI;
		wsdlURI = newWsdlURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_DEFINITION__WSDL_URI, oldWsdlURI, wsdlURI));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION:
				return ((InternalEList<?>)getClassification()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION:
				return getClassification();
			case IServiceregistryPackage.SERVICE_DEFINITION__ABAP_NAME:
				return getAbapName();
			case IServiceregistryPackage.SERVICE_DEFINITION__DESCRIPTION:
				return getDescription();
			case IServiceregistryPackage.SERVICE_DEFINITION__DOCU_URI:
				return getDocuURI();
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAME:
				return getExtName();
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAMESPACE:
				return getExtNamespace();
			case IServiceregistryPackage.SERVICE_DEFINITION__PUBLICATION_ID:
				return getPublicationId();
			case IServiceregistryPackage.SERVICE_DEFINITION__PUB_SYSTEM:
				return getPubSystem();
			case IServiceregistryPackage.SERVICE_DEFINITION__TECHNICAL_ID:
				return getTechnicalId();
			case IServiceregistryPackage.SERVICE_DEFINITION__WSDL_URI:
				return getWsdlURI();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION:
				getClassification().clear();
				getClassification().addAll((Collection<? extends IClassification>)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__ABAP_NAME:
				setAbapName((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__DOCU_URI:
				setDocuURI((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAME:
				setExtName((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAMESPACE:
				setExtNamespace((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__PUBLICATION_ID:
				setPublicationId((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__PUB_SYSTEM:
				setPubSystem((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__TECHNICAL_ID:
				setTechnicalId((String)newValue);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__WSDL_URI:
				setWsdlURI((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION:
				getClassification().clear();
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__ABAP_NAME:
				setAbapName(ABAP_NAME_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__DOCU_URI:
				setDocuURI(DOCU_URI_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAME:
				setExtName(EXT_NAME_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAMESPACE:
				setExtNamespace(EXT_NAMESPACE_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__PUBLICATION_ID:
				setPublicationId(PUBLICATION_ID_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__PUB_SYSTEM:
				setPubSystem(PUB_SYSTEM_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__TECHNICAL_ID:
				setTechnicalId(TECHNICAL_ID_EDEFAULT);
				return;
			case IServiceregistryPackage.SERVICE_DEFINITION__WSDL_URI:
				setWsdlURI(WSDL_URI_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_DEFINITION__CLASSIFICATION:
				return classification != null && !classification.isEmpty();
			case IServiceregistryPackage.SERVICE_DEFINITION__ABAP_NAME:
				return ABAP_NAME_EDEFAULT == null ? abapName != null : !ABAP_NAME_EDEFAULT.equals(abapName);
			case IServiceregistryPackage.SERVICE_DEFINITION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case IServiceregistryPackage.SERVICE_DEFINITION__DOCU_URI:
				return DOCU_URI_EDEFAULT == null ? docuURI != null : !DOCU_URI_EDEFAULT.equals(docuURI);
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAME:
				return EXT_NAME_EDEFAULT == null ? extName != null : !EXT_NAME_EDEFAULT.equals(extName);
			case IServiceregistryPackage.SERVICE_DEFINITION__EXT_NAMESPACE:
				return EXT_NAMESPACE_EDEFAULT == null ? extNamespace != null : !EXT_NAMESPACE_EDEFAULT.equals(extNamespace);
			case IServiceregistryPackage.SERVICE_DEFINITION__PUBLICATION_ID:
				return PUBLICATION_ID_EDEFAULT == null ? publicationId != null : !PUBLICATION_ID_EDEFAULT.equals(publicationId);
			case IServiceregistryPackage.SERVICE_DEFINITION__PUB_SYSTEM:
				return PUB_SYSTEM_EDEFAULT == null ? pubSystem != null : !PUB_SYSTEM_EDEFAULT.equals(pubSystem);
			case IServiceregistryPackage.SERVICE_DEFINITION__TECHNICAL_ID:
				return TECHNICAL_ID_EDEFAULT == null ? technicalId != null : !TECHNICAL_ID_EDEFAULT.equals(technicalId);
			case IServiceregistryPackage.SERVICE_DEFINITION__WSDL_URI:
				return WSDL_URI_EDEFAULT == null ? wsdlURI != null : !WSDL_URI_EDEFAULT.equals(wsdlURI);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (abapName: ");//$NON-NLS-1$
		result.append(abapName);
		result.append(", description: ");//$NON-NLS-1$
		result.append(description);
		result.append(", docuURI: ");//$NON-NLS-1$
		result.append(docuURI);
		result.append(", extName: ");//$NON-NLS-1$
		result.append(extName);
		result.append(", extNamespace: ");//$NON-NLS-1$
		result.append(extNamespace);
		result.append(", publicationId: ");//$NON-NLS-1$
		result.append(publicationId);
		result.append(", pubSystem: ");//$NON-NLS-1$
		result.append(pubSystem);
		result.append(", technicalId: ");//$NON-NLS-1$
		result.append(technicalId);
		result.append(", wsdlURI: ");//$NON-NLS-1$
		result.append(wsdlURI);
		result.append(')');
		return result.toString();
	}

} // ServiceDefinition
