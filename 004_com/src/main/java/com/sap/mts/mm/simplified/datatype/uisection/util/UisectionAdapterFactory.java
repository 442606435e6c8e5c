package com.sap.mts.mm.simplified.datatype.uisection.util;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage
 * @generated
 */
public class UisectionAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static IUisectionPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UisectionAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IUisectionPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UisectionSwitch<Adapter> modelSwitch =
		new UisectionSwitch<Adapter>() {
			@Override
			public Adapter caseDocumentRoot(IDocumentRoot object) {
				return createDocumentRootAdapter();
			}
			@Override
			public Adapter caseDynamic(IDynamic object) {
				return createDynamicAdapter();
			}
			@Override
			public Adapter caseDynamicSection(IDynamicSection object) {
				return createDynamicSectionAdapter();
			}
			@Override
			public Adapter caseDynamicSectionField(IDynamicSectionField object) {
				return createDynamicSectionFieldAdapter();
			}
			@Override
			public Adapter caseDynamicSpan(IDynamicSpan object) {
				return createDynamicSpanAdapter();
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
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamic <em>Dynamic</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamic
	 * @generated
	 */
	public Adapter createDynamicAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection <em>Dynamic Section</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection
	 * @generated
	 */
	public Adapter createDynamicSectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField <em>Dynamic Section Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField
	 * @generated
	 */
	public Adapter createDynamicSectionFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan <em>Dynamic Span</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan
	 * @generated
	 */
	public Adapter createDynamicSpanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.simplified.datatype.uisection.IGenericObject <em>Generic Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IGenericObject
	 * @generated
	 */
	public Adapter createGenericObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //UisectionAdapterFactory
