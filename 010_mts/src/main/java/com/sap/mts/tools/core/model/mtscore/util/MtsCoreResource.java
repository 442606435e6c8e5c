/*
 * XML resource that adds nothing to XMLResourceImpl; MtsCoreResourceFactory creates it and sets
 * its options.
 */
package com.sap.mts.tools.core.model.mtscore.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class MtsCoreResource extends XMLResourceImpl
{
	public MtsCoreResource(URI uri)
	{
		super(uri);
	}
}
