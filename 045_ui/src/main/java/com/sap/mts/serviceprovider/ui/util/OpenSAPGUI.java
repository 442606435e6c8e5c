/*
 * Command handler that opens the SAP GUI display of a proxy object for a selected repository
 * object. The protected execute builds a VIT workbench URI from the object's name. If a reference
 * can be created from that URI, it opens the SAP GUI editor with the WB:DISPLAY operation.
 * execute(ExecutionEvent) records the event before passing it to the base handler.
 */
package com.sap.mts.serviceprovider.ui.util;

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

/**
 * 
 * OpenSAPGUI
 *
 */

public class OpenSAPGUI extends AbstractRepositoryObjectCommandHandler
{
	/**
	 * Holds the last event passed to execute, exposed through getEvent.
	 */
	private ExecutionEvent event = null;
	private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx3p/object_name/"; //$NON-NLS-1$
	private static final String WB_OPERATION = "WB:DISPLAY"; //$NON-NLS-1$

	private IAdtObjectReference navigationTarget;

	/**
	 * execute(IProjectProvider, IAdtObjectReference)
	 *
	 * @param projectProvider
	 * @param reference
	 * @return
	 */
	@Override
	protected Object execute(IProjectProvider projectProvider, IAdtObjectReference reference)
	{
		if (reference != null && reference.getUri() != null)
		{
			// encodeSegment escapes characters that are not allowed in one path segment, so a name
			// such as /ABC/PRX keeps its slashes escaped inside the last segment instead of adding
			// segments. For example, the name PRX yields .../object_name/PRX.
			String objUri = PROXY_VIT_URI + URI.encodeSegment(reference.getName(), true);
			navigationTarget = AdtObjectReferenceAdapterFactory.create(objUri);
			// Only a target with a non-null URI is opened; otherwise the call does nothing and
			// still returns null.
			if (navigationTarget != null && navigationTarget.getUri() != null)
			{
				SapGuiPlugin.getDefault().openEditorForObject(projectProvider.getProject(), navigationTarget, false,
						WB_OPERATION);
			}
		}
		return null;
	}

	/**
	 * execute(ExecutionEvent)
	 *
	 * @param event
	 * @return
	 * @throws ExecutionException
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		setEvent(event);
		ISelection selection = getSelection(event);

		if (!(selection instanceof StructuredSelection))
		{
		}
		super.execute(event);
		return null;
	}

	/**
	 * getEvent()
	 *
	 * @return
	 */
	public ExecutionEvent getEvent()
	{
		return event;
	}

	/**
	 * setEvent(ExecutionEvent)
	 *
	 * @param event
	 */
	public void setEvent(ExecutionEvent event)
	{
		this.event = event;
	}

}
