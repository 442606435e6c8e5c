package com.sap.mts.mm.consumerfactory;

import com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the
 * meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.sap.mts.mm.consumerfactory.IConsumerfactoryFactory
 * @kind package
 */
public interface IConsumerfactoryPackage extends EPackage
{
  /**
   * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   */
  String eNAME = "consumerfactory";

  /**
   * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   */
  String eNS_URI = "http://www.sap.com/adt/consumerfactory";

  /**
   * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   */
  String eNS_PREFIX = "cf";

  /**
   * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   */
  IConsumerfactoryPackage eINSTANCE = ConsumerfactoryPackage.init();

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.impl.ConsumerFactoryImpl <em>Consumer Factory</em>}' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerFactoryImpl
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getConsumerFactory()
   */
  int CONSUMER_FACTORY = 0;

  /**
   * The feature id for the '<em><b>Container Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__CONTAINER_REF = 0;

  /**
   * The feature id for the '<em><b>Links</b></em>' attribute list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__LINKS = 1;

  /**
   * The feature id for the '<em><b>Changed At</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__CHANGED_AT = 3;

  /**
   * The feature id for the '<em><b>Changed By</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__CHANGED_BY = 4;

  /**
   * The feature id for the '<em><b>Created At</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__CREATED_AT = 5;

  /**
   * The feature id for the '<em><b>Created By</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__CREATED_BY = 6;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__DESCRIPTION = 7;

  /**
   * The feature id for the '<em><b>Language</b></em>' containment reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__LANGUAGE = 9;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__NAME = 10;

  /**
   * The feature id for the '<em><b>Type</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__TYPE = 11;

  /**
   * The feature id for the '<em><b>Version</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__VERSION = 12;

  /**
   * The feature id for the '<em><b>Package Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__PACKAGE_REF = 13;

  /**
   * The feature id for the '<em><b>Master Language</b></em>' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__MASTER_LANGUAGE = 15;

  /**
   * The feature id for the '<em><b>Master System</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__MASTER_SYSTEM = 16;

  /**
   * The feature id for the '<em><b>Responsible</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__RESPONSIBLE = 17;

  /**
   * The feature id for the '<em><b>Key Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__KEY_NAME = 18;

  /**
   * The feature id for the '<em><b>Key Namespace</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__KEY_NAMESPACE = 19;

  /**
   * The feature id for the '<em><b>Sc Actor Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__SC_ACTOR_REF = 20;

  /**
   * The feature id for the '<em><b>Source Proxy</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__SOURCE_PROXY = 21;

  /**
   * The feature id for the '<em><b>Reciever Det</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__RECIEVER_DET = 22;

  /**
   * The feature id for the '<em><b>Sender Det</b></em>' containment reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__SENDER_DET = 23;

  /**
   * The feature id for the '<em><b>User Det</b></em>' containment reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__USER_DET = 24;

  /**
   * The feature id for the '<em><b>Prefix</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int CONSUMER_FACTORY__PREFIX = 25;

  /**
   * The number of structural features of the '<em>Consumer Factory</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int CONSUMER_FACTORY_FEATURE_COUNT = 26;

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.impl.DocumentRootImpl
   * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.impl.DocumentRootImpl
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getDocumentRoot()
   */
  int DOCUMENT_ROOT = 1;

  /**
   * The feature id for the '<em><b>Mixed</b></em>' attribute list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int DOCUMENT_ROOT__MIXED = 0;

  /**
   * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

  /**
   * The feature id for the '<em><b>XSI Schema Location</b></em>' map. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

  /**
   * The feature id for the '<em><b>Consumer Factory</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int DOCUMENT_ROOT__CONSUMER_FACTORY = 3;

  /**
   * The number of structural features of the '<em>Document Root</em>' class. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   */
  int DOCUMENT_ROOT_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.impl.ReceiverDeterminationDetailsImpl
   * <em>Receiver Determination Details</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.impl.ReceiverDeterminationDetailsImpl
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationDetails()
   */
  int RECEIVER_DETERMINATION_DETAILS = 2;

  /**
   * The feature id for the '<em><b>Ddic Structure Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int RECEIVER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF = 0;

  /**
   * The feature id for the '<em><b>Mode</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int RECEIVER_DETERMINATION_DETAILS__MODE = 1;

  /**
   * The number of structural features of the '<em>Receiver Determination Details</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int RECEIVER_DETERMINATION_DETAILS_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.impl.SenderDeterminationDetailsImpl
   * <em>Sender Determination Details</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.impl.SenderDeterminationDetailsImpl
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationDetails()
   */
  int SENDER_DETERMINATION_DETAILS = 3;

  /**
   * The feature id for the '<em><b>Ddic Structure Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int SENDER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF = 0;

  /**
   * The feature id for the '<em><b>Mode</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   */
  int SENDER_DETERMINATION_DETAILS__MODE = 1;

  /**
   * The number of structural features of the '<em>Sender Determination Details</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   */
  int SENDER_DETERMINATION_DETAILS_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode <em>Receiver Determination Mode</em>}' enum.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationMode()
   */
  int RECEIVER_DETERMINATION_MODE = 4;

  /**
   * The meta object id for the '{@link com.sap.mts.mm.consumerfactory.SenderDeterminationMode <em>Sender Determination Mode</em>}' enum.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationMode()
   */
  int SENDER_DETERMINATION_MODE = 5;

  /**
   * The meta object id for the '<em>Receiver Determination Mode Object</em>' data type. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationModeObject()
   */
  int RECEIVER_DETERMINATION_MODE_OBJECT = 6;

  /**
   * The meta object id for the '<em>Sender Determination Mode Object</em>' data type. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
   * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationModeObject()
   */
  int SENDER_DETERMINATION_MODE_OBJECT = 7;

  /**
   * Returns the meta object for class '{@link com.sap.mts.mm.consumerfactory.IConsumerFactory <em>Consumer Factory</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Consumer Factory</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory
   */
  EClass getConsumerFactory();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getScActorRef <em>Sc Actor Ref</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Sc Actor Ref</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getScActorRef()
   * @see #getConsumerFactory()
   */
  EReference getConsumerFactory_ScActorRef();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSourceProxy <em>Source Proxy</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Source Proxy</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getSourceProxy()
   * @see #getConsumerFactory()
   */
  EReference getConsumerFactory_SourceProxy();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getRecieverDet <em>Reciever Det</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Reciever Det</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getRecieverDet()
   * @see #getConsumerFactory()
   */
  EReference getConsumerFactory_RecieverDet();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getSenderDet <em>Sender Det</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Sender Det</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getSenderDet()
   * @see #getConsumerFactory()
   */
  EReference getConsumerFactory_SenderDet();

  /**
   * Returns the meta object for the containment reference '{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getUserDet <em>User Det</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>User Det</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getUserDet()
   * @see #getConsumerFactory()
   */
  EReference getConsumerFactory_UserDet();

  /**
   * Returns the meta object for the attribute '{@link com.sap.mts.mm.consumerfactory.IConsumerFactory#getPrefix <em>Prefix</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Prefix</em>'.
   * @see com.sap.mts.mm.consumerfactory.IConsumerFactory#getPrefix()
   * @see #getConsumerFactory()
   */
  EAttribute getConsumerFactory_Prefix();

  /**
   * Returns the meta object for class '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot <em>Document Root</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Document Root</em>'.
   * @see com.sap.mts.mm.consumerfactory.IDocumentRoot
   */
  EClass getDocumentRoot();

  /**
   * Returns the meta object for the attribute list '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getMixed <em>Mixed</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute list '<em>Mixed</em>'.
   * @see com.sap.mts.mm.consumerfactory.IDocumentRoot#getMixed()
   * @see #getDocumentRoot()
   */
  EAttribute getDocumentRoot_Mixed();

  /**
   * Returns the meta object for the map '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
   * @see com.sap.mts.mm.consumerfactory.IDocumentRoot#getXMLNSPrefixMap()
   * @see #getDocumentRoot()
   */
  EReference getDocumentRoot_XMLNSPrefixMap();

  /**
   * Returns the meta object for the map '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the map '<em>XSI Schema Location</em>'.
   * @see com.sap.mts.mm.consumerfactory.IDocumentRoot#getXSISchemaLocation()
   * @see #getDocumentRoot()
   */
  EReference getDocumentRoot_XSISchemaLocation();

  /**
   * Returns the meta object for the containment reference '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getConsumerFactory <em>Consumer Factory</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Consumer Factory</em>'.
   * @see com.sap.mts.mm.consumerfactory.IDocumentRoot#getConsumerFactory()
   * @see #getDocumentRoot()
   */
  EReference getDocumentRoot_ConsumerFactory();

  /**
   * Returns the meta object for class '{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails <em>Receiver Determination Details</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Receiver Determination Details</em>'.
   * @see com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails
   */
  EClass getReceiverDeterminationDetails();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getDdicStructureRef <em>Ddic Structure Ref</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Ddic Structure Ref</em>'.
   * @see com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getDdicStructureRef()
   * @see #getReceiverDeterminationDetails()
   */
  EReference getReceiverDeterminationDetails_DdicStructureRef();

  /**
   * Returns the meta object for the attribute '{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode <em>Mode</em>}'
   * . <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Mode</em>'.
   * @see com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode()
   * @see #getReceiverDeterminationDetails()
   */
  EAttribute getReceiverDeterminationDetails_Mode();

  /**
   * Returns the meta object for class '{@link com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails <em>Sender Determination Details</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Sender Determination Details</em>'.
   * @see com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails
   */
  EClass getSenderDeterminationDetails();

  /**
   * Returns the meta object for the containment reference '
   * {@link com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails#getDdicStructureRef <em>Ddic Structure Ref</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference '<em>Ddic Structure Ref</em>'.
   * @see com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails#getDdicStructureRef()
   * @see #getSenderDeterminationDetails()
   */
  EReference getSenderDeterminationDetails_DdicStructureRef();

  /**
   * Returns the meta object for the attribute '{@link com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails#getMode <em>Mode</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Mode</em>'.
   * @see com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails#getMode()
   * @see #getSenderDeterminationDetails()
   */
  EAttribute getSenderDeterminationDetails_Mode();

  /**
   * Returns the meta object for enum '{@link com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode <em>Receiver Determination Mode</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for enum '<em>Receiver Determination Mode</em>'.
   * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   */
  EEnum getReceiverDeterminationMode();

  /**
   * Returns the meta object for enum '{@link com.sap.mts.mm.consumerfactory.SenderDeterminationMode <em>Sender Determination Mode</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for enum '<em>Sender Determination Mode</em>'.
   * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
   */
  EEnum getSenderDeterminationMode();

  /**
   * Returns the meta object for data type '{@link com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   * <em>Receiver Determination Mode Object</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for data type '<em>Receiver Determination Mode Object</em>'.
   * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   */
  EDataType getReceiverDeterminationModeObject();

  /**
   * Returns the meta object for data type '{@link com.sap.mts.mm.consumerfactory.SenderDeterminationMode
   * <em>Sender Determination Mode Object</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for data type '<em>Sender Determination Mode Object</em>'.
   * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
   */
  EDataType getSenderDeterminationModeObject();

  /**
   * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the factory that creates the instances of the model.
   */
  IConsumerfactoryFactory getConsumerfactoryFactory();

  /**
   * <!-- begin-user-doc --> Defines literals for the meta objects that represent
   * <ul>
   * <li>each class,</li>
   * <li>each feature of each class,</li>
   * <li>each enum,</li>
   * <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   *
   */
  interface Literals
  {
    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.impl.ConsumerFactoryImpl <em>Consumer Factory</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerFactoryImpl
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getConsumerFactory()
     */
    EClass CONSUMER_FACTORY = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory();

    /**
     * The meta object literal for the '<em><b>Sc Actor Ref</b></em>' containment reference feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference CONSUMER_FACTORY__SC_ACTOR_REF = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_ScActorRef();

    /**
     * The meta object literal for the '<em><b>Source Proxy</b></em>' containment reference feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference CONSUMER_FACTORY__SOURCE_PROXY = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_SourceProxy();

    /**
     * The meta object literal for the '<em><b>Reciever Det</b></em>' containment reference feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference CONSUMER_FACTORY__RECIEVER_DET = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_RecieverDet();

    /**
     * The meta object literal for the '<em><b>Sender Det</b></em>' containment reference feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference CONSUMER_FACTORY__SENDER_DET = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_SenderDet();

    /**
     * The meta object literal for the '<em><b>User Det</b></em>' containment reference feature.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference CONSUMER_FACTORY__USER_DET = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_UserDet();

    /**
     * The meta object literal for the '<em><b>Prefix</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EAttribute CONSUMER_FACTORY__PREFIX = IConsumerfactoryPackage.eINSTANCE.getConsumerFactory_Prefix();

    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.impl.DocumentRootImpl
     * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.impl.DocumentRootImpl
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getDocumentRoot()
     */
    EClass DOCUMENT_ROOT = IConsumerfactoryPackage.eINSTANCE.getDocumentRoot();

    /**
     * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EAttribute DOCUMENT_ROOT__MIXED = IConsumerfactoryPackage.eINSTANCE.getDocumentRoot_Mixed();

    /**
     * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IConsumerfactoryPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

    /**
     * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IConsumerfactoryPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

    /**
     * The meta object literal for the '<em><b>Consumer Factory</b></em>' containment reference
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference DOCUMENT_ROOT__CONSUMER_FACTORY = IConsumerfactoryPackage.eINSTANCE.getDocumentRoot_ConsumerFactory();

    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.impl.ReceiverDeterminationDetailsImpl
     * <em>Receiver Determination Details</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.impl.ReceiverDeterminationDetailsImpl
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationDetails()
     */
    EClass RECEIVER_DETERMINATION_DETAILS = IConsumerfactoryPackage.eINSTANCE.getReceiverDeterminationDetails();

    /**
     * The meta object literal for the '<em><b>Ddic Structure Ref</b></em>' containment reference
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference RECEIVER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF = IConsumerfactoryPackage.eINSTANCE.getReceiverDeterminationDetails_DdicStructureRef();

    /**
     * The meta object literal for the '<em><b>Mode</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EAttribute RECEIVER_DETERMINATION_DETAILS__MODE = IConsumerfactoryPackage.eINSTANCE.getReceiverDeterminationDetails_Mode();

    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.impl.SenderDeterminationDetailsImpl
     * <em>Sender Determination Details</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.impl.SenderDeterminationDetailsImpl
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationDetails()
     */
    EClass SENDER_DETERMINATION_DETAILS = IConsumerfactoryPackage.eINSTANCE.getSenderDeterminationDetails();

    /**
     * The meta object literal for the '<em><b>Ddic Structure Ref</b></em>' containment reference
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EReference SENDER_DETERMINATION_DETAILS__DDIC_STRUCTURE_REF = IConsumerfactoryPackage.eINSTANCE.getSenderDeterminationDetails_DdicStructureRef();

    /**
     * The meta object literal for the '<em><b>Mode</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     */
    EAttribute SENDER_DETERMINATION_DETAILS__MODE = IConsumerfactoryPackage.eINSTANCE.getSenderDeterminationDetails_Mode();

    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
     * <em>Receiver Determination Mode</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationMode()
     */
    EEnum RECEIVER_DETERMINATION_MODE = IConsumerfactoryPackage.eINSTANCE.getReceiverDeterminationMode();

    /**
     * The meta object literal for the '{@link com.sap.mts.mm.consumerfactory.SenderDeterminationMode
     * <em>Sender Determination Mode</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationMode()
     */
    EEnum SENDER_DETERMINATION_MODE = IConsumerfactoryPackage.eINSTANCE.getSenderDeterminationMode();

    /**
     * The meta object literal for the '<em>Receiver Determination Mode Object</em>' data type. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getReceiverDeterminationModeObject()
     */
    EDataType RECEIVER_DETERMINATION_MODE_OBJECT = IConsumerfactoryPackage.eINSTANCE.getReceiverDeterminationModeObject();

    /**
     * The meta object literal for the '<em>Sender Determination Mode Object</em>' data type. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see com.sap.mts.mm.consumerfactory.SenderDeterminationMode
     * @see com.sap.mts.mm.consumerfactory.impl.ConsumerfactoryPackage#getSenderDeterminationModeObject()
     */
    EDataType SENDER_DETERMINATION_MODE_OBJECT = IConsumerfactoryPackage.eINSTANCE.getSenderDeterminationModeObject();

  }

} // IConsumerfactoryPackage
