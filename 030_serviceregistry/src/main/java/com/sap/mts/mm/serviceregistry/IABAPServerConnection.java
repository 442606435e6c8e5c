/*
 * Model object pairing an ABAP project name with a live EMF list of service registries.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IABAPServerConnection extends EObject{
	EList<IServiceRegistry> getServiceRegistry();

	String getAbapProjectName();

	void setAbapProjectName(String value);

}
