/*
 * Chooses text and icon by the element's type: classifications show their name, service
 * definitions show their external name, and anything else falls back to LabelProvider.
 */
package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Activator;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This class provides labels for items in the classification tree of the service tree page of Service
 * Registries view and classification drill-down view.
 */

public class ClassfTreeLabelProvider extends LabelProvider {
  public ClassfTreeLabelProvider() {
    super();
  }

  @Override
  public String getText(final Object element) {

    if (element instanceof IClassification) {
      return ((IClassification) element).getName();
    } else if (element instanceof IServiceDefinition) {
      return ((IServiceDefinition) element).getExtName();
    } else {
      return super.getText(element);
    }
  }

  @Override
  public Image getImage(final Object element) {
    if (element instanceof IClassification) {
      return Activator.getDefault().getImage("CLASSIFICATION_IMAGEKEY");
    } else if (element instanceof String) {
      return Activator.getDefault().getImage("CLASSIFICATION_VALUE_IMAGEKEY");
    } else if (element instanceof IServiceDefinition) {
      return Activator.getDefault().getImage("SERVICE_DEFINITION_IMAGEKEY");
    } else {
      return super.getImage(element);
    }
  }
}
