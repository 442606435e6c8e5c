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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.mts.mm.simplified.datatype.IDatatypePackage
 * @generated
 */
public class DatatypeAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IDatatypePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatatypeAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IDatatypePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage)
				return true;
			else
				return 	false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DatatypeSwitch<Adapter> modelSwitch = new DatatypeSwitch<Adapter>() {
		@Override
		public Adapter caseDataType(IDataType object) {
			return createDataTypeAdapter();
		}

		@Override
		public Adapter caseDataTypeElement(IDataTypeElement object) {
			return createDataTypeElementAdapter();
		}

		@Override
		public Adapter caseDataTypeQualRuntimeList(IDataTypeQualRuntimeList object) {
			return createDataTypeQualRuntimeListAdapter();
		}

		@Override
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseQualRuntimeRows(IQualRuntimeRows object) {
			return createQualRuntimeRowsAdapter();
		}

		@Override
		public Adapter caseAdtObject(IAdtObject object) {
			return createAdtObjectAdapter();
		}

		@Override
		public Adapter caseAdtMainObject(IAdtMainObject object) {
			return createAdtMainObjectAdapter();
		}

		@Override
		public Adapter caseGenericObject(IGenericObject object) {
			return createGenericObjectAdapter();
		}

		
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IDataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.IDataType
	 * @generated
	 */
	public Adapter createDataTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IDataTypeElement <em>Data Type Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.IDataTypeElement
	 * @generated
	 */
	public Adapter createDataTypeElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IDataTypeQualRuntimeList <em>Data Type Qual Runtime List</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList
	 * @generated
	 */
	public Adapter createDataTypeQualRuntimeListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IQualRuntimeRows <em>Qual Runtime Rows</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.IQualRuntimeRows
	 * @generated
	 */
	public Adapter createQualRuntimeRowsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IAdtObject <em>Adt Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtObject
	 * @generated
	 */
	public Adapter createAdtObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link IAdtMainObject <em>Adt Main Object</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtMainObject
	 * @generated
	 */
	public Adapter createAdtMainObjectAdapter() {
		return null;
	}
	
	
	public Adapter createGenericObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} // DatatypeAdapterFactory
