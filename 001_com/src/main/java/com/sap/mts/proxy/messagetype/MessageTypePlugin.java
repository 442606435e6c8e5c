package com.sap.mts.proxy.messagetype;

import com.sap.mts.proxy.messagetype.services.IMessageTypeFileService;
import com.sap.mts.proxy.messagetype.services.MessageTypeFileService;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the proxy message type plug-in: hands out its images and the file service of a
 * message type's object type.
 */
public class MessageTypePlugin extends AbstractUIPlugin {

	/**
	 * Also serves as the root of the image paths that getImageDescriptor resolves in this bundle.
	 */
	public static final String PLUGIN_ID = "com.sap.mts.proxy.messagetype"; //$NON-NLS-1$

	private static MessageTypePlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns, so getDefault gives null until the bundle has
		// started.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault gives null while the bundle is stopping.
		plugin = null;
		super.stop(context);
	}

	public static MessageTypePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the descriptor of the image at the given path in this plug-in, or null.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Returns the file service of the given global workbench type (such as the message type's type).
	 */
	public IMessageTypeFileService createMessageTypeFileService(String globalObjectType) {
		// Each call builds a new service; nothing is cached here.
		return new MessageTypeFileService(globalObjectType);
	}
}
