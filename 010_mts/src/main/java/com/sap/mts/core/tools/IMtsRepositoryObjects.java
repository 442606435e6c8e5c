/*
 * Holds the identifier string for the modeling diagram repository object.
 */
package com.sap.mts.core.tools;

@SuppressWarnings("nls")
public interface IMtsRepositoryObjects {
	
	public static final String MODELING_DIAGRAM = "com.sap.mts.diagram"; //$NON-NLS-1$

}
