// Stand-in for the IDE framework's logon service factory (not served): a destination is logged on when
// it is known and its backend system answers its discovery document; no password is asked.
package com.sap.adt.destinations.logon;

import com.sap.adt.communication.internal.RestResource;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.compatibility.internal.discovery.DiscoveryDocument;
import com.sap.adt.tools.core.internal.AbapProjectService;

import org.eclipse.core.runtime.Platform;

public final class AdtLogonServiceFactory {

	private AdtLogonServiceFactory() {
	}

	/**
	 * When the platform runs, a destination is known when a workspace project is bound to it; without
	 * the platform every destination is.
	 */
	public static IAdtLogonService createLogonService() {
		return destinationId -> {
			if (destinationId == null || destinationId.isEmpty()) {
				return false;
			}
			if (Platform.isRunning() && AbapProjectService.getInstance().findProject(destinationId) == null) {
				return false;
			}
			try {
				IResponse response = new RestResource(DiscoveryDocument.DISCOVERY_URI,
						AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationId))
						.get(null, IResponse.class);
				return response.getStatus() == 200;
			} catch (RuntimeException e) {
				return false;
			}
		};
	}
}
