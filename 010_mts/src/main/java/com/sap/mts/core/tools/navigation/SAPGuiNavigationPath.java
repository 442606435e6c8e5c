/*
 * Navigation option that opens the target through MtsNavigationService in SAP GUI display mode.
 */
package com.sap.mts.core.tools.navigation;

import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;

public class SAPGuiNavigationPath extends NavigationPath {

	public SAPGuiNavigationPath(final String optionName) {
		super(optionName);
	}

	@Override
	public Runnable getOpenEditorActionInternal(final IProject project, final IAdtObjectReference navigationTarget) {
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Checked when the runnable runs, not when it is built: a null target or URI makes
				// it do nothing.
				if(navigationTarget != null && navigationTarget.getUri() != null) {
					MtsNavigationService.INSTANCE.navigateToEditor(project, navigationTarget);
				}
			}
		};
		return runnable;
	}


}
