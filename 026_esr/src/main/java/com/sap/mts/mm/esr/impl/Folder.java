/*
 * Models a folder with two string attributes, a name and a GUIID, and two single-valued
 * containment references: one to a nested folder and one to a service interfaces object, under
 * feature IDs 0 to 3. Each reference setter keeps the containment link consistent on both sides.
 * It detaches the old child, attaches the new one, stores the field, and then dispatches all
 * collected notifications together. The basicSet methods only store the value and queue a
 * notification, for use when the other side is already handled. The reflective methods route each
 * feature ID to these accessors.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.IServiceInterfaces;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Folder</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.Folder#getFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Folder#getServiceInterfaces <em>Service Interfaces</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Folder#getFolderName <em>Folder Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.Folder#getGUIID <em>GUIID</em>}</li>
 * </ul>
 * </p>
 */
public class Folder extends EObjectImpl implements IFolder {
	/**
	 * The cached value of the '{@link #getFolder() <em>Folder</em>}' containment reference.
	 * 
	 * @see #getFolder()
	 */
	protected IFolder folder;

	/**
	 * The cached value of the '{@link #getServiceInterfaces() <em>Service Interfaces</em>}'
	 * containment reference.
	 * 
	 * @see #getServiceInterfaces()
	 */
	protected IServiceInterfaces serviceInterfaces;

	/**
	 * The default value of the '{@link #getFolderName() <em>Folder Name</em>}' attribute.
	 * 
	 * @see #getFolderName()
	 */
	protected static final String FOLDER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFolderName() <em>Folder Name</em>}' attribute.
	 * 
	 * @see #getFolderName()
	 */
	protected String folderName = FOLDER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getGUIID() <em>GUIID</em>}' attribute.
	 * 
	 * @see #getGUIID()
	 */
	protected static final String GUIID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGUIID() <em>GUIID</em>}' attribute.
	 * 
	 * @see #getGUIID()
	 */
	protected String gUIID = GUIID_EDEFAULT;

	protected Folder() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IEsrPackage.Literals.FOLDER;
	}

	public IFolder getFolder() {
		return folder;
	}

	public NotificationChain basicSetFolder(IFolder newFolder, NotificationChain msgs) {
		// Stores the new child without touching either child's container; when
		// eNotificationRequired reports listeners, the SET notification is appended to msgs, or
		// becomes the chain if msgs is null, so the caller dispatches once.
		IFolder oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFolder, newFolder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFolder(IFolder newFolder) {
		// Compares by identity: only a different object triggers the detach and attach steps, and
		// setting the same object again sends a SET notification with equal old and new values
		// instead.
		if (newFolder != folder) {
			NotificationChain msgs = null;
			// The old child is told to stop being contained through feature 0, passed as
			// EOPPOSITE_FEATURE_BASE minus the feature ID; its notifications join msgs.
			if (folder != null) msgs = ((InternalEObject)folder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// The new child is told to make this folder its container under the same encoded ID,
			// which also takes it out of any previous container.
			if (newFolder != null) msgs = ((InternalEObject)newFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetFolder(newFolder, msgs);
			// Queued notifications go out only after the field holds its new value, so listeners
			// see a consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newFolder, newFolder));
	}

	public IServiceInterfaces getServiceInterfaces() {
		return serviceInterfaces;
	}

	public NotificationChain basicSetServiceInterfaces(IServiceInterfaces newServiceInterfaces,
			NotificationChain msgs) {
		IServiceInterfaces oldServiceInterfaces = serviceInterfaces;
		serviceInterfaces = newServiceInterfaces;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldServiceInterfaces, newServiceInterfaces);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setServiceInterfaces(IServiceInterfaces newServiceInterfaces) {
		if (newServiceInterfaces != serviceInterfaces) {
			NotificationChain msgs = null;
			// Feature 1 is encoded as EOPPOSITE_FEATURE_BASE - 1; otherwise the steps match
			// setFolder, including the notification sent when the same object is set again.
			if (serviceInterfaces != null) msgs = ((InternalEObject)serviceInterfaces).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newServiceInterfaces != null) msgs = ((InternalEObject)newServiceInterfaces).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetServiceInterfaces(newServiceInterfaces, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newServiceInterfaces, newServiceInterfaces));
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String newFolderName) {
		String oldFolderName = folderName;
		// Plain attribute with no inverse side, so the notification is sent at once; it is sent
		// even when the name is unchanged, because there is no equality check.
		folderName = newFolderName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFolderName, folderName));
	}

	public String getGUIID() {
		return gUIID;
	}

	public void setGUIID(String newGUIID) {
		String oldGUIID = gUIID;
		// Same as setFolderName for feature 3; null is allowed and is the default.
		gUIID = newGUIID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldGUIID, gUIID));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by a child that is leaving this folder: the matching reference is cleared with
		// basicSet, without calling back into the child, and the notification joins msgs.
		switch (featureID) {
		case 0:
			return basicSetFolder(null, msgs);
		case 1:
			return basicSetServiceInterfaces(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getFolder();
		case 1:
			return getServiceInterfaces();
		case 2:
			return getFolderName();
		case 3:
			return getGUIID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFolder((IFolder)newValue);
			return;
		case 1:
			setServiceInterfaces((IServiceInterfaces)newValue);
			return;
		case 2:
			setFolderName((String)newValue);
			return;
		case 3:
			setGUIID((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setFolder((IFolder)null);
			return;
		case 1:
			setServiceInterfaces((IServiceInterfaces)null);
			return;
		case 2:
			// Unsetting a string restores its null default, which eIsSet then reports as unset.
			setFolderName(FOLDER_NAME_EDEFAULT);
			return;
		case 3:
			setGUIID(GUIID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return folder != null;
		case 1:
			return serviceInterfaces != null;
		case 2:
			// With a null default this reduces to folderName != null; for example, an empty name
			// counts as set, while null does not.
			return FOLDER_NAME_EDEFAULT == null ? folderName != null : !FOLDER_NAME_EDEFAULT.equals(folderName);
		case 3:
			return GUIID_EDEFAULT == null ? gUIID != null : !GUIID_EDEFAULT.equals(gUIID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form; otherwise the name and GUIID are appended, and
		// a null value appears as the text null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (folderName: ");
		result.append(folderName);
		result.append(", gUIID: ");
		result.append(gUIID);
		result.append(')');
		return result.toString();
	}

} // Folder
