// Stand-in for the IDE framework's logon service (not served): whether a destination is logged on to
// its backend system.
package com.sap.adt.destinations.logon;

public interface IAdtLogonService {

	boolean isLoggedOn(String destinationId);
}
