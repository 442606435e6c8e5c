/*
 * Claims a navigation target for this not-supported handler only when the project's back end
 * cannot create enterprise service consumers. It gets the project's destination and asks the
 * discovery for that destination about creation support.
 */
package com.sap.mts.basemodel.handlers;

import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.internal.navigation.NotSupportedNavigationHandler;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;

public class EnterpriseServiceProxyNavigationHandler extends NotSupportedNavigationHandler {
	
	public boolean canHandle(IProject project, IAdtObjectReference navigationTarget) {
		if (project != null) {
			String destinationId = AbapProjectService.getInstance().getDestinationId(project);
			if (destinationId != null) {
				EnterpriseServicesUriDiscovery uriDiscovery = new EnterpriseServicesUriDiscovery(destinationId);
				// True only when creation is unsupported; the null monitor means no progress
				// reporting or cancellation.
				return !uriDiscovery.isESServiceConsumerSupportsCreation(new NullProgressMonitor());
			}
		}
		return false;
	}
}
