/*
 * Named registry model object with lists of service definitions, publishing systems and available
 * classifications, plus central and primary flags.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IServiceRegistry extends EObject{

	EList<IServiceDefinition> getServiceDefinition();
	
	EList<IPublishingSystem> getPublishingSystem();
	
	EList<IClassification> getAvailableClassifictaion();
	
	boolean isIsCentral();

	void setIsCentral(boolean value);

	/**
	 * Together with isSetIsCentral, lets callers tell a flag never set apart from one set to
	 * false; the primary flag works the same way.
	 */
	void unsetIsCentral();

	boolean isSetIsCentral();

	boolean isIsPrimary();

	void setIsPrimary(boolean value);

	void unsetIsPrimary();

	boolean isSetIsPrimary();

	String getName();

	void setName(String value);
}
