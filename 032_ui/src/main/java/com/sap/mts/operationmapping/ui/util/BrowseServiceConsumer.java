package com.sap.mts.operationmapping.ui.util;

import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.ui.editor.page.OperationMappingPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard that shows the search pane for a source or target consumer proxy and its operation.
 */
public class BrowseServiceConsumer extends Wizard {

	private IProject project;
	private String description;
	private String title;
	private OperationMappingPage opnMappingPage;
	private boolean inputSection; // false - output section, true - input section
	private BrowseServiceConsumerPage browsePage;

	/**
	 * @param windowTitle title of wizard
	 * @param description description of wizard page
	 * @param title title of wizard page
	 */
	public BrowseServiceConsumer(IProject project, String windowTitle, String description, String title,
			OperationMappingPage opnMappingPage, boolean inputSection) {
		this.setWindowTitle(windowTitle);
		this.project = project;
		this.description = description;
		this.title = title;
		this.opnMappingPage = opnMappingPage;
		this.inputSection = inputSection;
	}

	public IProject getProject() {
		return project;
	}

	@Override
	public void addPages() {
		// The page is built here rather than in the constructor, so the getters below throw
		// NullPointerException until addPages has run.
		browsePage = new BrowseServiceConsumerPage(project, description, title, opnMappingPage, inputSection);
		addPage(browsePage);
	}

	@Override
	public boolean performFinish() {
		// Callers read the chosen proxy, operation and mode through the getters afterwards.
		return true;
	}

	/**
	 * Null until the user picks a proxy in the browse dialog or a focus lookup finds one matching
	 * the typed name.
	 */
	public IConsumerProxy getProxy() {
		return browsePage.getConProxy();
	}

	public String getOperation() {
		return browsePage.getOperationName();
	}

	public String getMode() {
		return browsePage.getMode();
	}
}
