/*
 * Supplies the images and text for the service consumer master tree, and tells the viewer to
 * refresh labels whenever one of the observed attribute maps changes. The constructor hooks one
 * shared listener into every map it is given. That listener turns the changed keys into a
 * label-changed event for just those elements. The showEsName flag switches getText between ES
 * names and proxy-style names, and setShowEsName changes it for later label requests.
 */
package com.sap.mts.serviceconsumer.ui.mastertree;

import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class ServiceConsumerMasterTreeLabelProvider extends LabelProvider {

	/**
	 * Defaults to true, so ES names show until setShowEsName(false) is called; changing the flag
	 * alone fires no label change.
	 */
	protected boolean showEsName = true;
	
    private IMapChangeListener mapChangeListener = new IMapChangeListener() {
		@Override
		public void handleMapChange(MapChangeEvent event) {
			Set<?> affectedElements = event.diff.getChangedKeys();
			// An empty set of changed keys fires nothing, which avoids a needless viewer refresh.
			if (!affectedElements.isEmpty()) {
				// The event names only the changed keys, so the viewer updates those elements
				// instead of the whole tree.
				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(
						ServiceConsumerMasterTreeLabelProvider.this, affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		}
	};
	
	public ServiceConsumerMasterTreeLabelProvider(IObservableMap... attributeMaps) {
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	public void setShowEsName(boolean show){
		showEsName = show;
	}
	
	@Override
	public Image getImage(Object element) {
		
		if(element instanceof IServiceConsumer){
			// The specific service consumer types are tested before the generic IMTSObject branch,
			// so they get fixed image keys from the activator instead of the object's own image.
			return (ServiceConsumerActivator.getDefault().getImage("SERVICE_CONSUMER_IMAGEKEY"));			
		}
		else if(element instanceof IServiceConsumerOperation){
			return (ServiceConsumerActivator.getDefault().getImage("SERVICE_CONSUMER_OPERATION_IMAGEKEY"));			
		}
		else if(element instanceof IRequestMessageTypeReference){
			return (ServiceConsumerActivator.getDefault().getImage("REQUEST_MESSAGE_TYPE_IMAGEKEY"));			
		}
		else if(element instanceof IResponseMessageTypeReference){
			return (ServiceConsumerActivator.getDefault().getImage("RESPONSE_MESSAGE_TYPE_IMAGEKEY"));			
		}
		else if(element instanceof IFaultMessageTypeReference){
			return (ServiceConsumerActivator.getDefault().getImage("FAULT_MESSAGE_TYPE_IMAGEKEY"));			
		}
		else if(element instanceof IMTSObject){
			IMTSObject mtsObject = (IMTSObject) element;
			return mtsObject.getImage();
		}
		else {
			// Any other element falls back to the LabelProvider default, which gives no image.
			return super.getImage(element);
		}

	}

	@Override
	public String getText(Object element) {
		if(showEsName){
			if(element instanceof IServiceConsumer){
				return ((IServiceConsumer)element).getKeyName();			
			}
			else if(element instanceof IServiceConsumerOperation){
				return ((IServiceConsumerOperation)element).getEsName();			
			}
			else if(element instanceof IResponseMessageTypeReference){
				// References render as "own name : referenced message type name"; for example, the
				// names Op1 and MT1 give "Op1 : MT1".
				return ((IResponseMessageTypeReference)element).getEsName()+" : "+((IResponseMessageTypeReference)element).getRespRef().getEsName();					
			}
			else if(element instanceof IRequestMessageTypeReference){
				return ((IRequestMessageTypeReference)element).getEsName()+" : "+((IRequestMessageTypeReference)element).getReqmtRef().getEsName();					
			}
			else if(element instanceof IFaultMessageTypeReference){
				// Fault references show only the ES name of the referenced message type, without
				// their own name.
				return ((IFaultMessageTypeReference)element).getFaultmtRef().getEsName();			
			}
			else if(element instanceof IMTSObject){
				return ((IMTSObject)element).getNonProxyName();			

			}
		}
		else{
			if(element instanceof IServiceConsumer){
				return ((IServiceConsumer)element).getName();		
			}
			else if(element instanceof IServiceConsumerOperation){

				return ((IServiceConsumerOperation)element).getProxyName();		
			}
			else if(element instanceof IResponseMessageTypeReference){
				// Without ES names, the name of the referenced message type is read through
				// getMsgTypeRef.
				return ((IResponseMessageTypeReference)element).getName()+" : "+((IResponseMessageTypeReference)element).getRespRef().getMsgTypeRef().getName();				
			}
			else if(element instanceof IRequestMessageTypeReference){
				return ((IRequestMessageTypeReference)element).getName()+" : "+((IRequestMessageTypeReference)element).getReqmtRef().getMsgTypeRef().getName();				
			}
			else if(element instanceof IFaultMessageTypeReference){
				return ((IFaultMessageTypeReference)element).getFaultmtRef().getMsgTypeRef().getName();			
			}
			else if(element instanceof IMTSObject){
				return ((IMTSObject)element).getProxyName();
			}
		}
		// Elements that match none of these types, in either mode, get null text.
		return null;
	}

}
