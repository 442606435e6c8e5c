/*
 * EMF object for a document root that holds mixed content, a namespace prefix map and a schema
 * location map, each created lazily on first access. The UI section has no field of its own: it is
 * read and written as an entry of the mixed feature map. The reflective eGet, eSet, eUnset, eIsSet
 * and eInverseRemove methods dispatch on feature ids 0 to 3 in that order and pass any other id to
 * the superclass.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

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

public class DocumentRoot extends EObjectImpl implements IDocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute
	 * list.
	 * 
	 * @see #getMixed()
	 * @ordered
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix
	 * Map</em>}' map.
	 * 
	 * @see #getXMLNSPrefixMap()
	 * @ordered
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation()
	 * <em>XSI Schema Location</em>}' map.
	 * 
	 * @see #getXSISchemaLocation()
	 * @ordered
	 */
	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRoot() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Created with feature id 0, which matches the case numbers used by the reflective methods
	 * below.
	 */
	@Override
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	/**
	 * Entries use the standard string-to-string entry class, and id 1 ties this map to the
	 * matching reflective case.
	 */
	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the UI section out of the mixed map with proxy resolution, so its value depends on
	 * that map's content rather than on a stored field.
	 */
	@Override
	public IGenericObject getUISection() {
		return (IGenericObject) getMixed()
				.get(IUisectionPackage.Literals.DOCUMENT_ROOT__UI_SECTION, true);
	}

	/**
	 * Adds to the mixed map and returns the notification chain, so a caller such as eInverseRemove
	 * can collect notifications and dispatch them together.
	 */
	public NotificationChain basicSetUISection(IGenericObject newUISection,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				IUisectionPackage.Literals.DOCUMENT_ROOT__UI_SECTION,
				newUISection, msgs);
	}

	@Override
	public void setUISection(IGenericObject newUISection) {
		((FeatureMap.Internal) getMixed()).set(
				IUisectionPackage.Literals.DOCUMENT_ROOT__UI_SECTION,
				newUISection);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd,
					msgs);
		case 2:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(
					otherEnd, msgs);
		case 3:
			return basicSetUISection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When coreType is false the wrapper views are returned: the feature map wrapper for id 0 and
	 * plain java.util.Map views for the two maps.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (coreType)
				return getMixed();
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case 1:
			if (coreType)
				return getXMLNSPrefixMap();
			else
				return getXMLNSPrefixMap().map();
		case 2:
			if (coreType)
				return getXSISchemaLocation();
			else
				return getXSISchemaLocation().map();
		case 3:
			return getUISection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		case 1:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
			return;
		case 3:
			setUISection((IGenericObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting clears a list instead of dropping it, and unsetting the UI section stores null
	 * into the mixed map.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getMixed().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			setUISection((IGenericObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists that were never created count as unset and are not created here. Id 3 goes through
	 * getUISection, which does create the mixed map.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return mixed != null && !mixed.isEmpty();
		case 1:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			return getUISection() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base description; other instances also append the mixed content.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
