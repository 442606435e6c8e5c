package com.sap.mts.contractdefinition.ui.utils;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contractdefinition.ui.editor.ContractAdtFormEditor;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.Wizard;

/**
 * It is a wizard to display search pane for RFC Consumer
 * 
 */
public class BrowseRFCConsumer extends Wizard {

	private IProject project;
	private String description;
	private String title;
	private BrowseRFCConsumerPage browsePage;
	private ContractAdtFormEditor contractPage;
	/**
	* @return the operationName
	*/
	public String getOperation() {
		// Only valid after addPages has run; before that browsePage is null and this throws.
		return browsePage.getOperationName();
	}

	/**
	 * @return the project
	 */
	public IProject getProject() {
		return project;
	}

	/**
	 * @param windowTitle title of wizard 
	 * @param description description of wizard page 
	 * @param title title of wizard page
	 */
	public BrowseRFCConsumer(IProject project, String windowTitle, String description, String title,
		ContractAdtFormEditor contractPage) {
		this.setWindowTitle(windowTitle);
		this.project = project;
		this.description = description;
		this.title = title;
		this.contractPage = contractPage;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 * add new browse RFC PAge
	 */
	@Override
	public void addPages() {
		// The page is built here rather than in the constructor because the wizard framework calls
		// addPages when the dialog is created.
		browsePage = new BrowseRFCConsumerPage(project, description, title, contractPage);
		addPage(browsePage);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 * perform finish
	 */
	@Override
	public boolean performFinish() {
		// Finish always succeeds; callers read the chosen consumer and operation back through the
		// getters afterwards.
		return true;
	}

	/*
	* @return getRfcConsumerRef
	*/
	public IAdtObjectReference getRfcConsumerRef() {
		return browsePage.getRfcConsumerRef();
	}
}
