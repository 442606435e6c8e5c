// Stand-in for the IDE framework's repository quick search (not served).
package com.sap.adt.ris.search;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import java.util.List;

public interface IAdtRisQuickSearch {

	/**
	 * The objects of the given types (all types when none are given) whose names match the query ('*'
	 * any characters; a query without '*' matches the names it starts), at most maxResults.
	 */
	List<IAdtObjectReference> execute(String query, int maxResults, boolean includeDescription, String[] objectTypes);
}
