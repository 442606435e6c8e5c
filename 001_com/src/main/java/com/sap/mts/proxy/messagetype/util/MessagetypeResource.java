package com.sap.mts.proxy.messagetype.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!-- end-user-doc -->
 * 
 * @see com.sap.mts.proxy.messagetype.util.MessagetypeResourceFactory
 */
public class MessagetypeResource extends XMLResourceImpl {

  /**
   * Creates an instance of the resource. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param uri
   *            the URI of the new resource.
   */
  public MessagetypeResource(URI uri) {
    // XML, not XMI, serialization; how it is configured depends on the options that
    // MessagetypeResourceFactory sets.
    super(uri);
  }

}
