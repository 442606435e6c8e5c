package com.sap.mts.mm.simplified.datatype.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.sap.mts.mm.simplified.datatype.IDatatypePackage
 * @generated
 */
public class DatatypeSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IDatatypePackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DatatypeSwitch() {
		if (modelPackage == null) {
			modelPackage = IDatatypePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: { // data type
			IDataType dataType = (IDataType) theEObject;
			T result = caseDataType(dataType);
			if (result == null)
				result = caseAdtMainObject(dataType);
			if (result == null)
				result = caseGenericObject(dataType);
			if (result == null)
				result = caseAdtObject(dataType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
	    case 1: { // data type element
	       IDataTypeElement dataTypeElement = (IDataTypeElement)theEObject;
	       T result = caseDataTypeElement(dataTypeElement);
	       if (result == null) result = caseGenericObject(dataTypeElement);
	          if (result == null) result = defaultCase(theEObject);
	                return result;
	            }
	    case 2: { // data type qual runtime list
	       IDataTypeQualRuntimeList dataTypeQualRuntimeList = (IDataTypeQualRuntimeList)theEObject;
	       T result = caseDataTypeQualRuntimeList(dataTypeQualRuntimeList);
	       if (result == null) result = defaultCase(theEObject);
	                return result;
	             }
	    case 3: { // document root
	       IDocumentRoot documentRoot = (IDocumentRoot)theEObject;
	       T result = caseDocumentRoot(documentRoot);
	       if (result == null) result = defaultCase(theEObject);
	                return result;
	             }
	    case 4: { // qual runtime rows
	       IQualRuntimeRows qualRuntimeRows = (IQualRuntimeRows)theEObject;
	       T result = caseQualRuntimeRows(qualRuntimeRows);
	       if (result == null) result = defaultCase(theEObject);
	                return result;
	             }
	       default:
	          return defaultCase(theEObject);
	    }
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link IDataType <em>Data Type</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataType(IDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IDataTypeElement <em>Data Type Element</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Data Type Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTypeElement(IDataTypeElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IDataTypeQualRuntimeList <em>Data Type Qual Runtime List</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Data Type Qual Runtime List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTypeQualRuntimeList(IDataTypeQualRuntimeList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link IDocumentRoot <em>Document Root</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IQualRuntimeRows <em>Qual Runtime Rows</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Qual Runtime Rows</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQualRuntimeRows(IQualRuntimeRows object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IAdtObject <em>Adt Object</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Adt Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAdtObject(IAdtObject object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IAdtMainObject <em>Adt Main Object</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Adt Main Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAdtMainObject(IAdtMainObject object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of ' {@link IGenericObject <em>Generic Object</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Generic Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGenericObject(IGenericObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} // DatatypeSwitch
