package com.sap.mts.secontract.ui.utils;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;

/**
 * Helper of the semantic contract UI asking the backend system's compatibility graph for a
 * feature of the semantic contract namespace.
 */
public class SemanticContractModelUtil {

	/** Namespace of the semantic contract features in the compatibility graph. */
	public static final String COMPATIBILITY_FEATURE_NAMESPACE_SEMANTIC_CONTRACT = "COM.SAP.MTS.SECONTRACT"; //$NON-NLS-1$

	/**
	 * @param compatabilityFeature
	 * @param destination
	 * @return true if feature is available
	 */
	public static boolean isFeatureAvailable(String compatabilityFeature, String destination) {
		// The analyzer is fetched for the given destination on every call; nothing is cached here.
		final ICompatibilityGraphAnalyzer graphAnalyzer = AdtCompatibilityPlugin
				.getDefault().getCompatibilityGraphAnalyzer(destination);
		// The feature is always looked up under the semantic contract namespace, so only features
		// of that namespace can be checked.
		return graphAnalyzer.isNodeAvailable(COMPATIBILITY_FEATURE_NAMESPACE_SEMANTIC_CONTRACT,
				compatabilityFeature);
	}
}
