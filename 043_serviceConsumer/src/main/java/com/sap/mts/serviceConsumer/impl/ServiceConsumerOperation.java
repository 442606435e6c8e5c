/*
 * Holds one service consumer operation as an EMF model object. Its parts are a contained object
 * reference, a contained request and a contained response message type reference, a contained list
 * of fault message type references, and two string attributes. Each single-valued containment
 * setter detaches the old child and attaches the new one through eInverseRemove and eInverseAdd.
 * It then records the change through its basicSet method, and all resulting notifications are
 * gathered into one chain that is dispatched at the end. The reflective methods eGet, eSet, eUnset
 * and eIsSet map feature IDs 3 to 8 to these members and pass any other ID on to ProxyObjectImpl.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyObjectImpl;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getMethodRef <em>Method Ref</em>}</li>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getRequestMessageType <em>Request Message Type</em>}</li>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getResponseMessageType <em>Response Message Type</em>}</li>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getFaultMessageType <em>Fault Message Type</em>}</li>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.serviceConsumer.impl.ServiceConsumerOperation#getEsNameSpace <em>Es Name Space</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 3 method ref, 4 request message type, 5 response message type,
 * 6 fault message type, 7 es name, 8 es name space.
 * </p>
 */
public class ServiceConsumerOperation extends ProxyObjectImpl implements IServiceConsumerOperation
{
	/**
	 * The cached value of the '{@link #getMethodRef() <em>Method Ref</em>}' containment reference.
	 * @see #getMethodRef()
	 */
    protected IAdtObjectReference methodRef;
	/**
	 * The cached value of the '{@link #getRequestMessageType() <em>Request Message Type</em>}' containment reference.
	 * @see #getRequestMessageType()
	 */
    protected IRequestMessageTypeReference requestMessageType;
	/**
	 * The cached value of the '{@link #getResponseMessageType() <em>Response Message Type</em>}' containment reference.
	 * @see #getResponseMessageType()
	 */
    protected IResponseMessageTypeReference responseMessageType;
	/**
	 * The cached value of the '{@link #getFaultMessageType() <em>Fault Message Type</em>}' containment reference list.
	 * @see #getFaultMessageType()
	 */
    protected EList<IFaultMessageTypeReference> faultMessageType;
    /**
     * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
     * @see #getEsName()
     */
    protected static final String ES_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
     * @see #getEsName()
     */
    protected String esName = ES_NAME_EDEFAULT;
    /**
     * The default value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
     * @see #getEsNameSpace()
     */
    protected static final String ES_NAME_SPACE_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
     * @see #getEsNameSpace()
     */
    protected String esNameSpace = ES_NAME_SPACE_EDEFAULT;

    /**
     * Protected, so code outside this package and its subclasses gets instances through
     * ServiceConsumerFactory.createServiceConsumerOperation.
     */
    protected ServiceConsumerOperation()
	{
        super();
    }

    @Override
	protected EClass eStaticClass()
	{
        // Names the static EClass whose features the IDs 3 to 8 used throughout this class refer
        // to.
        return IServiceConsumerPackage.Literals.SERVICE_CONSUMER_OPERATION;
    }

    public IAdtObjectReference getMethodRef()
	{
        return methodRef;
    }

    /**
     * Stores the reference without touching the child's container link; the caller handles the
     * inverse side. When notification is required, a SET event for feature 3 is appended to msgs,
     * or becomes the chain itself if msgs is null. The caller then dispatches everything once.
     */
    public NotificationChain basicSetMethodRef(IAdtObjectReference newMethodRef, NotificationChain msgs)
	{
        IAdtObjectReference oldMethodRef = methodRef;
        methodRef = newMethodRef;
        if (eNotificationRequired())
		{
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldMethodRef, newMethodRef);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setMethodRef(IAdtObjectReference newMethodRef)
	{
        // This is an identity comparison. Setting the same instance skips the container moves but
        // still emits a SET notification whose old and new values are equal.
        if (newMethodRef != methodRef)
		{
            NotificationChain msgs = null;
            // The old child is released from this container first, and then the new child is moved
            // here. EOPPOSITE_FEATURE_BASE - 3 is EMF's encoding for "contained by feature 3 of
            // this object". If the new child sat in another container, eInverseAdd takes it out of
            // that container first.
            if (methodRef != null)
                msgs = ((InternalEObject)methodRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newMethodRef != null)
                msgs = ((InternalEObject)newMethodRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetMethodRef(newMethodRef, msgs);
            // Notifications from the old child, the new child and this object are sent together,
            // and only after all three are consistent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newMethodRef, newMethodRef));
    }

    public IRequestMessageTypeReference getRequestMessageType()
	{
        return requestMessageType;
    }

    /**
     * Same pattern as basicSetMethodRef, reported under feature 4. It changes only this field and
     * never touches the child's container link.
     */
    public NotificationChain basicSetRequestMessageType(IRequestMessageTypeReference newRequestMessageType, NotificationChain msgs)
	{
        IRequestMessageTypeReference oldRequestMessageType = requestMessageType;
        requestMessageType = newRequestMessageType;
        if (eNotificationRequired())
		{
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldRequestMessageType, newRequestMessageType);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setRequestMessageType(IRequestMessageTypeReference newRequestMessageType)
	{
        // Same detach-then-attach sequence as setMethodRef, encoded as EOPPOSITE_FEATURE_BASE - 4.
        // Reassigning the same request object only emits a SET notification.
        if (newRequestMessageType != requestMessageType)
		{
            NotificationChain msgs = null;
            if (requestMessageType != null)
                msgs = ((InternalEObject)requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newRequestMessageType != null)
                msgs = ((InternalEObject)newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newRequestMessageType, newRequestMessageType));
    }

    public IResponseMessageTypeReference getResponseMessageType()
	{
        return responseMessageType;
    }

    public NotificationChain basicSetResponseMessageType(IResponseMessageTypeReference newResponseMessageType, NotificationChain msgs)
	{
        IResponseMessageTypeReference oldResponseMessageType = responseMessageType;
        responseMessageType = newResponseMessageType;
        if (eNotificationRequired())
		{
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldResponseMessageType, newResponseMessageType);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setResponseMessageType(IResponseMessageTypeReference newResponseMessageType)
	{
        // Same sequence again for the response message type under feature 5. A response object
        // moved here from another operation is detached from that operation first.
        if (newResponseMessageType != responseMessageType)
		{
            NotificationChain msgs = null;
            if (responseMessageType != null)
                msgs = ((InternalEObject)responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newResponseMessageType != null)
                msgs = ((InternalEObject)newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newResponseMessageType, newResponseMessageType));
    }

    /**
     * The list is created on first access. The containment list makes this object the container of
     * each added element under feature 6, and removes added elements from their previous
     * containers. Because eGet, eSet and eUnset all go through this getter, they allocate the list
     * even when it was never used.
     */
    public EList<IFaultMessageTypeReference> getFaultMessageType()
	{
        if (faultMessageType == null)
		{
            faultMessageType = new EObjectContainmentEList<IFaultMessageTypeReference>(IFaultMessageTypeReference.class, this, 6);
        }
        return faultMessageType;
    }

    public String getEsName()
	{
        return esName;
    }

    /**
     * There is no equality check, so assigning the same string still notifies, with old and new
     * values equal.
     */
    public void setEsName(String newEsName)
	{
        String oldEsName = esName;
        esName = newEsName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEsName, esName));
    }

    public String getEsNameSpace()
	{
        return esNameSpace;
    }

    public void setEsNameSpace(String newEsNameSpace)
	{
        String oldEsNameSpace = esNameSpace;
        esNameSpace = newEsNameSpace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEsNameSpace, esNameSpace));
    }

    /**
     * EMF calls this when a child leaves this object, for example when it is moved to another
     * container. Cases 3 to 5 clear the field through basicSet without calling back into the
     * child. Case 6 drops the element from the list without inverse calls.
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
        switch (featureID)
		{
            case 3:
                return basicSetMethodRef(null, msgs);
            case 4:
                return basicSetRequestMessageType(null, msgs);
            case 5:
                return basicSetResponseMessageType(null, msgs);
            case 6:
                return ((InternalEList< ? >)getFaultMessageType()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType play no part for these features. The fault list is returned live, so
     * changes made to it change the model.
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
        switch (featureID)
		{
            case 3:
                return getMethodRef();
            case 4:
                return getRequestMessageType();
            case 5:
                return getResponseMessageType();
            case 6:
                return getFaultMessageType();
            case 7:
                return getEsName();
            case 8:
                return getEsNameSpace();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
        switch (featureID)
		{
            case 3:
                setMethodRef((IAdtObjectReference)newValue);
                return;
            case 4:
                setRequestMessageType((IRequestMessageTypeReference)newValue);
                return;
            case 5:
                setResponseMessageType((IResponseMessageTypeReference)newValue);
                return;
            // Replaces the whole list content. Clearing first detaches every current fault
            // reference, and addAll then attaches the given ones. newValue must be a Collection of
            // fault message type references, or the cast fails.
            case 6:
                getFaultMessageType().clear();
                getFaultMessageType().addAll((Collection< ? extends IFaultMessageTypeReference>)newValue);
                return;
            case 7:
                setEsName((String)newValue);
                return;
            case 8:
                setEsNameSpace((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
	public void eUnset(int featureID)
	{
        // Containments are unset by setting them to null through the normal setters, so removed
        // children lose their container and notifications fire. The two strings return to their
        // null defaults.
        switch (featureID)
		{
            case 3:
                setMethodRef((IAdtObjectReference)null);
                return;
            case 4:
                setRequestMessageType((IRequestMessageTypeReference)null);
                return;
            case 5:
                setResponseMessageType((IResponseMessageTypeReference)null);
                return;
            case 6:
                getFaultMessageType().clear();
                return;
            case 7:
                setEsName(ES_NAME_EDEFAULT);
                return;
            case 8:
                setEsNameSpace(ES_NAME_SPACE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID)
	{
        switch (featureID)
		{
            case 3:
                return methodRef != null;
            case 4:
                return requestMessageType != null;
            case 5:
                return responseMessageType != null;
            case 6:
                // A list that was never created counts as unset, the same as an empty one. Reading
                // the field directly, rather than through the getter, avoids creating the list.
                return faultMessageType != null && !faultMessageType.isEmpty();
            case 7:
                // Both defaults are null, so each case reduces to a non-null check. The equals
                // branch would apply only to a non-null default.
                return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
            case 8:
                return ES_NAME_SPACE_EDEFAULT == null ? esNameSpace != null : !ES_NAME_SPACE_EDEFAULT.equals(esNameSpace);
        }
        return super.eIsSet(featureID);
    }

    @Override
	public String toString()
	{
        // A proxy prints only the base description. Otherwise, an operation with esName "Read" and
        // no namespace prints the base text followed by " (esName: Read, esNameSpace: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (esName: ");
        result.append(esName);
        result.append(", esNameSpace: ");
        result.append(esNameSpace);
        result.append(')');
        return result.toString();
    }

} //ServiceConsumerOperation
