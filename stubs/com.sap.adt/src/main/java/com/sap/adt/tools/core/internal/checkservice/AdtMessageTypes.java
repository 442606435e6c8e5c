// Stand-in for the IDE framework's message types of checks (not served): the one-letter types of the
// system's messages (E, A, X errors; W warnings; I, S information).
package com.sap.adt.tools.core.internal.checkservice;

import org.eclipse.core.resources.IMarker;

public final class AdtMessageTypes {

	/** The severity of a check result. */
	public enum CheckResultSeverity {
		INFO(IMarker.SEVERITY_INFO), WARNING(IMarker.SEVERITY_WARNING), ERROR(IMarker.SEVERITY_ERROR);

		private final int markerSeverity;

		CheckResultSeverity(int markerSeverity) {
			this.markerSeverity = markerSeverity;
		}

		public int toMarkerSeverity() {
			return markerSeverity;
		}
	}

	private AdtMessageTypes() {
	}

	public static CheckResultSeverity mapMessageTypeToCheckResultSeverity(String type) {
		String code = type == null ? "" : type.trim().toUpperCase(); //$NON-NLS-1$
		switch (code) {
		case "E": //$NON-NLS-1$
		case "A": //$NON-NLS-1$
		case "X": //$NON-NLS-1$
			return CheckResultSeverity.ERROR;
		case "W": //$NON-NLS-1$
			return CheckResultSeverity.WARNING;
		default:
			return CheckResultSeverity.INFO;
		}
	}
}
