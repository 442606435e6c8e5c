package com.sap.mts.mm.serviceProvider.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package.
 */
public class ServiceProviderResource extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param uri
	 *            the URI of the new resource.
	 */
	public ServiceProviderResource(URI uri) {
		// Every resource built here is an XML resource whose default load and save options are set
		// by ServiceProviderResourceFactory, not by this constructor.
		super(uri);
	}

} // ServiceProviderResource
