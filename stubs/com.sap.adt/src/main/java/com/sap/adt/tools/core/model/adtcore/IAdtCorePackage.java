// Stand-in for the IDE framework's core object model (not served): the EMF package of ADT objects,
// main objects and object references that every model of the plug-ins extends.
package com.sap.adt.tools.core.model.adtcore;

import com.sap.adt.tools.core.model.adtcore.impl.AdtCorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Package descriptor of the core model. Class ids number the classes; a feature id is the feature's
 * position among all features of its class, inherited ones first, and the models that extend these
 * classes number their own features from the *_FEATURE_COUNT of the class they extend.
 */
public interface IAdtCorePackage extends EPackage {
	String eNAME = "adtcore";

	String eNS_URI = "http://www.sap.com/adt/core";

	String eNS_PREFIX = "adtcore";

	IAdtCorePackage eINSTANCE = AdtCorePackageImpl.init();

	int ADT_MAIN_OBJECT = 0;

	int ADT_OBJECT = 1;

	int ADT_OBJECT_REFERENCE = 2;

	int ADT_OBJECT_REFERENCE_LIST = 3;

	int ADT_PACKAGE_REFERENCE = 4;

	/**
	 * The document root: its objectReferences element is a list of object references sent on its own.
	 */
	int DOCUMENT_ROOT = 5;

	/**
	 * Object features. Ids 2 and 8 are named by no model; they stay reserved so that the ids the
	 * models use line up.
	 */
	int ADT_OBJECT__CONTAINER_REF = 0;

	int ADT_OBJECT__LINKS = 1;

	int ADT_OBJECT__CHANGED_AT = 3;

	int ADT_OBJECT__CHANGED_BY = 4;

	int ADT_OBJECT__CREATED_AT = 5;

	int ADT_OBJECT__CREATED_BY = 6;

	int ADT_OBJECT__DESCRIPTION = 7;

	int ADT_OBJECT__LANGUAGE = 9;

	int ADT_OBJECT__NAME = 10;

	int ADT_OBJECT__TYPE = 11;

	int ADT_OBJECT__VERSION = 12;

	int ADT_OBJECT_FEATURE_COUNT = 13;

	/**
	 * Main object features follow the object features; id 14 is reserved like 2 and 8.
	 */
	int ADT_MAIN_OBJECT__PACKAGE_REF = 13;

	int ADT_MAIN_OBJECT__MASTER_LANGUAGE = 15;

	int ADT_MAIN_OBJECT__MASTER_SYSTEM = 16;

	int ADT_MAIN_OBJECT__RESPONSIBLE = 17;

	int ADT_MAIN_OBJECT_FEATURE_COUNT = 18;

	int ADT_OBJECT_REFERENCE__EXTENSION = 0;

	int ADT_OBJECT_REFERENCE__DESCRIPTION = 1;

	int ADT_OBJECT_REFERENCE__NAME = 2;

	int ADT_OBJECT_REFERENCE__PACKAGE_NAME = 3;

	int ADT_OBJECT_REFERENCE__PARENT_URI = 4;

	int ADT_OBJECT_REFERENCE__TYPE = 5;

	int ADT_OBJECT_REFERENCE__URI = 6;

	int ADT_OBJECT_REFERENCE_FEATURE_COUNT = 7;

	int ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE = 0;

	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__OBJECT_REFERENCES = 3;

	EClass getAdtMainObject();

	EAttribute getAdtObject_Name();

	EClass getAdtObjectReference();

	EAttribute getAdtObjectReference_Name();

	EAttribute getAdtObjectReference_Type();

	EAttribute getAdtObjectReference_Uri();

	EClass getAdtObjectReferenceList();

	EClass getAdtPackageReference();

	interface Literals {
		EClass ADT_MAIN_OBJECT = eINSTANCE.getAdtMainObject();

		EAttribute ADT_OBJECT__NAME = eINSTANCE.getAdtObject_Name();

		EClass ADT_OBJECT_REFERENCE = eINSTANCE.getAdtObjectReference();

		EAttribute ADT_OBJECT_REFERENCE__NAME = eINSTANCE.getAdtObjectReference_Name();

		EAttribute ADT_OBJECT_REFERENCE__TYPE = eINSTANCE.getAdtObjectReference_Type();

		EAttribute ADT_OBJECT_REFERENCE__URI = eINSTANCE.getAdtObjectReference_Uri();

		EClass ADT_OBJECT_REFERENCE_LIST = eINSTANCE.getAdtObjectReferenceList();

		EClass ADT_PACKAGE_REFERENCE = eINSTANCE.getAdtPackageReference();
	}
}
