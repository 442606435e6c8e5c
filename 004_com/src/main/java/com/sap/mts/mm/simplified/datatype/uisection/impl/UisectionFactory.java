/*
 * Serves as the EMF factory for the uisection model. create maps a classifier ID to a new object
 * of one of five classes, and createFromString and convertToString map data-type IDs 6 to 9 to
 * enum or string conversions. init uses the factory registered for the package namespace in the
 * global EPackage registry if there is one, and otherwise builds a new instance, logging any
 * exception from the lookup. String-like types go through the XML type TOKEN and STRING
 * conversions, and both enum types parse through UIFormShapeEnum.get. Any ID without a case throws
 * IllegalArgumentException.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class UisectionFactory extends EFactoryImpl implements IUisectionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static IUisectionFactory init() {
		// The cast can throw a ClassCastException if the registered factory has another type; the
		// catch below logs this instead of failing.
		try {
			IUisectionFactory theUisectionFactory = (IUisectionFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/simplified/datatype/sectionui"); //$NON-NLS-1$
			if (theUisectionFactory != null) {
				return theUisectionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the lookup returns null or throws; the new instance is not put into the
		// registry here.
		return new UisectionFactory();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public UisectionFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Case numbers are the package's classifier IDs. For example, an EClass with ID 3 yields a
		// new DynamicSectionField, while any ID without a case, such as 1, throws.
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentRoot();
			case 2: return createDynamicSection();
			case 3: return createDynamicSectionField();
			case 4: return createDynamicSpan();
			case 5: return createGenericObject();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 6 and 9 both yield UIFormShapeEnum values, and IDs 7 and 8 yield strings.
		switch (eDataType.getClassifierID()) {
			case 6:
				return createUIFormShapeEnumFromString(eDataType, initialValue);
			case 7:
				return createIDFromString(eDataType, initialValue);
			case 8:
				return createLANGUAGEINDEPENDENTUPPERCAMELCASENameFromString(eDataType, initialValue);
			case 9:
				return createUIFormShapeEnumObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID mapping as createFromString.
		switch (eDataType.getClassifierID()) {
			case 6:
				return convertUIFormShapeEnumToString(eDataType, instanceValue);
			case 7:
				return convertIDToString(eDataType, instanceValue);
			case 8:
				return convertLANGUAGEINDEPENDENTUPPERCAMELCASENameToString(eDataType, instanceValue);
			case 9:
				return convertUIFormShapeEnumObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	@Override
	public IDynamicSection createDynamicSection() {
		DynamicSection dynamicSection = new DynamicSection();
		return dynamicSection;
	}

	@Override
	public IDynamicSectionField createDynamicSectionField() {
		DynamicSectionField dynamicSectionField = new DynamicSectionField();
		return dynamicSectionField;
	}

	@Override
	public IDynamicSpan createDynamicSpan() {
		DynamicSpan dynamicSpan = new DynamicSpan();
		return dynamicSpan;
	}

	@Override
	public IGenericObject createGenericObject() {
		GenericObject genericObject = new GenericObject();
		return genericObject;
	}

	public UIFormShapeEnum createUIFormShapeEnumFromString(EDataType eDataType, String initialValue) {
		// If get returns null, the call fails with an IllegalArgumentException that names the
		// rejected value and the data type.
		UIFormShapeEnum result = UIFormShapeEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUIFormShapeEnumToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null; any other value uses its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String createIDFromString(EDataType eDataType, String initialValue) {
		// ID values are handled as the XML Schema token type.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertIDToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	public String createLANGUAGEINDEPENDENTUPPERCAMELCASENameFromString(EDataType eDataType, String initialValue) {
		// Handled as a plain XML string, so the text passes through as given.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertLANGUAGEINDEPENDENTUPPERCAMELCASENameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public UIFormShapeEnum createUIFormShapeEnumObjectFromString(EDataType eDataType, String initialValue) {
		// The eDataType argument is replaced with the UI_FORM_SHAPE_ENUM literal, so both enum
		// data types share one parse rule and one error message naming that literal.
		return createUIFormShapeEnumFromString(IUisectionPackage.Literals.UI_FORM_SHAPE_ENUM, initialValue);
	}

	public String convertUIFormShapeEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertUIFormShapeEnumToString(IUisectionPackage.Literals.UI_FORM_SHAPE_ENUM, instanceValue);
	}

	@Override
	public IUisectionPackage getUisectionPackage() {
		// Returns the EPackage this factory belongs to, cast to IUisectionPackage.
		return (IUisectionPackage)getEPackage();
	}

	@Deprecated
	public static IUisectionPackage getPackage() {
		// Gives static access to the package singleton without needing a factory instance.
		return IUisectionPackage.eINSTANCE;
	}

} //UisectionFactory
