/*
 * Lays out the Add, Remove, Move Up and Move Down buttons in a one-column composite, top to bottom
 * in that order, and forwards data, editing support and selection changes to each of them. create
 * must run first, because the button list is filled there and each button's listener is made
 * there.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.mm.simplified.datatype.IDataType;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Container for button widgets.
 */
public class ButtonBar {

  private ArrayList<AbstractButton> buttons;

  public ButtonBar() {
    buttons = new ArrayList<AbstractButton>();
  }

  public void create(Composite parent, FormToolkit toolkit, TreeViewer treeViewer) {
    Composite buttonComposite = new Composite(parent, SWT.NONE);
    toolkit.adapt(buttonComposite);
    buttonComposite.setLayout(new GridLayout(1, false));

    buttons.add(new AddButton());
    buttons.add(new RemoveButton());
    buttons.add(new MoveUpButton());
    buttons.add(new MoveDownButton());

    for (AbstractButton button : buttons) {
      button.create(buttonComposite, toolkit, treeViewer);
    }
  }

  /**
   * Needs create to have run, because the listener that receives the validator and domain only
   * exists after AbstractButton.create.
   */
  public void addEditingSupport(IEditValidator editValidator, EditingDomain editingDomain) {
    for (AbstractButton button : buttons) {
      button.addEditingSupport(editValidator, editingDomain);
    }
  }

  public void nodeSelected(EObject selectedNode) {
    for (AbstractButton button : buttons) {
      button.nodeSelected(selectedNode);
    }
  }

  /**
   * Call before nodeSelected, because AddButton's enablement checks read the data type stored
   * here.
   */
  public void setData(IDataType dataType) {
    for (AbstractButton button : buttons) {
      button.setData(dataType);
    }
  }

}
