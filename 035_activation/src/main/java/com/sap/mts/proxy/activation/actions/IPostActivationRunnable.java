package com.sap.mts.proxy.activation.actions;

/**
 * A runnable, that performs a task after an activation action is done.
 * 
 */
public interface IPostActivationRunnable {

	/**
	 * Encapsulates code to be executed after an activation.
	 * 
	 * @param activationRunner instance of the ActivationRunnable, with all info from an activation action.
	 */
	void postActivation(final ActivationRunnable activationRunner);
}
