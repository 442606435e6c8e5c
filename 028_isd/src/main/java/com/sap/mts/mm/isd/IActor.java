/*
 * Model element type carrying only a single string name attribute.
 */
package com.sap.mts.mm.isd;

import org.eclipse.emf.ecore.EObject;

public interface IActor extends EObject
{
	String getName();
	void setName(String value);

}
