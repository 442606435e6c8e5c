// Stand-in for the IDE framework's URI mapping context (not served): the project in which backend URIs
// are mapped to workspace files.
package com.sap.adt.tools.core.urimapping;

import org.eclipse.core.resources.IProject;

public interface IUriMappingContext {

	IProject getProject();
}
