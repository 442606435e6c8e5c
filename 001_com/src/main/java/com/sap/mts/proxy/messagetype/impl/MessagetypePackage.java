/*
 * Builds and registers the Ecore metamodel of a message type document at runtime: a document root,
 * the message type class, which extends the ADT main object, and the message type element class.
 * init() creates the single instance and makes sure the ADT core, MTS core and XML type packages
 * are loaded. It then runs createPackageContents (empty classes and features in a fixed order),
 * then initializePackageContents (names, types, multiplicities, supertype and the XML names from
 * the extended metadata), and finally freezes the package and registers it under eNS_URI. The
 * feature getters read features by position, so they depend on that creation order.
 */
package com.sap.mts.proxy.messagetype.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypeFactory;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>: the document root, the message type (an ADT main
 * object) and its element, with the XML names of their features.
 */
public class MessagetypePackage extends EPackageImpl implements IMessagetypePackage {
	/**
	 * Filled by createPackageContents and read by the getters. Until then they are null, so
	 * getDocumentRoot returns null and the feature getters throw a NullPointerException.
	 */
	private EClass documentRootEClass = null;
	private EClass messageTypeEClass = null;
	private EClass messageTypeElementEClass = null;

	/**
	 * Private so that init is the only way to obtain an instance. The namespace URI and the
	 * factory instance go to EPackageImpl.
	 */
	private MessagetypePackage() {
		super(eNS_URI, IMessagetypeFactory.eINSTANCE);
	}

	/**
	 * Static guard: after the first init, every later call only looks the package up in the
	 * registry.
	 */
	private static boolean isInited = false;

	public static IMessagetypePackage init() {
		// Once inited, the call returns whatever is registered under eNS_URI, which is the
		// instance put there at the end of the first call.
		if (isInited)
			return (IMessagetypePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// An entry already in the registry under eNS_URI is reused only if it is of this class.
		// Any other entry, or none, leads to a new instance, which replaces that entry at the end.
		MessagetypePackage theMessagetypePackage = (MessagetypePackage) (EPackage.Registry.INSTANCE
				.get(eNS_URI) instanceof MessagetypePackage ? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new MessagetypePackage());

		// Set before the other packages are touched, so that a nested call of init while they load
		// returns early instead of starting a second build.
		isInited = true;

		// Reading eINSTANCE loads these three packages, so initializePackageContents can fetch
		// them from the registry by URI.
		IAdtCorePackage.eINSTANCE.eClass();
		IMtsCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Features must exist before they can be named and typed. Freezing afterwards marks the
		// package as complete.
		theMessagetypePackage.createPackageContents();
		theMessagetypePackage.initializePackageContents();
		theMessagetypePackage.freeze();

		// Registered last, so this instance only reaches the registry once it is fully built.
		EPackage.Registry.INSTANCE.put(eNS_URI, theMessagetypePackage);
		return theMessagetypePackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * getEStructuralFeatures lists only the class's own features in creation order. Each getter's
	 * index must equal the position of its create call in createPackageContents, so the two change
	 * together.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_MessageType() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMessageType() {
		return messageTypeEClass;
	}

	/**
	 * Index 0 is esName, the first feature the message type declares itself, not the first one
	 * inherited from the ADT main object.
	 */
	public EAttribute getMessageType_EsName() {
		return (EAttribute) messageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessageType_EsNameSpace() {
		return (EAttribute) messageTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMessageType_InstanceNameSpace() {
		return (EAttribute) messageTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMessageType_SupportedType() {
		return (EAttribute) messageTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMessageType_MessageTypeRef() {
		return (EReference) messageTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getMessageType_DataTypeRef() {
		return (EReference) messageTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getMessageType_Elements() {
		return (EReference) messageTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getMessageTypeElement() {
		return messageTypeElementEClass;
	}

	public EAttribute getMessageTypeElement_PartName() {
		return (EAttribute) messageTypeElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessageTypeElement_DataTypeName() {
		return (EAttribute) messageTypeElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMessageTypeElement_DataTypeEsName() {
		return (EAttribute) messageTypeElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMessageTypeElement_AbapType() {
		return (EAttribute) messageTypeElementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMessageTypeElement_XsdType() {
		return (EAttribute) messageTypeElementEClass.getEStructuralFeatures().get(4);
	}

	public EReference getMessageTypeElement_DataType() {
		return (EReference) messageTypeElementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The factory given to the constructor, cast to the model's factory interface.
	 */
	public IMessagetypeFactory getMessagetypeFactory() {
		return (IMessagetypeFactory) getEFactoryInstance();
	}

	/**
	 * Separate guards for creation and initialization let each step run at most once per instance,
	 * even when called directly.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the empty classes and features with the ids of IMessagetypePackage; the message type's
	 * own features follow the 18 of the ADT main object.
	 */
	public void createPackageContents() {
		// Repeated calls return here, so no feature is created twice and the indices stay stable.
		if (isCreated)
			return;
		isCreated = true;

		// Four root features at indices 0 to 3; the message type element comes last, at index 3.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MESSAGE_TYPE);

		// Seven own features at indices 0 to 6: four string attributes first, then the three
		// references.
		messageTypeEClass = createEClass(MESSAGE_TYPE);
		createEAttribute(messageTypeEClass, MESSAGE_TYPE__ES_NAME);
		createEAttribute(messageTypeEClass, MESSAGE_TYPE__ES_NAME_SPACE);
		createEAttribute(messageTypeEClass, MESSAGE_TYPE__INSTANCE_NAME_SPACE);
		createEAttribute(messageTypeEClass, MESSAGE_TYPE__SUPPORTED_TYPE);
		createEReference(messageTypeEClass, MESSAGE_TYPE__MESSAGE_TYPE_REF);
		createEReference(messageTypeEClass, MESSAGE_TYPE__DATA_TYPE_REF);
		createEReference(messageTypeEClass, MESSAGE_TYPE__ELEMENTS);

		// Six features: five string attributes at indices 0 to 4, then the data type reference at
		// index 5.
		messageTypeElementEClass = createEClass(MESSAGE_TYPE_ELEMENT);
		createEAttribute(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__PART_NAME);
		createEAttribute(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__DATA_TYPE_NAME);
		createEAttribute(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__DATA_TYPE_ES_NAME);
		createEAttribute(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__ABAP_TYPE);
		createEAttribute(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__XSD_TYPE);
		createEReference(messageTypeElementEClass, MESSAGE_TYPE_ELEMENT__DATA_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Names and types the features; runs after createPackageContents, with the ADT core and MTS core
	 * packages in the registry.
	 */
	public void initializePackageContents() {
		// Repeated calls return here, so the supertype is added only once.
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The dependent packages are looked up by namespace URI. init has loaded them first;
		// otherwise these casts would yield null and the feature typing below would fail.
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core"); //$NON-NLS-1$
		IMtsCorePackage theMtsCorePackage = (IMtsCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/core"); //$NON-NLS-1$
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// With this supertype the message type inherits the main object's features, its name among
		// them, and the switch falls back to the ADT cases.
		messageTypeEClass.getESuperTypes().add(theAdtCorePackage.getAdtMainObject());

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", false, false, true);
		// The mixed feature map has upper bound -1 (many) and is not unique, so it can hold
		// repeated entries of text and elements in document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Transient, volatile and derived with upper bound -2 (unspecified): the root keeps no
		// storage for the message type; as for EMF document roots, its value comes from the mixed
		// feature map.
		initEReference(getDocumentRoot_MessageType(), this.getMessageType(), null, "messageType", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(messageTypeEClass, IMessageType.class, "MessageType", false, false, true);
		// Each of the four strings is optional and single-valued (lower 0, upper 1), changeable,
		// not unsettable and not an ID.
		initEAttribute(getMessageType_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IMessageType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageType_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IMessageType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageType_InstanceNameSpace(), theXMLTypePackage.getString(), "instanceNameSpace", null, 0, 1, IMessageType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageType_SupportedType(), theXMLTypePackage.getString(), "supportedType", null, 0, 1, IMessageType.class, false, false, true, false, false, true, false, true);
		// Both references are 0..1 containments of MTS core reference objects without proxy
		// resolution, so a reference is saved inline within the message type's own document.
		initEReference(getMessageType_MessageTypeRef(), theMtsCorePackage.getMessageTypeReference(), null, "messageTypeRef", null, 0, 1, IMessageType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMessageType_DataTypeRef(), theMtsCorePackage.getDataTypeReference(), null, "dataTypeRef", null, 0, 1, IMessageType.class, false, false, true, true, false, false, true, false, true);
		// The elements reference is also a 0..1 containment, holding one MessageTypeElement, not a
		// list.
		initEReference(getMessageType_Elements(), this.getMessageTypeElement(), null, "elements", null, 0, 1, IMessageType.class, false, false, true, true, false, false, true, false, true);

		initEClass(messageTypeElementEClass, IMessageTypeElement.class, "MessageTypeElement", false, false, true);
		// The element's five strings follow the same pattern as the message type's: optional,
		// single-valued and of XML type string.
		initEAttribute(getMessageTypeElement_PartName(), theXMLTypePackage.getString(), "partName", null, 0, 1, IMessageTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageTypeElement_DataTypeName(), theXMLTypePackage.getString(), "dataTypeName", null, 0, 1, IMessageTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageTypeElement_DataTypeEsName(), theXMLTypePackage.getString(), "dataTypeEsName", null, 0, 1, IMessageTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageTypeElement_AbapType(), theXMLTypePackage.getString(), "abapType", null, 0, 1, IMessageTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMessageTypeElement_XsdType(), theXMLTypePackage.getString(), "xsdType", null, 0, 1, IMessageTypeElement.class, false, false, true, false, false, true, false, true);
		// A plain link to the data type object, held in its own document: no containment, proxies
		// resolved.
		initEReference(getMessageTypeElement_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 0, 1, IMessageTypeElement.class, false, false, true, false, true, false, true, false, true);

		// Puts the package into a resource with its namespace URI, so references to its classes
		// can be written and resolved through that URI.
		createResource(eNS_URI);
		// Runs after every feature has its final name and type, since the annotations are attached
		// to those features.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Maps each class and feature to its XML element name; the message type is the document's root
	 * element.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// An empty name with kind mixed marks this class as the document root, which stands for
		// the document itself rather than for an element.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// The root's message type feature is the element MessageType in the package's own
		// namespace, so a saved document starts with that element.
		addAnnotation(getDocumentRoot_MessageType(), source,
				new String[] { "kind", "element", "name", "MessageType", "namespace", "##targetNamespace" });
		// elementOnly: the message type's content consists of child elements only, with no text
		// between them.
		addAnnotation(messageTypeEClass, source, new String[] { "name", "MessageType", "kind", "elementOnly" });
		// Each own feature of the message type and its element is written as a child element named
		// like the feature.
		element(source, getMessageType_EsName(), "esName");
		element(source, getMessageType_EsNameSpace(), "esNameSpace");
		element(source, getMessageType_InstanceNameSpace(), "instanceNameSpace");
		element(source, getMessageType_SupportedType(), "supportedType");
		element(source, getMessageType_MessageTypeRef(), "messageTypeRef");
		element(source, getMessageType_DataTypeRef(), "dataTypeRef");
		element(source, getMessageType_Elements(), "elements");
		addAnnotation(messageTypeElementEClass, source, new String[] { "name", "MessageTypeElement", "kind", "elementOnly" });
		element(source, getMessageTypeElement_PartName(), "partName");
		element(source, getMessageTypeElement_DataTypeName(), "dataTypeName");
		element(source, getMessageTypeElement_DataTypeEsName(), "dataTypeEsName");
		element(source, getMessageTypeElement_AbapType(), "abapType");
		element(source, getMessageTypeElement_XsdType(), "xsdType");
		element(source, getMessageTypeElement_DataType(), "dataType");
	}

	/**
	 * Shared helper: kind element in ##targetNamespace, which ExtendedMetaData resolves to this
	 * package's namespace URI.
	 */
	private void element(String source, org.eclipse.emf.ecore.ENamedElement feature, String name) {
		addAnnotation(feature, source, new String[] { "kind", "element", "name", name, "namespace", "##targetNamespace" });
	}
}
