package com.sap.mts.isd.ui.internal;

import org.eclipse.graphiti.ui.platform.AbstractImageProvider;
import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 * The image provider of the ISD editor.
 */
public class IsdImageProvider extends AbstractImageProvider implements IImageProvider {    

	/**
	 * Instantiates a new integration scenario definition image provider.
	 */
	public IsdImageProvider() {
		super();
	}

	@Override
	protected void addAvailableImages() {

		// register the path for every graphic we have
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.role", //$NON-NLS-1$
				"icons/role.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.requiredContract", //$NON-NLS-1$
				"icons/semanticcontract.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.actor", //$NON-NLS-1$
				"icons/actor.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.palleteconnection", //$NON-NLS-1$
				"icons/palleteconnection.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.palleterole", //$NON-NLS-1$
				"icons/palleterole.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.contextpadconnection", //$NON-NLS-1$
				"icons/contextpadconnection.png"); //$NON-NLS-1$
		addImageFilePath("com.sap.mts.isd.ui.IntegrationScenarioDefinitionImageProvider.activation", //$NON-NLS-1$
				"icons/activate.png"); //$NON-NLS-1$
	}
}
