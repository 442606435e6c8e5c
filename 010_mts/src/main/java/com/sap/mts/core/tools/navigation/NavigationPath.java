/*
 * Defines selectable ways of opening an ADT object in an editor, each with a display name;
 * subclasses supply the runnable that does the opening, and the base class remembers the last
 * option used as the default.
 */
package com.sap.mts.core.tools.navigation;

import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;

public abstract class NavigationPath {

	public static NavigationPath OPEN_SAPGUI_ACTION = new SAPGuiNavigationPath("Sap Gui");//$NON-NLS-1$
	/**
	 * Declared after OPEN_SAPGUI_ACTION so static initialization finds it set; putting it first
	 * would store null in the array.
	 */
	public static final NavigationPath[] ALL_OPTIONS = new NavigationPath[] { OPEN_SAPGUI_ACTION};
	public static NavigationPath DEFAULT_OPTION = OPEN_SAPGUI_ACTION;

	private final String optionName;

	public NavigationPath(final String optionName) {
		this.optionName = optionName;
	}

	public String getOptionName() {
		return optionName;
	}

	public Runnable getOpenEditorAction(IProject project, IAdtObjectReference navigationTarget) {
		// Records this option in the static DEFAULT_OPTION, shared by all callers, before building
		// the action.
		DEFAULT_OPTION = this;
		return getOpenEditorActionInternal(project, navigationTarget);
	}

	protected abstract Runnable getOpenEditorActionInternal(final IProject project, final IAdtObjectReference navigationTarget);

}
