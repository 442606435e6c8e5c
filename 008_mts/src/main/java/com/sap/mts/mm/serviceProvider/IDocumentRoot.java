/*
 * Document root for the serialized form: it keeps mixed content, namespace prefixes and schema
 * locations, and holds one IServiceProvider root element.
 */
package com.sap.mts.mm.serviceProvider;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	IServiceProvider getServiceProvider();

	void setServiceProvider(IServiceProvider value);

}
