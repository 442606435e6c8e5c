/*
 * Root wrapper for XML serialization: it holds mixed content, the namespace prefix and schema
 * location maps, and the single integration scenario definition element.
 */
package com.sap.mts.mm.isd;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject
{
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	IIntegrationScenarioDefinition getIntegrationScenarioDefinition();
	void setIntegrationScenarioDefinition(IIntegrationScenarioDefinition value);

}
