/*
 * Holds one software component version: a list of INamespace children owned through containment,
 * plus three string attributes. The list is created lazily by getNamespace. Each string setter
 * writes its field and then notifies attached listeners. The reflective methods map each feature
 * ID from IEsrPackage onto the typed accessors, so generic access and direct access behave alike.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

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
 * An implementation of the model object '<em><b>Software Component Version</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.SoftwareComponentVersion#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.SoftwareComponentVersion#getGUIID <em>GUIID</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.SoftwareComponentVersion#getNspcListURI <em>Nspc List URI</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.SoftwareComponentVersion#getScvName <em>Scv Name</em>}</li>
 * </ul>
 */
public class SoftwareComponentVersion extends EObjectImpl implements ISoftwareComponentVersion {
	/**
	 * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' containment reference list.
	 * @see #getNamespace()
	 */
	protected EList<INamespace> namespace;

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
	 * The default value of the '{@link #getNspcListURI() <em>Nspc List URI</em>}' attribute.
	 * @see #getNspcListURI()
	 */
	protected static final String NSPC_LIST_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNspcListURI() <em>Nspc List URI</em>}' attribute.
	 * @see #getNspcListURI()
	 */
	protected String nspcListURI = NSPC_LIST_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getScvName() <em>Scv Name</em>}' attribute.
	 * @see #getScvName()
	 */
	protected static final String SCV_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScvName() <em>Scv Name</em>}' attribute.
	 * @see #getScvName()
	 */
	protected String scvName = SCV_NAME_EDEFAULT;

	/**
	 * A new instance has no namespace list yet and all three strings null, so eIsSet reports every
	 * feature as unset.
	 */
	protected SoftwareComponentVersion()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IEsrPackage.Literals.SOFTWARE_COMPONENT_VERSION;
	}

	/**
	 * The list is created on the first call. Elements added to it take this object as their
	 * container and leave any previous one.
	 */
	@Override
	public EList<INamespace> getNamespace()
	{
		if (namespace == null) {
			namespace = new EObjectContainmentEList<INamespace>(INamespace.class, this,
					IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE);
		}
		return namespace;
	}

	@Override
	public String getGUIID()
	{
		return gUIID;
	}

	/**
	 * Writes the field without comparing it to the old value and notifies listeners with the old
	 * and new values, even when they are equal; null restores the default.
	 */
	@Override
	public void setGUIID(String newGUIID)
	{
		String oldGUIID = gUIID;
		gUIID = newGUIID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SOFTWARE_COMPONENT_VERSION__GUIID, oldGUIID, gUIID));
	}

	@Override
	public String getNspcListURI()
	{
		return nspcListURI;
	}

	/**
	 * Uses the same write-then-notify pattern as setGUIID, under its own feature ID.
	 */
	@Override
	public void setNspcListURI(String newNspcListURI)
	{
		String oldNspcListURI = nspcListURI;
		nspcListURI = newNspcListURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI, oldNspcListURI,
					nspcListURI));
	}

	@Override
	public String getScvName()
	{
		return scvName;
	}

	@Override
	public void setScvName(String newScvName)
	{
		String oldScvName = scvName;
		scvName = newScvName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SOFTWARE_COMPONENT_VERSION__SCV_NAME, oldScvName, scvName));
	}

	/**
	 * Handles an INamespace child leaving this container from the other side; basicRemove takes it
	 * out of the list without calling back into it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE:
			return ((InternalEList<?>) getNamespace()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType play no part for these features. The namespace case returns the list
	 * held in the field, so changes made through it affect this object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE:
			return getNamespace();
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__GUIID:
			return getGUIID();
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI:
			return getNspcListURI();
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__SCV_NAME:
			return getScvName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the namespace feature, the current children are cleared and the elements of newValue are
	 * added, so newValue must be a Collection of INamespace. The strings go through their setters
	 * so that notifications are sent.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE:
			getNamespace().clear();
			getNamespace().addAll((Collection<? extends INamespace>) newValue);
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__GUIID:
			setGUIID((String) newValue);
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI:
			setNspcListURI((String) newValue);
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__SCV_NAME:
			setScvName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing the list detaches its children from this container. The strings are reset to their
	 * null defaults through the setters, which still notify.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE:
			getNamespace().clear();
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__GUIID:
			setGUIID(GUIID_EDEFAULT);
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI:
			setNspcListURI(NSPC_LIST_URI_EDEFAULT);
			return;
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__SCV_NAME:
			setScvName(SCV_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The list counts as set only when it exists and is non-empty. Because the defaults are null,
	 * each string counts as set whenever it is non-null, including the empty string.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NAMESPACE:
			return namespace != null && !namespace.isEmpty();
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__GUIID:
			return GUIID_EDEFAULT == null ? gUIID != null : !GUIID_EDEFAULT.equals(gUIID);
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI:
			return NSPC_LIST_URI_EDEFAULT == null ? nspcListURI != null : !NSPC_LIST_URI_EDEFAULT
					.equals(nspcListURI);
		case IEsrPackage.SOFTWARE_COMPONENT_VERSION__SCV_NAME:
			return SCV_NAME_EDEFAULT == null ? scvName != null : !SCV_NAME_EDEFAULT.equals(scvName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base representation. Otherwise only the three strings are appended,
	 * and the namespace children are not printed.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (gUIID: ");
		result.append(gUIID);
		result.append(", nspcListURI: ");
		result.append(nspcListURI);
		result.append(", scvName: ");
		result.append(scvName);
		result.append(')');
		return result.toString();
	}

} // SoftwareComponentVersion
