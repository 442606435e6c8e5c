/*
 * Implements an EMF model object that owns two contained children, a folder and a service
 * interfaces object, and holds three plain string attributes. Each setter fires a SET notification
 * only when listeners are attached. The containment setters first detach the old child, then
 * attach the new one, and collect every notification into one chain that is dispatched at the end.
 * The reflective eGet, eSet, eUnset and eIsSet methods map IEsrPackage feature IDs onto these
 * accessors. eInverseRemove is the callback a child uses when it leaves this object.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterfaces;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Namespace</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespace#getFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespace#getServiceInterfaces <em>Service Interfaces</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespace#getGuiid <em>Guiid</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespace#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespace#getSiListUri <em>Si List Uri</em>}</li>
 * </ul>
 * </p>
 */
public class Namespace extends EObjectImpl implements INamespace {
	/**
	 * The cached value of the '{@link #getFolder() <em>Folder</em>}' containment reference.
	 */
	protected IFolder folder;

	/**
	 * The cached value of the '{@link #getServiceInterfaces() <em>Service Interfaces</em>}'
	 * containment reference.
	 */
	protected IServiceInterfaces serviceInterfaces;

	/**
	 * The three string defaults are all null, so an unset attribute holds null, and eUnset writes
	 * null back.
	 */
	protected static final String GUIID_EDEFAULT = null;

	protected String guiid = GUIID_EDEFAULT;

	protected static final String NAMESPACE_EDEFAULT = null;

	protected String namespace = NAMESPACE_EDEFAULT;

	protected static final String SI_LIST_URI_EDEFAULT = null;

	protected String siListUri = SI_LIST_URI_EDEFAULT;

	/**
	 * Protected. Use EsrFactory.createNamespace to make instances.
	 */
	protected Namespace() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IEsrPackage.Literals.NAMESPACE;
	}

	public IFolder getFolder() {
		return folder;
	}

	/**
	 * Assigns the field without touching the child's container link, then either starts the
	 * notification chain or appends to it. Both setFolder and eInverseRemove rely on it, and
	 * whoever calls it must dispatch the result.
	 */
	public NotificationChain basicSetFolder(IFolder newFolder, NotificationChain msgs) {
		IFolder oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__FOLDER, oldFolder, newFolder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFolder(IFolder newFolder) {
		// Uses reference identity. Assigning the same instance again changes no containment and
		// only sends a touch notification whose old and new values are equal.
		if (newFolder != folder) {
			NotificationChain msgs = null;
			// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE gives a negative ID, which
			// tells the child that this reference has no opposite feature. The old child is
			// released before the new one is attached, and eInverseAdd also pulls the new child
			// out of any previous container.
			if (folder != null) msgs = ((InternalEObject)folder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IEsrPackage.NAMESPACE__FOLDER, null, msgs);
			if (newFolder != null) msgs = ((InternalEObject)newFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IEsrPackage.NAMESPACE__FOLDER, null, msgs);
			msgs = basicSetFolder(newFolder, msgs);
			// Dispatching happens only after the field is updated, so listeners receive the
			// inverse-side and local notifications together and see the final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__FOLDER, newFolder, newFolder));
	}

	public IServiceInterfaces getServiceInterfaces() {
		return serviceInterfaces;
	}

	/**
	 * Works like basicSetFolder, but for the service interfaces field.
	 */
	public NotificationChain basicSetServiceInterfaces(IServiceInterfaces newServiceInterfaces, NotificationChain msgs) {
		IServiceInterfaces oldServiceInterfaces = serviceInterfaces;
		serviceInterfaces = newServiceInterfaces;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__SERVICE_INTERFACES,
					oldServiceInterfaces, newServiceInterfaces);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setServiceInterfaces(IServiceInterfaces newServiceInterfaces) {
		if (newServiceInterfaces != serviceInterfaces) {
			NotificationChain msgs = null;
			// Follows the same detach-then-attach order as setFolder, so the old service
			// interfaces object loses this container before the new one gains it.
			if (serviceInterfaces != null) msgs = ((InternalEObject)serviceInterfaces).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - IEsrPackage.NAMESPACE__SERVICE_INTERFACES, null, msgs);
			if (newServiceInterfaces != null) msgs = ((InternalEObject)newServiceInterfaces).eInverseAdd(this,
					EOPPOSITE_FEATURE_BASE - IEsrPackage.NAMESPACE__SERVICE_INTERFACES, null, msgs);
			msgs = basicSetServiceInterfaces(newServiceInterfaces, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__SERVICE_INTERFACES, newServiceInterfaces,
					newServiceInterfaces));
	}

	public String getGuiid() {
		return guiid;
	}

	/**
	 * Has no equality check, so setting an equal or identical string still notifies listeners,
	 * with the old and new values passed as they were.
	 */
	public void setGuiid(String newGuiid) {
		String oldGuiid = guiid;
		guiid = newGuiid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__GUIID, oldGuiid, guiid));
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__NAMESPACE, oldNamespace, namespace));
	}

	public String getSiListUri() {
		return siListUri;
	}

	public void setSiListUri(String newSiListUri) {
		String oldSiListUri = siListUri;
		siListUri = newSiListUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IEsrPackage.NAMESPACE__SI_LIST_URI, oldSiListUri, siListUri));
	}

	/**
	 * A child calls this while it moves to another container. The field is cleared through the
	 * basic setter only, because calling the full setter would call back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IEsrPackage.NAMESPACE__FOLDER:
			return basicSetFolder(null, msgs);
		case IEsrPackage.NAMESPACE__SERVICE_INTERFACES:
			return basicSetServiceInterfaces(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these features the resolve and coreType flags are ignored. Any unknown ID falls through
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IEsrPackage.NAMESPACE__FOLDER:
			return getFolder();
		case IEsrPackage.NAMESPACE__SERVICE_INTERFACES:
			return getServiceInterfaces();
		case IEsrPackage.NAMESPACE__GUIID:
			return getGuiid();
		case IEsrPackage.NAMESPACE__NAMESPACE:
			return getNamespace();
		case IEsrPackage.NAMESPACE__SI_LIST_URI:
			return getSiListUri();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IEsrPackage.NAMESPACE__FOLDER:
			setFolder((IFolder)newValue);
			return;
		case IEsrPackage.NAMESPACE__SERVICE_INTERFACES:
			setServiceInterfaces((IServiceInterfaces)newValue);
			return;
		case IEsrPackage.NAMESPACE__GUIID:
			setGuiid((String)newValue);
			return;
		case IEsrPackage.NAMESPACE__NAMESPACE:
			setNamespace((String)newValue);
			return;
		case IEsrPackage.NAMESPACE__SI_LIST_URI:
			setSiListUri((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The containment features go through their setters, so the current child is properly
	 * released. The strings are reset to their null defaults.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IEsrPackage.NAMESPACE__FOLDER:
			setFolder((IFolder)null);
			return;
		case IEsrPackage.NAMESPACE__SERVICE_INTERFACES:
			setServiceInterfaces((IServiceInterfaces)null);
			return;
		case IEsrPackage.NAMESPACE__GUIID:
			setGuiid(GUIID_EDEFAULT);
			return;
		case IEsrPackage.NAMESPACE__NAMESPACE:
			setNamespace(NAMESPACE_EDEFAULT);
			return;
		case IEsrPackage.NAMESPACE__SI_LIST_URI:
			setSiListUri(SI_LIST_URI_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Since every default is null, each ternary takes its first branch, and a feature counts as
	 * set exactly when it is non-null. For example, a guiid of "" counts as set, and null does
	 * not.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IEsrPackage.NAMESPACE__FOLDER:
			return folder != null;
		case IEsrPackage.NAMESPACE__SERVICE_INTERFACES:
			return serviceInterfaces != null;
		case IEsrPackage.NAMESPACE__GUIID:
			return GUIID_EDEFAULT == null ? guiid != null : !GUIID_EDEFAULT.equals(guiid);
		case IEsrPackage.NAMESPACE__NAMESPACE:
			return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
		case IEsrPackage.NAMESPACE__SI_LIST_URI:
			return SI_LIST_URI_EDEFAULT == null ? siListUri != null : !SI_LIST_URI_EDEFAULT.equals(siListUri);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, with no attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the values after the inherited text, for example " (guiid: null, namespace: x,
		// siListUri: null)". Null fields print as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (guiid: ");
		result.append(guiid);
		result.append(", namespace: ");
		result.append(namespace);
		result.append(", siListUri: ");
		result.append(siListUri);
		result.append(')');
		return result.toString();
	}

} // Namespace
