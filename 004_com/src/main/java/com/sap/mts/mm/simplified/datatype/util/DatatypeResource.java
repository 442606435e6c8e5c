/*
 * An XML resource that addresses objects by XPath-style URI fragments where DatatypeXPathUtil
 * supports them, and by EMF's default fragments otherwise.
 */
package com.sap.mts.mm.simplified.datatype.util;

import com.sap.mts.simplified.datatype.xpath.DatatypeXPathUtil;

import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class DatatypeResource extends XMLResourceImpl {

	public DatatypeResource(URI uri) {
		super(uri);
	}
	@Override
	public String getURIFragment(EObject eObject) {
		String xPathUriFragment = DatatypeXPathUtil.getXPathUriFragmentForEObject(eObject);
		// A null from the helper means no XPath form exists for this object.
		return xPathUriFragment != null ? xPathUriFragment : super.getURIFragment(eObject);

	}
	@Override
	public EObject getEObject(String uriFragment) {
			String emfUriFragment = uriFragment;
		if (DatatypeXPathUtil.isDataTypeXPathUriFragment(uriFragment)) {
				// The XPath fragment becomes a list of EMF path segments, which the segment-list
				// lookup resolves.
				String[] xPathUriFragmentPath = DatatypeXPathUtil.convertXPathToEmfUriFragmentPath(uriFragment);
				return super.getEObject(Arrays.asList(xPathUriFragmentPath));
		}
		return super.getEObject(emfUriFragment);
	}


}
