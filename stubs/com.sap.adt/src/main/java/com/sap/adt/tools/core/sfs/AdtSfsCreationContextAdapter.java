// Stand-in for the IDE framework's creation context of a semantic file (not served).
package com.sap.adt.tools.core.sfs;

public class AdtSfsCreationContextAdapter implements IAdtSfsCreationContext {

	private final String contentType;

	private String transportRequest;

	public AdtSfsCreationContextAdapter(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public String getTransportRequest() {
		return transportRequest;
	}

	public void setTransportRequest(String transportRequest) {
		this.transportRequest = transportRequest;
	}
}
