// Stand-in for the IDE framework's object type (not served): one object type of the registry.
package com.sap.adt.tools.core.ui.internal.objecttype;

import com.sap.adt.tools.core.objecttype.IAdtObjectTypeResourceInfo;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class AdtObjectTypeInfo implements IAdtObjectTypeInfoUi, IAdtObjectTypeResourceInfo {

	private static final String ROOT = "/sap/bc/"; //$NON-NLS-1$

	private final String id;

	private final String name;

	private final String type;

	private final String uri;

	private final String editorId;

	private final ImageDescriptor icon;

	/**
	 * uri: the collection of the objects in the system, e.g. /sap/bc/esproxy/serviceconsumers.
	 */
	public AdtObjectTypeInfo(String id, String name, String type, String uri, String editorId, ImageDescriptor icon) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.uri = uri;
		this.editorId = editorId;
		this.icon = icon;
	}

	static AdtObjectTypeInfo of(String id, List<IConfigurationElement> elements) {
		String iconPath = attribute(elements, "icon"); //$NON-NLS-1$
		ImageDescriptor icon = null;
		if (iconPath != null) {
			for (IConfigurationElement element : elements) {
				if (iconPath.equals(element.getAttribute("icon"))) { //$NON-NLS-1$
					icon = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), iconPath);
					break;
				}
			}
		}
		return new AdtObjectTypeInfo(id, attribute(elements, "name"), attribute(elements, "type"), attribute(elements, "uri"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				attribute(elements, "editorId"), icon); //$NON-NLS-1$
	}

	private static String attribute(List<IConfigurationElement> elements, String attribute) {
		for (IConfigurationElement element : elements) {
			String value = element.getAttribute(attribute);
			if (value != null && !value.isEmpty()) {
				return value;
			}
		}
		return null;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getDisplayName() {
		return name != null ? name : id;
	}

	@Override
	public String getGlobalWorkbenchType() {
		return type;
	}

	@Override
	public IAdtObjectTypeResourceInfo getResourceInfo() {
		return this;
	}

	@Override
	public String getEditorId() {
		return editorId;
	}

	@Override
	public Image getImage() {
		return icon == null ? null : JFaceResources.getResources().get(icon);
	}

	@Override
	public String getAdtResourceUriPath() {
		return uri;
	}

	/**
	 * .adt followed by the collection's path below /sap/bc/ and the name.
	 */
	@Override
	public IPath getPlatformResourcePath(String objectName) {
		String collection = uri == null ? "" : uri.startsWith(ROOT) ? uri.substring(ROOT.length()) : uri; //$NON-NLS-1$
		IPath path = new Path(AdtUriMappingServiceFactory.FOLDER);
		for (String segment : collection.split("/")) { //$NON-NLS-1$
			if (!segment.isEmpty()) {
				path = path.append(segment);
			}
		}
		return path.append(objectName);
	}

	@Override
	public String toString() {
		return "ObjectType[" + id + ", " + type + ", " + uri + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
