package com.sap.mts.semanticcontract;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Wraps the semantic contract as the root element of an XML document.
 */
public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	/**
	 * Null when the mixed map holds no contract entry.
	 */
	SemanticContract getSemanticContract();

	void setSemanticContract(SemanticContract semanticContract);

}
