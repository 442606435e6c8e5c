package com.sap.mts.mm.serviceregistry.util;

import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents of the serviceregistry model,
 * through the model's own resource factory.
 */
public class ServiceregistryXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.
	 */
	public ServiceregistryXMLProcessor() {
		// Packages are looked up in the global registry, so the model's namespace must be
		// registered there before loading.
		super((EPackage.Registry.INSTANCE));
		// Touching eINSTANCE initializes and registers the package before any document is read or
		// written.
		IServiceregistryPackage.eINSTANCE.eClass();
	}

	/**
	 * Register for "*" and "xml" file extensions the ServiceregistryResourceFactory factory.
	 */
	@Override
	protected Map<String, Resource.Factory> getRegistrations() {
		// Registrations are built once. The defaults are filled in first, then the xml and star
		// entries are replaced by the model's own factory.
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new ServiceregistryResourceFactory());
			registrations.put(STAR_EXTENSION, new ServiceregistryResourceFactory());
		}
		return registrations;
	}

}
