// Stand-in for the IDE framework's query parameter (not served): one key and value of a request's
// query.
package com.sap.adt.communication.resources;

public interface IQueryParameter {

	String getKey();

	String getValue();
}
