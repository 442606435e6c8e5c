/*
 * Routes form input to the section as a single operation. An operation input is stored and passed
 * on. A consumer mapping input is searched for the operation with the same name as the stored one,
 * and that match then replaces the stored operation.
 */
package com.sap.mts.consumermapping.ui.pages.sections;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class OperationSectionPart extends DatabindingSectionComposite.DatabindingSectionPart {
  private IOperation currentOp;
  /**
   * @param parent parent
   * @param managedForm managed form
   * @param style style
   */
  public OperationSectionPart(Composite parent, IManagedForm managedForm, int style) {
    super(parent, managedForm, style);
  }

  @Override
  public boolean setFormInput(Object input) {
    if (input instanceof IConsumerMapping) {

      // Requires currentOp from an earlier operation input, because names are compared against it.
      final EList<IOperation> consumerProxies = ((IConsumerMapping) input).getConsumerProxy().getOperations();
      for (final IOperation operation : consumerProxies) {
        if (operation.getName().equals(currentOp.getName())) {
          currentOp =  operation;
          return super.setFormInput(operation);
        }
      }
      // When no name matches, the current input stays unchanged but the method still reports true.
      return true;
    } else if (input instanceof IOperation) {
      currentOp =  (IOperation) input;
      return super.setFormInput(input);
    }
    // Any other input type is refused.
    return false;
  }
}
