package com.sap.mts.tools.core.model.mtscore.util;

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

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.tools.core.model.mtscore.IMtsCorePackage
 * @generated
 */
public class MtsCoreValidator extends EObjectValidator {
	/**
	 * The singleton instance of this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static final MtsCoreValidator INSTANCE = new MtsCoreValidator();

	/**
	 * A constant for the {@link org.eclipse.core.runtime.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.core.runtime.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.core.runtime.Diagnostic#getSource()
	 * @see org.eclipse.core.runtime.Diagnostic#getCode()
	 * @generated
	 */
  public static final String DIAGNOSTIC_SOURCE = "com.sap.mts.tools.core.model.mtscore";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * A validator for the XML schema's built-in data types.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	    return IMtsCorePackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    switch (classifierID) {
	      case 0:
	        return validateBusinessObjectReference((IBusinessObjectReference)value, diagnostics, context);
	      case 1:
	        return validateDataTransformationDefinitionReference((IDataTransformationDefinitionReference)value, diagnostics, context);
	      case 2:
	        return validateDataTypeReference((IDataTypeReference)value, diagnostics, context);
	      case 3:
	        return validateDeploymentUnitReference((IDeploymentUnitReference)value, diagnostics, context);
	      case 4:
	        return validateDescription((IDescription)value, diagnostics, context);
	      case 5:
	        return validateDevelopmentObject((IDevelopmentObject)value, diagnostics, context);
	      case 6:
	        return validateDiagramReference((IDiagramReference)value, diagnostics, context);
	      case 7:
	        return validateExpressionReference((IExpressionReference)value, diagnostics, context);
	      case 8:
	        return validateFaultMessageTypeReference((IFaultMessageTypeReference)value, diagnostics, context);
	      case 9:
	        return validateMessageTypeReference((IMessageTypeReference)value, diagnostics, context);
	      case 10:
	        return validateNamedElement((INamedElement)value, diagnostics, context);
	      case 11:
	        return validateNameKey((INameKey)value, diagnostics, context);
	      case 12:
	        return validateNamespaceReference((INamespaceReference)value, diagnostics, context);
	      case 13:
	        return validateNote((INote)value, diagnostics, context);
	      case 14:
	        return validateProcessAgentReference((IProcessAgentReference)value, diagnostics, context);
	      case 15:
	        return validateProcessChainReference((IProcessChainReference)value, diagnostics, context);
	      case 16:
	        return validateProcessComponentInteractionReference((IProcessComponentInteractionReference)value, diagnostics, context);
	      case 17:
	        return validateProcessComponentReference((IProcessComponentReference)value, diagnostics, context);
	      case 18:
	        return validateProcessReference((IProcessReference)value, diagnostics, context);
	      case 19:
	        return validateProcessStepReference((IProcessStepReference)value, diagnostics, context);
	      case 20:
	        return validateRealizationVariantReference((IRealizationVariantReference)value, diagnostics, context);
	      case 21:
	        return validateServiceInterfaceOperationReference((IServiceInterfaceOperationReference)value, diagnostics, context);
	      case 22:
	        return validateServiceInterfaceReference((IServiceInterfaceReference)value, diagnostics, context);
	      case 23:
	        return validateUITextReference((IUITextReference)value, diagnostics, context);
	      case 24:
	        return validateDiagramType((DiagramType)value, diagnostics, context);
	      case 25:
	        return validateProcessComponentType((ProcessComponentType)value, diagnostics, context);
	      case 26:
	        return validateComponentNamePrefixType((String)value, diagnostics, context);
	      case 27:
	        return validateComponentNameType((String)value, diagnostics, context);
	      case 28:
	        return validateComponentTypeType((String)value, diagnostics, context);
	      case 29:
	        return validateDiagramTypeObject((DiagramType)value, diagnostics, context);
	      case 30:
	        return validateIndicator(((Boolean)value).booleanValue(), diagnostics, context);
	      case 31:
	        return validateIndicatorObject((Boolean)value, diagnostics, context);
	      case 32:
	        return validateLanguage((String)value, diagnostics, context);
	      case 33:
	        return validateLANGUAGEINDEPENDENTEXTENDEDName((String)value, diagnostics, context);
	      case 34:
	        return validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName((String)value, diagnostics, context);
	      case 35:
	        return validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName((String)value, diagnostics, context);
	      case 36:
	        return validateMetaObjectTechnicalName((String)value, diagnostics, context);
	      case 37:
	        return validateName250((String)value, diagnostics, context);
	      case 38:
	        return validateName30((String)value, diagnostics, context);
	      case 39:
	        return validateNamespaceURI((String)value, diagnostics, context);
	      case 40:
	        return validateNameType((String)value, diagnostics, context);
	      case 41:
	        return validateOrdinalNumberValue(((Integer)value).intValue(), diagnostics, context);
	      case 42:
	        return validateOrdinalNumberValueObject((Integer)value, diagnostics, context);
	      case 43:
	        return validateProcessComponentTypeObject((ProcessComponentType)value, diagnostics, context);
	      case 44:
	        return validateSemanticalName((String)value, diagnostics, context);
	      case 45:
	        return validateTypeType((String)value, diagnostics, context);
	      default:
	        return true;
	    }
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the business object reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBusinessObjectReference(IBusinessObjectReference businessObjectReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(businessObjectReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the data transformation definition reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataTransformationDefinitionReference(IDataTransformationDefinitionReference dataTransformationDefinitionReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(dataTransformationDefinitionReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the data type reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataTypeReference(IDataTypeReference dataTypeReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(dataTypeReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the deployment unit reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDeploymentUnitReference(IDeploymentUnitReference deploymentUnitReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(deploymentUnitReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the description.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDescription(IDescription description, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(description, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the development object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDevelopmentObject(IDevelopmentObject developmentObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(developmentObject, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the diagram reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDiagramReference(IDiagramReference diagramReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(diagramReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the expression reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExpressionReference(IExpressionReference expressionReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(expressionReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the fault message type reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFaultMessageTypeReference(IFaultMessageTypeReference faultMessageTypeReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(faultMessageTypeReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the message type reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessageTypeReference(IMessageTypeReference messageTypeReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(messageTypeReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the named element.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNamedElement(INamedElement namedElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(namedElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the name key.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNameKey(INameKey nameKey, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(nameKey, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the namespace reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNamespaceReference(INamespaceReference namespaceReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(namespaceReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the note.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNote(INote note, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(note, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process agent reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessAgentReference(IProcessAgentReference processAgentReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processAgentReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process chain reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessChainReference(IProcessChainReference processChainReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processChainReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process component interaction reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessComponentInteractionReference(IProcessComponentInteractionReference processComponentInteractionReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processComponentInteractionReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process component reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessComponentReference(IProcessComponentReference processComponentReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processComponentReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessReference(IProcessReference processReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the process step reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessStepReference(IProcessStepReference processStepReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(processStepReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the realization variant reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRealizationVariantReference(IRealizationVariantReference realizationVariantReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(realizationVariantReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the service interface operation reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateServiceInterfaceOperationReference(IServiceInterfaceOperationReference serviceInterfaceOperationReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(serviceInterfaceOperationReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the service interface reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateServiceInterfaceReference(IServiceInterfaceReference serviceInterfaceReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(serviceInterfaceReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if every default constraint holds for the UI text reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUITextReference(IUITextReference uiTextReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
	    return validate_EveryDefaultConstraint(uiTextReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code>; the diagram type enumeration has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateDiagramType(DiagramType diagramType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
  }

	/**
	 * Returns <code>true</code>; the process component type enumeration has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateProcessComponentType(ProcessComponentType processComponentType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
  }

	/**
	 * Returns <code>true</code> for the valid type 'Component Name Prefix'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '0'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateComponentNamePrefixType(String componentNamePrefixType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateComponentNamePrefixType_MinLength(componentNamePrefixType, diagnostics, context);
    if (result || diagnostics != null) result &= validateComponentNamePrefixType_MaxLength(componentNamePrefixType, diagnostics, context);
    return result;
  }

  public boolean validateComponentNamePrefixType_MinLength(String componentNamePrefixType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentNamePrefixType.length();
    boolean result = length >= 0;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.COMPONENT_NAME_PREFIX_TYPE, componentNamePrefixType, length, 0, diagnostics, context);
    return result;
  }

  public boolean validateComponentNamePrefixType_MaxLength(String componentNamePrefixType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentNamePrefixType.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.COMPONENT_NAME_PREFIX_TYPE, componentNamePrefixType, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid type 'Component Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateComponentNameType(String componentNameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateComponentNameType_MinLength(componentNameType, diagnostics, context);
    if (result || diagnostics != null) result &= validateComponentNameType_MaxLength(componentNameType, diagnostics, context);
    return result;
  }

  public boolean validateComponentNameType_MinLength(String componentNameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentNameType.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.COMPONENT_NAME_TYPE, componentNameType, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateComponentNameType_MaxLength(String componentNameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentNameType.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.COMPONENT_NAME_TYPE, componentNameType, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid type 'Component Type'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '30'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateComponentTypeType(String componentTypeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateComponentTypeType_MinLength(componentTypeType, diagnostics, context);
    if (result || diagnostics != null) result &= validateComponentTypeType_MaxLength(componentTypeType, diagnostics, context);
    return result;
	}

  public boolean validateComponentTypeType_MinLength(String componentTypeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentTypeType.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.COMPONENT_TYPE_TYPE, componentTypeType, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateComponentTypeType_MaxLength(String componentTypeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = componentTypeType.length();
    boolean result = length <= 30;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.COMPONENT_TYPE_TYPE, componentTypeType, length, 30, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code>; the diagram type object has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateDiagramTypeObject(DiagramType diagramTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
    }

	/**
	 * Returns <code>true</code>; the indicator has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateIndicator(boolean indicator, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
    }

	/**
	 * Returns <code>true</code>; the indicator object has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateIndicatorObject(Boolean indicatorObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
    }

	/**
	 * Returns <code>true</code> for the valid type 'Language'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the value must match the XML schema language pattern</li>
	 *   <li>the length must be at least '2'</li>
	 *   <li>the length must be no more than '2'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateLanguage(String language, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = xmlTypeValidator.validateLanguage_Pattern(language, diagnostics, context);
    if (result || diagnostics != null) result &= validateLanguage_MinLength(language, diagnostics, context);
    if (result || diagnostics != null) result &= validateLanguage_MaxLength(language, diagnostics, context);
    return result;
	}

  public boolean validateLanguage_MinLength(String language, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = language.length();
    boolean result = length >= 2;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.LANGUAGE, language, length, 2, diagnostics, context);
    return result;
  }

  public boolean validateLanguage_MaxLength(String language, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = language.length();
    boolean result = length <= 2;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.LANGUAGE, language, length, 2, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'LANGUAGE INDEPENDENT EXTENDED Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateLANGUAGEINDEPENDENTEXTENDEDName(String languageindependentextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateLANGUAGEINDEPENDENTEXTENDEDName_MinLength(languageindependentextendedName, diagnostics, context);
    if (result || diagnostics != null) result &= validateLANGUAGEINDEPENDENTEXTENDEDName_MaxLength(languageindependentextendedName, diagnostics, context);
    return result;
	}

  public boolean validateLANGUAGEINDEPENDENTEXTENDEDName_MinLength(String languageindependentextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependentextendedName.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTEXTENDED_NAME, languageindependentextendedName, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateLANGUAGEINDEPENDENTEXTENDEDName_MaxLength(String languageindependentextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependentextendedName.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTEXTENDED_NAME, languageindependentextendedName, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'LANGUAGE INDEPENDENT TITLE CASE EXTENDED Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName(String languageindependenttitlecaseextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName_MinLength(languageindependenttitlecaseextendedName, diagnostics, context);
    if (result || diagnostics != null) result &= validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName_MaxLength(languageindependenttitlecaseextendedName, diagnostics, context);
    return result;
	}

  public boolean validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName_MinLength(String languageindependenttitlecaseextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependenttitlecaseextendedName.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTTITLECASEEXTENDED_NAME, languageindependenttitlecaseextendedName, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateLANGUAGEINDEPENDENTTITLECASEEXTENDEDName_MaxLength(String languageindependenttitlecaseextendedName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependenttitlecaseextendedName.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTTITLECASEEXTENDED_NAME, languageindependenttitlecaseextendedName, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'LANGUAGE INDEPENDENT UPPER CAMEL CASE VERY LONG Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '120'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(String languageindependentuppercamelcaseverylongName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName_MinLength(languageindependentuppercamelcaseverylongName, diagnostics, context);
    if (result || diagnostics != null) result &= validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName_MaxLength(languageindependentuppercamelcaseverylongName, diagnostics, context);
    return result;
	}

  public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName_MinLength(String languageindependentuppercamelcaseverylongName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependentuppercamelcaseverylongName.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONG_NAME, languageindependentuppercamelcaseverylongName, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName_MaxLength(String languageindependentuppercamelcaseverylongName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = languageindependentuppercamelcaseverylongName.length();
    boolean result = length <= 120;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.LANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONG_NAME, languageindependentuppercamelcaseverylongName, length, 120, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'Meta Object Technical Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the value must match the pattern &quot;[$/_A-Z]+[A-Z0-9_/]*&quot;</li>
	 *   <li>the length must be at least '0'</li>
	 *   <li>the length must be no more than '30'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateMetaObjectTechnicalName(String metaObjectTechnicalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateMetaObjectTechnicalName_Pattern(metaObjectTechnicalName, diagnostics, context);
    if (result || diagnostics != null) result &= validateMetaObjectTechnicalName_MinLength(metaObjectTechnicalName, diagnostics, context);
    if (result || diagnostics != null) result &= validateMetaObjectTechnicalName_MaxLength(metaObjectTechnicalName, diagnostics, context);
    return result;
	}

  /**
   * The cached pattern expression used to validate matches of META_OBJECT_TECHNICAL_NAME.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final EValidator.PatternMatcher [][] META_OBJECT_TECHNICAL_NAME__PATTERN__VALUES =
    new EValidator.PatternMatcher [][] {
      new EValidator.PatternMatcher [] {
        XMLTypeUtil.createPatternMatcher("[$/_A-Z]+[A-Z0-9_/]*")
      }
    };

  public boolean validateMetaObjectTechnicalName_Pattern(String metaObjectTechnicalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return
      validatePattern
        (IMtsCorePackage.Literals.META_OBJECT_TECHNICAL_NAME,
         metaObjectTechnicalName,
         META_OBJECT_TECHNICAL_NAME__PATTERN__VALUES,
         diagnostics, context);
  }

  public boolean validateMetaObjectTechnicalName_MinLength(String metaObjectTechnicalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = metaObjectTechnicalName.length();
    boolean result = length >= 0;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.META_OBJECT_TECHNICAL_NAME, metaObjectTechnicalName, length, 0, diagnostics, context);
    return result;
  }

  public boolean validateMetaObjectTechnicalName_MaxLength(String metaObjectTechnicalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = metaObjectTechnicalName.length();
    boolean result = length <= 30;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.META_OBJECT_TECHNICAL_NAME, metaObjectTechnicalName, length, 30, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'Name250'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be no more than '250'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateName250(String name250, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result =
    validateName250_MaxLength(name250, diagnostics, context);
    return result;
	}

  public boolean validateName250_MaxLength(String name250, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = name250.length();
    boolean result = length <= 250;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.NAME250, name250, length, 250, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'Name30'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the value must match the pattern &quot;[$/_A-Z]+[A-Z0-9_/]*&quot;</li>
	 *   <li>the length must be at least '0'</li>
	 *   <li>the length must be no more than '30'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateName30(String name30, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateName30_Pattern(name30, diagnostics, context);
    if (result || diagnostics != null) result &= validateName30_MinLength(name30, diagnostics, context);
    if (result || diagnostics != null) result &= validateName30_MaxLength(name30, diagnostics, context);
    return result;
	}

  /**
   * The cached pattern expression used to validate matches of NAME30.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final EValidator.PatternMatcher [][] NAME30__PATTERN__VALUES =
    new EValidator.PatternMatcher [][] {
      new EValidator.PatternMatcher [] {
        XMLTypeUtil.createPatternMatcher("[$/_A-Z]+[A-Z0-9_/]*")
      }
    };

  public boolean validateName30_Pattern(String name30, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return
      validatePattern
        (IMtsCorePackage.Literals.NAME30,
         name30,
         NAME30__PATTERN__VALUES,
         diagnostics, context);
  }

  public boolean validateName30_MinLength(String name30, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = name30.length();
    boolean result = length >= 0;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.NAME30, name30, length, 0, diagnostics, context);
    return result;
  }

  public boolean validateName30_MaxLength(String name30, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = name30.length();
    boolean result = length <= 30;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.NAME30, name30, length, 30, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'namespace URI'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateNamespaceURI(String namespaceURI, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateNamespaceURI_MinLength(namespaceURI, diagnostics, context);
    if (result || diagnostics != null) result &= validateNamespaceURI_MaxLength(namespaceURI, diagnostics, context);
    return result;
	}

  public boolean validateNamespaceURI_MinLength(String namespaceURI, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = namespaceURI.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.NAMESPACE_URI, namespaceURI, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateNamespaceURI_MaxLength(String namespaceURI, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = namespaceURI.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.NAMESPACE_URI, namespaceURI, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid type 'Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '40'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateNameType(String nameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateNameType_MinLength(nameType, diagnostics, context);
    if (result || diagnostics != null) result &= validateNameType_MaxLength(nameType, diagnostics, context);
    return result;
	}

  public boolean validateNameType_MinLength(String nameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = nameType.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.NAME_TYPE, nameType, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateNameType_MaxLength(String nameType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = nameType.length();
    boolean result = length <= 40;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.NAME_TYPE, nameType, length, 40, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid simple type 'Ordinal Number Value'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the value must be at least '1'</li>
	 *   <li>the value must be no more than '999999999'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateOrdinalNumberValue(int ordinalNumberValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateOrdinalNumberValue_Min(ordinalNumberValue, diagnostics, context);
    if (result || diagnostics != null) result &= validateOrdinalNumberValue_Max(ordinalNumberValue, diagnostics, context);
    return result;
	}

  public static final int ORDINAL_NUMBER_VALUE__MIN__VALUE = 1;

  public boolean validateOrdinalNumberValue_Min(int ordinalNumberValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = ordinalNumberValue >= ORDINAL_NUMBER_VALUE__MIN__VALUE;
    if (!result && diagnostics != null)
      reportMinViolation(IMtsCorePackage.Literals.ORDINAL_NUMBER_VALUE, ordinalNumberValue, ORDINAL_NUMBER_VALUE__MIN__VALUE, true, diagnostics, context);
    return result;
  }

  public static final int ORDINAL_NUMBER_VALUE__MAX__VALUE = 999999999;

  public boolean validateOrdinalNumberValue_Max(int ordinalNumberValue, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = ordinalNumberValue <= ORDINAL_NUMBER_VALUE__MAX__VALUE;
    if (!result && diagnostics != null)
      reportMaxViolation(IMtsCorePackage.Literals.ORDINAL_NUMBER_VALUE, ordinalNumberValue, ORDINAL_NUMBER_VALUE__MAX__VALUE, true, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid optional type 'Ordinal Number Value'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the value must be at least '1'</li>
	 *   <li>the value must be no more than '999999999'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateOrdinalNumberValueObject(Integer ordinalNumberValueObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateOrdinalNumberValue_Min(ordinalNumberValueObject, diagnostics, context);
    if (result || diagnostics != null) result &= validateOrdinalNumberValue_Max(ordinalNumberValueObject, diagnostics, context);
    return result;
    }

	/**
	 * Returns <code>true</code>; the process component type object has no constraints to check.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateProcessComponentTypeObject(ProcessComponentType processComponentTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
    return true;
    }

	/**
	 * Returns <code>true</code> for the valid simple type 'Semantical Name'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '255'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateSemanticalName(String semanticalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateSemanticalName_MinLength(semanticalName, diagnostics, context);
    if (result || diagnostics != null) result &= validateSemanticalName_MaxLength(semanticalName, diagnostics, context);
    return result;
	}

  public boolean validateSemanticalName_MinLength(String semanticalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = semanticalName.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.SEMANTICAL_NAME, semanticalName, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateSemanticalName_MaxLength(String semanticalName, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = semanticalName.length();
    boolean result = length <= 255;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.SEMANTICAL_NAME, semanticalName, length, 255, diagnostics, context);
    return result;
  }

	/**
	 * Returns <code>true</code> for the valid type 'Type'.
	 * The predicate tests the following invariants:
	 * <ul>
	 *   <li>the length must be at least '1'</li>
	 *   <li>the length must be no more than '4'</li>
	 * </ul>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean validateTypeType(String typeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    boolean result = validateTypeType_MinLength(typeType, diagnostics, context);
    if (result || diagnostics != null) result &= validateTypeType_MaxLength(typeType, diagnostics, context);
    return result;
  }

  public boolean validateTypeType_MinLength(String typeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = typeType.length();
    boolean result = length >= 1;
    if (!result && diagnostics != null)
      reportMinLengthViolation(IMtsCorePackage.Literals.TYPE_TYPE, typeType, length, 1, diagnostics, context);
    return result;
  }

  public boolean validateTypeType_MaxLength(String typeType, DiagnosticChain diagnostics, Map<Object, Object> context) {
    int length = typeType.length();
    boolean result = length <= 4;
    if (!result && diagnostics != null)
      reportMaxLengthViolation(IMtsCorePackage.Literals.TYPE_TYPE, typeType, length, 4, diagnostics, context);
    return result;
  }

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
	    return super.getResourceLocator();
	}

} //MtsCoreValidator
