// Stand-in for the IDE framework's logging (not served): writes errors to the platform log, or to the
// error stream when no platform runs.
package com.sap.adt.logging;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public final class AdtLogging {

	private AdtLogging() {
	}

	/** A logger writing for one class. */
	public interface ILogger {

		void error(Throwable exception);

		void log(IStatus status);
	}

	public static ILogger getLogger(final Class<?> type) {
		return new ILogger() {

			@Override
			public void error(Throwable exception) {
				log(new Status(IStatus.ERROR, pluginId(type), String.valueOf(exception.getMessage()), exception));
			}

			@Override
			public void log(IStatus status) {
				Bundle bundle = Platform.isRunning() ? FrameworkUtil.getBundle(type) : null;
				if (bundle != null) {
					ILog.of(bundle).log(status);
				} else {
					System.err.println(status);
					if (status.getException() != null) {
						status.getException().printStackTrace();
					}
				}
			}
		};
	}

	private static String pluginId(Class<?> type) {
		Bundle bundle = Platform.isRunning() ? FrameworkUtil.getBundle(type) : null;
		return bundle != null ? bundle.getSymbolicName() : type.getPackage().getName();
	}
}
