/*
 * Builds the objects and data values of one EMF model: it creates model objects by classifier ID
 * and turns data-type values to and from their string form. The static init first looks for a
 * factory already registered in the global package registry under the model's namespace URI, and
 * builds a new instance only when none is found or the lookup fails. create handles classifier IDs
 * 0 to 23, one per object type, and each case calls a no-argument method that instantiates the
 * matching implementation class. createFromString and convertToString handle IDs 24 to 45 and pass
 * the work to per-type methods. Those methods either look up an enumeration literal or pass the
 * value to the standard XML Schema type factory as a string, boolean, int, language or token.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Extends EMF's generic factory so that reflective code such as resource loading can ask for
 * instances and values by classifier alone, while typed callers can use the specific create
 * methods declared by IMtsCoreFactory.
 */
public class MtsCoreFactory extends EFactoryImpl implements IMtsCoreFactory {
	/**
	 * Returns the registered factory when the registry holds one for the model's namespace URI, so
	 * every caller shares the instance wired to the package; otherwise, or if the lookup throws,
	 * it returns a fresh factory, so this method never returns null.
	 */
	public static IMtsCoreFactory init() {
		try {
			// The cast sits inside the try, so a factory of some other type registered under the
			// same URI raises ClassCastException, which the catch below logs before falling back.
			IMtsCoreFactory theMtsCoreFactory = (IMtsCoreFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/core");
			if (theMtsCoreFactory != null) {
				return theMtsCoreFactory;
			}
		}
		catch (Exception exception) {
			// The error is only logged, not rethrown, so a broken registry entry still leaves the
			// caller with a working, though unregistered, factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This instance is not put into the registry here, so each call that reaches this line
		// returns a distinct factory object.
		return new MtsCoreFactory();
	}
	public MtsCoreFactory() {
		super();
	}
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createBusinessObjectReference();
			case 1: return createDataTransformationDefinitionReference();
			case 2: return createDataTypeReference();
			case 3: return createDeploymentUnitReference();
			case 4: return createDescription();
			case 5: return createDevelopmentObject();
			case 6: return createDiagramReference();
			case 7: return createExpressionReference();
			case 8: return createFaultMessageTypeReference();
			case 9: return createMessageTypeReference();
			case 10: return createNamedElement();
			case 11: return createNameKey();
			case 12: return createNamespaceReference();
			case 13: return createNote();
			case 14: return createProcessAgentReference();
			case 15: return createProcessChainReference();
			case 16: return createProcessComponentInteractionReference();
			case 17: return createProcessComponentReference();
			case 18: return createProcessReference();
			case 19: return createProcessStepReference();
			case 20: return createRealizationVariantReference();
			case 21: return createServiceInterfaceOperationReference();
			case 22: return createServiceInterfaceReference();
			case 23: return createUITextReference();
			default:
				// IDs 24 and above belong to data types, so passing a data type's ID, or an EClass
				// from another package whose ID is out of range, ends here with the class's name
				// in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// IDs 24 and 25 are the two enumerations; their methods reject unknown literals rather
			// than return null.
			case 24:
				return createDiagramTypeFromString(eDataType, initialValue);
			case 25:
				return createProcessComponentTypeFromString(eDataType, initialValue);
			case 26:
				return createComponentNamePrefixTypeFromString(eDataType, initialValue);
			case 27:
				return createComponentNameTypeFromString(eDataType, initialValue);
			case 28:
				return createComponentTypeTypeFromString(eDataType, initialValue);
			case 29:
				return createDiagramTypeObjectFromString(eDataType, initialValue);
			// IDs 29, 31, 42 and 43 are the object forms of other types and are handled by calling
			// those types' methods.
			case 30:
				return createIndicatorFromString(eDataType, initialValue);
			case 31:
				return createIndicatorObjectFromString(eDataType, initialValue);
			case 32:
				return createLanguageFromString(eDataType, initialValue);
			case 33:
				return createLANGUAGEINDEPENDENTEXTENDEDNameFromString(eDataType, initialValue);
			case 34:
				return createLANGUAGEINDEPENDENTTITLECASEEXTENDEDNameFromString(eDataType, initialValue);
			case 35:
				return createLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGNameFromString(eDataType, initialValue);
			case 36:
				return createMetaObjectTechnicalNameFromString(eDataType, initialValue);
			case 37:
				return createName250FromString(eDataType, initialValue);
			case 38:
				return createName30FromString(eDataType, initialValue);
			case 39:
				return createNamespaceURIFromString(eDataType, initialValue);
			case 40:
				return createNameTypeFromString(eDataType, initialValue);
			case 41:
				return createOrdinalNumberValueFromString(eDataType, initialValue);
			case 42:
				return createOrdinalNumberValueObjectFromString(eDataType, initialValue);
			case 43:
				return createProcessComponentTypeObjectFromString(eDataType, initialValue);
			case 44:
				return createSemanticalNameFromString(eDataType, initialValue);
			case 45:
				return createTypeTypeFromString(eDataType, initialValue);
			default:
				// An ID outside 24 to 45, including any class ID, is rejected with the data type's
				// name in the message.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 24:
				return convertDiagramTypeToString(eDataType, instanceValue);
			case 25:
				return convertProcessComponentTypeToString(eDataType, instanceValue);
			case 26:
				return convertComponentNamePrefixTypeToString(eDataType, instanceValue);
			case 27:
				return convertComponentNameTypeToString(eDataType, instanceValue);
			case 28:
				return convertComponentTypeTypeToString(eDataType, instanceValue);
			case 29:
				return convertDiagramTypeObjectToString(eDataType, instanceValue);
			case 30:
				return convertIndicatorToString(eDataType, instanceValue);
			case 31:
				return convertIndicatorObjectToString(eDataType, instanceValue);
			case 32:
				return convertLanguageToString(eDataType, instanceValue);
			case 33:
				return convertLANGUAGEINDEPENDENTEXTENDEDNameToString(eDataType, instanceValue);
			case 34:
				return convertLANGUAGEINDEPENDENTTITLECASEEXTENDEDNameToString(eDataType, instanceValue);
			case 35:
				return convertLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGNameToString(eDataType, instanceValue);
			case 36:
				return convertMetaObjectTechnicalNameToString(eDataType, instanceValue);
			case 37:
				return convertName250ToString(eDataType, instanceValue);
			case 38:
				return convertName30ToString(eDataType, instanceValue);
			case 39:
				return convertNamespaceURIToString(eDataType, instanceValue);
			case 40:
				return convertNameTypeToString(eDataType, instanceValue);
			case 41:
				return convertOrdinalNumberValueToString(eDataType, instanceValue);
			case 42:
				return convertOrdinalNumberValueObjectToString(eDataType, instanceValue);
			case 43:
				return convertProcessComponentTypeObjectToString(eDataType, instanceValue);
			case 44:
				return convertSemanticalNameToString(eDataType, instanceValue);
			case 45:
				return convertTypeTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * Each of these creators instantiates the implementation class and returns it through its
	 * interface type, so callers never depend on the implementation classes; no fields are set, so
	 * every object starts with its default state.
	 */
	public IBusinessObjectReference createBusinessObjectReference() {
		BusinessObjectReference businessObjectReference = new BusinessObjectReference();
		return businessObjectReference;
	}
	public IDataTransformationDefinitionReference createDataTransformationDefinitionReference() {
		DataTransformationDefinitionReference dataTransformationDefinitionReference = new DataTransformationDefinitionReference();
		return dataTransformationDefinitionReference;
	}
	public IDataTypeReference createDataTypeReference() {
		DataTypeReference dataTypeReference = new DataTypeReference();
		return dataTypeReference;
	}
	public IDeploymentUnitReference createDeploymentUnitReference() {
		DeploymentUnitReference deploymentUnitReference = new DeploymentUnitReference();
		return deploymentUnitReference;
	}
	/**
	 * Same no-argument pattern; a new Description carries no content until the caller fills it in.
	 */
	public IDescription createDescription() {
		Description description = new Description();
		return description;
	}
	public IDevelopmentObject createDevelopmentObject() {
		DevelopmentObject developmentObject = new DevelopmentObject();
		return developmentObject;
	}
	public IDiagramReference createDiagramReference() {
		DiagramReference diagramReference = new DiagramReference();
		return diagramReference;
	}
	public IExpressionReference createExpressionReference() {
		ExpressionReference expressionReference = new ExpressionReference();
		return expressionReference;
	}
	public IFaultMessageTypeReference createFaultMessageTypeReference() {
		FaultMessageTypeReference faultMessageTypeReference = new FaultMessageTypeReference();
		return faultMessageTypeReference;
	}
	public IMessageTypeReference createMessageTypeReference() {
		MessageTypeReference messageTypeReference = new MessageTypeReference();
		return messageTypeReference;
	}
	/**
	 * NamedElement and NameKey have their own IDs (10 and 11) in create, so reflective creation
	 * can build either directly.
	 */
	public INamedElement createNamedElement() {
		NamedElement namedElement = new NamedElement();
		return namedElement;
	}
	public INameKey createNameKey() {
		NameKey nameKey = new NameKey();
		return nameKey;
	}
	public INamespaceReference createNamespaceReference() {
		NamespaceReference namespaceReference = new NamespaceReference();
		return namespaceReference;
	}
	public INote createNote() {
		Note note = new Note();
		return note;
	}
	public IProcessAgentReference createProcessAgentReference() {
		ProcessAgentReference processAgentReference = new ProcessAgentReference();
		return processAgentReference;
	}
	public IProcessChainReference createProcessChainReference() {
		ProcessChainReference processChainReference = new ProcessChainReference();
		return processChainReference;
	}
	public IProcessComponentInteractionReference createProcessComponentInteractionReference() {
		ProcessComponentInteractionReference processComponentInteractionReference = new ProcessComponentInteractionReference();
		return processComponentInteractionReference;
	}
	public IProcessComponentReference createProcessComponentReference() {
		ProcessComponentReference processComponentReference = new ProcessComponentReference();
		return processComponentReference;
	}
	public IProcessReference createProcessReference() {
		ProcessReference processReference = new ProcessReference();
		return processReference;
	}
	public IProcessStepReference createProcessStepReference() {
		ProcessStepReference processStepReference = new ProcessStepReference();
		return processStepReference;
	}
	public IRealizationVariantReference createRealizationVariantReference() {
		RealizationVariantReference realizationVariantReference = new RealizationVariantReference();
		return realizationVariantReference;
	}
	public IServiceInterfaceOperationReference createServiceInterfaceOperationReference() {
		ServiceInterfaceOperationReference serviceInterfaceOperationReference = new ServiceInterfaceOperationReference();
		return serviceInterfaceOperationReference;
	}
	public IServiceInterfaceReference createServiceInterfaceReference() {
		ServiceInterfaceReference serviceInterfaceReference = new ServiceInterfaceReference();
		return serviceInterfaceReference;
	}
	/**
	 * Last of the 24 object creators; its ID 23 is the top of the class range that create accepts.
	 */
	public IUITextReference createUITextReference() {
		UITextReference uiTextReference = new UITextReference();
		return uiTextReference;
	}
	/**
	 * DiagramType.get returns null for text that matches no literal, and that null is turned into
	 * an IllegalArgumentException naming both the bad text and the data type, so a bad value fails
	 * the load instead of leaving a null in the model.
	 */
	public DiagramType createDiagramTypeFromString(EDataType eDataType, String initialValue) {
		DiagramType result = DiagramType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	/**
	 * Null passes straight through; any other value is written with toString, so for round trips
	 * that text must be what DiagramType.get accepts.
	 */
	public String convertDiagramTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * Same lookup-or-throw rule as the diagram type, applied to the ProcessComponentType literals.
	 */
	public ProcessComponentType createProcessComponentTypeFromString(EDataType eDataType, String initialValue) {
		ProcessComponentType result = ProcessComponentType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}
	public String convertProcessComponentTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	/**
	 * The string-based types here pass through the XML Schema string conversion only; this code
	 * applies no length, case or pattern rule of its own, whatever the type name suggests.
	 */
	public String createComponentNamePrefixTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertComponentNamePrefixTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createComponentNameTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertComponentNameTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createComponentTypeTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertComponentTypeTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * Uses the package's DIAGRAM_TYPE data type instead of the one passed in, so an invalid
	 * literal reports that base type's name in the error, not the object form's name.
	 */
	public DiagramType createDiagramTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDiagramTypeFromString(IMtsCorePackage.Literals.DIAGRAM_TYPE, initialValue);
	}
	public String convertDiagramTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDiagramTypeToString(IMtsCorePackage.Literals.DIAGRAM_TYPE, instanceValue);
	}
	/**
	 * Uses the XML Schema boolean conversion and casts its result to Boolean, so the accepted
	 * spellings are those of that schema type.
	 */
	public Boolean createIndicatorFromString(EDataType eDataType, String initialValue) {
		return (Boolean)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.BOOLEAN, initialValue);
	}
	public String convertIndicatorToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.BOOLEAN, instanceValue);
	}
	/**
	 * The object form reuses the plain Indicator conversion and passes the package's INDICATOR
	 * type along.
	 */
	public Boolean createIndicatorObjectFromString(EDataType eDataType, String initialValue) {
		return createIndicatorFromString(IMtsCorePackage.Literals.INDICATOR, initialValue);
	}
	public String convertIndicatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertIndicatorToString(IMtsCorePackage.Literals.INDICATOR, instanceValue);
	}
	/**
	 * Goes through the XML Schema language type, not plain string, so the value follows that
	 * type's conversion rules.
	 */
	public String createLanguageFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.LANGUAGE, initialValue);
	}
	public String convertLanguageToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.LANGUAGE, instanceValue);
	}
	/**
	 * The three LANGUAGEINDEPENDENT types, MetaObjectTechnicalName, SemanticalName, TypeType and
	 * the Name types below all use the same string conversion; changing one of them does not
	 * affect the others.
	 */
	public String createLANGUAGEINDEPENDENTEXTENDEDNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertLANGUAGEINDEPENDENTEXTENDEDNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createLANGUAGEINDEPENDENTTITLECASEEXTENDEDNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertLANGUAGEINDEPENDENTTITLECASEEXTENDEDNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createMetaObjectTechnicalNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertMetaObjectTechnicalNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * Name250 and Name30 are converted the same way as any other string here; no length check
	 * happens in this factory.
	 */
	public String createName250FromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertName250ToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	public String createName30FromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertName30ToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * Only NamespaceURI uses the XML Schema token type, so its conversion differs from the
	 * plain-string name types around it.
	 */
	public String createNamespaceURIFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}
	public String convertNamespaceURIToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}
	public String createNameTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertNameTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * Parsed with the XML Schema int conversion; "7" becomes Integer 7, while text outside the
	 * 32-bit range, such as 2147483648, cannot become an int and the conversion throws.
	 */
	public Integer createOrdinalNumberValueFromString(EDataType eDataType, String initialValue) {
		return (Integer)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.INT, initialValue);
	}
	/**
	 * Writes through the same int conversion, so a value read by the method above is written back
	 * in a form it can read again.
	 */
	public String convertOrdinalNumberValueToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.INT, instanceValue);
	}
	/**
	 * The object form reuses the int parser and passes the package's ORDINAL_NUMBER_VALUE type, so
	 * both forms accept exactly the same text.
	 */
	public Integer createOrdinalNumberValueObjectFromString(EDataType eDataType, String initialValue) {
		return createOrdinalNumberValueFromString(IMtsCorePackage.Literals.ORDINAL_NUMBER_VALUE, initialValue);
	}
	public String convertOrdinalNumberValueObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrdinalNumberValueToString(IMtsCorePackage.Literals.ORDINAL_NUMBER_VALUE, instanceValue);
	}
	/**
	 * Passes the package's PROCESS_COMPONENT_TYPE type, so unknown literals fail with the same
	 * lookup-or-throw rule and message as the plain enumeration.
	 */
	public ProcessComponentType createProcessComponentTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createProcessComponentTypeFromString(IMtsCorePackage.Literals.PROCESS_COMPONENT_TYPE, initialValue);
	}
	/**
	 * Null handling and the toString output match the plain ProcessComponentType writer.
	 */
	public String convertProcessComponentTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertProcessComponentTypeToString(IMtsCorePackage.Literals.PROCESS_COMPONENT_TYPE, instanceValue);
	}
	public String createSemanticalNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertSemanticalNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * TypeType, the last data type (ID 45), follows the plain-string pattern like the other name
	 * types.
	 */
	public String createTypeTypeFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}
	public String convertTypeTypeToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}
	/**
	 * Typed view of the package this factory is attached to; the cast fails with
	 * ClassCastException if the factory is attached to a package that does not implement
	 * IMtsCorePackage.
	 */
	public IMtsCorePackage getMtsCorePackage() {
		return (IMtsCorePackage)getEPackage();
	}
	/**
	 * Returns the package singleton directly rather than the package this instance is attached to,
	 * so it works even without a factory obtained through init.
	 */
	@Deprecated
	public static IMtsCorePackage getPackage() {
		return IMtsCorePackage.eINSTANCE;
	}
}
