/*
 * Builds the initial Eclipse workbench layout for this perspective by placing views in folders
 * around the editor area and registering action sets, Show View shortcuts and New wizard
 * shortcuts. Each new factory stores itself in a static field so that the most recently created
 * one can be fetched later. createInitialLayout also fills the defaultViews set, so
 * getDefaultViews returns null until that method has run on the instance. Folders are placed in
 * order, because later folders are positioned relative to the editor area or to folders created
 * before them.
 */
package com.sap.mts.aci.ui.internal.perspective;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class ACIPerspectiveFactory implements IPerspectiveFactory {

	private static final String ID_ISD_UI_WIZARD = "com.sap.mts.isd.ISDCreationWizard";
	private static final String ID_CONSUMER_FACTORY_UI_WIZARD  = "com.sap.mts.consumerfactory.ui.consumerfactorywizard";
	private static final String ID_OPERATIONMAPPING_UI_WIZARD  = "com.sap.mts.operationmapping.ui.OperationMapWizard";
	private static final String ID_CONSUMERMAPPING_UI_WIZARD  = "com.sap.mts.consumermapping.ui.ConsumerMappingWizard";
	private static final String ID_CONTRACT_IMPL_UI_WIZARD  = "com.sap.mts.contractimpl.ui.ContractImplWizard";
	private static final String ID_CONTRACT_UI_WIZARD  = "com.sap.mts.contractdefinition.ui.contractDefinition";
	private static final String ID_SEMANTICCONTRACT_UI_WIZARD  = "com.sap.mts.semanticcontract.ui.wizard";
	private static final String ID_SERVICECONSUMER_UI_WIZARD  = "com.sap.mts.serviceconsumer.ui.wizard";
	private static final String ID_SERVICEPROVIDER_UI_WIZARD  = "com.sap.mts.serviceprovider.ui.wizard";
	private static final String ID_RFC_CONSUMER_UI_WIZARD = "com.sap.mts.rfcconsumer.ui.rfcconsumerwizard";
	
	/**
	 * Eclipse DEBUG action set ID for running, debugging, profiling
	 */
	private static final String DEBUG_UI_KEY = "org.eclipse.debug.ui.launchActionSet";

    /**
     * Id of the folder made by splitting the top right folder, which is referenced by
     * TOP_RIGHT_AREA_ID and so must be created after it.
     */
    private static final String TOP_RIGHT_AREABOTTOM = "topRightAreabottom";
	private static final String ID_TM_VIEW = "com.sap.adt.tm.ui.tmview";
    private static final String ID_SERVICE_REGISTRY_VIEW = "com.sap.mts.serviceregistry.ui.serviceregistryview";    
    private static final String ID_ESR_BROWSER_VIEW = "com.sap.mts.esr.ui.esrbrowserview";
	/**
	 * Project view ID
	 */
	private static final String ID_PROJECT_EXPLORER = "org.eclipse.ui.navigator.ProjectExplorer";
    
    /**
     * Folder ids must be unique within the layout; TOP_RIGHT_AREA_ID also serves as the reference
     * part for the split below it.
     */
    private static final String TOP_LEFT_AREA_ID = "topLeftArea";
    private static final String TOP_RIGHT_AREA_ID = "topRightArea";
    private static final String BOTTOM_RIGHT_AREA_ID = "bottomRightArea";
    
    /**
     * error log view ID
     */
    private static final String ID_ERROR_LOG_VIEW = "org.eclipse.pde.runtime.LogView";

	/**
	 * Default views
	 */
	private Collection<String> defaultViews;

	/**
	 * Overwritten by every constructor call and never cleared, so it holds the last factory built,
	 * or null if none has been built yet.
	 */
	private static ACIPerspectiveFactory instance;
	/**
	 * Constructor. Set static instance
	 */
	public ACIPerspectiveFactory() {
		super();
		
		// Publishing the instance here means it can be read before createInitialLayout has filled
		// defaultViews.
		instance = this;
	}

	
	/**
	 * Create perspective layout
	 * 
	 * @see org.eclipse.ui.IPerspectiveFactory#createInitialLayout(org.eclipse.ui.IPageLayout)
	 */
	public void createInitialLayout(IPageLayout layout) {
		

		String editorArea = layout.getEditorArea();
		
		
		// A new set is made on each call, so calling it again replaces the views rather than
		// adding to them. The error log view gets a shortcut below but is not one of these seven.
		defaultViews = new HashSet<String>(7);
		defaultViews.add(ID_PROJECT_EXPLORER);
		defaultViews.add(IPageLayout.ID_OUTLINE);
		defaultViews.add(IPageLayout.ID_PROP_SHEET);
		defaultViews.add(IPageLayout.ID_PROBLEM_VIEW);
		defaultViews.add(ID_ESR_BROWSER_VIEW);
		defaultViews.add(ID_SERVICE_REGISTRY_VIEW);
		defaultViews.add(ID_TM_VIEW);
		
		// create a layout with a left column containing the project explorer 
		final IFolderLayout topLeftArea = layout.createFolder(TOP_LEFT_AREA_ID, IPageLayout.LEFT, 0.25f, editorArea);
		// With LEFT and 0.25, the new folder takes the left quarter of the editor area's space and
		// the editor keeps three quarters.
		topLeftArea.addView(ID_PROJECT_EXPLORER);
		
		// With RIGHT and 0.60, the editor keeps 60% of its remaining width and this folder takes
		// the right 40%.
		final IFolderLayout topRightArea = layout.createFolder(TOP_RIGHT_AREA_ID, IPageLayout.RIGHT, 0.60f, editorArea);
		topRightArea.addView(ID_ESR_BROWSER_VIEW);
		
		// create a folder below the top right area with the Service Registry View
		final IFolderLayout topRightAreabottom = layout.createFolder(TOP_RIGHT_AREABOTTOM, IPageLayout.BOTTOM, 0.50f, TOP_RIGHT_AREA_ID);
		// Splits the top right folder 50/50, so the registry view sits below the ESR browser in
		// the same column.
		topRightAreabottom.addView(ID_SERVICE_REGISTRY_VIEW);
		
		// With BOTTOM and 0.66, the editor keeps the upper 66% and this folder takes the lower
		// 34%. It spans only the editor's width, because both side columns were split off first.
		final IFolderLayout bottomRightArea = layout.createFolder(BOTTOM_RIGHT_AREA_ID, IPageLayout.BOTTOM, 0.66f, editorArea);
		bottomRightArea.addView(IPageLayout.ID_PROP_SHEET);
		bottomRightArea.addView(ID_TM_VIEW);
		bottomRightArea.addView(IPageLayout.ID_PROBLEM_VIEW);
		bottomRightArea.addView(IPageLayout.ID_OUTLINE);
		
		// declares common navigation and debugging action sets for the perspective
		layout.addActionSet(IPageLayout.ID_NAVIGATE_ACTION_SET);
	    layout.addActionSet(DEBUG_UI_KEY);

	    // Show View shortcuts only add menu entries. The error log view is listed here but is not
	    // placed in any folder.
	    layout.addShowViewShortcut(ID_PROJECT_EXPLORER);
	    layout.addShowViewShortcut(IPageLayout.ID_OUTLINE);
	    layout.addShowViewShortcut(IPageLayout.ID_PROP_SHEET);
	    layout.addShowViewShortcut(IPageLayout.ID_PROBLEM_VIEW);
	    
	    layout.addShowViewShortcut(ID_SERVICE_REGISTRY_VIEW);
	    layout.addShowViewShortcut(ID_ESR_BROWSER_VIEW);
	    layout.addShowViewShortcut(ID_ERROR_LOG_VIEW);
	    layout.addShowViewShortcut(ID_TM_VIEW);
	    
	    // the wizards to show up in the "New" menu
	    layout.addNewWizardShortcut(ID_SEMANTICCONTRACT_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_CONTRACT_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_CONTRACT_IMPL_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_CONSUMERMAPPING_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_OPERATIONMAPPING_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_CONSUMER_FACTORY_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_ISD_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_SERVICEPROVIDER_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_SERVICECONSUMER_UI_WIZARD);
	    layout.addNewWizardShortcut(ID_RFC_CONSUMER_UI_WIZARD);
	}


	/**
	 * @return the most recently created factory instance
	 */
	protected static ACIPerspectiveFactory getInstance() {
		// Returns null if no factory has been constructed yet.
		return instance;
	}

	/**
	 * @return the default views of the perspective
	 */
	public Collection<String> getDefaultViews() {
		// Returns the live set, not a copy, so callers that change it change this instance's set.
		// It is null before createInitialLayout.
		return defaultViews;
	}
}
