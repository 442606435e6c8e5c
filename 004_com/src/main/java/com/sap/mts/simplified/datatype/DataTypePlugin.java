package com.sap.mts.simplified.datatype;

import com.sap.mts.mm.simplified.datatype.internal.check.DtCheckNameService;
import com.sap.mts.simplified.datatype.check.IDataTypeCheckNameService;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the data type plug-in: hands out its images, the name check service and the
 * file service of a data type's object type.
 */
public class DataTypePlugin extends AbstractUIPlugin implements IDataTypePlugin {

	private static DataTypePlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after the superclass has started, so getDefault never hands out a plug-in that
		// is still starting.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null for the whole shutdown.
		plugin = null;
		super.stop(context);
	}

	public static DataTypePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the descriptor of the image at the given path in this plug-in, or null.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	@Override
	public IDataTypeCheckNameService createDataTypeCheckNameService() {
		// Each call gets its own service instance.
		return new DtCheckNameService();
	}

	/**
	 * Returns the file service of the given global workbench type (such as the data type's type).
	 */
	public IDataTypeFileService createDataTypeFileService(String globalObjectType) {
		return new DataTypeFileService(globalObjectType);
	}
}
