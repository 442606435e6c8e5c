package com.sap.mts.mm.simplified.datatype.uisection.util;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage
 * @generated
 */
public class UisectionValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final UisectionValidator INSTANCE = new UisectionValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.mts.mm.simplified.datatype.uisection";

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
	 * The cached XMLSchema validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Creates an instance of the validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UisectionValidator() 
	{
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() 
	{
		return IUisectionPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		switch (classifierID) 
		{
		case 0:
			return validateDocumentRoot((IDocumentRoot)value, diagnostics, context);
		case 1:
			return validateDynamic((IDynamic)value, diagnostics, context);
		case 2:
			return validateDynamicSection((IDynamicSection)value, diagnostics, context);
		case 3:
			return validateDynamicSectionField((IDynamicSectionField)value, diagnostics, context);
		case 4:
			return validateDynamicSpan((IDynamicSpan)value, diagnostics, context);
		case 5:
			return validateGenericObject((IGenericObject)value, diagnostics, context);
		case 6:
			return validateUIFormShapeEnum((UIFormShapeEnum)value, diagnostics, context);
		case 7:
			return validateID((String)value, diagnostics, context);
		case 8:
			return validateLANGUAGEINDEPENDENTUPPERCAMELCASEName((String)value, diagnostics, context);
		case 9:
			return validateUIFormShapeEnumObject((UIFormShapeEnum)value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the DocumentRoot
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(IDocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the Dynamic
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDynamic(IDynamic dynamic, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(dynamic, diagnostics, context);
	}

	/**
	 * Validates the DynamicSection
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDynamicSection(IDynamicSection dynamicSection, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(dynamicSection, diagnostics, context);
	}

	/**
	 * Validates the DynamicSectionField
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDynamicSectionField(IDynamicSectionField dynamicSectionField, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(dynamicSectionField, diagnostics, context);
	}

	/**
	 * Validates the DynamicSpan
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDynamicSpan(IDynamicSpan dynamicSpan, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(dynamicSpan, diagnostics, context);
	}

	/**
	 * Validates the GenericObject
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGenericObject(IGenericObject genericObject, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return validate_EveryDefaultConstraint(genericObject, diagnostics, context);
	}

	/**
	 * Validates the UIFormShapeEnum
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUIFormShapeEnum(UIFormShapeEnum uiFormShapeEnum, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return true;
	}

	/**
	 * Validates the ID
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateID(String id, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		boolean result = validateID_MinLength(id, diagnostics, context);
    if (result || diagnostics != null) result &= validateID_MaxLength(id, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of 'ID'
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateID_MinLength(String id, DiagnosticChain diagnostics, Map<Object, Object> context) {
		int length = id.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(IUisectionPackage.Literals.ID, id, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of 'ID'
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateID_MaxLength(String id, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		int length = id.length();
		boolean result = length <= 20;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(IUisectionPackage.Literals.ID, id, length, 20, diagnostics, context);
		return result;
	}

	/**
	 * Validates the LANGUAGEINDEPENDENTUPPERCAMELCASEName
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEName(String languageindependentuppercamelcaseName, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		boolean result = validateLANGUAGEINDEPENDENTUPPERCAMELCASEName_MinLength(languageindependentuppercamelcaseName, diagnostics, context);
		if (result || diagnostics != null) 
		  result &= validateLANGUAGEINDEPENDENTUPPERCAMELCASEName_MaxLength(languageindependentuppercamelcaseName, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MinLength constraint of 'LANGUAGEINDEPENDENTUPPERCAMELCASE Name'
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEName_MinLength(String languageindependentuppercamelcaseName, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		int length = languageindependentuppercamelcaseName.length();
		boolean result = length >= 1;
		if (!result && diagnostics != null)
			reportMinLengthViolation(IUisectionPackage.Literals.LANGUAGEINDEPENDENTUPPERCAMELCASE_NAME, languageindependentuppercamelcaseName, length, 1, diagnostics, context);
		return result;
	}

	/**
	 * Validates the MaxLength constraint of 'LANGUAGEINDEPENDENTUPPERCAMELCASE Name'
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLANGUAGEINDEPENDENTUPPERCAMELCASEName_MaxLength(String languageindependentuppercamelcaseName, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		int length = languageindependentuppercamelcaseName.length();
		boolean result = length <= 30;
		if (!result && diagnostics != null)
			reportMaxLengthViolation(IUisectionPackage.Literals.LANGUAGEINDEPENDENTUPPERCAMELCASE_NAME, languageindependentuppercamelcaseName, length, 30, diagnostics, context);
		return result;
	}

	/**
	 * Validates the UIFormShapeEnum Object
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUIFormShapeEnumObject(UIFormShapeEnum uiFormShapeEnumObject, DiagnosticChain diagnostics, Map<Object, Object> context) 
	{
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() 
	{
		return super.getResourceLocator();
	}

} //UisectionValidator
