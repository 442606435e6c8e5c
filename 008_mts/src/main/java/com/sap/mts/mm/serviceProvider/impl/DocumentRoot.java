/*
 * Acts as the EMF document root used to map an XML document onto the service provider model. The
 * mixed feature map holds the root element content. serviceProvider has no field of its own and is
 * read and written as the entry for DOCUMENT_ROOT__SERVICE_PROVIDER inside that map. Two
 * string-to-string maps hold namespace prefixes and schema locations. All three collections are
 * created lazily by their getters, which is why eIsSet inspects the fields directly. The
 * reflective methods route each feature ID to these collections.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.mts.mm.serviceProvider.IDocumentRoot;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.DocumentRoot#getServiceProvider <em>Service Provider</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRoot extends EObjectImpl implements IDocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * The constructor is protected and only performs the EObjectImpl setup.
	 */
	protected DocumentRoot() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceProviderPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Created on first access with this object as owner and the MIXED feature ID, so changes to
	 * the map notify through this object.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, IServiceProviderPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects owned by this root, so changes to
			// the map notify under the XMLNS_PREFIX_MAP feature.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		// Built the same way as the prefix map, but registered under the XSI_SCHEMA_LOCATION
		// feature ID.
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the service provider out of the mixed map, resolving a proxy if one is stored. Calling
	 * this creates the mixed map if it does not exist yet.
	 */
	public IServiceProvider getServiceProvider() {
		return (IServiceProvider) getMixed().get(
				IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER, true);
	}

	/**
	 * Adds the value to the mixed map without inverse handling and returns the notification chain
	 * for the caller to dispatch.
	 */
	public NotificationChain basicSetServiceProvider(IServiceProvider newServiceProvider,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER, newServiceProvider,
				msgs);
	}

	/**
	 * Replaces the service provider entry in the mixed map through FeatureMap.Internal.set, which
	 * carries out the containment bookkeeping and notifications.
	 */
	public void setServiceProvider(IServiceProvider newServiceProvider) {
		((FeatureMap.Internal) getMixed()).set(
				IServiceProviderPackage.Literals.DOCUMENT_ROOT__SERVICE_PROVIDER, newServiceProvider);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IServiceProviderPackage.DOCUMENT_ROOT__MIXED:
			// Removes otherEnd from the mixed content without calling back into it, because the
			// other end is already detaching itself.
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
		case IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
		case IServiceProviderPackage.DOCUMENT_ROOT__SERVICE_PROVIDER:
			return basicSetServiceProvider(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IServiceProviderPackage.DOCUMENT_ROOT__MIXED:
			// With coreType true the raw FeatureMap is returned; otherwise callers get the wrapper
			// view that EMF presents as the list value.
			if (coreType)
				return getMixed();
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			// With coreType false, callers get a java.util.Map view instead of the EMap of entry
			// objects.
			if (coreType)
				return getXMLNSPrefixMap();
			else
				return getXMLNSPrefixMap().map();
		case IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			if (coreType)
				return getXSISchemaLocation();
			else
				return getXSISchemaLocation().map();
		case IServiceProviderPackage.DOCUMENT_ROOT__SERVICE_PROVIDER:
			return getServiceProvider();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole mixed content with the given collection.
		case IServiceProviderPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		// The map is cast to a Setting so its entire contents can be replaced by newValue in one
		// call.
		case IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
			return;
		case IServiceProviderPackage.DOCUMENT_ROOT__SERVICE_PROVIDER:
			setServiceProvider((IServiceProvider) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.DOCUMENT_ROOT__MIXED:
			// Unsetting a collection empties it but keeps the created instance.
			getMixed().clear();
			return;
		case IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			getXMLNSPrefixMap().clear();
			return;
		case IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			getXSISchemaLocation().clear();
			return;
		case IServiceProviderPackage.DOCUMENT_ROOT__SERVICE_PROVIDER:
			setServiceProvider((IServiceProvider) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.DOCUMENT_ROOT__MIXED:
			// Checking the field first avoids creating the map just to answer the question: a map
			// never created counts as unset, and so does an empty one.
			return mixed != null && !mixed.isEmpty();
		case IServiceProviderPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case IServiceProviderPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case IServiceProviderPackage.DOCUMENT_ROOT__SERVICE_PROVIDER:
			// Unlike the other cases, this goes through getServiceProvider, so the mixed map is
			// created if absent.
			return getServiceProvider() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed content is printed; the two string maps are left out.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
