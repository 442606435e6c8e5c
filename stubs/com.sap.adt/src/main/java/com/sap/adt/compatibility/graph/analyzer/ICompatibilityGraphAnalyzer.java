// Stand-in for the IDE framework's compatibility graph analyzer (not served): tells which features
// the backend system of a destination offers.
package com.sap.adt.compatibility.graph.analyzer;

public interface ICompatibilityGraphAnalyzer {

	/**
	 * Whether the system's compatibility graph holds the feature of the given namespace and name.
	 */
	boolean isNodeAvailable(String featureNamespace, String featureName);
}
