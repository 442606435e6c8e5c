/*
 * Holds the data for one service interface as an EMF model object: seven attribute values plus one
 * object reference, adtRef, which this object takes as a contained child. The typed setters write
 * a field and then send a change notification when listeners are attached. The reflective eGet,
 * eSet, eUnset and eIsSet methods map each feature ID from IEsrPackage onto those same accessors,
 * so generic EMF code sees the same behaviour as direct calls. The two booleans, proxyExists and
 * regenerationNeeded, are unsettable: a companion flag records whether a value was ever set, so an
 * explicit false differs from the default false. setAdtRef keeps the container link of the
 * referenced object in step with the field through eInverseAdd and eInverseRemove.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IServiceInterface;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Service Interface</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getAdtRef <em>Adt Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getCategory <em>Category</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getGUIID <em>GUIID</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#isProxyExists <em>Proxy Exists</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#getProxyURI <em>Proxy URI</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterface#isRegenerationNeeded <em>Regeneration Needed</em>}</li>
 * </ul>
 */
public class ServiceInterface extends EObjectImpl implements IServiceInterface {
	/**
	 * The cached value of the '{@link #getAdtRef() <em>Adt Ref</em>}' reference.
	 * @see #getAdtRef()
	 */
	protected IAdtObjectReference adtRef;

	/**
	 * The default value of the '{@link #getCategory() <em>Category</em>}' attribute.
	 * @see #getCategory()
	 */
	protected static final String CATEGORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCategory() <em>Category</em>}' attribute.
	 * @see #getCategory()
	 */
	protected String category = CATEGORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getGUIID() <em>GUIID</em>}' attribute.
	 * @see #getGUIID()
	 */
	protected static final String GUIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGUIID() <em>GUIID</em>}' attribute.
	 * @see #getGUIID()
	 */
	protected String gUIID = GUIID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
	 * @see #getNamespace()
	 */
	protected static final String NAMESPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
	 * @see #getNamespace()
	 */
	protected String namespace = NAMESPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #isProxyExists() <em>Proxy Exists</em>}' attribute.
	 * @see #isProxyExists()
	 */
	protected static final boolean PROXY_EXISTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isProxyExists() <em>Proxy Exists</em>}' attribute.
	 * @see #isProxyExists()
	 */
	protected boolean proxyExists = PROXY_EXISTS_EDEFAULT;

	/**
	 * This is true if the Proxy Exists attribute has been set.
	 */
	protected boolean proxyExistsESet;

	/**
	 * The default value of the '{@link #getProxyURI() <em>Proxy URI</em>}' attribute.
	 * @see #getProxyURI()
	 */
	protected static final String PROXY_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProxyURI() <em>Proxy URI</em>}' attribute.
	 * @see #getProxyURI()
	 */
	protected String proxyURI = PROXY_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #isRegenerationNeeded() <em>Regeneration Needed</em>}' attribute.
	 * @see #isRegenerationNeeded()
	 */
	protected static final boolean REGENERATION_NEEDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRegenerationNeeded() <em>Regeneration Needed</em>}' attribute.
	 * @see #isRegenerationNeeded()
	 */
	protected boolean regenerationNeeded = REGENERATION_NEEDED_EDEFAULT;

	/**
	 * This is true if the Regeneration Needed attribute has been set.
	 */
	protected boolean regenerationNeededESet;

	/**
	 * A new instance starts with every string null, adtRef null, and both booleans false with
	 * their set flags clear, so eIsSet reports every feature as unset.
	 */
	protected ServiceInterface()
	{
		super();
	}

	/**
	 * Returns the EClass through which EMF resolves this object's features; the feature ID
	 * constants used in the switch statements below belong to it.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return IEsrPackage.Literals.SERVICE_INTERFACE;
	}

	@Override
	public IAdtObjectReference getAdtRef()
	{
		return adtRef;
	}

	/**
	 * Stores the new reference without touching any container link and queues a SET notification
	 * instead of sending it. It starts a new chain when msgs is null or appends to the given
	 * chain, and returns the chain for the caller to dispatch. setAdtRef calls it after the
	 * inverse updates, and eInverseRemove calls it with null when the current child is taken away
	 * from this object.
	 */
	public NotificationChain basicSetAdtRef(IAdtObjectReference newAdtRef, NotificationChain msgs)
	{
		IAdtObjectReference oldAdtRef = adtRef;
		adtRef = newAdtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__ADT_REF, oldAdtRef, newAdtRef);
			// Chaining lets the inverse removal, the inverse add and this field change all go out
			// in a single dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Assigning a different object first detaches the old one, then attaches the new one, and only
	 * then writes the field. Every notification is collected in one chain and dispatched at the
	 * end.
	 */
	@Override
	public void setAdtRef(IAdtObjectReference newAdtRef)
	{
		// The comparison is by identity. Passing the object already held skips all container
		// updates, and the else branch only sends a SET notification whose old and new values are
		// the same.
		if (newAdtRef != adtRef) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is negative, which EMF reads as a
			// containment link with no named opposite, so the old object drops this as its
			// container.
			if (adtRef != null)
				msgs = ((InternalEObject) adtRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.SERVICE_INTERFACE__ADT_REF, null, msgs);
			// The new object records this as its container; EMF first removes it from any previous
			// container, which can call back into that container's eInverseRemove.
			if (newAdtRef != null)
				msgs = ((InternalEObject) newAdtRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.SERVICE_INTERFACE__ADT_REF, null, msgs);
			msgs = basicSetAdtRef(newAdtRef, msgs);
			// msgs is still null when none of the steps produced a notification, for example when
			// no adapters are attached anywhere.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__ADT_REF, newAdtRef, newAdtRef));
	}

	@Override
	public String getCategory()
	{
		return category;
	}

	/**
	 * Writes the field without comparing it to the old value, so listeners are notified even when
	 * the value is unchanged; the notification carries both values so they can compare. Null
	 * restores the default and makes eIsSet report the attribute as unset.
	 */
	@Override
	public void setCategory(String newCategory)
	{
		String oldCategory = category;
		category = newCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__CATEGORY, oldCategory, category));
	}

	@Override
	public String getGUIID()
	{
		return gUIID;
	}

	/**
	 * Follows the same write-then-notify pattern as setCategory, reported under the GUIID feature
	 * ID.
	 */
	@Override
	public void setGUIID(String newGUIID)
	{
		String oldGUIID = gUIID;
		gUIID = newGUIID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__GUIID, oldGUIID, gUIID));
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__NAME, oldName, name));
	}

	@Override
	public String getNamespace()
	{
		return namespace;
	}

	@Override
	public void setNamespace(String newNamespace)
	{
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__NAMESPACE, oldNamespace, namespace));
	}

	@Override
	public boolean isProxyExists()
	{
		return proxyExists;
	}

	/**
	 * Besides storing the value, this marks the attribute as set. For example,
	 * setProxyExists(false) on a new object leaves the value false but makes isSetProxyExists and
	 * eIsSet return true, and toString prints false instead of <unset>.
	 */
	@Override
	public void setProxyExists(boolean newProxyExists)
	{
		boolean oldProxyExists = proxyExists;
		proxyExists = newProxyExists;
		// The previous set flag is kept so that the last argument of the notification can report
		// whether this call moved the attribute from unset to set.
		boolean oldProxyExistsESet = proxyExistsESet;
		proxyExistsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS, oldProxyExists, proxyExists,
					!oldProxyExistsESet));
	}

	/**
	 * Restores false and clears the set flag. The UNSET notification carries the previous value
	 * and whether the attribute had been set, so a listener can tell a real unset from a repeated
	 * one.
	 */
	@Override
	public void unsetProxyExists()
	{
		boolean oldProxyExists = proxyExists;
		boolean oldProxyExistsESet = proxyExistsESet;
		proxyExists = PROXY_EXISTS_EDEFAULT;
		proxyExistsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS, oldProxyExists,
					PROXY_EXISTS_EDEFAULT, oldProxyExistsESet));
	}

	/**
	 * Only the flag decides the result: a false that was set explicitly still counts as set.
	 */
	@Override
	public boolean isSetProxyExists()
	{
		return proxyExistsESet;
	}

	@Override
	public String getProxyURI()
	{
		return proxyURI;
	}

	@Override
	public void setProxyURI(String newProxyURI)
	{
		String oldProxyURI = proxyURI;
		proxyURI = newProxyURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__PROXY_URI, oldProxyURI, proxyURI));
	}

	@Override
	public boolean isRegenerationNeeded()
	{
		return regenerationNeeded;
	}

	/**
	 * Mirrors setProxyExists: it stores the value, marks the attribute set, and reports whether
	 * the flag had been clear before.
	 */
	@Override
	public void setRegenerationNeeded(boolean newRegenerationNeeded)
	{
		boolean oldRegenerationNeeded = regenerationNeeded;
		regenerationNeeded = newRegenerationNeeded;
		boolean oldRegenerationNeededESet = regenerationNeededESet;
		regenerationNeededESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED, oldRegenerationNeeded,
					regenerationNeeded, !oldRegenerationNeededESet));
	}

	/**
	 * Mirrors unsetProxyExists for this flag: it resets the value to false and clears the set
	 * marker.
	 */
	@Override
	public void unsetRegenerationNeeded()
	{
		boolean oldRegenerationNeeded = regenerationNeeded;
		boolean oldRegenerationNeededESet = regenerationNeededESet;
		regenerationNeeded = REGENERATION_NEEDED_EDEFAULT;
		regenerationNeededESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED, oldRegenerationNeeded,
					REGENERATION_NEEDED_EDEFAULT, oldRegenerationNeededESet));
	}

	/**
	 * Returns the set marker, not the stored value.
	 */
	@Override
	public boolean isSetRegenerationNeeded()
	{
		return regenerationNeededESet;
	}

	/**
	 * EMF calls this when the current adtRef object is detached from the other side, for example
	 * when it is added to another container. The field is cleared through basicSetAdtRef, so no
	 * further inverse calls are made, and the notification joins the caller's chain. Other feature
	 * IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACE__ADT_REF:
			return basicSetAdtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reads a feature by its ID. resolve and coreType have no effect on these features, and the
	 * two booleans are returned boxed. Unknown IDs go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACE__ADT_REF:
			return getAdtRef();
		case IEsrPackage.SERVICE_INTERFACE__CATEGORY:
			return getCategory();
		case IEsrPackage.SERVICE_INTERFACE__GUIID:
			return getGUIID();
		case IEsrPackage.SERVICE_INTERFACE__NAME:
			return getName();
		case IEsrPackage.SERVICE_INTERFACE__NAMESPACE:
			return getNamespace();
		case IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS:
			return isProxyExists();
		case IEsrPackage.SERVICE_INTERFACE__PROXY_URI:
			return getProxyURI();
		case IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED:
			return isRegenerationNeeded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Writes a feature by its ID through the typed setters, so notifications and set flags behave
	 * exactly as with direct calls. For the two boolean features newValue must be a non-null
	 * Boolean, because the cast unboxes it and a null value throws NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACE__ADT_REF:
			setAdtRef((IAdtObjectReference) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__CATEGORY:
			setCategory((String) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__GUIID:
			setGUIID((String) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__NAME:
			setName((String) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__NAMESPACE:
			setNamespace((String) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS:
			setProxyExists((Boolean) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__PROXY_URI:
			setProxyURI((String) newValue);
			return;
		case IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED:
			setRegenerationNeeded((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The string features and adtRef are reset by passing their null default through the setter,
	 * which still notifies. The two booleans use their unset methods so that their set flags are
	 * cleared too.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACE__ADT_REF:
			setAdtRef((IAdtObjectReference) null);
			return;
		case IEsrPackage.SERVICE_INTERFACE__CATEGORY:
			setCategory(CATEGORY_EDEFAULT);
			return;
		case IEsrPackage.SERVICE_INTERFACE__GUIID:
			setGUIID(GUIID_EDEFAULT);
			return;
		case IEsrPackage.SERVICE_INTERFACE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case IEsrPackage.SERVICE_INTERFACE__NAMESPACE:
			setNamespace(NAMESPACE_EDEFAULT);
			return;
		case IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS:
			unsetProxyExists();
			return;
		case IEsrPackage.SERVICE_INTERFACE__PROXY_URI:
			setProxyURI(PROXY_URI_EDEFAULT);
			return;
		case IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED:
			unsetRegenerationNeeded();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each string feature counts as set whenever it differs from its default. Since every default
	 * is null, this means any non-null value, including an empty string. The booleans report their
	 * set flags rather than comparing values.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACE__ADT_REF:
			return adtRef != null;
		case IEsrPackage.SERVICE_INTERFACE__CATEGORY:
			return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
		case IEsrPackage.SERVICE_INTERFACE__GUIID:
			return GUIID_EDEFAULT == null ? gUIID != null : !GUIID_EDEFAULT.equals(gUIID);
		case IEsrPackage.SERVICE_INTERFACE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case IEsrPackage.SERVICE_INTERFACE__NAMESPACE:
			return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT
					.equals(namespace);
		case IEsrPackage.SERVICE_INTERFACE__PROXY_EXISTS:
			return isSetProxyExists();
		case IEsrPackage.SERVICE_INTERFACE__PROXY_URI:
			return PROXY_URI_EDEFAULT == null ? proxyURI != null : !PROXY_URI_EDEFAULT
					.equals(proxyURI);
		case IEsrPackage.SERVICE_INTERFACE__REGENERATION_NEEDED:
			return isSetRegenerationNeeded();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base representation. Otherwise the attributes are appended in
	 * declaration order, and adtRef is left out.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (category: ");
		result.append(category);
		result.append(", gUIID: ");
		result.append(gUIID);
		result.append(", name: ");
		result.append(name);
		result.append(", namespace: ");
		result.append(namespace);
		result.append(", proxyExists: ");
		// An unsettable boolean prints <unset> while its set flag is clear, which distinguishes
		// the default false from an explicit false.
		if (proxyExistsESet)
			result.append(proxyExists);
		else
			result.append("<unset>");
		result.append(", proxyURI: ");
		result.append(proxyURI);
		result.append(", regenerationNeeded: ");
		if (regenerationNeededESet)
			result.append(regenerationNeeded);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ServiceInterface
