// Stand-in for the IDE framework's activation plug-in (not served).
package com.sap.adt.activation;

import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;

public interface IActivationPlugin {

	/**
	 * Throws an OutDatedClientException when the system of the destination offers no activation.
	 */
	void assertAvailability(ICompatibilityGraphAnalyzer analyzer, String destinationId);
}
