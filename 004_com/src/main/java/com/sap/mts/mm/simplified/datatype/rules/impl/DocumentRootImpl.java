/*
 * Holds the top of a parsed rules XML document: the root's mixed content, the namespace prefix
 * map, the schema location map and, inside the mixed content, the DtRules element. Each container
 * is built lazily on first access and bound to this object with its feature id, so that changes to
 * it notify and record containment under the right feature. eGet, eSet, eUnset, eIsSet and
 * eInverseRemove dispatch on the literal feature ids 0 to 3 and pass any other id to the
 * superclass. DtRules has no field of its own and is read and written only through the mixed
 * feature map.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.DocumentRoot;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>' of the rules document:
 * feature ids 0 mixed, 1 XMLNS prefix map, 2 schema location and 3 the DtRules element.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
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

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// Feature id 0 ties the feature map to the mixed feature, so its change notifications
			// name that feature.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are string-to-string map entries owned by this object under feature id 1.
			// The map stays empty until something is put into it.
			xMLNSPrefixMap = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public DtRules getDtRules() {
		// Reads the DtRules entry out of the mixed map with proxy resolution on. The result is
		// null when the map holds no such element.
		return (DtRules) getMixed()
				.get(RulesPackage.Literals.DOCUMENT_ROOT__DT_RULES, true);
	}

	public NotificationChain basicSetDtRules(DtRules newDtRules,
			NotificationChain msgs) {
		// basicAdd puts the entry into the mixed map and chains its notification into msgs instead
		// of firing it at once. eInverseRemove uses this to clear DtRules within a larger
		// containment update.
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				RulesPackage.Literals.DOCUMENT_ROOT__DT_RULES,
				newDtRules, msgs);
	}

	/**
	 * set replaces the DtRules entry in the mixed map instead of appending a second one.
	 */
	public void setDtRules(DtRules newDtRules) {
		((FeatureMap.Internal) getMixed()).set(
				RulesPackage.Literals.DOCUMENT_ROOT__DT_RULES,
				newDtRules);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Each case removes the inverse reference from the container that holds it. The
			// DtRules is cleared by setting it to null.
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd,
					msgs);
		case 2:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(
					otherEnd, msgs);
		case 3:
			return basicSetDtRules(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// With coreType the raw FeatureMap is returned. Otherwise the caller gets the map's
			// wrapper view.
			if (coreType)
				return getMixed();
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case 1:
			// coreType asks for the EMap itself. Otherwise the caller gets the java.util.Map view
			// over the same entries.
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
			return getDtRules();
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
			setDtRules((DtRules) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting a list or map feature empties it. The container object itself is kept.
			getMixed().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			setDtRules((DtRules) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the fields directly, so asking whether a feature is set never creates an empty
			// container. An empty container counts as not set.
			return mixed != null && !mixed.isEmpty();
		case 1:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			// Unlike the cases above, this goes through getMixed, so it can create an empty mixed
			// map.
			return getDtRules() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, since their content is not loaded.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only mixed is printed, and the two maps are left out. DtRules appears only as part of
		// the mixed content.
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
