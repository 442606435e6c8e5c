package com.sap.mts.mm.serviceregistry.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.serviceregistry.util.ServiceregistryResourceFactory
 * @generated
 */
public class ServiceregistryResource extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public ServiceregistryResource(URI uri) {
		super(uri);
	}

}
