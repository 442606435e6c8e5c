package com.sap.mts.simplified.datatype.xpath;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts between EMF URI fragments and the XPath-style fragments that use the "DataType:"
 * prefix.
 */
public class DatatypeXPathUtil {

	public static boolean isDataTypeXPathUriFragment(final String uriFragment) {
		return uriFragment.startsWith("//DataType"); //$NON-NLS-1$
	}

	public static String[] convertXPathToEmfUriFragmentPath(final String XPathUriFragment)
			throws IllegalArgumentException {
		if (!isDataTypeXPathUriFragment(XPathUriFragment)) {
			throw new IllegalArgumentException(
					Messages.DatatypeXPathUtil_InvalidXPathFragment_xtxt + XPathUriFragment);
		}
		// For example, "//DataType:dataType/DataType:elements[@DataType:name='A']" splits into
		// three parts, and the first part is thrown away.
		final String[] emfUriFragmentPath = XPathUriFragment.split("/DataType:"); //$NON-NLS-1$
		// update the first segment to empty
		emfUriFragmentPath[0] = ""; //$NON-NLS-1$
		// Each later segment becomes an EMF feature reference such as "@elements[name='A']".
		for(int segIndex = 1 ; segIndex < emfUriFragmentPath.length ; segIndex++) {
			emfUriFragmentPath[segIndex] = "@" + //$NON-NLS-1$
					emfUriFragmentPath[segIndex]
							.replaceAll("@DataType:", "");//$NON-NLS-1$ //$NON-NLS-2$
		}

		return emfUriFragmentPath;
	}

	public static String convertEmfToXPathUriFragment(final String emfUriFragment) {
		String xPathUriFragment = emfUriFragment;
		// Example: "//@dataType/@elements[name='A']" becomes
		// "//DataType:dataType/DataType:elements[@DataType:name='A']".
		xPathUriFragment = xPathUriFragment.replaceAll("/@", "/"); //$NON-NLS-1$ //$NON-NLS-2$
		xPathUriFragment = xPathUriFragment.replaceAll(
				"//dataType", "//DataType:dataType"); //$NON-NLS-1$ //$NON-NLS-2$
		xPathUriFragment = xPathUriFragment.replaceAll(
				"/elements", "/DataType:elements"); //$NON-NLS-1$ //$NON-NLS-2$
		// Must run after the elements prefix step, because it matches the already-prefixed
		// segment.
		xPathUriFragment = xPathUriFragment.replaceAll(
				"/DataType:elements\\[name", //$NON-NLS-1$
				"/DataType:elements\\[DataType:name");	 //$NON-NLS-1$
		// Runs last and adds "@" to every predicate, not just to name.
		xPathUriFragment = xPathUriFragment.replaceAll(
				"\\[", "\\[@"); //$NON-NLS-1$ //$NON-NLS-2$
		return xPathUriFragment;
	}

	/**
	 * @param ele
	 * @return the XPath Uri fragment of a Data Type or Data Type Element, otherwise null
	 */
	public static String getXPathUriFragmentForEObject(final EObject ele) {
		// Only Data Types and Data Type Elements have an XPath Uri fragment
		if (ele instanceof IDataType) {
			return computeXPathUriFragmentForDataType();
		} else if (ele instanceof IDataTypeElement) {
			return computeXPathUriFragmentForDataTypeElement((IDataTypeElement) ele);
		}
		return null;
	}

	public static String computeXPathUriFragmentSegmentForDataType() {
		return "DataType:dataType"; //$NON-NLS-1$
	}

	/**
	 * computes the XPath Uri fragment segment for a Data Type Element from its name
	 * @param dtElementName
	 * @return
	 */
	public static String computeXPathUriFragmentSegmentForDatatypeElementFromName(
			final String dtElementName) {
		return "DataType:elements[@DataType:name='" + dtElementName + "']"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * computes the XPath Uri fragment for a Data Type Element from its name
	 * @param dtElementName
	 * @return
	 */
	public static String computeXPathUriFragmentForDatatypeElementFromName(
			final String dtElementName) {
		String name = dtElementName;
		// "<>" is treated like an empty name, so both give the predicate name=''.
		if(dtElementName.equals("")||dtElementName.equals("<>")) { //$NON-NLS-1$ //$NON-NLS-2$
			name = ""; //$NON-NLS-1$
		}
		return computeXPathUriFragmentForDataType() + "/" //$NON-NLS-1$
				+ computeXPathUriFragmentSegmentForDatatypeElementFromName(name);
	}

	public static String computeXPathUriFragmentForDataType() {
		return "//" + computeXPathUriFragmentSegmentForDataType(); //$NON-NLS-1$
	}

	/**
	 * computes the XPath Uri fragment for a Data Type Element from a DataTypeElement
	 *
	 * @return String
	 */
	public static String computeXPathUriFragmentForDataTypeElement(
			final IDataTypeElement dataTypeElement) {
		String dtElementName = dataTypeElement.getName();
		// An empty or "<>" name falls back to the ES name, but only if that ES name is non-empty.
		if((dtElementName.equals("") || dtElementName.equals("<>")) && !(dataTypeElement.getEsName().isEmpty())) { //$NON-NLS-1$ //$NON-NLS-2$
			dtElementName = dataTypeElement.getEsName();
		}
		return computeXPathUriFragmentForDatatypeElementFromName(
				dtElementName.toUpperCase(Locale.ENGLISH));
	}

	public static String computeXPathUriFragment(final EObject eObject) {
		// Only Data Types and Data Type Elements have an XPath Uri fragment
		if (eObject instanceof IDataType) {
			return computeXPathUriFragmentForDataType();
		} else if (eObject instanceof IDataTypeElement) {
			return computeXPathUriFragmentForDataTypeElement((IDataTypeElement) eObject);
		}
		return null;
	}

	/**
	 * checks the xpath for the presence and absence of attribute 'name' and returns an array accordingly.
	 * @param xpath
	 * @return if attribute name is present:{xpath}
	 * 		   if attribute name is not present:{prefix,suffix}
	 */
	public static String[] testXPathForPresenceOfAttribute(final String xpath) {
		final String dtPrefix = "/DataType:"; //$NON-NLS-1$
		String[] xPathSegments = null;
		boolean bIsAttributeComplete = false;
		String attributeSegment = null;
		String prefix = null;

		xPathSegments = xpath.split(dtPrefix);
		// The last split part is the attribute segment; with no "/DataType:" in the xpath it is
		// the whole string.
		attributeSegment = xPathSegments[xPathSegments.length-1];

		bIsAttributeComplete = attributeSegment.startsWith("elements"); //$NON-NLS-1$
		if(bIsAttributeComplete) {
			return new String[] {xpath};
		}
		String[] xpathComponents = new String[2];
		xpathComponents[1] = attributeSegment;
		// Without this length check the prefix stays null; a match shorter than the prefix length
		// leaves element 0 null.
		if(xpath.length()>dtPrefix.length()) {
			// Removes "/DataType:" plus the attribute from the end, so
			// "//DataType:dataType/DataType:x" gives "//DataType:dataType".
			prefix = xpath.substring(0, (xpath.length()-dtPrefix.length()-attributeSegment.length()));
			xpathComponents[0] = prefix;
		}
		return xpathComponents;
	}

}
