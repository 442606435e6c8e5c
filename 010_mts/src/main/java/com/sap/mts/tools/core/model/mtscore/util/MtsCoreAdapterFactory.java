package com.sap.mts.tools.core.model.mtscore.util;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.sap.mts.tools.core.model.mtscore.IMtsCorePackage
 */
public class MtsCoreAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 */
	protected static IMtsCorePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public MtsCoreAdapterFactory()
	{
		// The package is stored in a static field, so every factory instance shares it. The first
		// construction reads IMtsCorePackage.eINSTANCE, which initializes the package if that has
		// not happened yet.
		if (modelPackage == null)
		{
			modelPackage = IMtsCorePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object)
	{
		// The package object itself counts as a supported type, so a lookup keyed by the package
		// finds this factory.
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			// The check compares package identity on the object's EClass. Objects whose class
			// belongs to any other package, including the inherited ADT package, are rejected.
			if (((EObject)object).eClass().getEPackage() == modelPackage)
			{
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected MtsCoreSwitch<Adapter> modelSwitch =
		new MtsCoreSwitch<Adapter>()
		{
			// The switch tries the object's own class first and then its supertypes. A case that
			// returns null passes control to the next candidate, and the chain ends at
			// defaultCase. Since every create method here returns null, the factory produces no
			// adapter at all unless a subclass overrides the matching create method.
			@Override
			public Adapter caseBusinessObjectReference(IBusinessObjectReference object)
			{
				return createBusinessObjectReferenceAdapter();
			}

			@Override
			public Adapter caseDataTransformationDefinitionReference(IDataTransformationDefinitionReference object)
			{
				return createDataTransformationDefinitionReferenceAdapter();
			}

			@Override
			public Adapter caseDataTypeReference(IDataTypeReference object)
			{
				return createDataTypeReferenceAdapter();
			}

			@Override
			public Adapter caseDeploymentUnitReference(IDeploymentUnitReference object)
			{
				return createDeploymentUnitReferenceAdapter();
			}

			@Override
			public Adapter caseDescription(IDescription object) {
				return createDescriptionAdapter();
			}

			@Override
			public Adapter caseDevelopmentObject(IDevelopmentObject object) {
				return createDevelopmentObjectAdapter();
			}

			@Override
			public Adapter caseDiagramReference(IDiagramReference object) {
				return createDiagramReferenceAdapter();
			}

			@Override
			public Adapter caseExpressionReference(IExpressionReference object) {
				return createExpressionReferenceAdapter();
			}

			@Override
			public Adapter caseFaultMessageTypeReference(IFaultMessageTypeReference object) {
				return createFaultMessageTypeReferenceAdapter();
			}

			@Override
			public Adapter caseMessageTypeReference(IMessageTypeReference object) {
				return createMessageTypeReferenceAdapter();
			}

			// This is shared by several model classes, so overriding createNamedElementAdapter
			// affects every class that reaches this case through its supertypes before an earlier
			// case returns an adapter.
			@Override
			public Adapter caseNamedElement(INamedElement object) {
				return createNamedElementAdapter();
			}

			@Override
			public Adapter caseNameKey(INameKey object) {
				return createNameKeyAdapter();
			}

			@Override
			public Adapter caseNamespaceReference(INamespaceReference object) {
				return createNamespaceReferenceAdapter();
			}

			@Override
			public Adapter caseNote(INote object)
			{
				return createNoteAdapter();
			}

			@Override
			public Adapter caseProcessAgentReference(IProcessAgentReference object) {
				return createProcessAgentReferenceAdapter();
			}

			@Override
			public Adapter caseProcessChainReference(IProcessChainReference object) {
				return createProcessChainReferenceAdapter();
			}

			@Override
			public Adapter caseProcessComponentInteractionReference(IProcessComponentInteractionReference object) {
				return createProcessComponentInteractionReferenceAdapter();
			}

			@Override
			public Adapter caseProcessComponentReference(IProcessComponentReference object) {
				return createProcessComponentReferenceAdapter();
			}

			@Override
			public Adapter caseProcessReference(IProcessReference object) {
				return createProcessReferenceAdapter();
			}

			@Override
			public Adapter caseProcessStepReference(IProcessStepReference object) {
				return createProcessStepReferenceAdapter();
			}

			@Override
			public Adapter caseRealizationVariantReference(IRealizationVariantReference object) {
				return createRealizationVariantReferenceAdapter();
			}

			@Override
			public Adapter caseServiceInterfaceOperationReference(IServiceInterfaceOperationReference object) {
				return createServiceInterfaceOperationReferenceAdapter();
			}

			@Override
			public Adapter caseServiceInterfaceReference(IServiceInterfaceReference object) {
				return createServiceInterfaceReferenceAdapter();
			}

			@Override
			public Adapter caseUITextReference(IUITextReference object)
			{
				return createUITextReferenceAdapter();
			}

			@Override
			public Adapter caseAdtObjectReference(IAdtObjectReference object)
			{
				// This is a case for a type from the ADT package, not this model's package. It
				// lets a subclass supply one adapter for all references derived from it, provided
				// their more specific cases return null.
				return createAdtObjectReferenceAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object)
			{
				// This is the last resort, used when no typed case returned an adapter.
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target)
	{
		// The target must be an EObject, or the cast throws ClassCastException. The result is
		// whatever the first non-null case of the switch returns, or null.
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IBusinessObjectReference <em>Business Object Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IBusinessObjectReference
	 */
	public Adapter createBusinessObjectReferenceAdapter()
	{
		// A null result means no adapter is created for this class. Subclasses override only the
		// create methods they need, and the rest keep this null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDataTransformationDefinitionReference <em>Data Transformation Definition Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDataTransformationDefinitionReference
	 */
	public Adapter createDataTransformationDefinitionReferenceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDataTypeReference <em>Data Type Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDataTypeReference
	 */
	public Adapter createDataTypeReferenceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDeploymentUnitReference <em>Deployment Unit Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDeploymentUnitReference
	 */
	public Adapter createDeploymentUnitReferenceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDescription <em>Description</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDescription
	 */
	public Adapter createDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDevelopmentObject <em>Development Object</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDevelopmentObject
	 */
	public Adapter createDevelopmentObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IDiagramReference <em>Diagram Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IDiagramReference
	 */
	public Adapter createDiagramReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IExpressionReference <em>Expression Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IExpressionReference
	 */
	public Adapter createExpressionReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference <em>Fault Message Type Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference
	 */
	public Adapter createFaultMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IMessageTypeReference <em>Message Type Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IMessageTypeReference
	 */
	public Adapter createMessageTypeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.INamedElement <em>Named Element</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.INamedElement
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.INameKey <em>Name Key</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.INameKey
	 */
	public Adapter createNameKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.INamespaceReference <em>Namespace Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.INamespaceReference
	 */
	public Adapter createNamespaceReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.INote <em>Note</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.INote
	 */
	public Adapter createNoteAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessAgentReference <em>Process Agent Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessAgentReference
	 */
	public Adapter createProcessAgentReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessChainReference <em>Process Chain Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessChainReference
	 */
	public Adapter createProcessChainReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessComponentInteractionReference <em>Process Component Interaction Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessComponentInteractionReference
	 */
	public Adapter createProcessComponentInteractionReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessComponentReference <em>Process Component Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessComponentReference
	 */
	public Adapter createProcessComponentReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessReference <em>Process Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessReference
	 */
	public Adapter createProcessReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IProcessStepReference <em>Process Step Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IProcessStepReference
	 */
	public Adapter createProcessStepReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference <em>Realization Variant Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference
	 */
	public Adapter createRealizationVariantReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference <em>Service Interface Operation Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference
	 */
	public Adapter createServiceInterfaceOperationReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference <em>Service Interface Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference
	 */
	public Adapter createServiceInterfaceReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.tools.core.model.mtscore.IUITextReference <em>UI Text Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.mts.tools.core.model.mtscore.IUITextReference
	 */
	public Adapter createUITextReferenceAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.adt.tools.core.model.adtcore.IAdtObjectReference <em>Adt Object Reference</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.sap.adt.tools.core.model.adtcore.IAdtObjectReference
	 */
	public Adapter createAdtObjectReferenceAdapter()
	{
		// Overriding this gives every object whose typed case returns null a fallback before the
		// default case is tried.
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter()
	{
		// When this also returns null, the object ends up with no adapter from this factory.
		return null;
	}

} //MtsCoreAdapterFactory
