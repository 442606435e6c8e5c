package com.sap.mts.mm.consumerfactory.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.consumerfactory.util.ConsumerfactoryResourceFactory
 * @generated
 */
public class ConsumerfactoryResource extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public ConsumerfactoryResource(URI uri) {
		super(uri);
	}

} //ConsumerfactoryResource
