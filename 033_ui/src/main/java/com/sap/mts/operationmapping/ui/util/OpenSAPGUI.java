/*
 * Opens the selected proxy in SAP GUI by building an ADT VIT reference from the object's name and
 * asking the SAP GUI plugin to display it with the workbench display operation. The event-based
 * execute stores the event before handing over to the base handler.
 */
package com.sap.mts.operationmapping.ui.util;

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

	/** ADT/VIT URI to open context in SAP GUI from Proxy */
	private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx3n/object_name/"; //$NON-NLS-1$

	/** Workbench operation used to display the proxy in SAP GUI */
	private static final String WB_OPERATION = "WB:DISPLAY"; //$NON-NLS-1$

	/** VIT URI for file to be opened/displayed in SAP GUI */
	private IAdtObjectReference navigationTarget;

	/**
	 * Acts only on a reference with a URI; the name is encoded as one path segment after the VIT
	 * prefix, e.g. "ZPRX" gives "/sap/bc/adt/vit/wb/object_type/sprx3n/object_name/ZPRX". Always
	 * returns null.
	 */
	protected Object execute( IProjectProvider projectProvider, IAdtObjectReference reference )
	{
		if( reference != null && reference.getUri() != null ) {
			navigationTarget = AdtObjectReferenceAdapterFactory.create( PROXY_VIT_URI +
					URI.encodeSegment(reference.getName(), true)
			);

			if(navigationTarget != null && navigationTarget.getUri() != null) {
				SapGuiPlugin.getDefault().openEditorForObject(
						projectProvider.getProject(), navigationTarget, false, WB_OPERATION);
			}
		}
		return null;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		// Stored before super.execute runs, so getEvent returns the current event during that
		// call.
		this.setEvent( event );
		final ISelection selection = getSelection( event );
		final boolean isStructuredSelection = selection instanceof StructuredSelection;
		super.execute( event );
		return null;
	}

	public ExecutionEvent getEvent() {
		return this.event;
	}

	public void setEvent(ExecutionEvent event) {
		this.event = event;
	}

}
