// Stand-in for the IDE framework's UI core (not served): shared images, the status line helper, the
// object type registry with its UI and the transport request last used per destination.
package com.sap.adt.tools.core.ui;

import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public final class AbapCoreUi {

	private static final AbapCoreUi INSTANCE = new AbapCoreUi();

	/** The icon file of each shared image key, in this bundle. */
	private static final Map<String, String> IMAGES = Map.of(IAdtSharedImages.IMG_OBJECT_VISUAL_INTEGRATED,
			"icons/obj16/object_visual_integrated.png"); //$NON-NLS-1$

	private static final IAdtSharedImages SHARED_IMAGES = key -> {
		Activator activator = Activator.getDefault();
		if (activator == null || !IMAGES.containsKey(key)) {
			return null;
		}
		ImageRegistry registry = activator.getImageRegistry();
		if (registry.getDescriptor(key) == null) {
			ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(activator.getBundle().getSymbolicName(), IMAGES.get(key));
			registry.put(key, descriptor);
		}
		return registry.get(key);
	};

	private static final IAdtStatusLineHelper STATUS_LINE_HELPER = new IAdtStatusLineHelper() {

		@Override
		public void setMessage(IWorkbenchPart part, Image image, String message) {
			IStatusLineManager manager = statusLine(part);
			if (manager != null) {
				manager.setErrorMessage(null);
				manager.setMessage(image, message);
			}
		}

		@Override
		public void setErrorMessage(IWorkbenchPart part, Image image, String message) {
			IStatusLineManager manager = statusLine(part);
			if (manager != null) {
				manager.setErrorMessage(image, message);
			}
		}

		private IStatusLineManager statusLine(IWorkbenchPart part) {
			IWorkbenchPartSite site = part == null ? null : part.getSite();
			if (site instanceof IEditorSite) {
				return ((IEditorSite) site).getActionBars().getStatusLineManager();
			}
			if (site instanceof IViewSite) {
				return ((IViewSite) site).getActionBars().getStatusLineManager();
			}
			return null;
		}
	};

	private final Map<String, String> lastUsedTransportRequests = new HashMap<>();

	private AbapCoreUi() {
	}

	public static AbapCoreUi getInstance() {
		return INSTANCE;
	}

	public static IAdtSharedImages getSharedImages() {
		return SHARED_IMAGES;
	}

	public static IAdtStatusLineHelper getStatusLineHelper() {
		return STATUS_LINE_HELPER;
	}

	public static IAdtObjectTypeRegistryUi getObjectTypeRegistry() {
		return AdtObjectTypeRegistry.getInstance();
	}

	public synchronized void setLastUsedTransportRequestNumber(String destinationId, String transportRequest) {
		lastUsedTransportRequests.put(destinationId, transportRequest);
	}

	/**
	 * The transport request last used for the destination; null when none was.
	 */
	public synchronized String getLastUsedTransportRequestNumber(String destinationId) {
		return lastUsedTransportRequests.get(destinationId);
	}
}
