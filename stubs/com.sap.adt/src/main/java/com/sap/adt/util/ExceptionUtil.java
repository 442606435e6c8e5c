// Stand-in for the IDE framework's exception utility (not served).
package com.sap.adt.util;

import org.eclipse.core.runtime.CoreException;

public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	/**
	 * The exception or the first of its causes (including the exceptions of CoreException statuses)
	 * that is of the given type; null when none is.
	 */
	public static Throwable getSpecificCausingException(Throwable exception, Class<? extends Throwable> type) {
		for (Throwable current = exception; current != null;) {
			if (type.isInstance(current)) {
				return current;
			}
			Throwable next = current.getCause();
			if (next == null && current instanceof CoreException) {
				next = ((CoreException) current).getStatus().getException();
			}
			current = next == current ? null : next;
		}
		return null;
	}
}
