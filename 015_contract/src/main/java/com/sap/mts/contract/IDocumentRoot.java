/*
 * XML document root in the EMF extended-metadata style, holding mixed content, namespace prefix
 * and schema location maps, and one top-level contract element.
 */
package com.sap.mts.contract;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	IContract getContract();

	void setContract(IContract contract);

}
