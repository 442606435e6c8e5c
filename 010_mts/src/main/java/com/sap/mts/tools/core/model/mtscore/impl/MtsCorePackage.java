package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.tools.core.model.mtscore.DiagramType;
import com.sap.mts.tools.core.model.mtscore.IBusinessObjectReference;
import com.sap.mts.tools.core.model.mtscore.IDataTransformationDefinitionReference;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IDeploymentUnitReference;
import com.sap.mts.tools.core.model.mtscore.IDescription;
import com.sap.mts.tools.core.model.mtscore.IDevelopmentObject;
import com.sap.mts.tools.core.model.mtscore.IDiagramReference;
import com.sap.mts.tools.core.model.mtscore.IExpressionReference;
import com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCoreFactory;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.INamedElement;
import com.sap.mts.tools.core.model.mtscore.INamespaceReference;
import com.sap.mts.tools.core.model.mtscore.INote;
import com.sap.mts.tools.core.model.mtscore.IProcessAgentReference;
import com.sap.mts.tools.core.model.mtscore.IProcessChainReference;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentInteractionReference;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentReference;
import com.sap.mts.tools.core.model.mtscore.IProcessReference;
import com.sap.mts.tools.core.model.mtscore.IProcessStepReference;
import com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference;
import com.sap.mts.tools.core.model.mtscore.IUITextReference;
import com.sap.mts.tools.core.model.mtscore.ProcessComponentType;
import com.sap.mts.tools.core.model.mtscore.util.MtsCoreValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class MtsCorePackage extends EPackageImpl implements IMtsCorePackage {

	/**
	 * @generated
	 */
	private EClass businessObjectReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass dataTransformationDefinitionReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass dataTypeReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass deploymentUnitReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass descriptionEClass = null;

	/**
	 * @generated
	 */
	private EClass developmentObjectEClass = null;

	/**
	 * @generated
	 */
	private EClass diagramReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass expressionReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass faultMessageTypeReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass messageTypeReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass namedElementEClass = null;

	/**
	 * @generated
	 */
	private EClass nameKeyEClass = null;

	/**
	 * @generated
	 */
	private EClass namespaceReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass noteEClass = null;

	/**
	 * @generated
	 */
	private EClass processAgentReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processChainReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processComponentInteractionReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processComponentReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processStepReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass realizationVariantReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass serviceInterfaceOperationReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass serviceInterfaceReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass uiTextReferenceEClass = null;

	/**
	 * @generated
	 */
	private EEnum diagramTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum processComponentTypeEEnum = null;

	/**
	 * @generated
	 */
	private EDataType componentNamePrefixTypeEDataType = null;

	/**
	 * @generated
	 */
	private EDataType componentNameTypeEDataType = null;

	/**
	 * @generated
	 */
	private EDataType componentTypeTypeEDataType = null;

	/**
	 * @generated
	 */
	private EDataType diagramTypeObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType indicatorEDataType = null;

	/**
	 * @generated
	 */
	private EDataType indicatorObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType languageEDataType = null;

	/**
	 * @generated
	 */
	private EDataType languageindependentextendedNameEDataType = null;

	/**
	 * @generated
	 */
	private EDataType languageindependenttitlecaseextendedNameEDataType = null;

	/**
	 * @generated
	 */
	private EDataType languageindependentuppercamelcaseverylongNameEDataType = null;

	/**
	 * @generated
	 */
	private EDataType metaObjectTechnicalNameEDataType = null;

	/**
	 * @generated
	 */
	private EDataType name250EDataType = null;

	/**
	 * @generated
	 */
	private EDataType name30EDataType = null;

	/**
	 * @generated
	 */
	private EDataType namespaceURIEDataType = null;

	/**
	 * @generated
	 */
	private EDataType nameTypeEDataType = null;

	/**
	 * @generated
	 */
	private EDataType ordinalNumberValueEDataType = null;

	/**
	 * @generated
	 */
	private EDataType ordinalNumberValueObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType processComponentTypeObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType semanticalNameEDataType = null;

	/**
	 * @generated
	 */
	private EDataType typeTypeEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns
	 * the registered package, if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.mts.tools.core.model.mtscore.IMtsCorePackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private MtsCorePackage() {
		super("http://www.sap.com/mts/core", IMtsCoreFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static IMtsCorePackage init() {
		if (isInited)
			return (IMtsCorePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/core");

		// Obtain or create and register package
		MtsCorePackage theMtsCorePackage = (MtsCorePackage) (EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/core") instanceof MtsCorePackage
				? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/core")
				: new MtsCorePackage());

		isInited = true;

		// Initialize simple dependencies
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMtsCorePackage.createPackageContents();

		// Initialize created meta-data
		theMtsCorePackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put(theMtsCorePackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return MtsCoreValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theMtsCorePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/core", theMtsCorePackage);
		return theMtsCorePackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IBusinessObjectReference <em>Business Object Reference</em>}'.
	 * @see IBusinessObjectReference
	 * @generated
	 */
	public EClass getBusinessObjectReference() {
		return businessObjectReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IBusinessObjectReference#getNameKey <em>Name Key</em>}'.
	 * @see IBusinessObjectReference#getNameKey()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	public EReference getBusinessObjectReference_NameKey() {
		return (EReference) businessObjectReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IBusinessObjectReference#getPcTechnicalName <em>Pc Technical Name</em>}'.
	 * @see IBusinessObjectReference#getPcTechnicalName()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_PcTechnicalName() {
		return (EAttribute) businessObjectReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IBusinessObjectReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IBusinessObjectReference#getSemanticalName()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_SemanticalName() {
		return (EAttribute) businessObjectReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IBusinessObjectReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}'.
	 * @see IBusinessObjectReference#getGraphicalViewerUri()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_GraphicalViewerUri() {
		return (EAttribute) businessObjectReferenceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IBusinessObjectReference#getVitUri <em>Vit Uri</em>}'.
	 * @see IBusinessObjectReference#getVitUri()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_VitUri() {
		return (EAttribute) businessObjectReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDataTransformationDefinitionReference <em>Data Transformation Definition Reference</em>}'.
	 * @see IDataTransformationDefinitionReference
	 * @generated
	 */
	public EClass getDataTransformationDefinitionReference() {
		return dataTransformationDefinitionReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IDataTransformationDefinitionReference#getNameKey <em>Name Key</em>}'.
	 * @see IDataTransformationDefinitionReference#getNameKey()
	 * @see #getDataTransformationDefinitionReference()
	 * @generated
	 */
	public EReference getDataTransformationDefinitionReference_NameKey() {
		return (EReference) dataTransformationDefinitionReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDataTransformationDefinitionReference#getIsSynchronous <em>Is Synchronous</em>}'.
	 * @see IDataTransformationDefinitionReference#getIsSynchronous()
	 * @see #getDataTransformationDefinitionReference()
	 * @generated
	 */
	public EAttribute getDataTransformationDefinitionReference_IsSynchronous() {
		return (EAttribute) dataTransformationDefinitionReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDataTransformationDefinitionReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IDataTransformationDefinitionReference#getSemanticalName()
	 * @see #getDataTransformationDefinitionReference()
	 * @generated
	 */
	public EAttribute getDataTransformationDefinitionReference_SemanticalName() {
		return (EAttribute) dataTransformationDefinitionReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDataTypeReference <em>Data Type Reference</em>}'.
	 * @see IDataTypeReference
	 * @generated
	 */
	public EClass getDataTypeReference() {
		return dataTypeReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IDataTypeReference#getNameKey <em>Name Key</em>}'.
	 * @see IDataTypeReference#getNameKey()
	 * @see #getDataTypeReference()
	 * @generated
	 */
	public EReference getDataTypeReference_NameKey() {
		return (EReference) dataTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDataTypeReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IDataTypeReference#getSemanticalName()
	 * @see #getDataTypeReference()
	 * @generated
	 */
	public EAttribute getDataTypeReference_SemanticalName() {
		return (EAttribute) dataTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDeploymentUnitReference <em>Deployment Unit Reference</em>}'.
	 * @see IDeploymentUnitReference
	 * @generated
	 */
	public EClass getDeploymentUnitReference() {
		return deploymentUnitReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IDeploymentUnitReference#getNameKey <em>Name Key</em>}'.
	 * @see IDeploymentUnitReference#getNameKey()
	 * @see #getDeploymentUnitReference()
	 * @generated
	 */
	public EReference getDeploymentUnitReference_NameKey() {
		return (EReference) deploymentUnitReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDeploymentUnitReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IDeploymentUnitReference#getSemanticalName()
	 * @see #getDeploymentUnitReference()
	 * @generated
	 */
	public EAttribute getDeploymentUnitReference_SemanticalName() {
		return (EAttribute) deploymentUnitReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDescription <em>Description</em>}'.
	 * @see IDescription
	 * @generated
	 */
	public EClass getDescription() {
		return descriptionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDescription#getValue <em>Value</em>}'.
	 * @see IDescription#getValue()
	 * @see #getDescription()
	 * @generated
	 */
	public EAttribute getDescription_Value() {
		return (EAttribute) descriptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDescription#getLanguage <em>Language</em>}'.
	 * @see IDescription#getLanguage()
	 * @see #getDescription()
	 * @generated
	 */
	public EAttribute getDescription_Language() {
		return (EAttribute) descriptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDevelopmentObject <em>Development Object</em>}'.
	 * @see IDevelopmentObject
	 * @generated
	 */
	public EClass getDevelopmentObject() {
		return developmentObjectEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDevelopmentObject#getType <em>Type</em>}'.
	 * @see IDevelopmentObject#getType()
	 * @see #getDevelopmentObject()
	 * @generated
	 */
	public EAttribute getDevelopmentObject_Type() {
		return (EAttribute) developmentObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDevelopmentObject#getName <em>Name</em>}'.
	 * @see IDevelopmentObject#getName()
	 * @see #getDevelopmentObject()
	 * @generated
	 */
	public EAttribute getDevelopmentObject_Name() {
		return (EAttribute) developmentObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDevelopmentObject#getComponentType <em>Component Type</em>}'.
	 * @see IDevelopmentObject#getComponentType()
	 * @see #getDevelopmentObject()
	 * @generated
	 */
	public EAttribute getDevelopmentObject_ComponentType() {
		return (EAttribute) developmentObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDevelopmentObject#getComponentName <em>Component Name</em>}'.
	 * @see IDevelopmentObject#getComponentName()
	 * @see #getDevelopmentObject()
	 * @generated
	 */
	public EAttribute getDevelopmentObject_ComponentName() {
		return (EAttribute) developmentObjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDevelopmentObject#getComponentNamePrefix <em>Component Name Prefix</em>}'.
	 * @see IDevelopmentObject#getComponentNamePrefix()
	 * @see #getDevelopmentObject()
	 * @generated
	 */
	public EAttribute getDevelopmentObject_ComponentNamePrefix() {
		return (EAttribute) developmentObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IDiagramReference <em>Diagram Reference</em>}'.
	 * @see IDiagramReference
	 * @generated
	 */
	public EClass getDiagramReference() {
		return diagramReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IDiagramReference#getDiagramType <em>Diagram Type</em>}'.
	 * @see IDiagramReference#getDiagramType()
	 * @see #getDiagramReference()
	 * @generated
	 */
	public EAttribute getDiagramReference_DiagramType() {
		return (EAttribute) diagramReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IExpressionReference <em>Expression Reference</em>}'.
	 * @see IExpressionReference
	 * @generated
	 */
	public EClass getExpressionReference() {
		return expressionReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IExpressionReference#getNameKey <em>Name Key</em>}'.
	 * @see IExpressionReference#getNameKey()
	 * @see #getExpressionReference()
	 * @generated
	 */
	public EReference getExpressionReference_NameKey() {
		return (EReference) expressionReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IExpressionReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IExpressionReference#getSemanticalName()
	 * @see #getExpressionReference()
	 * @generated
	 */
	public EAttribute getExpressionReference_SemanticalName() {
		return (EAttribute) expressionReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IFaultMessageTypeReference <em>Fault Message Type Reference</em>}'.
	 * @see IFaultMessageTypeReference
	 * @generated
	 */
	public EClass getFaultMessageTypeReference() {
		return faultMessageTypeReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IFaultMessageTypeReference#getNameKey <em>Name Key</em>}'.
	 * @see IFaultMessageTypeReference#getNameKey()
	 * @see #getFaultMessageTypeReference()
	 * @generated
	 */
	public EReference getFaultMessageTypeReference_NameKey() {
		return (EReference) faultMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IFaultMessageTypeReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IFaultMessageTypeReference#getSemanticalName()
	 * @see #getFaultMessageTypeReference()
	 * @generated
	 */
	public EAttribute getFaultMessageTypeReference_SemanticalName() {
		return (EAttribute) faultMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IMessageTypeReference <em>Message Type Reference</em>}'.
	 * @see IMessageTypeReference
	 * @generated
	 */
	public EClass getMessageTypeReference() {
		return messageTypeReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IMessageTypeReference#getNameKey <em>Name Key</em>}'.
	 * @see IMessageTypeReference#getNameKey()
	 * @see #getMessageTypeReference()
	 * @generated
	 */
	public EReference getMessageTypeReference_NameKey() {
		return (EReference) messageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IMessageTypeReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IMessageTypeReference#getSemanticalName()
	 * @see #getMessageTypeReference()
	 * @generated
	 */
	public EAttribute getMessageTypeReference_SemanticalName() {
		return (EAttribute) messageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IMessageTypeReference#getMessageType <em>Message Type</em>}'.
	 * @see IMessageTypeReference#getMessageType()
	 * @see #getMessageTypeReference()
	 * @generated
	 */
	public EAttribute getMessageTypeReference_MessageType() {
		return (EAttribute) messageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link INamedElement <em>Named Element</em>}'.
	 * @see INamedElement
	 * @generated
	 */
	public EClass getNamedElement() {
		return namedElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INamedElement#getDescription <em>Description</em>}'.
	 * @see INamedElement#getDescription()
	 * @see #getNamedElement()
	 * @generated
	 */
	public EAttribute getNamedElement_Description() {
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INamedElement#getName <em>Name</em>}'.
	 * @see INamedElement#getName()
	 * @see #getNamedElement()
	 * @generated
	 */
	public EAttribute getNamedElement_Name() {
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INamedElement#getProxyName <em>Proxy Name</em>}'.
	 * @see INamedElement#getProxyName()
	 * @see #getNamedElement()
	 * @generated
	 */
	public EAttribute getNamedElement_ProxyName() {
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INamedElement#getSemanticalName <em>Semantical Name</em>}'.
	 * @see INamedElement#getSemanticalName()
	 * @see #getNamedElement()
	 * @generated
	 */
	public EAttribute getNamedElement_SemanticalName() {
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link INameKey <em>Name Key</em>}'.
	 * @see INameKey
	 * @generated
	 */
	public EClass getNameKey() {
		return nameKeyEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INameKey#getName <em>Name</em>}'.
	 * @see INameKey#getName()
	 * @see #getNameKey()
	 * @generated
	 */
	public EAttribute getNameKey_Name() {
		return (EAttribute) nameKeyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INameKey#getNamespace <em>Namespace</em>}'.
	 * @see INameKey#getNamespace()
	 * @see #getNameKey()
	 * @generated
	 */
	public EAttribute getNameKey_Namespace() {
		return (EAttribute) nameKeyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link INamespaceReference <em>Namespace Reference</em>}'.
	 * @see INamespaceReference
	 * @generated
	 */
	public EClass getNamespaceReference() {
		return namespaceReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INamespaceReference#getNamespaceURI <em>Namespace URI</em>}'.
	 * @see INamespaceReference#getNamespaceURI()
	 * @see #getNamespaceReference()
	 * @generated
	 */
	public EAttribute getNamespaceReference_NamespaceURI() {
		return (EAttribute) namespaceReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link INote <em>Note</em>}'.
	 * @see INote
	 * @generated
	 */
	public EClass getNote() {
		return noteEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INote#getValue <em>Value</em>}'.
	 * @see INote#getValue()
	 * @see #getNote()
	 * @generated
	 */
	public EAttribute getNote_Value() {
		return (EAttribute) noteEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link INote#getLanguageCode <em>Language Code</em>}'.
	 * @see INote#getLanguageCode()
	 * @see #getNote()
	 * @generated
	 */
	public EAttribute getNote_LanguageCode() {
		return (EAttribute) noteEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessAgentReference <em>Process Agent Reference</em>}'.
	 * @see IProcessAgentReference
	 * @generated
	 */
	public EClass getProcessAgentReference() {
		return processAgentReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessAgentReference#getNameKey <em>Name Key</em>}'.
	 * @see IProcessAgentReference#getNameKey()
	 * @see #getProcessAgentReference()
	 * @generated
	 */
	public EReference getProcessAgentReference_NameKey() {
		return (EReference) processAgentReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessAgentReference#getIsSynchronous <em>Is Synchronous</em>}'.
	 * @see IProcessAgentReference#getIsSynchronous()
	 * @see #getProcessAgentReference()
	 * @generated
	 */
	public EAttribute getProcessAgentReference_IsSynchronous() {
		return (EAttribute) processAgentReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessAgentReference#getPcReference <em>Pc Reference</em>}'.
	 * @see IProcessAgentReference#getPcReference()
	 * @see #getProcessAgentReference()
	 * @generated
	 */
	public EReference getProcessAgentReference_PcReference() {
		return (EReference) processAgentReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessAgentReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessAgentReference#getSemanticalName()
	 * @see #getProcessAgentReference()
	 * @generated
	 */
	public EAttribute getProcessAgentReference_SemanticalName() {
		return (EAttribute) processAgentReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessChainReference <em>Process Chain Reference</em>}'.
	 * @see IProcessChainReference
	 * @generated
	 */
	public EClass getProcessChainReference() {
		return processChainReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessChainReference#getNameKey <em>Name Key</em>}'.
	 * @see IProcessChainReference#getNameKey()
	 * @see #getProcessChainReference()
	 * @generated
	 */
	public EReference getProcessChainReference_NameKey() {
		return (EReference) processChainReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessChainReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessChainReference#getSemanticalName()
	 * @see #getProcessChainReference()
	 * @generated
	 */
	public EAttribute getProcessChainReference_SemanticalName() {
		return (EAttribute) processChainReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessChainReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}'.
	 * @see IProcessChainReference#getGraphicalViewerUri()
	 * @see #getProcessChainReference()
	 * @generated
	 */
	public EAttribute getProcessChainReference_GraphicalViewerUri() {
		return (EAttribute) processChainReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessComponentInteractionReference <em>Process Component Interaction Reference</em>}'.
	 * @see IProcessComponentInteractionReference
	 * @generated
	 */
	public EClass getProcessComponentInteractionReference() {
		return processComponentInteractionReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessComponentInteractionReference#getNameKey <em>Name Key</em>}'.
	 * @see IProcessComponentInteractionReference#getNameKey()
	 * @see #getProcessComponentInteractionReference()
	 * @generated
	 */
	public EReference getProcessComponentInteractionReference_NameKey() {
		return (EReference) processComponentInteractionReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentInteractionReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessComponentInteractionReference#getSemanticalName()
	 * @see #getProcessComponentInteractionReference()
	 * @generated
	 */
	public EAttribute getProcessComponentInteractionReference_SemanticalName() {
		return (EAttribute) processComponentInteractionReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentInteractionReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}'.
	 * @see IProcessComponentInteractionReference#getGraphicalViewerUri()
	 * @see #getProcessComponentInteractionReference()
	 * @generated
	 */
	public EAttribute getProcessComponentInteractionReference_GraphicalViewerUri() {
		return (EAttribute) processComponentInteractionReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessComponentReference <em>Process Component Reference</em>}'.
	 * @see IProcessComponentReference
	 * @generated
	 */
	public EClass getProcessComponentReference() {
		return processComponentReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessComponentReference#getPcNameKey <em>Pc Name Key</em>}'.
	 * @see IProcessComponentReference#getPcNameKey()
	 * @see #getProcessComponentReference()
	 * @generated
	 */
	public EReference getProcessComponentReference_PcNameKey() {
		return (EReference) processComponentReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentReference#getDuTechnicalName <em>Du Technical Name</em>}'.
	 * @see IProcessComponentReference#getDuTechnicalName()
	 * @see #getProcessComponentReference()
	 * @generated
	 */
	public EAttribute getProcessComponentReference_DuTechnicalName() {
		return (EAttribute) processComponentReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentReference#getPcType <em>Pc Type</em>}'.
	 * @see IProcessComponentReference#getPcType()
	 * @see #getProcessComponentReference()
	 * @generated
	 */
	public EAttribute getProcessComponentReference_PcType() {
		return (EAttribute) processComponentReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessComponentReference#getSemanticalName()
	 * @see #getProcessComponentReference()
	 * @generated
	 */
	public EAttribute getProcessComponentReference_SemanticalName() {
		return (EAttribute) processComponentReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessComponentReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}'.
	 * @see IProcessComponentReference#getGraphicalViewerUri()
	 * @see #getProcessComponentReference()
	 * @generated
	 */
	public EAttribute getProcessComponentReference_GraphicalViewerUri() {
		return (EAttribute) processComponentReferenceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessReference <em>Process Reference</em>}'.
	 * @see IProcessReference
	 * @generated
	 */
	public EClass getProcessReference() {
		return processReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessReference#getNameKey <em>Name Key</em>}'.
	 * @see IProcessReference#getNameKey()
	 * @see #getProcessReference()
	 * @generated
	 */
	public EReference getProcessReference_NameKey() {
		return (EReference) processReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessReference#getSemanticalName()
	 * @see #getProcessReference()
	 * @generated
	 */
	public EAttribute getProcessReference_SemanticalName() {
		return (EAttribute) processReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IProcessStepReference <em>Process Step Reference</em>}'.
	 * @see IProcessStepReference
	 * @generated
	 */
	public EClass getProcessStepReference() {
		return processStepReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IProcessStepReference#getNameKey <em>Name Key</em>}'.
	 * @see IProcessStepReference#getNameKey()
	 * @see #getProcessStepReference()
	 * @generated
	 */
	public EReference getProcessStepReference_NameKey() {
		return (EReference) processStepReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IProcessStepReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IProcessStepReference#getSemanticalName()
	 * @see #getProcessStepReference()
	 * @generated
	 */
	public EAttribute getProcessStepReference_SemanticalName() {
		return (EAttribute) processStepReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IRealizationVariantReference <em>Realization Variant Reference</em>}'.
	 * @see IRealizationVariantReference
	 * @generated
	 */
	public EClass getRealizationVariantReference() {
		return realizationVariantReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IRealizationVariantReference#getNameKey <em>Name Key</em>}'.
	 * @see IRealizationVariantReference#getNameKey()
	 * @see #getRealizationVariantReference()
	 * @generated
	 */
	public EReference getRealizationVariantReference_NameKey() {
		return (EReference) realizationVariantReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IRealizationVariantReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IRealizationVariantReference#getSemanticalName()
	 * @see #getRealizationVariantReference()
	 * @generated
	 */
	public EAttribute getRealizationVariantReference_SemanticalName() {
		return (EAttribute) realizationVariantReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IRealizationVariantReference#getPciName <em>Pci Name</em>}'.
	 * @see IRealizationVariantReference#getPciName()
	 * @see #getRealizationVariantReference()
	 * @generated
	 */
	public EAttribute getRealizationVariantReference_PciName() {
		return (EAttribute) realizationVariantReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IRealizationVariantReference#getVitUri <em>Vit Uri</em>}'.
	 * @see IRealizationVariantReference#getVitUri()
	 * @see #getRealizationVariantReference()
	 * @generated
	 */
	public EAttribute getRealizationVariantReference_VitUri() {
		return (EAttribute) realizationVariantReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IRealizationVariantReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}'.
	 * @see IRealizationVariantReference#getGraphicalViewerUri()
	 * @see #getRealizationVariantReference()
	 * @generated
	 */
	public EAttribute getRealizationVariantReference_GraphicalViewerUri() {
		return (EAttribute) realizationVariantReferenceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IServiceInterfaceOperationReference <em>Service Interface Operation Reference</em>}'.
	 * @see IServiceInterfaceOperationReference
	 * @generated
	 */
	public EClass getServiceInterfaceOperationReference() {
		return serviceInterfaceOperationReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceOperationReference#getServiceNameKey <em>Service Name Key</em>}'.
	 * @see IServiceInterfaceOperationReference#getServiceNameKey()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EReference getServiceInterfaceOperationReference_ServiceNameKey() {
		return (EReference) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceOperationReference#getServiceTechnicalname <em>Service Technicalname</em>}'.
	 * @see IServiceInterfaceOperationReference#getServiceTechnicalname()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceOperationReference_ServiceTechnicalname() {
		return (EAttribute) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceOperationReference#getOpName <em>Op Name</em>}'.
	 * @see IServiceInterfaceOperationReference#getOpName()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceOperationReference_OpName() {
		return (EAttribute) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceOperationReference#getIsSynchronous <em>Is Synchronous</em>}'.
	 * @see IServiceInterfaceOperationReference#getIsSynchronous()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceOperationReference_IsSynchronous() {
		return (EAttribute) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceOperationReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IServiceInterfaceOperationReference#getSemanticalName()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceOperationReference_SemanticalName() {
		return (EAttribute) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceOperationReference#getRequestMessageType <em>Request Message Type</em>}'.
	 * @see IServiceInterfaceOperationReference#getRequestMessageType()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EReference getServiceInterfaceOperationReference_RequestMessageType() {
		return (EReference) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceOperationReference#getResponseMessageType <em>Response Message Type</em>}'.
	 * @see IServiceInterfaceOperationReference#getResponseMessageType()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EReference getServiceInterfaceOperationReference_ResponseMessageType() {
		return (EReference) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceOperationReference#getFaultMessageType <em>Fault Message Type</em>}'.
	 * @see IServiceInterfaceOperationReference#getFaultMessageType()
	 * @see #getServiceInterfaceOperationReference()
	 * @generated
	 */
	public EReference getServiceInterfaceOperationReference_FaultMessageType() {
		return (EReference) serviceInterfaceOperationReferenceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IServiceInterfaceReference <em>Service Interface Reference</em>}'.
	 * @see IServiceInterfaceReference
	 * @generated
	 */
	public EClass getServiceInterfaceReference() {
		return serviceInterfaceReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceReference#getNameKey <em>Name Key</em>}'.
	 * @see IServiceInterfaceReference#getNameKey()
	 * @see #getServiceInterfaceReference()
	 * @generated
	 */
	public EReference getServiceInterfaceReference_NameKey() {
		return (EReference) serviceInterfaceReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceReference#getPcTechnicalName <em>Pc Technical Name</em>}'.
	 * @see IServiceInterfaceReference#getPcTechnicalName()
	 * @see #getServiceInterfaceReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceReference_PcTechnicalName() {
		return (EAttribute) serviceInterfaceReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IServiceInterfaceReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IServiceInterfaceReference#getSemanticalName()
	 * @see #getServiceInterfaceReference()
	 * @generated
	 */
	public EAttribute getServiceInterfaceReference_SemanticalName() {
		return (EAttribute) serviceInterfaceReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IServiceInterfaceReference#getOperationReference <em>Operation Reference</em>}'.
	 * @see IServiceInterfaceReference#getOperationReference()
	 * @see #getServiceInterfaceReference()
	 * @generated
	 */
	public EReference getServiceInterfaceReference_OperationReference() {
		return (EReference) serviceInterfaceReferenceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for class '{@link IUITextReference <em>UI Text Reference</em>}'.
	 * @see IUITextReference
	 * @generated
	 */
	public EClass getUITextReference() {
		return uiTextReferenceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the reference '{@link IUITextReference#getNameKey <em>Name Key</em>}'.
	 * @see IUITextReference#getNameKey()
	 * @see #getUITextReference()
	 * @generated
	 */
	public EReference getUITextReference_NameKey() {
		return (EReference) uiTextReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for the attribute '{@link IUITextReference#getSemanticalName <em>Semantical Name</em>}'.
	 * @see IUITextReference#getSemanticalName()
	 * @see #getUITextReference()
	 * @generated
	 */
	public EAttribute getUITextReference_SemanticalName() {
		return (EAttribute) uiTextReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for enum '{@link DiagramType <em>Diagram Type</em>}'.
	 * @see DiagramType
	 * @generated
	 */
	public EEnum getDiagramType() {
		return diagramTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for enum '{@link ProcessComponentType <em>Process Component Type</em>}'.
	 * @see ProcessComponentType
	 * @generated
	 */
	public EEnum getProcessComponentType() {
		return processComponentTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Component Name Prefix Type</em>'.
	 * @generated
	 */
	public EDataType getComponentNamePrefixType() {
		return componentNamePrefixTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Component Name Type</em>'.
	 * @generated
	 */
	public EDataType getComponentNameType() {
		return componentNameTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Component Type Type</em>'.
	 * @generated
	 */
	public EDataType getComponentTypeType() {
		return componentTypeTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Diagram Type Object</em>'.
	 * @generated
	 */
	public EDataType getDiagramTypeObject() {
		return diagramTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Indicator</em>'.
	 * @generated
	 */
	public EDataType getIndicator() {
		return indicatorEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Indicator Object</em>'.
	 * @generated
	 */
	public EDataType getIndicatorObject() {
		return indicatorObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Language</em>'.
	 * @generated
	 */
	public EDataType getLanguage() {
		return languageEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>LANGUAGEINDEPENDENTEXTENDED Name</em>'.
	 * @generated
	 */
	public EDataType getLANGUAGEINDEPENDENTEXTENDEDName() {
		return languageindependentextendedNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>LANGUAGEINDEPENDENTTITLECASEEXTENDED Name</em>'.
	 * @generated
	 */
	public EDataType getLANGUAGEINDEPENDENTTITLECASEEXTENDEDName() {
		return languageindependenttitlecaseextendedNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONG Name</em>'.
	 * @generated
	 */
	public EDataType getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName() {
		return languageindependentuppercamelcaseverylongNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Meta Object Technical Name</em>'.
	 * @generated
	 */
	public EDataType getMetaObjectTechnicalName() {
		return metaObjectTechnicalNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Name250</em>'.
	 * @generated
	 */
	public EDataType getName250() {
		return name250EDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Name30</em>'.
	 * @generated
	 */
	public EDataType getName30() {
		return name30EDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Namespace URI</em>'.
	 * @generated
	 */
	public EDataType getNamespaceURI() {
		return namespaceURIEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Name Type</em>'.
	 * @generated
	 */
	public EDataType getNameType() {
		return nameTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Ordinal Number Value</em>'.
	 * @generated
	 */
	public EDataType getOrdinalNumberValue() {
		return ordinalNumberValueEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Ordinal Number Value Object</em>'.
	 * @generated
	 */
	public EDataType getOrdinalNumberValueObject() {
		return ordinalNumberValueObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Process Component Type Object</em>'.
	 * @generated
	 */
	public EDataType getProcessComponentTypeObject() {
		return processComponentTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Semantical Name</em>'.
	 * @generated
	 */
	public EDataType getSemanticalName() {
		return semanticalNameEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the meta object for data type '<em>Type Type</em>'.
	 * @generated
	 */
	public EDataType getTypeType() {
		return typeTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Returns the factory that creates the instances of the model.
	 * @generated
	 */
	public IMtsCoreFactory getMtsCoreFactory() {
		return (IMtsCoreFactory) getEFactoryInstance();
	}

	/**
	 * Whether the package contents have already been created.
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (this.isCreated)
			return;
		else
			this.isCreated = true;

		// Create classes and their features
		this.businessObjectReferenceEClass = this.createEClass(0);
		this.createEReference(this.businessObjectReferenceEClass, 7);
		this.createEAttribute(this.businessObjectReferenceEClass, 8);
		this.createEAttribute(this.businessObjectReferenceEClass, 9);
		this.createEAttribute(this.businessObjectReferenceEClass, 10);
		this.createEAttribute(this.businessObjectReferenceEClass, 11);

		this.dataTransformationDefinitionReferenceEClass = this.createEClass(1);
		this.createEReference(this.dataTransformationDefinitionReferenceEClass, 7);
		this.createEAttribute(this.dataTransformationDefinitionReferenceEClass, 8);
		this.createEAttribute(this.dataTransformationDefinitionReferenceEClass, 9);

		this.dataTypeReferenceEClass = this.createEClass(2);
		this.createEReference(this.dataTypeReferenceEClass, 7);
		this.createEAttribute(this.dataTypeReferenceEClass, 8);

		this.deploymentUnitReferenceEClass = this.createEClass(3);
		this.createEReference(this.deploymentUnitReferenceEClass, 7);
		this.createEAttribute(this.deploymentUnitReferenceEClass, 8);

		this.descriptionEClass = this.createEClass(4);
		this.createEAttribute(this.descriptionEClass, 0);
		this.createEAttribute(this.descriptionEClass, 1);

		this.developmentObjectEClass = this.createEClass(5);
		this.createEAttribute(this.developmentObjectEClass, 0);
		this.createEAttribute(this.developmentObjectEClass, 1);
		this.createEAttribute(this.developmentObjectEClass, 2);
		this.createEAttribute(this.developmentObjectEClass, 3);
		this.createEAttribute(this.developmentObjectEClass, 4);

		this.diagramReferenceEClass = this.createEClass(6);
		this.createEAttribute(this.diagramReferenceEClass, 7);

		this.expressionReferenceEClass = this.createEClass(7);
		this.createEReference(this.expressionReferenceEClass, 7);
		this.createEAttribute(this.expressionReferenceEClass, 8);

		this.faultMessageTypeReferenceEClass = this.createEClass(8);
		this.createEReference(this.faultMessageTypeReferenceEClass, 7);
		this.createEAttribute(this.faultMessageTypeReferenceEClass, 8);

		this.messageTypeReferenceEClass = this.createEClass(9);
		this.createEReference(this.messageTypeReferenceEClass, 7);
		this.createEAttribute(this.messageTypeReferenceEClass, 8);
		this.createEAttribute(this.messageTypeReferenceEClass, 9);

		this.namedElementEClass = this.createEClass(10);
		this.createEAttribute(this.namedElementEClass, 0);
		this.createEAttribute(this.namedElementEClass, 1);
		this.createEAttribute(this.namedElementEClass, 2);
		this.createEAttribute(this.namedElementEClass, 3);

		this.nameKeyEClass = this.createEClass(11);
		this.createEAttribute(this.nameKeyEClass, 0);
		this.createEAttribute(this.nameKeyEClass, 1);

		this.namespaceReferenceEClass = this.createEClass(12);
		this.createEAttribute(this.namespaceReferenceEClass, 7);

		this.noteEClass = this.createEClass(13);
		this.createEAttribute(this.noteEClass, 0);
		this.createEAttribute(this.noteEClass, 1);

		this.processAgentReferenceEClass = this.createEClass(14);
		this.createEReference(this.processAgentReferenceEClass, 7);
		this.createEAttribute(this.processAgentReferenceEClass, 8);
		this.createEReference(this.processAgentReferenceEClass, 9);
		this.createEAttribute(this.processAgentReferenceEClass, 10);

		this.processChainReferenceEClass = this.createEClass(15);
		this.createEReference(this.processChainReferenceEClass, 7);
		this.createEAttribute(this.processChainReferenceEClass, 8);
		this.createEAttribute(this.processChainReferenceEClass, 9);

		this.processComponentInteractionReferenceEClass = this.createEClass(16);
		this.createEReference(this.processComponentInteractionReferenceEClass, 7);
		this.createEAttribute(this.processComponentInteractionReferenceEClass, 8);
		this.createEAttribute(this.processComponentInteractionReferenceEClass, 9);

		this.processComponentReferenceEClass = this.createEClass(17);
		this.createEReference(this.processComponentReferenceEClass, 7);
		this.createEAttribute(this.processComponentReferenceEClass, 8);
		this.createEAttribute(this.processComponentReferenceEClass, 9);
		this.createEAttribute(this.processComponentReferenceEClass, 10);
		this.createEAttribute(this.processComponentReferenceEClass, 11);

		this.processReferenceEClass = this.createEClass(18);
		this.createEReference(this.processReferenceEClass, 7);
		this.createEAttribute(this.processReferenceEClass, 8);

		this.processStepReferenceEClass = this.createEClass(19);
		this.createEReference(this.processStepReferenceEClass, 7);
		this.createEAttribute(this.processStepReferenceEClass, 8);

		this.realizationVariantReferenceEClass = this.createEClass(20);
		this.createEReference(this.realizationVariantReferenceEClass, 7);
		this.createEAttribute(this.realizationVariantReferenceEClass, 8);
		this.createEAttribute(this.realizationVariantReferenceEClass, 9);
		this.createEAttribute(this.realizationVariantReferenceEClass, 10);
		this.createEAttribute(this.realizationVariantReferenceEClass, 11);

		this.serviceInterfaceOperationReferenceEClass = this.createEClass(21);
		this.createEReference(this.serviceInterfaceOperationReferenceEClass, 7);
		this.createEAttribute(this.serviceInterfaceOperationReferenceEClass, 8);
		this.createEAttribute(this.serviceInterfaceOperationReferenceEClass, 9);
		this.createEAttribute(this.serviceInterfaceOperationReferenceEClass, 10);
		this.createEAttribute(this.serviceInterfaceOperationReferenceEClass, 11);
		this.createEReference(this.serviceInterfaceOperationReferenceEClass, 12);
		this.createEReference(this.serviceInterfaceOperationReferenceEClass, 13);
		this.createEReference(this.serviceInterfaceOperationReferenceEClass, 14);

		this.serviceInterfaceReferenceEClass = this.createEClass(22);
		this.createEReference(this.serviceInterfaceReferenceEClass, 7);
		this.createEAttribute(this.serviceInterfaceReferenceEClass, 8);
		this.createEAttribute(this.serviceInterfaceReferenceEClass, 9);
		this.createEReference(this.serviceInterfaceReferenceEClass, 10);

		this.uiTextReferenceEClass = this.createEClass(23);
		this.createEReference(this.uiTextReferenceEClass, 7);
		this.createEAttribute(this.uiTextReferenceEClass, 8);

		// Create enums
		this.diagramTypeEEnum = this.createEEnum(24);
		this.processComponentTypeEEnum = this.createEEnum(25);

		// Create data types
		this.componentNamePrefixTypeEDataType = this.createEDataType(26);
		this.componentNameTypeEDataType = this.createEDataType(27);
		this.componentTypeTypeEDataType = this.createEDataType(28);
		this.diagramTypeObjectEDataType = this.createEDataType(29);
		this.indicatorEDataType = this.createEDataType(30);
		this.indicatorObjectEDataType = this.createEDataType(31);
		this.languageEDataType = this.createEDataType(32);
		this.languageindependentextendedNameEDataType = this.createEDataType(33);
		this.languageindependenttitlecaseextendedNameEDataType = this.createEDataType(34);
		this.languageindependentuppercamelcaseverylongNameEDataType = this.createEDataType(35);
		this.metaObjectTechnicalNameEDataType = this.createEDataType(36);
		this.name250EDataType = this.createEDataType(37);
		this.name30EDataType = this.createEDataType(38);
		this.namespaceURIEDataType = this.createEDataType(39);
		this.nameTypeEDataType = this.createEDataType(40);
		this.ordinalNumberValueEDataType = this.createEDataType(41);
		this.ordinalNumberValueObjectEDataType = this.createEDataType(42);
		this.processComponentTypeObjectEDataType = this.createEDataType(43);
		this.semanticalNameEDataType = this.createEDataType(44);
		this.typeTypeEDataType = this.createEDataType(45);
	}

	/**
	 * Whether the package contents have already been initialized.
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (this.isInitialized)
			return;
		else
			this.isInitialized = true;

		// Initialize package
		this.setName("mtscore");
		this.setNsPrefix("mtscore");
		this.setNsURI("http://www.sap.com/mts/core");

		// Obtain other dependent packages
		final IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core");
		final XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		this.businessObjectReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.dataTransformationDefinitionReferenceEClass.getESuperTypes()
				.add(theAdtCorePackage.getAdtObjectReference());
		this.dataTypeReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.deploymentUnitReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.diagramReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.expressionReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.faultMessageTypeReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.messageTypeReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.namespaceReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.processAgentReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.processChainReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.processComponentInteractionReferenceEClass.getESuperTypes()
				.add(theAdtCorePackage.getAdtObjectReference());
		this.processComponentReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.processReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.processStepReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.realizationVariantReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.serviceInterfaceOperationReferenceEClass.getESuperTypes()
				.add(theAdtCorePackage.getAdtObjectReference());
		this.serviceInterfaceReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		this.uiTextReferenceEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());

		// Initialize classes and features
		this.initEClass(this.businessObjectReferenceEClass, IBusinessObjectReference.class,
				"BusinessObjectReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getBusinessObjectReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getBusinessObjectReference_PcTechnicalName(), this.getMetaObjectTechnicalName(),
				"pcTechnicalName", null, 1, 1, IBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getBusinessObjectReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getBusinessObjectReference_VitUri(), theXMLTypePackage.getAnyURI(), "vitUri",
				null, 1, 1, IBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getBusinessObjectReference_GraphicalViewerUri(), theXMLTypePackage.getAnyURI(), //$NON-NLS-1$
				"graphicalViewerUri", null, 1, 1, IBusinessObjectReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		this.initEClass(this.dataTransformationDefinitionReferenceEClass,
				IDataTransformationDefinitionReference.class, "DataTransformationDefinitionReference", //$NON-NLS-1$
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getDataTransformationDefinitionReference_NameKey(), this.getNameKey(), null,
				"nameKey", null, 1, 1, IDataTransformationDefinitionReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getDataTransformationDefinitionReference_IsSynchronous(),
				theXMLTypePackage.getBoolean(), "isSynchronous", null, 1, 1, IDataTransformationDefinitionReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getDataTransformationDefinitionReference_SemanticalName(),
				this.getSemanticalName(), "semanticalName", null, 1, 1, //$NON-NLS-1$
				IDataTransformationDefinitionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.dataTypeReferenceEClass, IDataTypeReference.class, "DataTypeReference", //$NON-NLS-1$
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getDataTypeReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IDataTypeReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDataTypeReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IDataTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		this.initEClass(this.deploymentUnitReferenceEClass, IDeploymentUnitReference.class,
				"DeploymentUnitReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getDeploymentUnitReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IDeploymentUnitReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getDeploymentUnitReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IDeploymentUnitReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.descriptionEClass, IDescription.class, "Description", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getDescription_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, //$NON-NLS-1$
				IDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDescription_Language(), this.getLanguage(), "language", null, 0, 1, //$NON-NLS-1$
				IDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.developmentObjectEClass, IDevelopmentObject.class, "DevelopmentObject", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getDevelopmentObject_Type(), this.getTypeType(), "type", null, //$NON-NLS-1$
				0, 1, IDevelopmentObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDevelopmentObject_Name(), this.getNameType(), "name", null, //$NON-NLS-1$
				0, 1, IDevelopmentObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDevelopmentObject_ComponentType(), this.getComponentTypeType(), //$NON-NLS-1$
				"componentType", null, 0, 1, IDevelopmentObject.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDevelopmentObject_ComponentName(), this.getComponentNameType(),
				"componentName", null, 0, 1, IDevelopmentObject.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getDevelopmentObject_ComponentNamePrefix(),
				this.getComponentNamePrefixType(), "componentNamePrefix", null, 0, 1, //$NON-NLS-1$
				IDevelopmentObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.diagramReferenceEClass, IDiagramReference.class, "DiagramReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getDiagramReference_DiagramType(), this.getDiagramType(), //$NON-NLS-1$
				"diagramType", null, 1, 1, IDiagramReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.expressionReferenceEClass, IExpressionReference.class, "ExpressionReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getExpressionReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IExpressionReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getExpressionReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IExpressionReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.faultMessageTypeReferenceEClass, IFaultMessageTypeReference.class,
				"FaultMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getFaultMessageTypeReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getFaultMessageTypeReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.messageTypeReferenceEClass, IMessageTypeReference.class, "MessageTypeReference", //$NON-NLS-1$
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getMessageTypeReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getMessageTypeReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getMessageTypeReference_MessageType(), theXMLTypePackage.getString(),
				"messageType", null, 0, 1, IMessageTypeReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.namedElementEClass, INamedElement.class, "NamedElement", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getNamedElement_Description(), theXMLTypePackage.getString(), "description", //$NON-NLS-1$
				null, 0, 1, INamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getNamedElement_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, //$NON-NLS-1$
				INamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getNamedElement_ProxyName(), theXMLTypePackage.getString(), "proxyName", null, //$NON-NLS-1$
				1, 1, INamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getNamedElement_SemanticalName(), theXMLTypePackage.getString(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, INamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.nameKeyEClass, INameKey.class, "NameKey", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getNameKey_Name(), this.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "name", null, //$NON-NLS-1$
				1, 1, INameKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getNameKey_Namespace(), this.getNamespaceURI(), "namespace", null, 1, //$NON-NLS-1$
				1, INameKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.namespaceReferenceEClass, INamespaceReference.class, "NamespaceReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getNamespaceReference_NamespaceURI(), this.getNamespaceURI(), "namespaceURI", //$NON-NLS-1$
				null, 1, 1, INamespaceReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.noteEClass, INote.class, "Note", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEAttribute(this.getNote_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, INote.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getNote_LanguageCode(), this.getLanguage(), "languageCode", null, 0, //$NON-NLS-1$
				1, INote.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.processAgentReferenceEClass, IProcessAgentReference.class, "ProcessAgentReference", //$NON-NLS-1$
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessAgentReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IProcessAgentReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessAgentReference_IsSynchronous(), theXMLTypePackage.getBoolean(), //$NON-NLS-1$
				"isSynchronous", null, 1, 1, IProcessAgentReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEReference(this.getProcessAgentReference_PcReference(), this.getProcessComponentReference(),
				null, "pcReference", null, 1, 1, IProcessAgentReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessAgentReference_SemanticalName(), this.getSemanticalName(), //$NON-NLS-1$
				"semanticalName", null, 1, 1, IProcessAgentReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.processChainReferenceEClass, IProcessChainReference.class, "ProcessChainReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessChainReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IProcessChainReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessChainReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IProcessChainReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getProcessChainReference_GraphicalViewerUri(), theXMLTypePackage.getAnyURI(), //$NON-NLS-1$
				"graphicalViewerUri", null, 1, 1, IProcessChainReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		this.initEClass(this.processComponentInteractionReferenceEClass, IProcessComponentInteractionReference.class,
				"ProcessComponentInteractionReference", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessComponentInteractionReference_NameKey(), this.getNameKey(), //$NON-NLS-1$
				null, "nameKey", null, 1, 1, IProcessComponentInteractionReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessComponentInteractionReference_SemanticalName(), this.getSemanticalName(), //$NON-NLS-1$
				"semanticalName", null, 1, 1, IProcessComponentInteractionReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessComponentInteractionReference_GraphicalViewerUri(), //$NON-NLS-1$
				theXMLTypePackage.getAnyURI(), "graphicalViewerUri", null, 1, 1, //$NON-NLS-1$
				IProcessComponentInteractionReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.processComponentReferenceEClass, IProcessComponentReference.class, //$NON-NLS-1$
				"ProcessComponentReference", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessComponentReference_PcNameKey(), this.getNameKey(), null, "pcNameKey", null, 1, 1, IProcessComponentReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessComponentReference_DuTechnicalName(),
				this.getMetaObjectTechnicalName(), "duTechnicalName", null, 1, 1, //$NON-NLS-1$
				IProcessComponentReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getProcessComponentReference_PcType(), this.getProcessComponentType(), "pcType", //$NON-NLS-1$
				null, 1, 1, IProcessComponentReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getProcessComponentReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IProcessComponentReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessComponentReference_GraphicalViewerUri(),
				theXMLTypePackage.getAnyURI(), "graphicalViewerUri", null, 1, 1, //$NON-NLS-1$
				IProcessComponentReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.processReferenceEClass, IProcessReference.class, "ProcessReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IProcessReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IProcessReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.processStepReferenceEClass, IProcessStepReference.class, "ProcessStepReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getProcessStepReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IProcessStepReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getProcessStepReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IProcessStepReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.realizationVariantReferenceEClass, IRealizationVariantReference.class,
				"RealizationVariantReference", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getRealizationVariantReference_NameKey(), this.getNameKey(), null, "nameKey", null, //$NON-NLS-1$
				1, 1, IRealizationVariantReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getRealizationVariantReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IRealizationVariantReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getRealizationVariantReference_PciName(), this.getMetaObjectTechnicalName(),
				"pciName", null, 1, 1, IRealizationVariantReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getRealizationVariantReference_VitUri(), theXMLTypePackage.getAnyURI(),
				"vitUri", null, 1, 1, IRealizationVariantReference.class, !IS_TRANSIENT, //$NON-NLS-1$
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getRealizationVariantReference_GraphicalViewerUri(),
				theXMLTypePackage.getAnyURI(), "graphicalViewerUri", null, 1, 1, //$NON-NLS-1$
				IRealizationVariantReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.serviceInterfaceOperationReferenceEClass, IServiceInterfaceOperationReference.class,
				"ServiceInterfaceOperationReference", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getServiceInterfaceOperationReference_ServiceNameKey(), this.getNameKey(),
				null, "serviceNameKey", null, 1, 1, IServiceInterfaceOperationReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceOperationReference_ServiceTechnicalname(),
				this.getMetaObjectTechnicalName(), "serviceTechnicalname", null, 1, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceOperationReference_OpName(),
				this.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "opName", null, 1, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceOperationReference_IsSynchronous(),
				theXMLTypePackage.getBoolean(), "isSynchronous", null, 1, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceOperationReference_SemanticalName(), this.getSemanticalName(), //$NON-NLS-1$
				"semanticalName", null, 1, 1, IServiceInterfaceOperationReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEReference(this.getServiceInterfaceOperationReference_RequestMessageType(),
				this.getMessageTypeReference(), null, "requestMessageType", null, 0, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEReference(this.getServiceInterfaceOperationReference_ResponseMessageType(),
				this.getMessageTypeReference(), null, "responseMessageType", null, 0, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEReference(this.getServiceInterfaceOperationReference_FaultMessageType(),
				this.getFaultMessageTypeReference(), null, "faultMessageType", null, 0, 1, //$NON-NLS-1$
				IServiceInterfaceOperationReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		this.initEClass(this.serviceInterfaceReferenceEClass, IServiceInterfaceReference.class,
				"ServiceInterfaceReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getServiceInterfaceReference_NameKey(), this.getNameKey(), null, "nameKey", null, //$NON-NLS-1$
				1, 1, IServiceInterfaceReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceReference_PcTechnicalName(),
				this.getMetaObjectTechnicalName(), "pcTechnicalName", null, 1, 1, //$NON-NLS-1$
				IServiceInterfaceReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		this.initEAttribute(this.getServiceInterfaceReference_SemanticalName(), this.getSemanticalName(),
				"semanticalName", null, 1, 1, IServiceInterfaceReference.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEReference(this.getServiceInterfaceReference_OperationReference(),
				this.getServiceInterfaceOperationReference(), null, "operationReference", null, 0, -1, //$NON-NLS-1$
				IServiceInterfaceReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		this.initEClass(this.uiTextReferenceEClass, IUITextReference.class, "UITextReference", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		this.initEReference(this.getUITextReference_NameKey(), this.getNameKey(), null, "nameKey", null, 1, 1, IUITextReference.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		this.initEAttribute(this.getUITextReference_SemanticalName(), this.getSemanticalName(), "semanticalName", //$NON-NLS-1$
				null, 1, 1, IUITextReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		this.initEEnum(this.diagramTypeEEnum, DiagramType.class, "DiagramType"); //$NON-NLS-1$
		this.addEEnumLiteral(this.diagramTypeEEnum, DiagramType.BUSINESS_OBJECT_VIEWER);
		this.addEEnumLiteral(this.diagramTypeEEnum, DiagramType.SAM_SCHEMA);
		this.addEEnumLiteral(this.diagramTypeEEnum, DiagramType.INTEGRATION_SCENARIO_VIEWER);
		this.addEEnumLiteral(this.diagramTypeEEnum, DiagramType.PROCESS_COMPONENT_INTERACTION_VIEWER);
		this.initEEnum(this.processComponentTypeEEnum, ProcessComponentType.class, "ProcessComponentType"); //$NON-NLS-1$
		this.addEEnumLiteral(this.processComponentTypeEEnum, ProcessComponentType.APPC);
		this.addEEnumLiteral(this.processComponentTypeEEnum, ProcessComponentType.TPPC);
		this.addEEnumLiteral(this.processComponentTypeEEnum, ProcessComponentType.B2BPC);

		// Initialize data types
		this.initEDataType(this.componentNamePrefixTypeEDataType, String.class, "ComponentNamePrefixType", //$NON-NLS-1$
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.componentNameTypeEDataType, String.class, "ComponentNameType", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.componentTypeTypeEDataType, String.class, "ComponentTypeType", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.diagramTypeObjectEDataType, DiagramType.class, "DiagramTypeObject", //$NON-NLS-1$
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.indicatorEDataType, boolean.class, "Indicator", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.indicatorObjectEDataType, Boolean.class, "IndicatorObject", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.languageEDataType, String.class, "Language", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.languageindependentextendedNameEDataType, String.class, "LANGUAGEINDEPENDENTEXTENDEDName", //$NON-NLS-1$
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.languageindependenttitlecaseextendedNameEDataType, String.class, //$NON-NLS-1$
				"LANGUAGEINDEPENDENTTITLECASEEXTENDEDName", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.languageindependentuppercamelcaseverylongNameEDataType, String.class, //$NON-NLS-1$
				"LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.metaObjectTechnicalNameEDataType, String.class, "MetaObjectTechnicalName", //$NON-NLS-1$
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.name250EDataType, String.class, "Name250", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.name30EDataType, String.class, "Name30", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.namespaceURIEDataType, String.class, "NamespaceURI", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.nameTypeEDataType, String.class, "NameType", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.ordinalNumberValueEDataType, int.class, "OrdinalNumberValue", //$NON-NLS-1$
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.ordinalNumberValueObjectEDataType, Integer.class, "OrdinalNumberValueObject", //$NON-NLS-1$
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.processComponentTypeObjectEDataType, ProcessComponentType.class,
				"ProcessComponentTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEDataType(this.semanticalNameEDataType, String.class, "SemanticalName", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);
		this.initEDataType(this.typeTypeEDataType, String.class, "TypeType", IS_SERIALIZABLE, //$NON-NLS-1$
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		this.createResource("http://www.sap.com/mts/core");

		// Create annotations
		// http://www.w3.org/XML/1998/namespace
		this.createNamespaceAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		this.createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.w3.org/XML/1998/namespace</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace"; //$NON-NLS-1$
		this.addAnnotation(this, source, new String[] { "lang", "en" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		this.addAnnotation(this.businessObjectReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"BusinessObjectReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getBusinessObjectReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getBusinessObjectReference_PcTechnicalName(), source,
				new String[] { "kind", "element", "name", "pcTechnicalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getBusinessObjectReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getBusinessObjectReference_VitUri(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"vitUri", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getBusinessObjectReference_GraphicalViewerUri(), source,
				new String[] { "kind", "element", "name", "graphicalViewerUri", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.componentNamePrefixTypeEDataType, source, new String[] { "name", //$NON-NLS-1$
				"componentNamePrefix_._type", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"0", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255" //$NON-NLS-1$
		});
		this.addAnnotation(this.componentNameTypeEDataType, source, new String[] { "name", //$NON-NLS-1$
				"componentName_._type", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255" //$NON-NLS-1$
		});
		this.addAnnotation(this.componentTypeTypeEDataType, source, new String[] { "name", //$NON-NLS-1$
				"componentType_._type", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"30" //$NON-NLS-1$
		});
		this.addAnnotation(this.dataTransformationDefinitionReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"DataTransformationDefinitionReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDataTransformationDefinitionReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getDataTransformationDefinitionReference_IsSynchronous(), source,
				new String[] { "kind", "element", "name", "isSynchronous", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getDataTransformationDefinitionReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.dataTypeReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"DataTypeReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDataTypeReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getDataTypeReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.deploymentUnitReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"DeploymentUnitReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDeploymentUnitReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getDeploymentUnitReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.descriptionEClass, source, new String[] { "name", "Description", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "simple" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.getDescription_Value(), source, new String[] { "name", //$NON-NLS-1$
				":0", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"simple" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDescription_Language(), source,
				new String[] { "kind", "attribute", "name", "language", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.developmentObjectEClass, source, new String[] { "name", //$NON-NLS-1$
				"DevelopmentObject", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDevelopmentObject_Type(), source,
				new String[] { "kind", "element", "name", "type", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getDevelopmentObject_Name(), source,
				new String[] { "kind", "element", "name", "name", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getDevelopmentObject_ComponentType(), source,
				new String[] { "kind", "element", "name", "componentType", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getDevelopmentObject_ComponentName(), source,
				new String[] { "kind", "element", "name", "componentName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getDevelopmentObject_ComponentNamePrefix(), source,
				new String[] { "kind", "element", "name", "componentNamePrefix", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.diagramReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"DiagramReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getDiagramReference_DiagramType(), source,
				new String[] { "kind", "element", "name", "diagramType", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.diagramTypeEEnum, source, new String[] { "name", "DiagramType" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.diagramTypeObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"DiagramType:Object", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"DiagramType" //$NON-NLS-1$
		});
		this.addAnnotation(this.expressionReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ExpressionReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getExpressionReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getExpressionReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.faultMessageTypeReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"FaultMessageTypeReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getFaultMessageTypeReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getFaultMessageTypeReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.indicatorEDataType, source, new String[] { "name", "Indicator", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#boolean" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.indicatorObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"Indicator:Object", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"Indicator" //$NON-NLS-1$
		});
		this.addAnnotation(this.languageEDataType, source, new String[] { "name", "Language", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#language", //$NON-NLS-1$ //$NON-NLS-2$
				"length", "2" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.languageindependentextendedNameEDataType, source, new String[] { "name", //$NON-NLS-1$
				"LANGUAGEINDEPENDENT_EXTENDED_Name", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1" //$NON-NLS-1$
		});
		this.addAnnotation(this.languageindependenttitlecaseextendedNameEDataType, source, new String[] { "name", //$NON-NLS-1$
				"LANGUAGEINDEPENDENT_TITLECASE_EXTENDED_Name", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1" //$NON-NLS-1$
		});
		this.addAnnotation(this.languageindependentuppercamelcaseverylongNameEDataType, source,
				new String[] { "name", "LANGUAGEINDEPENDENT_UPPERCAMELCASE_VERYLONG_Name", "baseType", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						"http://www.eclipse.org/emf/2003/XMLType#string", "maxLength", "120", "minLength", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						"1" //$NON-NLS-1$
				});
		this.addAnnotation(this.messageTypeReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"MessageTypeReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getMessageTypeReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getMessageTypeReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getMessageTypeReference_MessageType(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"messageType", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.metaObjectTechnicalNameEDataType, source,
				new String[] { "name", "MetaObjectTechnicalName", "baseType", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						"http://www.eclipse.org/emf/2003/XMLType#string", "minLength", "0", "maxLength", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						"30", "pattern", "[$/_A-Z]+[A-Z0-9_/]*" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		this.addAnnotation(this.name250EDataType, source, new String[] { "name", "Name250", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$ //$NON-NLS-2$
				"maxLength", "250" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.name30EDataType, source, new String[] { "name", "Name30", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$ //$NON-NLS-2$
				"minLength", "0", //$NON-NLS-1$ //$NON-NLS-2$
				"maxLength", "30", //$NON-NLS-1$ //$NON-NLS-2$
				"pattern", "[$/_A-Z]+[A-Z0-9_/]*" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.namedElementEClass, source, new String[] { "name", "NamedElement", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.getNamedElement_Description(), source,
				new String[] { "kind", "attribute", "name", "description", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getNamedElement_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getNamedElement_ProxyName(), source,
				new String[] { "kind", "attribute", "name", "proxyName", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getNamedElement_SemanticalName(), source,
				new String[] { "kind", "attribute", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.nameKeyEClass, source, new String[] { "name", "NameKey", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.getNameKey_Name(), source,
				new String[] { "kind", "element", "name", "name", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getNameKey_Namespace(), source,
				new String[] { "kind", "element", "name", "namespace", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.namespaceReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"NamespaceReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getNamespaceReference_NamespaceURI(), source,
				new String[] { "kind", "element", "name", "namespaceURI", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.namespaceURIEDataType, source, new String[] { "name", //$NON-NLS-1$
				"NamespaceURI", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#token", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1" //$NON-NLS-1$
		});
		this.addAnnotation(this.nameTypeEDataType, source, new String[] { "name", "name_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$ //$NON-NLS-2$
				"minLength", "1", "maxLength", "40" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		});
		this.addAnnotation(this.noteEClass, source, new String[] { "name", "Note", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "simple" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.getNote_Value(), source, new String[] { "name", ":0", "kind", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"simple" //$NON-NLS-1$
		});
		this.addAnnotation(this.getNote_LanguageCode(), source, new String[] { "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
				"name", "languageCode", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		});
		this.addAnnotation(this.ordinalNumberValueEDataType, source, new String[] { "name", //$NON-NLS-1$
				"OrdinalNumberValue", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#int", //$NON-NLS-1$
				"maxInclusive", //$NON-NLS-1$
				"999999999", //$NON-NLS-1$
				"minInclusive", //$NON-NLS-1$
				"1" //$NON-NLS-1$
		});
		this.addAnnotation(this.ordinalNumberValueObjectEDataType, source,
				new String[] { "name", "OrdinalNumberValue:Object", "baseType", "OrdinalNumberValue" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		this.addAnnotation(this.processAgentReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ProcessAgentReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessAgentReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessAgentReference_IsSynchronous(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"isSynchronous", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessAgentReference_PcReference(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"pcReference", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessAgentReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.processChainReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ProcessChainReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessChainReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessChainReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getProcessChainReference_GraphicalViewerUri(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"graphicalViewerUri", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.processComponentInteractionReferenceEClass, source,
				new String[] { "name", "ProcessComponentInteractionReference", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		this.addAnnotation(this.getProcessComponentInteractionReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessComponentInteractionReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getProcessComponentInteractionReference_GraphicalViewerUri(), source, new String[] { //$NON-NLS-1$
				"kind", //$NON-NLS-1$
						"element", //$NON-NLS-1$
						"name", //$NON-NLS-1$
						"graphicalViewerUri", //$NON-NLS-1$
						"namespace", //$NON-NLS-1$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.processComponentReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ProcessComponentReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessComponentReference_PcNameKey(), source,
				new String[] { "kind", "element", "name", "pcNameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessComponentReference_DuTechnicalName(), source,
				new String[] { "kind", "element", "name", "duTechnicalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getProcessComponentReference_PcType(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"pcType", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessComponentReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getProcessComponentReference_GraphicalViewerUri(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"graphicalViewerUri", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.processComponentTypeEEnum, source, new String[] { "name", //$NON-NLS-1$
				"ProcessComponentType" //$NON-NLS-1$
		});
		this.addAnnotation(this.processComponentTypeObjectEDataType, source, new String[] { "name", //$NON-NLS-1$
				"ProcessComponentType:Object", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"ProcessComponentType" //$NON-NLS-1$
		});
		this.addAnnotation(this.processReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ProcessReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.processStepReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ProcessStepReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getProcessStepReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getProcessStepReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.realizationVariantReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"RealizationVariantReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getRealizationVariantReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getRealizationVariantReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getRealizationVariantReference_PciName(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"pciName", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getRealizationVariantReference_VitUri(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"vitUri", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.getRealizationVariantReference_GraphicalViewerUri(), source, new String[] { "kind", //$NON-NLS-1$
				"element", //$NON-NLS-1$
				"name", //$NON-NLS-1$
				"graphicalViewerUri", //$NON-NLS-1$
				"namespace", //$NON-NLS-1$
				"##targetNamespace" //$NON-NLS-1$
		});
		this.addAnnotation(this.semanticalNameEDataType, source, new String[] { "name", //$NON-NLS-1$
				"SemanticalName", //$NON-NLS-1$
				"baseType", //$NON-NLS-1$
				"http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$
				"maxLength", //$NON-NLS-1$
				"255", //$NON-NLS-1$
				"minLength", //$NON-NLS-1$
				"1" //$NON-NLS-1$
		});
		this.addAnnotation(this.serviceInterfaceOperationReferenceEClass, source,
				new String[] { "name", "ServiceInterfaceOperationReference", "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_ServiceNameKey(), source,
				new String[] { "kind", "element", "name", "serviceNameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_ServiceTechnicalname(), source,
				new String[] { "kind", "element", "name", "serviceTechnicalname", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_OpName(), source,
				new String[] { "kind", "element", "name", "opName", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_IsSynchronous(), source,
				new String[] { "kind", "element", "name", "isSynchronous", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_RequestMessageType(), source,
				new String[] { "kind", "element", "name", "requestMessageType", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_ResponseMessageType(), source,
				new String[] { "kind", "element", "name", "responseMessageType", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceOperationReference_FaultMessageType(), source,
				new String[] { "kind", "element", "name", "faultMessageType", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.serviceInterfaceReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"ServiceInterfaceReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getServiceInterfaceReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getServiceInterfaceReference_PcTechnicalName(), source,
				new String[] { "kind", "element", "name", "pcTechnicalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.getServiceInterfaceReference_OperationReference(), source,
				new String[] { "kind", "element", "name", "operationReference", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
		this.addAnnotation(this.typeTypeEDataType, source, new String[] { "name", "type_._type", //$NON-NLS-1$ //$NON-NLS-2$
				"baseType", "http://www.eclipse.org/emf/2003/XMLType#string", //$NON-NLS-1$ //$NON-NLS-2$
				"minLength", "1", //$NON-NLS-1$ //$NON-NLS-2$
				"maxLength", "4" //$NON-NLS-1$ //$NON-NLS-2$
		});
		this.addAnnotation(this.uiTextReferenceEClass, source, new String[] { "name", //$NON-NLS-1$
				"UITextReference", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		this.addAnnotation(this.getUITextReference_NameKey(), source,
				new String[] { "kind", "element", "name", "nameKey", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		this.addAnnotation(this.getUITextReference_SemanticalName(), source,
				new String[] { "kind", "element", "name", "semanticalName", "namespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"##targetNamespace" //$NON-NLS-1$
				});
	}
}
