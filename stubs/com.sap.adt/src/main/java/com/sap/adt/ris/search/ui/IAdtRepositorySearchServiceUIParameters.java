// Stand-in for the IDE framework's repository search dialog parameters (not served).
package com.sap.adt.ris.search.ui;

import java.util.Collection;

import org.eclipse.core.resources.IProject;

public interface IAdtRepositorySearchServiceUIParameters {

	void setObjectTypes(Collection<String> objectTypes);

	void setFixedProject(IProject project);

	void setInitialSearchString(String searchString);

	void setMultiSelectionEnabled(boolean enabled);
}
