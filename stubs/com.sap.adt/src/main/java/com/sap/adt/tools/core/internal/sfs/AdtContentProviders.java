// Stand-in for the semantic file system's content provider registry (not served): the content providers
// that plug-ins register for a folder of the projects (extension point
// com.sap.adt.tools.core.contentProviders, element contentProvider with attributes class and folder,
// e.g. folder=".adt/mts").
package com.sap.adt.tools.core.internal.sfs;

import com.sap.adt.logging.AdtLogging;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.semantic.spi.CachingContentProvider;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.RegistryFactory;

final class AdtContentProviders {

	static final String EXTENSION_POINT_ID = "com.sap.adt.tools.core.contentProviders"; //$NON-NLS-1$

	/** One provider per registered folder (project-relative path); created on first use. */
	private static Map<IPath, CachingContentProvider> providers;

	private AdtContentProviders() {
	}

	/**
	 * The provider registered for the folder that holds the project-relative path (the deepest such
	 * folder); null when none is.
	 */
	static synchronized CachingContentProvider providerFor(IPath projectRelativePath) {
		if (providers == null) {
			providers = new LinkedHashMap<>();
			IExtensionRegistry registry = RegistryFactory.getRegistry();
			if (registry != null) {
				for (IConfigurationElement element : registry.getConfigurationElementsFor(EXTENSION_POINT_ID)) {
					try {
						providers.put(new Path(element.getAttribute("folder")).makeRelative(), //$NON-NLS-1$
								(CachingContentProvider) element.createExecutableExtension("class")); //$NON-NLS-1$
					} catch (CoreException | RuntimeException e) {
						AdtLogging.getLogger(AdtContentProviders.class).error(e);
					}
				}
			}
		}
		IPath best = null;
		for (IPath folder : providers.keySet()) {
			if (folder.isPrefixOf(projectRelativePath) && (best == null || folder.segmentCount() > best.segmentCount())) {
				best = folder;
			}
		}
		return best == null ? null : providers.get(best);
	}
}
