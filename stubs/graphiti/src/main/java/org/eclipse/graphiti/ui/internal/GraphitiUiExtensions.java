// Stand-in for Graphiti (not served): the diagram type providers and image providers registered by plug-ins (extension points
// org.eclipse.graphiti.ui.diagramTypes, .diagramTypeProviders, .imageProviders).
package org.eclipse.graphiti.ui.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.platform.IImageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public final class GraphitiUiExtensions {

	private static final String NS = "org.eclipse.graphiti.ui."; //$NON-NLS-1$
	/** The platform's error image, as decorators name it. */
	public static final String ERROR_IMAGE_ID = "org.eclipse.graphiti.eclipse.error"; //$NON-NLS-1$

	private static List<IImageProvider> imageProviders;

	private GraphitiUiExtensions() {
	}

	private static IConfigurationElement[] elements(String point) {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		return registry == null ? new IConfigurationElement[0] : registry.getConfigurationElementsFor(NS + point);
	}

	/** A new instance of the provider registered for the diagram type (the type attribute of a diagramType). */
	public static IDiagramTypeProvider createDiagramTypeProvider(String diagramType) throws CoreException {
		for (IConfigurationElement type : elements("diagramTypes"))
			if (diagramType.equals(type.getAttribute("type")))
				for (IConfigurationElement provider : elements("diagramTypeProviders"))
					for (IConfigurationElement ref : provider.getChildren("diagramType"))
						if (type.getAttribute("id").equals(ref.getAttribute("id")))
							return (IDiagramTypeProvider) provider.createExecutableExtension("class");
		throw new IllegalArgumentException("No diagram type provider is registered for the diagram type " + diagramType);
	}

	/** The image registered under the ID by an image provider (or the platform's error image); null if none. */
	public static ImageDescriptor getImageDescriptor(String imageId) {
		if (imageId == null)
			return null;
		if (ERROR_IMAGE_ID.equals(imageId))
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);
		for (IImageProvider provider : imageProviders()) {
			String path = provider.getImageFilePath(imageId);
			if (path != null)
				return AbstractUIPlugin.imageDescriptorFromPlugin(provider.getPluginId(), path);
		}
		return null;
	}

	private static synchronized List<IImageProvider> imageProviders() {
		if (imageProviders == null) {
			imageProviders = new ArrayList<>();
			for (IConfigurationElement element : elements("imageProviders")) {
				try {
					IImageProvider provider = (IImageProvider) element.createExecutableExtension("class");
					provider.setPluginId(element.getContributor().getName());
					imageProviders.add(provider);
				} catch (CoreException e) {
					Platform.getLog(GraphitiUiExtensions.class).log(e.getStatus());
				}
			}
		}
		return imageProviders;
	}
}
