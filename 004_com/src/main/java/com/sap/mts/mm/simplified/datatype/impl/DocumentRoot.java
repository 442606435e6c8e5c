/*
 * Models the root of an XML document as an EMF object, holding the document's content, its
 * namespace prefix declarations and its schema locations. Content goes in a feature map ("mixed"),
 * and the data type child has no field of its own: it is only an entry in that map. The three
 * collections are created on first use, and each is bound to this object under feature IDs 0, 1
 * and 2. The reflective eGet, eSet, eUnset and eIsSet methods switch on those IDs plus 3 for the
 * data type, and pass any other ID to the superclass.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;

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
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.DocumentRoot#getDataType <em>Data Type</em>}</li>
 * </ul>
 */
public class DocumentRoot extends EObjectImpl
		implements IDocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * Raw data for all child tags.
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

	protected DocumentRoot() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IDatatypePackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Creates the map on first call with feature ID 0, so its change notifications and inverse
	 * removals go through case 0 below. Reading or setting the data type also calls this, so doing
	 * so creates the map.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Holds prefix-to-namespace pairs as string-to-string entries under feature ID 1. The
			// schema location map below works the same way under ID 2.
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public IDataType getDataType() {
		// Reads the data type entry from the mixed map rather than a field, with resolve set to
		// true so a proxy value is resolved on access.
		return (IDataType)getMixed().get(IDatatypePackage.Literals.DOCUMENT_ROOT__DATA_TYPE, true);
	}

	public NotificationChain basicSetDataType(IDataType newDataType, NotificationChain msgs) {
		// Adds the entry without firing notifications itself, and appends them to the given chain
		// instead. Case 3 of eInverseRemove passes null here to drop the child.
		return ((FeatureMap.Internal)getMixed()).basicAdd(IDatatypePackage.Literals.DOCUMENT_ROOT__DATA_TYPE, newDataType, msgs);
	}

	/**
	 * Replaces any existing data type entry in the mixed map and fires notifications directly.
	 */
	public void setDataType(IDataType newDataType) {
		((FeatureMap.Internal)getMixed()).set(IDatatypePackage.Literals.DOCUMENT_ROOT__DATA_TYPE, newDataType);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained or referenced object detaches from one of this object's
		// features, so the matching collection or entry drops it.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetDataType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return getMixed();
				// Without coreType, callers get the map's wrapper view rather than the raw feature
				// map.
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case 1:
				// Without coreType this returns the plain java.util.Map view instead of the EMap
				// of entries.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case 2:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case 3:
				return getDataType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole content of the mixed map with newValue.
			case 0:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case 3:
				setDataType((IDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Clearing the mixed map also removes the data type, since that child is stored in
				// the same map.
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setDataType((IDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Checks the fields directly so asking does not create the collections, and treats
				// a null or empty collection as unset.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Unlike the other cases this goes through the getter, so it creates the mixed map
				// if it is still null.
				return getDataType() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints only the mixed map, which also contains the data type entry.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
