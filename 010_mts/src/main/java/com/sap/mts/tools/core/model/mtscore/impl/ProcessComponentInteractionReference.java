/*
 * Extends an ADT object reference with a contained name key (ID 7), a semantic name string (ID 8)
 * and a graphical viewer URI string (ID 9). Replacing the name key tells the old key to release
 * this object as its container and the new key to take it, then stores the key and sends every
 * collected event in one chain. The string attributes have plain setters that notify listeners.
 * The reflective methods map IDs 7 to 9 onto these members, and any other ID falls through to the
 * superclass.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentInteractionReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/** <p>
 * The implementation of the '<em><b>Process Component Interaction Reference</b></em>' model object.
 * </p>
 */
public class ProcessComponentInteractionReference extends AdtObjectReferenceImpl implements IProcessComponentInteractionReference
{

    protected ProcessComponentInteractionReference()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return IMtsCorePackage.Literals.PROCESS_COMPONENT_INTERACTION_REFERENCE;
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
     * Swaps the stored key and appends a SET event to msgs, or makes the event the whole chain
     * when msgs is null. The key's container link is not changed here, and the caller must
     * dispatch the returned chain.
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
        // The comparison is by reference, so an equal but distinct key object still goes through
        // the full detach and attach path.
        if (newNameKey != nameKey) {
            NotificationChain msgs = null;
            // The old key is detached first, with EOPPOSITE_FEATURE_BASE - 7 naming the feature of
            // this object that held it.
            if (nameKey != null) msgs = ((InternalEObject) nameKey).eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newNameKey != null) msgs = ((InternalEObject) newNameKey).eInverseAdd(this,
                EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            // The field changes only after both keys have adjusted their container, and all queued
            // events are dispatched in one go.
            msgs = basicSetNameKey(newNameKey, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newNameKey, newNameKey));
    }

    /**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}'
	 * attribute.
	 * @see #getSemanticalName()
	 */
    protected static final String SEMANTICAL_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}'
	 * attribute (feature ID 8).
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
        // Builds the event only when listeners exist; the old value was captured beforehand so
        // both values can be reported.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
            8, oldSemanticalName, semanticalName));
    }

    /**
	 * The default value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}'
	 * attribute.
	 * @see #getGraphicalViewerUri()
	 */
    protected static final String GRAPHICAL_VIEWER_URI_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}'
	 * attribute (feature ID 9).
	 * @see #getGraphicalViewerUri()
	 */
    protected String graphicalViewerUri = GRAPHICAL_VIEWER_URI_EDEFAULT;

    @Override
    public String getGraphicalViewerUri()
    {
        return graphicalViewerUri;
    }

    @Override
    public void setGraphicalViewerUri(String newGraphicalViewerUri)
    {
        String oldGraphicalViewerUri = graphicalViewerUri;
        graphicalViewerUri = newGraphicalViewerUri;
        // Any string, including null, is stored unchanged; null restores the default.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
            9, oldGraphicalViewerUri, graphicalViewerUri));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            // Called when the contained key leaves this object by another route, for example when
            // it is added to another container; only the field is cleared and the event is queued
            // into the caller's chain.
            case 7:
                return basicSetNameKey(null, msgs);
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
                return getSemanticalName();
            case 9:
                return getGraphicalViewerUri();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 7:
                // The cast throws ClassCastException when newValue is not an INameKey; null is
                // accepted and detaches the current key.
                setNameKey((INameKey)newValue);
                return;
            case 8:
                setSemanticalName((String)newValue);
                return;
            case 9:
                setGraphicalViewerUri((String)newValue);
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
                // Unsetting a containment means setting it to null through the normal setter, so
                // the old key is released.
                setNameKey((INameKey)null);
                return;
            case 8:
                setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
                return;
            case 9:
                setGraphicalViewerUri(GRAPHICAL_VIEWER_URI_EDEFAULT);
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
                return nameKey != null;
            case 8:
                // Because the default is null, an empty name still counts as set.
                return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
            case 9:
                // Likewise an empty URI counts as set; only null reads as unset.
                return GRAPHICAL_VIEWER_URI_EDEFAULT == null ? graphicalViewerUri != null : !GRAPHICAL_VIEWER_URI_EDEFAULT.equals(graphicalViewerUri);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the inherited form. Otherwise both strings are appended and the
        // contained name key is left out, for example " (semanticalName: null, graphicalViewerUri:
        // null)" on a new object.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (semanticalName: ");
        result.append(semanticalName);
        result.append(", graphicalViewerUri: ");
        result.append(graphicalViewerUri);
        result.append(')');
        return result.toString();
    }

}
