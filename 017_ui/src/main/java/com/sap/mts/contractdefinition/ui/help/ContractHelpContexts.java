package com.sap.mts.contractdefinition.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

/**
 * Help contexts for the contract wizards and editor. Each constant resolves its full id once, when
 * the enum is initialised.
 */
public enum ContractHelpContexts implements IAdtHelpContext {
  /**
   * Help context: "Contract_Wzd_pg1"<br>
   * Wizard page of 'New Contract'
   */
  Contract_Wzd_pg1("Contract_Wzd_pg1"), //$NON-NLS-1$
  /**
   * Help context: "Contract_Wzd_pg2"<br>
   * Wizard page 2 of 'New Contract'
   */
  Contract_Wzd_pg2("Contract_Wzd_pg2"), //$NON-NLS-1$
  /**
   * Help context: "Contract_WSDL_Wzd_pg2"<br>
   * Creating a Contract from an existing External Facing WSDL - Wizard Page 2
   */
  Contract_WSDL_Wzd_pg2("Contract_WSDL_Wzd_pg2"), //$NON-NLS-1$
  /**
   * Help context: "Contract_ed"<br>
   * "Master/Detail view approach of the Contract Definition Editor"
   */
  Contract_ed("Contract_ed"), //$NON-NLS-1$
  /**
   * Help context: "Deleting_a_Contract"<br>
   * Deleting a contract
   */
  DeleteContract("Deleting_a_Contract"), //$NON-NLS-1$
  /**
   * Help context: “RFC_Consumer_select”<br>
   * Selecting the target system for creating an RFC consumer from an existing contract
  */
  RFC_Consumer_select("RFC_Consumer_select"); //$NON-NLS-1$

  private final String contextId;

  /**
   * The stored id combines the user-guide plug-in id with the given suffix, so the suffix must
   * match a context defined in that guide. DeleteContract, for example, uses the suffix
   * "Deleting_a_Contract" and not its own constant name.
   */
  private ContractHelpContexts(final String suffixId) {
    contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", suffixId); //$NON-NLS-1$
  }

  @Override
  public String getHelpContextId() {
    return contextId;
  }
}
