/*
 * Keeps the fault section showing the same fault message type reference when the form input
 * changes. Passing a fault reference stores it and shows it. Passing a service provider or one
 * operation searches the new input for the fault whose operation ES name and own ES name match the
 * stored reference, ignoring case, and shows that match instead. If nothing was stored or nothing
 * matches, the section keeps its old input and true is still returned; any other input type yields
 * false.
 */
package com.sap.mts.serviceprovider.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;

import java.util.Iterator;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class ServiceProviderFaultMsgTypeDatabindingSectionPart
    extends DatabindingSectionComposite.DatabindingSectionPart
{
  /**
   * Loop variable kept as a field; after setFormInput it holds the last fault visited.
   */
  private IFaultMessageTypeReference fault;
  /**
   * Fault reference last shown; the search needs its eContainer() to be an
   * IServiceProviderOperation with a non-null ES name.
   */
  private IFaultMessageTypeReference currentFaultMsgTypeRef;

  public ServiceProviderFaultMsgTypeDatabindingSectionPart(final Composite composite,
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
      for (final Iterator<IServiceProviderOperation> iterator = operations.iterator(); iterator.hasNext();)
      {
        final IServiceProviderOperation spOperation = iterator.next();
        final EList<IFaultMessageTypeReference> faults = spOperation.getFaultMessageType();
        for (final Iterator<IFaultMessageTypeReference> iterator1 = faults.iterator(); iterator1.hasNext();)
        {
          fault = iterator1.next();
          if (fault != null && currentFaultMsgTypeRef != null)
          {
            // Uppercasing with Locale.ENGLISH makes the match independent of the default locale:
            // operation "GetOrder" with fault "OrderFault" matches operation "GETORDER" with fault
            // "orderfault".
            if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
                .equals(((IServiceProviderOperation) currentFaultMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
                && fault.getFaultmtRef().getEsName().toUpperCase(Locale.ENGLISH)
                    .equals(currentFaultMsgTypeRef.getFaultmtRef().getEsName().toUpperCase(Locale.ENGLISH)))
            {
              // The matching object from the new input replaces the old reference before it is
              // shown, so later searches start from it.
              currentFaultMsgTypeRef = fault;
              return super.setFormInput(currentFaultMsgTypeRef);
            }
          }
        }
      }
      return true;
    }
    else if (input instanceof IServiceProviderOperation)
    {
      final IServiceProviderOperation spOperation = (IServiceProviderOperation) input;
      final EList<IFaultMessageTypeReference> faults = spOperation.getFaultMessageType();
      for (final Iterator<IFaultMessageTypeReference> iterator = faults.iterator(); iterator.hasNext();)
      {
        fault = iterator.next();
        if (fault != null && currentFaultMsgTypeRef != null)
        {
          if (spOperation.getEsName().toUpperCase(Locale.ENGLISH)
              .equals(((IServiceProviderOperation) currentFaultMsgTypeRef.eContainer()).getEsName().toUpperCase(Locale.ENGLISH))
              && fault.getFaultmtRef().getEsName().toUpperCase(Locale.ENGLISH)
              .equals(currentFaultMsgTypeRef.getFaultmtRef().getEsName().toUpperCase(Locale.ENGLISH)))
          {
            currentFaultMsgTypeRef = fault;
            return super.setFormInput(currentFaultMsgTypeRef);
          }
        }
      }
      return true;
    }
    else if (input instanceof IFaultMessageTypeReference)
    {
      currentFaultMsgTypeRef = (IFaultMessageTypeReference) input;
      return super.setFormInput(input);
    }
    return false;

  }
}
