/*
 * Supplies the text, icons and foreground colours for the RFC consumer master tree. Its nodes are
 * the consumer, its operations, and their request, response and fault message references. The
 * constructor subscribes one shared listener to every observable attribute map it is given. When a
 * map reports changed keys, the listener fires a LabelProviderChangedEvent for exactly those keys,
 * so the viewer asks getText, getImage and getForeground again for them. Each of those methods
 * picks its result from the element's interface type; any other element gets null text and the
 * default colours.
 */
package com.sap.mts.rfcconsumer.ui.mastertree;

import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.rfcconsumer.ui.Activator;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class RFCConsumerTreeLabelProvider extends LabelProvider implements IColorProvider {


	/**
	 * One listener instance is shared by every map passed to the constructor, so a change in any
	 * of them refreshes the labels of the keys it reports.
	 */
	private IMapChangeListener mapChangeListener = new IMapChangeListener() {
		@Override
		public void handleMapChange(MapChangeEvent event) {
			Set<?> affectedElements = event.diff.getChangedKeys();
			// Events with no changed keys are dropped, so the viewer is never asked to refresh an
			// empty element set.
			if (!affectedElements.isEmpty()) {
				LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(
						RFCConsumerTreeLabelProvider.this,
						affectedElements.toArray());
				fireLabelProviderChanged(newEvent);
			}
		}
	};

	public RFCConsumerTreeLabelProvider(IObservableMap... attributeMaps) {
		for (IObservableMap attributeMap : attributeMaps) {
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	public String getText(Object element) {
		if (element instanceof IRfcConsumer) {	
			return (((IRfcConsumer) element).getName());	
		} else if (element instanceof IRfcConsumerOperation) {
			// An operation without a method reference falls back to its RFC name, so it still
			// shows a label.
			if(((IRfcConsumerOperation) element).getMethodRef()==null){
				return (((IRfcConsumerOperation) element).getRfcName());
			}
			return (((IRfcConsumerOperation) element).getMethodRef().getName());	
		} else if (element instanceof IResponseMessageTypeReference) {
			// Request and response labels read "<es name> : <message type name>"; for example es
			// name A and message type B give "A : B". Fault labels show only the message type
			// name.
			return ((IResponseMessageTypeReference) element).getRespRef().getEsName() + " : " +
					((IResponseMessageTypeReference) element).getRespRef().getMsgTypeRef().getName();	
		} else if (element instanceof IRequestMessageTypeReference) {
			return ((IRequestMessageTypeReference) element).getReqmtRef().getEsName() + " : " +
			   		((IRequestMessageTypeReference) element).getReqmtRef().getMsgTypeRef().getName();
		} else if (element instanceof IFaultMessageTypeReference) {
			return ((IFaultMessageTypeReference) element).getFaultmtRef().getMsgTypeRef().getName();
		}
		else {			
			return null;
		}
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof IRfcConsumer) {
			return Activator.getDefault().getImage("SERVICE_CONSUMER_IMAGEKEY");

		} else if (element instanceof IRfcConsumerOperation) {
			return Activator.getDefault().getImage("SERVICE_CONSUMER_OPERATION_IMAGEKEY");
		} else if (element instanceof IRequestMessageTypeReference) {
				return Activator.getDefault().getImage("REQUEST_MESSAGE_TYPE_IMAGEKEY");
		} else if (element instanceof IResponseMessageTypeReference) {
				return Activator.getDefault().getImage("RESPONSE_MESSAGE_TYPE_IMAGEKEY");
		} else if (element instanceof IFaultMessageTypeReference) {
				return Activator.getDefault().getImage("FAULT_MESSAGE_TYPE_IMAGEKEY");
		} else if (element instanceof IMTSObject) {
			return ((IMTSObject)element).getImage();
		} else {
			return super.getImage(element); 
		}

	}

	/**
	 * The eContainer() casts require response and fault references to sit directly under an
	 * IRfcConsumerOperation. Display.getCurrent() returns a display only on the UI thread.
	 */
	public Color getForeground(Object element) {
		// response and fault messages of asynchronous operations are shown greyed out
		if( (element instanceof IResponseMessageTypeReference) && 
		    (!((IRfcConsumerOperation)((IResponseMessageTypeReference) element).eContainer()).isSynchronous()))
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
		else if((element instanceof IFaultMessageTypeReference) && 
				(!((IRfcConsumerOperation)((IFaultMessageTypeReference) element).eContainer()).isSynchronous()))
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
		
		// Null tells the viewer to use its default foreground colour.
		return null;
	}

    public Color getBackground(Object element){
		return null;
	}
}
