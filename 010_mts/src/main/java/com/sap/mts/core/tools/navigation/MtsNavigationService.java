package com.sap.mts.core.tools.navigation;

import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.resources.IProject;

/**
 * Navigation Service.
 *
 */
public class MtsNavigationService {

	/**
	 * Singleton Instance.
	 */
	public static MtsNavigationService INSTANCE = new MtsNavigationService();

	/**
	 * Constructor.
	 */
	private MtsNavigationService() {

	}

	/**
	 * Navigate Editor.
	 *
	 * @param currentProject  {@link IProject}
	 * @param navigationTarget {@link IAdtObjectReference}
	 */
	public void navigateToEditor(IProject currentProject, IAdtObjectReference navigationTarget) {
		// The project, the target reference, the false flag and "WB:DISPLAY" are passed through to
		// SapGuiPlugin unchanged.
		SapGuiPlugin.getDefault().openEditorForObject(currentProject, navigationTarget, false,
				"WB:DISPLAY");

	}

	/**
	 * Provides the reference to the desired Business Object using the boName.
	 *
	 * @param boName Name of the business object
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Business Object
	 */
	public IAdtObjectReference getIAdtReference(String boName) {
		IAdtObjectReference navigationTarget;
		URI boUri = getUriForBusinessObject(boName);
		navigationTarget = getIAdtObjectReference(boUri);
		// The name is set on the reference after it has been built from the URI.
		// getIAdtReferenceSpec builds the same kind of URI but does not set a name.
		navigationTarget.setName(boName);
		return navigationTarget;
	}

	/**
	 * Provides the reference to the desired Meta Object using a URI and the
	 * metaObjectName.
	 *
	 * @param uri            The URI path of the meta object
	 * @param metaObjectName Name of the meta object
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Meta Object
	 */
	public IAdtObjectReference getIAdtReferenceForMO(String uri, String metaObjectName) {
		IAdtObjectReference navigationTarget;
		URI metaUri = null;
		try {
			// The checked URI constructor is used here, unlike the URI.create calls in the private
			// builders.
			metaUri = new URI(uri);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		navigationTarget = getIAdtObjectReference(metaUri);
		navigationTarget.setName(metaObjectName);
		return navigationTarget;
	}

	/**
	 * Provides the reference to the desired Business Object Node using the
	 * boName,nodeTechnicalName and using the associationName.
	 *
	 * @param boName             Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @param doPrefix          Prefix of the node DO
	 * @param associationName  Name of the association type
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Business Object Node
	 */
	public IAdtObjectReference getIAdtReference(String boName, String nodeTechnicalName, String doPrefix,
			String associationName) {
		URI boUriForAssoc = getUriForBusinessObjectReference(boName, nodeTechnicalName,doPrefix, associationName);
		return getIAdtObjectReference(boUriForAssoc);
	}

	/**
	 * Provides the reference to the desired Business Object Node using the
	 * boName,nodeTechnicalName.
	 *
	 * @param boName             Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @param doPrefix          Prefix of the node DO
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Business Object Node
	 */
	public IAdtObjectReference getIAdtReference(String boName, String nodeTechnicalName, String doPrefix) {
		URI boUri = getUriForNodeObject(boName, nodeTechnicalName,doPrefix);
		return getIAdtObjectReference(boUri);
	}

	private IAdtObjectReference getIAdtObjectReference(URI boUri) {
		IAdtObjectReference navigationTarget;
		// Each call creates a new AdtObjectReference, so callers never share a reference and may
		// set its name independently.
		navigationTarget = new AdtObjectReference(boUri);
		return navigationTarget;
	}

	/**
	 * Provides the reference to the desired Specialization Business Object using
	 * the specName(Name of the Specialization Business Object).
	 *
	 * @param specName Name of the Specialization Business Object
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Specialization Business Object
	 */
	public IAdtObjectReference getIAdtReferenceSpec(String specName) {
		IAdtObjectReference navigationTarget;
		// Uses the same business object URI form as getIAdtReference(String), with the
		// specialization name in the object_name position.
		URI boUri = getUriForBusinessObject(specName);
		navigationTarget = getIAdtObjectReference(boUri);
		return navigationTarget;
	}

	/**
	 * Method that creates URI for the business object reference
	 *
	 * @param objectName         Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @param doPrefix          Prefix of the node DO
	 * @param associationName  Name of the association type
	 * @return boUri URI for the business object reference
	 */
	private URI getUriForBusinessObjectReference(String objectName, String nodeTechnicalName, String doPrefix,
			String associationName) {
		// The ext_key fields are, in order: object name, "0000000000", node name, encoded prefix,
		// association name. Unlike the prefix, the names are inserted without encoding.
		final String uri = "/sap/bc/adt/vit/object_type/mo02/object_name/" + objectName + "#obj_type=MO02;obj_name="
				+ objectName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=ASSOCIATION;ext_key=" + objectName
				+ "~0000000000~" + nodeTechnicalName + "~"
				+ encode(doPrefix) + "~" + associationName;
		// URI.create throws IllegalArgumentException when the concatenated names contain
		// characters that are not legal in a URI, such as spaces.
		return URI.create(uri);
	}

	/**
	 * Method that creates URI for the business object
	 *
	 * @param boName Name of the object
	 * @return boUri URI for the business object
	 */
	private URI getUriForBusinessObject(String boName) {
		final String uri = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName;
		// The name is appended without encoding, so URI.create throws IllegalArgumentException if
		// it contains characters that are not legal in a URI.
		return URI.create(uri);
	}

	/**
	 * Method that creates URI for the business object node
	 *
	 * @param boName            Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @param doPrefix          Prefix of the node DO
	 * @return boUri URI for the business object node
	 */
	private URI getUriForNodeObject(String boName, String nodeTechnicalName, String doPrefix) {
		// Same layout as the association URI, but with bo_node_name=NODE and only four ext_key
		// fields, ending at the encoded prefix.
		final String uri = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name="
				+ boName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE;ext_key=" + boName + "~0000000000~"
				+ nodeTechnicalName + "~" + encode(doPrefix);
		return URI.create(uri);
	}

	/**
	 * Encodes a prefix for the URI: prepends '@' and puts '_' before every
	 * upper case character. Returns an empty string for null.
	 *
	 * @param doPrefix prefix to encode
	 * @return the encoded prefix
	 */
	private String encode(String doPrefix) {
		// A null prefix yields an empty string rather than "@", but callers still append the
		// surrounding "~", so the ext_key keeps the same number of "~"-separated fields either
		// way.
		if (doPrefix == null) {
			return "";
		}

		// Output is "@" followed by the input, with "_" inserted before every character that
		// Character.isUpperCase accepts. For example, "myPrefix" becomes "@my_Prefix", "AB"
		// becomes "@_A_B", and an empty string becomes "@".
		StringBuffer sb = new StringBuffer();
		sb.append('@');
		char[] chars = doPrefix.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			char ch = chars[i];
			// Only upper case characters are marked; lower case letters, digits and other symbols
			// are copied unchanged.
			if (Character.isUpperCase(ch)) {
				sb.append('_');
			}
			sb.append(ch);
		}
		return sb.toString();
	}

	/**
	 * Utility method to get a reference to Specialization Business Object Node
	 *
	 * @param specName           Name of the Specialization Business Object
	 * @param boName             Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @param doPrefix          Prefix of the node DO
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Business Object Node
	 */
	public IAdtObjectReference getIAdtReferenceSpecnode(String specName, String boName, String nodeTechnicalName,
			String doPrefix) {
		IAdtObjectReference navigationTarget;
		// The arguments are passed as boName first and specName second, which is the reverse of
		// this method's own parameter order.
		URI boUri = getUriForSpecNodeObject(boName, specName, nodeTechnicalName, doPrefix);
		navigationTarget = getIAdtObjectReference(boUri);
		return navigationTarget;
	}

	/**
	 * Utility method to get a reference to Specialization Business Object Node
	 *
	 * @param specName          Name of the Specialization Business Object
	 * @param boName            Name of the business object
	 * @param nodeTechnicalName Name of the business object node
	 * @return navigationTarget IAdtObjectReference Reference to the desired
	 *         Business Object Node
	 */
	public IAdtObjectReference getIAdtReferenceSpecnode(String specName, String boName, String nodeTechnicalName) {
		IAdtObjectReference navigationTarget;
		// The arguments are passed as boName first and specName second, the reverse of this
		// method's parameter order, and no prefix is given, so the prefix field in the ext_key
		// stays empty.
		URI boUri = getUriForSpecNodeObject(boName, specName, nodeTechnicalName);
		navigationTarget = getIAdtObjectReference(boUri);
		return navigationTarget;
	}

	/**
	 * Method that creates URI for the specialization business object node
	 *
	 * @param boName            Name of the business object
	 * @param specName          Name of the specialization
	 * @param nodeTechnicalName Name of the business object node
	 * @return boUri URI for the Specialization business object node
	 */
	private URI getUriForSpecNodeObject(String boName, String specName, String nodeTechnicalName) {
		// The two consecutive "~" leave the prefix field empty, so the encoded specialization
		// stays in the fifth ext_key field, the same slot used by the four-argument overload.
		final String uri = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name="
				+ boName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE_SPECIALIZATION;ext_key=" + boName
				+ "~0000000000~" + nodeTechnicalName
				+ "~" + "~" + encode(specName);
		return URI.create(uri);
	}

	/**
	 * Method that creates URI for the specialization business object node
	 *
	 * @param boName 				Name of the business object
	 * @param specName              Name of the specialization
	 * @param nodeTechnicalName		Name of the business object node
	 * @param doPathPrefix			Prefix values of the node DOs
	 * @return boUri 				URI for the Specialization business object node
	 */
	public URI getUriForSpecNodeObject(String boName, String specName, String nodeTechnicalName, String doPathPrefix) {
		// The ext_key fields are, in order: object name, "0000000000", node name, encoded prefix,
		// encoded specialization. This overload fills the prefix field, while the three-argument
		// one leaves it empty.
		final String uri = "/sap/bc/adt/vit/object_type/mo02/object_name/" + boName + "#obj_type=MO02;obj_name="
				+ boName + ";bo_name=MDRS_BUSINESS_OBJECT;bo_node_name=NODE_SPECIALIZATION;ext_key=" + boName
				+ "~0000000000~" + nodeTechnicalName
				+ "~" + encode(doPathPrefix) + "~" + encode(specName);
		return URI.create(uri);
	}
}
