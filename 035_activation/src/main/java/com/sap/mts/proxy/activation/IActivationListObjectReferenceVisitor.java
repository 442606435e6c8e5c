package com.sap.mts.proxy.activation;

import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

/**
 * Extension contract for the activation list; implementations are created from the
 * "activationListObjectReferenceVisitor" extension point and asked to clear markers on resources.
 */
public interface IActivationListObjectReferenceVisitor {
	/**
	 * Visit the reference
	 * 
	 * @param objectReference - reference to visit
	 * @param project - project of reference activate
	 * @return - an AdtObjectReference to activate or null to exclude
	 */
	public IAdtObjectReference visit(IAdtObjectReference objectReference, IProject project);
	
	/**
	 * Delete markers if needed
	 * 
	 * @param resource to delete markers from
	 */
	public void deleteMarkers(IResource resource);	
}
