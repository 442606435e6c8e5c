/*
 * Root model object for a service provider, extending ProxyMainObject with references to a
 * provider class, an interface and a web service definition, a list of operations, and string and
 * byte attributes such as namespace, prefix and WSDL content.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.util.EList;

public interface IServiceProvider extends ProxyMainObject {
	IAdtObjectReference getProviderClassRef();

	void setProviderClassRef(IAdtObjectReference value);

	IAdtObjectReference getInterfaceRef();

	void setInterfaceRef(IAdtObjectReference value);

	IAdtObjectReference getWebServiceDefinition();

	void setWebServiceDefinition(IAdtObjectReference value);

	EList<IServiceProviderOperation> getOperation();

	CommunicationType getCommunicationType();

	void setCommunicationType(CommunicationType value);

	/**
	 * CommunicationType and GeneratingApplication are unsettable: unset returns the feature to its
	 * default and isSet then reports false, which tells an explicitly set value apart from an
	 * absent one.
	 */
	void unsetCommunicationType();

	boolean isSetCommunicationType();

	String getFileName();

	void setFileName(String value);

	GeneratingApplication getGeneratingApplication();

	void setGeneratingApplication(GeneratingApplication value);

	void unsetGeneratingApplication();

	boolean isSetGeneratingApplication();

	String getNamespace();

	void setNamespace(String value);

	String getPrefix();

	void setPrefix(String value);

	String getServiceInterfaceName();

	void setServiceInterfaceName(String value);

	String getSoaManager();

	void setSoaManager(String value);

	String getSwcvId();

	void setSwcvId(String value);

	byte[] getWsdlContent();

	void setWsdlContent(byte[] value);

}
