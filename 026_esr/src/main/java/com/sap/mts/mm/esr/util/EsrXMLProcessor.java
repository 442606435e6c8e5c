package com.sap.mts.mm.esr.util;

import com.sap.mts.mm.esr.IEsrPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents of the esr model,
 * through the model's own resource factory.
 */
public class EsrXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.
	 */
	public EsrXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		// Called only so that IEsrPackage.eINSTANCE is initialized before any document is read.
		// The returned EClass is not used.
		IEsrPackage.eINSTANCE.eClass();
	}

	/**
	 * Register for "*" and "xml" file extensions the EsrResourceFactory factory.
	 */
	@Override
	protected Map<String, Resource.Factory> getRegistrations() {
		// The map is built once. Super fills the defaults first, and the two puts then override
		// the "xml" and "*" entries with the model's factory.
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new EsrResourceFactory());
			registrations.put(STAR_EXTENSION, new EsrResourceFactory());
		}
		return registrations;
	}

}
