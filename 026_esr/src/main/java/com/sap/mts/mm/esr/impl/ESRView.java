/*
 * Holds an ordered list of software component version objects contained by this view, built on
 * first use and exposed both by getComponent and by the reflective methods under feature ID 0. As
 * a containment list, it makes this view the container of each component added to it.
 * eInverseRemove drops a component from the list when it is detached elsewhere.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ESR View</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.sap.mts.mm.esr.impl.ESRView#getComponent <em>Component</em>}</li>
 *   </ul>
 * </p>
 */
public class ESRView extends EObjectImpl implements IESRView {
    /**
     * The cached value of the '{@link #getComponent() <em>Component</em>}' containment reference
     * list.
     * @see #getComponent()
     */
    protected EList<ISoftwareComponentVersion> component;

    protected ESRView() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IEsrPackage.Literals.ESR_VIEW;
    }

    public EList<ISoftwareComponentVersion> getComponent() {
        if (component == null) {
            // Containment list of ISoftwareComponentVersion, owned by this view as feature 0.
            component = new EObjectContainmentEList<ISoftwareComponentVersion>(ISoftwareComponentVersion.class, this, 0);
        }
        return component;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Removes the departing child from the list without calling back to it, collecting
                // notifications in msgs.
                return ((InternalEList<?> )getComponent()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // Returns the same live list for either coreType value, creating it if needed.
                return getComponent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replacement clears the list first and then adds every element of newValue in its
                // order.
                getComponent().clear();
                getComponent().addAll((Collection<? extends ISoftwareComponentVersion> )newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getComponent().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Checks the field directly so that a view never touched reports unset without
                // building the list; an empty list also counts as unset.
                return component != null && !component.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ESRView
