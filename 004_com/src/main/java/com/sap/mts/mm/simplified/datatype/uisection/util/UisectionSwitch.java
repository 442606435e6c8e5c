/*
 * Sends an object of the UI section model to the case method of its class and returns the first
 * non-null result, so subclasses override only the cases they handle. DynamicSectionField and
 * DynamicSpan fall back to caseDynamic, their shared super type, before defaultCase; every other
 * class goes from its own case straight to defaultCase. Objects of classes from other packages are
 * followed up their first super type until a class of this package is found.
 */
package com.sap.mts.mm.simplified.datatype.uisection.util;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the UI section model's inheritance hierarchy: {@link #doSwitch(EObject)}
 * calls the <code>caseXXX</code> method of the object's class, then of its super types, until one
 * returns a non-null result.
 */
public class UisectionSwitch<T> {
	/**
	 * Shared static reference to the package, set on first construction; doSwitch compares class
	 * containers against it.
	 */
	protected static IUisectionPackage modelPackage;

	public UisectionSwitch() {
		if (modelPackage == null) {
			modelPackage = IUisectionPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// An EClass outside this package has classifier ids that need not match; for example, a
		// foreign subclass of DynamicSpan climbs to DynamicSpan and then gets the fallback below.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		T result;
		switch (classifierID) {
			case IUisectionPackage.DOCUMENT_ROOT:
				result = caseDocumentRoot((IDocumentRoot)theEObject);
				break;
			case IUisectionPackage.DYNAMIC:
				result = caseDynamic((IDynamic)theEObject);
				break;
			case IUisectionPackage.DYNAMIC_SECTION:
				result = caseDynamicSection((IDynamicSection)theEObject);
				break;
			case IUisectionPackage.DYNAMIC_SECTION_FIELD: {
				IDynamicSectionField dynamicSectionField = (IDynamicSectionField)theEObject;
				result = caseDynamicSectionField(dynamicSectionField);
				// An override returning null for a field leaves it to caseDynamic, matching the
				// super type set in UisectionPackage.
				if (result == null) result = caseDynamic(dynamicSectionField);
				break;
			}
			case IUisectionPackage.DYNAMIC_SPAN: {
				IDynamicSpan dynamicSpan = (IDynamicSpan)theEObject;
				result = caseDynamicSpan(dynamicSpan);
				if (result == null) result = caseDynamic(dynamicSpan);
				break;
			}
			case IUisectionPackage.GENERIC_OBJECT:
				result = caseGenericObject((IGenericObject)theEObject);
				break;
			default:
				return defaultCase(theEObject);
		}
		// Reached when every case tried returned null.
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	public T caseDynamic(IDynamic object) {
		return null;
	}

	public T caseDynamicSection(IDynamicSection object) {
		return null;
	}

	public T caseDynamicSectionField(IDynamicSectionField object) {
		return null;
	}

	public T caseDynamicSpan(IDynamicSpan object) {
		return null;
	}

	public T caseGenericObject(IGenericObject object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //UisectionSwitch
