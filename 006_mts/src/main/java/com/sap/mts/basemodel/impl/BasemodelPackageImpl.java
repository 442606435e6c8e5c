/*
 * Defines an EMF metamodel of thirteen classes for proxy objects, contracts, operations and object
 * references, and exposes it as a single registered package. init() finds or creates the instance
 * and forces the two packages it depends on to load. It then runs createPackageContents, which
 * allocates empty classes and features, and initializePackageContents, which fills in names,
 * types, multiplicities, supertypes and XML mapping annotations. Last, it freezes the package and
 * registers it under its namespace URI. The feature accessors read each class's own feature list
 * by position, so they depend on the order in which createPackageContents adds features.
 */
package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.DocumentRoot;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.basemodel.ServiceConsumerOperationReference;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class BasemodelPackageImpl extends EPackageImpl implements BasemodelPackage {

    /**
     * Every EClass field stays null until createPackageContents runs. Before that, the class
     * getters return null and the feature getters throw NullPointerException, so callers must go
     * through init().
     */
    private EClass abstractActorEClass = null;
    private EClass abstractContractEClass = null;
    private EClass abstractOperationEClass = null;
    private EClass baseContractActorReferenceEClass = null;
    private EClass baseContractReferenceEClass = null;
    private EClass baseContractReferenceListEClass = null;
    private EClass documentRootEClass = null;
    private EClass operationReferenceEClass = null;
    private EClass proxyMainObjectEClass = null;
    private EClass proxyObjectEClass = null;
    private EClass serviceConsumerOperationReferenceEClass = null;
    private EClass serviceConsumerReferenceEClass = null;
    private EClass serviceConsumerReferenceListEClass = null;

    /**
     * Private, so instances come only from init(). The factory passed here is the one
     * getBasemodelFactory later casts and returns.
     */
    private BasemodelPackageImpl() {
		super("http://www.sap.com/mts/ngpi/basemodel", BasemodelFactory.eINSTANCE);
	}

    /**
     * A static flag shared by every call in the JVM. It is set before the contents are built, so a
     * repeated or nested call takes the early return instead of building a second instance.
     */
    private static boolean isInited = false;

    public static BasemodelPackage init() {
		// This branch returns whatever the registry holds for the namespace URI. That entry only
		// points at this instance after the put at the end of a completed call.
		if (isInited) return (BasemodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/basemodel");
		// Reuses an entry already registered under the URI if it is of this class, and otherwise
		// constructs a new one. An entry of any other type is overwritten by the put below.
		BasemodelPackageImpl theBasemodelPackage = (BasemodelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/basemodel") instanceof BasemodelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/basemodel") : new BasemodelPackageImpl());

		isInited = true;

		// Reading eINSTANCE forces both dependency packages to initialise and register.
		// initializePackageContents later looks them up in the registry by URI, and the supertype
		// and type lookups there need those results to be non-null.
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Creation must come before initialisation, because initializePackageContents reaches
		// features through the positional getters, which need the features to exist.
		theBasemodelPackage.createPackageContents();

		theBasemodelPackage.initializePackageContents();

		// Marks the package and its contents as frozen, so EMF can treat the metamodel as no
		// longer changing.
		theBasemodelPackage.freeze();

		// Registering here lets later registry lookups, including the early return in init(), find
		// this fully built instance.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/basemodel", theBasemodelPackage);
		return theBasemodelPackage;
	}

    @Override
    public EClass getAbstractActor() {
		return abstractActorEClass;
	}

    @Override
    public EClass getAbstractContract() {
		return abstractContractEClass;
	}

    @Override
    public EClass getAbstractOperation() {
		return abstractOperationEClass;
	}

    @Override
    public EClass getBaseContractActorReference() {
		return baseContractActorReferenceEClass;
	}

    /**
     * The index is a position in this class's own feature list, and it follows the creation order
     * in createPackageContents: the reference was added first and the attribute second. If those
     * calls are reordered, these getters return the wrong feature, and a swap between an attribute
     * and a reference makes the cast throw ClassCastException.
     */
    @Override
    public EReference getBaseContractActorReference_BaseContractRef() {
		return (EReference)baseContractActorReferenceEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EAttribute getBaseContractActorReference_ActorName() {
		return (EAttribute)baseContractActorReferenceEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EClass getBaseContractReference() {
		return baseContractReferenceEClass;
	}

    /**
     * getEStructuralFeatures lists only the features declared on this class, not inherited ones.
     * So actor1 sits at position 0 even though createPackageContents gave it feature ID 7.
     */
    @Override
    public EAttribute getBaseContractReference_Actor1() {
		return (EAttribute)baseContractReferenceEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EAttribute getBaseContractReference_Actor2() {
		return (EAttribute)baseContractReferenceEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EClass getBaseContractReferenceList() {
		return baseContractReferenceListEClass;
	}

    @Override
    public EReference getBaseContractReferenceList_ObjectReference() {
		return (EReference)baseContractReferenceListEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EClass getDocumentRoot() {
		return documentRootEClass;
	}

    /**
     * Positions 0 to 7 mirror the creation order: the mixed attribute first, then the seven
     * references in the order they were created.
     */
    @Override
    public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

    @Override
    public EReference getDocumentRoot_Basemodel() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

    @Override
    public EReference getDocumentRoot_ConsumerObjectReference() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

    @Override
    public EReference getDocumentRoot_ConsumerObjectReferences() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

    @Override
    public EReference getDocumentRoot_ObjectReference() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

    @Override
    public EReference getDocumentRoot_ObjectReferences() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

    @Override
    public EClass getOperationReference() {
		return operationReferenceEClass;
	}

    @Override
    public EAttribute getOperationReference_OperationMode() {
		return (EAttribute)operationReferenceEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EClass getProxyMainObject() {
		return proxyMainObjectEClass;
	}

    /**
     * Same pattern as the other subtypes: position 0 and 1 here, although the features were
     * created with IDs 18 and 19.
     */
    @Override
    public EAttribute getProxyMainObject_KeyName() {
		return (EAttribute)proxyMainObjectEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EAttribute getProxyMainObject_KeyNamespace() {
		return (EAttribute)proxyMainObjectEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EClass getProxyObject() {
		return proxyObjectEClass;
	}

    /**
     * This class interleaves attribute, reference, attribute, so position 1 is an EReference while
     * 0 and 2 are EAttributes.
     */
    @Override
    public EAttribute getProxyObject_ProxyName() {
		return (EAttribute)proxyObjectEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EReference getProxyObject_UiText() {
		return (EReference)proxyObjectEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EAttribute getProxyObject_Uuid() {
		return (EAttribute)proxyObjectEClass.getEStructuralFeatures().get(2);
	}

    @Override
    public EClass getServiceConsumerOperationReference() {
		return serviceConsumerOperationReferenceEClass;
	}

    @Override
    public EReference getServiceConsumerOperationReference_Operation() {
		return (EReference)serviceConsumerOperationReferenceEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EClass getServiceConsumerReference() {
		return serviceConsumerReferenceEClass;
	}

    @Override
    public EReference getServiceConsumerReference_OperationReference() {
		return (EReference)serviceConsumerReferenceEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public EAttribute getServiceConsumerReference_Mode() {
		return (EAttribute)serviceConsumerReferenceEClass.getEStructuralFeatures().get(1);
	}

    @Override
    public EClass getServiceConsumerReferenceList() {
		return serviceConsumerReferenceListEClass;
	}

    @Override
    public EReference getServiceConsumerReferenceList_ConsumerObjectReference() {
		return (EReference)serviceConsumerReferenceListEClass.getEStructuralFeatures().get(0);
	}

    @Override
    public BasemodelFactory getBasemodelFactory() {
		// Casts the factory handed to the superclass constructor, so it always yields
		// BasemodelFactory.eINSTANCE as captured at construction time.
		return (BasemodelFactory)getEFactoryInstance();
	}

    /**
     * Makes createPackageContents idempotent: a second call returns at once and keeps the existing
     * EClass objects, so references handed out earlier stay valid.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The argument to createEClass is the class ID, running 0 to 12 in field order. For
		// createEReference and createEAttribute, the first argument is the owning class and the
		// second its feature ID.
		abstractActorEClass = createEClass(0);

		abstractContractEClass = createEClass(1);

		abstractOperationEClass = createEClass(2);

		baseContractActorReferenceEClass = createEClass(3);
		createEReference(baseContractActorReferenceEClass, 0);
		createEAttribute(baseContractActorReferenceEClass, 1);

		baseContractReferenceEClass = createEClass(4);
		// EMF feature IDs also count inherited features. For this class and the others that start
		// above zero, the IDs follow those of the supertype assigned in initializePackageContents.
		// They would need to move if that supertype's feature count changed.
		createEAttribute(baseContractReferenceEClass, 7);
		createEAttribute(baseContractReferenceEClass, 8);

		baseContractReferenceListEClass = createEClass(5);
		createEReference(baseContractReferenceListEClass, 0);

		// The document root gets one attribute followed by seven references. Their order fixes the
		// positions read by the getDocumentRoot_ getters.
		documentRootEClass = createEClass(6);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);

		operationReferenceEClass = createEClass(7);
		createEAttribute(operationReferenceEClass, 7);

		proxyMainObjectEClass = createEClass(8);
		createEAttribute(proxyMainObjectEClass, 18);
		createEAttribute(proxyMainObjectEClass, 19);

		proxyObjectEClass = createEClass(9);
		createEAttribute(proxyObjectEClass, 0);
		createEReference(proxyObjectEClass, 1);
		createEAttribute(proxyObjectEClass, 2);

		serviceConsumerOperationReferenceEClass = createEClass(10);
		createEReference(serviceConsumerOperationReferenceEClass, 7);

		serviceConsumerReferenceEClass = createEClass(11);
		createEReference(serviceConsumerReferenceEClass, 7);
		createEAttribute(serviceConsumerReferenceEClass, 8);

		serviceConsumerReferenceListEClass = createEClass(12);
		createEReference(serviceConsumerReferenceListEClass, 0);
	}

    /**
     * Guards initializePackageContents the same way, so supertypes are not added twice and
     * features are not reinitialised on a repeated call.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and namespace URI identify the package in the registry and in serialized
		// XML.
		setName("basemodel");
		setNsPrefix("basemodel");
		setNsURI("http://www.sap.com/mts/ngpi/basemodel");

		// Both lookups go through the global registry and succeed only because init() touched the
		// two packages first. A null here would surface as a NullPointerException at the first
		// supertype or type use.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/adt/core");

		// Supertypes bring their features along: AbstractActor and AbstractOperation inherit
		// proxyName, uiText and uuid from ProxyObject. AbstractContract inherits from
		// ProxyMainObject, which extends the core main object. Four reference classes extend the
		// core object reference.
		abstractActorEClass.getESuperTypes().add(this.getProxyObject());
		abstractContractEClass.getESuperTypes().add(this.getProxyMainObject());
		abstractOperationEClass.getESuperTypes().add(this.getProxyObject());
		baseContractReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		operationReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		proxyMainObjectEClass.getESuperTypes().add(theAdtCorePackage.getAdtMainObject());
		serviceConsumerOperationReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		serviceConsumerReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());

		// The false, false, true flags make each class non-abstract and not an interface, with the
		// named Java interface as its instance class.
		initEClass(abstractActorEClass, AbstractActor.class, "AbstractActor", false, false, true);

		initEClass(abstractContractEClass, AbstractContract.class, "AbstractContract", false, false, true);

		initEClass(abstractOperationEClass, AbstractOperation.class, "AbstractOperation", false, false, true);

		initEClass(baseContractActorReferenceEClass, BaseContractActorReference.class, "BaseContractActorReference", false, false, true);
		// The parameters are: target type, no opposite, no default, lower 1 and upper 1 (exactly
		// one, required). Then come not transient, not volatile, changeable, containment, no proxy
		// resolution, not unsettable, unique, not derived and ordered. So each
		// BaseContractActorReference owns its BaseContractReference.
		initEReference(getBaseContractActorReference_BaseContractRef(), this.getBaseContractReference(), null, "baseContractRef", null, 1, 1, BaseContractActorReference.class, false, false, true, true, false, false, true, false, true);
		// A required single XML string. The flags mark it changeable, not unsettable, not an ID,
		// unique and ordered.
		initEAttribute(getBaseContractActorReference_ActorName(), theXMLTypePackage.getString(), "actorName", null, 1, 1, BaseContractActorReference.class, false, false, true, false, false, true, false, true);

		initEClass(baseContractReferenceEClass, BaseContractReference.class, "BaseContractReference", false, false, true);
		initEAttribute(getBaseContractReference_Actor1(), theXMLTypePackage.getString(), "actor1", null, 1, 1, BaseContractReference.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBaseContractReference_Actor2(), theXMLTypePackage.getString(), "actor2", null, 1, 1, BaseContractReference.class, false, false, true, false, false, true, false, true);

		initEClass(baseContractReferenceListEClass, BaseContractReferenceList.class, "BaseContractReferenceList", false, false, true);
		// Upper bound -1 is EMF's unbounded multiplicity and lower bound 1 requires at least one
		// entry. The list contains its BaseContractReference children.
		initEReference(getBaseContractReferenceList_ObjectReference(), this.getBaseContractReference(), null, "objectReference", null, 1, -1, BaseContractReferenceList.class, false, false, true, true, false, false, true, false, true);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// The mixed feature map holds the document's content in order. Unlike the other
		// attributes, it is not unique, so the same entry may occur more than once.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		// The namespace prefix map and schema location are contained string-to-string map entries.
		// They are flagged transient, so they sit outside the regular persisted features.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 is EMF's unspecified multiplicity. These references are transient,
		// volatile and derived, so they keep no stored value of their own. Typing this one as
		// ProxyMainObject admits any subclass, such as AbstractContract.
		initEReference(getDocumentRoot_Basemodel(), this.getProxyMainObject(), null, "basemodel", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConsumerObjectReference(), this.getServiceConsumerReference(), null, "consumerObjectReference", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConsumerObjectReferences(), this.getServiceConsumerReferenceList(), null, "consumerObjectReferences", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ObjectReference(), this.getBaseContractReference(), null, "objectReference", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ObjectReferences(), this.getBaseContractReferenceList(), null, "objectReferences", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(operationReferenceEClass, OperationReference.class, "OperationReference", false, false, true);
		initEAttribute(getOperationReference_OperationMode(), theXMLTypePackage.getString(), "operationMode", null, 1, 1, OperationReference.class, false, false, true, false, false, true, false, true);

		initEClass(proxyMainObjectEClass, ProxyMainObject.class, "ProxyMainObject", false, false, true);
		// Lower bound 0 makes keyName and keyNamespace optional. By contrast, every ProxyObject
		// feature below requires exactly one value.
		initEAttribute(getProxyMainObject_KeyName(), theXMLTypePackage.getString(), "keyName", null, 0, 1, ProxyMainObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getProxyMainObject_KeyNamespace(), theXMLTypePackage.getString(), "keyNamespace", null, 0, 1, ProxyMainObject.class, false, false, true, false, false, true, false, true);

		initEClass(proxyObjectEClass, ProxyObject.class, "ProxyObject", false, false, true);
		initEAttribute(getProxyObject_ProxyName(), theXMLTypePackage.getString(), "proxyName", null, 1, 1, ProxyObject.class, false, false, true, false, false, true, false, true);
		// uiText is a required, contained core object reference rather than a plain string.
		initEReference(getProxyObject_UiText(), theAdtCorePackage.getAdtObjectReference(), null, "uiText", null, 1, 1, ProxyObject.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getProxyObject_Uuid(), theXMLTypePackage.getString(), "uuid", null, 1, 1, ProxyObject.class, false, false, true, false, false, true, false, true);

		initEClass(serviceConsumerOperationReferenceEClass, ServiceConsumerOperationReference.class, "ServiceConsumerOperationReference", false, false, true);
		initEReference(getServiceConsumerOperationReference_Operation(), this.getOperationReference(), null, "operation", null, 1, 1, ServiceConsumerOperationReference.class, false, false, true, true, false, false, true, false, true);

		initEClass(serviceConsumerReferenceEClass, ServiceConsumerReference.class, "ServiceConsumerReference", false, false, true);
		// A consumer reference may hold any number of operation references, including none, but
		// its mode string is required.
		initEReference(getServiceConsumerReference_OperationReference(), this.getOperationReference(), null, "operationReference", null, 0, -1, ServiceConsumerReference.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getServiceConsumerReference_Mode(), theXMLTypePackage.getString(), "mode", null, 1, 1, ServiceConsumerReference.class, false, false, true, false, false, true, false, true);

		initEClass(serviceConsumerReferenceListEClass, ServiceConsumerReferenceList.class, "ServiceConsumerReferenceList", false, false, true);
		// As with the base contract list, a consumer reference list must contain at least one
		// element.
		initEReference(getServiceConsumerReferenceList_ConsumerObjectReference(), this.getServiceConsumerReference(), null, "consumerObjectReference", null, 1, -1, ServiceConsumerReferenceList.class, false, false, true, true, false, false, true, false, true);

		// Places the package in a resource named by its namespace URI, so references to its
		// classes can be resolved and serialized through that URI.
		createResource("http://www.sap.com/mts/ngpi/basemodel");

		// Annotations are added last because they fetch features through the positional getters,
		// which need every feature created and initialised.
		createNamespaceAnnotations();

		createExtendedMetaDataAnnotations();
	}

    /**
     * Attaches a single language annotation ("lang" = "en") to the package itself under the XML
     * namespace source.
     */
    protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";
		addAnnotation
		  (this,
		   source,
		   new String[] {
			 "lang", "en"
		   });
	}

    /**
     * ExtendedMetaData annotations drive EMF's XML mapping. A class name becomes the XML type
     * name, and "elementOnly" means its content is child elements only. A feature's kind picks
     * element or attribute. "##targetNamespace" places the element in this package's namespace.
     */
    protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation
		  (abstractActorEClass,
		   source,
		   new String[] {
			 "name", "AbstractActor",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (abstractContractEClass,
		   source,
		   new String[] {
			 "name", "AbstractContract",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (abstractOperationEClass,
		   source,
		   new String[] {
			 "name", "AbstractOperation",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (baseContractActorReferenceEClass,
		   source,
		   new String[] {
			 "name", "BaseContractActorReference",
			 "kind", "elementOnly"
		   });
		// Feature annotations reuse the feature names as XML element names, so renaming a feature
		// in initializePackageContents without updating its annotation here changes how documents
		// are read and written.
		addAnnotation
		  (getBaseContractActorReference_BaseContractRef(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "baseContractRef",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getBaseContractActorReference_ActorName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "actorName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (baseContractReferenceEClass,
		   source,
		   new String[] {
			 "name", "BaseContractReference",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getBaseContractReference_Actor1(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "actor1",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getBaseContractReference_Actor2(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "actor2",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (baseContractReferenceListEClass,
		   source,
		   new String[] {
			 "name", "BaseContractReferenceList",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getBaseContractReferenceList_ObjectReference(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "objectReference",
			 "namespace", "##targetNamespace"
		   });
		// The document root is marked as mixed content. Its features define which top-level
		// elements a document may begin with.
		addAnnotation
		  (documentRootEClass,
		   source,
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// "elementWildcard" with the ":mixed" name ties the feature map to the mixed content of
		// the root.
		addAnnotation
		  (getDocumentRoot_Mixed(),
		   source,
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		// These two map to the xmlns prefix declarations and the xsi:schemaLocation attribute on
		// the root element.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// Each top-level element name maps to one of the derived document-root references
		// initialised above. For example, a root element named basemodel is read as a
		// ProxyMainObject subtype.
		addAnnotation
		  (getDocumentRoot_Basemodel(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "basemodel",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ConsumerObjectReference(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "consumerObjectReference",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ConsumerObjectReferences(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "consumerObjectReferences",
			 "namespace", "##targetNamespace"
		   });
		// The same element name objectReference is used here at top level and, with the same
		// namespace, inside BaseContractReferenceList. Both are typed BaseContractReference.
		addAnnotation
		  (getDocumentRoot_ObjectReference(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "objectReference",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ObjectReferences(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "objectReferences",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (operationReferenceEClass,
		   source,
		   new String[] {
			 "name", "OperationReference",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getOperationReference_OperationMode(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "operationMode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (proxyMainObjectEClass,
		   source,
		   new String[] {
			 "name", "ProxyMainObject",
			 "kind", "elementOnly"
		   });
		// keyName and keyNamespace use kind "attribute", so they are written as XML attributes of
		// the main object rather than as child elements like the other features.
		addAnnotation
		  (getProxyMainObject_KeyName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "keyName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getProxyMainObject_KeyNamespace(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "keyNamespace",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (proxyObjectEClass,
		   source,
		   new String[] {
			 "name", "ProxyObject",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getProxyObject_ProxyName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "proxyName",
			 "namespace", "##targetNamespace"
		   });
		// uiText is mapped as a child element whose content follows the core object reference
		// type.
		addAnnotation
		  (getProxyObject_UiText(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "uiText",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getProxyObject_Uuid(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "uuid",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (serviceConsumerOperationReferenceEClass,
		   source,
		   new String[] {
			 "name", "ServiceConsumerOperationReference",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getServiceConsumerOperationReference_Operation(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "operation",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (serviceConsumerReferenceEClass,
		   source,
		   new String[] {
			 "name", "ServiceConsumerReference",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getServiceConsumerReference_OperationReference(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "operationReference",
			 "namespace", "##targetNamespace"
		   });
		// mode is serialized as a child element even though it is a plain string, matching the
		// other required string features.
		addAnnotation
		  (getServiceConsumerReference_Mode(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "mode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (serviceConsumerReferenceListEClass,
		   source,
		   new String[] {
			 "name", "ServiceConsumerReferenceList",
			 "kind", "elementOnly"
		   });
		// As with objectReference, consumerObjectReference names both a top-level element and the
		// repeated child of the consumer reference list.
		addAnnotation
		  (getServiceConsumerReferenceList_ConsumerObjectReference(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "consumerObjectReference",
			 "namespace", "##targetNamespace"
		   });
	}

}
