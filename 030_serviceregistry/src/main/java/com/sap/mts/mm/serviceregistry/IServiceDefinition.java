/*
 * Service definition model object: nine string properties with getters and setters (AbapName,
 * ExtName, ExtNamespace, PublicationId, TechnicalId, PubSystem, Description, DocuURI, WsdlURI),
 * plus a list of classifications edited in place.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IServiceDefinition extends EObject{

	EList<IClassification> getClassification();
	
	String getAbapName();

	void setAbapName(String value);

	String getDescription();

	void setDescription(String value);

	String getDocuURI();

	void setDocuURI(String value);

	String getExtName();

	void setExtName(String value);

	String getExtNamespace();

	void setExtNamespace(String value);

	String getPublicationId();

	void setPublicationId(String value);

	String getPubSystem();

	void setPubSystem(String value);

	String getTechnicalId();

	void setTechnicalId(String value);

	String getWsdlURI();

	void setWsdlURI(String value);
}
