/*
 * Holds the root of an XML document for this model in the EMF document-root style, where all
 * element content lives in the single mixed feature map instead of in separate fields. The five
 * element accessors (basemodel, consumer object reference(s), object reference(s)) read and write
 * their own slot inside that map, so their values keep their place in the document's content
 * order. Namespace prefixes and schema locations are kept in two string-to-string maps. The mixed
 * map and both string maps are created only on first access. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove switch on feature IDs 0 to 7 and route each ID to the matching
 * accessor. Any other ID goes to the superclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.DocumentRoot;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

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
 * An implementation of the model object
 * '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.basemodel.impl.DocumentRootImpl#getMixed
 * <em>Mixed</em>}</li>
 * <li>
 * {@link com.sap.mts.basemodel.impl.DocumentRootImpl#getXMLNSPrefixMap <em>
 * XMLNS Prefix Map</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.DocumentRootImpl#getXSISchemaLocation
 * <em>XSI Schema Location</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.DocumentRootImpl#getBasemodel
 * <em>Basemodel</em>}</li>
 * <li>
 * {@link com.sap.mts.basemodel.impl.DocumentRootImpl#getConsumerObjectReference
 * <em>Consumer Object Reference</em>}</li>
 * <li>
 * {@link com.sap.mts.basemodel.impl.DocumentRootImpl#getConsumerObjectReferences
 * <em>Consumer Object References</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.DocumentRootImpl#getObjectReference
 * <em>Object Reference</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.DocumentRootImpl#getObjectReferences
 * <em>Object References</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
  /**
   * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
   *
   * @see #getMixed()
   */
  protected FeatureMap mixed;

  /**
   * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
   *
   * @see #getXMLNSPrefixMap()
   */
  protected EMap<String, String> xMLNSPrefixMap;

  /**
   * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
   *
   * @see #getXSISchemaLocation()
   */
  protected EMap<String, String> xSISchemaLocation;

  protected DocumentRootImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The feature IDs handled by the reflective switches below are positions in this metaclass, so
    // the case numbers must match its feature order.
    return BasemodelPackage.Literals.DOCUMENT_ROOT;
  }

  public FeatureMap getMixed() {
    // The map is created on the first call with owner this and feature ID 0, so its change
    // notifications carry the mixed feature's ID; every element accessor calls this method and so
    // also triggers creation.
    if (mixed == null) {
      mixed = new BasicFeatureMap(this, 0);
    }
    return mixed;
  }

  public EMap<String, String> getXMLNSPrefixMap() {
    if (xMLNSPrefixMap == null) {
      // The map is created on first access with feature ID 1 and string-to-string entries; until
      // then the field stays null, which eIsSet treats as unset.
      xMLNSPrefixMap = new EcoreEMap<String, String>(
          EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class,
          this, 1);
    }
    return xMLNSPrefixMap;
  }

  public EMap<String, String> getXSISchemaLocation() {
    if (xSISchemaLocation == null) {
      // The same lazy pattern as the prefix map, but with feature ID 2, which is the ID
      // eInverseRemove and the reflective methods use for this map.
      xSISchemaLocation = new EcoreEMap<String, String>(
          EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class,
          this, 2);
    }
    return xSISchemaLocation;
  }

  public ProxyMainObject getBasemodel() {
    // There is no field for this element: it is read from its slot in the mixed map with proxy
    // resolution on, and cast to the element's type.
    return (ProxyMainObject) getMixed().get(
        BasemodelPackage.Literals.DOCUMENT_ROOT__BASEMODEL, true);
  }

  public NotificationChain basicSetBasemodel(ProxyMainObject newBasemodel, NotificationChain msgs) {
    // basicAdd changes the slot without dispatching; its notification is added to msgs for the
    // caller to dispatch, which eInverseRemove relies on when it passes null here.
    return ((FeatureMap.Internal) getMixed()).basicAdd(
        BasemodelPackage.Literals.DOCUMENT_ROOT__BASEMODEL, newBasemodel, msgs);
  }

  /**
   * set replaces whatever this feature holds in the mixed map and notifies listeners at once;
   * passing null, as eUnset does, clears the element.
   */
  public void setBasemodel(ProxyMainObject newBasemodel) {
    ((FeatureMap.Internal) getMixed()).set(BasemodelPackage.Literals.DOCUMENT_ROOT__BASEMODEL,
        newBasemodel);
  }

  public ServiceConsumerReference getConsumerObjectReference() {
    return (ServiceConsumerReference) getMixed().get(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCE, true);
  }

  public NotificationChain basicSetConsumerObjectReference(
      ServiceConsumerReference newConsumerObjectReference, NotificationChain msgs) {
    return ((FeatureMap.Internal) getMixed()).basicAdd(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCE,
        newConsumerObjectReference, msgs);
  }

  public void setConsumerObjectReference(ServiceConsumerReference newConsumerObjectReference) {
    ((FeatureMap.Internal) getMixed()).set(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCE,
        newConsumerObjectReference);
  }

  public ServiceConsumerReferenceList getConsumerObjectReferences() {
    return (ServiceConsumerReferenceList) getMixed().get(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCES, true);
  }

  public NotificationChain basicSetConsumerObjectReferences(
      ServiceConsumerReferenceList newConsumerObjectReferences, NotificationChain msgs) {
    return ((FeatureMap.Internal) getMixed()).basicAdd(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCES,
        newConsumerObjectReferences, msgs);
  }

  public void setConsumerObjectReferences(ServiceConsumerReferenceList newConsumerObjectReferences) {
    ((FeatureMap.Internal) getMixed()).set(
        BasemodelPackage.Literals.DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCES,
        newConsumerObjectReferences);
  }

  public BaseContractReference getObjectReference() {
    return (BaseContractReference) getMixed().get(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCE, true);
  }

  public NotificationChain basicSetObjectReference(BaseContractReference newObjectReference,
      NotificationChain msgs) {
    return ((FeatureMap.Internal) getMixed()).basicAdd(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCE, newObjectReference, msgs);
  }

  public void setObjectReference(BaseContractReference newObjectReference) {
    ((FeatureMap.Internal) getMixed()).set(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCE, newObjectReference);
  }

  public BaseContractReferenceList getObjectReferences() {
    return (BaseContractReferenceList) getMixed().get(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCES, true);
  }

  public NotificationChain basicSetObjectReferences(
      BaseContractReferenceList newObjectReferences, NotificationChain msgs) {
    return ((FeatureMap.Internal) getMixed()).basicAdd(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCES, newObjectReferences, msgs);
  }

  public void setObjectReferences(BaseContractReferenceList newObjectReferences) {
    ((FeatureMap.Internal) getMixed()).set(
        BasemodelPackage.Literals.DOCUMENT_ROOT__OBJECT_REFERENCES, newObjectReferences);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      // IDs 0 to 2 match the feature IDs given when the three maps were created; each removes the
      // detached entry from its list without dispatching.
      case 0:
        return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
      case 1:
        return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
      case 2:
        return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
      // IDs 3 to 7 are single elements, so detaching one just clears its slot in the mixed map
      // through the non-dispatching basicSet variant.
      case 3:
        return basicSetBasemodel(null, msgs);
      case 4:
        return basicSetConsumerObjectReference(null, msgs);
      case 5:
        return basicSetConsumerObjectReferences(null, msgs);
      case 6:
        return basicSetObjectReference(null, msgs);
      case 7:
        return basicSetObjectReferences(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // With coreType the raw feature map is returned; otherwise the map's wrapper is returned
        // to reflective callers.
        if (coreType)
          return getMixed();
        return ((FeatureMap.Internal) getMixed()).getWrapper();
      case 1:
        // With coreType the entry list (EMap) is returned; otherwise its java.util.Map view, so
        // the caller's choice decides the returned type.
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
        return getBasemodel();
      case 4:
        return getConsumerObjectReference();
      case 5:
        return getConsumerObjectReferences();
      case 6:
        return getObjectReference();
      case 7:
        return getObjectReferences();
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
        setBasemodel((ProxyMainObject) newValue);
        return;
      case 4:
        setConsumerObjectReference((ServiceConsumerReference) newValue);
        return;
      case 5:
        setConsumerObjectReferences((ServiceConsumerReferenceList) newValue);
        return;
      case 6:
        setObjectReference((BaseContractReference) newValue);
        return;
      case 7:
        setObjectReferences((BaseContractReferenceList) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        // Unsetting empties the container rather than nulling the field; eIsSet then reports false
        // because an empty map counts as unset.
        getMixed().clear();
        return;
      case 1:
        getXMLNSPrefixMap().clear();
        return;
      case 2:
        getXSISchemaLocation().clear();
        return;
      case 3:
        // Setting null removes the element's slot from the mixed map.
        setBasemodel((ProxyMainObject) null);
        return;
      case 4:
        setConsumerObjectReference((ServiceConsumerReference) null);
        return;
      case 5:
        setConsumerObjectReferences((ServiceConsumerReferenceList) null);
        return;
      case 6:
        setObjectReference((BaseContractReference) null);
        return;
      case 7:
        setObjectReferences((BaseContractReferenceList) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // The field is read directly so that a query never creates the map; a null or empty map is
        // unset.
        return mixed != null && !mixed.isEmpty();
      case 1:
        return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
      case 2:
        return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
      case 3:
        // The element cases go through the getters, which call getMixed() and may therefore create
        // an empty mixed map just by being asked.
        return getBasemodel() != null;
      case 4:
        return getConsumerObjectReference() != null;
      case 5:
        return getConsumerObjectReferences() != null;
      case 6:
        return getObjectReference() != null;
      case 7:
        return getObjectReferences() != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // An unresolved proxy has no loaded content, so only the base form is printed.
    if (eIsProxy())
      return super.toString();

    // Only the mixed map is printed; the element values show up inside it, while the two string
    // maps are left out.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mixed: ");
    result.append(mixed);
    result.append(')');
    return result.toString();
  }

} // DocumentRootImpl
