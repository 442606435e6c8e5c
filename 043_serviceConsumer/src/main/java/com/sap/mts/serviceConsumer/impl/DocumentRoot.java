/*
 * Root object of a service consumer document, holding the mixed feature map plus the xmlns prefix
 * map and the xsi:schemaLocation map. Each collection is created by its getter on first use, and
 * the service consumer accessors and reflective methods reach the collections through those
 * getters. eGet, eSet, eUnset, eIsSet and eInverseRemove dispatch on IServiceConsumerPackage
 * feature IDs and pass any other ID to EObjectImpl.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Root object for the document. The service consumer element is kept as an entry in the mixed feature
 * map, not in a field of its own.
 */
public class DocumentRoot extends EObjectImpl implements IDocumentRoot {
	
	/**
	 * Stays null until getMixed is first called; eIsSet and toString read the field directly.
	 */
	protected FeatureMap mixed;
	
	protected EMap<String, String> xMLNSPrefixMap;
	
	protected EMap<String, String> xSISchemaLocation;
	
	protected DocumentRoot() {
		super();
	}
	
	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.DOCUMENT_ROOT;
	}
	
	public FeatureMap getMixed() {
		if(mixed == null) {
			// Bound to this object and the mixed feature ID, so changes to the map notify under
			// that feature.
			mixed = new BasicFeatureMap(this, IServiceConsumerPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}
	
	@SuppressWarnings("unchecked")
	public EMap<String, String> getXMLNSPrefixMap() {
		if(xMLNSPrefixMap == null) {
			// An EcoreEMap of string-to-string entries built with raw types, hence the unchecked
			// cast.
			xMLNSPrefixMap = (EMap<String, String>) new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class,
					this,
					IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}
	
	@SuppressWarnings("unchecked")
	public EMap<String, String> getXSISchemaLocation() {
		if(xSISchemaLocation == null) {
			xSISchemaLocation = (EMap<String, String>) new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class,
					this,
					IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}
	
	public IServiceConsumer getServiceConsumer() {
		// Reads the service consumer entry from the mixed map, resolving proxies; null when there
		// is none.
		return (IServiceConsumer) getMixed().get(IServiceConsumerPackage.Literals.DOCUMENT_ROOT__SERVICE_CONSUMER, true);
	}
	
	public NotificationChain basicSetServiceConsumer(IServiceConsumer newServiceConsumer, NotificationChain msgs) {
		// Adds the entry and gathers any notifications into msgs for the caller to dispatch,
		// instead of sending them itself.
		return ((FeatureMap.Internal) getMixed()).basicAdd(IServiceConsumerPackage.Literals.DOCUMENT_ROOT__SERVICE_CONSUMER, newServiceConsumer, msgs);
	}
	
	public void setServiceConsumer(IServiceConsumer newServiceConsumer) {
		((FeatureMap.Internal) getMixed()).set(IServiceConsumerPackage.Literals.DOCUMENT_ROOT__SERVICE_CONSUMER, newServiceConsumer);
	}
	
	/**
	 * Called when an object held in one of these features is removed from the other side; list
	 * features remove the entry directly.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch(featureID) {
		case IServiceConsumerPackage.DOCUMENT_ROOT__MIXED:
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
		case IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
		case IServiceConsumerPackage.DOCUMENT_ROOT__SERVICE_CONSUMER:
			return basicSetServiceConsumer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
		case IServiceConsumerPackage.DOCUMENT_ROOT__MIXED:
			// With coreType the raw FeatureMap is returned; otherwise getWrapper returns a list
			// view of the same entries.
			if(coreType) {
				return getMixed();
			}
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			if(coreType) {
				return getXMLNSPrefixMap();
			} else {
				// Without coreType the caller gets a java.util.Map view of the EMap.
				return getXMLNSPrefixMap().map();
			}
		case IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			if(coreType) {
				return getXSISchemaLocation();
			} else {
				return getXSISchemaLocation().map();
			}
		case IServiceConsumerPackage.DOCUMENT_ROOT__SERVICE_CONSUMER:
			return getServiceConsumer();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
		case IServiceConsumerPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__SERVICE_CONSUMER:
			setServiceConsumer((IServiceConsumer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.DOCUMENT_ROOT__MIXED:
			// Clearing mixed also removes the service consumer, since its entry lives in that map.
			getMixed().clear();
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			getXMLNSPrefixMap().clear();
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			getXSISchemaLocation().clear();
			return;
		case IServiceConsumerPackage.DOCUMENT_ROOT__SERVICE_CONSUMER:
			setServiceConsumer((IServiceConsumer) null);
			return;
		}
		super.eUnset(featureID);
	}
	
	public boolean eIsSet(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.DOCUMENT_ROOT__MIXED:
			// Reads the field without creating it, so a map that was never built or is empty
			// counts as unset.
			return mixed != null && !mixed.isEmpty();
		case IServiceConsumerPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case IServiceConsumerPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case IServiceConsumerPackage.DOCUMENT_ROOT__SERVICE_CONSUMER:
			// Goes through getServiceConsumer, which, unlike the cases above, may create the mixed
			// map.
			return getServiceConsumer() != null;
		}
		return super.eIsSet(featureID);
	}
	
	public String toString() {
		if(eIsProxy()) {
			return super.toString();
		}
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: "); //$NON-NLS-1$
		// Prints null if the mixed map was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}
}
