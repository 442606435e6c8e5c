/*
 * Gives each tree element an icon and text by its model type: component versions, namespaces, the
 * service interface folder, service interfaces and the loading placeholder. Icons come from
 * ESRimages, which creates each image once and keeps it in a shared registry, so repeated calls
 * reuse the same Image.
 */
package com.sap.mts.esr.view;

import com.sap.mts.esr.ui.Messages;
import com.sap.mts.esr.util.ESRimages;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 *
 * The Label Provider for ESR Tree Browser
 */

public class ESRLableProvider extends LabelProvider {
	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element) {
		// Loads image for Software Component Version
		if (element instanceof ISoftwareComponentVersion) {
			return ESRimages.getImage(ESRimages.ICON_SWCV);
		}
		// Loads image for Namespace
		if (element instanceof INamespace) {
			return ESRimages.getImage(ESRimages.ICON_NS);
		}
		//Loads image for Service Interfaces
		if (element instanceof IServiceInterfaces) {
			return ESRimages.getImage(ESRimages.ICON_SIS);
		}
		//Loads image for Service Interface
		if (element instanceof IServiceInterface) {
			// The icon shows whether a proxy already exists for the interface: the existing-proxy
			// icon if so, the disabled one if not.
			if(((IServiceInterface) element).isProxyExists())
			return ESRimages.getImage(ESRimages.ICON_REGENERATION);
			else
			return ESRimages.getImage(ESRimages.ICON_SI_NO_PROXY);
		}
		if(element instanceof TemporaryLoadingNode){
			return ESRimages.getImage(ESRimages.ICON_LOADING);
		}
		// Other elements get no icon, and getText also returns null for them.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof ISoftwareComponentVersion) {
			return ((ISoftwareComponentVersion) element).getScvName();
		}
		if (element instanceof INamespace) {
			return ((INamespace) element).getNamespace();
		}
		if (element instanceof IServiceInterfaces) {
			// The folder node has a fixed, translated label rather than a name from the model.
			return Messages.esr_EsrBrowserView_ServiceInterfaceFlolder_xtnd;
		}
		if (element instanceof IServiceInterface) {
			return ((IServiceInterface) element).getName();
		}
		if(element instanceof TemporaryLoadingNode){
			// Shows the placeholder's busy message.
			return element.toString();
		}
		return null;
	}

}
