/*
 * Supplies icons and labels for the contract implementation tree, and turns changes in the
 * observed attribute maps into label refresh events. The constructor registers one shared listener
 * on every map passed in. When a map reports changed keys, the listener fires a
 * LabelProviderChangedEvent naming those keys, so the viewer redraws only those elements. getImage
 * and getText pick their result by testing the element's type in a fixed order.
 */
package com.sap.mts.contractimpl.ui.view;

import com.sap.mts.contractimpl.ui.images.ContractImplementationImages;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class ContractImplLabelProvider extends LabelProvider {


	protected boolean showProxyName = true;


	/**
	 * Relies on mapChangeListener already being set: field initializers run before the constructor
	 * body, so the loop never registers null. With no maps passed, no listener is registered and
	 * labels are not refreshed from here.
	 */
	public ContractImplLabelProvider(final IObservableMap... attributeMaps) {
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	/**
	 * The first matching type wins, and request and response references share one icon. Other
	 * IMTSObject instances supply their own image; anything else gets null, meaning no icon.
	 */
	public Image getImage(final Object element) {
		if (element instanceof IContractImplementation)
			return ContractImplementationImages
					.getImage("contractImplementation.png"); //$NON-NLS-1$
		if (element instanceof IContractOperation)
			return ContractImplementationImages
					.getImage("operation.png"); //$NON-NLS-1$
		if (element instanceof IRequestMessageTypeReference)
			return ContractImplementationImages.getImage("message_Type.png"); //$NON-NLS-1$
		if (element instanceof IResponseMessageTypeReference)
			return ContractImplementationImages.getImage("message_Type.png"); //$NON-NLS-1$
		if (element instanceof IFaultMessageTypeReference)
			return ContractImplementationImages.getImage("fault_MsgType.png"); //$NON-NLS-1$
		if (element instanceof IMTSObject){
			return ((IMTSObject)element).getImage();
		}
		return null;
	}

	public String getText(final Object element) {
		String text = ""; //$NON-NLS-1$
		if (element instanceof IContractImplementation) {
			text = ((IContractImplementation) element).getName();
		}
		if (element instanceof IRequestMessageTypeReference){
			text = ((IRequestMessageTypeReference) element).getReqmtRef().getName();
		}
		if (element instanceof IResponseMessageTypeReference){
			text = ((IResponseMessageTypeReference) element).getResmtRef().getName();
		}
		if (element instanceof IFaultMessageTypeReference){
			text = ((IFaultMessageTypeReference) element).getFaultRef().getName();
		}
		if (element instanceof IContractOperation) {
			text = ((IContractOperation) element).getProxyName();
		}	
		// Checked last and returning directly, so an element that is also an IMTSObject shows its
		// proxy name even if a branch above set text. Unmatched elements get the empty string.
		if (element instanceof IMTSObject){
			return ((IMTSObject)element).getProxyName();
		}
		return text;
	}

	private IMapChangeListener mapChangeListener = new IMapChangeListener() {
		public void handleMapChange(final MapChangeEvent event) {
			Set<?> affectedElements = event.diff.getChangedKeys();
			// An empty key set fires nothing.
			if (!affectedElements.isEmpty()) {
				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(ContractImplLabelProvider.this,
						affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		}
	};

	
}
