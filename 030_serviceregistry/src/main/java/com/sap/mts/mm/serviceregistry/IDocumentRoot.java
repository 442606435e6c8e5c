/*
 * Root of an XML document in this model: mixed content kept as a feature map, the two namespace
 * maps EMF reads from the document, and one get/set slot per top-level element type.
 */
package com.sap.mts.mm.serviceregistry;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject{
	
	 FeatureMap getMixed();

	/**
	 * Maps namespace prefixes to namespace URIs, as xmlns declarations do.
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Maps namespace URIs to schema locations, as xsi:schemaLocation pairs them.
	 */
	EMap<String, String> getXSISchemaLocation();
	
	IABAPServerConnection getAbapServerConnection();
	
    void setAbapServerConnection(IABAPServerConnection value);
    
    IClassification getClassification();

	void setClassification(IClassification value);
	
	IPublishingSystem getPublishingSystem();

	void setPublishingSystem(IPublishingSystem value);
	
	IServiceDefinition getServiceDefinition();

	void setServiceDefinition(IServiceDefinition value);
	
	IServiceRegistry getServiceRegistry();

	void setServiceRegistry(IServiceRegistry value);
}
