/*
 * Looks up the object behind the handler viewer's reference as a progress-monitored operation, and
 * writes the result into slot 0 of a caller-owned array because run returns nothing. Nothing is
 * written when the project, name or type is null.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

class TargetFinder implements IRunnableWithProgress {
	
	private final IProject project;
	final LinkViewer.HyperlinkHandler handler;
	/**
	 * Caller-owned output array, which needs at least one element whenever a lookup runs.
	 */
	private final IAdtObjectReference[] targets;
	
	TargetFinder(LinkViewer.HyperlinkHandler handler, IProject project, IAdtObjectReference[] targets) {
		this.handler = handler;
		this.project = project;
		this.targets = targets;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			String targetName = this.handler.viewer.objectReference.getName();
			String targetType = this.handler.viewer.objectReference.getType();
			if (this.project != null && targetType != null && targetName != null) {
				targetName = this.prependProxyTypeToName(targetName, targetType);
				this.targets[0] = this.handler.hyperlinkHelper.find(this.project, targetName, targetType, monitor);
			}
			// Checked only after the lookup, so slot 0 may already be written when cancellation
			// raises InterruptedException.
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
		} catch (CoreException e) {
			// run may not throw CoreException, so it is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
	
	private String prependProxyTypeToName(String targetName, String targetType) {
		// Type SPRX/3C with name ABC gives CLASABC, and unmatched types keep the name.
		if (targetType.equals("SPRX/3C")) { //$NON-NLS-1$
			targetName = "CLAS" + targetName; //$NON-NLS-1$
		} else if (targetType.equals("SPRX/3P") || targetType.equals("SPRX/3M")){ //$NON-NLS-1$ //$NON-NLS-2$
			targetName = "INTF" + targetName; //$NON-NLS-1$
		}
		return targetName;
	}
}
