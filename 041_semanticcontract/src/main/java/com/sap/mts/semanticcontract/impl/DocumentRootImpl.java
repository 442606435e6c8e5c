/*
 * Implements the XML document root, which holds the semantic contract as an entry of its mixed
 * feature map rather than in a field of its own. The mixed map, the namespace-prefix map and the
 * schema-location map are each created on first access. The reflective eGet, eSet, eUnset, eIsSet
 * and eInverseRemove switch on the package's document-root feature IDs and hand any other ID to
 * the superclass.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>': the semantic contract
 * element is an entry of the mixed feature map.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Null until getMixed is first called; eIsSet and toString read the field directly so they do
	 * not create it.
	 */
	protected FeatureMap mixed;

	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SemanticcontractPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// The map is tied to this owner and to DOCUMENT_ROOT__MIXED, so its notifications and
			// its entries carry that feature.
			mixed = new BasicFeatureMap(this, SemanticcontractPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// An EMap of string-to-string entries owned by this object under the namespace-prefix
			// feature ID.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	public SemanticContract getSemanticContract() {
		// Reads the contract out of the mixed map, resolving proxies; the test gets the loaded
		// contract this way.
		return (SemanticContract) getMixed().get(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT,
				true);
	}

	public NotificationChain basicSetSemanticContract(SemanticContract newSemanticContract, NotificationChain msgs) {
		// Adds the entry through the map's internal basicAdd, collecting notifications in msgs;
		// eInverseRemove calls it with null to drop the contract.
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT, newSemanticContract, msgs);
	}

	/**
	 * Replaces the contract entry in the mixed map; passing null, as eUnset does, clears it.
	 */
	public void setSemanticContract(SemanticContract newSemanticContract) {
		((FeatureMap.Internal) getMixed()).set(SemanticcontractPackage.Literals.DOCUMENT_ROOT__SEMANTIC_CONTRACT,
				newSemanticContract);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this root: each list drops it, and a removed
		// contract clears the contract entry.
		switch (featureID) {
			case SemanticcontractPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
			case SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case SemanticcontractPackage.DOCUMENT_ROOT__SEMANTIC_CONTRACT:
				return basicSetSemanticContract(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// With coreType true the raw FeatureMap or EMap is returned; otherwise the feature map's
		// wrapper or the EMap's java.util.Map view is returned.
		switch (featureID) {
			case SemanticcontractPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal) getMixed()).getWrapper();
			case SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case SemanticcontractPackage.DOCUMENT_ROOT__SEMANTIC_CONTRACT:
				// The contract has no field of its own and is always read from the mixed map.
				return getSemanticContract();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// For the map features, set replaces the whole contents with the given collection.
		switch (featureID) {
			case SemanticcontractPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal) getMixed()).set(newValue);
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__SEMANTIC_CONTRACT:
				setSemanticContract((SemanticContract) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset empties each collection and sets the contract to null.
		switch (featureID) {
			case SemanticcontractPackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case SemanticcontractPackage.DOCUMENT_ROOT__SEMANTIC_CONTRACT:
				setSemanticContract((SemanticContract) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Lazily created maps count as unset while null or empty; the contract check goes through
		// getMixed, so it may create the mixed map.
		switch (featureID) {
			case SemanticcontractPackage.DOCUMENT_ROOT__MIXED:
				return mixed != null && !mixed.isEmpty();
			case SemanticcontractPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case SemanticcontractPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case SemanticcontractPackage.DOCUMENT_ROOT__SEMANTIC_CONTRACT:
				return getSemanticContract() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without reading its features.
		if (eIsProxy()) return super.toString();

		// Prints the mixed map, or "null" if it was never created.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
