package com.sap.mts.serviceConsumer.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * <!-- begin-user-doc --> The <b>Resource Factory</b> associated with the
 * package. <!-- end-user-doc -->
 * 
 * @see com.sap.mts.serviceConsumer.util.ServiceConsumerResourceFactory
 * @generated
 */
public class ServiceConsumerResourceFactory extends ResourceFactoryImpl {
	/**
	 * Creates a new {@link ServiceConsumerResource} instance. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the new {@link Resource}.
	 * @generated
	 */
	public Resource createResource(URI uri) {
		XMLResource result = new ServiceConsumerResource(uri);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA,
				Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA,
				Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION,
				Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER,
				Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE,
				Boolean.TRUE);
		return result;
	}

} // ServiceConsumerResourceFactory
