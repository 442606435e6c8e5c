/*
 * Holds the state that a service provider wizard and its pages share: project, object URI,
 * transport request, model object, target file and editor delegate. Setters only store, and each
 * getter returns null until its setter runs. The refactoring wizard sets project and URI in
 * addPages, while the creation service reads delegate, transport request, model and file.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.mts.mm.serviceProvider.IServiceProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;

/**
 * Wizard data for the ServiceProvider Wizard.
 * 
 */
public class ServiceProviderWizardData {

	private AdtWizardDelegate delegate;
	private String transportRequest;
	private IProject project;
	private IServiceProvider serviceProvider; 
	private IFile serviceProviderFile;
	private URI objectURI;
	
	public URI getObjectURI() {
		return objectURI;
	}

	/**
	 * The creation service reads this as the target of the remote create, so it must be set before
	 * finishWizard runs.
	 */
	public IFile getServiceProviderFile(){
		return serviceProviderFile;
	}
	
	public void setServiceProviderFile(IFile serviceConsumerFile){
		this.serviceProviderFile = serviceConsumerFile;
	}
	
	public void setProject(IProject project) {
		this.project = project;
	}
	
	public AdtWizardDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(AdtWizardDelegate delegate) {
		this.delegate = delegate;
	}

	public String getTransportRequest() {
		return transportRequest;
	}
	
	public void setTransportRequest(String transportRequest) {
		this.transportRequest = transportRequest;
	}
	
	public IProject getProject() {
		return this.project;
	}

	public IServiceProvider getServiceProvider() {
		return serviceProvider;
	}

	public void setServiceProvider(IServiceProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
	
	public void setObjectURI(URI uri) {
		objectURI = uri;
	}

}
