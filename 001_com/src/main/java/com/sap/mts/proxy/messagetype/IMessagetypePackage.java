package com.sap.mts.proxy.messagetype;

import com.sap.mts.proxy.messagetype.impl.MessagetypePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Metadata for the messagetype model. Feature ids are positions in each class's feature list, so
 * they must match the order the package impl registers the features in.
 */
public interface IMessagetypePackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "messagetype"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/mts/proxy/messagetype"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "mt"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	IMessagetypePackage eINSTANCE = MessagetypePackage.init();

	/**
	 * The meta object id for the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Message Type</b></em>' containment reference.
	 */
	int DOCUMENT_ROOT__MESSAGE_TYPE = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Message Type</em>' class.
	 */
	int MESSAGE_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Container Ref</b></em>' reference.
	 */
	int MESSAGE_TYPE__CONTAINER_REF = 0;

	/**
	 * The feature id for the '<em><b>Links</b></em>' containment reference list.
	 */
	int MESSAGE_TYPE__LINKS = 1;

	/**
	 * The feature id for the '<em><b>Changed At</b></em>' attribute.
	 */
	int MESSAGE_TYPE__CHANGED_AT = 3;

	/**
	 * The feature id for the '<em><b>Changed By</b></em>' attribute.
	 */
	int MESSAGE_TYPE__CHANGED_BY = 4;

	/**
	 * The feature id for the '<em><b>Created At</b></em>' attribute.
	 */
	int MESSAGE_TYPE__CREATED_AT = 5;

	/**
	 * The feature id for the '<em><b>Created By</b></em>' attribute.
	 */
	int MESSAGE_TYPE__CREATED_BY = 6;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 */
	int MESSAGE_TYPE__DESCRIPTION = 7;

	/**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 */
	int MESSAGE_TYPE__LANGUAGE = 9;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 */
	int MESSAGE_TYPE__NAME = 10;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 */
	int MESSAGE_TYPE__TYPE = 11;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 */
	int MESSAGE_TYPE__VERSION = 12;

	/**
	 * The feature id for the '<em><b>Package Ref</b></em>' containment reference.
	 */
	int MESSAGE_TYPE__PACKAGE_REF = 13;

	/**
	 * The feature id for the '<em><b>Master Language</b></em>' attribute.
	 */
	int MESSAGE_TYPE__MASTER_LANGUAGE = 15;

	/**
	 * The feature id for the '<em><b>Master System</b></em>' attribute.
	 */
	int MESSAGE_TYPE__MASTER_SYSTEM = 16;

	/**
	 * The feature id for the '<em><b>Responsible</b></em>' attribute.
	 */
	int MESSAGE_TYPE__RESPONSIBLE = 17;

	/**
	 * The feature id for the '<em><b>ES Name</b></em>' attribute.
	 */
	int MESSAGE_TYPE__ES_NAME = 18;

	/**
	 * The feature id for the '<em><b>ES Name Space</b></em>' attribute.
	 */
	int MESSAGE_TYPE__ES_NAME_SPACE = 19;

	/**
	 * The feature id for the '<em><b>Instance Name Space</b></em>' attribute.
	 */
	int MESSAGE_TYPE__INSTANCE_NAME_SPACE = 20;

	/**
	 * The feature id for the '<em><b>Supported Type</b></em>' attribute.
	 */
	int MESSAGE_TYPE__SUPPORTED_TYPE = 21;

	/**
	 * The feature id for the '<em><b>Message Type Ref</b></em>' containment reference.
	 */
	int MESSAGE_TYPE__MESSAGE_TYPE_REF = 22;

	/**
	 * The feature id for the '<em><b>Data Type Ref</b></em>' containment reference.
	 */
	int MESSAGE_TYPE__DATA_TYPE_REF = 23;

	/**
	 * The feature id for the '<em><b>Elements</b></em>' containment reference.
	 */
	int MESSAGE_TYPE__ELEMENTS = 24;

	/**
	 * The number of structural features of the '<em>Message Type</em>' class.
	 */
	int MESSAGE_TYPE_FEATURE_COUNT = 25;

	/**
	 * The meta object id for the '<em>Message Type Element</em>' class.
	 */
	int MESSAGE_TYPE_ELEMENT = 2;

	/**
	 * The feature id for the '<em><b>Part Name</b></em>' attribute.
	 */
	int MESSAGE_TYPE_ELEMENT__PART_NAME = 0;

	/**
	 * The feature id for the '<em><b>Data Type Name</b></em>' attribute.
	 */
	int MESSAGE_TYPE_ELEMENT__DATA_TYPE_NAME = 1;

	/**
	 * The feature id for the '<em><b>Data Type Es Name</b></em>' attribute.
	 */
	int MESSAGE_TYPE_ELEMENT__DATA_TYPE_ES_NAME = 2;

	/**
	 * The feature id for the '<em><b>Abap Type</b></em>' attribute.
	 */
	int MESSAGE_TYPE_ELEMENT__ABAP_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Xsd Type</b></em>' attribute.
	 */
	int MESSAGE_TYPE_ELEMENT__XSD_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' reference.
	 */
	int MESSAGE_TYPE_ELEMENT__DATA_TYPE = 5;

	/**
	 * The number of structural features of the '<em>Message Type Element</em>' class.
	 */
	int MESSAGE_TYPE_ELEMENT_FEATURE_COUNT = 6;


	/**
	 * Returns the meta object for class '{@link com.sap.mts.proxy.messagetype.IDocumentRoot <em>Document Root</em>}'.
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.proxy.messagetype.IDocumentRoot#getMixed <em>Mixed</em>}'.
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.proxy.messagetype.IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.proxy.messagetype.IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.proxy.messagetype.IDocumentRoot#getMessageType <em>Message Type</em>}'.
	 */
	EReference getDocumentRoot_MessageType();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.proxy.messagetype.IMessageType <em>Message Type</em>}'.
	 */
	EClass getMessageType();

	
	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageType#getEsName <em>ES Name</em>}'.
	 */
	EAttribute getMessageType_EsName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageType#getEsNameSpace <em>ES NameSpace</em>}'.
	 */
	EAttribute getMessageType_EsNameSpace();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageType#getInstanceNameSpace <em>Instance Name Space</em>}'.
	 */
	EAttribute getMessageType_InstanceNameSpace();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageType#getSupportedType <em>Supported Type</em>}'.
	 */
	EAttribute getMessageType_SupportedType();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.proxy.messagetype.IMessageType#getDataTypeRef <em>Data Type Ref</em>}'.
	 */
	EReference getMessageType_DataTypeRef();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.proxy.messagetype.IMessageType#getMessageTypeRef <em>Message Type Ref</em>}'.
	 */
	EReference getMessageType_MessageTypeRef();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.proxy.messagetype.IMessageType#getElements <em>Elements</em>}'.
	 */
	EReference getMessageType_Elements();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement <em>Message Type Element</em>}'.
	 */
	EClass getMessageTypeElement();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getPartName <em>Part Name</em>}'.
	 */
	EAttribute getMessageTypeElement_PartName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataTypeName <em>Data Type Name</em>}'.
	 */
	EAttribute getMessageTypeElement_DataTypeName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataTypeEsName <em>Data Type Es Name</em>}'.
	 */
	EAttribute getMessageTypeElement_DataTypeEsName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getAbapType <em>Abap Type</em>}'.
	 */
	EAttribute getMessageTypeElement_AbapType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getXsdType <em>Xsd Type</em>}'.
	 */
	EAttribute getMessageTypeElement_XsdType();

	/**
	 * Returns the meta object for the reference '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataType <em>Data Type</em>}'.
	 */
	EReference getMessageTypeElement_DataType();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	IMessagetypeFactory getMessagetypeFactory();

	/**
	 * Meta object literals for each class and feature of the package.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.mts.proxy.messagetype.IDocumentRoot <em>Document Root</em>}' class.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Message Type</b></em>' containment reference feature.
		 */
		EReference DOCUMENT_ROOT__MESSAGE_TYPE = eINSTANCE.getDocumentRoot_MessageType();

		/**
		 * The meta object literal for the '{@link com.sap.mts.proxy.messagetype.IMessageType <em>Message Type</em>}' class.
		 */
		EClass MESSAGE_TYPE = eINSTANCE.getMessageType();
		
		
		/**
		 * The meta object literal for the '<em><b>Es Name</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE__ES_NAME = eINSTANCE.getMessageType_EsName();

		/**
		 * The meta object literal for the '<em><b>ES NameSpace</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE__ES_NAME_SPACE = eINSTANCE.getMessageType_EsNameSpace();

		/**
		 * The meta object literal for the '<em><b>Instance Name Space</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE__INSTANCE_NAME_SPACE = eINSTANCE.getMessageType_InstanceNameSpace();

		/**
		 * The meta object literal for the '<em><b>Supported Type</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE__SUPPORTED_TYPE = eINSTANCE.getMessageType_SupportedType();

		/**
		 * The meta object literal for the '<em><b>Data Type Ref</b></em>' containment reference feature.
		 */
		EReference MESSAGE_TYPE__DATA_TYPE_REF = eINSTANCE.getMessageType_DataTypeRef();

		/**
		 * The meta object literal for the '<em><b>Message Type Ref</b></em>' containment reference feature.
		 */
		EReference MESSAGE_TYPE__MESSAGE_TYPE_REF = eINSTANCE.getMessageType_MessageTypeRef();

		/**
		 * The meta object literal for the '<em><b>Elements</b></em>' containment reference feature.
		 */
		EReference MESSAGE_TYPE__ELEMENTS = eINSTANCE.getMessageType_Elements();

		/**
		 * The meta object literal for the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement <em>Message Type Element</em>}' class.
		 */
		EClass MESSAGE_TYPE_ELEMENT = eINSTANCE.getMessageTypeElement();

		/**
		 * The meta object literal for the '<em><b>Part Name</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE_ELEMENT__PART_NAME = eINSTANCE.getMessageTypeElement_PartName();

		/**
		 * The meta object literal for the '<em><b>Data Type Name</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE_ELEMENT__DATA_TYPE_NAME = eINSTANCE.getMessageTypeElement_DataTypeName();

		/**
		 * The meta object literal for the '<em><b>Data Type Es Name</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE_ELEMENT__DATA_TYPE_ES_NAME = eINSTANCE.getMessageTypeElement_DataTypeEsName();

		/**
		 * The meta object literal for the '<em><b>Abap Type</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE_ELEMENT__ABAP_TYPE = eINSTANCE.getMessageTypeElement_AbapType();

		/**
		 * The meta object literal for the '<em><b>Xsd Type</b></em>' attribute feature.
		 */
		EAttribute MESSAGE_TYPE_ELEMENT__XSD_TYPE = eINSTANCE.getMessageTypeElement_XsdType();

		/**
		 * The meta object literal for the '<em><b>Data Type</b></em>' reference feature.
		 */
		EReference MESSAGE_TYPE_ELEMENT__DATA_TYPE = eINSTANCE.getMessageTypeElement_DataType();

	}

}
