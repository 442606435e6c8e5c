/*
 * Hyperlink listener that, when a link is clicked, opens the data type reference it was built with
 * through the ADT navigation service; entering or leaving the link does nothing.
 */
package com.sap.mts.proxy.messagetype.ui.handler;

import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;

public class HyperLinkClickListener implements IHyperlinkListener {

  private IDataTypeReference datatypeReference;

  public HyperLinkClickListener(IDataTypeReference referredDatatype) {
    datatypeReference = referredDatatype;
  }

  @Override
  public void linkActivated(HyperlinkEvent e) {
    // A listener built with a null reference stays attached but ignores clicks.
    if (datatypeReference != null) {
      AdtNavigationServiceFactory.createNavigationService().navigate(datatypeReference);
    }
  }

  @Override
  public void linkEntered(HyperlinkEvent e) {

  }

  @Override
  public void linkExited(HyperlinkEvent e) {

  }

}
