/*
 * Chooses text and icon by element type. A publishing system shows its name and a service
 * definition its external name, each with its own Activator image. Other elements fall back to
 * LabelProvider's text and image.
 */
package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.serviceregistry.ui.Activator;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This class provides labels for items in the publishing system tree of the service tree page in the Service Registries
 * view.
 */

public class PubSysTreeLabelProvider extends LabelProvider {
	public PubSysTreeLabelProvider() {
		super();

	}

	@Override
	public String getText(final Object element) {
		if (element instanceof IPublishingSystem) {
			return ((IPublishingSystem) element).getName();
		} else if (element instanceof IServiceDefinition) {
			return ((IServiceDefinition) element).getExtName();
		} else {
			return super.getText(element);
		}
	}

	@Override
	public Image getImage(final Object element) {
		if (element instanceof IPublishingSystem) {
			return Activator.getDefault().getImage("PUBLISHING_SYSTEM_IMAGEKEY");
		} else if (element instanceof IServiceDefinition) {
			return Activator.getDefault().getImage("SERVICE_DEFINITION_IMAGEKEY");
		} else {
			return super.getImage(element);
		}
	}
}
