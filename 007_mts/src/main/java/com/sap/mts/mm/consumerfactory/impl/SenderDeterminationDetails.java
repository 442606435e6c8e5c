/*
 * EMF model object that holds a sender determination's DDIC structure reference and its mode. The
 * reference is contained: the setter detaches the old child, attaches the new one through inverse
 * calls, assigns through basicSetDdicStructureRef, and dispatches all the notifications together.
 * The mode is unsettable: null stores the default _0 but still counts as set, and unsetMode
 * returns to _0 with the flag cleared. The reflective accessors route feature 0 to the reference
 * and feature 1 to the mode.
 */
package com.sap.mts.mm.consumerfactory.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;
import com.sap.mts.mm.consumerfactory.SenderDeterminationMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object 'Sender Determination Details': the DDIC structure reference (feature 0, containment)
 * and the unsettable mode (feature 1).
 */
public class SenderDeterminationDetails extends EObjectImpl implements
		ISenderDeterminationDetails {

	/**
	 * Feature 0 reports as set exactly when this field is non-null.
	 */
	protected IAdtObjectReference ddicStructureRef;

	protected static final SenderDeterminationMode MODE_EDEFAULT = SenderDeterminationMode._0;

	protected SenderDeterminationMode mode = MODE_EDEFAULT;

	/**
	 * Separates a mode explicitly set to _0 from one never set, since the field holds _0 in both
	 * cases.
	 */
	protected boolean modeESet;

	protected SenderDeterminationDetails() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IConsumerfactoryPackage.Literals.SENDER_DETERMINATION_DETAILS;
	}

	@Override
	public IAdtObjectReference getDdicStructureRef() {
		return ddicStructureRef;
	}

	/**
	 * Changes only this side of the containment; the SET notification is appended to msgs, or
	 * becomes the chain when msgs is null, and is sent when the caller dispatches.
	 */
	public NotificationChain basicSetDdicStructureRef(
			IAdtObjectReference newDdicStructureRef, NotificationChain msgs) {
		IAdtObjectReference oldDdicStructureRef = ddicStructureRef;
		ddicStructureRef = newDdicStructureRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldDdicStructureRef, newDdicStructureRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDdicStructureRef(IAdtObjectReference newDdicStructureRef) {
		// Setting the current object again changes nothing and sends a notification whose old and
		// new values are the same.
		if (newDdicStructureRef != ddicStructureRef) {
			NotificationChain msgs = null;
			// The old child is told through the opposite-feature id for feature 0 that it is no
			// longer contained here.
			if (ddicStructureRef != null)
				msgs = ((InternalEObject) ddicStructureRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The new child is told it is now contained in feature 0; EMF removes it from any
			// earlier container as part of this.
			if (newDdicStructureRef != null)
				msgs = ((InternalEObject) newDdicStructureRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetDdicStructureRef(newDdicStructureRef, msgs);
			// Notifications from both inverse calls and the assignment are sent together, only
			// after all three steps are complete.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newDdicStructureRef, newDdicStructureRef));
	}

	@Override
	public SenderDeterminationMode getMode() {
		return mode;
	}

	@Override
	public void setMode(SenderDeterminationMode newMode) {
		SenderDeterminationMode oldMode = mode;
		// setMode(null) with mode _2 results in mode _0, modeESet true, and a notification from _2
		// to _0.
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		boolean oldModeESet = modeESet;
		modeESet = true;
		// The final flag is true only when the mode was unset before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMode,
					mode, !oldModeESet));
	}

	@Override
	public void unsetMode() {
		SenderDeterminationMode oldMode = mode;
		boolean oldModeESet = modeESet;
		mode = MODE_EDEFAULT;
		modeESet = false;
		// The notification carries the earlier set flag, so listeners know whether anything was
		// actually unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldMode,
					MODE_EDEFAULT, oldModeESet));
	}

	@Override
	public boolean isSetMode() {
		return modeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// The child's side of the containment calls this when it leaves; clearing the field
			// directly stops the exchange from looping back.
			return basicSetDdicStructureRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getDdicStructureRef();
		case 1:
			return getMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDdicStructureRef((IAdtObjectReference) newValue);
			return;
		case 1:
			setMode((SenderDeterminationMode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Goes through the setter with null, so the old child is detached and notified.
			setDdicStructureRef(null);
			return;
		case 1:
			unsetMode();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return ddicStructureRef != null;
		case 1:
			return isSetMode();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies show only the base text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mode: ");
		// Prints the literal digit of the mode, for example "(mode: 1)", or "<unset>" when the
		// flag is false.
		if (modeESet)
			result.append(mode);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SenderDeterminationDetails
