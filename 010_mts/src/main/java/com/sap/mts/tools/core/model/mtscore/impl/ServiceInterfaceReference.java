/*
 * Holds a reference object that extends the ADT object reference with a contained name key, two
 * string names and a contained list of operation references, and exposes them to EMF's reflective
 * API as feature IDs 7 to 10. Each setter stores the new value and, when listeners are attached,
 * fires a SET notification carrying the old and new values. The name key and the operation list
 * are containments. setNameKey detaches the old child and attaches the new one before
 * basicSetNameKey swaps the field, and eInverseRemove is the path a child takes when it leaves on
 * its own. Any ID that the switches do not match goes to the superclass.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference;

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
 * An implementation of the model object '<em><b>Service Interface Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceReference#getNameKey <em>Name Key</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceReference#getPcTechnicalName <em>Pc Technical Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceReference#getSemanticalName <em>Semantical Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceReference#getOperationReference <em>Operation Reference</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 7 name key, 8 pc technical name, 9 semantical name, 10 operation reference.
 */
public class ServiceInterfaceReference extends AdtObjectReferenceImpl implements IServiceInterfaceReference
{
	/**
	 * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference.
	 * @see #getNameKey()
	 */
	protected INameKey nameKey;

	/**
	 * The default value of the '{@link #getPcTechnicalName() <em>Pc Technical Name</em>}' attribute.
	 * @see #getPcTechnicalName()
	 */
	protected static final String PC_TECHNICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPcTechnicalName() <em>Pc Technical Name</em>}' attribute.
	 * @see #getPcTechnicalName()
	 */
	protected String pcTechnicalName = PC_TECHNICAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * @see #getSemanticalName()
	 */
	protected static final String SEMANTICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * @see #getSemanticalName()
	 */
	protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperationReference() <em>Operation Reference</em>}' containment reference list.
	 * @see #getOperationReference()
	 */
	protected EList<IServiceInterfaceOperationReference> operationReference;

	/**
	 * The empty constructor.
	 */
	protected ServiceInterfaceReference()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Tells EMF which metaclass describes this object; the feature IDs 7 to 10 used in the
		// switches below are the IDs of that metaclass.
		return IMtsCorePackage.Literals.SERVICE_INTERFACE_REFERENCE;
	}

	public INameKey getNameKey()
	{
		return nameKey;
	}

	/**
	 * Swaps the field without touching the child's container pointer, so the caller must already
	 * have done the inverse add or remove. The notification is not sent here: it becomes the chain
	 * when msgs is null, or is appended to msgs, so that setNameKey can dispatch everything at
	 * once.
	 */
	public NotificationChain basicSetNameKey(INameKey newNameKey, NotificationChain msgs)
	{
		INameKey oldNameKey = nameKey;
		nameKey = newNameKey;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldNameKey, newNameKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setNameKey(INameKey newNameKey)
	{
		// When the same instance is passed, including null for null, nothing changes, but a touch
		// notification whose old and new values are equal is still fired.
		if (newNameKey != nameKey)
		{
			NotificationChain msgs = null;
			// Detach the old key first so that it no longer names this object as its container;
			// EOPPOSITE_FEATURE_BASE minus 7 is how EMF marks a containment that has no declared
			// opposite.
			if (nameKey != null)
				msgs = ((InternalEObject)nameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			// Attaching the new key also takes it away from any earlier container, which may add
			// that container's notifications to the chain.
			if (newNameKey != null)
				msgs = ((InternalEObject)newNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetNameKey(newNameKey, msgs);
			// Nothing is sent until detach, attach and swap have all run, so listeners never see a
			// half-updated containment.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newNameKey, newNameKey));
	}

	public String getPcTechnicalName()
	{
		return pcTechnicalName;
	}

	public void setPcTechnicalName(String newPcTechnicalName)
	{
		// There is no equality check, so setting an equal string still notifies; for example,
		// going from null to "A" fires SET(8, null, "A").
		String oldPcTechnicalName = pcTechnicalName;
		pcTechnicalName = newPcTechnicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPcTechnicalName, pcTechnicalName));
	}

	public String getSemanticalName()
	{
		return semanticalName;
	}

	public void setSemanticalName(String newSemanticalName)
	{
		String oldSemanticalName = semanticalName;
		semanticalName = newSemanticalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSemanticalName, semanticalName));
	}

	public EList<IServiceInterfaceOperationReference> getOperationReference()
	{
		// The list is created lazily on first access; it is owned by this object under ID 10, and
		// every element added to it gets this object as its container.
		if (operationReference == null)
		{
			operationReference = new EObjectContainmentEList<IServiceInterfaceOperationReference>(IServiceInterfaceOperationReference.class, this, 10);
		}
		return operationReference;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 7:
				// The name key is leaving this object, so only the field is cleared and no inverse
				// call is made back into the child.
				return basicSetNameKey(null, msgs);
			case 10:
				// basicRemove drops the element without calling back into it, which avoids a loop
				// with the child's own removal.
				return ((InternalEList<?>)getOperationReference()).basicRemove(otherEnd, msgs);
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
				return getPcTechnicalName();
			case 9:
				return getSemanticalName();
			case 10:
				return getOperationReference();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 7:
				setNameKey((INameKey)newValue);
				return;
			case 8:
				setPcTechnicalName((String)newValue);
				return;
			case 9:
				setSemanticalName((String)newValue);
				return;
			case 10:
				// Replaces the whole list: the old elements are cleared, ending their containment,
				// before the new collection is added.
				getOperationReference().clear();
				getOperationReference().addAll((Collection<? extends IServiceInterfaceOperationReference>)newValue);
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
				// Unsetting goes through the full setter so that the old key is properly detached.
				setNameKey((INameKey)null);
				return;
			case 8:
				setPcTechnicalName(PC_TECHNICAL_NAME_EDEFAULT);
				return;
			case 9:
				setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
				return;
			case 10:
				getOperationReference().clear();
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
				// Because the default is null, this reduces to pcTechnicalName != null, and an
				// empty string therefore counts as set.
				return PC_TECHNICAL_NAME_EDEFAULT == null ? pcTechnicalName != null : !PC_TECHNICAL_NAME_EDEFAULT.equals(pcTechnicalName);
			case 9:
				return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
			case 10:
				// Reads the field rather than the getter, so this check never creates the list; a
				// list that exists but is empty counts as unset.
				return operationReference != null && !operationReference.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy shows only the superclass text and leaves these attributes out.
		if (eIsProxy()) return super.toString();

		// For example, the names "A" and null give the superclass text followed by "
		// (pcTechnicalName: A, semanticalName: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pcTechnicalName: ");
		result.append(pcTechnicalName);
		result.append(", semanticalName: ");
		result.append(semanticalName);
		result.append(')');
		return result.toString();
	}

} //ServiceInterfaceReference
