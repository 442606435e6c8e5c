/*
 * Serves as the EMF document root of the message type model. It lazily creates a feature map for
 * mixed content and two string-to-string maps for namespace prefixes and schema locations. The
 * message type is not kept in a field of its own but as an entry inside the mixed feature map, so
 * every read or write of it goes through that map. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switch on the feature ids from IMessagetypePackage, route each id to the typed
 * accessors and hand other ids to EObjectImpl.
 */
package com.sap.mts.proxy.messagetype.impl;

import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;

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

public class DocumentRoot extends EObjectImpl implements IDocumentRoot{
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * Protected, so only this package and subclasses can construct it directly.
	 */
	protected DocumentRoot() {
		super();
	}

	/**
	 * @return the document root class
	 */
	@Override
	protected EClass eStaticClass() {
		// Resolving through IMessagetypePackage.Literals ties each instance to the package
		// metadata, which the reflective methods depend on.
		return IMessagetypePackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * @return  mixed
	 */
	public FeatureMap getMixed() {
		// Created on first access, with this object as owner and DOCUMENT_ROOT__MIXED as feature
		// id, so changes to the map notify against that feature.
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, IMessagetypePackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	/**
	 * @return  xmlnsPrefixMap
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects owned by this root under
			// DOCUMENT_ROOT__XMLNS_PREFIX_MAP, the id that eInverseRemove later switches on.
			xMLNSPrefixMap = (EMap<String, String>)(EMap<?, ?>)new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	/**
	 * @return xSISchemaLocation
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Built the same way as the prefix map but registered under
			// DOCUMENT_ROOT__XSI_SCHEMA_LOCATION.
			xSISchemaLocation = (EMap<String, String>)(EMap<?, ?>)new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * @return messageType
	 */
	public IMessageType getMessageType() {
		// Looks up the message type entry in the mixed map with resolve set to true, giving null
		// when no entry exists; calling it creates the mixed map if absent.
		return (IMessageType)getMixed().get(IMessagetypePackage.Literals.DOCUMENT_ROOT__MESSAGE_TYPE, true);
	}

	/**
	 * @param newMessageType 
	 * @param msgs NotificationChain
	 * @return msgs
	 */
	public NotificationChain basicSetMessageType(IMessageType newMessageType, NotificationChain msgs) {
		// Adds to the mixed map without firing events itself and collects notifications in msgs
		// for the caller; eInverseRemove passes null here to detach the message type.
		return ((FeatureMap.Internal)getMixed()).basicAdd(IMessagetypePackage.Literals.DOCUMENT_ROOT__MESSAGE_TYPE, newMessageType, msgs);
	}

	/**
	 * @param newMessageType
	 */
	public void setMessageType(IMessageType newMessageType) {
		((FeatureMap.Internal)getMixed()).set(IMessagetypePackage.Literals.DOCUMENT_ROOT__MESSAGE_TYPE, newMessageType);
	}

	/**
	 * @param otherEnd InternalEObject
	 * @param featureID int
	 * @param msgs NotificationChain
	 * @return
	 */
	 @SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this root; featureID picks the collection it is
		// removed from.
		switch (featureID) {
			case IMessagetypePackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case IMessagetypePackage.DOCUMENT_ROOT__MESSAGE_TYPE:
				return basicSetMessageType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @param featureID int
	 * @param resolve boolean
	 * @param coreType boolean
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IMessagetypePackage.DOCUMENT_ROOT__MIXED:
				// coreType asks for the raw FeatureMap; other callers get the list-style wrapper
				// around it.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// Outside coreType access, the EMap is exposed as a plain java.util.Map view.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case IMessagetypePackage.DOCUMENT_ROOT__MESSAGE_TYPE:
				return getMessageType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @param featureID int
	 * @param newValue Object
	 */
	 @SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// For collection features, set replaces the whole content with newValue.
		switch (featureID) {
			case IMessagetypePackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__MESSAGE_TYPE:
				setMessageType((IMessageType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @param featureID
	 */
	@Override
	public void eUnset(int featureID) {
		// Unsetting empties each collection; for the message type it stores null through the mixed
		// map.
		switch (featureID) {
			case IMessagetypePackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case IMessagetypePackage.DOCUMENT_ROOT__MESSAGE_TYPE:
				setMessageType((IMessageType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @param featureID
	 * @return
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IMessagetypePackage.DOCUMENT_ROOT__MIXED:
				// Reads the fields directly so that a check does not create empty maps; a map that
				// exists but is empty still counts as unset.
				return mixed != null && !mixed.isEmpty();
			case IMessagetypePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case IMessagetypePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case IMessagetypePackage.DOCUMENT_ROOT__MESSAGE_TYPE:
				// Unlike the other cases, this goes through getMessageType, which creates the
				// mixed map when it is still null.
				return getMessageType() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @return eToString
	 */
	@Override
	public String toString() {
		// Proxies keep the superclass text; otherwise only mixed is appended, e.g. "(mixed: null)"
		// before the map has been created.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: "); //$NON-NLS-1$
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
