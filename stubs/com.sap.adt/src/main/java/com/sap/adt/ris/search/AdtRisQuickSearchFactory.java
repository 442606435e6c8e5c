// Stand-in for the IDE framework's repository quick search factory (not served): searches the objects
// of the project's system with its search resource /sap/bc/esproxy/search (name, category = type).
package com.sap.adt.ris.search;

import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

public final class AdtRisQuickSearchFactory {

	private static final URI SEARCH_URI = URI.create("/sap/bc/esproxy/search"); //$NON-NLS-1$

	private AdtRisQuickSearchFactory() {
	}

	public static IAdtRisQuickSearch createQuickSearch(IProject project, final IProgressMonitor monitor)
			throws RisQuickSearchNotSupportedException {
		final String destinationId = project == null ? null : AbapProjectService.getInstance().getDestinationId(project);
		if (destinationId == null) {
			throw new RisQuickSearchNotSupportedException("Project " + (project == null ? null : project.getName()) //$NON-NLS-1$
					+ " is not bound to a system"); //$NON-NLS-1$
		}
		return (query, maxResults, includeDescription, objectTypes) -> {
			List<IAdtObjectReference> result = new ArrayList<>();
			List<String> types = objectTypes == null || objectTypes.length == 0 ? Arrays.asList((String) null) : Arrays.asList(objectTypes);
			for (String type : types) {
				IRestResource resource = AdtRestResourceFactory.createRestResourceFactory().createResourceWithStatelessSession(SEARCH_URI,
						destinationId);
				IContentHandler<IAdtObjectReference[]> handler = AbapCore.getInstance().getObjectReferenceContentHandlerFactory()
						.createObjectReferenceListContentHandlerForEmf(AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(destinationId));
				resource.addContentHandler(handler);
				IAdtObjectReference[] found = type == null
						? resource.get(monitor, IAdtObjectReference[].class, new QueryParameter("name", query)) //$NON-NLS-1$
						: resource.get(monitor, IAdtObjectReference[].class, new QueryParameter("name", query), //$NON-NLS-1$
								new QueryParameter("category", type)); //$NON-NLS-1$
				if (found != null) {
					for (IAdtObjectReference reference : found) {
						if (maxResults > 0 && result.size() >= maxResults) {
							return result;
						}
						result.add(reference);
					}
				}
			}
			return result;
		};
	}
}
