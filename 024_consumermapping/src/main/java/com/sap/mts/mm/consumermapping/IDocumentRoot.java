/*
 * Declares the XML document root: mixed content, namespace prefix and schema location maps, and
 * the single consumer mapping element.
 */
package com.sap.mts.mm.consumermapping;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {
	FeatureMap getMixed();
	EMap<String, String> getXMLNSPrefixMap();
	EMap<String, String> getXSISchemaLocation();
	IConsumerMapping getConsumerMapping();
	void setConsumerMapping(IConsumerMapping value);
}
