/*
 * Keeps the message type section on the same request or response message type reference when the
 * form input changes. A message type reference passed in is stored and shown. A service provider
 * or a single operation is searched for a request or response reference whose operation ES name
 * and own ES name equal those of the stored one, ignoring case, and the first match is stored and
 * shown. With nothing stored or no match, true is returned and the section's input is left as it
 * was; other input types return false.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;

import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceProviderMessageTypeDatabindingSectionPart
    extends DatabindingSectionComposite.DatabindingSectionPart
{
  /**
   * Reference last shown; the search reads its eContainer(), which must be an
   * IServiceProviderOperation, and its getMtRef() ES name.
   */
  private IMessageTypeReference currentMsgTypeRef;

  public ServiceProviderMessageTypeDatabindingSectionPart(final Composite composite,
      final IManagedForm managedForm, final int i)
  {
    super(composite, managedForm, i);
  }

  @Override
  public boolean setFormInput(final Object input)
  {
    if (input instanceof IServiceProvider)
    {
      final EList<IServiceProviderOperation> operations = ((IServiceProvider) input).getOperation();
      // Operations are visited in list order and, within each, the request before the response;
      // the first match ends the search.
      for (final IServiceProviderOperation spOperation : operations)
      {
        final IMessageTypeReference requestMsgType = spOperation.getRequestMessageType();
        if ((requestMsgType != null) && (currentMsgTypeRef != null))
        {
          // Both names are compared after uppercasing with Locale.ENGLISH, so
          // "CreateOrder"/"OrderRequest" matches "CREATEORDER"/"orderrequest"; if request and
          // response share an ES name, the request wins.
          if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
              .equals(((IServiceProviderOperation) currentMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
              && requestMsgType.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)
                  .equals(currentMsgTypeRef.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)))
          {
            // The object from the new input becomes the stored reference before it is shown.
            currentMsgTypeRef = requestMsgType;
            return super.setFormInput(currentMsgTypeRef);
          }
        }
        final IMessageTypeReference responseMsgType = spOperation.getResponseMessageType();
        if ((responseMsgType != null) && (currentMsgTypeRef != null))
        {
          if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
              .equals(((IServiceProviderOperation) currentMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
              && responseMsgType.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)
                  .equals(currentMsgTypeRef.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)))
          {
            currentMsgTypeRef = responseMsgType;
            return super.setFormInput(currentMsgTypeRef);
          }
        }
      }
      return true;
    }
    else if (input instanceof IServiceProviderOperation)
    {
      // Same request-then-response check, limited to the operation passed in.
      final IServiceProviderOperation spOperation = (IServiceProviderOperation) input;
      final IMessageTypeReference requestMsgType = spOperation.getRequestMessageType();
      if ((requestMsgType != null) && (currentMsgTypeRef != null))
      {
        if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
            .equals(((IServiceProviderOperation) currentMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
            && requestMsgType.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)
                .equals(currentMsgTypeRef.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)))
        {
          currentMsgTypeRef = requestMsgType;
          return super.setFormInput(currentMsgTypeRef);
        }
      }
      final IMessageTypeReference responseMsgType = spOperation.getResponseMessageType();
      if ((responseMsgType != null) && (currentMsgTypeRef != null))
      {
        if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
            .equals(((IServiceProviderOperation) currentMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
            && responseMsgType.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)
                .equals(currentMsgTypeRef.getMtRef().getEsName().toUpperCase(Locale.ENGLISH)))
        {
          currentMsgTypeRef = responseMsgType;
          return super.setFormInput(currentMsgTypeRef);
        }
      }
      return true;
    }
    else if (input instanceof IMessageTypeReference)
    {
      currentMsgTypeRef = (IMessageTypeReference) input;
      return super.setFormInput(input);
    }
    return false;
  }
}
