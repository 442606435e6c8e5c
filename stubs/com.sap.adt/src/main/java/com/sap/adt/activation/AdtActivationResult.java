// Stand-in for the IDE framework's activation check result (not served): the messages of an activation
// as markers of the file that triggered it.
package com.sap.adt.activation;

import com.sap.adt.activation.checklist.Message;
import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.tools.core.checkservice.IAdtCheckResult;
import com.sap.adt.tools.core.internal.checkservice.AdtMessageTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

public class AdtActivationResult implements IAdtCheckResult {

	private final MessageList messages;

	private final IFile triggeringFile;

	private final String markerType;

	public AdtActivationResult(MessageList messages, IFile triggeringFile, String markerType) {
		this.messages = messages;
		this.triggeringFile = triggeringFile;
		this.markerType = markerType;
	}

	@Override
	public IFile getFile() {
		return triggeringFile;
	}

	@Override
	public String getMarkerType() {
		return markerType;
	}

	/**
	 * One message per message of the list, its text the lines of its short text.
	 */
	@Override
	public List<ICheckMessage> getCheckMessages() {
		List<ICheckMessage> result = new ArrayList<>();
		if (messages != null) {
			for (final Message message : messages.getMsg()) {
				final String text = message.getShortText() == null ? "" : String.join(" ", message.getShortText().getTxt()); //$NON-NLS-1$ //$NON-NLS-2$
				final int severity = AdtMessageTypes.mapMessageTypeToCheckResultSeverity(message.getType()).toMarkerSeverity();
				result.add(new ICheckMessage() {

					@Override
					public String getText() {
						return text;
					}

					@Override
					public int getMarkerSeverity() {
						return severity;
					}
				});
			}
		}
		return result;
	}
}
