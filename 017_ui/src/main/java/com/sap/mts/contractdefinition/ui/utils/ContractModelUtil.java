/*
 * Asks the compatibility graph analyzer of the given backend destination whether a named feature
 * exists in the contract feature namespace.
 */
package com.sap.mts.contractdefinition.ui.utils;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;

public class ContractModelUtil {



	/**
	 * 
	 * @param compatabilityFeature
	 * @param destination
	 * @return true if feature is available
	 */
	public static boolean isFeatureAvailable(String compatabilityFeature, String destination) {

		final ICompatibilityGraphAnalyzer graphAnalyzer = AdtCompatibilityPlugin
				.getDefault().getCompatibilityGraphAnalyzer(destination);

		// The namespace is fixed; only the feature name comes from the caller.
		return graphAnalyzer.isNodeAvailable(IContractCommonConstants.COMPATIBILITY_FEATURE_NAMESPACE_CONTRACT_OBJECT,
				compatabilityFeature);
	}
}
