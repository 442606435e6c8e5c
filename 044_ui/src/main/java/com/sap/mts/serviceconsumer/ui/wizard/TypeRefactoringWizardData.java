/*
 * Holds the project and object URI that TypeRefactoringWizard sets in addPages and hands to the
 * rename page, plus an untyped search result. Each getter returns null until its setter has run.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;

public class TypeRefactoringWizardData {
	
	private Object searchResult;
	private IProject project;
	private URI objectURI;

	public URI getObjectURI() {
		return objectURI;
	}

	public void setObjectURI(URI objectURI) {
		this.objectURI = objectURI;
	}

	public Object getSearchResult() {
		return searchResult;
	}

	public void setSearchResult(Object searchResult) {
		this.searchResult = searchResult;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}
}
