package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class represents a button. Each button creates its own button widget and 
 * defines the label of the widget. In addition,
 * each button defines its own listener to handle button click events. 
 */
public abstract class AbstractButton {
  /**
   * Set in create() from getListener(); addEditingSupport dereferences it, so create() must run
   * before editing support is added.
   */
  protected BaseButtonSelectionListener listener;
  protected Button buttonWidget;
  protected EList<IDataTypeElement> allElements;
  protected IDataType dataType;  
  /**
   * Built in setData(); isOperationEnabled throws until setData has been called.
   */
  private EnablementCheck enablementCheck;

  /**
   * Must be called before any isEnabledFor or add call, since subclasses read dataType and
   * allElements directly.
   */
  public void setData(IDataType dataType) {
    this.dataType = dataType;
    allElements = dataType.getElements();
    enablementCheck = new EnablementCheck(dataType);
  }

  /**
   * Check enablement for current dataType.
   * @param element Element to check.
   * @return Whether the operation is enabled for the element.
   */
  public boolean isOperationEnabled(IDataTypeElement element) {
    return enablementCheck.isEnabled(element);
  }

  public void addEditingSupport(IEditValidator editValidator, EditingDomain editingDomain) {
    listener.addEditingSupport(editValidator, editingDomain);
  }

  /**
   * A node that is neither a data type nor an element leaves the button's enablement unchanged.
   */
  public void nodeSelected(EObject selectedNode) {
    if (selectedNode instanceof IDataType)
      buttonWidget.setEnabled(isEnabledFor((IDataType) selectedNode));
    if (selectedNode instanceof IDataTypeElement) {
      buttonWidget.setEnabled(isEnabledFor((IDataTypeElement) selectedNode));
    }
  }

  /**
   * Checks whether the button is enabled for currently selected data type.
   * @return Default return value is false. 
   */
  public boolean isEnabledFor(IDataType dataType) {
    // Subclasses that should act on the data type node itself override this; by default the button
    // is disabled there.
    return false;
  }

  /**
   * Checks whether the button is enabled for currently selected data type element.
   */
  public abstract boolean isEnabledFor(IDataTypeElement dataTypeElement);

  /**
   * Returns label of button.
   */
  public abstract String getLabel();

  /**
   * Order matters: the widget needs getLabel(), and the listener must have its tree viewer before
   * clicks can reach updateSelection or refreshTree.
   */
  public void create(Composite buttonComposite, FormToolkit toolkit, TreeViewer treeViewer) {
    this.buttonWidget = toolkit.createButton(buttonComposite, getLabel(), SWT.NONE);
    buttonWidget.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    listener = getListener();
    listener.setTreeViewer(treeViewer);
    buttonWidget.addSelectionListener(listener);
  }

  /**
   * Returns selection listener of button.
   */
  public abstract BaseButtonSelectionListener getListener();
}
