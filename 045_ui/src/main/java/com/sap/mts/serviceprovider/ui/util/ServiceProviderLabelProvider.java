/*
 * Provides tree labels and icons for service provider model elements, and tells viewers to relabel
 * elements when observed attribute maps change. The constructor registers one shared listener on
 * every map passed in, and that listener fires a label change for the changed keys. getText
 * chooses between ES names and proxy names according to the showEsName flag. getImage maps each
 * element type to an image key in the plugin's registry, or takes the image from the MTS object
 * itself.
 */
package com.sap.mts.serviceprovider.ui.util;

import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;

import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class ServiceProviderLabelProvider extends LabelProvider
{
	/**
	 * One listener instance serves all attribute maps; it is not removed anywhere here.
	 */
	private IMapChangeListener mapChangeListener;
	/**
	 * Defaults to true, so ES names are shown until setShowEsName(false) is called.
	 */
	private boolean showEsName = true;

	public ServiceProviderLabelProvider(IObservableMap... attributeMaps)
	{
		mapChangeListener = new IMapChangeListener()
		{
			public void handleMapChange(MapChangeEvent event)
			{
				Set<?> affectedElements = event.diff.getChangedKeys();
				// A change with no changed keys fires no event.
				if (!affectedElements.isEmpty())
				{
					LabelProviderChangedEvent newEvent = new LabelProviderChangedEvent(ServiceProviderLabelProvider.this, affectedElements.toArray());
					fireLabelProviderChanged(newEvent);
				}
			}
		};
		for (IObservableMap attributeMap : attributeMaps)
		{
			attributeMap.addMapChangeListener(mapChangeListener);
		}
	}

	/**
	 * Affects only later getText calls and fires no change event, so the viewer must be refreshed
	 * to show the other names.
	 */
	public void setShowEsName(boolean showEsName)
	{
		this.showEsName = showEsName;
	}

	/**
	 * Returns the text (label) of the given Element.
	 * 
	 * @param element
	 * @return String - the text of the given Element.
	 */
	@Override
	public String getText(Object element)
	{

		// Elements that match no type get an empty label.
		String text = "";
		// The type checks are not exclusive. A later match overwrites text, and an IMTSObject
		// returns its own name at once, overriding any earlier match.
		if (showEsName)
		{
			if (element instanceof IServiceProvider)
			{

				text = ((IServiceProvider) element).getKeyName();
			}
			if (element instanceof IServiceProviderOperation)
			{
				text = ((IServiceProviderOperation) element).getEsName();
			}
			if (element instanceof IMessageTypeReference)
			{

				// The label has the form "reference name : referenced message type name"; a null
				// getMtRef() would throw here.
				text = ((IMessageTypeReference) element).getEsName() + " : " + ((IMessageTypeReference) element).getMtRef().getEsName();
			}
			if (element instanceof IFaultMessageTypeReference)
			{

				text = ((IFaultMessageTypeReference) element).getFaultmtRef().getEsName();
			}
			if (element instanceof IMTSObject)
			{
				return ((IMTSObject) element).getNonProxyName();
			}
		}
		else
		{
			if (element instanceof IServiceProvider)
			{

				text = ((IServiceProvider) element).getName();
			}
			if (element instanceof IServiceProviderOperation)
			{
				text = ((IServiceProviderOperation) element).getProxyName();
			}
			if (element instanceof IMessageTypeReference)
			{

				// In proxy mode the message type name comes one level deeper, through
				// getMsgTypeRef().
				text = ((IMessageTypeReference) element).getName() + " : " + ((IMessageTypeReference) element).getMtRef().getMsgTypeRef().getName();
			}
			if (element instanceof IFaultMessageTypeReference)
			{

				text = ((IFaultMessageTypeReference) element).getFaultmtRef().getMsgTypeRef().getName();
			}
			if (element instanceof IMTSObject)
			{
				return ((IMTSObject) element).getProxyName();
			}
		}

		return text;
	}

	/**
	 * Returns the image icon of the given element.
	 * 
	 * @param element
	 * @return Image - the image icon of the given element.
	 */
	@Override
	public Image getImage(Object element)
	{

		if (element instanceof IServiceProvider)
		{

			return Activator.getDefault().getImage("SERVICE_PROVIDER_IMAGEKEY");
		}
		else if (element instanceof IServiceProviderOperation)
		{
			return Activator.getDefault().getImage("SERVICE_PROVIDER_OPERATION_IMAGEKEY");
		}
		else if (element instanceof IMessageTypeReference)
		{

			// The reference's container is cast to IServiceProviderOperation. A reference that is
			// neither the request nor the response type falls through to super.getImage, which
			// returns null in JFace's LabelProvider.
			if ((element).equals(((IServiceProviderOperation) ((IMessageTypeReference) element).eContainer()).getRequestMessageType()))
			{
				return Activator.getDefault().getImage("INPUT_MESSAGE_TYPE_IMAGEKEY");

			}
			else if ((element).equals(((IServiceProviderOperation) ((IMessageTypeReference) element).eContainer()).getResponseMessageType()))
			{

				return Activator.getDefault().getImage("OUTPUT_MESSAGE_TYPE_IMAGEKEY");
			}
		}
		else if (element instanceof IFaultMessageTypeReference)
		{

			return Activator.getDefault().getImage("FAULT_MESSAGE_TYPE_IMAGEKEY");
		}
		else if (element instanceof IMTSObject)
		{
			return ((IMTSObject) element).getImage();
		}
		return super.getImage(element);

	}

}
