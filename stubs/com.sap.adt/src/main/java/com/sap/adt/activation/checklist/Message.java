// Stand-in for the IDE framework's activation message (not served).
package com.sap.adt.activation.checklist;

public class Message {

	private String type;

	private boolean forceSupported;

	private TextList shortText;

	/**
	 * The message type: E, A, X (error), W (warning), I, S (information).
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Whether the activation may be forced despite the message.
	 */
	public boolean isForceSupported() {
		return forceSupported;
	}

	public void setForceSupported(boolean forceSupported) {
		this.forceSupported = forceSupported;
	}

	public TextList getShortText() {
		return shortText;
	}

	public void setShortText(TextList shortText) {
		this.shortText = shortText;
	}
}
