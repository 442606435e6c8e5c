package com.sap.mts.semanticcontract;

import com.sap.mts.basemodel.AbstractContract;

/**
 * A semantic contract: two actors with their operations, the WSDL it came from and its release
 * status.
 */
public interface SemanticContract extends AbstractContract {
	SemanticContractActor getActor1();

	void setActor1(SemanticContractActor actor1);

	SemanticContractActor getActor2();

	void setActor2(SemanticContractActor actor2);

	WSDLContent getContent();

	void setContent(WSDLContent content);

	ReleaseStatusType getReleaseStatus();

	void setReleaseStatus(ReleaseStatusType releaseStatus);

	/**
	 * Unset differs from setting a value: isSetReleaseStatus then reports false.
	 */
	void unsetReleaseStatus();

	boolean isSetReleaseStatus();

	String getGeneratingApplication();

	void setGeneratingApplication(String generatingApplication);

	String getSoaManager();

	void setSoaManager(String soaManager);

	String getPrefix();

	/**
	 * The validator allows only letters, digits and underscore here, and also allows the empty
	 * string.
	 */
	void setPrefix(String prefix);

}
