// Stand-in for the IDE framework's core project (not served): a workspace project bound to a
// destination.
package com.sap.adt.project;

public interface IAdtCoreProject {

	String getDestinationId();
}
