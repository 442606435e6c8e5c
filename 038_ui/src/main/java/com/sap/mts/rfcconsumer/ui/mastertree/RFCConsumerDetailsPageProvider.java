/*
 * Picks the details page shown next to the master tree from the model type of the selected
 * element. getPageKey returns the element itself, and getPage tests that key against five model
 * interfaces in turn, building a new page that shares the managed form. Operation, request,
 * response and fault pages also receive the message manager, and request and response pages
 * receive the project as well. Any other key yields null.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerFaultMsgTypeDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerOperationDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerReqMsgTypeDetailsPage;
import com.sap.mts.rfcconsumer.ui.editor.RFCConsumerRespMsgTypeDetailsPage;

import org.eclipse.core.resources.IProject;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.internal.forms.MessageManager;

public class RFCConsumerDetailsPageProvider implements IDetailsPageProvider {

  /**
   * Form, message manager and project are handed over by RFCConsumerMasterBlock in registerPages
   * and passed unchanged to every page built here.
   */
  private IManagedForm       mForm;
  private MessageManager     messageManager;
  private IProject           project;

  public RFCConsumerDetailsPageProvider(final IManagedForm iForm, final MessageManager messageManager, final IProject project) {
    mForm = iForm;
    this.messageManager = messageManager;
    this.project = project;
  }

  public Object getPageKey(final Object object) {
    // The selected model object is its own key, so getPage receives the element and chooses a page
    // by its type.
    return object;
  }

  public IDetailsPage getPage(final Object key) {
    if (key instanceof IRfcConsumer) {
      return new RFCConsumerDetailsPage(key, mForm);
    }
    else if (key instanceof IRfcConsumerOperation) {
      return new RFCConsumerOperationDetailsPage(key, mForm, messageManager);
    }

    else if (key instanceof IRequestMessageTypeReference) {
      return new RFCConsumerReqMsgTypeDetailsPage(key, mForm, messageManager, project);
    }

    else if (key instanceof IResponseMessageTypeReference) {
      return new RFCConsumerRespMsgTypeDetailsPage(key, mForm, messageManager, project);
    }

    else if (key instanceof IFaultMessageTypeReference) {
      return new RFCConsumerFaultMsgTypeDetailsPage(key, mForm, messageManager);
    }
    // Null for any element that is not a consumer, operation or one of the three message type
    // references.
    return null;
  }
}
