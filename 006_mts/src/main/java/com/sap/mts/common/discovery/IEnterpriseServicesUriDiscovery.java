/*
 * Holds the category scheme and the term strings that EnterpriseServicesUriDiscovery passes to its
 * base class; each lookup pairs the one scheme with one term per object type, both to ask whether
 * the system supports that type and to find the URI for it.
 */
package com.sap.mts.common.discovery;

public interface IEnterpriseServicesUriDiscovery {

    /**
     * Every lookup in the discovery class uses this single scheme, so changing it changes the
     * category for all terms at once.
     */
    String ES_MAIN_CATEGORY_SCHEME = "http://www.sap.com/adt/categories/enterpriseservices";

    String ES_CONSUMER_FACTORY_TERM = "ConsumerFactory";
    String ES_CONSUMER_MAPPING_TERM = "ConsumerMapping";
    String ES_CONTRACT_TERM = "Contract";
    String ES_CONTRACT_IMPLEMENTATION_TERM = "ContractImplementation";
    String ES_INTEGRATION_SCENARIO_DEFINITION_TERM = "IntegrationScenarioDefinition";
    String ES_OPERATION_MAPPING_TERM = "OperationMapping";
    String ES_RFC_CONSUMER_TERM = "RFCConsumer";
    String ES_SEMANTIC_CONTRACT_TERM = "SemanticContract";
    String ES_SERVICE_CONSUMER_TERM = "ServiceConsumer";
    String ES_SERVICE_PROVIDER_TERM = "ServiceProvider";
    String ES_SERVICE_ESR_SEARCH_TERM = "EsrSearch";
    String ES_SERVICE_SOAMANAGER_TERM = "SoaManager";
    String ES_SERVICE_ESR_SVC_TERM = "EsrScvSearch";
    String ES_SERVICE_SERVICES_REGISTRY_TERM = "SrSearch";

}
