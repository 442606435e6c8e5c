/*
 * Declares the model contract for a consumer mapping: a proxy main object with one consumer proxy,
 * a prefix, and two unsettable attributes, stcm and release status.
 */
package com.sap.mts.mm.consumermapping;

import com.sap.mts.basemodel.ProxyMainObject;

public interface IConsumerMapping extends ProxyMainObject {
	IConsumerProxy getConsumerProxy();
	void setConsumerProxy(IConsumerProxy value);
	String getPrefix();
	void setPrefix(String value);
	boolean isStcm();
	void setStcm(boolean value);
	void unsetStcm();
	boolean isSetStcm();
	ReleaseStatusType getReleaseStatus();
	void setReleaseStatus(ReleaseStatusType value);
	void unsetReleaseStatus();
	boolean isSetReleaseStatus();
}
