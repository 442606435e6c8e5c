/*
 * EMF factory for the mtscore model that has a create method for each reference and value type in
 * this package, from business object references to UI text references. Callers take the shared
 * instance and call the create method for the type they need, then fill the result through its
 * setters; composite references such as service interface operations are built by creating the
 * parts first and passing them to the owner's setters. The factory also hands out the package
 * object that describes the model's classes and features.
 */
package com.sap.mts.tools.core.model.mtscore;

import com.sap.mts.tools.core.model.mtscore.impl.MtsCoreFactory;

import org.eclipse.emf.ecore.EFactory;

public abstract interface IMtsCoreFactory
  extends EFactory
{
  /**
   * Shared instance that MtsCoreFactory.init supplies when this interface is first initialized, so
   * every caller uses the same factory object.
   */
  public static final IMtsCoreFactory eINSTANCE = MtsCoreFactory.init();

  public abstract IBusinessObjectReference createBusinessObjectReference();

  public abstract IDataTransformationDefinitionReference createDataTransformationDefinitionReference();

  public abstract IDataTypeReference createDataTypeReference();

  public abstract IDeploymentUnitReference createDeploymentUnitReference();

  public abstract IDescription createDescription();

  public abstract IDevelopmentObject createDevelopmentObject();

  public abstract IDiagramReference createDiagramReference();

  public abstract IExpressionReference createExpressionReference();

  public abstract IFaultMessageTypeReference createFaultMessageTypeReference();

  public abstract IMessageTypeReference createMessageTypeReference();

  public abstract INamedElement createNamedElement();

  public abstract INameKey createNameKey();

  public abstract INamespaceReference createNamespaceReference();

  public abstract INote createNote();

  public abstract IProcessAgentReference createProcessAgentReference();

  public abstract IProcessChainReference createProcessChainReference();

  public abstract IProcessComponentInteractionReference createProcessComponentInteractionReference();

  public abstract IProcessComponentReference createProcessComponentReference();

  public abstract IProcessReference createProcessReference();

  public abstract IProcessStepReference createProcessStepReference();

  public abstract IRealizationVariantReference createRealizationVariantReference();

  public abstract IServiceInterfaceOperationReference createServiceInterfaceOperationReference();

  public abstract IServiceInterfaceReference createServiceInterfaceReference();

  public abstract IUITextReference createUITextReference();

  /**
   * Returns the EMF package that holds the metadata for the classes this factory creates.
   */
  public abstract IMtsCorePackage getMtsCorePackage();
}
