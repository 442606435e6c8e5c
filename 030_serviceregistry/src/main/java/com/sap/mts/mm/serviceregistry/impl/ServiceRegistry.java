package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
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
 * An implementation of the model object '<em><b>Service Registry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#getServiceDefinition <em>Service Definition</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#getPublishingSystem <em>Publishing System</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#getAvailableClassifictaion <em>Available Classifictaion</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#isIsCentral <em>Is Central</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#isIsPrimary <em>Is Primary</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.ServiceRegistry#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ServiceRegistry extends EObjectImpl implements IServiceRegistry {
	/**
	 * The cached value of the '{@link #getServiceDefinition() <em>Service Definition</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServiceDefinition()
	 * @generated
	 * @ordered
	 */
	protected EList<IServiceDefinition> serviceDefinition;

	/**
	 * The cached value of the '{@link #getPublishingSystem() <em>Publishing System</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPublishingSystem()
	 * @generated
	 * @ordered
	 */
	protected EList<IPublishingSystem> publishingSystem;

	/**
	 * The cached value of the '{@link #getAvailableClassifictaion() <em>Available Classifictaion</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableClassifictaion()
	 * @generated
	 * @ordered
	 */
	protected EList<IClassification> availableClassifictaion;

	/**
	 * The default value of the '{@link #isIsCentral() <em>Is Central</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsCentral()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CENTRAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsCentral() <em>Is Central</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsCentral()
	 * @generated
	 * @ordered
	 */
	protected boolean isCentral = IS_CENTRAL_EDEFAULT;

	/**
	 * This is true if the Is Central attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isCentralESet;

	/**
	 * The default value of the '{@link #isIsPrimary() <em>Is Primary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsPrimary()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_PRIMARY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsPrimary() <em>Is Primary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsPrimary()
	 * @generated
	 * @ordered
	 */
	protected boolean isPrimary = IS_PRIMARY_EDEFAULT;

	/**
	 * This is true if the Is Primary attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isPrimaryESet;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	protected ServiceRegistry() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceregistryPackage.Literals.SERVICE_REGISTRY;
	}

	public EList<IServiceDefinition> getServiceDefinition() {
		if (serviceDefinition == null) {
			serviceDefinition = new EObjectContainmentEList<IServiceDefinition>(IServiceDefinition.class, this, IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION);
		}
		return serviceDefinition;
	}

	public EList<IPublishingSystem> getPublishingSystem() {
		if (publishingSystem == null) {
			publishingSystem = new EObjectContainmentEList<IPublishingSystem>(IPublishingSystem.class, this, IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM);
		}
		return publishingSystem;
	}

	public EList<IClassification> getAvailableClassifictaion() {
		if (availableClassifictaion == null) {
			availableClassifictaion = new EObjectContainmentEList<IClassification>(IClassification.class, this, IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION);
		}
		return availableClassifictaion;
	}

	public boolean isIsCentral() {
		return isCentral;
	}

	public void setIsCentral(boolean newIsCentral) {
		boolean oldIsCentral = isCentral;
		isCentral = newIsCentral;
		boolean oldIsCentralESet = isCentralESet;
		isCentralESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL, oldIsCentral, isCentral, !oldIsCentralESet));
	}

	public void unsetIsCentral() {
		boolean oldIsCentral = isCentral;
		boolean oldIsCentralESet = isCentralESet;
		isCentral = IS_CENTRAL_EDEFAULT;
		isCentralESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL, oldIsCentral, IS_CENTRAL_EDEFAULT, oldIsCentralESet));
	}

	public boolean isSetIsCentral() {
		return isCentralESet;
	}

	public boolean isIsPrimary() {
		return isPrimary;
	}

	public void setIsPrimary(boolean newIsPrimary) {
		boolean oldIsPrimary = isPrimary;
		isPrimary = newIsPrimary;
		boolean oldIsPrimaryESet = isPrimaryESet;
		isPrimaryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY, oldIsPrimary, isPrimary, !oldIsPrimaryESet));
	}

	public void unsetIsPrimary() {
		boolean oldIsPrimary = isPrimary;
		boolean oldIsPrimaryESet = isPrimaryESet;
		isPrimary = IS_PRIMARY_EDEFAULT;
		isPrimaryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY, oldIsPrimary, IS_PRIMARY_EDEFAULT, oldIsPrimaryESet));
	}

	public boolean isSetIsPrimary() {
		return isPrimaryESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.SERVICE_REGISTRY__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION:
				return ((InternalEList<?>)getServiceDefinition()).basicRemove(otherEnd, msgs);
			case IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM:
				return ((InternalEList<?>)getPublishingSystem()).basicRemove(otherEnd, msgs);
			case IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION:
				return ((InternalEList<?>)getAvailableClassifictaion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION:
				return getServiceDefinition();
			case IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM:
				return getPublishingSystem();
			case IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION:
				return getAvailableClassifictaion();
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL:
				return isIsCentral();
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY:
				return isIsPrimary();
			case IServiceregistryPackage.SERVICE_REGISTRY__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION:
				getServiceDefinition().clear();
				getServiceDefinition().addAll((Collection<? extends IServiceDefinition>)newValue);
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM:
				getPublishingSystem().clear();
				getPublishingSystem().addAll((Collection<? extends IPublishingSystem>)newValue);
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION:
				getAvailableClassifictaion().clear();
				getAvailableClassifictaion().addAll((Collection<? extends IClassification>)newValue);
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL:
				setIsCentral((Boolean)newValue);
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY:
				setIsPrimary((Boolean)newValue);
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION:
				getServiceDefinition().clear();
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM:
				getPublishingSystem().clear();
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION:
				getAvailableClassifictaion().clear();
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL:
				unsetIsCentral();
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY:
				unsetIsPrimary();
				return;
			case IServiceregistryPackage.SERVICE_REGISTRY__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.SERVICE_REGISTRY__SERVICE_DEFINITION:
				return serviceDefinition != null && !serviceDefinition.isEmpty();
			case IServiceregistryPackage.SERVICE_REGISTRY__PUBLISHING_SYSTEM:
				return publishingSystem != null && !publishingSystem.isEmpty();
			case IServiceregistryPackage.SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION:
				return availableClassifictaion != null && !availableClassifictaion.isEmpty();
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_CENTRAL:
				return isSetIsCentral();
			case IServiceregistryPackage.SERVICE_REGISTRY__IS_PRIMARY:
				return isSetIsPrimary();
			case IServiceregistryPackage.SERVICE_REGISTRY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isCentral: ");//$NON-NLS-1$
		if (isCentralESet) result.append(isCentral); else result.append("<unset>");//$NON-NLS-1$
		result.append(", isPrimary: ");//$NON-NLS-1$
		if (isPrimaryESet) result.append(isPrimary); else result.append("<unset>");//$NON-NLS-1$
		result.append(", name: ");//$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // ServiceRegistry
