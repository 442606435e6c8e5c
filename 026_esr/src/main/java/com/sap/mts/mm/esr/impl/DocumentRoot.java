/*
 * Represents the root of an XML document in an Ecore model. Every element child of the document is
 * kept as an entry in one feature map, mixed, beside a namespace prefix map and a schema location
 * map. The five element features (component, ESR view, folders, namespace, service interfaces)
 * have no fields of their own. Their accessors read and write entries of mixed, keyed by the
 * package's feature literals, so the lazy creation in getMixed sits behind all of them. The
 * reflective methods switch on feature IDs 0 to 7, and IDs 0 to 2 must match the IDs passed when
 * the map and the two string maps are built.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolders;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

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
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getComponent <em>Component</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getEsrView <em>Esr View</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getFolders <em>Folders</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.esr.impl.DocumentRoot#getServiceInterfaces <em>Service Interfaces</em>}</li>
 * </ul>
 */
public class DocumentRoot extends EObjectImpl implements IDocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute
	 * list.
	 * 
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
	 * Protected; EsrFactory.createDocumentRoot, in the same package, calls it.
	 */
	protected DocumentRoot() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective feature lookups on this object resolve against the package's DOCUMENT_ROOT
		// literal.
		return IEsrPackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		// Built on first access and registered as feature ID 0, so its changes are reported as
		// feature 0 of this object; a root that was never touched keeps mixed null, which eIsSet
		// relies on.
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Built lazily like mixed, holding string-to-string map entries owned by this object
			// under feature ID 1.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Same map kind as the prefix map, registered under feature ID 2.
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public ISoftwareComponentVersion getComponent() {
		// No field backs this feature: the value is the entry of mixed keyed by the component
		// feature, resolved if it is a proxy (second argument true), and calling it creates mixed
		// if it is absent.
		return (ISoftwareComponentVersion)getMixed().get(IEsrPackage.Literals.DOCUMENT_ROOT__COMPONENT, true);
	}

	public NotificationChain basicSetComponent(
			ISoftwareComponentVersion newComponent, NotificationChain msgs) {
		// Writes the entry into mixed without the inverse bookkeeping that set performs, adding
		// notifications to msgs for the caller to dispatch; eInverseRemove calls it with null when
		// the contained child is detached.
		return ((FeatureMap.Internal)getMixed()).basicAdd(IEsrPackage.Literals.DOCUMENT_ROOT__COMPONENT, newComponent, msgs);
	}

	/**
	 * Goes through the feature map's own set, which replaces the existing component entry in mixed
	 * rather than adding a second one.
	 */
	public void setComponent(ISoftwareComponentVersion newComponent) {
		((FeatureMap.Internal)getMixed()).set(IEsrPackage.Literals.DOCUMENT_ROOT__COMPONENT, newComponent);
	}

	/**
	 * The ESR view, folders, namespace and service interfaces accessors below follow the same get,
	 * basicSet and set pattern as component, each keyed by its own feature literal.
	 */
	public IESRView getEsrView() {
		return (IESRView)getMixed().get(IEsrPackage.Literals.DOCUMENT_ROOT__ESR_VIEW, true);
	}

	public NotificationChain basicSetEsrView(IESRView newEsrView,
			NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(IEsrPackage.Literals.DOCUMENT_ROOT__ESR_VIEW, newEsrView, msgs);
	}

	public void setEsrView(IESRView newEsrView) {
		((FeatureMap.Internal)getMixed()).set(IEsrPackage.Literals.DOCUMENT_ROOT__ESR_VIEW, newEsrView);
	}

	public IFolders getFolders() {
		return (IFolders)getMixed().get(IEsrPackage.Literals.DOCUMENT_ROOT__FOLDERS, true);
	}

	public NotificationChain basicSetFolders(IFolders newFolders,
			NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(IEsrPackage.Literals.DOCUMENT_ROOT__FOLDERS, newFolders, msgs);
	}

	public void setFolders(IFolders newFolders) {
		((FeatureMap.Internal)getMixed()).set(IEsrPackage.Literals.DOCUMENT_ROOT__FOLDERS, newFolders);
	}

	public INamespace getNamespace() {
		return (INamespace)getMixed().get(IEsrPackage.Literals.DOCUMENT_ROOT__NAMESPACE, true);
	}

	public NotificationChain basicSetNamespace(INamespace newNamespace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(IEsrPackage.Literals.DOCUMENT_ROOT__NAMESPACE, newNamespace, msgs);
	}

	public void setNamespace(INamespace newNamespace) {
		((FeatureMap.Internal)getMixed()).set(IEsrPackage.Literals.DOCUMENT_ROOT__NAMESPACE, newNamespace);
	}

	public IServiceInterfaces getServiceInterfaces() {
		return (IServiceInterfaces)getMixed().get(IEsrPackage.Literals.DOCUMENT_ROOT__SERVICE_INTERFACES, true);
	}

	public NotificationChain basicSetServiceInterfaces(
			IServiceInterfaces newServiceInterfaces, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(IEsrPackage.Literals.DOCUMENT_ROOT__SERVICE_INTERFACES, newServiceInterfaces, msgs);
	}

	public void setServiceInterfaces(IServiceInterfaces newServiceInterfaces) {
		((FeatureMap.Internal)getMixed()).set(IEsrPackage.Literals.DOCUMENT_ROOT__SERVICE_INTERFACES, newServiceInterfaces);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this root: IDs 0 to 2 remove it from the matching
		// map without calling back to it, IDs 3 to 7 clear the element feature by passing null,
		// and any other ID goes to the superclass.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetComponent(null, msgs);
			case 4:
				return basicSetEsrView(null, msgs);
			case 5:
				return basicSetFolders(null, msgs);
			case 6:
				return basicSetNamespace(null, msgs);
			case 7:
				return basicSetServiceInterfaces(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType the raw FeatureMap is returned; otherwise its wrapper, the form
				// that reflective clients see.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case 1:
				// For example, eGet(1, true, false) yields the java.util.Map view from map(),
				// while coreType true yields the EMap of entry objects.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case 2:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case 3:
				return getComponent();
			case 4:
				return getEsrView();
			case 5:
				return getFolders();
			case 6:
				return getNamespace();
			case 7:
				return getServiceInterfaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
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
				// The cast runs before the setter is called, so a value of the wrong type fails
				// with ClassCastException before mixed changes.
				setComponent((ISoftwareComponentVersion)newValue);
				return;
			case 4:
				setEsrView((IESRView)newValue);
				return;
			case 5:
				setFolders((IFolders)newValue);
				return;
			case 6:
				setNamespace((INamespace)newValue);
				return;
			case 7:
				setServiceInterfaces((IServiceInterfaces)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// IDs 0 to 2 clear their map, creating it first if it was null; IDs 3 to 7 set the
				// element feature to null.
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setComponent((ISoftwareComponentVersion)null);
				return;
			case 4:
				setEsrView((IESRView)null);
				return;
			case 5:
				setFolders((IFolders)null);
				return;
			case 6:
				setNamespace((INamespace)null);
				return;
			case 7:
				setServiceInterfaces((IServiceInterfaces)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the fields directly so that asking does not create an empty map; a null
				// map and an empty one both count as unset.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Unlike IDs 0 to 2, these call the getters, which create mixed if it was null;
				// the feature counts as set when its entry resolves to a non-null value.
				return getComponent() != null;
			case 4:
				return getEsrView() != null;
			case 5:
				return getFolders() != null;
			case 6:
				return getNamespace() != null;
			case 7:
				return getServiceInterfaces() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form; otherwise only mixed is appended, because it
		// already holds every element feature.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} // DocumentRoot
