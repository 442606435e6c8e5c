package com.sap.mts.contract.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.mts.contract.util.ContractResourceFactory
 */
public class ContractResource extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 */
	public ContractResource(URI uri) {
		// Plain XML resource; its load and save options are set by the factory, not here.
		super(uri);
	}

} //ContractResource
