/*
 * Extends an ADT object reference with four features: a contained name key (ID 7), an unsettable
 * synchronous flag (ID 8), a contained process component reference (ID 9) and a plain semantic
 * name string (ID 10). Each containment setter detaches the previous child, attaches the new one
 * and then stores it, gathering the resulting notifications into one chain that is dispatched at
 * the end. The flag has a separate set marker, so eIsSet and toString can tell an explicit false
 * from a value that was never set. The reflective methods map IDs 7 to 10 to these members and
 * pass any other ID to the superclass.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IProcessAgentReference;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/** <p>
 * The implementation of the '<em><b>Process Agent Reference</b></em>' model object.
 * </p>
 */
public class ProcessAgentReference extends AdtObjectReferenceImpl implements IProcessAgentReference
{

    protected ProcessAgentReference()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return IMtsCorePackage.Literals.PROCESS_AGENT_REFERENCE;
    }

    /**
	 * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference
	 * (feature ID 7).
	 * @see #getNameKey()
	 */
    protected INameKey nameKey;

    @Override
    public INameKey getNameKey()
    {
        return nameKey;
    }

    /**
     * Only swaps the field and queues a SET event; it leaves the child's container link alone, so
     * callers must handle that, as setNameKey and eInverseRemove do. When msgs is null the new
     * event starts the chain, otherwise it is appended, and the caller is responsible for
     * dispatching.
     */
    public NotificationChain basicSetNameKey(INameKey newNameKey, NotificationChain msgs)
    {
        INameKey oldNameKey = nameKey;
        nameKey = newNameKey;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                new ENotificationImpl(this, Notification.SET, 7, oldNameKey, newNameKey);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setNameKey(INameKey newNameKey)
    {
        // Comparison is by identity: assigning the object already held skips detach and attach and
        // only sends a SET event whose old and new values are that same object.
        if (newNameKey != nameKey) {
            NotificationChain msgs = null;
            // The negative ID EOPPOSITE_FEATURE_BASE - 7 tells the old key which feature of this
            // object held it, so it can drop this object as its container before the new key is
            // attached.
            if (nameKey != null) msgs = ((InternalEObject) nameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7,
                null, msgs);
            if (newNameKey != null) msgs = ((InternalEObject) newNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7,
                null, msgs);
            // The field is stored only after both children have updated their container links, and
            // the queued events go out together once all state is consistent.
            msgs = basicSetNameKey(newNameKey, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, newNameKey, newNameKey));
    }

    /**
	 * The default value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute.
	 * @see #isIsSynchronous()
	 */
    protected static final boolean IS_SYNCHRONOUS_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute
	 * (feature ID 8).
	 * @see #isIsSynchronous()
	 */
    protected boolean isSynchronous = IS_SYNCHRONOUS_EDEFAULT;

    /**
	 * This is true if the Is Synchronous attribute has been set.
	 */
    protected boolean isSynchronousESet;

    @Override
    public boolean isIsSynchronous()
    {
        return isSynchronous;
    }

    @Override
    public void setIsSynchronous(boolean newIsSynchronous)
    {
        boolean oldIsSynchronous = isSynchronous;
        isSynchronous = newIsSynchronous;
        boolean oldIsSynchronousESet = isSynchronousESet;
        // Any call marks the flag as set, even one that passes the current value. The last
        // argument reports whether the set state just changed, for example true on the first call
        // after construction or after an unset.
        isSynchronousESet = true;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIsSynchronous,
            isSynchronous, !oldIsSynchronousESet));
    }

    @Override
    public void unsetIsSynchronous()
    {
        boolean oldIsSynchronous = isSynchronous;
        boolean oldIsSynchronousESet = isSynchronousESet;
        // Both the value and the marker are reset, so isSetIsSynchronous returns false again, and
        // the UNSET event reports whether the flag was set before.
        isSynchronous = IS_SYNCHRONOUS_EDEFAULT;
        isSynchronousESet = false;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldIsSynchronous,
            IS_SYNCHRONOUS_EDEFAULT, oldIsSynchronousESet));
    }

    @Override
    public boolean isSetIsSynchronous()
    {
        return isSynchronousESet;
    }

    /**
	 * The cached value of the '{@link #getPcReference() <em>Pc Reference</em>}' containment reference
	 * (feature ID 9).
	 * @see #getPcReference()
	 */
    protected IProcessComponentReference pcReference;

    @Override
    public IProcessComponentReference getPcReference()
    {
        return pcReference;
    }

    public NotificationChain basicSetPcReference(IProcessComponentReference newPcReference, NotificationChain msgs)
    {
        IProcessComponentReference oldPcReference = pcReference;
        pcReference = newPcReference;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                new ENotificationImpl(this, Notification.SET, 9, oldPcReference, newPcReference);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPcReference(IProcessComponentReference newPcReference)
    {
        // Follows the same detach, attach, store and dispatch order as setNameKey, using feature
        // ID 9 for the container link.
        if (newPcReference != pcReference) {
            NotificationChain msgs = null;
            if (pcReference != null) msgs = ((InternalEObject) pcReference).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9,
                null, msgs);
            if (newPcReference != null) msgs = ((InternalEObject) newPcReference).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9,
                null, msgs);
            msgs = basicSetPcReference(newPcReference, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, newPcReference, newPcReference));
    }

    /**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * @see #getSemanticalName()
	 */
    protected static final String SEMANTICAL_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute
	 * (feature ID 10).
	 * @see #getSemanticalName()
	 */
    protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

    @Override
    public String getSemanticalName()
    {
        return semanticalName;
    }

    @Override
    public void setSemanticalName(String newSemanticalName)
    {
        String oldSemanticalName = semanticalName;
        semanticalName = newSemanticalName;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSemanticalName,
            semanticalName));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        // Called when a contained child is taken away from this object, for example when it is
        // moved into another container. Only the field is cleared here, because the child updates
        // its own side.
        switch (featureID)
        {
            case 7:
                return basicSetNameKey(null, msgs);
            case 9:
                return basicSetPcReference(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 7:
                return getNameKey();
            case 8:
                return isIsSynchronous();
            case 9:
                return getPcReference();
            case 10:
                return getSemanticalName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 7:
                setNameKey((INameKey)newValue);
                return;
            case 8:
                // The cast unboxes the value, so newValue must be a non-null Boolean; null throws
                // a NullPointerException.
                setIsSynchronous((Boolean)newValue);
                return;
            case 9:
                setPcReference((IProcessComponentReference)newValue);
                return;
            case 10:
                setSemanticalName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 7:
                // Unsetting a containment sets it to null, which detaches the current child
                // through the normal setter path.
                setNameKey((INameKey)null);
                return;
            case 8:
                // Unlike the string features, the flag is reset through unsetIsSynchronous so that
                // its set marker is cleared as well.
                unsetIsSynchronous();
                return;
            case 9:
                setPcReference((IProcessComponentReference)null);
                return;
            case 10:
                setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 7:
                // A containment counts as set exactly when it is non-null; there is no separate
                // marker.
                return nameKey != null;
            case 8:
                return isSetIsSynchronous();
            case 9:
                return pcReference != null;
            case 10:
                // With the null default, an empty name still counts as set.
                return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (isSynchronous: ");
        // Prints "<unset>" until setIsSynchronous has been called, so a fresh object gives "
        // (isSynchronous: <unset>, semanticalName: null)"; the contained references are not
        // printed.
        if (isSynchronousESet) result.append(isSynchronous); else result.append("<unset>");
        result.append(", semanticalName: ");
        result.append(semanticalName);
        result.append(')');
        return result.toString();
    }

}
