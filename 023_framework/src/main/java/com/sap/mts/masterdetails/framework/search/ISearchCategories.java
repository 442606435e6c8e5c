/*
 * Groups string constants for search categories, object types, a generating application and
 * consumer kinds, so callers share one spelling of each value.
 */
package com.sap.mts.masterdetails.framework.search;

/**
 *         ISearchCategories
 * 
 * 
 */
public interface ISearchCategories {

	public static final String SEMANTIC_CONTRACT = "SemanticContract";
	/**
	 * REQUEST_MESSAGE_TYPE and RESPONSE_MESSAGE_TYPE hold the same value, so a comparison against
	 * either constant matches both.
	 */
	public static final String REQUEST_MESSAGE_TYPE = "ifmmessage";
	public static final String RESPONSE_MESSAGE_TYPE = "ifmmessage";
	public static final String FAULT_MESSAGE_TYPE = "ifmfaultm";

	public static final String MESSAGE_TYPE_OBJECTTYPE = "MO07";
	public static final String FAULT_MESSAGE_TYPE_OBJECTTYPE = "MO11";
	public static final String SEMANTIC_CONTRACT_OBJECTTYPE = "SPRX/3K";

	public static final String GENERATING_APPL_BACKENDMDR = "BACKENDMDR";

	public static final String RFC_CONSUMER = "rfcConsumer";
	public static final String SERVICE_CONSUMER = "ifmmessif";

}
