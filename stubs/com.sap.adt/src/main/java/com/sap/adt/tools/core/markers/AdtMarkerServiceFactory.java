// Stand-in for the IDE framework's marker service factory (not served).
package com.sap.adt.tools.core.markers;

import com.sap.adt.tools.core.checkservice.IAdtCheckResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public final class AdtMarkerServiceFactory {

	public static final String PROBLEM_MARKER = "com.sap.adt.tools.core.abapProblem"; //$NON-NLS-1$

	private AdtMarkerServiceFactory() {
	}

	public static IAdtMarkerService createMarkerService() {
		return new IAdtMarkerService() {

			@Override
			public void deleteMarkers(IFile file) throws CoreException {
				if (file != null && file.exists()) {
					file.deleteMarkers(PROBLEM_MARKER, true, IResource.DEPTH_ZERO);
				}
			}

			@Override
			public void createMarkersFrom(IAdtCheckResult result) throws CoreException {
				IFile file = result.getFile();
				if (file == null || !file.exists()) {
					return;
				}
				for (IAdtCheckResult.ICheckMessage message : result.getCheckMessages()) {
					IMarker marker = file.createMarker(result.getMarkerType());
					marker.setAttribute(IMarker.SEVERITY, message.getMarkerSeverity());
					marker.setAttribute(IMarker.MESSAGE, message.getText());
				}
			}
		};
	}
}
