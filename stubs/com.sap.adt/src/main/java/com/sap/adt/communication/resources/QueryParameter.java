// Stand-in for the IDE framework's query parameter (not served).
package com.sap.adt.communication.resources;

public class QueryParameter implements IQueryParameter {

	private final String key;

	private final String value;

	public QueryParameter(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return key + "=" + value; //$NON-NLS-1$
	}
}
