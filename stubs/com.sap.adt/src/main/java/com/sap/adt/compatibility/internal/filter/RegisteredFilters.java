// Stand-in for the IDE framework's registry of request filters (not served): the filters that plug-ins
// register for the resources below a URI on the extension point com.sap.adt.compatibility.filters.
package com.sap.adt.compatibility.internal.filter;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;

public final class RegisteredFilters {

	private static final String EXTENSION_POINT = "com.sap.adt.compatibility.filters"; //$NON-NLS-1$

	private RegisteredFilters() {
	}

	/** The filters registered (element filter: class, uri) for the given resource or a folder above it. */
	public static List<IAdtCompatibleRestResourceFilter> forUri(URI target) {
		List<IAdtCompatibleRestResourceFilter> filters = new ArrayList<>();
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		String path = target.getPath();
		if (registry == null || path == null) {
			return filters;
		}
		for (IConfigurationElement element : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
			String uri = element.getAttribute("uri"); //$NON-NLS-1$
			if (uri != null && (path.equals(uri) || path.startsWith(uri.endsWith("/") ? uri : uri + "/"))) { //$NON-NLS-1$ //$NON-NLS-2$
				try {
					filters.add((IAdtCompatibleRestResourceFilter) element.createExecutableExtension("class")); //$NON-NLS-1$
				} catch (CoreException e) {
					// a filter that cannot be created declares nothing
				}
			}
		}
		return filters;
	}
}
