/*
 * A single-page JFace wizard that hosts BrowseConsumerMappingPage and passes along the project,
 * page texts, operation name and contract name. After the dialog closes, the caller reads the
 * chosen consumer mapping, operation and RFC consumer through getters that delegate to the page.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.Wizard;

public class BrowseConsumerMapping extends Wizard {

	private IProject project;
	private String description;
	private String title;
	private BrowseConsumerMappingPage browsePage;
	private String operationName;
    private String contractName;

	// handle finish button pressed
	@Override
	public boolean performFinish() {
		// Nothing is validated here; the wizard can only finish once the page reports itself
		// complete.
		return true;
	}

	public BrowseConsumerMapping(IProject project, String windowTitle, String description,
			String title, String operationName, String contractName) {
		super();
		this.project = project;
		this.description = description;
		this.title = title;
		this.operationName = operationName;
		this.contractName = contractName;
	}

	/**
	 * The page is built here rather than in the constructor, so every getter below requires
	 * addPages to have run first.
	 */
	public void addPages() {
		browsePage = new BrowseConsumerMappingPage( project, description,  title, this.operationName, this.contractName);
		addPage(browsePage);

	}

	public com.sap.adt.tools.core.model.adtcore.IAdtObjectReference getConMapRef() {
		return browsePage.getConMapRef();
	}

	public String getOperation() {
		return browsePage.getOperationName();
	}
	
	public IAdtObjectReference getConsumerProxy(){
		return browsePage.getConsumerProxy();
	}

	public IAdtObjectReference getRfcConsumerRef() {
		return browsePage.getRfcConsumerRef();
	}
}
