package com.sap.mts.mm.serviceProvider.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> associated with the package. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 */
public class ServiceProviderResourceFactory extends ResourceFactoryImpl {
	/**
	 * Creates an instance of the resource factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ServiceProviderResourceFactory() {
		super();
	}

	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public Resource createResource(URI uri) {
		XMLResource result = new ServiceProviderResource(uri);
		// Extended metadata is turned on for both save and load, so the same mapping is used in
		// each direction and documents written here read back the same.
		result.getDefaultSaveOptions().put("EXTENDED_META_DATA", Boolean.TRUE); //$NON-NLS-1$
		result.getDefaultLoadOptions().put("EXTENDED_META_DATA", Boolean.TRUE); //$NON-NLS-1$
		// The schema location is written only on save; loading does not depend on it.
		result.getDefaultSaveOptions().put("SCHEMA_LOCATION", Boolean.TRUE); //$NON-NLS-1$
		// The lexical handler is set only for load.
		result.getDefaultLoadOptions().put("USE_LEXICAL_HANDLER", Boolean.TRUE); //$NON-NLS-1$
		
		return result;
	}

} // ServiceProviderResourceFactory
