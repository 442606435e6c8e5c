// Stand-in for the IDE framework's REST resource factory access (not served).
package com.sap.adt.communication.resources;

import com.sap.adt.communication.internal.RestResource;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.communication.session.ISystemSession;

import java.net.URI;

public final class AdtRestResourceFactory {

	private AdtRestResourceFactory() {
	}

	public static IRestResourceFactory createRestResourceFactory() {
		return new IRestResourceFactory() {

			@Override
			public IRestResource createRestResource(URI uri, ISystemSession session) {
				return new RestResource(uri, session);
			}

			@Override
			public IRestResource createResourceWithStatelessSession(URI uri, String destinationId) {
				return new RestResource(uri,
						AdtSystemSessionFactory.createSystemSessionFactory().createStatelessSession(destinationId));
			}
		};
	}
}
