package com.sap.mts.common.discovery;

import com.sap.adt.compatibility.internal.discovery.UriDiscoveryBase;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The restriction warning is suppressed because UriDiscoveryBase lives in an internal package of
 * the compatibility bundle.
 */
@SuppressWarnings("restriction")
public class EnterpriseServicesUriDiscovery extends UriDiscoveryBase implements IEnterpriseServicesUriDiscovery {

    /**
     * Kept as given to the constructor; the base class receives the same value and does the actual
     * discovery against that destination.
     */
    private final String destinationId;

    /**
     * Creates new instance of EnterpriseServicesUriDiscovery class
     * @param destinationId destination id name
     */
    public EnterpriseServicesUriDiscovery(final String destinationId) {
        super(destinationId);
        this.destinationId = destinationId;
    }

    /**
     * Checks if the system supports creating consumer factories
     * @param monitor progress monitor
     * @return is consumer factory creation supported by system
     */
    public boolean isESConsumerFactorySupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_CONSUMER_FACTORY_TERM, monitor);
    }

    /**
     * Returns the discovered uri for consumer factories
     * @param monitor progress monitor
     * @return uri for consumer factories
     */
    public URI getESConsumerFactoryUri(final IProgressMonitor monitor) {
        // The null argument is passed as the fallback, so this may return null when the system
        // does not publish the consumer factory term.
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_CONSUMER_FACTORY_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating consumer mappings
     * @param monitor progress monitor
     * @return is consumer mapping creation supported by system
     */
    public boolean isESConsumerMappingSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_CONSUMER_MAPPING_TERM, monitor);
    }

    /**
     * Returns the discovered uri for consumer mappings
     * @param monitor progress monitor
     * @return uri for consumer mappings
     */
    public URI getESConsumerMappingUri(final IProgressMonitor monitor) {
        // Passes null as the fallback, as all the URI getters here do, so a caller must handle a
        // null result.
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_CONSUMER_MAPPING_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating contracts
     * @param monitor progress monitor
     * @return is contract creation supported by system
     */
    public boolean isESContractSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_CONTRACT_TERM, monitor);
    }

    /**
     * Returns the discovered uri for contracts
     * @param monitor progress monitor
     * @return uri for contracts
     */
    public URI getESContractUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_CONTRACT_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating contract implementations
     * @param monitor progress monitor
     * @return is contract implementation creation supported by system
     */
    public boolean isESContractImplementationSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_CONTRACT_IMPLEMENTATION_TERM, monitor);
    }

    /**
     * Returns the discovered uri for contract implementations
     * @param monitor progress monitor
     * @return uri for contract implementations
     */
    public URI getESContractImplementationUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_CONTRACT_IMPLEMENTATION_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating integration scenario definitions
     * @param monitor progress monitor
     * @return is integration scenario definition creation supported by system
     */
    public boolean isESIntegrationScenarioDefinitionSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_INTEGRATION_SCENARIO_DEFINITION_TERM, monitor);
    }

    /**
     * Returns the discovered uri for integration scenario definitions
     * @param monitor progress monitor
     * @return uri for integration scenario definitions
     */
    public URI getESIntegrationScenarioDefinitionUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_INTEGRATION_SCENARIO_DEFINITION_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating operation mappings
     * @param monitor progress monitor
     * @return is operation mapping creation supported by system
     */
    public boolean isESOperationMappingSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_OPERATION_MAPPING_TERM, monitor);
    }

    /**
     * Returns the discovered uri for operation mappings
     * @param monitor progress monitor
     * @return uri for operation mappings
     */
    public URI getESOperationMappingUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_OPERATION_MAPPING_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating RFC consumers
     * @param monitor progress monitor
     * @return is RFC consumer creation supported by system
     */
    public boolean isESRFCConsumerSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_RFC_CONSUMER_TERM, monitor);
    }

    /**
     * Returns the discovered uri for RFC consumers
     * @param monitor progress monitor
     * @return uri for RFC consumers
     */
    public URI getESRFCConsumerUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_RFC_CONSUMER_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating semantic contracts
     * @param monitor progress monitor
     * @return is semantic contract creation supported by system
     */
    public boolean isESSemanticContractSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SEMANTIC_CONTRACT_TERM, monitor);
    }

    /**
     * Returns the discovered uri for semantic contracts
     * @param monitor progress monitor
     * @return uri for semantic contracts
     */
    public URI getESSemanticContractUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SEMANTIC_CONTRACT_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating service consumers
     * @param monitor progress monitor
     * @return is service consumer creation supported by system
     */
    public boolean isESServiceConsumerSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_CONSUMER_TERM, monitor);
    }

    /**
     * Returns the discovered uri for service consumers
     * @param monitor progress monitor
     * @return uri for service consumers
     */
    public URI getESServiceConsumerUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_CONSUMER_TERM, null, monitor);
    }

    /**
     * Checks if the system supports creating service providers
     * @param monitor progress monitor
     * @return is service provider creation supported by system
     */
    public boolean isESServiceProviderSupportsCreation(final IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_PROVIDER_TERM, monitor);
    }

    /**
     * Returns the discovered uri for service providers
     * @param monitor progress monitor
     * @return uri for service providers
     */
    public URI getESServiceProviderUri(final IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_PROVIDER_TERM, null, monitor);
    }

    /**
     * Returns the discovered SOA manager URI, or the null fallback when the term is not published.
     */
    public URI getESSoaManagerUri(IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_SOAMANAGER_TERM, null, monitor);
    }

    /**
     * There is nothing to create here; the same supportsCreation check is reused only to test
     * whether the SOA manager term is available.
     */
    public boolean isESSoaManagerSupportsUsage(IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_SOAMANAGER_TERM, monitor);
    }
    
	/**
	 * Returns the repository search URI for the EsrSearch term, with null as the fallback.
	 */
	public URI getESRepositorySearchUri(IProgressMonitor monitor) {
        return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_ESR_SEARCH_TERM, null, monitor);
    }

    /**
     * Reuses supportsCreation to report whether the EsrSearch term can be used.
     */
    public boolean isESRepositorySearchSupportsUsage(IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_ESR_SEARCH_TERM, monitor);
    }
    
	/**
	 * Uses the EsrScvSearch term, which is separate from the plain EsrSearch term above.
	 */
	public URI getESRepositorySearchSvcUri(IProgressMonitor monitor) {
		return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_ESR_SVC_TERM, null, monitor);
	}

	public boolean isESRepositorySearchSvcSupportsUsage(IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_ESR_SVC_TERM, monitor);
	}

	/**
	 * Returns the services registry URI for the SrSearch term, with null as the fallback.
	 */
	public URI getESServicesRegistryUri(IProgressMonitor monitor) {
		return super.getUriWithFallback(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_SERVICES_REGISTRY_TERM, null, monitor);
	}

	public boolean isESServicesRegistrySupportsUsage(IProgressMonitor monitor) {
        return super.supportsCreation(ES_MAIN_CATEGORY_SCHEME, ES_SERVICE_SERVICES_REGISTRY_TERM, monitor);
	}
    
}
