package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.mts.semanticcontract.SemanticContract;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * The Class implementing a holder for wizard pages to share data. 
 */
public class SemanticContractWizardData {

	/** The data.delegate */
	private AdtWizardDelegate delegate;
	
	/** The transportRequest. */
	private String transportRequest;

	/** The IProject.*/
	private IProject project;	

	/** The data.semanticContract */
	private SemanticContract semanticContract;
	
	/** The file for the wizard runtime. */
	private IFile semanticContractFile;

	/**
	 * @return the semanticContractFile
	 */
	public IFile getSemanticContractFile() {
		// Null until the wizard sets it in doPerformFinish; it stays null if getFile failed there.
		return semanticContractFile;
	}

	/**
	 * @param semanticContractFile the semanticContractFile to set
	 */
	public void setSemanticContractFile(IFile semanticContractFile) {
		this.semanticContractFile = semanticContractFile;
	}

	/**
	 * @param project the project to set
	 */
	public void setProject(IProject project) {
		this.project = project;
	}

	/**
	 * @return the delegate
	 */
	public AdtWizardDelegate getDelegate() {
		// Set only in doPostProcessing, so it is null during finishWizard.
		return delegate;
	}

	/**
	 * @param delegate the delegate to set
	 */
	public void setDelegate(AdtWizardDelegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * @return the transportRequest
	 */
	public String getTransportRequest() {
		// Read when finishWizard starts and passed to the backend file creation.
		return transportRequest;
	}

	/**
	 * @param transportRequest the transportRequest to set
	 */
	public void setTransportRequest(String transportRequest) {
		this.transportRequest = transportRequest;
	}

	/**
	 * @return the project
	 */
	public IProject getProject() {
		// Set together with the contract and the file just before finishWizard runs.
		return project;
	}

	/**
	 * @return the semanticContract
	 */
	public SemanticContract getSemanticContract() {
		// The same object the wizard edits; saving it moves it into a new resource.
		return semanticContract;
	}

	/**
	 * @param semanticContract the semanticContract to set
	 */
	public void setSemanticContract(SemanticContract semanticContract) {
		this.semanticContract = semanticContract;
	}
	
	
	
}
