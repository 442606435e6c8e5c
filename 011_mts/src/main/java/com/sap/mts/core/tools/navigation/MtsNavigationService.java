/*
 * Builds ADT object references for business objects, their nodes, node specializations,
 * associations and metaobjects, and opens such references in an editor. Each builder concatenates
 * a path under the mo02 object-name endpoint, usually with a fragment of obj_type, bo_name,
 * bo_node_name and a '~'-joined ext_key. It wraps that string in a URI and then in an
 * AdtObjectReference. The class keeps no state, so its methods can be called in any order through
 * the shared instance.
 */
package com.sap.mts.core.tools.navigation;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.resources.IProject;

public class MtsNavigationService {

	/**
	 * With the constructor private, this field is how callers reach the service.
	 */
	public static MtsNavigationService INSTANCE = new MtsNavigationService();
	
	private MtsNavigationService() {}

	public void navigateToEditor(IProject project, IAdtObjectReference navigationTarget) {
		// Hands the reference and project to the SAP GUI plugin with the fixed "WB:DISPLAY"
		// argument, so the reference must already carry a URI.
		SapGuiPlugin.getDefault().openEditorForObject(project, navigationTarget, false, "WB:DISPLAY"); //$NON-NLS-1$
	}

	public IAdtObjectReference getIAdtReference(String businessObjectName) {
		URI getUriForBusinessObject = getUriForBusinessObject(businessObjectName);
		IAdtObjectReference adtObjectReferenceBase = getIAdtObjectReference(getUriForBusinessObject);
		// The URI holds only the path, so the name is set here for display in the UI.
		adtObjectReferenceBase.setName(businessObjectName);
		return adtObjectReferenceBase;
	}

	/**
	 * Returns {@link IAdtObjectReference} created from provided metaobject URI
	 * and its name used to identify the object in UI.
	 */
	public IAdtObjectReference getIAdtReferenceForMO(String uri, String metaObjectName) {

		URI getUriForMetaObject = null;
		try {
			getUriForMetaObject = new URI(uri);
		} catch (URISyntaxException e) {
			// A malformed string surfaces as an unchecked IllegalArgumentException wrapping the
			// parse error, matching what URI.create throws in the other builders.
			throw new IllegalArgumentException(e);
		}
		IAdtObjectReference adtObjectReferenceBase = getIAdtObjectReference(getUriForMetaObject);
		adtObjectReferenceBase.setName(metaObjectName);
		return adtObjectReferenceBase;
	}

	public IAdtObjectReference getIAdtReference(String boName, String nodeTechnicalName, String doPrefix) {
		URI getUriForBusinessObject = getUriForNodeObject(boName, nodeTechnicalName, doPrefix);
		// Unlike the single-argument overload, no name is set on this reference.
		return getIAdtObjectReference(getUriForBusinessObject);
	}
	
	public IAdtObjectReference getIAdtReference(String boName, String nodeTechnicalName, String doPrefix, String associationName) {
		URI getUriForBusinessObject = getUriForBusinessObjectReference(boName, nodeTechnicalName, doPrefix, associationName);
		return getIAdtObjectReference(getUriForBusinessObject);
	}

	private IAdtObjectReference getIAdtObjectReference(URI getUriForBusinessObject) {
		IAdtObjectReference adtObjectReferenceBase = new AdtObjectReference(getUriForBusinessObject);
		return adtObjectReferenceBase;
	}

	/**
	 * Uses the same bare object-name URI as the single-argument getIAdtReference but leaves the
	 * name unset.
	 */
	public IAdtObjectReference getIAdtReferenceSpec(String specName) {
		URI getUriForBusinessObject = getUriForBusinessObject(specName);
		return getIAdtObjectReference(getUriForBusinessObject);
	}

	private URI getUriForBusinessObjectReference(String boName, String nodeTechnicalName, String doPrefix, String associationName) {
		// Inputs are concatenated unescaped, so characters illegal in a URI make URI.create throw
		// IllegalArgumentException; e.g. boName BO, node ITEM, prefix DoA, association TO_X give
		// ext_key=BO~0000000000~ITEM~@_Do_A~TO_X.
		final String uriString = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name=" + boName + //$NON-NLS-1$//$NON-NLS-2$
			";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=ASSOCIATION;ext_key=" + boName + "~0000000000~" + nodeTechnicalName + "~" + encode(doPrefix) +"~" + associationName ;//$NON-NLS-1$//$NON-NLS-2$
		return URI.create(uriString);
	}

	private URI getUriForBusinessObject(String businessObjectName) {
		return URI.create("/sap/bc/adt/vit/object_type/mo02/object_name/" + businessObjectName); //$NON-NLS-1$
	}

	private URI getUriForNodeObject(String boName, String nodeTechnicalName, String doPrefix) {
		final String uriString = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name=" + boName + //$NON-NLS-1$//$NON-NLS-2$
				";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE;ext_key=" +"" + boName + "~0000000000~" + //$NON-NLS-1$//$NON-NLS-2$
				nodeTechnicalName + "~" + encode(doPrefix);//$NON-NLS-1$
		return URI.create(uriString);
	}

	// Encodes a DO prefix for the URI: starts with '@', each upper-case letter is preceded by '_'
	private String encode(String doPrefix) {
		// A null prefix leaves its ext_key slot empty, while an empty string still yields "@".
		if(doPrefix == null) {
			return "";
		}
		StringBuffer doPrefixStringBuffer = new StringBuffer();
		doPrefixStringBuffer.append('@');
		char[] charArray = doPrefix.toCharArray();
		for (int i = 0; i < charArray.length; i++) {
			char c = charArray[i];
			// Tracing "DoA": '@', then "_D", "o", "_A", giving "@_Do_A"; lower-case letters and
			// digits pass through unchanged.
			if(Character.isUpperCase(c)) {
				doPrefixStringBuffer.append('_');
			}
			doPrefixStringBuffer.append(c);
		}
		return doPrefixStringBuffer.toString();
	}

	public IAdtObjectReference getIAdtReferenceSpecnode(String specName, String boName,
			String techName, String doprefix) {
		URI getUri = getUriForSpecNodeObject(boName, specName, techName, doprefix);
		return getIAdtObjectReference(getUri);
	}

	/**
	 * Without a DO prefix, the private three-argument builder below leaves that slot blank.
	 */
	public IAdtObjectReference getIAdtReferenceSpecnode(String specName, String boName, String techName) {
		URI getUri = getUriForSpecNodeObject(boName, specName, techName);
		return getIAdtObjectReference(getUri);
	}


	private URI getUriForSpecNodeObject(String boName, String specName, String nodeTechnicalName) {
		final String uriString = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name=" + //$NON-NLS-1$//$NON-NLS-2$
				boName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE_SPECIALIZATION;ext_key=" +"" //$NON-NLS-1$//$NON-NLS-2$
				+ boName + "~0000000000~" + nodeTechnicalName //$NON-NLS-1$
				+"~" /* prefix empty */+ "~" + encode(specName); //$NON-NLS-1$
		return URI.create(uriString);
	}

	/**
	 * Public unlike the other builders; the DO path prefix fills the slot that the three-argument
	 * variant leaves empty, and both prefix and specName go through encode.
	 */
	public URI getUriForSpecNodeObject(String boName, String specName, String nodeTechnicalName, String doPathPrefix) {
		final String uriString = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name=" + //$NON-NLS-1$//$NON-NLS-2$
				boName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE_SPECIALIZATION;ext_key=" +"" //$NON-NLS-1$//$NON-NLS-2$
				+ boName + "~0000000000~" + nodeTechnicalName //$NON-NLS-1$
				+"~" + encode(doPathPrefix) + "~"+ encode(specName); //$NON-NLS-1$
		return URI.create(uriString);
	}

}
