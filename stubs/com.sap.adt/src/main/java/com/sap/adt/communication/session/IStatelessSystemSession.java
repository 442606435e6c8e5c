// Stand-in for the IDE framework's stateless system session (not served): a session that keeps no
// state in the backend system between requests.
package com.sap.adt.communication.session;

public interface IStatelessSystemSession extends ISystemSession {
}
