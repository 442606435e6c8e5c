// Stand-in for the IDE framework's resource entity location (not served): the workspace resource a
// backend URI maps to.
package com.sap.adt.tools.core.urimapping;

import org.eclipse.core.resources.IResource;

public interface IResourceEntityLocation {

	IResource getResource();
}
