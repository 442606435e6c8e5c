/*
 * Opens a repository object in SAP GUI for display, addressing it through a proxy workbench URI
 * built from the object's name. The event entry point stores the event, where getEvent can read
 * it, and then passes control to the superclass handler. The reference overload does the
 * navigation: it builds a target reference and hands it, with the project, to the SAP GUI plugin.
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

public class OpenSAPGUI extends AbstractRepositoryObjectCommandHandler{
	
	private ExecutionEvent event = null;
	
    private static final String PROXY_VIT_URI = "/sap/bc/adt/vit/wb/object_type/sprx3n/object_name/";
    
    private static final String WB_OPERATION = "WB:DISPLAY";
    /**
     * Target of the most recent navigation; it is replaced only by calls whose reference has a
     * URI.
     */
    private IAdtObjectReference navigationTarget;
    
    protected Object execute(IProjectProvider projectProvider, IAdtObjectReference reference) {
		if (reference != null && reference.getUri() != null) {
			// The name is appended as one encoded path segment, so a '/' in it is escaped instead
			// of adding a path level, while %-escapes already present are kept.
			navigationTarget = AdtObjectReferenceAdapterFactory.create(PROXY_VIT_URI + URI.encodeSegment(reference.getName(), true));
			if(navigationTarget != null && navigationTarget.getUri() != null){
				SapGuiPlugin.getDefault().openEditorForObject(projectProvider.getProject(), navigationTarget, false, WB_OPERATION);
			}
		}
			return null;
		}			
    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
    	setEvent(event);
		final ISelection selection = getSelection(event);
		
		if (selection instanceof StructuredSelection) {	
               }
		// run the command. 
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
