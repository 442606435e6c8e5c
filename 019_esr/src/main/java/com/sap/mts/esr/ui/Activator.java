package com.sap.mts.esr.ui;

import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Eclipse plugin activator
 */
public class Activator extends AbstractUIPlugin 
{
	/**
	 * Plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.mts.esr.ui"; //$NON-NLS-1$
	
	/**
	 * New Wizard extension point.
	 */
	public static final String NEW_WIZARD_EXTENSION_POINT = "com.sap.mts.esr.ui.newServiceInterface"; //$NON-NLS-1$

	/**
	 * The one and only instance
	 */
	private static Activator plugin;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start( final BundleContext context ) 
	{
        // A failure in the superclass start is logged rather than rethrown, so the bundle still
        // starts and the shared instance below is still set.
        try 
		{
            super.start(context);
        } 
		catch (final Exception e) 
		{
			getLog().log(new Status( Status.ERROR, PLUGIN_ID, e.getMessage(), e));
        }
        // The instance is set after super.start, so getDefault returns null until start has run
        // and again after stop.
        Activator.plugin = this;
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
	public void stop( final BundleContext context ) 
	{
    	// The instance is cleared before super.stop, so callers of getDefault see null while the
    	// bundle shuts down.
    	Activator.plugin = null;
        try 
		{
            super.stop(context);
        } 
		catch (final Exception e) 
		{
			// Failures while stopping are only logged, so stop never throws.
			getLog().log(new Status( Status.ERROR, PLUGIN_ID, e.getMessage(), e));
        }
    }
	
	/**
	 * Returns The one and only instance
	 * 
	 * @return The one and only instance
	 */
	public static Activator getDefault()
	{
		return Activator.plugin;
	}
}
