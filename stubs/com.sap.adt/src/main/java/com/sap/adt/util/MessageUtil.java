// Stand-in for the IDE framework's message utility (not served).
package com.sap.adt.util;

import java.text.MessageFormat;

public final class MessageUtil {

	private MessageUtil() {
	}

	/**
	 * The pattern ({0}, {1}, ...) filled with the arguments; a null argument is written as an empty
	 * text.
	 */
	public static String formatExceptionMessage(String pattern, Object... args) {
		Object[] values = args == null ? new Object[0] : args.clone();
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null) {
				values[i] = ""; //$NON-NLS-1$
			}
		}
		return MessageFormat.format(pattern, values);
	}
}
