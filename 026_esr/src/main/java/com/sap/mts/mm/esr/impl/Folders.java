package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.IFolders;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Folders</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.Folders#getFolder <em>Folder</em>}</li>
 * </ul>
 */
public class Folders extends EObjectImpl implements IFolders {
	/**
	 * The cached value of the '{@link #getFolder() <em>Folder</em>}' containment reference.
	 * @see #getFolder()
	 */
	protected IFolder folder;

	/**
	 * Protected, so instances come from the package's factory or from subclasses.
	 */
	protected Folders()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The feature IDs used by eGet, eSet, eUnset and eIsSet are numbered against this EClass.
		return IEsrPackage.Literals.FOLDERS;
	}

	@Override
	public IFolder getFolder()
	{
		return folder;
	}

	/**
	 * Sets the field and adds a SET notification to msgs without touching the folder's side.
	 * Callers must dispatch the returned chain, which is null when nobody listens and none was
	 * passed.
	 */
	public NotificationChain basicSetFolder(IFolder newFolder,
			NotificationChain msgs)
	{
		IFolder oldFolder = folder;
		folder = newFolder;
		// The notification is built only when delivery is required, so with no listeners the chain
		// passed in comes back unchanged.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IEsrPackage.FOLDERS__FOLDER, oldFolder, newFolder);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFolder(IFolder newFolder)
	{
		// Identity check: assigning the same instance skips the inverse calls and only emits a SET
		// whose old and new values are equal.
		if (newFolder != folder) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE (-1) minus the feature ID gives a negative ID marking a
			// containment without an opposite feature. For feature ID 0 it is -1. The old
			// folder is released and the new one is taken from any former container.
			if (folder != null)
				msgs = ((InternalEObject) folder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.FOLDERS__FOLDER, null, msgs);
			if (newFolder != null)
				msgs = ((InternalEObject) newFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.FOLDERS__FOLDER, null, msgs);
			// The field changes only after both ends are updated, and all notifications are
			// dispatched together.
			msgs = basicSetFolder(newFolder, msgs);
			// The chain stays null when no listener is attached and neither inverse call queued a
			// notification.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.FOLDERS__FOLDER, newFolder, newFolder));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.FOLDERS__FOLDER:
			// Called when the folder is detached by another container taking it. It clears the
			// field without calling back, which would recurse.
			return basicSetFolder(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.FOLDERS__FOLDER:
			// resolve and coreType have no effect here; the stored folder is returned as is,
			// without proxy resolution.
			return getFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.FOLDERS__FOLDER:
			// A value that is not an IFolder fails the cast with ClassCastException before any
			// state changes. Null clears the folder the same way eUnset does.
			setFolder((IFolder) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.FOLDERS__FOLDER:
			// Goes through setFolder so the current folder is released from this container.
			setFolder((IFolder) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.FOLDERS__FOLDER:
			// Set means a folder is present. Assigning null makes it unset.
			return folder != null;
		}
		return super.eIsSet(featureID);
	}

} // Folders
