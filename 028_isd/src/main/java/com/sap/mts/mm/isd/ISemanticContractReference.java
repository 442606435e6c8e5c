package com.sap.mts.mm.isd;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

/**
 * Object reference that adds the two actors of a semantic contract.
 */
public interface ISemanticContractReference extends IAdtObjectReference
{
	IActor getActor1();
	void setActor1(IActor value);

	IActor getActor2();
	void setActor2(IActor value);

}
