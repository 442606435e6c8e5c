/*
 * A command handler that opens the chosen repository object in the SAP GUI editor in display mode.
 * The object-level execute builds a navigation reference from a fixed object-type path plus the
 * encoded object name, then asks the SAP GUI plugin to open it for the project. The event-level
 * execute only records the event and delegates to the base handler.
 */
package com.sap.mts.consumerfactory.ui.util;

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

	/**
	 * Kept only so getEvent can return the last event handled.
	 */
	private ExecutionEvent event = null;

	/**
	 * The object name is appended as one encoded path segment; for example "ZMY CF" becomes
	 * "ZMY%20CF".
	 */
	private final static String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx32/object_name/";
	private final static String WB_OPERATION = "WB:DISPLAY";

	private IAdtObjectReference navigationTarget;

	@Override
	protected Object execute(IProjectProvider projectProvider, IAdtObjectReference inputReference) {
		// References without a URI are skipped, and nothing is opened.
		if (inputReference == null || inputReference.getUri() == null) {
			return null;
		}

		navigationTarget = AdtObjectReferenceAdapterFactory
				.create(PROXY_VIT_URI + URI.encodeSegment(inputReference.getName(), true));
		// If the adapter factory cannot produce a usable reference from the built path, nothing is
		// opened.
		if (navigationTarget == null || navigationTarget.getUri() == null) {
			return null;
		}

		SapGuiPlugin.getDefault().openEditorForObject(projectProvider.getProject(), navigationTarget, false,
				WB_OPERATION);

		return null;

	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		setEvent(event);

		ISelection selection = getSelection(event);
		final boolean structuredSelection = selection instanceof StructuredSelection;

		super.execute(event);
		return null;
	}

	public ExecutionEvent getEvent() {
		return event;
	}

	public void setEvent(ExecutionEvent event) {
		this.event = event;
	}

}
