// Stand-in for the IDE framework's communication plug-in (not served): the entry to its factories.
package com.sap.adt.communication;

import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.AdtSystemSessionFactory;
import com.sap.adt.communication.session.ISystemSessionFactory;

public final class AdtCommunicationFrameworkPlugin {

	private static final AdtCommunicationFrameworkPlugin DEFAULT = new AdtCommunicationFrameworkPlugin();

	private final ICommunicationFrameworkFactory factory = new ICommunicationFrameworkFactory() {

		@Override
		public ISystemSessionFactory createSystemSessionFactory() {
			return AdtSystemSessionFactory.createSystemSessionFactory();
		}

		@Override
		public IRestResourceFactory createRestResourceFactory() {
			return AdtRestResourceFactory.createRestResourceFactory();
		}
	};

	private AdtCommunicationFrameworkPlugin() {
	}

	public static AdtCommunicationFrameworkPlugin getDefault() {
		return DEFAULT;
	}

	public ICommunicationFrameworkFactory getFactory() {
		return factory;
	}
}
