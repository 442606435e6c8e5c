package com.sap.mts.mm.isd.impl;

import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;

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
 * An implementation of the model object '<em><b>Integration Scenario Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getRole <em>Role</em>}</li>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getRequiredContract <em>Required Contract</em>}</li>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getEnterpriseServiceName <em>Enterprise Service Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.sap.mts.mm.isd.impl.IntegrationScenarioDefinition#getSoaManager <em>Soa Manager</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntegrationScenarioDefinition extends ProxyMainObjectImpl implements IIntegrationScenarioDefinition {
	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRole()
	 * @generated
	 * @ordered
	 */
	protected EList<IRole> role;

	/**
	 * The cached value of the '{@link #getRequiredContract() <em>Required Contract</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequiredContract()
	 * @generated
	 * @ordered
	 */
	protected EList<IRequiredContract> requiredContract;

	/**
	 * The default value of the '{@link #getEnterpriseServiceName() <em>Enterprise Service Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnterpriseServiceName()
	 * @generated
	 * @ordered
	 */
	protected static final String ENTERPRISE_SERVICE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnterpriseServiceName() <em>Enterprise Service Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnterpriseServiceName()
	 * @generated
	 * @ordered
	 */
	protected String enterpriseServiceName = ENTERPRISE_SERVICE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNamespace()
	 * @generated
	 * @ordered
	 */
	protected String namespace = NAMESPACE_EDEFAULT;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntegrationScenarioDefinition() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<IRole> getRole() {
		if (role == null) {
			role = new EObjectContainmentEList<>(IRole.class, this, 20);
		}
		return role;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<IRequiredContract> getRequiredContract() {
		if (requiredContract == null) {
			requiredContract = new EObjectContainmentEList<>(IRequiredContract.class, this, 21);
		}
		return requiredContract;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getEnterpriseServiceName() {
		return enterpriseServiceName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setEnterpriseServiceName(String newEnterpriseServiceName) {
		String oldEnterpriseServiceName = enterpriseServiceName;
		enterpriseServiceName = newEnterpriseServiceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldEnterpriseServiceName, enterpriseServiceName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getNamespace() {
		return namespace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldNamespace, namespace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getPrefix() {
		return prefix;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldPrefix, prefix));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getSoaManager() {
		return soaManager;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSoaManager(String newSoaManager) {
		String oldSoaManager = soaManager;
		soaManager = newSoaManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldSoaManager, soaManager));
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
				return ((InternalEList<?>)getRole()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getRequiredContract()).basicRemove(otherEnd, msgs);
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
				return getRole();
			case 21:
				return getRequiredContract();
			case 22:
				return getEnterpriseServiceName();
			case 23:
				return getNamespace();
			case 24:
				return getPrefix();
			case 25:
				return getSoaManager();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 20:
				getRole().clear();
				getRole().addAll((Collection<? extends IRole>)newValue);
				return;
			case 21:
				getRequiredContract().clear();
				getRequiredContract().addAll((Collection<? extends IRequiredContract>)newValue);
				return;
			case 22:
				setEnterpriseServiceName((String)newValue);
				return;
			case 23:
				setNamespace((String)newValue);
				return;
			case 24:
				setPrefix((String)newValue);
				return;
			case 25:
				setSoaManager((String)newValue);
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
				getRole().clear();
				return;
			case 21:
				getRequiredContract().clear();
				return;
			case 22:
				setEnterpriseServiceName(ENTERPRISE_SERVICE_NAME_EDEFAULT);
				return;
			case 23:
				setNamespace(NAMESPACE_EDEFAULT);
				return;
			case 24:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case 25:
				setSoaManager(SOA_MANAGER_EDEFAULT);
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
				return role != null && !role.isEmpty();
			case 21:
				return requiredContract != null && !requiredContract.isEmpty();
			case 22:
				return ENTERPRISE_SERVICE_NAME_EDEFAULT == null ? enterpriseServiceName != null : !ENTERPRISE_SERVICE_NAME_EDEFAULT.equals(enterpriseServiceName);
			case 23:
				return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
			case 24:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case 25:
				return SOA_MANAGER_EDEFAULT == null ? soaManager != null : !SOA_MANAGER_EDEFAULT.equals(soaManager);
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
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enterpriseServiceName: ");
		result.append(enterpriseServiceName);
		result.append(", namespace: ");
		result.append(namespace);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", soaManager: ");
		result.append(soaManager);
		result.append(')');
		return result.toString();
	}

} //IntegrationScenarioDefinition
