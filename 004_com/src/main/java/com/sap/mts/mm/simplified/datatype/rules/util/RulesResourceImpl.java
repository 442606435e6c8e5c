package com.sap.mts.mm.simplified.datatype.rules.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package. <!-- begin-user-doc --> <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.rules.util.RulesResourceFactoryImpl
 * @generated
 */
public class RulesResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public RulesResourceImpl(URI uri) {
		super(uri);
	}

} // RulesResourceImpl
