/*
 * Holds at most one ISoftwareComponentVersion as a contained child in the component field.
 * setComponent keeps the container links of the old and new child in step with the field and sends
 * all resulting notifications in one dispatched chain. eInverseRemove clears the field when the
 * child is taken away from the other side. The reflective methods route the single feature ID to
 * these accessors.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.ISoftwareComponentVersions;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Software Component Versions</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.SoftwareComponentVersions#getComponent <em>Component</em>}</li>
 * </ul>
 */
public class SoftwareComponentVersions extends EObjectImpl implements ISoftwareComponentVersions {
	/**
	 * The cached value of the '{@link #getComponent() <em>Component</em>}' containment reference.
	 * @see #getComponent()
	 */
	protected ISoftwareComponentVersion component;

	protected SoftwareComponentVersions()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IEsrPackage.Literals.SOFTWARE_COMPONENT_VERSIONS;
	}

	@Override
	public ISoftwareComponentVersion getComponent()
	{
		return component;
	}

	/**
	 * Writes the field without touching any container link. It adds a SET notification to msgs, or
	 * starts a chain when msgs is null, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetComponent(ISoftwareComponentVersion newComponent,
			NotificationChain msgs)
	{
		ISoftwareComponentVersion oldComponent = component;
		component = newComponent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT, oldComponent, newComponent);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * To replace the child, the old one is detached and the new one is attached and removed from
	 * any former container; then the field is written and the chain is dispatched. The negative ID
	 * built from EOPPOSITE_FEATURE_BASE marks a containment link with no named opposite.
	 */
	@Override
	public void setComponent(ISoftwareComponentVersion newComponent)
	{
		// Setting the same instance again changes nothing and only sends a SET notification whose
		// old and new values are identical.
		if (newComponent != component) {
			NotificationChain msgs = null;
			if (component != null)
				msgs = ((InternalEObject) component).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT, null, msgs);
			if (newComponent != null)
				msgs = ((InternalEObject) newComponent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT, null, msgs);
			msgs = basicSetComponent(newComponent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT, newComponent, newComponent));
	}

	/**
	 * Reached when the child is moved to another container. basicSetComponent(null) clears the
	 * field and adds its notification to the caller's chain without calling back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT:
			return basicSetComponent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT:
			return getComponent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT:
			setComponent((ISoftwareComponentVersion) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setComponent, so the current child's container link is cleared along
	 * with the field.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT:
			setComponent((ISoftwareComponentVersion) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The feature is set exactly when a child is held.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SOFTWARE_COMPONENT_VERSIONS__COMPONENT:
			return component != null;
		}
		return super.eIsSet(featureID);
	}

} // SoftwareComponentVersions
