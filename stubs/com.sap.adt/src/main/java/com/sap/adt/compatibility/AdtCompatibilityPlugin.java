// Stand-in for the IDE framework's compatibility plug-in (not served): the entry to the compatibility
// graph of a destination's backend system.
package com.sap.adt.compatibility;

import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;
import com.sap.adt.compatibility.internal.graph.CompatibilityGraphAnalyzer;

public final class AdtCompatibilityPlugin {

	private static final AdtCompatibilityPlugin DEFAULT = new AdtCompatibilityPlugin();

	private AdtCompatibilityPlugin() {
	}

	public static AdtCompatibilityPlugin getDefault() {
		return DEFAULT;
	}

	public ICompatibilityGraphAnalyzer getCompatibilityGraphAnalyzer(String destinationId) {
		return new CompatibilityGraphAnalyzer(destinationId);
	}
}
