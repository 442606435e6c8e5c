/*
 * A command handler that opens a proxy object in the GUI editor. execute(ExecutionEvent) records
 * the event and hands control to the base class. The protected execute(projectProvider, uiInput)
 * builds a navigation reference by appending the URI-encoded object name to a fixed VIT path, then
 * asks SapGuiPlugin to open it for the project.
 */
package com.sap.mts.rfcconsumer.ui.util;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.sapgui.ui.SapGuiPlugin;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;
import com.sap.adt.tools.core.ui.AbstractRepositoryObjectCommandHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class OpenSAPGUI extends AbstractRepositoryObjectCommandHandler {

	private ExecutionEvent event = null;

	private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx34/object_name/";

	private IAdtObjectReference navigationTarget;

	private static final String WB_OPERATION = "WB:DISPLAY"; //$NON-NLS-1$

	protected Object execute(IProjectProvider projectProvider,
			IAdtObjectReference uiInput) {

		// Without an input or its URI there is nothing to navigate to, so the command does
		// nothing.
		if (uiInput == null || uiInput.getUri() == null) {
			return null;
		}

		// encodeSegment escapes reserved characters so the name forms a single path segment, while
		// keeping existing escapes because of the true flag; for example the name A/B is appended
		// as A%2FB.
		navigationTarget = AdtObjectReferenceAdapterFactory
				.create(PROXY_VIT_URI
						+ URI.encodeSegment(uiInput.getName(), true));
		if (navigationTarget != null && navigationTarget.getUri() != null) {
			SapGuiPlugin.getDefault().openEditorForObject(
					projectProvider.getProject(), navigationTarget, false,
					WB_OPERATION);
		}

		return null;
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// The event is stored before delegating, so getEvent returns it while the base class runs.
		setEvent(event);
		ISelection selection = getSelection(event);
		boolean sObj = selection instanceof StructuredSelection;
		super.execute(event);
		return null;
	}

	/**
	 * @return event : current ExecutionEvent object.
	 */
	public ExecutionEvent getEvent() {
		return event;
	}

	/**
	 * @param event
	 *            the event to set
	 */
	public void setEvent(ExecutionEvent event) {
		this.event = event;
	}
}
