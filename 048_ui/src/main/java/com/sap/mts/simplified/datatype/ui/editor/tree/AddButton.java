package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.simplified.datatype.ui.Messages;

/**
 * Button to add data type elements.
 */
public class AddButton extends AbstractButton {

  /**
   * Disabled for proxy data types and for elements at level two or deeper, so only top-level
   * elements allow adding.
   */
  @Override
  public boolean isEnabledFor(IDataTypeElement dataTypeElement) {
    // Elements can only be added to top level data type (i.e. on level 1)
    if (dataType.isProxyType() || (new EnablementCheck(dataType).isElementAtLevelTwoOrAbove(dataTypeElement))) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public String getLabel() {
    return Messages.simplifieddatatype_DTTeeSectionComposite_Add_xbut;
  }

  /**
   * Selecting the data type node itself allows adding unless the type is a proxy.
   */
  @Override
  public boolean isEnabledFor(IDataType dataType) {
    return !dataType.isProxyType();
  }

  /**
   * A new listener per call; create() calls this once and keeps the result.
   */
  @Override
  public BaseButtonSelectionListener getListener() {
    return new AddButtonSelectionListener(this);
  }

  /**
   * Add element to current data type.
   * The operation is not wrapped in a command here, since the caller executes it inside one.
   */
  public IDataTypeElement add() {
    // Notifications on the data type are switched off before the element is created and are
    // restored to their previous state afterwards.
    boolean deliver = dataType.eDeliver();
    dataType.eSetDeliver(false);
    try {
      DataTypeElementModel model = new DataTypeElementModel(dataType);
      IDataTypeElement createdElement = model.createElement();
      return createdElement;
    } finally {
      dataType.eSetDeliver(deliver);
    }
  }
}
