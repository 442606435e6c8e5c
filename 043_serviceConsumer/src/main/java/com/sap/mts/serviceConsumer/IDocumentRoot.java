/*
 * EMF document root that holds one service consumer, alongside the mixed XML content, the
 * namespace prefix map and the schema locations.
 */
package com.sap.mts.serviceConsumer;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {
  FeatureMap getMixed();

  EMap<String, String> getXMLNSPrefixMap();

  EMap<String, String> getXSISchemaLocation();

  IServiceConsumer getServiceConsumer();

  void setServiceConsumer(IServiceConsumer value);

}
