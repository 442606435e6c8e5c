/*
 * Contract model interface extending AbstractContract with references to a semantic contract, a
 * communication type, two actors and WSDL content, plus string and enum attributes. Its twelve
 * getter/setter pairs match, one to one, the CONTRACT feature IDs 20 to 31 in IContractPackage.
 */
package com.sap.mts.contract;

import com.sap.mts.basemodel.AbstractContract;

public interface IContract extends AbstractContract {
	ISemanticContractReference getSemanticContractReference();

	void setSemanticContractReference(
			ISemanticContractReference semanticContractReference);

	ICommunicationType getCommunicationType();

	void setCommunicationType(ICommunicationType communicationType);

	String getDataTypeUri();

	void setDataTypeUri(String dataTypeUri);

	IContractActor getActor1();

	void setActor1(IContractActor actor1);

	IContractActor getActor2();

	void setActor2(IContractActor actor2);

	IWSDLContent getContent();

	void setContent(IWSDLContent content);

	String getSoaManager();

	void setSoaManager(String soaManager);

	String getPrefix();

	void setPrefix(String prefix);

	CommType getCommType();

	void setCommType(CommType commType);

	String getGeneratingApplication();

	void setGeneratingApplication(String generatingApplication);

	CommonCommType getCommonCommType();

	void setCommonCommType(CommonCommType commonCommType);

	ReleaseStatusType getReleaseStatus();

	void setReleaseStatus(ReleaseStatusType releaseStatus);

	/**
	 * unsetReleaseStatus and isSetReleaseStatus follow EMF's unsettable-feature pattern, where
	 * isSet tells an explicitly set status apart from one left at its default.
	 */
	void unsetReleaseStatus();

	boolean isSetReleaseStatus();

}
