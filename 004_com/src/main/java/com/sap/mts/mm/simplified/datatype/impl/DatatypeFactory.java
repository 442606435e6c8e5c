/*
 * Creates the instances of the simplified data type model and converts its one enum type,
 * StructureCategoryCode, between strings and enum values. create, createFromString and
 * convertToString are the generic entry points that the modeling framework calls. Each switches on
 * the classifier id and hands off to a typed method, and an id outside the handled set fails with
 * IllegalArgumentException. The enum's object form reuses the plain enum's conversion, so both
 * forms accept and produce the same strings.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>. The classifier ids are those of
 * {@link IDatatypePackage}: classes 0 to 4, the enum 5 and its object form 6.
 */
public class DatatypeFactory extends EFactoryImpl implements IDatatypeFactory {

	/**
	 * Returns the factory registered for the package namespace URI, or a new one.
	 */
	public static IDatatypeFactory init() {
		// A failure while reading the registry is logged and not rethrown, so the caller still
		// gets a usable factory from the fallback at the end.
		try {
			IDatatypeFactory theDatatypeFactory = (IDatatypeFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/mts/simplified/datatype"); //$NON-NLS-1$
			// A registered factory takes precedence, so callers share the instance bound to the
			// package instead of each getting a separate one.
			if (theDatatypeFactory != null) {
				return theDatatypeFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatatypeFactory();
	}

	public DatatypeFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the five model classes can be built here. The enum is a data type and is handled by
		// createFromString instead.
		switch (eClass.getClassifierID()) {
			case IDatatypePackage.DATA_TYPE: return createDataType();
			case IDatatypePackage.DATA_TYPE_ELEMENT: return createDataTypeElement();
			case IDatatypePackage.DATA_TYPE_QUAL_RUNTIME_LIST: return createDataTypeQualRuntimeList();
			case IDatatypePackage.DOCUMENT_ROOT: return createDocumentRoot();
			case IDatatypePackage.QUAL_RUNTIME_ROWS: return createQualRuntimeRows();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Both the enum and its object form map to the same set of enumerators, so the two cases
		// differ only in the helper they call.
		switch (eDataType.getClassifierID()) {
			case IDatatypePackage.STRUCTURE_CATEGORY_CODE:
				return createStructureCategoryCodeFromString(eDataType, initialValue);
			case IDatatypePackage.STRUCTURE_CATEGORY_CODE_OBJECT:
				return createStructureCategoryCodeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case IDatatypePackage.STRUCTURE_CATEGORY_CODE:
				return convertStructureCategoryCodeToString(eDataType, instanceValue);
			case IDatatypePackage.STRUCTURE_CATEGORY_CODE_OBJECT:
				return convertStructureCategoryCodeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public IDataType createDataType() {
		DataType dataType = new DataType();
		return dataType;
	}

	public IDataTypeElement createDataTypeElement() {
		DataTypeElement dataTypeElement = new DataTypeElement();
		return dataTypeElement;
	}

	public IDataTypeQualRuntimeList createDataTypeQualRuntimeList() {
		DataTypeQualRuntimeList dataTypeQualRuntimeList = new DataTypeQualRuntimeList();
		return dataTypeQualRuntimeList;
	}

	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	public IQualRuntimeRows createQualRuntimeRows() {
		QualRuntimeRows qualRuntimeRows = new QualRuntimeRows();
		return qualRuntimeRows;
	}

	public StructureCategoryCode createStructureCategoryCodeFromString(EDataType eDataType, String initialValue) {
		// get looks the enumerator up by string. A string that matches none yields null, which is
		// turned into an exception that names the rejected value and the data type.
		StructureCategoryCode result = StructureCategoryCode.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertStructureCategoryCodeToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null, not to the text "null". Any other value uses its
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StructureCategoryCode createStructureCategoryCodeObjectFromString(EDataType eDataType, String initialValue) {
		// The data type passed in is replaced by the plain enum's, so an error message names the
		// plain enum type, not its object form.
		return createStructureCategoryCodeFromString(IDatatypePackage.Literals.STRUCTURE_CATEGORY_CODE, initialValue);
	}

	public String convertStructureCategoryCodeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStructureCategoryCodeToString(IDatatypePackage.Literals.STRUCTURE_CATEGORY_CODE, instanceValue);
	}

	public IDatatypePackage getDatatypePackage() {
		// Casts the package this factory belongs to. The cast fails if the factory is attached to
		// any other package.
		return (IDatatypePackage) getEPackage();
	}

	@Deprecated
	public static IDatatypePackage getPackage() {
		// Gives static access to the package singleton, independent of any factory instance.
		return IDatatypePackage.eINSTANCE;
	}

} // DatatypeFactory
