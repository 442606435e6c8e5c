/*
 * Toolbar and direct entry points for activating the one object behind a model file. The toolbar
 * action from createActivateAction and activateIsd both call activate, which maps the file to its
 * ADT URI, builds a single named reference and hands it with the project to
 * ProxyObjectActivationHandler. A file without an ADT URI produces an error dialog instead of an
 * activation, and handler failures are logged rather than thrown.
 */
package com.sap.mts.proxy.activation.actions;

import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.IAdtUriMappingService;
import com.sap.mts.proxy.activation.internal.ProxyActivationServiceActivator;
import com.sap.mts.proxy.activation.internal.messages.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.IManagedForm;

public class ActivationServiceUI {

	private final IProject project;
	private final IFile modelFile;
	private final String adtObjectName;

	public ActivationServiceUI(IAdtMainObject adtObject, IProject project, IFile modelFile) {
		super();
		this.project = project;
		this.modelFile = modelFile;
		// The name used for the reference is read from the object once, at construction.
		this.adtObjectName = adtObject.getName();
	}
	
	public ActivationServiceUI(IAdtMainObject adtObject, IProject project, IFile modelFile, String adtObjectName) {
		super();
		this.project = project;
		this.modelFile = modelFile;
		// Uses the given name for the reference instead of the object's own name.
		this.adtObjectName = adtObjectName;
	}
	
	/**
	 * Adds an activate action to the toolbar of the given form.
	 * 
	 * @param managedForm form whose toolbar receives the action
	 */
	public void createActivateAction(IManagedForm managedForm) {
		IToolBarManager toolBarManager = managedForm.getForm().getToolBarManager();
			Action activateAction = new Action() {

				@Override
				public void run() {
					activate();
				}

				@Override
				public ImageDescriptor getImageDescriptor() {
					// The icon is fetched from the activator under the ACTIVATE key each time the
					// toolbar asks for it.
					return ProxyActivationServiceActivator.getDefault().getImageDescriptor("ACTIVATE");
				}

			};
			activateAction.setToolTipText(Messages.activationServiceUI_activateActionTooltip_xtit);
			toolBarManager.add(activateAction);
	}

	/**
	 * Activates the model object without adding a toolbar action.
	 */
	public void activateIsd() {
		activate();
	}
	
	protected void activate() {
		IAdtUriMappingService uriMappingService = AdtUriMappingServiceFactory.createUriMappingService();
		// Yields null for files without an ADT mapping, which the branch below reports to the
		// user.
		URI adtUri = uriMappingService.getAdtUri(modelFile);
		
		if (adtUri == null) {
			String text = Messages.ActivationServiceUI_URINotFound_xmsg;
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ActivationServiceUI_URINotFoundTitle_xtit, text);			
		} else {
			IAdtObjectReference objRef = new AdtObjectReference(adtUri);
			objRef.setName(this.adtObjectName);
			
			List<IAdtObjectReference> objRefList = new ArrayList<IAdtObjectReference>();
			objRefList.add(objRef);

			ProxyObjectActivationHandler handler = new ProxyObjectActivationHandler();
			
			try {
				// The handler receives a list holding exactly this one reference.
				handler.execute(objRefList, this.project);
			} catch (ExecutionException e) {
				ProxyActivationServiceActivator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.proxy.activation", e.getMessage(), e));
			}
		}
	}
}
