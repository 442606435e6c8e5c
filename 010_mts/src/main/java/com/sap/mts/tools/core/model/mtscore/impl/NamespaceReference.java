/*
 * Extends an ADT object reference with one optional string attribute, the namespace URI, held at
 * feature ID 7. The typed getter and setter keep the value and, when listeners are attached, send
 * a SET notification with the old and new value. The reflective eGet, eSet, eUnset and eIsSet
 * methods send ID 7 to that field and pass every other ID to the superclass, so inherited features
 * behave as before.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INamespaceReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/** <p>
 * The implementation of the '<em><b>Namespace Reference</b></em>' model object.
 * </p>
 */
public class NamespaceReference extends AdtObjectReferenceImpl implements INamespaceReference
{

    protected NamespaceReference()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Generic EMF code resolves feature ID 7 and the inherited feature IDs against the
        // metaclass returned here.
        return IMtsCorePackage.Literals.NAMESPACE_REFERENCE;
    }

    /**
	 * The default value of the '{@link #getNamespaceURI() <em>Namespace URI</em>}' attribute.
	 * @see #getNamespaceURI()
	 */
    protected static final String NAMESPACE_URI_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getNamespaceURI() <em>Namespace URI</em>}' attribute
	 * (feature ID 7).
	 * @see #getNamespaceURI()
	 */
    protected String namespaceURI = NAMESPACE_URI_EDEFAULT;

    @Override
    public String getNamespaceURI()
    {
        return namespaceURI;
    }

    @Override
    public void setNamespaceURI(String newNamespaceURI)
    {
        // The old value is captured before the assignment so the event can report both sides.
        String oldNamespaceURI = namespaceURI;
        namespaceURI = newNamespaceURI;
        // eNotificationRequired skips building the event when nothing is listening.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldNamespaceURI,
            namespaceURI));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 7:
                return getNamespaceURI();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 7:
                setNamespaceURI((String)newValue);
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
                // Unsetting restores the null default through the setter, so listeners receive an
                // ordinary SET event rather than an UNSET event.
                setNamespaceURI(NAMESPACE_URI_EDEFAULT);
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
                // With a null default this reduces to namespaceURI != null, so an empty string
                // still counts as set and only null counts as unset.
                return NAMESPACE_URI_EDEFAULT == null ? namespaceURI != null : !NAMESPACE_URI_EDEFAULT.equals(namespaceURI);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the inherited form; otherwise the URI is appended, for example "
        // (namespaceURI: null)" when none was given.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (namespaceURI: ");
        result.append(namespaceURI);
        result.append(')');
        return result.toString();
    }

}
