/*
 * Publishes the metamodel of the EMF package named mtscore as constants and lookups. Each modelled
 * class has a classifier ID, then one feature ID per structural feature and a feature count. Two
 * enums follow the classes, and then twenty data types, with no gaps in the numbering. The getter
 * methods return the matching EClass, EAttribute, EReference, EEnum or EDataType objects from the
 * single instance built by MtsCorePackage.init(). The nested Literals interface caches those same
 * objects in constants, reading them from that instance, so nothing here has meaning until the
 * instance exists.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.mts.tools.core.model.mtscore.impl.MtsCorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * 
 * 
 * @see com.sap.mts.tools.core.model.mtscore.IMtsCoreFactory
 * 
 *
 */
public interface IMtsCorePackage extends EPackage{
	
	/**
	 * The package name.
	 */
	String eNAME = "mtscore"; //$NON-NLS-1$
	/**
	 * The namespace URI and the prefix below are the identity that EMF uses to tell this package
	 * apart from others, for example in the global EPackage.Registry and as the XML namespace of
	 * serialized models. Changing either value makes models saved under the old values stop
	 * resolving to this package.
	 */
	String eNS_URI = "http://www.sap.com/mts/core";
	String eNS_PREFIX = "mtscore";
	/**
	 * Interface fields are static and final, so this runs once, when IMtsCorePackage is first
	 * initialized. It hands back whatever the implementation's init returns, and every getter call
	 * in Literals goes through this reference.
	 */
	IMtsCorePackage eINSTANCE = MtsCorePackage.init();
	
	/**
	 * Classifier IDs 0 to 23 belong to EClasses, 24 and 25 to EEnums, and 26 to 45 to EDataTypes.
	 * Each ID is the value EClassifier.getClassifierID() is expected to report for the matching
	 * meta object. These are compile-time int constants, so callers inline them, and a renumbering
	 * takes effect in dependent code only after it is recompiled.
	 */
	int BUSINESS_OBJECT_REFERENCE = 0;
	/**
	 * Feature IDs count from 0 within each class, separately from classifier IDs, so this 0 and
	 * the class ID 0 above do not collide. EClass.getEStructuralFeature(int) takes this kind of
	 * number.
	 */
	int BUSINESS_OBJECT_REFERENCE__EXTENSION = 0;
	int BUSINESS_OBJECT_REFERENCE__DESCRIPTION = 1;
	int BUSINESS_OBJECT_REFERENCE__NAME = 2;
	int BUSINESS_OBJECT_REFERENCE__PACKAGE_NAME = 3;
	int BUSINESS_OBJECT_REFERENCE__PARENT_URI = 4;
	int BUSINESS_OBJECT_REFERENCE__TYPE = 5;
	/**
	 * IDs 0 to 6 (EXTENSION, DESCRIPTION, NAME, PACKAGE_NAME, PARENT_URI, TYPE, URI) recur with
	 * the same numbers in every *_REFERENCE class in this interface. No getter in this interface
	 * returns those seven features.
	 */
	int BUSINESS_OBJECT_REFERENCE__URI = 6;
	/**
	 * From 7 upward, the numbering is specific to each class. The same feature name can carry a
	 * different number in another class: SEMANTICAL_NAME is 9 here but 8 in DATA_TYPE_REFERENCE.
	 * Always use the constant prefixed with the class you are working on.
	 */
	int BUSINESS_OBJECT_REFERENCE__NAME_KEY = 7;
	int BUSINESS_OBJECT_REFERENCE__PC_TECHNICAL_NAME = 8;
	int BUSINESS_OBJECT_REFERENCE__SEMANTICAL_NAME = 9;
	int BUSINESS_OBJECT_REFERENCE__VIT_URI = 10;
	int BUSINESS_OBJECT_REFERENCE__GRAPHICAL_VIEWER_URI = 11;
	/**
	 * Each *_FEATURE_COUNT is one more than the highest feature ID of its class. Here features 0
	 * to 11 give 12, so the value can bound loops over feature IDs.
	 */
	int BUSINESS_OBJECT_REFERENCE_FEATURE_COUNT = 12;
	/**
	 * The second class's ID restarts its feature numbering at 0. IS_SYNCHRONOUS takes slot 8 here,
	 * which moves SEMANTICAL_NAME to 9 and the count to 10.
	 */
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE = 1;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__EXTENSION = 0;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__DESCRIPTION = 1;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__NAME = 2;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__PACKAGE_NAME = 3;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__PARENT_URI = 4;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__TYPE = 5;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__URI = 6;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__NAME_KEY = 7;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__IS_SYNCHRONOUS = 8;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE__SEMANTICAL_NAME = 9;
	int DATA_TRANSFORMATION_DEFINITION_REFERENCE_FEATURE_COUNT = 10;
	/**
	 * DATA_TYPE_REFERENCE has only NAME_KEY and SEMANTICAL_NAME beyond the shared seven, giving 9
	 * features.
	 */
	int DATA_TYPE_REFERENCE = 2;
	int DATA_TYPE_REFERENCE__EXTENSION = 0;
	int DATA_TYPE_REFERENCE__DESCRIPTION = 1;
	int DATA_TYPE_REFERENCE__NAME = 2;
	int DATA_TYPE_REFERENCE__PACKAGE_NAME = 3;
	int DATA_TYPE_REFERENCE__PARENT_URI = 4;
	int DATA_TYPE_REFERENCE__TYPE = 5;
	int DATA_TYPE_REFERENCE__URI = 6;
	int DATA_TYPE_REFERENCE__NAME_KEY = 7;
	int DATA_TYPE_REFERENCE__SEMANTICAL_NAME = 8;
	int DATA_TYPE_REFERENCE_FEATURE_COUNT = 9;
	int DEPLOYMENT_UNIT_REFERENCE = 3;
	int DEPLOYMENT_UNIT_REFERENCE__EXTENSION = 0;
	int DEPLOYMENT_UNIT_REFERENCE__DESCRIPTION = 1;
	int DEPLOYMENT_UNIT_REFERENCE__NAME = 2;
	int DEPLOYMENT_UNIT_REFERENCE__PACKAGE_NAME = 3;
	int DEPLOYMENT_UNIT_REFERENCE__PARENT_URI = 4;
	int DEPLOYMENT_UNIT_REFERENCE__TYPE = 5;
	int DEPLOYMENT_UNIT_REFERENCE__URI = 6;
	int DEPLOYMENT_UNIT_REFERENCE__NAME_KEY = 7;
	int DEPLOYMENT_UNIT_REFERENCE__SEMANTICAL_NAME = 8;
	int DEPLOYMENT_UNIT_REFERENCE_FEATURE_COUNT = 9;
	/**
	 * DESCRIPTION as a class ID is unrelated to the *_DESCRIPTION feature IDs of the reference
	 * classes. In NAMED_ELEMENT, description is an attribute rather than a link to this class,
	 * judging by the EAttribute returned by getNamedElement_Description.
	 */
	int DESCRIPTION = 4;
	/**
	 * DESCRIPTION and NOTE do not have the shared seven-feature prefix, so their features start
	 * straight at value and language.
	 */
	int DESCRIPTION__VALUE = 0;
	int DESCRIPTION__LANGUAGE = 1;
	int DESCRIPTION_FEATURE_COUNT = 2;
	/**
	 * DEVELOPMENT_OBJECT also stands apart from the reference classes: its five features number
	 * from TYPE at 0, so DEVELOPMENT_OBJECT__TYPE is 0 while *_REFERENCE__TYPE is 5.
	 */
	int DEVELOPMENT_OBJECT = 5;
	int DEVELOPMENT_OBJECT__TYPE = 0;
	int DEVELOPMENT_OBJECT__NAME = 1;
	int DEVELOPMENT_OBJECT__COMPONENT_TYPE = 2;
	int DEVELOPMENT_OBJECT__COMPONENT_NAME = 3;
	int DEVELOPMENT_OBJECT__COMPONENT_NAME_PREFIX = 4;
	int DEVELOPMENT_OBJECT_FEATURE_COUNT = 5;
	int DIAGRAM_REFERENCE = 6;
	int DIAGRAM_REFERENCE__EXTENSION = 0;
	int DIAGRAM_REFERENCE__DESCRIPTION = 1;
	int DIAGRAM_REFERENCE__NAME = 2;
	int DIAGRAM_REFERENCE__PACKAGE_NAME = 3;
	int DIAGRAM_REFERENCE__PARENT_URI = 4;
	int DIAGRAM_REFERENCE__TYPE = 5;
	int DIAGRAM_REFERENCE__URI = 6;
	/**
	 * DIAGRAM_REFERENCE has no NAME_KEY feature, so slot 7 goes to DIAGRAM_TYPE. The count of 8 is
	 * the smallest among the reference classes, shared only with NAMESPACE_REFERENCE.
	 */
	int DIAGRAM_REFERENCE__DIAGRAM_TYPE = 7;
	int DIAGRAM_REFERENCE_FEATURE_COUNT = 8;
	int EXPRESSION_REFERENCE = 7;
	int EXPRESSION_REFERENCE__EXTENSION = 0;
	int EXPRESSION_REFERENCE__DESCRIPTION = 1;
	int EXPRESSION_REFERENCE__NAME = 2;
	int EXPRESSION_REFERENCE__PACKAGE_NAME = 3;
	int EXPRESSION_REFERENCE__PARENT_URI = 4;
	int EXPRESSION_REFERENCE__TYPE = 5;
	int EXPRESSION_REFERENCE__URI = 6;
	int EXPRESSION_REFERENCE__NAME_KEY = 7;
	int EXPRESSION_REFERENCE__SEMANTICAL_NAME = 8;
	int EXPRESSION_REFERENCE_FEATURE_COUNT = 9;
	int FAULT_MESSAGE_TYPE_REFERENCE = 8;
	int FAULT_MESSAGE_TYPE_REFERENCE__EXTENSION = 0;
	int FAULT_MESSAGE_TYPE_REFERENCE__DESCRIPTION = 1;
	int FAULT_MESSAGE_TYPE_REFERENCE__NAME = 2;
	int FAULT_MESSAGE_TYPE_REFERENCE__PACKAGE_NAME = 3;
	int FAULT_MESSAGE_TYPE_REFERENCE__PARENT_URI = 4;
	int FAULT_MESSAGE_TYPE_REFERENCE__TYPE = 5;
	int FAULT_MESSAGE_TYPE_REFERENCE__URI = 6;
	int FAULT_MESSAGE_TYPE_REFERENCE__NAME_KEY = 7;
	int FAULT_MESSAGE_TYPE_REFERENCE__SEMANTICAL_NAME = 8;
	int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 9;
	int MESSAGE_TYPE_REFERENCE = 9;
	int MESSAGE_TYPE_REFERENCE__EXTENSION = 0;
	int MESSAGE_TYPE_REFERENCE__DESCRIPTION = 1;
	int MESSAGE_TYPE_REFERENCE__NAME = 2;
	int MESSAGE_TYPE_REFERENCE__PACKAGE_NAME = 3;
	int MESSAGE_TYPE_REFERENCE__PARENT_URI = 4;
	int MESSAGE_TYPE_REFERENCE__TYPE = 5;
	int MESSAGE_TYPE_REFERENCE__URI = 6;
	int MESSAGE_TYPE_REFERENCE__NAME_KEY = 7;
	int MESSAGE_TYPE_REFERENCE__SEMANTICAL_NAME = 8;
	/**
	 * MESSAGE_TYPE_REFERENCE appends MESSAGE_TYPE after SEMANTICAL_NAME, at 9, for a count of 10.
	 */
	int MESSAGE_TYPE_REFERENCE__MESSAGE_TYPE = 9;
	int MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 10;
	/**
	 * NAMED_ELEMENT numbers its four features from DESCRIPTION at 0. NAMED_ELEMENT__NAME is
	 * therefore 1, not the 2 used by the reference classes, and PROXY_NAME appears only in this
	 * class.
	 */
	int NAMED_ELEMENT = 10;
	int NAMED_ELEMENT__DESCRIPTION = 0;
	int NAMED_ELEMENT__NAME = 1;
	int NAMED_ELEMENT__PROXY_NAME = 2;
	int NAMED_ELEMENT__SEMANTICAL_NAME = 3;
	int NAMED_ELEMENT_FEATURE_COUNT = 4;
	/**
	 * NAME_KEY is the class that the many *_NAME_KEY features point to. Each of those is typed
	 * EReference in the getters below, while NAME_KEY's own name and namespace are plain
	 * attributes.
	 */
	int NAME_KEY = 11;
	int NAME_KEY__NAME = 0;
	int NAME_KEY__NAMESPACE = 1;
	int NAME_KEY_FEATURE_COUNT = 2;
	int NAMESPACE_REFERENCE = 12;
	int NAMESPACE_REFERENCE__EXTENSION = 0;
	int NAMESPACE_REFERENCE__DESCRIPTION = 1;
	int NAMESPACE_REFERENCE__NAME = 2;
	int NAMESPACE_REFERENCE__PACKAGE_NAME = 3;
	int NAMESPACE_REFERENCE__PARENT_URI = 4;
	int NAMESPACE_REFERENCE__TYPE = 5;
	int NAMESPACE_REFERENCE__URI = 6;
	/**
	 * NAMESPACE_REFERENCE replaces the name key with NAMESPACE_URI at 7. Its single getter,
	 * getNamespaceReference_NamespaceURI, returns that attribute.
	 */
	int NAMESPACE_REFERENCE__NAMESPACE_URI = 7;
	int NAMESPACE_REFERENCE_FEATURE_COUNT = 8;
	/**
	 * NOTE mirrors DESCRIPTION with two features, but its second is LANGUAGE_CODE where
	 * DESCRIPTION has LANGUAGE. The two are separate EAttributes with their own getters.
	 */
	int NOTE = 13;
	int NOTE__VALUE = 0;
	int NOTE__LANGUAGE_CODE = 1;
	int NOTE_FEATURE_COUNT = 2;
	int PROCESS_AGENT_REFERENCE = 14;
	int PROCESS_AGENT_REFERENCE__EXTENSION = 0;
	int PROCESS_AGENT_REFERENCE__DESCRIPTION = 1;
	int PROCESS_AGENT_REFERENCE__NAME = 2;
	int PROCESS_AGENT_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_AGENT_REFERENCE__PARENT_URI = 4;
	int PROCESS_AGENT_REFERENCE__TYPE = 5;
	int PROCESS_AGENT_REFERENCE__URI = 6;
	int PROCESS_AGENT_REFERENCE__NAME_KEY = 7;
	int PROCESS_AGENT_REFERENCE__IS_SYNCHRONOUS = 8;
	/**
	 * PC_REFERENCE sits between IS_SYNCHRONOUS and SEMANTICAL_NAME and is an EReference, so
	 * SEMANTICAL_NAME lands at 10 and the count at 11.
	 */
	int PROCESS_AGENT_REFERENCE__PC_REFERENCE = 9;
	int PROCESS_AGENT_REFERENCE__SEMANTICAL_NAME = 10;
	int PROCESS_AGENT_REFERENCE_FEATURE_COUNT = 11;
	int PROCESS_CHAIN_REFERENCE = 15;
	int PROCESS_CHAIN_REFERENCE__EXTENSION = 0;
	int PROCESS_CHAIN_REFERENCE__DESCRIPTION = 1;
	int PROCESS_CHAIN_REFERENCE__NAME = 2;
	int PROCESS_CHAIN_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_CHAIN_REFERENCE__PARENT_URI = 4;
	int PROCESS_CHAIN_REFERENCE__TYPE = 5;
	int PROCESS_CHAIN_REFERENCE__URI = 6;
	int PROCESS_CHAIN_REFERENCE__NAME_KEY = 7;
	int PROCESS_CHAIN_REFERENCE__SEMANTICAL_NAME = 8;
	/**
	 * GRAPHICAL_VIEWER_URI comes after SEMANTICAL_NAME in PROCESS_CHAIN_REFERENCE and
	 * PROCESS_COMPONENT_INTERACTION_REFERENCE. Both classes therefore have a count of 10 and
	 * identical feature numbering.
	 */
	int PROCESS_CHAIN_REFERENCE__GRAPHICAL_VIEWER_URI = 9;
	int PROCESS_CHAIN_REFERENCE_FEATURE_COUNT = 10;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE = 16;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__EXTENSION = 0;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__DESCRIPTION = 1;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__NAME = 2;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__PARENT_URI = 4;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__TYPE = 5;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__URI = 6;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__NAME_KEY = 7;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__SEMANTICAL_NAME = 8;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE__GRAPHICAL_VIEWER_URI = 9;
	int PROCESS_COMPONENT_INTERACTION_REFERENCE_FEATURE_COUNT = 10;
	int PROCESS_COMPONENT_REFERENCE = 17;
	int PROCESS_COMPONENT_REFERENCE__EXTENSION = 0;
	int PROCESS_COMPONENT_REFERENCE__DESCRIPTION = 1;
	int PROCESS_COMPONENT_REFERENCE__NAME = 2;
	int PROCESS_COMPONENT_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_COMPONENT_REFERENCE__PARENT_URI = 4;
	int PROCESS_COMPONENT_REFERENCE__TYPE = 5;
	int PROCESS_COMPONENT_REFERENCE__URI = 6;
	/**
	 * PROCESS_COMPONENT_REFERENCE uses PC_NAME_KEY instead of NAME_KEY at 7, with a matching
	 * getter getProcessComponentReference_PcNameKey. Code that looks for a NAME_KEY feature by
	 * name will not find one in this class.
	 */
	int PROCESS_COMPONENT_REFERENCE__PC_NAME_KEY = 7;
	/**
	 * DU_TECHNICAL_NAME and PC_TYPE push SEMANTICAL_NAME to 10 and GRAPHICAL_VIEWER_URI to 11,
	 * giving 12 features.
	 */
	int PROCESS_COMPONENT_REFERENCE__DU_TECHNICAL_NAME = 8;
	int PROCESS_COMPONENT_REFERENCE__PC_TYPE = 9;
	int PROCESS_COMPONENT_REFERENCE__SEMANTICAL_NAME = 10;
	int PROCESS_COMPONENT_REFERENCE__GRAPHICAL_VIEWER_URI = 11;
	int PROCESS_COMPONENT_REFERENCE_FEATURE_COUNT = 12;
	int PROCESS_REFERENCE = 18;
	int PROCESS_REFERENCE__EXTENSION = 0;
	int PROCESS_REFERENCE__DESCRIPTION = 1;
	int PROCESS_REFERENCE__NAME = 2;
	int PROCESS_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_REFERENCE__PARENT_URI = 4;
	int PROCESS_REFERENCE__TYPE = 5;
	int PROCESS_REFERENCE__URI = 6;
	int PROCESS_REFERENCE__NAME_KEY = 7;
	int PROCESS_REFERENCE__SEMANTICAL_NAME = 8;
	int PROCESS_REFERENCE_FEATURE_COUNT = 9;
	int PROCESS_STEP_REFERENCE = 19;
	int PROCESS_STEP_REFERENCE__EXTENSION = 0;
	int PROCESS_STEP_REFERENCE__DESCRIPTION = 1;
	int PROCESS_STEP_REFERENCE__NAME = 2;
	int PROCESS_STEP_REFERENCE__PACKAGE_NAME = 3;
	int PROCESS_STEP_REFERENCE__PARENT_URI = 4;
	int PROCESS_STEP_REFERENCE__TYPE = 5;
	int PROCESS_STEP_REFERENCE__URI = 6;
	int PROCESS_STEP_REFERENCE__NAME_KEY = 7;
	int PROCESS_STEP_REFERENCE__SEMANTICAL_NAME = 8;
	int PROCESS_STEP_REFERENCE_FEATURE_COUNT = 9;
	/**
	 * REALIZATION_VARIANT_REFERENCE adds PCI_NAME, VIT_URI and GRAPHICAL_VIEWER_URI after
	 * SEMANTICAL_NAME. That gives 9, 10 and 11 and a count of 12.
	 */
	int REALIZATION_VARIANT_REFERENCE = 20;
	int REALIZATION_VARIANT_REFERENCE__EXTENSION = 0;
	int REALIZATION_VARIANT_REFERENCE__DESCRIPTION = 1;
	int REALIZATION_VARIANT_REFERENCE__NAME = 2;
	int REALIZATION_VARIANT_REFERENCE__PACKAGE_NAME = 3;
	int REALIZATION_VARIANT_REFERENCE__PARENT_URI = 4;
	int REALIZATION_VARIANT_REFERENCE__TYPE = 5;
	int REALIZATION_VARIANT_REFERENCE__URI = 6;
	int REALIZATION_VARIANT_REFERENCE__NAME_KEY = 7;
	int REALIZATION_VARIANT_REFERENCE__SEMANTICAL_NAME = 8;
	int REALIZATION_VARIANT_REFERENCE__PCI_NAME = 9;
	int REALIZATION_VARIANT_REFERENCE__VIT_URI = 10;
	int REALIZATION_VARIANT_REFERENCE__GRAPHICAL_VIEWER_URI = 11;
	int REALIZATION_VARIANT_REFERENCE_FEATURE_COUNT = 12;
	/**
	 * SERVICE_INTERFACE_OPERATION_REFERENCE is the largest class, with 15 features.
	 */
	int SERVICE_INTERFACE_OPERATION_REFERENCE = 21;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__EXTENSION = 0;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__DESCRIPTION = 1;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__NAME = 2;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__PACKAGE_NAME = 3;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__PARENT_URI = 4;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__TYPE = 5;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__URI = 6;
	/**
	 * This class holds SERVICE_NAME_KEY rather than NAME_KEY at 7. The attribute that follows is
	 * spelled TECHNICALNAME, matching its getter
	 * getServiceInterfaceOperationReference_ServiceTechnicalname.
	 */
	int SERVICE_INTERFACE_OPERATION_REFERENCE__SERVICE_NAME_KEY = 7;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__SERVICE_TECHNICALNAME = 8;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__OP_NAME = 9;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__IS_SYNCHRONOUS = 10;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__SEMANTICAL_NAME = 11;
	/**
	 * REQUEST, RESPONSE and FAULT message types, at 12 to 14, are EReferences according to their
	 * getters, unlike the attributes before them.
	 */
	int SERVICE_INTERFACE_OPERATION_REFERENCE__REQUEST_MESSAGE_TYPE = 12;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__RESPONSE_MESSAGE_TYPE = 13;
	int SERVICE_INTERFACE_OPERATION_REFERENCE__FAULT_MESSAGE_TYPE = 14;
	int SERVICE_INTERFACE_OPERATION_REFERENCE_FEATURE_COUNT = 15;
	int SERVICE_INTERFACE_REFERENCE = 22;
	int SERVICE_INTERFACE_REFERENCE__EXTENSION = 0;
	int SERVICE_INTERFACE_REFERENCE__DESCRIPTION = 1;
	int SERVICE_INTERFACE_REFERENCE__NAME = 2;
	int SERVICE_INTERFACE_REFERENCE__PACKAGE_NAME = 3;
	int SERVICE_INTERFACE_REFERENCE__PARENT_URI = 4;
	int SERVICE_INTERFACE_REFERENCE__TYPE = 5;
	int SERVICE_INTERFACE_REFERENCE__URI = 6;
	int SERVICE_INTERFACE_REFERENCE__NAME_KEY = 7;
	int SERVICE_INTERFACE_REFERENCE__PC_TECHNICAL_NAME = 8;
	int SERVICE_INTERFACE_REFERENCE__SEMANTICAL_NAME = 9;
	/**
	 * OPERATION_REFERENCE at 10 is an EReference per
	 * getServiceInterfaceReference_OperationReference, and it is the last feature of this class,
	 * so the count is 11.
	 */
	int SERVICE_INTERFACE_REFERENCE__OPERATION_REFERENCE = 10;
	int SERVICE_INTERFACE_REFERENCE_FEATURE_COUNT = 11;
	int UI_TEXT_REFERENCE = 23;
	int UI_TEXT_REFERENCE__EXTENSION = 0;
	int UI_TEXT_REFERENCE__DESCRIPTION = 1;
	int UI_TEXT_REFERENCE__NAME = 2;
	int UI_TEXT_REFERENCE__PACKAGE_NAME = 3;
	int UI_TEXT_REFERENCE__PARENT_URI = 4;
	int UI_TEXT_REFERENCE__TYPE = 5;
	int UI_TEXT_REFERENCE__URI = 6;
	int UI_TEXT_REFERENCE__NAME_KEY = 7;
	int UI_TEXT_REFERENCE__SEMANTICAL_NAME = 8;
	int UI_TEXT_REFERENCE_FEATURE_COUNT = 9;
	/**
	 * The two EEnum classifiers take IDs 24 and 25, directly after the last class ID of 23. Their
	 * getters return EEnum rather than EDataType.
	 */
	int DIAGRAM_TYPE = 24;
	int PROCESS_COMPONENT_TYPE = 25;
	/**
	 * IDs 26 to 45 are EDataTypes. Their order here is the order of their getters and of their
	 * Literals constants.
	 */
	int COMPONENT_NAME_PREFIX_TYPE = 26;
	int COMPONENT_NAME_TYPE = 27;
	int COMPONENT_TYPE_TYPE = 28;
	int DIAGRAM_TYPE_OBJECT = 29;
	int INDICATOR = 30;
	int INDICATOR_OBJECT = 31;
	int LANGUAGE = 32;
	int LANGUAGEINDEPENDENTEXTENDED_NAME = 33;
	int LANGUAGEINDEPENDENTTITLECASEEXTENDED_NAME = 34;
	int LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONG_NAME = 35;
	int META_OBJECT_TECHNICAL_NAME = 36;
	/**
	 * NAME250 and NAME30 are named data types in their own right, and their names should be used
	 * exactly as written. Their getters are getName250 and getName30.
	 */
	int NAME250 = 37;
	int NAME30 = 38;
	int NAMESPACE_URI = 39;
	int NAME_TYPE = 40;
	int ORDINAL_NUMBER_VALUE = 41;
	int ORDINAL_NUMBER_VALUE_OBJECT = 42;
	int PROCESS_COMPONENT_TYPE_OBJECT = 43;
	int SEMANTICAL_NAME = 44;
	/**
	 * TYPE_TYPE, at 45, is the highest classifier ID. A new classifier appended to this package
	 * would start at 46.
	 */
	int TYPE_TYPE = 45;

	/**
	 * Each class getter returns the EClass with the matching classifier ID above. Only features
	 * numbered 7 and up in the reference classes get a getter here; features 0 to 6 have an ID but
	 * no accessor in this interface.
	 */
	EClass getBusinessObjectReference();
	EReference getBusinessObjectReference_NameKey();
	EAttribute getBusinessObjectReference_PcTechnicalName();
	EAttribute getBusinessObjectReference_SemanticalName();
	/**
	 * Getter order does not follow feature ID order. GraphicalViewerUri is listed before VitUri,
	 * yet its ID is 11 and VitUri's is 10, so find a feature's number through the constants, not
	 * through its position in this list.
	 */
	EAttribute getBusinessObjectReference_GraphicalViewerUri();
	EAttribute getBusinessObjectReference_VitUri();
	/**
	 * Each class block lists the EClass first and then the class's own features. The return type
	 * shows which features are references (EReference) and which are attributes (EAttribute).
	 */
	EClass getDataTransformationDefinitionReference();
	EReference getDataTransformationDefinitionReference_NameKey();
	EAttribute getDataTransformationDefinitionReference_IsSynchronous();
	EAttribute getDataTransformationDefinitionReference_SemanticalName();
	EClass getDataTypeReference();
	EReference getDataTypeReference_NameKey();
	EAttribute getDataTypeReference_SemanticalName();
	EClass getDeploymentUnitReference();
	EReference getDeploymentUnitReference_NameKey();
	EAttribute getDeploymentUnitReference_SemanticalName();
	/**
	 * DESCRIPTION, DEVELOPMENT_OBJECT, NAMED_ELEMENT, NAME_KEY and NOTE have no shared prefix, so
	 * their blocks cover every numbered feature of the class.
	 */
	EClass getDescription();
	EAttribute getDescription_Value();
	EAttribute getDescription_Language();
	EClass getDevelopmentObject();
	EAttribute getDevelopmentObject_Type();
	EAttribute getDevelopmentObject_Name();
	EAttribute getDevelopmentObject_ComponentType();
	EAttribute getDevelopmentObject_ComponentName();
	EAttribute getDevelopmentObject_ComponentNamePrefix();
	/**
	 * getDiagramReference has only getDiagramReference_DiagramType after it, which matches the
	 * missing name key noted for its IDs.
	 */
	EClass getDiagramReference();
	EAttribute getDiagramReference_DiagramType();
	EClass getExpressionReference();
	EReference getExpressionReference_NameKey();
	EAttribute getExpressionReference_SemanticalName();
	EClass getFaultMessageTypeReference();
	EReference getFaultMessageTypeReference_NameKey();
	EAttribute getFaultMessageTypeReference_SemanticalName();
	EClass getMessageTypeReference();
	EReference getMessageTypeReference_NameKey();
	EAttribute getMessageTypeReference_SemanticalName();
	EAttribute getMessageTypeReference_MessageType();
	/**
	 * All four NAMED_ELEMENT features are EAttributes, including Description, even though a
	 * separate DESCRIPTION class exists.
	 */
	EClass getNamedElement();
	EAttribute getNamedElement_Description();
	EAttribute getNamedElement_Name();
	EAttribute getNamedElement_ProxyName();
	EAttribute getNamedElement_SemanticalName();
	EClass getNameKey();
	EAttribute getNameKey_Name();
	EAttribute getNameKey_Namespace();
	EClass getNamespaceReference();
	EAttribute getNamespaceReference_NamespaceURI();
	EClass getNote();
	EAttribute getNote_Value();
	EAttribute getNote_LanguageCode();
	EClass getProcessAgentReference();
	EReference getProcessAgentReference_NameKey();
	EAttribute getProcessAgentReference_IsSynchronous();
	/**
	 * PcReference is the only EReference on PROCESS_AGENT_REFERENCE besides NameKey.
	 */
	EReference getProcessAgentReference_PcReference();
	EAttribute getProcessAgentReference_SemanticalName();
	EClass getProcessChainReference();
	EReference getProcessChainReference_NameKey();
	EAttribute getProcessChainReference_SemanticalName();
	EAttribute getProcessChainReference_GraphicalViewerUri();
	EClass getProcessComponentInteractionReference();
	EReference getProcessComponentInteractionReference_NameKey();
	EAttribute getProcessComponentInteractionReference_SemanticalName();
	EAttribute getProcessComponentInteractionReference_GraphicalViewerUri();
	EClass getProcessComponentReference();
	EReference getProcessComponentReference_PcNameKey();
	EAttribute getProcessComponentReference_DuTechnicalName();
	EAttribute getProcessComponentReference_PcType();
	EAttribute getProcessComponentReference_SemanticalName();
	EAttribute getProcessComponentReference_GraphicalViewerUri();
	EClass getProcessReference();
	EReference getProcessReference_NameKey();
	EAttribute getProcessReference_SemanticalName();
	EClass getProcessStepReference();
	EReference getProcessStepReference_NameKey();
	EAttribute getProcessStepReference_SemanticalName();
	EClass getRealizationVariantReference();
	EReference getRealizationVariantReference_NameKey();
	EAttribute getRealizationVariantReference_SemanticalName();
	EAttribute getRealizationVariantReference_PciName();
	EAttribute getRealizationVariantReference_VitUri();
	EAttribute getRealizationVariantReference_GraphicalViewerUri();
	EClass getServiceInterfaceOperationReference();
	EReference getServiceInterfaceOperationReference_ServiceNameKey();
	EAttribute getServiceInterfaceOperationReference_ServiceTechnicalname();
	EAttribute getServiceInterfaceOperationReference_OpName();
	EAttribute getServiceInterfaceOperationReference_IsSynchronous();
	EAttribute getServiceInterfaceOperationReference_SemanticalName();
	/**
	 * These three getters return EReference, so the request, response and fault message types are
	 * links to other objects, not plain values.
	 */
	EReference getServiceInterfaceOperationReference_RequestMessageType();
	EReference getServiceInterfaceOperationReference_ResponseMessageType();
	EReference getServiceInterfaceOperationReference_FaultMessageType();
	EClass getServiceInterfaceReference();
	EReference getServiceInterfaceReference_NameKey();
	EAttribute getServiceInterfaceReference_PcTechnicalName();
	EAttribute getServiceInterfaceReference_SemanticalName();
	EReference getServiceInterfaceReference_OperationReference();
	EClass getUITextReference();
	EReference getUITextReference_NameKey();
	EAttribute getUITextReference_SemanticalName();
	/**
	 * The enum getters return EEnum, a subtype of EDataType, and should be used where literal
	 * values need to be listed. The getters after them return plain EDataType.
	 */
	EEnum getDiagramType();
	EEnum getProcessComponentType();
	EDataType getComponentNamePrefixType();
	EDataType getComponentNameType();
	EDataType getComponentTypeType();
	EDataType getDiagramTypeObject();
	EDataType getIndicator();
	EDataType getIndicatorObject();
	EDataType getLanguage();
	EDataType getLANGUAGEINDEPENDENTEXTENDEDName();
	EDataType getLANGUAGEINDEPENDENTTITLECASEEXTENDEDName();
	EDataType getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName();
	EDataType getMetaObjectTechnicalName();
	EDataType getName250();
	EDataType getName30();
	EDataType getNamespaceURI();
	EDataType getNameType();
	EDataType getOrdinalNumberValue();
	EDataType getOrdinalNumberValueObject();
	EDataType getProcessComponentTypeObject();
	EDataType getSemanticalName();
	EDataType getTypeType();
	/**
	 * Returns the factory paired with this package. The factory interface is IMtsCoreFactory, as
	 * also named in the class comment.
	 */
	IMtsCoreFactory getMtsCoreFactory();

	/**
	 * Literals repeats the getters as constants, for code that wants a meta object without calling
	 * a method. Nested interface fields are public, static and final, so all of them are filled
	 * the first time Literals is touched. Each constant reads from eINSTANCE, so this also forces
	 * the package instance to be created. A feature with no getter, such as the shared IDs 0 to 6,
	 * has no constant here either.
	 */
	public interface Literals
	{
		/**
		 * Each constant holds exactly what the named getter returns at initialization time, so a
		 * Literals constant and the getter call resolve to the same meta object afterwards.
		 */
		EClass BUSINESS_OBJECT_REFERENCE = eINSTANCE.getBusinessObjectReference();
		EReference BUSINESS_OBJECT_REFERENCE__NAME_KEY = eINSTANCE.getBusinessObjectReference_NameKey();
		EAttribute BUSINESS_OBJECT_REFERENCE__PC_TECHNICAL_NAME = eINSTANCE.getBusinessObjectReference_PcTechnicalName();
		EAttribute BUSINESS_OBJECT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getBusinessObjectReference_SemanticalName();
		EAttribute BUSINESS_OBJECT_REFERENCE__GRAPHICAL_VIEWER_URI = eINSTANCE.getBusinessObjectReference_GraphicalViewerUri();
		EAttribute BUSINESS_OBJECT_REFERENCE__VIT_URI = eINSTANCE.getBusinessObjectReference_VitUri();
		EClass DATA_TRANSFORMATION_DEFINITION_REFERENCE = eINSTANCE.getDataTransformationDefinitionReference();
		EReference DATA_TRANSFORMATION_DEFINITION_REFERENCE__NAME_KEY = eINSTANCE.getDataTransformationDefinitionReference_NameKey();
		EAttribute DATA_TRANSFORMATION_DEFINITION_REFERENCE__IS_SYNCHRONOUS = eINSTANCE.getDataTransformationDefinitionReference_IsSynchronous();
		EAttribute DATA_TRANSFORMATION_DEFINITION_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getDataTransformationDefinitionReference_SemanticalName();
		EClass DATA_TYPE_REFERENCE = eINSTANCE.getDataTypeReference();
		EReference DATA_TYPE_REFERENCE__NAME_KEY = eINSTANCE.getDataTypeReference_NameKey();
		EAttribute DATA_TYPE_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getDataTypeReference_SemanticalName();
		EClass DEPLOYMENT_UNIT_REFERENCE = eINSTANCE.getDeploymentUnitReference();
		EReference DEPLOYMENT_UNIT_REFERENCE__NAME_KEY = eINSTANCE.getDeploymentUnitReference_NameKey();
		EAttribute DEPLOYMENT_UNIT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getDeploymentUnitReference_SemanticalName();
		EClass DESCRIPTION = eINSTANCE.getDescription();
		EAttribute DESCRIPTION__VALUE = eINSTANCE.getDescription_Value();
		EAttribute DESCRIPTION__LANGUAGE = eINSTANCE.getDescription_Language();
		EClass DEVELOPMENT_OBJECT = eINSTANCE.getDevelopmentObject();
		EAttribute DEVELOPMENT_OBJECT__TYPE = eINSTANCE.getDevelopmentObject_Type();
		EAttribute DEVELOPMENT_OBJECT__NAME = eINSTANCE.getDevelopmentObject_Name();
		EAttribute DEVELOPMENT_OBJECT__COMPONENT_TYPE = eINSTANCE.getDevelopmentObject_ComponentType();
		EAttribute DEVELOPMENT_OBJECT__COMPONENT_NAME = eINSTANCE.getDevelopmentObject_ComponentName();
		EAttribute DEVELOPMENT_OBJECT__COMPONENT_NAME_PREFIX = eINSTANCE.getDevelopmentObject_ComponentNamePrefix();
		EClass DIAGRAM_REFERENCE = eINSTANCE.getDiagramReference();
		EAttribute DIAGRAM_REFERENCE__DIAGRAM_TYPE = eINSTANCE.getDiagramReference_DiagramType();
		EClass EXPRESSION_REFERENCE = eINSTANCE.getExpressionReference();
		EReference EXPRESSION_REFERENCE__NAME_KEY = eINSTANCE.getExpressionReference_NameKey();
		EAttribute EXPRESSION_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getExpressionReference_SemanticalName();
		EClass FAULT_MESSAGE_TYPE_REFERENCE = eINSTANCE.getFaultMessageTypeReference();
		EReference FAULT_MESSAGE_TYPE_REFERENCE__NAME_KEY = eINSTANCE.getFaultMessageTypeReference_NameKey();
		EAttribute FAULT_MESSAGE_TYPE_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getFaultMessageTypeReference_SemanticalName();
		EClass MESSAGE_TYPE_REFERENCE = eINSTANCE.getMessageTypeReference();
		EReference MESSAGE_TYPE_REFERENCE__NAME_KEY = eINSTANCE.getMessageTypeReference_NameKey();
		EAttribute MESSAGE_TYPE_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getMessageTypeReference_SemanticalName();
		/**
		 * Literals follows the getter list's order and its mix of EReference and EAttribute, so
		 * the declared types here match the getters' return types one for one.
		 */
		EAttribute MESSAGE_TYPE_REFERENCE__MESSAGE_TYPE = eINSTANCE.getMessageTypeReference_MessageType();
		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();
		EAttribute NAMED_ELEMENT__DESCRIPTION = eINSTANCE.getNamedElement_Description();
		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();
		EAttribute NAMED_ELEMENT__PROXY_NAME = eINSTANCE.getNamedElement_ProxyName();
		EAttribute NAMED_ELEMENT__SEMANTICAL_NAME = eINSTANCE.getNamedElement_SemanticalName();
		EClass NAME_KEY = eINSTANCE.getNameKey();
		EAttribute NAME_KEY__NAME = eINSTANCE.getNameKey_Name();
		EAttribute NAME_KEY__NAMESPACE = eINSTANCE.getNameKey_Namespace();
		EClass NAMESPACE_REFERENCE = eINSTANCE.getNamespaceReference();
		/**
		 * The constant is NAMESPACE_URI in capitals, while the getter it reads is
		 * getNamespaceReference_NamespaceURI. The same class-then-feature naming holds throughout
		 * this interface.
		 */
		EAttribute NAMESPACE_REFERENCE__NAMESPACE_URI = eINSTANCE.getNamespaceReference_NamespaceURI();
		EClass NOTE = eINSTANCE.getNote();
		EAttribute NOTE__VALUE = eINSTANCE.getNote_Value();
		EAttribute NOTE__LANGUAGE_CODE = eINSTANCE.getNote_LanguageCode();
		EClass PROCESS_AGENT_REFERENCE = eINSTANCE.getProcessAgentReference();
		EReference PROCESS_AGENT_REFERENCE__NAME_KEY = eINSTANCE.getProcessAgentReference_NameKey();
		EAttribute PROCESS_AGENT_REFERENCE__IS_SYNCHRONOUS = eINSTANCE.getProcessAgentReference_IsSynchronous();
		EReference PROCESS_AGENT_REFERENCE__PC_REFERENCE = eINSTANCE.getProcessAgentReference_PcReference();
		EAttribute PROCESS_AGENT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessAgentReference_SemanticalName();
		EClass PROCESS_CHAIN_REFERENCE = eINSTANCE.getProcessChainReference();
		EReference PROCESS_CHAIN_REFERENCE__NAME_KEY = eINSTANCE.getProcessChainReference_NameKey();
		EAttribute PROCESS_CHAIN_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessChainReference_SemanticalName();
		EAttribute PROCESS_CHAIN_REFERENCE__GRAPHICAL_VIEWER_URI = eINSTANCE.getProcessChainReference_GraphicalViewerUri();
		EClass PROCESS_COMPONENT_INTERACTION_REFERENCE = eINSTANCE.getProcessComponentInteractionReference();
		EReference PROCESS_COMPONENT_INTERACTION_REFERENCE__NAME_KEY = eINSTANCE.getProcessComponentInteractionReference_NameKey();
		EAttribute PROCESS_COMPONENT_INTERACTION_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessComponentInteractionReference_SemanticalName();
		EAttribute PROCESS_COMPONENT_INTERACTION_REFERENCE__GRAPHICAL_VIEWER_URI = eINSTANCE.getProcessComponentInteractionReference_GraphicalViewerUri();
		EClass PROCESS_COMPONENT_REFERENCE = eINSTANCE.getProcessComponentReference();
		EReference PROCESS_COMPONENT_REFERENCE__PC_NAME_KEY = eINSTANCE.getProcessComponentReference_PcNameKey();
		EAttribute PROCESS_COMPONENT_REFERENCE__DU_TECHNICAL_NAME = eINSTANCE.getProcessComponentReference_DuTechnicalName();
		EAttribute PROCESS_COMPONENT_REFERENCE__PC_TYPE = eINSTANCE.getProcessComponentReference_PcType();
		EAttribute PROCESS_COMPONENT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessComponentReference_SemanticalName();
		EAttribute PROCESS_COMPONENT_REFERENCE__GRAPHICAL_VIEWER_URI = eINSTANCE.getProcessComponentReference_GraphicalViewerUri();
		EClass PROCESS_REFERENCE = eINSTANCE.getProcessReference();
		EReference PROCESS_REFERENCE__NAME_KEY = eINSTANCE.getProcessReference_NameKey();
		EAttribute PROCESS_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessReference_SemanticalName();
		EClass PROCESS_STEP_REFERENCE = eINSTANCE.getProcessStepReference();
		EReference PROCESS_STEP_REFERENCE__NAME_KEY = eINSTANCE.getProcessStepReference_NameKey();
		EAttribute PROCESS_STEP_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getProcessStepReference_SemanticalName();
		EClass REALIZATION_VARIANT_REFERENCE = eINSTANCE.getRealizationVariantReference();
		EReference REALIZATION_VARIANT_REFERENCE__NAME_KEY = eINSTANCE.getRealizationVariantReference_NameKey();
		EAttribute REALIZATION_VARIANT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getRealizationVariantReference_SemanticalName();
		EAttribute REALIZATION_VARIANT_REFERENCE__PCI_NAME = eINSTANCE.getRealizationVariantReference_PciName();
		EAttribute REALIZATION_VARIANT_REFERENCE__VIT_URI = eINSTANCE.getRealizationVariantReference_VitUri();
		EAttribute REALIZATION_VARIANT_REFERENCE__GRAPHICAL_VIEWER_URI = eINSTANCE.getRealizationVariantReference_GraphicalViewerUri();
		EClass SERVICE_INTERFACE_OPERATION_REFERENCE = eINSTANCE.getServiceInterfaceOperationReference();
		EReference SERVICE_INTERFACE_OPERATION_REFERENCE__SERVICE_NAME_KEY = eINSTANCE.getServiceInterfaceOperationReference_ServiceNameKey();
		EAttribute SERVICE_INTERFACE_OPERATION_REFERENCE__SERVICE_TECHNICALNAME = eINSTANCE.getServiceInterfaceOperationReference_ServiceTechnicalname();
		EAttribute SERVICE_INTERFACE_OPERATION_REFERENCE__OP_NAME = eINSTANCE.getServiceInterfaceOperationReference_OpName();
		EAttribute SERVICE_INTERFACE_OPERATION_REFERENCE__IS_SYNCHRONOUS = eINSTANCE.getServiceInterfaceOperationReference_IsSynchronous();
		EAttribute SERVICE_INTERFACE_OPERATION_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getServiceInterfaceOperationReference_SemanticalName();
		EReference SERVICE_INTERFACE_OPERATION_REFERENCE__REQUEST_MESSAGE_TYPE = eINSTANCE.getServiceInterfaceOperationReference_RequestMessageType();
		EReference SERVICE_INTERFACE_OPERATION_REFERENCE__RESPONSE_MESSAGE_TYPE = eINSTANCE.getServiceInterfaceOperationReference_ResponseMessageType();
		EReference SERVICE_INTERFACE_OPERATION_REFERENCE__FAULT_MESSAGE_TYPE = eINSTANCE.getServiceInterfaceOperationReference_FaultMessageType();
		EClass SERVICE_INTERFACE_REFERENCE = eINSTANCE.getServiceInterfaceReference();
		EReference SERVICE_INTERFACE_REFERENCE__NAME_KEY = eINSTANCE.getServiceInterfaceReference_NameKey();
		EAttribute SERVICE_INTERFACE_REFERENCE__PC_TECHNICAL_NAME = eINSTANCE.getServiceInterfaceReference_PcTechnicalName();
		EAttribute SERVICE_INTERFACE_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getServiceInterfaceReference_SemanticalName();
		EReference SERVICE_INTERFACE_REFERENCE__OPERATION_REFERENCE = eINSTANCE.getServiceInterfaceReference_OperationReference();
		EClass UI_TEXT_REFERENCE = eINSTANCE.getUITextReference();
		EReference UI_TEXT_REFERENCE__NAME_KEY = eINSTANCE.getUITextReference_NameKey();
		EAttribute UI_TEXT_REFERENCE__SEMANTICAL_NAME = eINSTANCE.getUITextReference_SemanticalName();
		/**
		 * The enum constants are typed EEnum, like their getters, so code using them can reach the
		 * enum's literals without a cast.
		 */
		EEnum DIAGRAM_TYPE = eINSTANCE.getDiagramType();
		EEnum PROCESS_COMPONENT_TYPE = eINSTANCE.getProcessComponentType();
		/**
		 * The data-type constants keep the classifier order from 26 to 45. Each name here equals
		 * the matching classifier ID name in the outer interface, but this one is an EDataType
		 * while the outer one is an int.
		 */
		EDataType COMPONENT_NAME_PREFIX_TYPE = eINSTANCE.getComponentNamePrefixType();
		EDataType COMPONENT_NAME_TYPE = eINSTANCE.getComponentNameType();
		EDataType COMPONENT_TYPE_TYPE = eINSTANCE.getComponentTypeType();
		EDataType DIAGRAM_TYPE_OBJECT = eINSTANCE.getDiagramTypeObject();
		EDataType INDICATOR = eINSTANCE.getIndicator();
		EDataType INDICATOR_OBJECT = eINSTANCE.getIndicatorObject();
		EDataType LANGUAGE = eINSTANCE.getLanguage();
		EDataType LANGUAGEINDEPENDENTEXTENDED_NAME = eINSTANCE.getLANGUAGEINDEPENDENTEXTENDEDName();
		EDataType LANGUAGEINDEPENDENTTITLECASEEXTENDED_NAME = eINSTANCE.getLANGUAGEINDEPENDENTTITLECASEEXTENDEDName();
		EDataType LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONG_NAME = eINSTANCE.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName();
		EDataType META_OBJECT_TECHNICAL_NAME = eINSTANCE.getMetaObjectTechnicalName();
		EDataType NAME250 = eINSTANCE.getName250();
		EDataType NAME30 = eINSTANCE.getName30();
		EDataType NAMESPACE_URI = eINSTANCE.getNamespaceURI();
		EDataType NAME_TYPE = eINSTANCE.getNameType();
		EDataType ORDINAL_NUMBER_VALUE = eINSTANCE.getOrdinalNumberValue();
		EDataType ORDINAL_NUMBER_VALUE_OBJECT = eINSTANCE.getOrdinalNumberValueObject();
		EDataType PROCESS_COMPONENT_TYPE_OBJECT = eINSTANCE.getProcessComponentTypeObject();
		EDataType SEMANTICAL_NAME = eINSTANCE.getSemanticalName();
		/**
		 * TYPE_TYPE closes both the getter list and Literals. A new classifier would need a
		 * matching entry in each of the three places: the ID list, the getters and Literals.
		 */
		EDataType TYPE_TYPE = eINSTANCE.getTypeType();
	}

}
