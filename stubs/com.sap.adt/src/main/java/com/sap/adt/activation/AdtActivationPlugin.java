// Stand-in for the IDE framework's activation plug-in (not served): the activation is available when
// the discovery of the system lists its collection /sap/bc/adt/activation.
package com.sap.adt.activation;

import com.sap.adt.compatibility.exceptions.OutDatedClientException;
import com.sap.adt.compatibility.internal.discovery.DiscoveryDocument;
import com.sap.adt.tools.core.AbapCore;

public final class AdtActivationPlugin {

	private static final IActivationPlugin DEFAULT = (analyzer, destinationId) -> {
		String activation = AbapCore.getAdtUriRootPathPrefix() + "activation"; //$NON-NLS-1$
		if (DiscoveryDocument.read(destinationId, null).findByHref(activation) == null) {
			throw new OutDatedClientException("The system of destination " + destinationId + " offers no activation (" //$NON-NLS-1$ //$NON-NLS-2$
					+ activation + ")"); //$NON-NLS-1$
		}
	};

	private AdtActivationPlugin() {
	}

	public static IActivationPlugin getDefault() {
		return DEFAULT;
	}
}
