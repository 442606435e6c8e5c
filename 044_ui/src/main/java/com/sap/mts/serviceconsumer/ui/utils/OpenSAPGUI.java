/*
 * Opens a display view in SAP GUI for a proxy object named after the selected repository object.
 * The event entry point records the event and then hands off to the base handler, while the
 * two-argument execute builds a workbench URI from the object's name and passes it to the SAP GUI
 * plugin.
 */
package com.sap.mts.serviceconsumer.ui.utils;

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

	private ExecutionEvent m_Event = null;
	private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx3c/object_name/"; //$NON-NLS-1$
	private static final String WB_OPERATION = "WB:DISPLAY"; //$NON-NLS-1$
	/**
	 * Kept from the most recent call and overwritten on each one.
	 */
	private IAdtObjectReference navigationTarget;

	@Override
	protected Object execute(final IProjectProvider projectProvider, final IAdtObjectReference reference) {
		// Nothing opens without a reference that has a URI; the result is null in every case.
		if (reference != null && reference.getUri() != null) {
			// The name is escaped as a single path segment, so "A/B" becomes "A%2FB".
			navigationTarget = AdtObjectReferenceAdapterFactory
					.create(PROXY_VIT_URI + URI.encodeSegment(reference.getName(), true));
			if (navigationTarget != null && navigationTarget.getUri() != null) {
				SapGuiPlugin.getDefault().openEditorForObject(projectProvider.getProject(), navigationTarget, //
						false, WB_OPERATION);
			}
		}
		return null;
	}

	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Stored before delegating so getEvent returns this event while the base handler runs.
		setEvent(event);
		final ISelection selection = getSelection(event);
		final boolean isStructured = selection instanceof StructuredSelection;
		super.execute(event);
		return null;
	}

	public ExecutionEvent getEvent() {
		return m_Event;
	}

	public void setEvent(final ExecutionEvent event) {
		m_Event = event;
	}

}
