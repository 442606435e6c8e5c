/*
 * Stand-in for org.eclipse.wst.ws.internal.explorer.LaunchOption (Web Services Explorer launcher):
 * a named launch option handed to WSExplorerLauncherCommand.
 */
package org.eclipse.wst.ws.internal.explorer;

public class LaunchOption {

	private final String key;
	private final String option;

	public LaunchOption(String key, String option) {
		this.key = key;
		this.option = option;
	}

	public String getKey() {
		return key;
	}

	public String getOption() {
		return option;
	}
}
