// Stand-in for the IDE framework's lock result (not served): the answer of the system to a lock of an
// object: the lock handle and, when the system names them, the transport request the object is in and
// its owner (the backend system stand-in answers the handle only).
package com.sap.adt.tools.core.internal.locking;

public class AdtLockResult {

	private final String lockHandle;

	private final String transportRequestNumber;

	private final String transportRequestOwner;

	public AdtLockResult(String lockHandle, String transportRequestNumber, String transportRequestOwner) {
		this.lockHandle = lockHandle;
		this.transportRequestNumber = transportRequestNumber;
		this.transportRequestOwner = transportRequestOwner;
	}

	public String getLockHandle() {
		return lockHandle;
	}

	public String getTransportRequestNumber() {
		return transportRequestNumber;
	}

	public String getTransportRequestOwner() {
		return transportRequestOwner;
	}
}
