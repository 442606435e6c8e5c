/*
 * Holds a classification: five single-valued string attributes and one list of string values, each
 * kept in its own field. Each setter stores the new value and then sends a SET notification, but
 * only when adapters are listening. The reflective eGet, eSet, eUnset and eIsSet methods map the
 * package's feature ids onto those same accessors and fields, so reflective access, which XML
 * loading and saving use, shares state with typed access. eIsSet defines which features count as
 * present, and EMF's XML save writes only the features for which it returns true.
 */
package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Classification</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceregistry.impl.Classification#getOrigin <em>Origin</em>}</li>
 * </ul>
 * </p>
 */
public class Classification extends EObjectImpl implements IClassification {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute list.
	 */
	protected EList<String> value;

	/**
	 * Each string default is null, so "unset" means null; eUnset restores this value and eIsSet
	 * compares against it.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String NAMESPACE_EDEFAULT = null;

	protected String namespace = NAMESPACE_EDEFAULT;

	protected static final String ORIGIN_EDEFAULT = null;

	protected String origin = ORIGIN_EDEFAULT;

	/**
	 * Being protected, the constructor can be called only from subclasses and from code in this
	 * package.
	 */
	protected Classification() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EObjectImpl uses this class from the package literals as the object's eClass unless a
		// different one has been set.
		return IServiceregistryPackage.Literals.CLASSIFICATION;
	}

	@Override
	public EList<String> getValue() {
		// The list is created on first access; until then the field stays null, which eIsSet
		// treats as unset and toString prints as "null".
		if (value == null) {
			// The list is bound to this object and to the VALUE feature id, so changes to it send
			// notifications carrying that id.
			value = new EDataTypeEList<String>(String.class, this, IServiceregistryPackage.CLASSIFICATION__VALUE);
		}
		return value;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		// The old value is kept so the notification can carry both values. The setter doesn't
		// compare them, so setting the same value again still notifies.
		String oldDescription = description;
		description = newDescription;
		// When no adapter needs notifications, the notification object is never built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.CLASSIFICATION__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.CLASSIFICATION__KEY, oldKey, key));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.CLASSIFICATION__NAME, oldName, name));
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.CLASSIFICATION__NAMESPACE, oldNamespace, namespace));
	}

	@Override
	public String getOrigin() {
		return origin;
	}

	@Override
	public void setOrigin(String newOrigin) {
		String oldOrigin = origin;
		origin = newOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceregistryPackage.CLASSIFICATION__ORIGIN, oldOrigin, origin));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For these plain attributes the resolve and coreType flags make no difference; any other
		// id is passed up to EObjectImpl.
		switch (featureID) {
			case IServiceregistryPackage.CLASSIFICATION__VALUE:
				return getValue();
			case IServiceregistryPackage.CLASSIFICATION__DESCRIPTION:
				return getDescription();
			case IServiceregistryPackage.CLASSIFICATION__KEY:
				return getKey();
			case IServiceregistryPackage.CLASSIFICATION__NAME:
				return getName();
			case IServiceregistryPackage.CLASSIFICATION__NAMESPACE:
				return getNamespace();
			case IServiceregistryPackage.CLASSIFICATION__ORIGIN:
				return getOrigin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IServiceregistryPackage.CLASSIFICATION__VALUE:
				// The new contents replace the old ones rather than being appended; a value that
				// isn't a Collection fails on this cast.
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case IServiceregistryPackage.CLASSIFICATION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case IServiceregistryPackage.CLASSIFICATION__KEY:
				setKey((String)newValue);
				return;
			case IServiceregistryPackage.CLASSIFICATION__NAME:
				setName((String)newValue);
				return;
			case IServiceregistryPackage.CLASSIFICATION__NAMESPACE:
				setNamespace((String)newValue);
				return;
			case IServiceregistryPackage.CLASSIFICATION__ORIGIN:
				setOrigin((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.CLASSIFICATION__VALUE:
				// Unsetting the list empties it rather than setting it back to null, and eIsSet
				// still reports false because it also checks isEmpty.
				getValue().clear();
				return;
			case IServiceregistryPackage.CLASSIFICATION__DESCRIPTION:
				// The reset goes through the setter, so listeners get a SET notification to null.
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case IServiceregistryPackage.CLASSIFICATION__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case IServiceregistryPackage.CLASSIFICATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case IServiceregistryPackage.CLASSIFICATION__NAMESPACE:
				setNamespace(NAMESPACE_EDEFAULT);
				return;
			case IServiceregistryPackage.CLASSIFICATION__ORIGIN:
				setOrigin(ORIGIN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IServiceregistryPackage.CLASSIFICATION__VALUE:
				// A list that was read but never filled, for example getValue() followed by no
				// add, counts as unset.
				return value != null && !value.isEmpty();
			case IServiceregistryPackage.CLASSIFICATION__DESCRIPTION:
				// Because the default is null, this comes down to description != null, so an empty
				// string counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case IServiceregistryPackage.CLASSIFICATION__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case IServiceregistryPackage.CLASSIFICATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case IServiceregistryPackage.CLASSIFICATION__NAMESPACE:
				return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
			case IServiceregistryPackage.CLASSIFICATION__ORIGIN:
				return ORIGIN_EDEFAULT == null ? origin != null : !ORIGIN_EDEFAULT.equals(origin);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without any attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", description: ");
		result.append(description);
		result.append(", key: ");
		result.append(key);
		result.append(", name: ");
		result.append(name);
		result.append(", namespace: ");
		result.append(namespace);
		result.append(", origin: ");
		result.append(origin);
		result.append(')');
		return result.toString();
	}

} //Classification
