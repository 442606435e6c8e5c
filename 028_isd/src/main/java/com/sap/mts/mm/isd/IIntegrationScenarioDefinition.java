/*
 * Top-level scenario object extending ProxyMainObject that holds lists of roles and required
 * contracts and adds four string attributes: enterprise service name, namespace, prefix and SOA
 * manager.
 */
package com.sap.mts.mm.isd;

import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.util.EList;

public interface IIntegrationScenarioDefinition extends ProxyMainObject
{
	EList<IRole> getRole();

	EList<IRequiredContract> getRequiredContract();

	String getEnterpriseServiceName();
	void setEnterpriseServiceName(String value);

	String getNamespace();
	void setNamespace(String value);

	String getPrefix();
	void setPrefix(String value);

	String getSoaManager();
	void setSoaManager(String value);

}
