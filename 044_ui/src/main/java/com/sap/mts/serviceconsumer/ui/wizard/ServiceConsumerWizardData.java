/*
 * Holds the state a service consumer wizard passes between its steps: project, wizard delegate,
 * service consumer model object, transport request and the consumer's workspace file. It stores
 * whatever references callers set, with no checks, so each getter returns null until its setter
 * has run.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.mts.serviceConsumer.IServiceConsumer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class ServiceConsumerWizardData {

	private IProject project;
	private AdtWizardDelegate delegate;
	private IServiceConsumer serviceConsumer;
	private String transportRequest;

	private IFile serviceConsumerFile;

	public IFile getServiceConsumerFile() {
		return serviceConsumerFile;
	}

	public void setServiceConsumerFile(IFile serviceConsumerFile) {
		this.serviceConsumerFile = serviceConsumerFile;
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
		return project;
	}

	public IServiceConsumer getServiceConsumer() {
		return serviceConsumer;
	}

	public void setServiceConsumer(IServiceConsumer serviceConsumer) {
		this.serviceConsumer = serviceConsumer;
	}

}
