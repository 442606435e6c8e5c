/*
 * Asks whether a named feature node exists in the compatibility graph of a given destination,
 * always under the fixed namespace COM.SAP.MTS.RFCCONSUMER.
 */
package com.sap.mts.rfcconsumer.ui.util;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.compatibility.graph.analyzer.ICompatibilityGraphAnalyzer;

public class RfcFeatureCompatibilityUtil {

	/** The main namespace of the compatibility graph */
	public static final String COMPATIBILITY_NAMESPACE = "COM.SAP.MTS.RFCCONSUMER";

	/**
	 * Node for all messages type
	 */
	public static final String COMPATIBILITY_NODE_FOR_MESSAGE_TYPES = "rfcmessagetype"; //$NON-NLS-1$

	public static boolean isFeatureAvailable(String compatabilityFeature, String destination) {

		ICompatibilityGraphAnalyzer graphAnalyzer = AdtCompatibilityPlugin.getDefault()
				.getCompatibilityGraphAnalyzer(destination);
		// Callers pass only the node name, for example COMPATIBILITY_NODE_FOR_MESSAGE_TYPES; the
		// namespace is added here.
		return graphAnalyzer.isNodeAvailable(COMPATIBILITY_NAMESPACE, compatabilityFeature);

	}
}
