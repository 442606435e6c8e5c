// Stand-in for the IDE framework's communication factory (not served): creates sessions and REST
// resource factories.
package com.sap.adt.communication;

import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSessionFactory;

public interface ICommunicationFrameworkFactory {

	ISystemSessionFactory createSystemSessionFactory();

	IRestResourceFactory createRestResourceFactory();
}
